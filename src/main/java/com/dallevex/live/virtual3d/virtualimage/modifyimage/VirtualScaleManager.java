/*
 * Keeps the actor's cumulative scale and rotation in a persisted Config store named "virtual".
 * Each change is sent to the server as a delta through VirtualModifyImageManager.updatePosition.
 * addAndUploadScale clamps the stored scale to the range -0.5 to 1.5, while rotation has no bound.
 * uploadCurScale and uploadCurRotation send the whole stored total as a single delta, and a value
 * of zero is never sent.
 */
package com.dallevex.live.virtual3d.virtualimage.modifyimage;

import com.dallevex.live.virtual3d.bean.HUYA.kHuyaVirtualActorPositionType;
import com.duowan.auk.util.Config;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangePosition;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualScaleManager {

    private static final String TAG = "VirtualScale";

    /**
     * Bounds on the stored cumulative scale, which starts at 0 when nothing has been stored.
     */
    private static final float SCALE_MAX = 1.5f;
    private static final float SCALE_MIN = -0.5f;

    public static final String NAME = "virtual";
    public static final String NAME_SCALE = "virtualscale";
    public static final String NAME_ROTATION = "virtualrotation";

    /**
     * Stores and uploads only the part of the step that fits the bounds. For example, with
     * curScale 1.2 and scale 0.5, newScale 1.7 reaches the maximum, so 0.3 is added and uploaded
     * and the stored value becomes 1.5.
     */
    public static void addAndUploadScale(float scale) {
        float curScale = getCurScale();
        VirtualLog.info(TAG, "addAndUploadScale curScale = " + curScale + " -- scale = " + scale);

        // At or past a bound, a step that moves further outward is ignored entirely, while a step
        // back toward the range still applies.
        if (curScale >= SCALE_MAX && scale > 0) {
            return;
        }

        if (curScale <= SCALE_MIN && scale < 0) {
            return;
        }

        float newScale = curScale + scale;

        if (newScale >= SCALE_MAX) {
            float calculate = SCALE_MAX - curScale;
            addScale(calculate);
            uploadScale(calculate);

        } else if (newScale <= SCALE_MIN) {
            float calculate = SCALE_MIN - curScale;
            addScale(calculate);
            uploadScale(calculate);
        } else {
            addScale(scale);
            uploadScale(scale);
        }
    }

    /**
     * Stores only, with no clamp and no upload; callers upload separately.
     */
    public static void addRotation(float rotation) {
        //增加后的数据
        rotation = getCurRotation() + rotation;
        getConfig().setFloat(NAME_ROTATION, rotation);
    }

    /**
     * Has no clamp of its own; addAndUploadScale computes the clamped delta before calling it.
     */
    public static void addScale(float scale) {
        //增加后的数据
        scale = getCurScale() + scale;
        getConfig().setFloat(NAME_SCALE, scale);
    }

    /**
     * Looked up on every access with the app context, so reads always see the latest value written
     * by setFloat.
     */
    private static Config getConfig() {
        return Config.getInstance(VirtualContextDelegate.getContext(), NAME);
    }

    public static float getCurRotation() {
        float rotation = getConfig().getFloat(NAME_ROTATION, 0);
        return rotation;
    }

    /**
     * Returns 0 when no scale has been stored yet.
     */
    public static float getCurScale() {
        float scale = getConfig().getFloat(NAME_SCALE, 0);
        return scale;
    }

    public static void uploadCurRotation() {
        float scale = getCurRotation();
        // A stored total of exactly 0 is skipped, which uploadRotation would also do.
        if (scale == 0) {
            return;
        }
        //上传数据
        uploadRotation(scale);

    }

    public static void uploadCurScale() {
        float scale = getCurScale();
        if (scale == 0) {
            return;
        }
        //上传数据
        uploadScale(scale);

    }

    /**
     * A zero delta is not sent. Any other value becomes a rotate-type position change, which
     * updatePosition may still drop when uploads are disallowed.
     */
    public static void uploadRotation(float rotation) {
        if (rotation == 0) {
            return;
        }

        VirtualLog.info(TAG, "uploadRotation rotation = " + rotation);

        HuyaVirtualActorChangePosition position = new HuyaVirtualActorChangePosition();
        position.setDeltaValue(rotation);
        position.setType(kHuyaVirtualActorPositionType._kHuyaVirtualActorPositionType_Rotate);
        VirtualModifyImageManager.updatePosition(position);
    }

    /**
     * Exact float comparison: only a delta of exactly 0 is skipped. Any other value is sent as a
     * scale-type position change.
     */
    public static void uploadScale(float scale) {
        if (scale == 0) {
            return;
        }

        VirtualLog.info(TAG, "uploadScale scale = " + scale);

        HuyaVirtualActorChangePosition position = new HuyaVirtualActorChangePosition();
        position.setDeltaValue(scale);
        position.setType(kHuyaVirtualActorPositionType._kHuyaVirtualActorPositionType_Scale);
        VirtualModifyImageManager.updatePosition(position);
    }


}
