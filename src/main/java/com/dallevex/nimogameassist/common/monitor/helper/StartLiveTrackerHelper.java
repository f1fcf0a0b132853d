/*
 * Static entry points for the start-live monitoring flow, all routed through the SeldaZo singleton
 * and keyed by StartLiveTracker.class. startSeldaZo comes first: it sets the common uid, game,
 * business type and room fields, then starts the tracker with a fresh CostTimeParam. Later calls
 * set error codes, mark video sending and report results against that tracker. Methods that work
 * on the tracker object itself fetch it through getStartLiveTracker and do nothing when it is
 * null. reportStartLiveResult and updateStartLiveProcessState instead hand the class straight to
 * SeldaZo.
 */
package com.dallevex.nimogameassist.common.monitor.helper;

import android.text.TextUtils;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveTracker;

import app.monitor.params.CostTimeParam;

/**
 * StartLiveTracker 统一获取类
 */
public class StartLiveTrackerHelper {

    private StartLiveTrackerHelper() {

    }

    /**
     * 进行监控
     *
     * @param uid     主播id
     * @param gameId  游戏id
     * @param bizType 业务类型
     * @param roomId  房间id
     */
    public static void startSeldaZo(long uid, long gameId, int bizType, long roomId) {
        SeldaZo.getInstance().startCommonFull(uid, gameId, bizType, roomId);
        SeldaZo.getInstance().startTracker(StartLiveTracker.class, new CostTimeParam());
    }

    /**
     * 停止开始直播监测
     */
    public static void stopStartSeldaZo() {
        StartLiveTracker startLiveTracker = getStartLiveTracker();

        // 108: 推流成功的状态，此时不销毁监测器
        if (startLiveTracker != null && startLiveTracker.getProcessState() != 108) {
            SeldaZo.getInstance().stopTracker(StartLiveTracker.class);
        }
    }

    /**
     * 上报推流结果
     *
     * @param bizCode see{@link StartLiveResultCode}
     */
    public static void reportStartLiveResult(StartLiveResultCode bizCode) {
        SeldaZo.getInstance().reportResult(StartLiveTracker.class, bizCode);
    }

    /**
     * 更新开始直播推流状态
     *
     * @param state 推流状态
     */
    public static void updateStartLiveProcessState(int state) {
        SeldaZo.getInstance().setTrackerValue(StartLiveTracker.class, state);
    }

    /**
     * 获取开动直播监测器
     *
     * @return StartLiveTracker or null
     */
    public static StartLiveTracker getStartLiveTracker() {
        return SeldaZo.getInstance().getTracker(StartLiveTracker.class);
    }

    /**
     * 设置错误码
     *
     * @param bizErrorCode 错误码
     */
    public static void setBizErrorCode(int bizErrorCode) {
        StartLiveTracker startLiveTracker = getStartLiveTracker();

        if (startLiveTracker != null) {
            startLiveTracker.setSubType(bizErrorCode);
        }
    }

    /**
     * @param bizErrorCode    错误码
     * @param bizErrorCodeMsg 错误说明
     */
    public static void setBizError(int bizErrorCode, String bizErrorCodeMsg) {
        StartLiveTracker startLiveTracker = getStartLiveTracker();

        if (startLiveTracker != null) {

            // Codes of zero or below are ignored, so a call with 0 and a message only updates the
            // extra info. A null or empty message is skipped likewise, so earlier values stay in
            // place.
            if (bizErrorCode > 0) {
                startLiveTracker.setSubType(bizErrorCode);
            }

            if (!TextUtils.isEmpty(bizErrorCodeMsg)) {
                startLiveTracker.setExtraInfo(bizErrorCodeMsg);
            }
        }
    }

    /**
     * 提供对IResultCode的解析
     *
     * @param resultCode 错误码
     */
    public static void setBizError(IResultCode resultCode) {
        StartLiveTracker startLiveTracker = getStartLiveTracker();

        if (startLiveTracker != null) {
            // Unlike the int overload, code and message are both written without checks, even when
            // zero or empty.
            startLiveTracker.setSubType(resultCode.getCode());
            startLiveTracker.setExtraInfo(resultCode.getMsg());
        }
    }

    /**
     * 用于标识开始发送数据
     */
    public static void onSendVideoStart() {
        StartLiveTracker startLiveTracker = getStartLiveTracker();

        if (startLiveTracker != null) {
            startLiveTracker.onSendVideoStart();
        }
    }

    /**
     * 用于标识结束发送数据
     */
    public static boolean onSendVideoEnd() {
        StartLiveTracker startLiveTracker = getStartLiveTracker();

        if (startLiveTracker != null) {
            startLiveTracker.onSendVideoEnd();
            return true;
        }

        // false tells the caller that no tracker was active, so the end marker was not recorded.
        return false;
    }

    /**
     * 推流失败上报
     */
    public static void reportStartLiveFail(int pushFailType) {
        StartLiveResultCode startLiveResultCode;
        // Type 1 and type 3 each pick their own result code. Every other value, such as 0 or 2,
        // falls back to ERR_RTMP_PUSH_FAIL.
        if (pushFailType == 1) {
            startLiveResultCode = StartLiveResultCode.ERR_HUYA_PUSH_FAIL;
        } else if (pushFailType == 3){
            startLiveResultCode = StartLiveResultCode.ERR_SW_PUSH_FAIL;
        } else {
            startLiveResultCode = StartLiveResultCode.ERR_RTMP_PUSH_FAIL;
        }
        reportStartLiveResult(startLiveResultCode);
    }
}
