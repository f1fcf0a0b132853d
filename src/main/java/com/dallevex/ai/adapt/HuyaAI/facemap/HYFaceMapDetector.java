/*
 * detect returns one driver string per input face, in the same order, and leaves null where a face
 * lacks 106-point data. buildDetectResult passes that array on as it is. The driver object is
 * created by the first model load, shared by later loads and released by destroy. Before any load,
 * or for a null or empty face array, the stored result is null.
 */
package com.dallevex.ai.adapt.HuyaAI.facemap;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.facemap.IHYFaceMap;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDImage;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;
import com.dallevex.ai.huyadriver.HYDType;

import org.json.JSONObject;

/**
 * Face map through the native driver (HYD_DRIVER_FACEMAP). It works on face points, not on
 * pixels: each face's 106 points go in and the driver's string for that face goes to
 * HYDetectInfo.hFaceMap. The model is a folder holding the HYD_MODELNAME_FACEMAP_* files.
 */
public class HYFaceMapDetector extends IHYFaceMap {
    private HYDHuyaDriverNative hydHuyaDriverNative = null;
    /**
     * One entry per face of the last detect call, index-aligned with its input; null after init,
     * reset, destroy or an empty call.
     */
    private String[] mFaceMap = null;

    @Override
    public void init(Context context) {
        mContext = context;
        hydHuyaDriverNative = null;
        mFaceMap = null;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String strAssetModelPath) {
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        HYDInitParamAsset initParam = new HYDInitParamAsset();
        initParam.objAssetManager = mContext.getAssets();
        initParam.strAssetModelPath = strAssetModelPath;
        // strAssetModelPath is passed as the model folder, as in the asset branch of
        // addSubModelConfig.
        return hydHuyaDriverNative.initDriverAsset(HYDType.HYD_DRIVER_FACEMAP, initParam);
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String pathModel, JSONObject jsModelConfig, boolean bFromAssets) {
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        // The face map model is the folder itself; the driver opens the files inside by name.
        if (bFromAssets) {
            HYDInitParamAsset initParam = new HYDInitParamAsset();
            initParam.objAssetManager = mContext.getAssets();
            initParam.strAssetModelPath = pathModel;
            return hydHuyaDriverNative.initDriverAsset(HYDType.HYD_DRIVER_FACEMAP, initParam);
        }
        HYDInitParam initParam = new HYDInitParam();
        initParam.strModelPath = pathModel;
        return hydHuyaDriverNative.initDriver(HYDType.HYD_DRIVER_FACEMAP, initParam);
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction function) {
        if (hydHuyaDriverNative != null) {
            // Returns the driver's status, or false if no model was ever loaded.
            return hydHuyaDriverNative.uninitDriver(HYDType.HYD_DRIVER_FACEMAP);
        }
        return false;
    }

    @Override
    public void updateDetectConfig() {

    }

    @Override
    public void reset() {
        mFaceMap = null;
    }

    @Override
    public void setPresetParam(HYPresetParamType type, float value) {

    }

    @Override
    public void setDetectParam(HYDetectParamType type, float value) {

    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // Writes even when null, so a frame with no faces clears hFaceMap in the target.
        detectInfo.hFaceMap = mFaceMap;
    }

    @Override
    public void detect(HYFaceInfo[] faces, int width, int height) {
        if (hydHuyaDriverNative == null || faces == null || faces.length == 0) {
            mFaceMap = null;
            return;
        }
        String[] faceMap = new String[faces.length];
        for (int i = 0; i < faces.length; i++) {
            // A face without 106-point data leaves its slot null rather than shifting later faces
            // down, so faceMap[i] always belongs to faces[i].
            if (faces[i] == null || faces[i].getFace106Info() == null) {
                continue;
            }
            HYPoint2f[] points = faces[i].getFace106Info().hFacePoints;
            // Copies at most 106 points as interleaved x,y pairs; missing points stay 0.
            int count = Math.min(106, points.length);
            float[] arrayFacePoints = new float[106 * 2];
            for (int num = 0; num < count; num++) {
                arrayFacePoints[num * 2] = points[num].getX();
                arrayFacePoints[num * 2 + 1] = points[num].getY();
            }
            // Only the size is set; for this driver type no pixels, rotation or colour code are
            // passed.
            HYDImage hImageIn = new HYDImage();
            hImageIn.nWidth = width;
            hImageIn.nHeight = height;
            // A fresh output image and 8-float rect are passed for each face, and only the
            // returned string is stored.
            faceMap[i] = hydHuyaDriverNative.runDriver(HYDType.HYD_DRIVER_FACEMAP, hImageIn, arrayFacePoints, new HYDImage(), new float[8]);
        }
        mFaceMap = faceMap;
    }

    @Override
    public void detect(byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void detect(byte[] data, int width, int height, int stride, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void destroy() {
        if (hydHuyaDriverNative != null) {
            // Uninit runs before the reference is dropped, so a later model load starts a fresh
            // driver object.
            hydHuyaDriverNative.uninitDriver(HYDType.HYD_DRIVER_FACEMAP);
            hydHuyaDriverNative = null;
        }
        mFaceMap = null;
    }
}
