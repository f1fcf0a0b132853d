/*
 * Holds a flat, parcelable snapshot of one effect. The constructor from EffectsEntity copies the
 * type, strength and path, and the id of the next video. It also stores a resource as a string,
 * and what that string means depends on the type. toEffectEntity rebuilds an EffectsEntity from
 * these fields. writeToParcel and the Parcel constructor move the same five fields in one fixed
 * order.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.TEffectItemCreator;

import java.io.Serializable;

public class TEffectItem implements Parcelable, Serializable {

    public int renderEffectType;
    public float intensity;
    /**
     * 视频切换和滤镜使用，表示id
     */
    public String resourceId;
    public String fileName;
    /**
     * 视频切换使用，记录下一个视频的标识
     */
    public String videoIdentify;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field means changing both methods together.
     */
    public TEffectItem(Parcel in) {
        renderEffectType = in.readInt();
        intensity = in.readFloat();
        resourceId = in.readString();
        fileName = in.readString();
        videoIdentify = in.readString();
    }

    /**
     * A null entity leaves every field at its default: type 0, intensity 0 and null strings. For
     * any type other than 3 or 4, resourceId stays null.
     */
    public TEffectItem(EffectsEntity effectBean) {
        if (effectBean != null) {
            renderEffectType = effectBean.getType();
            intensity = effectBean.getStrength();
            // 3: 转场, 4: 滤镜
            if (renderEffectType == 3) {
                // Stores the transition's ordinal as decimal text, so ordinal 2 becomes "2".
                // toEffectEntity later reads this back with Integer.parseInt.
                resourceId = "" + effectBean.getTransitions().ordinal();
            } else if (renderEffectType == 4) {
                resourceId = effectBean.getFilterId();
            }
            fileName = effectBean.getPath();
            // videoIdentify stays null when the effect has no next video.
            VideoItem videoItem = effectBean.getNextVideo();
            if (videoItem != null) {
                videoIdentify = videoItem.getId();
            }
        }
    }

    public static final Creator<TEffectItem> CREATOR = new TEffectItemCreator();

    public int getRenderEffectType() {
        return renderEffectType;
    }

    public float getIntensity() {
        return intensity;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getVideoIdentify() {
        return videoIdentify;
    }

    public void setRenderEffectType(int renderEffectType) {
        this.renderEffectType = renderEffectType;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setVideoIdentify(String videoIdentify) {
        this.videoIdentify = videoIdentify;
    }

    /**
     * Restores the type, strength and path. The transition is set only for type 3 and the filter
     * id only for type 4, so any other type gets neither.
     */
    public EffectsEntity toEffectEntity() {
        EffectsEntity effectsEntity = new EffectsEntity();
        effectsEntity.setType(renderEffectType);
        effectsEntity.setStrength(intensity);
        effectsEntity.setPath(fileName);
        if (renderEffectType == 3) {
            effectsEntity.setTransitions(Transitions.getTransition(Integer.parseInt(resourceId)));
        } else if (renderEffectType == 4) {
            effectsEntity.setFilterId(resourceId);
        }
        return effectsEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(renderEffectType);
        dest.writeFloat(intensity);
        dest.writeString(resourceId);
        dest.writeString(fileName);
        dest.writeString(videoIdentify);
    }
}
