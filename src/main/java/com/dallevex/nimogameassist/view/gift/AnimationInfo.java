/*
 * Carries the settings of one animation as public fields with no logic; extraParams and headers
 * stay null until a caller assigns maps.
 */
package com.dallevex.nimogameassist.view.gift;

import com.calnorel.wup.nimobase.AnimationContent;

import java.util.Map;

public  class AnimationInfo {
    public String animationPath;
    public String animationName;
    public int animationType;
    public String animationKey;
    public AnimationContent content;
    public long startTime;
    public long endTime;
    public int priority;
    public Map<String,String> extraParams = null;
    public Map<String,String> headers = null;
}
