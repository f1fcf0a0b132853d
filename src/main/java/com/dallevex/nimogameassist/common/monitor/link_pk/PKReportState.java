/*
 * Defines the result codes for a PK invitation, pairing each code and description with a success
 * flag that IResultCode.isSuccess reads. Unlike AnchorLinkState, SUCCESS here is code 0, and the
 * PK errors sit at 1000–1019.
 */
package com.dallevex.nimogameassist.common.monitor.link_pk;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public enum PKReportState implements IResultCode {
    /**
     * 成功 0
     * ------------------------------------------------------------------------
     */
    SUCCESS(0, "成功", 1),

    /**
     * PK自己取消 相关错误码  0  1
     * --------------------------------------------------------
     */
    ERR_PK_INVITER_CANCEL(1000, "邀请方取消了PK邀请", 1),
    /**
     * Refusals, punishments and limits pass 1, so ERR_PK_INVITEE_PKING (1008) reads as success
     * while ERR_PK_INVITEE_BUSY (1014) reads as failure.
     */
    ERR_PK_INVITEE_REFUSE(1001, "被邀请方拒绝了邀请", 1),
    ERR_PK_INVITE_API_EXCEPTION(1004, "邀请方调用邀请接口异常", 0),
    ERR_PK_INVITEE_WATING_PUNISH(1005, "被邀请方逃跑惩罚中，被邀请的人上次逃跑了，在接收惩罚，还需等待", 1),
    ERR_PK_INVITER_RUN_AWAY_PUNISH(1006, "邀请方自己处于逃跑惩罚中", 1),
    ERR_PK_INVITEE_PUNISH(1007, "被邀请方处于惩罚时间内", 1),
    ERR_PK_INVITEE_PKING(1008, "对方主播，正在PK", 1),
    ERR_PK_INVITER_PUNISH(1009, "邀请方自己在惩罚时间内", 1),
    ERR_PK_INVITER_CONTENT_SENSITIVE(1010, "邀请发填写的惩罚内容敏感", 1),
    ERR_PK_INVITER_INVITE_COUNT_LIMITE(1011, "邀请方请求PK达到最大次数", 1),
    ERR_PK_INVITEE_RESPONSE_ERROR(1012, "被邀请方应答失败", 0),

    ERR_PK_INVITEE_BUSY(1014, "被邀请方正忙", 0),
    ERR_PK_INVITER_TIME_OUT(1015, "发起方发起PK30s无应答超时", 0),
    ERR_PK_INVITEE_TIME_OUT(1016, "接收方响应PK30s无应答超时", 0),
    ERR_PK_INVITEE_NOT_IN_LIVE(1017, "被邀请方不在播", 1),

    ERR_PK_FOUR_LEAFED_COLVER_VERSION_NOT_MATCH(1018, "四叶草模式，对方版本过低", 1),
    ERR_PK_ZX_PUNISHING_NOW(1019, "秩序遮罩处罚中", 1),
    ;
    public int code;
    public String desc;
    public int success; //1|成功     0|失败

    PKReportState(int code, String desc, int success) {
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

    @Override
    public boolean isSuccess() {
        // Only a flag of exactly 1 counts as success.
        return success == 1;
    }

    /**
     * No field backs this, so every constant reports a second code of 0.
     */
    public int getSecondCode() {
        return 0;
    }
}
