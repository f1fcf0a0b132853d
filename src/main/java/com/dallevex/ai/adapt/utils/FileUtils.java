/*
 * Path constants for the detector models, joined with the platform separator, plus an existence
 * check for files on storage.
 */
package com.dallevex.ai.adapt.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {
    /**
     * Asset paths of the detector models, relative to the asset root. Directories (gesture,
     * FacemapModel, faceanimation, cartoon, ...) hold several files that the detector picks by name.
     */
    public static final String HYAI_ASSETS_NAME = "HYAIModel";
    public static final String HY_106_FACE_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "face" + File.separator + "hyai_mobile_sdk_face106_v1.4.0.model";
    /**
     * The same face model file as HY_106_FACE_MODEL_PATH, but under a "model" directory at the
     * asset root instead of HYAI_ASSETS_NAME.
     */
    public static final String HY_106_FACE_MODEL_PATH_OLD = "model" + File.separator + "hyai_mobile_sdk_face106_v1.4.0.model";
    /**
     * This and the other "model" paths below do not start from HYAI_ASSETS_NAME, unlike the
     * directory and segmentation paths.
     */
    public static final String HY_EXTRA_FACE_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_face_extra_v1.5.0.model";
    public static final String HY_PUPIL_MODEL_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_eyeball_v1.4.0.model";
    public static final String HY_FORHEAD_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_forhead_v1.0.0.model";
    public static final String HY_TONGUE_STATE_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_tongue_v1.0.0.model";
    public static final String HY_FACE_GAZE_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_gaze_v1.0.0.model";
    public static final String HY_BODY_KEYPOINTS_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_body_v1.0.2.model";
    public static final String HY_GESTURE_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "gesture";
    public static final String HY_FACE_ANIMATION_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "faceanimation";
    public static final String HY_FACE_GESTURE_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "minigame";
    public static final String HY_FACE_MAP_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "FacemapModel";
    public static final String HY_SPEECH_DRIVER_FACE_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "speech2face" + File.separator + "s2f.bin";
    /**
     * The segmentation models are TensorFlow Lite files sharing one segimage directory.
     */
    public static final String HY_BODY_SEGMENT_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "segimage" + File.separator + "HYSEG_body_mobile_160_1.3.tflite";
    public static final String HY_HAIR_SEGMENT_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "segimage" + File.separator + "HYSEG_hair_0.5.tflite";
    public static final String HY_FACE_SEGMENT_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "segimage" + File.separator + "HYSEG_face_0.4.tflite";
    public static final String HY_HAND_SEGMENT_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "segimage" + File.separator + "HYSEG_hand_0.4.tflite";
    public static final String HY_SKIN_SEGMENT_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "segimage" + File.separator + "HYSEG_skin_0.1.tflite";
    public static final String HY_HAND_3D_SKELETON_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "hand3D" + File.separator + "hand_model.bin";
    public static final String HY_CARTOON_STYLE_MODEL_PATH = HYAI_ASSETS_NAME + File.separator + "cartoon";

    /**
     * Null or empty paths give false without touching the filesystem; otherwise File.exists
     * decides, which is also true for a directory.
     */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
