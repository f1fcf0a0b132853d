/*
 * Runs a native cartoon-stylisation driver on a frame, guided by 106 face landmarks, and caches
 * the stylised image and an 8-float rect for buildDetectResult. The flag mIsCartoonSegment chooses
 * driver type 10 or 11 at setup, removal and run. It must therefore be set through setPresetParam
 * before model setup and left unchanged afterwards. Either add method creates the driver lazily.
 * init resets the flag, so presets belong after init.
 */
package com.dallevex.ai.adapt.HuyaAI.cartoon;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.dallevex.ai.adapt.DetectInfo.HYCartoonImageInfo;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYImage;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.cartoon.IHYCartoon;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDImage;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;

import java.io.File;
import java.nio.ByteBuffer;

import org.json.JSONObject;

public class HYCartoonDetector extends IHYCartoon {
    // driver types: 10 = cartoon style, 11 = cartoon style with segmentation
    private HYDHuyaDriverNative hydHuyaDriverNative = null;
    /**
     * Last stylisation result; set to null when the function is off, the input is unusable or
     * there is no driver, and handed to the caller by reference.
     */
    private HYCartoonImageInfo mCartoonResult = null;
    /**
     * Chooses driver type 11 when true and 10 when false; read by every init, run and remove call.
     */
    private boolean mIsCartoonSegment = false;
    @Override
    public void init(Context context) {
        mContext = context;
        hydHuyaDriverNative = null;
        mCartoonResult = null;
        // Resets the segmentation flag too, so HY_PRESET_PARAM_CARTOON_PROCESS_WITH_SEGMENT must
        // be set again after each init.
        mIsCartoonSegment = false;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String strAssetModelPath) {
        boolean bRet = false;
        AssetManager mgr = mContext.getAssets();
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        if (hydHuyaDriverNative != null) {
            HYDInitParamAsset initParam = new HYDInitParamAsset();
            initParam.objAssetManager = mgr;
            // Both model file names are fixed and joined to the given asset directory; the second
            // is passed as the tracker path.
            initParam.strAssetModelPath = strAssetModelPath + File.separator + "douyin2anime5_ngf16_nblock4_f2_dn3k3_320_zero_eye_tflitepre_gaosen.onnx.tflite";
            initParam.strAssetTrackerPath = strAssetModelPath + File.separator + "portrait_128.tflite";
            if (mIsCartoonSegment) {
                bRet = hydHuyaDriverNative.initDriverAsset(11, initParam);
            } else {
                bRet = hydHuyaDriverNative.initDriverAsset(10, initParam);
            }
        }
        return bRet;
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String pathModel, JSONObject jsModelConfig, boolean bFromAssets) {
        boolean bRet = false;
        if (bFromAssets) {
            AssetManager mgr = mContext.getAssets();
            if (hydHuyaDriverNative == null) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (hydHuyaDriverNative != null) {
                HYDInitParamAsset initParam = new HYDInitParamAsset();
                initParam.objAssetManager = mgr;
                // Model names come from the JSON keys "cartoon" and "segment"; a missing key gives
                // an empty string, so the path becomes just the directory plus a separator.
                String strCartoon = jsModelConfig.optString("cartoon");
                String strExtra = jsModelConfig.optString("segment");
                initParam.strAssetModelPath = pathModel + File.separator + strCartoon;
                initParam.strAssetTrackerPath = pathModel + File.separator + strExtra;
                if (mIsCartoonSegment) {
                    bRet = hydHuyaDriverNative.initDriverAsset(11, initParam);
                } else {
                    bRet = hydHuyaDriverNative.initDriverAsset(10, initParam);
                }
            }
        } else {
            if (hydHuyaDriverNative == null) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (hydHuyaDriverNative != null) {
                HYDInitParam initParam = new HYDInitParam();
                String strCartoon = jsModelConfig.optString("cartoon");
                String strExtra = jsModelConfig.optString("segment");
                // File-system variant: same keys and type choice, filling HYDInitParam and calling
                // initDriver.
                initParam.strModelPath = pathModel + File.separator + strCartoon;
                initParam.strTrackerPath = pathModel + File.separator + strExtra;
                if (mIsCartoonSegment) {
                    bRet = hydHuyaDriverNative.initDriver(11, initParam);
                }  else {
                    bRet = hydHuyaDriverNative.initDriver(10, initParam);
                }
            }
        }

        return bRet;
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction function) {
        boolean bRet = false;

        // Acts only when cartoon processing is enabled, and uninitialises the type that matches
        // the current flag; otherwise it returns false.
        if (IsEnabled(HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS)) {
            if (mIsCartoonSegment) {
                bRet = hydHuyaDriverNative.uninitDriver(11);
            } else {
                bRet = hydHuyaDriverNative.uninitDriver(10);
            }
        }
        return bRet;
    }

    @Override
    public void updateDetectConfig() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setPresetParam(HYPresetParamType type, float value) {
        switch (type) {
            case HY_PRESET_PARAM_CARTOON_PROCESS_WITH_SEGMENT:
                // Exactly 1.0 turns segmentation on; any other value turns it off.
                if (value == 1.0) {
                    mIsCartoonSegment = true;
                } else {
                    mIsCartoonSegment = false;
                }
                break;
        }
    }

    @Override
    public void setDetectParam(HYDetectParamType type, float value) {

    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // Hands over the cached object itself, possibly null, overwriting any earlier value in
        // detectInfo.
        detectInfo.hCartoonStyleInfo = mCartoonResult;
    }

    @Override
    public void detect(HYFaceInfo hyFaceInfo, byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {
        // Needs the function enabled, a face, data and positive size; if any check fails, the
        // cached result is cleared instead.
        if (IsEnabled(HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS) && (hyFaceInfo != null) && (data != null) && (width > 0) && (height > 0)) {
            // Flattens the first 106 landmarks as interleaved x, y pairs: point k goes to indices
            // 2k and 2k+1, e.g. point 3 lands at 6 and 7.
            HYPoint2f[] faceLandmarkPoints = hyFaceInfo.getFace106Info().hFacePoints;
            float[] arrayFacePoints = new float[106*2];
            for (int num=0; num<106; num++) {
                arrayFacePoints[num * 2] = faceLandmarkPoints[num].getX();
                arrayFacePoints[(num * 2)+1] = faceLandmarkPoints[num].getY();
            }
            HYDImage hydImageOut = new HYDImage();
            // Filled by the driver with 8 floats, later copied into the result.
            float carRect[] = new float[8];
            HYDImage hImageIn = new HYDImage();
            hImageIn.bData = data;
            hImageIn.nWidth = width;
            hImageIn.nHeight = height;
            hImageIn.nRotateType = nRotateType;
            hImageIn.nColor = 5;// default: nv21
            // Same format-to-colour-code mapping as the input side of the body segmenter; unlisted
            // formats stay at 5.
            switch (dataType){
                case FORMAT_GRAY8:
                    hImageIn.nColor = 0;// gray
                    break;
                case FORMAT_RGB888:
                    hImageIn.nColor = 1;// rgb
                    break;
                case FORMAT_RGBA8888:
                    hImageIn.nColor = 2;// rgba
                    break;
                case FORMAT_BGR888:
                    hImageIn.nColor = 3;// bgr
                    break;
                case FORMAT_BGRA8888:
                    hImageIn.nColor = 4;// bgra
                    break;
                case FORMAT_NV21:
                    hImageIn.nColor = 5;// nv21
                    break;
                case FORMAT_YUV420P:
                    hImageIn.nColor = 6;// yuv420p
                    break;
            }
            String tempRarStr = null;
            if (hydHuyaDriverNative != null) {
                if (mIsCartoonSegment) {
                    // The landmark array travels with the frame; the output image and rect come
                    // back through hydImageOut and carRect.
                    tempRarStr = hydHuyaDriverNative.runDriver(11, hImageIn, arrayFacePoints, hydImageOut, carRect);
                } else {
                    tempRarStr = hydHuyaDriverNative.runDriver(10, hImageIn, arrayFacePoints, hydImageOut, carRect);
                }

                // on a failed run the previous result is kept
                if (tempRarStr != null) {
                    mCartoonResult = new HYCartoonImageInfo();
                    mCartoonResult.hCartoonImage = new HYImage();
                    mCartoonResult.hCartoonImage.hImageData = hydImageOut.bData;
                    mCartoonResult.hCartoonImage.hWidth = hydImageOut.nWidth;
                    mCartoonResult.hCartoonImage.hHeight = hydImageOut.nHeight;
                    // Maps driver colour codes 0 to 4 back to enum ordinals; any other code leaves
                    // hPixelFormat at its default.
                    switch (hydImageOut.nColor) {
                        case 0:
                            mCartoonResult.hCartoonImage.hPixelFormat = HYDetectCommonNative.DataFormatType.FORMAT_GRAY8.ordinal();
                            break;
                        case 1:
                            mCartoonResult.hCartoonImage.hPixelFormat = HYDetectCommonNative.DataFormatType.FORMAT_RGB888.ordinal();
                            break;
                        case 2:
                            mCartoonResult.hCartoonImage.hPixelFormat = HYDetectCommonNative.DataFormatType.FORMAT_RGBA8888.ordinal();
                            break;
                        case 3:
                            mCartoonResult.hCartoonImage.hPixelFormat = HYDetectCommonNative.DataFormatType.FORMAT_BGR888.ordinal();
                            break;
                        case 4:
                            mCartoonResult.hCartoonImage.hPixelFormat = HYDetectCommonNative.DataFormatType.FORMAT_BGRA8888.ordinal();
                            break;
                    }

                    Bitmap carImage = Bitmap.createBitmap(hydImageOut.nWidth, hydImageOut.nHeight, Bitmap.Config.ARGB_8888);
                    ByteBuffer buffer = ByteBuffer.wrap(hydImageOut.bData);
                    carImage.copyPixelsFromBuffer(buffer);
                    // The rect is copied element by element into an array owned by the result.
                    mCartoonResult.hCarRect = new float[8];
                    for (int i=0; i<8; i++) {
                        mCartoonResult.hCarRect[i] = carRect[i];
                    }
                }
            } else {
                // Without a driver, no result is kept.
                mCartoonResult = null;
            }

        } else {
            mCartoonResult = null;
        }
    }

    /**
     * Overload without face landmarks is a no-op.
     */
    @Override
    public void detect(byte[] data, int width, int height, int stride, int par, HYDetectCommonNative.DataFormatType dataType) {

    }

    /**
     * Another overload without face landmarks; also a no-op.
     */
    @Override
    public void detect(byte[] data, int width, int height, int stride, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void destroy() {
        if (hydHuyaDriverNative != null) {
            if (IsEnabled(HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS)) {
                // Uninitialises both types 10 and 11 regardless of the flag, then drops the driver
                // reference.
                hydHuyaDriverNative.uninitDriver(10);
                hydHuyaDriverNative.uninitDriver(11);
            }

            hydHuyaDriverNative = null;
        }
    }
}
