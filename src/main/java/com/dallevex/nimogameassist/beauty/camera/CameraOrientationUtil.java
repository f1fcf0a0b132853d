/*
 * Picks the camera sensor orientation for a camera id, letting remotely configured per-device
 * values override what the system reports. A lazily created singleton parses a JSON list of device
 * entries from dynamic config into a shared static list on first use. getCameraInfo loads the
 * system info, looks up the entry whose model equals Build.MODEL, and swaps in its front or back
 * angle depending on the camera's facing.
 */
package com.dallevex.nimogameassist.beauty.camera;

import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;

import com.dallevex.mtp.dynamicconfig.DynamicConfigManager;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.core.util.GsonUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraOrientationUtil {
    private static final String TAG = "CameraOrientationUtil";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile CameraOrientationUtil mInstance;
    private static final String KEY_ORIENTATION = "camera_orientation";
    /**
     * Filled only by init, which only getCameraInfo calls, so getOrientation sees an empty list
     * until then.
     */
    private static List<Orientation> mList = new ArrayList<Orientation>();
    /**
     * Set even when the config is empty, so the config is fetched and parsed at most once per
     * instance.
     */
    private boolean mIsInit;

    private CameraOrientationUtil() {

    }

    public static CameraOrientationUtil getInstance() {
        if (mInstance == null) {
            synchronized (CameraOrientationUtil.class) {
                if (mInstance == null) {
                    mInstance = new CameraOrientationUtil();
                }
            }
        }
        return mInstance;
    }

    private void init() {
        if (mIsInit) {
            return;
        }
        // An empty default skips parsing and leaves the list empty, so every lookup falls back to
        // the system value.
        String json = DynamicConfigManager.getInstance().getString(KEY_ORIENTATION, "");
        KLog.info(TAG, "json:"+json);
        if (!TextUtils.isEmpty(json)) {
            OrientationList list = GsonUtil.fromJson(json, OrientationList.class);
            mList.addAll(list.list);
        }
        mIsInit = true;
    }

    public Camera.CameraInfo getCameraInfo(int cameraId) {
        init();
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // With no matching entry the system orientation stays; an entry with front 270 and back 90
        // makes a front camera report 270.
        Orientation orientation = getOrientation();
        if (orientation != null) {
            if (isFront(cameraId)) {
                cameraInfo.orientation = orientation.cameraOrientation.front;
            } else {
                cameraInfo.orientation = orientation.cameraOrientation.back;
            }
        }
        return cameraInfo;
    }

    public Orientation getOrientation() {
        // A null model becomes an empty string so equals cannot throw; the first entry with that
        // model wins over any duplicates.
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if(SystemUtil.isQaChannel()){
            for (Orientation or : mList) {
                KLog.info(TAG, "model:"+or.model+"  "+or.surfaceOrientationMap.get(0).front);
            }
            KLog.info(TAG, "model:"+model);
        }

        for (Orientation or : mList) {
            if (model.equals(or.model)) {
                return or;
            }
        }
        return null;
    }

    /**
     * Decides by the facing the system reports for the id: CAMERA_FACING_FRONT counts as front and
     * every other facing as back.
     */
    public boolean isFront(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }


    public static class OrientationList {
        List<Orientation> list = new ArrayList<>();
    }

    public static class Orientation {
        public String model;
        public CameraOrientation cameraOrientation;
        public Map<Integer, SurfaceOrientation> surfaceOrientationMap = new HashMap<>();
    }

    public static class CameraOrientation {
        public int front;
        public int back;
    }

    public static class SurfaceOrientation {
        public int front;
        public int back;
    }
}
