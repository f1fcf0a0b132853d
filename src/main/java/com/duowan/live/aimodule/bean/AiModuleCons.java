/*
 * Shared constants for AI modules. It holds string keys for module types, a resource id, bare
 * model file names, and relative model paths that are built by joining a folder prefix and
 * sub-folders with File.separator. Every member is a compile-time or class-init constant, so
 * reading them has no side effects.
 */
package com.duowan.live.aimodule.bean;

import java.io.File;

public class AiModuleCons {

    /**
     * Interface fields are implicitly public static final. Each key's value is identical to its
     * own name, so a key can be logged or compared as plain text.
     */
    public interface AiModuleType {
        String TYPE_FACE_GESTURE_DETECT = "TYPE_FACE_GESTURE_DETECT";
        String TYPE_YTFACE3D = "TYPE_YTFACE3D";
        String TYPE_SEGMENT = "TYPE_SEGMENT";
        String TYPE_FACE_SEGMENT = "TYPE_FACE_SEGMENT";
        String TYPE_HAIR_SEGMENT = "TYPE_HAIR_SEGMENT";
        String TYPE_HAND_SEGMENT = "TYPE_HAND_SEGMENT";
        String TYPE_TONGUR_STATE_DETECT = "TYPE_TONGUR_STATE_DETECT";
        String TYPE_EXPRESSION = "TYPE_EXPRESSION";
        String TYPE_GESTURE = "TYPE_GESTURE";
        String TYPE_CARTOON = "TYPE_CARTOON";
    }

    /**
     * This is a String, not a number, so compare it with equals rather than as an integer.
     */
    public final static String AIMODULE_RES_ID = "8";

    /**
     * Folder prefix for most HY_* paths below; changing it moves all of those paths together.
     */
    public final static String HYAI_ASSETES_NAME = "HYAIModel";

    /**
     * These names have no directory part, so whatever code loads them must supply the folder.
     */
    public final static String FACE_DETECT_MODEL_NAME = "M_SenseME_Face_Picture_5.3.3.model";
    public final static String FACE_TRACK_MODEL_NAME = "M_SenseME_Face_Video_5.0.0.model";
    public final static String FACE_ATTRIBUTE_MODEL_NAME = "M_SenseME_Attribute_1.0.1.model";
    public final static String FACE_EXTRA_MODEL_NAME = "M_SenseME_Face_Extra_5.6.0.model";//人脸耳朵模型
    public final static String EYEBALL_CONTOUR_MODEL_NAME = "M_SenseME_Iris_1.11.1.model";
    public final static String CAT_FACE_MODEL_NAME = "M_SenseME_CatFace_1.0.0.model";//动物猫脸检测模型
    public final static String HAND_MODEL_NAME = "M_SenseME_Hand_5.4.0.model";
    public final static String HAND_3D_MODEL_NAME = "M_SenseME_Hand_Skeleton_3d_1.4.0.model";
    public final static String HAND_2D_MODEL_NAME = "M_SenseME_Hand_Skeleton_2d_1.4.0.model";
    public final static String BODY_CONTOUR_MODEL_NAME = "M_SenseME_Body_Contour_73_1.2.0.model";//人体关键点检测模型
    public final static String SMALL_BODY_MODEL_NAME = "M_SenseME_Body_Four_1.0.0.model";
    public final static String LARGE_BODY_MODEL_NAME = "M_SenseME_Body_Fourteen_1.4.0.model";
    public final static String FIGURE_SEGMENT_MODEL_NAME = "M_SenseME_Segment_1.5.0.model";//人像分割模型
    public final static String HAIR_SEGMENT_MODEL_NAME = "M_SenseME_Segment_Hair_1.3.4.model";//头发分割模型
    public final static String MULTI_SEGMENT_MODEL_NAME = "M_SenseME_Segment_Multiclass_1.0.0.model";//多类物体分割模型
    /**
     * The two .mnn entries share the same trailing remark but are different files, one for the
     * gesture model and one for the hand-track model.
     */
    public final static String HY_GESTURE_MODEL_NAME = "gesture.mnn";//自研简单手势模型
    public final static String HY_GESTURE_TRACK_MODEL_NAME = "HandDetect.mnn";//自研简单手势模型
    public final static String HY_CARTOON_STYLE_MODEL_NAME = "douyin2anime5_ngf16_nblock4_f2_dn3k3_320_zero_eye_tflitepre_gaosen.onnx.tflite";//自研新卡通化模型  tflite模型
    public final static String HY_CARTOON_STYLE_SEGMENT_MODEL_NAME = "portrait_128.tflite";//自研分割模型  配合卡通化tflite模型


    /**
     * With "/" as the separator this yields
     * "HYAIModel/face/hyai_mobile_sdk_face106_picture_v1.4.0.model", a path relative to whatever
     * root the loader uses.
     */
    public final static String HY_106_FACE_PICTURE_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "face" + File.separator + "hyai_mobile_sdk_face106_picture_v1.4.0.model";
    public final static String HY_106_FACE_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_face106_v1.4.0.model";
    public final static String HY_EXTRA_FACE_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_face_extra_v1.5.0.model";//人脸70关键点模型
    public final static String HY_PUPIL_MODEL_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_eyeball_v1.4.0.model";//黑眼珠模型
    public final static String HY_FACE_3D_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_3dface_v0.3.1_beta.model";
    /**
     * Some entries, such as faceanimation, gesture, FacemapModel and cartoon, end at a folder
     * rather than a file, so callers must list or join names inside them.
     */
    public final static String HY_FACE_ANIMATION_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "faceanimation";
    public final static String HY_GESTURE_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "gesture";
    public final static String HY_BODY_SEGMENT_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "segimage" + File.separator + "HYSEG_body_mobile_160_1.3.tflite";
    public final static String HY_FACE_MAP_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "FacemapModel";
    public final static String HY_SPEECH_DRIVER_FACE_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "speech2face" + File.separator + "s2f.bin";
    public final static String HY_HAIR_SEGMENT_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "segimage" + File.separator + "HYSEG_hair_0.5.tflite";
    public final static String HY_FACE_SEGMENT_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "segimage" + File.separator + "HYSEG_face_0.4.tflite";
    public final static String HY_HAND_SEGMENT_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "segimage" + File.separator + "HYSEG_hand_0.4.tflite";
    public final static String HY_HAND_3D_SKELETON_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "hand3D" + File.separator + "hand_model.bin";
    public final static String HY_BODY_KEYPOINTS_MODEL_PATH = "model" + File.separator + "hyai_mobile_sdk_body_v1.0.2.model";
    public final static String HY_CARTOON_STYLE_MODEL_PATH = HYAI_ASSETES_NAME + File.separator + "cartoon";


    /**
     * Folder prefix for the YTAI_* paths; these paths are kept apart from the HY_* tree.
     */
    public final static String YTAI_ASSETS_NAME = "YTAIModel";
    /**
     * Only the first join uses File.separator; the remaining segments are written with literal "/"
     * characters inside the string.
     */
    public final static String YTAI_FACE_MODEL_PATH = YTAI_ASSETS_NAME + File.separator + "models/face-tracker-v410";
    public final static String YTAI_FACE_ALIGNMENT_MODEL_PATH = YTAI_ASSETS_NAME + File.separator + "models/face-tracker-v400/face-alignment-v331";
    public final static String YTAI_LICENSE_PATH = YTAI_ASSETS_NAME + File.separator + "dev_com_tencent_2021-06-22.lic1.4.1";
    public final static String YTAI_BK_LICENSE_PATH = YTAI_ASSETS_NAME + File.separator + "huya_youtu_test.lic";
    /**
     * A bare file name that is not joined to any prefix, so callers must resolve it against a
     * model folder themselves.
     */
    public final static String YTAI_FACE_CONFIG_FILE_NAME = "config.ini";


}
