/*
 * Defines the outcome codes for a link session between an inviter and an invitee. Each code pairs
 * a number and a Chinese description with a flag that IResultCode.isSuccess reads. The codes fall
 * into ranges: 1 is success, 2–3 are unknown failures by side, and 10–11 are normal endings.
 * Inviter business and media errors sit at 100–299, and invitee errors sit at 300–499.
 */
package com.dallevex.nimogameassist.common.monitor.link_pk;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public enum AnchorLinkState implements IResultCode {

    /**
     * The third constructor argument is the success flag, not a category, so an ERR_ name alone
     * does not mean the outcome counts as a failure.
     */
    SUCCESS(1, "成功", 1),

    /**
     * 异常返回码 0
     * ------------------------------------------------------------
     */
    ERR_INVITER_UNKNOW(2, "邀请者未知异常", 0),
    ERR_INVITEE_UNKNOW(3, "被邀请者未知异常", 0),


    /**
     * 正常终止码 1
     * ------------------------------------------------------------
     */
    SUCCESS_USER_CANCEL(10, "用户自己拒绝", 1),
    ERR_USER_OTHER_SIZE_LOWER_MIC(11, "用户没拉到流，对方下麦", 0),

    /**
     * 1.Inviter问题
     * ------------------------------------------------------------
     * 100~199  biz 错误
     * 200~299  media 错误
     */
    ERR_BIZ_INVITER_NET_EXCEPTION(100, "邀请者调用邀请主播跨房接口失败", 0),
    /**
     * Refusals and state conflicts from here pass 1, so ERR_BIZ_INVITEE_REFUSE (105) makes
     * isSuccess() true, while ERR_BIZ_INVITER_TIME_OUT (107) passes 0 and makes it false.
     */
    ERR_BIZ_VERSION_LOW(101, "对方版本低", 1),
    ERR_BIZ_INVITEE_OFFLINE(102, "对方未开播", 1),
    ERR_BIZ_INVITEE_BUZY(103, "对方主播正忙", 1),
    ERR_BIZ_INVITEE_LIVING_NOT_MATCH(104, "对方开播的不是秀场", 1),
    ERR_BIZ_INVITEE_REFUSE(105, "对方拒绝", 1),
    ERR_BIZ_NOTICE_TIME_OUT(106, "服务器通知邀请者超时无响应", 0),
    ERR_BIZ_INVITER_TIME_OUT(107, "邀请者调用邀请接口无响应（超时）", 0),
    ERR_BIZ_INVITER_DEVICE_NOT_SUPPORT(108, "对方是obs等不支持连麦的设备", 1),
    ERR_BIZ_INVITER_INVITE_MYSELF(109, "不能邀请自己", 1),
    ERR_BIZ_INVITER_UNKNOW(110, "服务器未知返回码", 0),
    ERR_BIZ_INVITER_OFFLINE(111, "自己未开播", 1),
    ERR_BIZ_INVITER_OTHER_INVITED(112, "对方已被邀请", 1),
    ERR_BIZ_INVITER_LINKING(113, "自己正在连麦中", 1),
    ERR_BIZ_INVITER_OTHER_INVITING(114, "对方正在邀请别人", 1),
    ERR_BIZ_INVITER_MYSELF_INVITED(115, "自己被别人邀请了", 1),
    ERR_BIZ_INVITER_INVITED_OTHER(116, "自己已经邀请了别人", 1),
    ERR_BIZ_INVITER_NO_RVC_INVITE_RSP(117, "邀请者未收到对方的响应包", 0),
    ERR_BIZ_INVITER_NO_USER_JOIN(118, "邀请者未收到对方加房通知", 0),
    ERR_BIZ_INVITE_RSP_ERROR(120, "邀请接口返回信息错误", 0),
    ERR_BIZ_INVITE_PARAM_ERROR(121, "邀请参数错误", 0),
    ERR_BIZ_INVITE_RSP_ERR0R(122, "邀请接口失败", 0),

    ERR_BIZ_INVITER_LAND_DONOT_MATCH(123, "开播语言不一致", 1),
    ERR_BIZ_INVITER_INVITEE_REJECT(124, "对方不接受邀请", 1),
    ERR_BIZ_INVITER_INVITEE_BAN(125, "对方被封禁 ", 1),

    /**
     * Each media-layer outcome passes 0, so every inviter media error counts as a failed link.
     */
    ERR_MEDIA_INVITER_PULL_STREAM_TIME_OUT(201, "邀请者拉流超时", 0),
    ERR_MEDIA_INVITER_DECODER_FAILED(202, "邀请者创建解码器失败", 0),
    ERR_MEDIA_INVITER_LOGIN_VP_FAILED(203, "邀请者登录VP失败", 0),
    ERR_MEDIA_INVITER_JOIN_CHANNEL_FAILED(204, "邀请者声网SDK加入频道失败", 0),
    ERR_MEDIA_INVITER_NO_VP_CALLBACK(205, "未收到拉流状态回调", 0),
    ERR_MEDIA_INVITER_NO_STREAM_ARRIVE(206, "未收到流通知状态", 0),
    ERR_MEDIA_INVITER_DECODE_ERROR(207, "解码失败", 0),


    /**
     * 2.Invitee问题
     * ------------------------------------------------------------
     * 300~399  biz 错误
     * 400~499  media 错误
     */
    ERR_BIZ_INVITEE_NET_EXCEPITON(300, "被邀请者调用接收邀请接口失败", 0),
    ERR_BIZ_INVITER_REFUSE(301, "邀请方拒绝（下播或者邀请了别人）", 1),
    ERR_BIZ_REFUSE(302, "被邀请者自己拒绝", 1),
    ERR_BIZ_END_LIVE(303, "被邀请者结束直播", 1),
    ERR_BIZ_INVITEE_TIME_OUT(304, "被邀请者调用邀请接口无响应（超时）", 0),

    ERR_MEDIA_INVITEE_DECODER_FAILED(400, "被邀请者创建解码器失败", 0),
    ERR_MEDIA_INVITEE_LOGIN_VP_FAILED(401, "被邀请者登录VP失败", 0),
    ERR_MEDIA_INVITEE_JOIN_CHANNEL_FAILED(402, "被邀请者声网SDK加入频道失败", 0);

    /**
     * These fields are public and not final, so callers can read them without going through
     * getCode or getMsg.
     */
    public int code;
    public String desc;
    public int success; //1|成功     0|失败
    private int secondCode;

    AnchorLinkState(int code, String desc, int success) {
        this.code = code;
        this.desc = desc;
        this.success = success;
    }


    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return desc;
    }

    /**
     * The constructor never sets secondCode and no constant passes one, so this returns the int
     * default 0, the same value PKReportState.getSecondCode hard-codes.
     */
    public int getSecondCode() {
        return secondCode;
    }

    @Override
    public boolean isSuccess() {
        // Only a flag of exactly 1 counts as success, so any other value reads as false.
        return success == 1;
    }
}
