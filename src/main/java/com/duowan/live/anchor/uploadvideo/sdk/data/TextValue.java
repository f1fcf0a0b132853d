/*
 * Mutable wrapper around a single string, whose public field callers read and replace directly.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

public class TextValue {

    public String text;

    public TextValue(String text){
        this.text = text;
    }

}
