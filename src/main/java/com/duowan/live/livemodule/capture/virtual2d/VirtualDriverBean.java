/*
 * Carries one avatar-driving sample: a mode in type, either face-tracking, sound or no face, plus
 * face info, a float value, an orientation flag and an expression result. The is-checks simply
 * compare type with the three constants.
 */
package com.duowan.live.livemodule.capture.virtual2d;

import com.duowan.auk.NoProguard;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;

public class VirtualDriverBean implements NoProguard {

    public static final int TYPE_BS52       = 0;
    public static final int TYPE_SOUND      = 1;
    public static final int TYPE_NO_FACE    = 2;
    /**
     * Public and assigned directly, with no setter. Any value other than the three constants makes
     * isBS52, isSound and isNoFace all return false.
     */
    public int type = TYPE_BS52;

    /**
     * 人脸信息
     */
    private HYFaceInfo face;

    private float value;
    
    /**
     * 横竖屏
     */
    private boolean isLand = false;
    
    /**
     * 表情结果
     */
    private String expressResult = "";
    
    public String getExpressResult() {
        return expressResult;
    }
    
    public HYFaceInfo getFace() {
        return face;
    }
    
    public float getValue() {
        return value;
    }
    
    /**
     * sound 模式
     */
    public boolean isSound() {
        return type == TYPE_SOUND;
    }
    
    /**
     * 52_BS 算法模式
     */
    public boolean isBS52() {
        return type == TYPE_BS52;
    }
    
    /**
     * 未识别到人脸
     */
    public boolean isNoFace() {
        return type == TYPE_NO_FACE;
    }
    
    public boolean isLand() {
        return isLand;
    }
    
    public void setExpressResult(String expressResult) {
        this.expressResult = expressResult;
    }
    
    public void setFace(HYFaceInfo face) {
        this.face = face;
    }
    
    public void setLand(boolean land) {
        isLand = land;
    }
    
    public void setValue(float values) {
        this.value = values;
    }
}
