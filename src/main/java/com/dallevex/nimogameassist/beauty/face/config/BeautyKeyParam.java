/*
 * Describes one adjustable beauty setting with its range and default, and keeps its current value
 * and a one-time new-mark flag in the preference file prefs_beauty_settings, keyed by
 * savePrefName.
 */
package com.dallevex.nimogameassist.beauty.face.config;

import java.io.Serializable;

import app.prefs.PrefHelper;

public class BeautyKeyParam implements Serializable {
    //from server

    /**
     * 标识
     */
    public String id;
    public String name;
    public int defaultValue;
    public int minValue;
    public int maxValue;
    public boolean isDefault;

    public String savePrefName;
    public boolean showNew;
    public int value;

    //save data to pref
    public void save(int newValue){
        this.value = newValue;
        PrefHelper.writeInt(prefFileName,savePrefName,newValue);
    }

    //read data to memory
    public void read(){
        // Falls back to defaultValue when nothing has been saved under savePrefName.
        this.value = PrefHelper.readInt(prefFileName,savePrefName,defaultValue);
    }

    //need show new mark
    public boolean needShowNew(){
        if (showNew){//first read
            // Only a true flag is checked against storage; once false it stays false without
            // another read.
            showNew = PrefHelper.readBoolean(prefFileName,savePrefName+"_show_new_version",true);
        }
        return showNew;
    }

    //just hide first show new
    public void hideShowNew(){
        if (showNew){
            showNew = false;
            PrefHelper.writeBoolean(prefFileName,savePrefName+"_show_new_version",false);
        }
    }
    private final String prefFileName = "prefs_beauty_settings";

}
