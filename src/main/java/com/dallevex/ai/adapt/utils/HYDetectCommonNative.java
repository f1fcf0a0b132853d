package com.dallevex.ai.adapt.utils;

/**
 * The constants that the detect code shares with the native AI library: detect functions, pixel
 * formats, result codes, modes and SDK types. The trackers keep one bit per DetectFunction at the
 * position of its ordinal, so the order of DetectFunction is fixed.
 */
public class HYDetectCommonNative {

    public enum DetectFunction {
        FACE_106_DETECT,
        FACE_EXTRA_DETECT,
        PUPIL_DETECT,
        FACE_STYLE_DETECT,
        HAND_DETECT,
        FACE_GESTURE_DETECT,
        FACE_ANIMATION_DETECT,
        FACEMAP_DETECT,
        BODY_SEGMENT_DETECT,
        TONGUE_STATE_DETECT,
        CARTOON_STYLE_PROCESS,
        DISNEY_STYLE_PROCESS,
        DISNEY_BAREHEAD_PROCESS,
        FACE_3D_MESH_DETECT,
        FACE_SEGMENT_DETECT,
        HAIR_SEGMENT_DETECT,
        SKIN_SEGMENT_DETECT,
        HAND_SEGMENT_DETECT,
        BODY_KEYPOINTS_DETECT,
        HAND_3D_SKELETON_DETECT,
        SPEECH_TO_FACE,
        FACE_ACTION_DETECT,
        FACE_GAZE_DETECT,
        FORHEAD_DETECT
    }

    /**
     * In the order of the driver's colour codes (HYDImage.nColor 0..6), so an ordinal kept in
     * hPixelFormat names the same layout as the driver's code.
     */
    public enum DataFormatType {
        FORMAT_GRAY8,
        FORMAT_RGB888,
        FORMAT_RGBA8888,
        FORMAT_BGR888,
        FORMAT_BGRA8888,
        FORMAT_NV21,
        FORMAT_YUV420P
    }

    public enum HYResultCode {
        HY_OK,
        HY_E_ADD_SUB_MODEL_FAILED,
        HY_E_REMOVE_SUB_MODEL_FAILED,
        HY_E_FUNC_NOT_EXIST,
        HY_E_SDK_TYPE_NOT_EXIST,
        HY_E_CONFIG_FILE_ERROR,
        HY_E_CURRENT_MAP_OPTION_NOT_EXIST_THIS_FUNC
    }

    public enum HYDetectMode {
        HY_DETECT_MODE_VIDEO,
        HY_DETECT_MODE_IMAGE
    }

    public enum SDKType {
        HYAI_DETECTOR,
        YTAI_DETECTOR,
        ST_DETECTOR
    }

    public enum HYMinigameMotion {
        HY_MINIGAME_MOTION_NONE
    }

    public enum HYSpeech2FaceModelType {
        HY_SPEECH2FACE_MODEL_ID0,
        HY_SPEECH2FACE_MODEL_ID1
    }

    /**
     * The host app's identity sent with the detect reports.
     */
    public static class ReportInfo {
        public int appid;
    }
}
