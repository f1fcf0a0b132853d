/*
 * Serializable pair of a mode name and whether that mode is selected.
 */
package com.dallevex.nimogameassist.multi_sytato.bean;

import com.duowan.auk.NoProguard;

import java.io.Serializable;

public class SettingData implements NoProguard, Serializable {
    public String modeName;
    public boolean isSelect;
}
