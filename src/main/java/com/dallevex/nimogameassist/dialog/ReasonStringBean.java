/*
 * Gson-mapped holder pairing a text value with an integer langId, read from the JSON keys "value"
 * and "langId".
 */
package com.dallevex.nimogameassist.dialog;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

import proguard.annotation.Keep;

@Keep
@Metadata
public final class ReasonStringBean {
    @SerializedName("value")
    private String value;
    @SerializedName("langId")
    private int langId;

    public final int getLangId() {
        return this.langId;
    }

    public final String getValue() {
        return this.value;
    }
}
