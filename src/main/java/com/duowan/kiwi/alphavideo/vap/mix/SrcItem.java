package com.duowan.kiwi.alphavideo.vap.mix;

/**
 * One source slot of an animation that the host fills (IFetchResource): the tag that names it.
 */
public class SrcItem {

    private final String tag;

    public SrcItem(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
