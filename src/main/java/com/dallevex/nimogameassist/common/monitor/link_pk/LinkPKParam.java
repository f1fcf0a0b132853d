/*
 * Carries the uids and role of one link or PK attempt plus its timeout settings. The trackers read
 * the role and the total timeout, and getDimensions turns the uids and role into three string
 * dimensions for the report.
 */
package com.dallevex.nimogameassist.common.monitor.link_pk;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.util.ArrayList;

/**
 * description 链接PK 监控的统一参数：主要用于上报dimension
 */
public class LinkPKParam implements IParam {

    public long mInviterUid;

    public long mInviteeUid;

    /**
     * The trackers compare this with 1; any other value is handled as the invitee.
     */
    public int mIsInviter; // 是否是邀请者

    /**
     * Read as seconds by the tracker's total timeout timer.
     */
    public int mTotalTimeOut; // 超时时间

    public int mApiTimeOut; // 请求超时

    public LinkPKParam(long inviterUid, long inviteeUid, int isInviter, int totalTimeOut, int apiTimeOut) {

        this.mInviterUid = inviterUid;
        this.mInviteeUid = inviteeUid;
        this.mIsInviter = isInviter;
        this.mTotalTimeOut = totalTimeOut;
        this.mApiTimeOut = apiTimeOut;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode resultCode) {
        // The result code is ignored, so every report from one param carries the same three
        // values; for example, mIsInviter 1 becomes "1".
        ArrayList<Dimension> dimension = new ArrayList<>();

        Dimension inviterUid = new Dimension("inviter_uid", String.valueOf(mInviterUid));
        Dimension inviteeUid = new Dimension("invitee_uid", String.valueOf(mInviteeUid));
        Dimension isInviter = new Dimension("is_inviter", String.valueOf(mIsInviter));

        dimension.add(inviterUid);
        dimension.add(inviteeUid);
        dimension.add(isInviter);

        return dimension;
    }

    @Override
    public ArrayList<Field> getFields() {
        // Adds no fields, only the three dimensions.
        return null;
    }
}
