/*
 * Describes one facial expression for the 2D figure and tags it with the 2D emotion type at
 * construction. Setters return this, so several fields can be filled in one chained call. toString
 * lists the expression's own fields first, then the inherited descriptive fields.
 */
package com.dallevex.live.virtualbase.bean;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;

/**
 *  表情
 * @see 动作表情  小虚拟人脸上的表情
 */
public class VirtualActorEmotion extends VirtualBeanBase {

    public VirtualActorEmotion() {
        this.setType(VirtualDataConstant.TYPE_2D_EMOTION);
    }

    public String emotionDesc;
    public String emotionKey;
    public int ResId;
    public int index;
    /**
     * Public and without accessors, so callers read and write it directly; it defaults to false.
     */
    public boolean supportGesture;

    /**
     * Narrows the parent clone result to this class. The cast succeeds only when the parent
     * returns an instance of this runtime class; otherwise it throws a ClassCastException.
     */
    @Override
    public Object clone() {
        return (VirtualActorEmotion)super.clone();
    }

    public String getEmotionDesc() {
        return emotionDesc;
    }

    public String getEmotionKey() {
        return emotionKey;
    }

    public int getIndex() {
        return index;
    }

    public int getResId() {
        return ResId;
    }

    public VirtualActorEmotion setEmotionDesc(String emotionDesc) {
        this.emotionDesc = emotionDesc;
        return this;
    }

    public VirtualActorEmotion setEmotionKey(String emotionKey) {
        this.emotionKey = emotionKey;
        return this;
    }

    public VirtualActorEmotion setIndex(int index) {
        this.index = index;
        return this;
    }

    public VirtualActorEmotion setResId(int resId) {
        ResId = resId;
        return this;
    }

    @Override
    public String toString() {
        return "VirtualActorEmotion{" +
                "emotionDesc='" + emotionDesc + '\'' +
                ", emotionKey='" + emotionKey + '\'' +
                ", ResId=" + ResId +
                ", index=" + index +
                ", supportGesture=" + supportGesture +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", version='" + version + '\'' +
                ", des='" + des + '\'' +
                '}';
    }
}
