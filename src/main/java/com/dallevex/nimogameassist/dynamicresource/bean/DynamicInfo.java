/*
 * Serializable holder for two URL strings passed to each downloader; @Keep stops code shrinking
 * from removing it, and toString prints both URLs.
 */
package com.dallevex.nimogameassist.dynamicresource.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DynamicInfo implements Serializable {
    public String effectUrl;
    public String drawableUrl;

    @Override
    public String toString() {
        return "DynamicInfo{" +
                "effectUrl='" + effectUrl + '\'' +
                ", drawableUrl='" + drawableUrl + '\'' +
                '}';
    }
}
