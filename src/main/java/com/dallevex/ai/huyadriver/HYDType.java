/*
 * Holds the shared int codes and file names that callers pass to pick a compute backend, a driver
 * type, an inference engine, an image rotation, a landmark layout and a pixel format. The groups
 * are plain constants with no link between them, and each numbering starts again at zero, so the
 * same number means different things in different groups. Two nested types add a frame mode enum
 * and the codes for mini-game actions.
 */
package com.dallevex.ai.huyadriver;

public class HYDType {
    /**
     * Backend codes 0 to 3; a value outside this range matches no constant here.
     */
    public static final int  HYD_BACKEND_CPU     = 0;
    public static final int  HYD_BACKEND_OPENCL  = 1;
    public static final int  HYD_BACKEND_NPU     = 2;
    public static final int  HYD_BACKEND_DSP     = 3;

    public static final String HYD_MODELNAME_STMOBILE_FACE = "M_SenseME_Face_Picture_5.3.3.model";
    /**
     * Driver codes run from 0 to 23 with no gaps and no repeats.
     */
    public static final int    HYD_DRIVER_FACEMAP          = 0;
    public static final int    HYD_DRIVER_GESTURE          = 1;
    public static final int    HYD_DRIVER_BODYSEGMENT      = 2;
    public static final int    HYD_DRIVER_FACESTYLE        = 3;
    public static final int    HYD_DRIVER_SPEECH2FACE      = 4;
    public static final int    HYD_DRIVER_FACEANIMATION    = 5;
    public static final int    HYD_DRIVER_HAIRSEGMENT      = 6;
    public static final int    HYD_DRIVER_FACESEGMENT      = 7;
    public static final int    HYD_DRIVER_HEADSEGMENT      = 8;
    public static final int    HYD_DRIVER_HANDSEGMENT      = 9;
    public static final int    HYD_DRIVER_CARTOON          = 10;
    public static final int    HYD_DRIVER_CARTOON_TWO_STAGE = 11;
    public static final int    HYD_DRIVER_MINIGAME         = 12;
    /**
     * The EX segment codes 13 to 17 follow the same body, hair, face, head, hand order as the
     * plain segment codes 2 and 6 to 9 but are distinct values, so a switch on one set does not
     * catch the other.
     */
    public static final int    HYD_DRIVER_BODYSEGMENTEX    = 13;
    public static final int    HYD_DRIVER_HAIRSEGMENTEX    = 14;
    public static final int    HYD_DRIVER_FACESEGMENTEX    = 15;
    public static final int    HYD_DRIVER_HEADSEGMENTEX    = 16;
    public static final int    HYD_DRIVER_HANDSEGMENTEX    = 17;
    public static final int    HYD_DRIVER_SUPERRESOLUTION  = 18;//超分辨率
    public static final int    HYD_DRIVER_DISNEYCARTOON    = 19;//迪士尼漫画
    public static final int    HYD_DRIVER_DISNEYBAREHEADED = 20;
    public static final int    HYD_DRIVER_DISNEYBEAUTY     = 21;
    public static final int    HYD_DRIVER_DORRERIX     = 22;//皮肤分割
    public static final int    HYD_DRIVER_ENHANCE     = 23;//人像增强

    /**
     * Inference engine codes 0 to 4, where 0 is the default choice.
     */
    public static final int    HYD_INFERENCE_DEFAULT    = 0;
    public static final int    HYD_INFERENCE_TFLITE     = 1;
    public static final int    HYD_INFERENCE_MNN        = 2;
    public static final int    HYD_INFERENCE_COREML     = 3;
    public static final int    HYD_INFERENCE_HYNN       = 4;

    /**
     * Rotation is counted in clockwise quarter turns, so the angle in degrees is the code times
     * 90; for example, 2 means 180.
     */
    public static final int HYD_CLOCKWISE_ROTATE_0   = 0;
    public static final int HYD_CLOCKWISE_ROTATE_90  = 1;
    public static final int HYD_CLOCKWISE_ROTATE_180 = 2;
    public static final int HYD_CLOCKWISE_ROTATE_270 = 3;

    /**
     * Landmark layout codes: 0 selects the 106 layout and 1 the 240 layout.
     */
    public static final int HYD_FACEANI_LMK106       = 0;
    public static final int HYD_FACEANI_LMK240       = 1;

    /**
     * Pixel format codes 0 to 7; the first five are packed per-pixel orders with 1, 3 or 4
     * channels.
     */
    public static final int HYD_COLOR_GRAY  = 0;
    public static final int HYD_COLOR_RGB   = 1;
    public static final int HYD_COLOR_RGBA  = 2;
    public static final int HYD_COLOR_BGR   = 3;
    public static final int HYD_COLOR_BGRA  = 4;
    /**
     * NV21, YU12 and NV12 are YUV 4:2:0 layouts, so a frame takes width times height times 3/2
     * bytes, the same size Utils.mockYUV builds.
     */
    public static final int HYD_COLOR_NV21  = 5;
    public static final int HYD_COLOR_YU12  = 6;
    public static final int HYD_COLOR_NV12  = 7;

    /**
     * These are file names only, with no folder part, and two of them are bare names with no
     * extension.
     */
    public static final String HYD_MODELNAME_GESTURE = "gesture.mnn";
    public static final String HYD_MODELNAME_CARTOON = "douyin2anime6_ngf16_nblock4_f2_dn3k3_320_zero_eye__0_tflitere0.onnx.tflite";
    public static final String HYD_MODELNAME_FACEANIMATION  = "faceanimation";
    public static final String HYD_MODELNAME_MINIGAME  = "minigame";
    public static final String HYD_MODELNAME_GESTURE_TRACK  = "HandDetect.mnn";

    /**
     * Face-map data files: three .npy arrays and two text files.
     */
    public static final String HYD_MODELNAME_FACEMAP_COREID  = "coreid.npy";
    public static final String HYD_MODELNAME_FACEMAP_DISW  = "disw.npy";
    public static final String HYD_MODELNAME_FACEMAP_IDMAT  = "idmat.npy";
    public static final String HYD_MODELNAME_FACEMAP_ST68IDX  = "st68_idx.txt";
    public static final String HYD_MODELNAME_FACEMAP_NEUXX  = "neuxx.txt";

    public static final String HYD_MODELNAME_SPEECH2FACE = "s2f.bin";
    /**
     * The three speech-to-face engine names share one stem, and the last two differ from the first
     * only by an added suffix.
     */
    public static final String HYD_MODELNAME_SPEECH2FACE_ENG_ID0   = "engine_huya_s52_fps50_ct4_h128";
    public static final String HYD_MODELNAME_SPEECH2FACE_ENG_ID1   = "engine_huya_s52_fps50_ct4_h128_td0";
    public static final String HYD_MODELNAME_SPEECH2FACE_ENG_ID2   = "engine_huya_s52_fps50_ct4_h128_td1";
    public static final String HYD_MODELNAME_BODYSEG_TF_98 = "mobile_0111_96_bodyseg.tflite";
    public static final String HYD_MODELNAME_SUPERRESOLUTION = "sr_mobile_fixed.mnn"; //超分辨率

    /**
     * Disney-style model names, with two cartoon variants kept under separate names.
     */
    public static final String HYD_MODELNAME_DISNEYCARTOON = "disney_cartoon_256x192.mnn";
    public static final String HYD_MODELNAME_DISNEYCARTOON_NEW = "ONNX_disney_stable_256x192x4.mnn";
    public static final String HYD_MODELNAME_DISNEYBALD = "bald_litex4_224x224.mnn";
    public static final String HYD_MODELNAME_DISNEYFRINGE = "fringe_litex4_160x256.mnn";
    public static final String HYD_MODELNAME_ENHANCE = "gaotongnetv2_qat_int8.mnn";//人像增强

    /**
     * Frame mode that stores an int for each constant: 0 for a series of frames and 1 for a single
     * frame.
     */
    public enum EFRAMETYPE{
        HYD_SERIESFRAME(0),
        HYD_ONEFRAM(1);
        private final int type;
        EFRAMETYPE(int type) {
            this.type = type;
        }
    }

    /**
     * Mini-game action codes 0 to 31, with single actions up to 7. From 8 on they come in groups
     * of three consecutive codes, mostly Right, Left, Both, but the HeadV group ends with Top.
     * Because it holds only compile-time constants, this inner class is read as
     * HYDType.Minigame.Blink without any instance.
     */
    public class Minigame{
        public static final int Blink = 0;
        public static final int TongueOut = 1;
        public static final int Kiss = 2;
        public static final int rage = 3;
        public static final int RollWhiteEye = 4;
        public static final int Smile = 5;
        public static final int Dull = 6;
        public static final int Laugh = 7;
        public static final int RightChin = 8;
        public static final int LeftChin = 9;
        public static final int BothChin = 10;
        public static final int RightFist = 11;
        public static final int LeftFist = 12;
        public static final int BothFist = 13;
        public static final int RightHorn = 14;
        public static final int LeftHorn = 15;
        public static final int BothHorn = 16;
        public static final int RightHeadV = 17;
        public static final int LeftHeadV = 18;
        public static final int TopHeadV = 19;
        public static final int RightEyeV = 20;
        public static final int LeftEyeV = 21;
        public static final int BothEyeV = 22;
        public static final int RightCatpad = 23;
        public static final int LeftCatpad = 24;
        public static final int BothCatpad = 25;
        public static final int RightFaceOk = 26;
        public static final int LeftFaceOk = 27;
        public static final int BothFaceOk = 28;
        public static final int RightHeadOk = 29;
        public static final int LeftHeadOk = 30;
        public static final int BothHeadOk = 31;
    }

}
