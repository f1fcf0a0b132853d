/*
 * Serializable record of one participant in a multi-link session, built from one of three user
 * sources: an existing UserInfo, the link module's SytaToUserInfo, or the server-base
 * SytaToUserInfo. Each constructor fills the embedded UserInfo and, when the source carries rank
 * data, converts that data into the pkbase PKRankInfo held in pkRankInfo. The static converters
 * copy rank fields one by one between the link module's PKRankInfo and the pkbase PKRankInfo,
 * renaming the point fields on the way. convertPkRankInfo2 converts in the reverse direction.
 */
package com.dallevex.nimogameassist.multi_sytato.bean;

import com.dallevex.link.bean.UserInfo;
import com.dallevex.link.common.session.jce.SytaToUserInfo;
import com.calnorel.wup.pkbase.PKRankInfo;

import java.io.Serializable;

public class MultiLinkUserInfo implements Serializable {




    /**
     * 邀请状态 接受
     */
    public static final int ACCEPTED = 0;
    /**
     * 邀请状态 拒绝
     */
    public static final int REJECTED = 1;
    /**
     * 邀请状态 超时
     */
    public static final int TIMEOUT = 4;
    /**
     * 邀请状态 取消
     */
    public static final int CANCELLED = 3;

    /**
     * 连麦状态
     */
    public static final int LINKED = 2;


    /**
     * 用户信息
     */
    public UserInfo userInfo = new UserInfo();

    /**
     * 邀请状态 0: 接受 1 : 拒绝  4: 超时  3: 取消
     * {@link #ACCEPTED}
     * {@link #REJECTED}
     * {@link #TIMEOUT}
     * {@link #CANCELLED}
     */
    public int inviteStatus;

    /**
     * 连麦状态
     * {@link #LINKED}
     */
    public int linkStatus;

    public float process;

    public String sessionId;

    public boolean isFinished;

    public int pos;

    /**
     * Stays null unless a constructor's source has rank data; the no-argument constructor always
     * leaves it null.
     */
    public PKRankInfo pkRankInfo;

    //对战赢的次数
    public int pkWinsNum;

    public long time;



    /**
     * Leaves userInfo as the empty UserInfo created by the field initializer and every other field
     * at its default value.
     */
    public MultiLinkUserInfo() {
    }

    /**
     * Keeps the given UserInfo by reference rather than filling the default one, so later changes
     * to it show through here. The argument must be non-null because its rank field is read on the
     * next line.
     */
    public MultiLinkUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        com.dallevex.link.common.session.jce.PKRankInfo pkRankInfo = userInfo.pkRankInfo;
        // Conversion runs only when rank data exists, because the converter dereferences its
        // argument.
        if (pkRankInfo != null) {
            this.pkRankInfo = convertPkRankInfo(pkRankInfo);
        }
    }

    /**
     * pk等级结构体转换
     *
     * @param pkRankInfo 源结构
     * @return 目标结构
     */
    public static PKRankInfo convertPkRankInfo(com.dallevex.link.common.session.jce.PKRankInfo pkRankInfo) {
        // Builds a new pkbase object field by field, so String fields end up sharing the same
        // String instances as the source. A null argument fails on the first read, which is why
        // every caller shown checks for null first.
        PKRankInfo rankInfo = new PKRankInfo();
        rankInfo.iStatus = pkRankInfo.iStatus;
        rankInfo.iSeason = pkRankInfo.iSeason;
        rankInfo.sSeasonName = pkRankInfo.sSeasonName;
        rankInfo.iGrade = pkRankInfo.iGrade;
        rankInfo.sGradeName = pkRankInfo.sGradeName;
        rankInfo.iStage = pkRankInfo.iStage;
        rankInfo.sStageName = pkRankInfo.sStageName;
        rankInfo.sRankName = pkRankInfo.sRankName;
        rankInfo.iNowStar = pkRankInfo.iNowStar;
        rankInfo.iNextStageStar = pkRankInfo.iNextStageStar;
        rankInfo.sGradeIcon = pkRankInfo.sGradeIcon;
        rankInfo.iTotalStar = pkRankInfo.iTotalStar;
        rankInfo.iRanking = pkRankInfo.iRanking;
        rankInfo.iRankEntraceAvailable = pkRankInfo.iRankEntraceAvailable;
        rankInfo.mRankName = pkRankInfo.mRankName;
        // The point fields are renamed between the two types: lNowPoint becomes lNowStarPoint and
        // lNextStagePoint becomes lNextStarPoint. Every other field keeps its name.
        rankInfo.lNowStarPoint = pkRankInfo.lNowPoint;
        rankInfo.lNextStarPoint = pkRankInfo.lNextStagePoint;
        rankInfo.lTotalPoint  = pkRankInfo.lTotalPoint ;
        return rankInfo;
    }


    /**
     * pk等级结构体转换
     *
     * @param rankInfo 源结构
     * @return 目标结构
     */
    public static com.dallevex.link.common.session.jce.PKRankInfo convertPkRankInfo2(PKRankInfo rankInfo) {
        // Reverse of the converter above. Every field that both converters name keeps its value
        // through a round trip, because the two renamings mirror each other.
        com.dallevex.link.common.session.jce.PKRankInfo pkRankInfo = new com.dallevex.link.common.session.jce.PKRankInfo();
        pkRankInfo.iStatus = rankInfo.iStatus;
        pkRankInfo.iSeason = rankInfo.iSeason;
        pkRankInfo.sSeasonName = rankInfo.sSeasonName;
        pkRankInfo.iGrade = rankInfo.iGrade;
        pkRankInfo.sGradeName = rankInfo.sGradeName;
        pkRankInfo.iStage = rankInfo.iStage;
        pkRankInfo.sStageName = rankInfo.sStageName;
        pkRankInfo.sRankName = rankInfo.sRankName;
        pkRankInfo.iNowStar = rankInfo.iNowStar;
        pkRankInfo.iNextStageStar = rankInfo.iNextStageStar;
        pkRankInfo.sGradeIcon = rankInfo.sGradeIcon;
        pkRankInfo.iTotalStar = rankInfo.iTotalStar;
        pkRankInfo.iRanking = rankInfo.iRanking;
        pkRankInfo.iRankEntraceAvailable = rankInfo.iRankEntraceAvailable;
        pkRankInfo.mRankName = rankInfo.mRankName;
        // Same renaming as in the forward converter, applied the other way: lNowStarPoint goes
        // back to lNowPoint and lNextStarPoint to lNextStagePoint.
        pkRankInfo.lNowPoint = rankInfo.lNowStarPoint;
        pkRankInfo.lNextStagePoint = rankInfo.lNextStarPoint;
        pkRankInfo.lTotalPoint  = rankInfo.lTotalPoint ;
        return pkRankInfo;
    }




    /**
     * Fills the UserInfo created by the field initializer instead of replacing it. pkWinsNum stays
     * 0 because this source type is never read for a win count.
     */
    public MultiLinkUserInfo(SytaToUserInfo userInfo) {
        this.userInfo.setUid(userInfo.lUID);
        this.userInfo.setRoomID(userInfo.lRoomID);
        this.userInfo.setAvatar(userInfo.sAvatar);
        this.userInfo.setNickName(userInfo.sNickName);
        this.userInfo.setGender(userInfo.iGender);
        this.userInfo.setCallingCode(userInfo.iCallingCode);
        this.userInfo.setCountryCode(userInfo.sCountryCode);
        this.userInfo.setDeviceType(userInfo.iDeviceType);

        this.userInfo.setRoyalLevel(userInfo.iRoyalLevel);
        this.userInfo.setIsFriend(userInfo.iIsFriend);

        this.userInfo.setAnchorType(userInfo.iAnchorType);
        this.userInfo.setISourceType(userInfo.iSourceType);
        // In this source the rank data sits in tPKRankInfo, and it is converted only when present.
        com.dallevex.link.common.session.jce.PKRankInfo pkRankInfo = userInfo.tPKRankInfo;
        if (pkRankInfo != null) {
            this.pkRankInfo = convertPkRankInfo(pkRankInfo);
        }
    }


    public boolean isPc() {
        // Returns false when userInfo is null; otherwise compares the device type copied from
        // iDeviceType with 2.
        return userInfo != null && userInfo.getDeviceType() == 2;
    }


    /**
     * Copies the same user fields as the link-module constructor, and also takes the win count
     * from iPKWinsNum.
     */
    public MultiLinkUserInfo(com.calnorel.wup.linkmicserverbase.SytaToUserInfo userInfo) {
        this.pkWinsNum = userInfo.iPKWinsNum;
        this.userInfo.setUid(userInfo.lUID);
        this.userInfo.setRoomID(userInfo.lRoomID);
        this.userInfo.setAvatar(userInfo.sAvatar);
        this.userInfo.setNickName(userInfo.sNickName);
        this.userInfo.setGender(userInfo.iGender);
        this.userInfo.setCallingCode(userInfo.iCallingCode);
        this.userInfo.setCountryCode(userInfo.sCountryCode);
        this.userInfo.setDeviceType(userInfo.iDeviceType);
        this.userInfo.setRoyalLevel(userInfo.iRoyalLevel);
        this.userInfo.setIsFriend(userInfo.iIsFriend);
        this.userInfo.setAnchorType(userInfo.iAnchorType);
        this.userInfo.setISourceType(userInfo.iSourceType);
        // This source already holds the pkbase type, so the call below resolves to the pkbase
        // overload. That gives this object its own copy instead of sharing the source's instance.
        PKRankInfo pkRankInfo = userInfo.tPKRankInfo;
        if (pkRankInfo != null) {
            this.pkRankInfo = convertPkRankInfo(pkRankInfo);
        }
    }

    /**
     * Overload from pkbase to pkbase, so it makes a fresh copy. Here the point fields keep the
     * same names on both sides.
     */
    public static PKRankInfo convertPkRankInfo(com.calnorel.wup.pkbase.PKRankInfo rankInfo) {
        PKRankInfo pkRankInfo = new PKRankInfo();
        pkRankInfo.iStatus = rankInfo.iStatus;
        pkRankInfo.iSeason = rankInfo.iSeason;
        pkRankInfo.sSeasonName = rankInfo.sSeasonName;
        pkRankInfo.iGrade = rankInfo.iGrade;
        pkRankInfo.sGradeName = rankInfo.sGradeName;
        pkRankInfo.iStage = rankInfo.iStage;
        pkRankInfo.sStageName = rankInfo.sStageName;
        pkRankInfo.sRankName = rankInfo.sRankName;
        pkRankInfo.iNowStar = rankInfo.iNowStar;
        pkRankInfo.iNextStageStar = rankInfo.iNextStageStar;
        pkRankInfo.sGradeIcon = rankInfo.sGradeIcon;
        pkRankInfo.iTotalStar = rankInfo.iTotalStar;
        pkRankInfo.iRanking = rankInfo.iRanking;
        pkRankInfo.iRankEntraceAvailable = rankInfo.iRankEntraceAvailable;
        pkRankInfo.mRankName = rankInfo.mRankName;
        pkRankInfo.lNowStarPoint = rankInfo.lNowStarPoint;
        pkRankInfo.lNextStarPoint = rankInfo.lNextStarPoint;
        pkRankInfo.lTotalPoint  = rankInfo.lTotalPoint ;
        return pkRankInfo;

    }
}
