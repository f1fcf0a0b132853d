/*
 * Defines the numeric packet type codes in two forms. The first is compile-time int constants,
 * which can serve as switch labels. The second is a closed set of 70 typed objects, each pairing a
 * code with its symbolic name. Each object registers itself into a private static array as it is
 * built, in declaration order. The two convert methods scan that array to map a raw code or a name
 * back to the shared object. The array's declaration must stay above the instance declarations,
 * because static initializers run in text order. Codes fall into four bands: 1 to 32, 101 to 115,
 * 201 to 212 and 301 to 311.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

/**
 * Works like a hand-written enum: the class is final and its only constructor is private, so the
 * 70 static instances below are the only objects of this type. Since each code maps to exactly one
 * object, results from convert can be compared with == as well as through value().
 */
public final class kHuyaVirtualActorPacketType {
    /**
     * point106
     **/
    public static final int _kHuyaVirtualActorPacketType_Points106 = 1;

    /**
     * anchors
     **/
    public static final int _kHuyaVirtualActorPacketType_AppleAnchors = 2;

    /**
     * driver
     **/
    public static final int _kHuyaVirtualActorPacketType_SetDriverType = 3;

    /**
     * background
     **/
    public static final int _kHuyaVirtualActorPacketType_SetBackground = 4;

    /**
     * an actor detail info
     **/
    public static final int _kHuyaVirtualActorPacketType_SetModelInfo = 5;

    /**
     * Code 6 has no doc comment of its own; its typed twin is
     * kHuyaVirtualActorPacketType_SelectActor in array slot 5, so convert(6) returns that object
     * and its value() gives 6 back.
     */
    public static final int _kHuyaVirtualActorPacketType_SelectActor = 6;

    /**
     * 编辑材质
     **/
    public static final int _kHuyaVirtualActorPacketType_EditMaterial = 7;

    /**
     * 操作模型
     **/
    public static final int _kHuyaVirtualActorPacketType_OperateActor = 8;

    /**
     * Code 9 pairs with kHuyaVirtualActorPacketType_NotifyMaterials in slot 8; the int constants
     * and the typed objects are separate declarations, so a new or changed code has to be edited
     * in both places for convert to find it.
     */
    public static final int _kHuyaVirtualActorPacketType_NotifyMaterials = 9;

    /**
     * update thumbnail
     **/
    public static final int _kHuyaVirtualActorPacketType_SetThumbnail = 10;

    /**
     * update a material
     **/
    public static final int _kHuyaVirtualActorPacketType_UpdateMaterial = 11;

    /**
     * update all camera lenses
     **/
    public static final int _kHuyaVirtualActorPacketType_UpdateCameraList = 12;

    /**
     * select current camera
     **/
    public static final int _kHuyaVirtualActorPacketType_SelectCamera = 13;

    /**
     * sound detect anchors
     **/
    public static final int _kHuyaVirtualActorPacketType_SoundDetectAnchors = 14;

    /**
     * Code 15 maps to kHuyaVirtualActorPacketType_ChangeShape in slot 14, keeping the first band's
     * rule that the slot is the code minus one.
     */
    public static final int _kHuyaVirtualActorPacketType_ChangeShape = 15;

    /**
     * 变色
     **/
    public static final int _kHuyaVirtualActorPacketType_ChangeColor = 16;

    /**
     * 表情
     **/
    public static final int _kHuyaVirtualActorPacketType_ChangeEmotion = 17;

    /**
     * 位置动作
     **/
    public static final int _kHuyaVirtualActorPacketType_ChangePosition = 18;

    /**
     * 校准
     **/
    public static final int _kHuyaVirtualActorPacketType_Calibration = 19;

    /**
     * 客户端初始化数据
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualInitData = 20;

    /**
     * apple vertices
     **/
    public static final int _kHuyaVirtualActorPacketType_AppleVertices = 21;

    /**
     * taf trans data
     **/
    public static final int _kHuyaVirtualActorPacketType_TafTransDataReq = 22;

    /**
     * taf trans data
     **/
    public static final int _kHuyaVirtualActorPacketType_TafTransDataRsp = 23;

    /**
     * SYSTEM TASK INFO REQ
     **/
    public static final int _kHuyaVirtualActorPacketType_TaskDataInfoReq = 24;

    /**
     * SYSTEM TASK INFO rSP
     **/
    public static final int _kHuyaVirtualActorPacketType_TaskDataInfoRsp = 25;

    /**
     * 互动游戏通知
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualInteractiveGameNotice = 26;

    /**
     * 长连接心跳包
     **/
    public static final int _kHuyaVirtualActorPacketType_ConnectHeartBeat = 27;

    /**
     * 当前互动type id通知
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualCurInteractiveGameIdNotice = 28;

    /**
     * 向互动服务注册
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualRegisterServerNotify = 29;

    /**
     * 互动长连接服务到AppServer数据通知
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualServerDataNotice = 30;

    /**
     * 通知AppServer Init数据包来转发Live端
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualInitDataToLiveClient = 31;

    /**
     * 主播游戏视角切换
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualCameraSwitch = 32;

    /**
     * 获取主播互动配置请求
     **/
    public static final int _kHuyaVirtualActorPacketType_GetInteractiveGameInfoList = 101;

    /**
     * 获取主播互动配置响应
     **/
    public static final int _kHuyaVirtualActorPacketType_GetInteractiveGameInfoListRes = 102;

    /**
     * Live开启互动游戏
     **/
    public static final int _kHuyaVirtualActorPacketType_StartInteractiveGame = 103;

    /**
     * Live开启互动游戏回调
     **/
    public static final int _kHuyaVirtualActorPacketType_StartInteractiveGameRes = 104;

    /**
     * Live结束互动游戏
     **/
    public static final int _kHuyaVirtualActorPacketType_EndInteractiveGame = 105;

    /**
     * Live结束互动游戏回调
     **/
    public static final int _kHuyaVirtualActorPacketType_EndInteractiveGameRes = 106;

    /**
     * PK状态通知
     **/
    public static final int _kHuyaVirtualActorPacketType_PKStatusNotify = 107;

    /**
     * 礼物信息通知
     **/
    public static final int _kHuyaVirtualActorPacketType_GiftItemInfoNotify = 108;

    /**
     * 弹幕列表通知
     **/
    public static final int _kHuyaVirtualActorPacketType_ChatMessageInfoNotify = 109;

    /**
     * 互动游戏通知
     **/
    public static final int _kHuyaVirtualActorPacketType_InteractiveGameDataNotify = 110;

    /**
     * 检查互动数据如何恢复
     **/
    public static final int _kHuyaVirtualActorPacketType_CheckVirtualInteractiveGameDataRecovery = 111;

    /**
     * 检查互动数据如何恢复返回
     **/
    public static final int _kHuyaVirtualActorPacketType_CheckVirtualInteractiveGameDataRecoveryRes = 112;

    /**
     * 虚拟互动 皇冠游戏 心跳检测 上报
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualCrownGameHeatBeatReq = 113;

    /**
     * 虚拟互动 皇冠游戏 心跳检测 返回
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualCrownGameHeatBeatRsp = 114;

    /**
     * 互动玩法装饰道具通知
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualOwnGameOrnamentNotify = 115;

    /**
     * Live发起AppServer游戏请求
     **/
    public static final int _kHuyaVirtualActorPacketType_StartVirtualInteractiveTravelGameReq = 201;

    /**
     * AppServer发起游戏回复
     **/
    public static final int _kHuyaVirtualActorPacketType_StartVirtualInteractiveTravelGameRes = 202;

    /**
     * Live预发起AppServer游戏请求
     **/
    public static final int _kHuyaVirtualActorPacketType_PreStartVirtualInteractiveTravelGameReq = 203;

    /**
     * AppServer预发起游戏回复
     **/
    public static final int _kHuyaVirtualActorPacketType_PreStartVirtualInteractiveTravelGameRes = 204;

    /**
     * Live请求开始该层Level
     **/
    public static final int _kHuyaVirtualActorPacketType_StartVirtualTravelGameLevelReq = 205;

    /**
     * AppServer开始该层的回复
     **/
    public static final int _kHuyaVirtualActorPacketType_StartVirtualTravelGameLevelRes = 206;

    /**
     * 虚拟周游游戏心跳请求
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualTravelGameHeartbeatReq = 207;

    /**
     * 虚拟周游游戏心跳回复
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualTravelGameHeartbeatRsp = 208;

    /**
     * 虚拟周游游戏你比划我猜游戏
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualTravelGuessWordsGameNotice = 209;

    /**
     * 虚拟周游游戏赋能游戏
     **/
    public static final int _kHuyaVirtualActorPacketType_VirtualTravelEmpowermentGameNotice = 210;

    /**
     * Live发起AppServer结束游戏请求
     **/
    public static final int _kHuyaVirtualActorPacketType_EndVirtualInteractiveTravelGameReq = 211;

    /**
     * AppServer发起结束游戏的回复
     **/
    public static final int _kHuyaVirtualActorPacketType_EndVirtualInteractiveTravelGameRes = 212;

    /**
     * 虚拟主播3D主播PK的模式状态变更
     **/
    public static final int _kHuyaVirtualActorPacketType_Virtual3DPKModeStatusNotify = 301;

    /**
     * 虚拟主播3D主播PK的状态变更
     **/
    public static final int _kHuyaVirtualActorPacketType_Virtual3DPKStartStatusNotify = 302;

    /**
     * 虚拟主播3D主播PK嘉宾主播状态的变更
     **/
    public static final int _kHuyaVirtualActorPacketType_Virtual3DPKGuestActorControl = 303;

    /**
     * 虚拟主播主播PK的mode开始状态
     **/
    public static final int _kHuyaVirtualActorPacketType_StartVirtual3DPK = 304;

    /**
     * 虚拟主播主播PK的mode准备状态
     **/
    public static final int _kHuyaVirtualActorPacketType_PrepareVirtual3DPK = 305;

    /**
     * 虚拟主播主播PK的主播嘉宾信息通知
     **/
    public static final int _kHuyaVirtualActorPacketType_BattlePresenterInfo = 306;

    /**
     * 虚拟主播开始新的PK流程
     **/
    public static final int _kHuyaVirtualActorPacketType_StartNewVirtual3DPK = 307;

    /**
     * 虚拟主播开始新的PK流程回包
     **/
    public static final int _kHuyaVirtualActorPacketType_StartNewVirtual3DPKRsp = 308;

    /**
     * 虚拟主播PK状态的变更通知
     **/
    public static final int _kHuyaVirtualActorPacketType_Virtual3DPKStatusNotice = 309;

    /**
     * 虚拟主播结束新的PK流程
     **/
    public static final int _kHuyaVirtualActorPacketType_EndNewVirtual3DPK = 310;

    /**
     * 虚拟主播的PK通道的信号状态变更
     **/
    public static final int _kHuyaVirtualActorPacketType_UpdateVirtual3DPKSignal = 311;

    /**
     * Maps a raw code to its typed object by scanning the registry from slot 0 upward and
     * returning the first entry whose value() matches, so the cost grows with the code's position;
     * convert(101) checks 33 slots before returning GetInteractiveGameInfoList from slot 32. Codes
     * that fall in the gaps between bands, such as 33 or 116, match nothing and yield null, so
     * callers must test the result before using it.
     */
    public static kHuyaVirtualActorPacketType convert(int value) {
        // The bound is the array length, not a count of built objects, so each of the 70 slots
        // must hold an instance by the time this runs, or value() would be called on an empty slot
        // and throw NullPointerException.
        for (int i = 0; i < __values.length; ++i) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        // Reached only when no slot matched; null is the not-found signal here, not an exception.
        return null;
    }

    /**
     * Looks up an object by its full symbolic name, the string given to the constructor, with a
     * case-sensitive String.equals. The name keeps the kHuyaVirtualActorPacketType_ prefix but not
     * the leading underscore of the int constants. So "kHuyaVirtualActorPacketType_SetBackground"
     * finds the slot-3 object, while "_kHuyaVirtualActorPacketType_SetBackground" or
     * "SetBackground" returns null.
     */
    public static kHuyaVirtualActorPacketType convert(String value) {
        for (int i = 0; i < __values.length; ++i) {
            // The receiver is the stored name and the argument is passed to equals, so a null
            // argument just makes each comparison false and the method ends with null instead of
            // throwing.
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        // Same not-found rule as the numeric lookup: a name that matches no slot gives null.
        return null;
    }

    /**
     * Returns the symbolic name, which is also the key convert(String) compares against, so
     * changing what this returns changes which strings that lookup accepts.
     */
    @Override
    public String toString() {
        return __T;
    }

    /**
     * Returns the code, the same number the matching int constant holds and the key convert(int)
     * compares against; it is not the array slot, which differs from the code in every band.
     */
    public int value() {
        return __value;
    }

    /**
     * Called only from the static field initializers below; index picks the registry slot, value
     * is the code, and name is the text later returned by toString.
     */
    private kHuyaVirtualActorPacketType(int index, int value, String name) {
        __T = name;
        __value = value;
        // Registers the new object during class initialization. An index outside 0 to 69 throws
        // ArrayIndexOutOfBoundsException and fails class loading. Two objects given the same index
        // leave the first one unreachable through either convert method.
        __values[index] = this;
    }

    // must be initialized before the instances below, whose constructors register into it
    private static kHuyaVirtualActorPacketType[] __values = new kHuyaVirtualActorPacketType[70];
    /**
     * Slots are handed out in declaration order starting at 0, and in the first band each slot is
     * the code minus one, so code 1 lands in slot 0.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_Points106 = new kHuyaVirtualActorPacketType(
            0, 1,
            "kHuyaVirtualActorPacketType_Points106");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_AppleAnchors = new kHuyaVirtualActorPacketType(
            1, 2,
            "kHuyaVirtualActorPacketType_AppleAnchors");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_SetDriverType = new kHuyaVirtualActorPacketType(
            2, 3,
            "kHuyaVirtualActorPacketType_SetDriverType");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_SetBackground = new kHuyaVirtualActorPacketType(
            3, 4,
            "kHuyaVirtualActorPacketType_SetBackground");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_SetModelInfo = new kHuyaVirtualActorPacketType(
            4, 5,
            "kHuyaVirtualActorPacketType_SetModelInfo");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_SelectActor = new kHuyaVirtualActorPacketType(
            5, 6,
            "kHuyaVirtualActorPacketType_SelectActor");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_EditMaterial = new kHuyaVirtualActorPacketType(
            6, 7,
            "kHuyaVirtualActorPacketType_EditMaterial");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_OperateActor = new kHuyaVirtualActorPacketType(
            7, 8,
            "kHuyaVirtualActorPacketType_OperateActor");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_NotifyMaterials = new kHuyaVirtualActorPacketType(
            8, 9,
            "kHuyaVirtualActorPacketType_NotifyMaterials");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_SetThumbnail = new kHuyaVirtualActorPacketType(
            9, 10,
            "kHuyaVirtualActorPacketType_SetThumbnail");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_UpdateMaterial = new kHuyaVirtualActorPacketType(
            10, 11,
            "kHuyaVirtualActorPacketType_UpdateMaterial");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_UpdateCameraList = new kHuyaVirtualActorPacketType(
            11, 12,
            "kHuyaVirtualActorPacketType_UpdateCameraList");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_SelectCamera = new kHuyaVirtualActorPacketType(
            12, 13,
            "kHuyaVirtualActorPacketType_SelectCamera");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_SoundDetectAnchors = new kHuyaVirtualActorPacketType(
            13, 14,
            "kHuyaVirtualActorPacketType_SoundDetectAnchors");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_ChangeShape = new kHuyaVirtualActorPacketType(
            14, 15,
            "kHuyaVirtualActorPacketType_ChangeShape");
    /**
     * Code 16 in slot 15; together with ChangeShape, ChangeEmotion and ChangePosition it forms a
     * run of codes 15 to 18 held in slots 14 to 17.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_ChangeColor = new kHuyaVirtualActorPacketType(
            15, 16,
            "kHuyaVirtualActorPacketType_ChangeColor");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_ChangeEmotion = new kHuyaVirtualActorPacketType(
            16, 17,
            "kHuyaVirtualActorPacketType_ChangeEmotion");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_ChangePosition = new kHuyaVirtualActorPacketType(
            17, 18,
            "kHuyaVirtualActorPacketType_ChangePosition");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_Calibration = new kHuyaVirtualActorPacketType(
            18, 19,
            "kHuyaVirtualActorPacketType_Calibration");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualInitData = new kHuyaVirtualActorPacketType(
            19, 20,
            "kHuyaVirtualActorPacketType_VirtualInitData");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_AppleVertices = new kHuyaVirtualActorPacketType(
            20, 21,
            "kHuyaVirtualActorPacketType_AppleVertices");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_TafTransDataReq = new kHuyaVirtualActorPacketType(
            21, 22,
            "kHuyaVirtualActorPacketType_TafTransDataReq");
    /**
     * The request and reply codes 22 and 23 sit in adjacent slots 21 and 22, so a request and its
     * reply differ by one in both numbers.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_TafTransDataRsp = new kHuyaVirtualActorPacketType(
            22, 23,
            "kHuyaVirtualActorPacketType_TafTransDataRsp");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_TaskDataInfoReq = new kHuyaVirtualActorPacketType(
            23, 24,
            "kHuyaVirtualActorPacketType_TaskDataInfoReq");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_TaskDataInfoRsp = new kHuyaVirtualActorPacketType(
            24, 25,
            "kHuyaVirtualActorPacketType_TaskDataInfoRsp");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualInteractiveGameNotice = new kHuyaVirtualActorPacketType(
            25, 26,
            "kHuyaVirtualActorPacketType_VirtualInteractiveGameNotice");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_ConnectHeartBeat = new kHuyaVirtualActorPacketType(
            26, 27,
            "kHuyaVirtualActorPacketType_ConnectHeartBeat");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualCurInteractiveGameIdNotice = new kHuyaVirtualActorPacketType(
            27, 28,
            "kHuyaVirtualActorPacketType_VirtualCurInteractiveGameIdNotice");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualRegisterServerNotify = new kHuyaVirtualActorPacketType(
            28, 29,
            "kHuyaVirtualActorPacketType_VirtualRegisterServerNotify");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualServerDataNotice = new kHuyaVirtualActorPacketType(
            29, 30,
            "kHuyaVirtualActorPacketType_VirtualServerDataNotice");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualInitDataToLiveClient = new kHuyaVirtualActorPacketType(
            30, 31,
            "kHuyaVirtualActorPacketType_VirtualInitDataToLiveClient");
    /**
     * Last entry of the first band: code 32 in slot 31. The next code jumps to 101 while the slot
     * count keeps running on from 32.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualCameraSwitch = new kHuyaVirtualActorPacketType(
            31, 32,
            "kHuyaVirtualActorPacketType_VirtualCameraSwitch");
    /**
     * Second band starts here, where the slot no longer tracks the code directly: slot equals code
     * minus 69, so 101 goes to slot 32 and 115 to slot 46.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_GetInteractiveGameInfoList = new kHuyaVirtualActorPacketType(
            32, 101,
            "kHuyaVirtualActorPacketType_GetInteractiveGameInfoList");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_GetInteractiveGameInfoListRes = new kHuyaVirtualActorPacketType(
            33, 102,
            "kHuyaVirtualActorPacketType_GetInteractiveGameInfoListRes");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartInteractiveGame = new kHuyaVirtualActorPacketType(
            34, 103,
            "kHuyaVirtualActorPacketType_StartInteractiveGame");
    /**
     * Reply to code 103: it takes code 104, and 104 minus 69 gives slot 35, one past the request's
     * slot 34.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartInteractiveGameRes = new kHuyaVirtualActorPacketType(
            35, 104,
            "kHuyaVirtualActorPacketType_StartInteractiveGameRes");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_EndInteractiveGame = new kHuyaVirtualActorPacketType(
            36, 105,
            "kHuyaVirtualActorPacketType_EndInteractiveGame");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_EndInteractiveGameRes = new kHuyaVirtualActorPacketType(
            37, 106,
            "kHuyaVirtualActorPacketType_EndInteractiveGameRes");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_PKStatusNotify = new kHuyaVirtualActorPacketType(
            38, 107,
            "kHuyaVirtualActorPacketType_PKStatusNotify");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_GiftItemInfoNotify = new kHuyaVirtualActorPacketType(
            39, 108,
            "kHuyaVirtualActorPacketType_GiftItemInfoNotify");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_ChatMessageInfoNotify = new kHuyaVirtualActorPacketType(
            40, 109,
            "kHuyaVirtualActorPacketType_ChatMessageInfoNotify");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_InteractiveGameDataNotify = new kHuyaVirtualActorPacketType(
            41, 110,
            "kHuyaVirtualActorPacketType_InteractiveGameDataNotify");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_CheckVirtualInteractiveGameDataRecovery = new kHuyaVirtualActorPacketType(
            42, 111,
            "kHuyaVirtualActorPacketType_CheckVirtualInteractiveGameDataRecovery");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_CheckVirtualInteractiveGameDataRecoveryRes = new kHuyaVirtualActorPacketType(
            43, 112,
            "kHuyaVirtualActorPacketType_CheckVirtualInteractiveGameDataRecoveryRes");
    /**
     * Request and reply pair with codes 113 and 114 in slots 44 and 45; convert(String) matches
     * these names only exactly as written here.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualCrownGameHeatBeatReq = new kHuyaVirtualActorPacketType(
            44, 113,
            "kHuyaVirtualActorPacketType_VirtualCrownGameHeatBeatReq");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualCrownGameHeatBeatRsp = new kHuyaVirtualActorPacketType(
            45, 114,
            "kHuyaVirtualActorPacketType_VirtualCrownGameHeatBeatRsp");
    /**
     * Closes the second band at code 115 in slot 46; codes 116 to 200 have no object, and
     * convert(int) returns null for them.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualOwnGameOrnamentNotify = new kHuyaVirtualActorPacketType(
            46, 115,
            "kHuyaVirtualActorPacketType_VirtualOwnGameOrnamentNotify");
    /**
     * Third band begins: slot equals code minus 154, so 201 lands in slot 47 and 212 in slot 58.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartVirtualInteractiveTravelGameReq = new kHuyaVirtualActorPacketType(
            47, 201,
            "kHuyaVirtualActorPacketType_StartVirtualInteractiveTravelGameReq");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartVirtualInteractiveTravelGameRes = new kHuyaVirtualActorPacketType(
            48, 202,
            "kHuyaVirtualActorPacketType_StartVirtualInteractiveTravelGameRes");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_PreStartVirtualInteractiveTravelGameReq = new kHuyaVirtualActorPacketType(
            49, 203,
            "kHuyaVirtualActorPacketType_PreStartVirtualInteractiveTravelGameReq");
    /**
     * Code 204 minus 154 gives slot 50; the pre-start pair follows the start pair 201 and 202 in
     * both code and slot order.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_PreStartVirtualInteractiveTravelGameRes = new kHuyaVirtualActorPacketType(
            50, 204,
            "kHuyaVirtualActorPacketType_PreStartVirtualInteractiveTravelGameRes");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartVirtualTravelGameLevelReq = new kHuyaVirtualActorPacketType(
            51, 205,
            "kHuyaVirtualActorPacketType_StartVirtualTravelGameLevelReq");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartVirtualTravelGameLevelRes = new kHuyaVirtualActorPacketType(
            52, 206,
            "kHuyaVirtualActorPacketType_StartVirtualTravelGameLevelRes");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualTravelGameHeartbeatReq = new kHuyaVirtualActorPacketType(
            53, 207,
            "kHuyaVirtualActorPacketType_VirtualTravelGameHeartbeatReq");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualTravelGameHeartbeatRsp = new kHuyaVirtualActorPacketType(
            54, 208,
            "kHuyaVirtualActorPacketType_VirtualTravelGameHeartbeatRsp");
    /**
     * Codes 209 and 210 have no paired reply code. They fill slots 55 and 56, between the pair at
     * 207 and 208 and the pair at 211 and 212.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualTravelGuessWordsGameNotice = new kHuyaVirtualActorPacketType(
            55, 209,
            "kHuyaVirtualActorPacketType_VirtualTravelGuessWordsGameNotice");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_VirtualTravelEmpowermentGameNotice = new kHuyaVirtualActorPacketType(
            56, 210,
            "kHuyaVirtualActorPacketType_VirtualTravelEmpowermentGameNotice");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_EndVirtualInteractiveTravelGameReq = new kHuyaVirtualActorPacketType(
            57, 211,
            "kHuyaVirtualActorPacketType_EndVirtualInteractiveTravelGameReq");
    /**
     * Closes the third band at code 212 in slot 58; codes 213 to 300 have no object, so
     * convert(int) returns null for them.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_EndVirtualInteractiveTravelGameRes = new kHuyaVirtualActorPacketType(
            58, 212,
            "kHuyaVirtualActorPacketType_EndVirtualInteractiveTravelGameRes");
    /**
     * Fourth band begins: slot equals code minus 242, so 301 lands in slot 59 and 311 in slot 69.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_Virtual3DPKModeStatusNotify = new kHuyaVirtualActorPacketType(
            59, 301,
            "kHuyaVirtualActorPacketType_Virtual3DPKModeStatusNotify");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_Virtual3DPKStartStatusNotify = new kHuyaVirtualActorPacketType(
            60, 302,
            "kHuyaVirtualActorPacketType_Virtual3DPKStartStatusNotify");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_Virtual3DPKGuestActorControl = new kHuyaVirtualActorPacketType(
            61, 303,
            "kHuyaVirtualActorPacketType_Virtual3DPKGuestActorControl");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartVirtual3DPK = new kHuyaVirtualActorPacketType(
            62, 304,
            "kHuyaVirtualActorPacketType_StartVirtual3DPK");
    /**
     * Code 305 minus 242 gives slot 63, one past slot 62 for code 304 declared just above.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_PrepareVirtual3DPK = new kHuyaVirtualActorPacketType(
            63, 305,
            "kHuyaVirtualActorPacketType_PrepareVirtual3DPK");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_BattlePresenterInfo = new kHuyaVirtualActorPacketType(
            64, 306,
            "kHuyaVirtualActorPacketType_BattlePresenterInfo");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartNewVirtual3DPK = new kHuyaVirtualActorPacketType(
            65, 307,
            "kHuyaVirtualActorPacketType_StartNewVirtual3DPK");
    /**
     * Reply to code 307 from slot 65: it takes code 308 and slot 66.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_StartNewVirtual3DPKRsp = new kHuyaVirtualActorPacketType(
            66, 308,
            "kHuyaVirtualActorPacketType_StartNewVirtual3DPKRsp");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_Virtual3DPKStatusNotice = new kHuyaVirtualActorPacketType(
            67, 309,
            "kHuyaVirtualActorPacketType_Virtual3DPKStatusNotice");
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_EndNewVirtual3DPK = new kHuyaVirtualActorPacketType(
            68, 310,
            "kHuyaVirtualActorPacketType_EndNewVirtual3DPK");
    /**
     * Last registration: slot 69 is the final index of the 70-element array. Adding another code
     * means raising the array size to 71 and using index 70; otherwise the constructor's store
     * throws during class loading.
     */
    public static final kHuyaVirtualActorPacketType kHuyaVirtualActorPacketType_UpdateVirtual3DPKSignal = new kHuyaVirtualActorPacketType(
            69, 311,
            "kHuyaVirtualActorPacketType_UpdateVirtual3DPKSignal");
    /**
     * The code held by this object; it is set once in the constructor and read through value().
     */
    private int __value;
    /**
     * The symbolic name. The field initializer runs before the constructor body, which then
     * replaces it with the name argument, so after construction it always holds that argument.
     */
    private String __T = new String();
}
