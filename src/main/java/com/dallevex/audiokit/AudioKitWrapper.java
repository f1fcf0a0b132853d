/*
 * Thin Java binding to a native audio effects library, which is loaded once when the class is
 * initialized. Each public method forwards to a private native function and passes the long handle
 * that init gets from the native side. release hands that handle back and resets it to zero.
 * Before init, or after release, every call passes zero. The nested enums name effect types and
 * parameters: some carry an explicit index that is sent, others are sent by their ordinal
 * position.
 */
package com.dallevex.audiokit;

public class AudioKitWrapper {

    static {
        // Runs at class initialization, before any instance exists; if the library cannot be found
        // the JVM throws UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("hyaudiokit");
    }

    public void setGender(int gender){
        // Passes the gender value through unchanged; no enum limits its range on the Java side.
        SetGender(handle,gender);
    }
    public void init(){
        // Arguments follow the native parameter order: 44100 input and output sample rate, two
        // input and two output channels. The returned handle is stored for every later call.
        handle = Init(44100,44100,2,2);
    }
    public void release(){
        Uninit(handle);
        // Zeroing the handle after Uninit means later calls pass zero rather than the freed
        // handle.
        handle=0;
    }

    public float setChangeParamValue(ChangeParam param , int value){
        // Sends the enum's explicit index, not its ordinal: kShift sends 1 although its ordinal is
        // 0. The float result is the native return value, passed back as is.
        return SetChangeParam(handle,param.index(),value);
    };

    public void setChangePlusType(ChangePlusType type){
        // Sends the ordinal, so inserting or reordering ChangePlusType constants changes which
        // native type each one selects; kLUOLI sends 1.
        SetChangePlusType(handle,type.ordinal());
    }

    public float setReverbParamValue(ReverbParam param, int value){
        return SetReverbParam(handle, param.index(), value);
    }
    public void setReverbType(ReverbType type){
         SetReverbType(handle,type.ordinal());
    }

    public int setAudioEffectType( AudioModEffectType type){
        // Also ordinal-based: kNoEffect sends 0, and kWoMan2Man, the last constant, sends 25.
        return SetAudioEffectModType(handle, type.ordinal());
    }

    public int getAudioOutputSize(){
       return GetAudioOutputSize(handle);
    };

    public int setAudioData(byte[] data){
        return SetAudioData(handle, data);
    }
    public int getAudioData(byte[] data){
        return GetAudioData(handle, data);
    }

    public int process(){
       return AudioProcess(handle);
    }

    /**
     * Takes a raw effect index rather than an enum, so the caller must supply a value the native
     * side accepts.
     */
    public void enableEffect(int index){
        Enable(handle,index);
    }
    public void disableEffect(int index){
        Disable(handle,index);
    }


    /**
     * Zero until init and again after release; written only by those two methods and read by every
     * forwarding call.
     */
    private long handle=0;

    /**
     * The native declarations below are bound by name and signature to the loaded library, so
     * renaming one or changing its parameters breaks the link when it is called.
     */
    private native long Init(int nSamplePerSec, int nOutSamplePerSec, int nChannelIn, int nChannelOut);

    private native void Uninit(long handle);

    private native void Process(long handle, int nFilterIndex, int nChorusIndex, byte[] sIn, int nInLength,
                                 int nSilenceSamples, byte[] sIn_Out);

    private native int SetAudioDataSize(long handle, byte[] inorout, int nByteSize);

    private native void GetProcessTime(long handle, int[] time);

    // Audio Effect
    private native void DisableAll(long handle);

    private native void Enable(long handle, int nEffectIndex);

    private native void Disable(long handle, int nEffectIndex);

    // Volume
    private native int SetVolumeScale(long handle, float fVolumeScale);

    // Limiter
    private native int SetLimiterParam(long handle, float dbThresh, float dbPostGain, float dbAttack);

    // GEQ
    private native float SetGeqParam(long handle, int index, int cb, int dbGain);

    // High-Pass and Low-Pass Filter
    private native float SetHPFilterParam(long handle, int cb, int dbGain);

    private native float SetLPFilterParam(long handle, int cb, int dbGain);

    private native int LoadModel(long handle, String file);

    // DRC
    private native float SetDrcParam(long handle, int index, int dbGain);

    // TimeScale
    private native float SetTimeScaleParam(long handle, int nIndex, int nQuarterSemitone);

    private native int AudioProcess(long handle);

    private native void SetGender(long handle, int gender);

    private native int GetGender(long handle, int Insize);

    private native void SetChangeType(long handle, int type);

    private native void SetChangePlusType(long handle, int type);

    private native void SetReverbType(long handle, int type);

    private native void SetReverbPlusType(long handle, int type);

    private native float SetReverbParam(long handle, int reverbParam, int value);

    private native int SetMusicEffectType(long handle, int type);

    private native int GetMusicEffectType(long handle);

    private native float SetChangeParam(long handle, int changeParam, int value);

    private native void SetResampleParam(long handle, float fRatio, int sr1, int sr2);

    private native int GetOutputLength(long handle, int nInputToBeProcessLen);

    private native int SetAudioEffectModType(long handle,  int type);

    private native int GetAudioOutputSize(long handle);

    private native int SetAudioData(long handle, byte[] inData);

    private native int GetAudioData(long handle, byte[] outData);

    private native int AudioProcessFlush(long handle);

    private native int GetAudioDataSize(long handle, byte[] processed, int count);

    private native void GenderModelSwitch(long handle, int gender);

    private native float SetPitchParam(long handle, int param, int value);

    private native void SetPhonographGain(long handle, float value);

    private native void SetPVPitchShiftValue(long handle, float value);

    //均衡器频段
    public enum GeqParam {
        /**
         * Bands use indices 0 to 9 in ascending frequency, matching their ordinal; the other
         * indexed enums here start at 1.
         */
        k60(0),  //60Hz
        k170(1),  //170Hz
        k370(2),  //370Hz
        k600(3),  //600Hz
        k1K(4),  //1.0kHz
        k3K(5),  //3.0kHz
        k6K(6),  //6.0kHz
        k12K(7),  //12kHz
        k14K(8),  //14kHz
        k15K(9);  // 15kHz

        private int index;

        GeqParam(int i) {
            this.index = i;
        }

        public int index() {
            return index;
        }
    }

    /**
     *  压缩
     */
    public enum DrcParam{
            /**
             * Explicit indices start at 1, so each ordinal is one lower than the value index
             * returns.
             */
            kRatio(1),// Compression ratio
            kCompThreshold(2),// Compression threshold
            kGateThreshold(3),// Gate threshold
            kAttackTime(4),// Attack Time
            kDecayTime(5),//Release time
            ;
        private int index;

        DrcParam(int i) {
            this.index = i;
        }

        public int index() {
            return index;
        }
    }

    public enum TimeScaleParam{
        kPitchRatio(1),
        kTimeRatio(2),
        kFinal(3)
        ;
        private int index;

        TimeScaleParam(int i) {
            this.index = i;
        }

        public int index() {
            return index;
        }
    }


    public enum ChangeParam {
        kShift(1),
        kRatio(2)
        ;

        private int index;

        ChangeParam(int i) {
            this.index = i;
        }

        public int index() {
            return index;
        }
    }

    /**
     * 变声类型
     */
    public enum ChangeType {
        /**
         * There is no index field, so only the ordinal position identifies each constant, with
         * kNoEffect last at 6.
         */
        kMan2Woman,     //男变女
        kWoman2Man,     //女变男
        kMonster,       //怪物效果
        kYuJie,         //御姐效果
        kLoli,          //萝莉效果
        kUncle,         //大叔效果
        kNoEffect,
    }


    public enum ChangePlusType {
        kYUANSHENG,//原声
        kLUOLI,    //萝莉
        kDASHU,    //大叔
        kYUJIE,    //御姐
        kZHENGTAI, //正太
        kSHUAIGE,  //帅哥
        kFEIZAI,   //胖仔
        kKONGLING,   //空灵
        kHUAINANHAI,  //坏男孩
        kGANMAO,     //感冒
        kZHONGJINSHU, //重金属
        kLUBAN,       //鲁班
        kQIANGDIANLIU, //强电流
        kJINGSONG,     //惊悚
        kKUNSHOU,      //困兽
        kMOSHOU,       //魔兽
        kNAIGOU,       //奶狗
        ;
    }

    /**
     * 混响参数
     */
    public enum ReverbParam{
        /**
         * setReverbParamValue sends these indices, from 1 for kDry up to 5 for kWidth.
         */
        kDry(1),// dry level
        kWet(2),// wet level
        kRoomSize(3),// room size
        kDamp(4),// damping
        kWidth(5)// reverb width
        ;
        private int index;

        ReverbParam(int i) {
            this.index = i;
        }

        public int index() {
            return index;
        }
    }


    /**
     * 支持的混响效果
     */
    public enum ReverbType{
        /**
         * setReverbType sends the ordinal, so kRecordStudio is 0 and NoEffect, the last constant,
         * is 6.
         */
        kRecordStudio,//录音棚
        kKtv,         //KTV
        kPop,         //流行
        kDistant,     //遥远
        kEthereal,    //缥缈
        kMagnetic,    //磁性
        NoEffect,     //没有任何效果
    }

    /**
     * 混音效果
     */
    public enum ReverbPlusType{
       /**
        * Ordinal positions run from 0 for rLUYINPENG to 11 for rNoEffect.
        */
       rLUYINPENG,    //录音棚
       rKTV,         //KTV
       rGESHEN,         //歌神
       rYOUYUAN,     //悠远
       rKONGLING,    //空灵
       rCIXING,    //磁性
       rJUCHANG,    //剧场
       rYINYUETING,    //音乐厅
       rJIAOTANG,    //教堂
       rQINFANG,    //琴房
       rPhonograph,  //留声机
       rNoEffect,     //没有任何效果
    }



    public enum AudioModEffectType{
          kNoEffect,         //没有任何效果
        k100Robot,    //robot 100
        k165Robot,    //robot 165
        k200Robot,     //robot 200
        kMChords0,    // MChords 0
        kMChords1,    // MChords 1
        kWahWah,      //wah-wah
        kDoublepitch, //双音调
        kRingModulation, //环形调幅
        kFuzz,        // Fuzz
        kPhaser,      //相位器
        kFlanger,     //镶边
        kTremole,    //颤音
        kTractor,     //拖拉机
        kWhisper,      //耳语
        kDroppler ,
        kDistortio0 ,   //失真 0
        kDistortio1 ,   //失真 1
        kDoublepitchUp ,   //双音调升调
        kDoublepitchDown ,   //双音调降调
        kXiaohuangren ,        // 小黄人
        kGuaishou ,            // 怪兽
        kNolinear ,    //非线性畸变
        kTelephone ,    //电话
        kMan2Woman,     //男变女
        kWoMan2Man,     //女变男
    }

    public enum  MusicEffectType{
        /**
         * Ordinal positions run from 0 for kNoEffect to 8 for rSonyWH1000.
         */
        kNoEffect,         //没有任何效果
        kDigitalBar,    //数字影吧
        kHIFISite,       //hifisite
        kBassBoost,     //低音增强
        rHifiManIR,        //  hifi 迈IR
        rBeatsSolo2IR,    //beatsSolo 2  IR
        rBeatsStudio3,    //beats studio 3
        rAKGK100,     //akg k100
        rSonyWH1000,   //sony
    }
}
