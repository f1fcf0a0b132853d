/*
 * Builds Runnables that send virtual-actor control and cloud-mix requests over the websocket. Each
 * factory builds and serializes its request when called, and running the Runnable sends those same
 * bytes through WebSocketHelper.subscribeMessageServer with "proxy". Most factories wrap a payload
 * in a typed HuyaVirtualActorPacket, then in a VirtualActorPacket with a command, then in a
 * ProtocolPacket with the virtual-actor protocol id. Cloud-mix requests skip the typed layer and
 * instead wrap a VirtualActorPacket inside a second one. A server time sync sets static fields
 * that decide whether getHuyaTsInfoList adds the sample time to its server stamp. Several
 * factories return null when uploading is off or the socket is not connected, so callers must
 * check for null.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.duowan.HUYA.ProtocolPacket;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.live.virtual3d.bean.HUYA.EVirtualActorCmdType;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaTsInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorAppleAnchors;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorChangeEmotion;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPoints106;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorSetBackground;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorSetDriverType;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorSoundDetectAnchors;
import com.dallevex.live.virtual3d.bean.HUYA.ProtocolID;
import com.dallevex.live.virtual3d.bean.HUYA.StopGameLive;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualActorPacket;
import com.dallevex.live.virtual3d.bean.HUYA.kHuyaVirtualActorPacketType;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudMixturePacketType;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureHiddenReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStopReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureUpdateParameterReq;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualStatistics;
import com.dallevex.live.virtual3d.virtualimage.module3d.VirtualWebsocketModule;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.WebSocketHelper;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class VirtualCloudGameHelper {

    private static final String TAG = "VirtualCloudGameHelper";
    public static final int DEFAULT_WIDTH = 1280;

    /**
     * Stream server time and local time from the last sync; both must be nonzero for sample times
     * to count in getHuyaTsInfoList.
     */
    static long last17;
    static long last18;
    /**
     * Set to true only by onHYStreamServerTimeSync and never cleared here, so after the first sync
     * every later timing list can add the sample time.
     */
    static boolean hasCallBackDelay;

    /**
     * Maps a net id to the timing captured for it. It is a ConcurrentHashMap so entries can be
     * added and removed from different threads. Its size is bounded only by checkoverSize.
     */
    private Map<Long, HuyaTsInfo> mMap = new ConcurrentHashMap<>();

    private VirtualCloudGameHelper() {
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the one map.
     */
    private static VirtualCloudGameHelper mInstance = new VirtualCloudGameHelper();

    public static VirtualCloudGameHelper getInstance() {
        return mInstance;
    }

    /**
     * 切换虚拟人背景虚化 / 透明 /原背景
     *
     * @param type na, bk
     */
    public static Runnable getChangeVirtual3DRunnable(String type) {
        // The type string is stored unchanged; getVirtual3DBkgTransparent passes "na". Because the
        // request is serialized here, each run of the returned Runnable re-sends identical bytes.
        HuyaVirtualActorSetBackground setBackground = new HuyaVirtualActorSetBackground();
        setBackground.setType(type);

        final HuyaVirtualActorPacket packet = new HuyaVirtualActorPacket();
        packet.setType(kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_SetBackground);
        packet.setData(setBackground.toByteArray());

        final VirtualActorPacket v4Packet = new VirtualActorPacket();
        v4Packet.setICmd(EVirtualActorCmdType._EVAC_CONTROL_DATA);
        v4Packet.setPacketBytes(packet.toByteArray());

        final ProtocolPacket request = new ProtocolPacket();
        request.setProtocolId(ProtocolID._PROTOCOL_VIRTUAL_ACTOR);
        request.setPacketBytes(v4Packet.toByteArray());
        return new Runnable() {
            @Override
            public void run() {
                WebSocketHelper.subscribeMessageServer(request, "proxy");
            }
        };
    }

    public static Runnable getSetVirtualDriverType() {
        return getSetVirtualDriverType(true);
    }

    /**
     * Sends 3 when the 3D drive flag is true and 2 otherwise. The no-argument overload passes
     * true.
     */
    public static Runnable getSetVirtualDriverType(boolean mIs3DDrive) {
        HuyaVirtualActorSetDriverType driverType = new HuyaVirtualActorSetDriverType();
        if (mIs3DDrive) {
            driverType.type = 3;
        } else {
            driverType.type = 2;
        }
        VirtualLog.info(TAG, "getSetVirtualDriverType = " + driverType.type);
        // The background type is read now, not when the Runnable runs, so a later background
        // change needs a new Runnable.
        driverType.background = VirtualImageNetHelper.getInstance().getBgType();
        final HuyaVirtualActorPacket packet = new HuyaVirtualActorPacket();
        packet.setType(kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_SetDriverType);
        packet.setData(driverType.toByteArray());

        final VirtualActorPacket v4Packet = new VirtualActorPacket();
        v4Packet.setICmd(EVirtualActorCmdType._EVAC_CONTROL_DATA);
        v4Packet.setPacketBytes(packet.toByteArray());

        final ProtocolPacket request = new ProtocolPacket();
        request.setProtocolId(ProtocolID._PROTOCOL_VIRTUAL_ACTOR);
        request.setPacketBytes(v4Packet.toByteArray());
        return new Runnable() {
            @Override
            public void run() {
                WebSocketHelper.subscribeMessageServer(request, "proxy");
            }
        };
    }

    public static Runnable onExpression(String faceBean, HYFaceInfo hyFaceInfo, float imuRoll, float imuPitch, float imuYaw, boolean isCameraFront, long frameIndex, long iSampleTime) {
        return onExpression(faceBean, hyFaceInfo, imuRoll, imuPitch, imuYaw, isCameraFront, frameIndex, iSampleTime, false);
    }

    /**
     * Returns null only when faceBean is empty and hyFaceInfo is null. Unlike the emotion and
     * sound factories, it does not check shouldUploadData.
     */
    public static Runnable onExpression(String faceBean, HYFaceInfo hyFaceInfo, float imuRoll, float imuPitch, float imuYaw, boolean isCameraFront, long frameIndex, long iSampleTime, boolean isArrayData) {
        if (TextUtils.isEmpty(faceBean) && hyFaceInfo == null) {
            return null;
        }
        final HuyaVirtualActorAppleAnchors actorAppleAnchors = new HuyaVirtualActorAppleAnchors();
        // Frame index and timing are set before translation because this object is passed in and
        // is what the translation returns on every fallback path.
        actorAppleAnchors.setIFrameIndex(frameIndex);
        actorAppleAnchors.setVecTsInfo(getHuyaTsInfoList(iSampleTime));

        // The shown translation returns either the converter's non-null result or this anchors
        // object, so the result is never null here.
        final JceStruct actorAnchorBean = translateFaceBeanByHyAi(faceBean, hyFaceInfo, imuRoll, imuPitch, imuYaw, isCameraFront, actorAppleAnchors, isArrayData);
        final HuyaVirtualActorPacket packet = new HuyaVirtualActorPacket();
        packet.setType(kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_AppleAnchors); // anchor data;
        packet.setData(actorAnchorBean.toByteArray());

        final VirtualActorPacket v4Packet = new VirtualActorPacket();
        v4Packet.setICmd(EVirtualActorCmdType._EVAC_CONTROL_DATA);
        v4Packet.setPacketBytes(packet.toByteArray());

        final ProtocolPacket request = new ProtocolPacket();
        request.setProtocolId(ProtocolID._PROTOCOL_VIRTUAL_ACTOR);
        request.setPacketBytes(v4Packet.toByteArray());

        return new Runnable() {
            @Override
            public void run() {
                WebSocketHelper.subscribeMessageServer(request, "proxy");
            }
        };

    }

    /**
     * First tries VirtualExpressUtils, and any non-null result wins outright. Otherwise it parses
     * faceBean as JSON. When faceBean is empty, fails to parse, or has no "data" object, it
     * returns the passed-in anchors holding only the index and timing set by the caller.
     */
    private static HuyaVirtualActorAppleAnchors translateFaceBeanByHyAi(final String faceBean, HYFaceInfo hyFaceInfo,
                                                                        final float imuRoll, final float imuPitch, final float imuYaw,
                                                                        final boolean isCameraFront, final HuyaVirtualActorAppleAnchors actorAppleAnchors,
                                                                        boolean isArrayData) {
        HuyaVirtualActorAppleAnchors actorAppleAnchorsRet = VirtualExpressUtils.translateFaceBeanByHyAi(faceBean, hyFaceInfo, imuRoll, imuPitch, imuYaw, isCameraFront,
                actorAppleAnchors, isArrayData);
        if (actorAppleAnchorsRet != null) return actorAppleAnchorsRet;

        if (TextUtils.isEmpty(faceBean)) return actorAppleAnchors;

        JSONObject dataObj;
        try {
            JSONObject faceInfoObj = new JSONObject(faceBean);

            // In array mode the last element of "data" is used. For example, {"data":[{a},{b}]}
            // yields b. If "data" is an object or an empty array, optJSONArray gives null or a
            // zero length, and the code falls back to reading "data" as an object.
            if (isArrayData) {
                JSONArray dataArray = faceInfoObj.optJSONArray("data");
                if (dataArray != null && dataArray.length() > 0) {
                    dataObj = dataArray.optJSONObject(dataArray.length() - 1); //最后一次采集的数据
                } else {
                    dataObj = faceInfoObj.optJSONObject("data");
                }
            } else {
                dataObj = faceInfoObj.optJSONObject("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return actorAppleAnchors;
        }

        if (dataObj == null) return actorAppleAnchors;

        // Added to roll only for the back camera and only when the JSON supplies angles.
        int TABLET_ROTATE = 90;

        float mImuRoll = imuRoll;
        float mImuPitch = imuPitch;
        float mImuYaw = imuYaw;

        // optDouble returns NaN for a missing or non-numeric key, which is how the check below
        // detects absent angles.
        final double rollTmp = dataObj.optDouble("roll");
        final double pitchTmp = dataObj.optDouble("pitch");
        final double yawTmp = dataObj.optDouble("yaw");

        // The JSON angles replace the IMU values only when all three are present and array mode is
        // off; otherwise the passed-in IMU angles are used. Example with the back camera: roll 10,
        // pitch 5, yaw 20 become roll 100, pitch 5, yaw -20.
        if (!Double.isNaN(rollTmp) && !Double.isNaN(pitchTmp) && !Double.isNaN(yawTmp) && !isArrayData) {
            mImuRoll = (float) rollTmp;
            mImuPitch = (float) pitchTmp;
            mImuYaw = (float) (-yawTmp);
            if (!isCameraFront)
                mImuRoll += TABLET_ROTATE;
        }

        if (VirtualContextDelegate.debuggable()) {
            // Converts degrees to radians, mapping pitch to X and yaw to Y, and negating roll for
            // Z. For example, pitch 90 gives X ≈ 1.5708, and roll 100 gives Z ≈ -1.7453.
            actorAppleAnchors.setFaceOrientationX((float) (mImuPitch / 180.0f * Math.PI));
            actorAppleAnchors.setFaceOrientationY((float) (mImuYaw / 180.0f * Math.PI));
            actorAppleAnchors.setFaceOrientationZ((float) (-mImuRoll / 180.0f * Math.PI));
        } else {
            actorAppleAnchors.setFaceOrientationX((float) (mImuPitch / 180.0f * Math.PI));
            actorAppleAnchors.setFaceOrientationY((float) (mImuYaw / 180.0f * Math.PI));
            actorAppleAnchors.setFaceOrientationZ((float) (-mImuRoll / 180.0f * Math.PI));
        }


        // Gaze is fixed straight ahead at (0, 0, 1); no eye direction from the data is used.
        actorAppleAnchors.setLookAtX(0);
        actorAppleAnchors.setLookAtY(0);
        actorAppleAnchors.setLookAtZ(1);

        // Each blendshape is copied by key. A missing key yields NaN from optDouble, which becomes
        // a float NaN in the packet rather than 0.
        actorAppleAnchors.setEyeBlinkLeft((float) dataObj.optDouble("eyeBlinkLeft"));
        actorAppleAnchors.setEyeBlinkRight((float) dataObj.optDouble("eyeBlinkRight"));
        actorAppleAnchors.setEyeSquintLeft((float) dataObj.optDouble("eyeSquintLeft"));
        actorAppleAnchors.setEyeSquintRight((float) dataObj.optDouble("eyeSquintRight"));
        actorAppleAnchors.setEyeLookDownLeft((float) dataObj.optDouble("eyeLookDownLeft"));
        actorAppleAnchors.setEyeLookDownRight((float) dataObj.optDouble("eyeLookDownRight"));
        actorAppleAnchors.setEyeLookInLeft((float) dataObj.optDouble("eyeLookInLeft"));
        actorAppleAnchors.setEyeLookInRight((float) dataObj.optDouble("eyeLookInRight"));
        actorAppleAnchors.setEyeWideLeft((float) dataObj.optDouble("eyeWideLeft"));
        actorAppleAnchors.setEyeWideRight((float) dataObj.optDouble("eyeWideRight"));
        actorAppleAnchors.setEyeLookOutLeft((float) dataObj.optDouble("eyeLookOutLeft"));
        actorAppleAnchors.setEyeLookOutRight((float) dataObj.optDouble("eyeLookOutRight"));
        actorAppleAnchors.setEyeLookUpLeft((float) dataObj.optDouble("eyeLookUpLeft"));
        actorAppleAnchors.setEyeLookUpRight((float) dataObj.optDouble("eyeLookUpRight"));
        actorAppleAnchors.setBrowDownLeft((float) dataObj.optDouble("browDownLeft"));
        actorAppleAnchors.setBrowDownRight((float) dataObj.optDouble("browDownRight"));
        actorAppleAnchors.setBrowInnerUp((float) dataObj.optDouble("browInnerUp"));
        actorAppleAnchors.setBrowOuterUpLeft((float) dataObj.optDouble("browOuterUpLeft"));
        actorAppleAnchors.setBrowOuterUpRight((float) dataObj.optDouble("browOuterUpRight"));
        actorAppleAnchors.setJawForward((float) dataObj.optDouble("jawForward"));
        actorAppleAnchors.setJawLeft((float) dataObj.optDouble("jawLeft"));
        actorAppleAnchors.setJawOpen((float) dataObj.optDouble("jawOpen"));
        actorAppleAnchors.setJawRight((float) dataObj.optDouble("jawRight"));
        actorAppleAnchors.setMouthLeft((float) dataObj.optDouble("mouthLeft"));
        actorAppleAnchors.setMouthRight((float) dataObj.optDouble("mouthRight"));
        actorAppleAnchors.setMouthFrownLeft((float) dataObj.optDouble("mouthFrownLeft"));
        actorAppleAnchors.setMouthFrownRight((float) dataObj.optDouble("mouthFrownRight"));
        actorAppleAnchors.setMouthSmileLeft((float) dataObj.optDouble("mouthSmileLeft"));
        actorAppleAnchors.setMouthSmileRight((float) dataObj.optDouble("mouthSmileRight"));
        actorAppleAnchors.setMouthDimpleLeft((float) dataObj.optDouble("mouthDimpleLeft"));
        actorAppleAnchors.setMouthDimpleRight((float) dataObj.optDouble("mouthDimpleRight"));
        actorAppleAnchors.setMouthStretchLeft((float) dataObj.optDouble("mouthStretchLeft"));
        actorAppleAnchors.setMouthStretchRight((float) dataObj.optDouble("mouthStretchRight"));
        actorAppleAnchors.setMouthRollUpper((float) dataObj.optDouble("mouthRollUpper"));
        actorAppleAnchors.setMouthRollLower((float) dataObj.optDouble("mouthRollLower"));
        actorAppleAnchors.setMouthUpperUpLeft((float) dataObj.optDouble("mouthUpperUpLeft"));
        actorAppleAnchors.setMouthUpperUpRight((float) dataObj.optDouble("mouthUpperUpRight"));
        actorAppleAnchors.setMouthLowerDownLeft((float) dataObj.optDouble("mouthLowerDownLeft"));
        actorAppleAnchors.setMouthLowerDownRight((float) dataObj.optDouble("mouthLowerDownRight"));
        actorAppleAnchors.setMouthFunnel((float) dataObj.optDouble("mouthFunnel"));
        actorAppleAnchors.setMouthPucker((float) dataObj.optDouble("mouthPucker"));
        actorAppleAnchors.setMouthShrugLower((float) dataObj.optDouble("mouthShrugLower"));
        actorAppleAnchors.setMouthShrugUpper((float) dataObj.optDouble("mouthShrugUpper"));

        actorAppleAnchors.setCheekPuff((float) dataObj.optDouble("cheekPuff"));
        actorAppleAnchors.setCheekSquintLeft((float) dataObj.optDouble("cheekSquintLeft"));
        actorAppleAnchors.setCheekSquintRight((float) dataObj.optDouble("cheekSquintRight"));
        actorAppleAnchors.setTongueOut((float) dataObj.optDouble("tongueOut"));

        actorAppleAnchors.setMouthClose((float) dataObj.optDouble("mouthClose"));
        actorAppleAnchors.setMouthPressLeft((float) dataObj.optDouble("mouthPressLeft"));
        actorAppleAnchors.setMouthPressRight((float) dataObj.optDouble("mouthPressRight"));
        actorAppleAnchors.setNoseSneerLeft((float) dataObj.optDouble("noseSneerLeft"));
        actorAppleAnchors.setNoseSneerRight((float) dataObj.optDouble("noseSneerRight"));

        return actorAppleAnchors;
    }

    public static Runnable getEmotionRunnable(int emotionId) {
        // Returns null when uploading is disabled, so the caller must skip scheduling.
        if (!VirtualNetControl.shouldUploadData()) return null;

        final HuyaVirtualActorPacket packet = new HuyaVirtualActorPacket();
        packet.setType(kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_ChangeEmotion);
        final HuyaVirtualActorChangeEmotion emotion = new HuyaVirtualActorChangeEmotion();
        emotion.setEmotionId(emotionId);
        packet.setData(emotion.toByteArray());

        final VirtualActorPacket v4Packet = new VirtualActorPacket();
        v4Packet.setICmd(EVirtualActorCmdType._EVAC_CONTROL_DATA);
        v4Packet.setPacketBytes(packet.toByteArray());

        final ProtocolPacket request = new ProtocolPacket();
        request.setProtocolId(ProtocolID._PROTOCOL_VIRTUAL_ACTOR);
        request.setPacketBytes(v4Packet.toByteArray());

        return new Runnable() {
            @Override
            public void run() {
                WebSocketHelper.subscribeMessageServer(request, "proxy");
            }
        };
    }

    /**
     * 面部数据转字节
     *
     * @param faceRectX  左上角x
     * @param faceRectY  左上角y
     * @param faceRectX2 右下角x
     * @param faceRectY2 右下角y
     */
    private static Runnable getFaceRunnable(float faceRectX, float faceRectY, float faceRectX2, float faceRectY2, long frameIndex, long iSampleTime, ArrayList<Float> points, float roll, float pitch, float yaw) {

        // Orientation is copied in the units given, with no radian conversion, mapping pitch to X,
        // yaw to Y and roll to Z. Width and height come from the corners; for example, left 100,
        // top 50, right 300, bottom 290 give CX 200 and CY 240.
        final HuyaVirtualActorPacket packet = new HuyaVirtualActorPacket();
        packet.setType(kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_Points106);
        final HuyaVirtualActorPoints106 points106 = new HuyaVirtualActorPoints106();
        points106.setVecTsInfo(getHuyaTsInfoList(iSampleTime));
        points106.setIFrameIndex(frameIndex);
        points106.setPoints(points);
        points106.setFaceOrientationX(pitch);
        points106.setFaceOrientationY(yaw);
        points106.setFaceOrientationZ(roll);
        points106.setFaceX(faceRectX);
        points106.setFaceY(faceRectY);
        points106.setFaceCX(faceRectX2 - faceRectX);
        points106.setFaceCY(faceRectY2 - faceRectY);

        packet.setData(points106.toByteArray());

        final VirtualActorPacket v4Packet = new VirtualActorPacket();
        v4Packet.setICmd(EVirtualActorCmdType._EVAC_CONTROL_DATA);
        v4Packet.setPacketBytes(packet.toByteArray());

        final ProtocolPacket request = new ProtocolPacket();
        request.setProtocolId(ProtocolID._PROTOCOL_VIRTUAL_ACTOR);
        request.setPacketBytes(v4Packet.toByteArray());

        return new Runnable() {
            @Override
            public void run() {
                WebSocketHelper.subscribeMessageServer(request, "proxy");
            }
        };

    }

    public static Runnable getSoundDetectRunnable(float detect) {
        // Returns null when uploading is disabled.
        if (!VirtualNetControl.shouldUploadData()) return null;

        HuyaVirtualActorSoundDetectAnchors actorSoundDetectAnchors = new HuyaVirtualActorSoundDetectAnchors(detect);

        final HuyaVirtualActorPacket packet = new HuyaVirtualActorPacket();
        packet.setType(kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_SoundDetectAnchors); // sound detect data;
        packet.setData(actorSoundDetectAnchors.toByteArray());

        final VirtualActorPacket v4Packet = new VirtualActorPacket();
        v4Packet.setICmd(EVirtualActorCmdType._EVAC_CONTROL_DATA);
        v4Packet.setPacketBytes(packet.toByteArray());

        final ProtocolPacket request = new ProtocolPacket();
        request.setProtocolId(ProtocolID._PROTOCOL_VIRTUAL_ACTOR);
        request.setPacketBytes(v4Packet.toByteArray());

        return new Runnable() {
            @Override
            public void run() {
                WebSocketHelper.subscribeMessageServer(request, "proxy");
            }
        };
    }

    /**
     * 停止云推流，用于停止ue客户端渲染
     * 1. 停止ue
     * 2. iCmd需要为 9
     */
    public static Runnable stopCloudGame(long uid, String roomId) {

        // Connection is checked only when the Runnable is created, not when it runs. Unlike the
        // other factories, the request is built inside run(), and the stop command goes directly
        // in the VirtualActorPacket without a typed inner packet.
        if (!VirtualWebsocketModule.isHasConnected()) return null;

        return new Runnable() {
            @Override
            public void run() {
                VirtualLog.info(TAG, "VirtualCloudGameHelper ue4 stop game uid = " + uid + "   roomId = " + roomId);
                StopGameLive bean = new StopGameLive();
                bean.setLUid(uid);
                bean.setSRoomId(roomId);
                final VirtualActorPacket packet = new VirtualActorPacket();
                packet.setICmd(EVirtualActorCmdType._EVAC_STOP_GAME_LIVE);
                packet.setPacketBytes(bean.toByteArray());

                final ProtocolPacket request = new ProtocolPacket();
                request.setProtocolId(ProtocolID._PROTOCOL_VIRTUAL_ACTOR);
                request.setPacketBytes(packet.toByteArray());

                WebSocketHelper.subscribeMessageServer(request, "proxy");
            }
        };
    }

    /**
     * @param mHyFaceInfo  人脸信息
     * @param videoW       视频宽
     * @param videoH       视频高
     * @param iFrameIndex  数据编号 尽量不要重复
     * @param iSampleTime  数据采集时间
     */
    public static Runnable translateTRunnableFromFace(HYFaceInfo mHyFaceInfo, int videoW, int videoH, long iFrameIndex, long iSampleTime) {

        // Returns null for a missing face, missing 106-point info, or a null or empty point array,
        // before checking whether uploading is enabled.
        if (mHyFaceInfo == null
                || mHyFaceInfo.getFace106Info() == null
                || mHyFaceInfo.getFace106Info().getFacePoints() == null
                || mHyFaceInfo.getFace106Info().getFacePoints().length <= 0) return null;

        if (!VirtualNetControl.shouldUploadData()) return null;

        ArrayList<Float> points = new ArrayList<Float>();
        // Flattens points into x, y pairs in their original order and skips null points. 106
        // present points give 212 floats; with one null point, 210.
        for (int i = 0, count = mHyFaceInfo.getFace106Info().getFacePoints().length; i < count; i++) {
            HYPoint2f point2f = mHyFaceInfo.getFace106Info().getFacePoints()[i];
            if (point2f != null) { // 传入的是原视频中人脸检测的结果。这里抛出来的是人脸检测中的数据。需要转换。
                points.add(point2f.getX());
                points.add(point2f.getY());
            }
        }

        //数据转换 根据具体需要来
        float roll = mHyFaceInfo.getFace106Info().getRoll();
        float pitch = mHyFaceInfo.getFace106Info().getPitch();
        float yaw = mHyFaceInfo.getFace106Info().getYaw();
        HYRect faceRect = mHyFaceInfo.getFace106Info().getFaceRect();
        // The rectangle's left, top, right and bottom are passed as the two corners;
        // getFaceRunnable turns them into a size.
        return getFaceRunnable(faceRect.hLeft, faceRect.hTop, faceRect.hRight, faceRect.hBottom, iFrameIndex, iSampleTime, points, roll, pitch, yaw);
    }

    /**
     * Returns false when no context is available or the orientation is anything other than
     * landscape.
     */
    private static boolean isLand() {
        if (VirtualContextDelegate.getContext() != null) {
            Configuration configuration = VirtualContextDelegate.getContext().getResources().getConfiguration();
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                return true;
            }

        }
        return false;
    }


    private static void setLast17(long last17) {
        VirtualCloudGameHelper.last17 = last17;
    }

    private static void setLast18(long last18) {
        VirtualCloudGameHelper.last18 = last18;
    }

    /**
     * Records both times and enables the sample-time offset in getHuyaTsInfoList. Sample times
     * only count while both stored values are nonzero.
     */
    public static void onHYStreamServerTimeSync(long streamServerTime, long localTime) {
        setLast17(streamServerTime);
        setLast18(localTime);

        hasCallBackDelay = true;
    }

    /**
     * Uses only the first entry (the capture signal stamped with uptimeMillis). The sample time
     * passed in affects only the third entry, so this result does not depend on elapsedRealtime.
     */
    public HuyaTsInfo getRealTime() {
        ArrayList<HuyaTsInfo> tsInfos = getHuyaTsInfoList(SystemClock.elapsedRealtime());
        return tsInfos.get(0);
    }

    /**
     * 提供目前的系统时间 及 sigCap/sigSend/sigServer
     */
    public static ArrayList<HuyaTsInfo> getHuyaTsInfoList(long iSampleTime) {
        // Returns three entries in a fixed order: capture, send, server. All three share one
        // uptimeMillis reading.
        ArrayList<HuyaTsInfo> vecTsInfo = new ArrayList<>();
        getElapsedRealtimeNanos();
        long diffrence = 0;
        // the sample time only counts once a server time sync has arrived
        if (hasCallBackDelay && last18 != 0 && last17 != 0) {
            diffrence = iSampleTime;
        }
        // Example: curTime 5000 and iSampleTime 30 after a sync make the server entry 5030; before
        // a sync it stays 5000.
        long curTime = SystemClock.uptimeMillis();

        vecTsInfo.add(new HuyaTsInfo(VirtualStatistics.getSigCap(), curTime));
        vecTsInfo.add(new HuyaTsInfo(VirtualStatistics.getSigSend(), curTime));
        vecTsInfo.add(new HuyaTsInfo(VirtualStatistics.getSigServer(), curTime + diffrence));
        return vecTsInfo;
    }

    /**
     * Returns milliseconds in both branches. From API 18 it divides elapsed nanoseconds by
     * 1000000; otherwise it uses uptimeMillis, which does not count deep sleep.
     */
    @SuppressLint("NewApi")
    private static long getElapsedRealtimeNanos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return SystemClock.elapsedRealtimeNanos() / 1000000;
        } else {
            return SystemClock.uptimeMillis();
        }
    }

    /**
     * Stores the capture-time entry from getRealTime under netId, replacing any earlier entry for
     * that id.
     */
    public void putRealTime(Long netId) {
        HuyaTsInfo info = getRealTime();
        putHuyaTsInfo(netId, info);
    }

    /**
     * Returns null when no entry exists for netId.
     */
    public HuyaTsInfo getHuyaTsInfo(Long netId) {
        return mMap.get(netId);
    }

    public void putHuyaTsInfo(Long netId, HuyaTsInfo info) {
        mMap.put(netId, info);
    }

    public void removeHuyaTsInfo(Long netId) {
        mMap.remove(netId);
    }

    public void clearHuyaTsInfo() {
        mMap.clear();
    }

    /**
     * Clears the whole map once it holds more than 1000 entries, at 1001 or more, dropping every
     * pending entry rather than only the oldest.
     */
    public void checkoverSize() {
        if (mMap.size() > 1000) {
            mMap.clear();
        }
    }

    public void release(){
        mMap.clear();
    }

    public static Runnable getVirtual3DBkgTransparent() {
        VirtualLog.info(TAG, "virtualCloudMix getVirtual3DBkgTransparent");
        return getChangeVirtual3DRunnable("na");
    }

    /**
     * Returns null for a null request. The start request is put in a VirtualActorPacket whose
     * command is the cloud-mix start type, then wrapped again by getCloudMixRunnable.
     */
    public static Runnable getCloudStartMixRunnable(VACloudMixtureStartReq startReq) {
        if (startReq == null) {
            return null;
        }
        VirtualLog.info(TAG, "getCloudStartMixRunnable virtualCloudMix");
        VirtualActorPacket packet = new VirtualActorPacket();
        packet.iCmd = EVACloudMixturePacketType._EVACloudMixturePacket_StartMixtureReq;
        packet.packetBytes = startReq.toByteArray();
        return getCloudMixRunnable(packet.toByteArray());
    }

    //停止虚拟人
    public static Runnable getCloudStopMixRunnable(long uid) {
        // Only the uid is set on the stop request; the other fields keep their defaults.
        VACloudMixtureStopReq stopReq = new VACloudMixtureStopReq();
        stopReq.setLUid(uid);
        return getCloudStopMixRunnable(stopReq);
    }

    public static Runnable getCloudStopMixRunnable(VACloudMixtureStopReq stopReq) {
        // Wrapped the same way as the start request, using the stop type as the inner command.
        VirtualLog.info(TAG, "getCloudStopMixRunnable virtualCloudMix uid =" + stopReq.lUid);
        VirtualActorPacket packet = new VirtualActorPacket();
        packet.iCmd = EVACloudMixturePacketType._EVACloudMixturePacket_StopMixtureReq;
        packet.packetBytes = stopReq.toByteArray();
        return getCloudMixRunnable(packet.toByteArray());
    }

    public static Runnable getCloudUpdatePositionMixRunnable(VACloudMixtureUpdateParameterReq pamRequest) {
        // Uses the same double wrap as the other cloud-mix requests, with the update-parameter
        // type as the inner command.
        VirtualActorPacket packet = new VirtualActorPacket();
        packet.iCmd = EVACloudMixturePacketType._EVACloudMixturePacket_UpdateMixtureParameterReq;
        packet.packetBytes = pamRequest.toByteArray();
        return getCloudMixRunnable(packet.toByteArray());
    }

    /**
     * 修改 Cloud mixtrue
     */
    private static Runnable getCloudMixRunnable(byte[] bytes) {
        // The bytes are an already serialized inner VirtualActorPacket. The outer one marks them
        // as a cloud stream mixture command before the protocol wrapper is added.
        VirtualActorPacket packet = new VirtualActorPacket();
        packet.iCmd = EVirtualActorCmdType._EVAC_CloudStreamMixture;
        packet.packetBytes = bytes;
        final ProtocolPacket request = new ProtocolPacket();
        request.setProtocolId(ProtocolID._PROTOCOL_VIRTUAL_ACTOR);
        request.setPacketBytes(packet.toByteArray());
        return new Runnable() {
            @Override
            public void run() {
                WebSocketHelper.subscribeMessageServer(request, "proxy");
            }
        };
    }

    public static Runnable sendVACloudMixtureHiddenReq(VACloudMixtureHiddenReq hiddenReq) {
        // Uses the same double wrap as the other cloud-mix requests, with the hidden type as the
        // inner command.
        VirtualActorPacket packet = new VirtualActorPacket();
        packet.iCmd = EVACloudMixturePacketType._EVACloudMixturePacket_HiddenMixtureReq;
        packet.packetBytes = hiddenReq.toByteArray();
        return getCloudMixRunnable(packet.toByteArray());
    }
}
