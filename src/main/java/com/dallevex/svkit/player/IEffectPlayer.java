/*
 * Effect player contract, deprecated as a whole. It exposes the EffectRenderer, a reset, capture
 * of the current picture through a BaseRenderer.IPictureListener callback, and get/set pairs for
 * subtitles, effect entities, frame effects and a thumbnail Bitmap. reset, saveCurrentImage and
 * the thumb pair carry no deprecation of their own.
 */
package com.dallevex.svkit.player;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.BaseEffectEntity;
import com.dallevex.svkit.basic.entity.EffectsEntity;
import com.dallevex.svkit.basic.entity.FrameEffectEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.renderer.BaseRenderer;
import com.dallevex.svkit.basic.renderer.EffectRenderer;

import java.util.List;

@Deprecated
@Keep
public interface IEffectPlayer {

    @Deprecated
    EffectRenderer getRenderer();

    void reset();

    void saveCurrentImage(BaseRenderer.IPictureListener pictureListener);

    @Deprecated
    List<SubTitleEntity> getSubTitles();

    @Deprecated
    void setSubTitles(List<SubTitleEntity> titles);

    /**
     * The setter accepts a list of any BaseEffectEntity subtype, while getEffectEntities is typed
     * to EffectsEntity.
     */
    @Deprecated
    void setEffectEntity(List<? extends BaseEffectEntity> effectEntity);

    @Deprecated
    List<EffectsEntity> getEffectEntities();

    Bitmap getThumb();

    void setThumb(Bitmap image);

    @Deprecated
    void setFrameEffectEntities(List<FrameEffectEntity> entities);

    @Deprecated
    List<FrameEffectEntity> getFrameEffectEntities();
}
