package com.duowan.kiwi.alphavideo.vap.mix;

/**
 * A source that an animation mixes into its frames; its type says whether an image or a text
 * fills it.
 */
public class Src {

    public enum SrcType {
        IMG,
        TXT
    }
}
