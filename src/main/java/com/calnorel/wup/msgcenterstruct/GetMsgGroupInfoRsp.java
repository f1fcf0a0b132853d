/*
 * Holds the reply to a message-group lookup: a result code and error text, the group's title and
 * description, owner fields, join, follow and auth types, a member count and a list of
 * MsgGroupMemberInfo. writeTo assigns tags 0 to 14 in field order, and readFrom reads the same
 * tags back through the setters. writeToParcel and CREATOR carry that encoding as a byte array.
 * Int and long fields are written every time, while the strings and the member list are written
 * only when non-null. The static cache_vGroupUserInfo is shared by every instance and built on the
 * first readFrom.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetMsgGroupInfoRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;
    public String sErrMsg;
    public long lMsgGroupId;
    public String sTitle;
    public String sDescribe;
    public long lGroupOwnerUid;
    public String sShareInviteURL;
    public String sGroupOwnerNick;
    public int iGroupMemberCount;
    public int iJoinType;
    public int iFollowType;
    public long lGroupOwnerNimoId;
    public String sGroupOwnerAvatar;
    /**
     * Stays null until it is set or read; nothing in this class ties iGroupMemberCount to the size
     * of this list.
     */
    public ArrayList<MsgGroupMemberInfo> vGroupUserInfo;
    public int iAuthType;

    /**
     * Every string starts empty and the member list starts null. A default-built response
     * therefore writes empty strings at tags 1, 3, 4, 6, 7 and 12, but leaves tag 13 out.
     */
    public GetMsgGroupInfoRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        this.lMsgGroupId = 0;
        this.sTitle = "";
        this.sDescribe = "";
        this.lGroupOwnerUid = 0;
        this.sShareInviteURL = "";
        this.sGroupOwnerNick = "";
        this.iGroupMemberCount = 0;
        this.iJoinType = 0;
        this.iFollowType = 0;
        this.lGroupOwnerNimoId = 0;
        this.sGroupOwnerAvatar = "";
        this.vGroupUserInfo = null;
        this.iAuthType = 0;

        this.setICode(this.iCode);
        this.setSErrMsg(this.sErrMsg);
        this.setLMsgGroupId(this.lMsgGroupId);
        this.setSTitle(this.sTitle);
        this.setSDescribe(this.sDescribe);
        this.setLGroupOwnerUid(this.lGroupOwnerUid);
        this.setSShareInviteURL(this.sShareInviteURL);
        this.setSGroupOwnerNick(this.sGroupOwnerNick);
        this.setIGroupMemberCount(this.iGroupMemberCount);
        this.setIJoinType(this.iJoinType);
        this.setIFollowType(this.iFollowType);
        this.setLGroupOwnerNimoId(this.lGroupOwnerNimoId);
        this.setSGroupOwnerAvatar(this.sGroupOwnerAvatar);
        this.setVGroupUserInfo(this.vGroupUserInfo);
        this.setIAuthType(this.iAuthType);
    }

    /**
     * Defaults are laid down first and then replaced through the setters in tag order. The list
     * argument is stored as the same reference, so later changes the caller makes to it show
     * through this object.
     */
    public GetMsgGroupInfoRsp(int code, String errMsg, long msgGroupId, String title, String describe, long groupOwnerUid, String shareInviteURL, String groupOwnerNick, int groupMemberCount, int joinType, int followType, long groupOwnerNimoId, String groupOwnerAvatar, ArrayList<MsgGroupMemberInfo> groupUserInfo, int authType) {
        this.iCode = 0;
        this.sErrMsg = "";
        this.lMsgGroupId = 0;
        this.sTitle = "";
        this.sDescribe = "";
        this.lGroupOwnerUid = 0;
        this.sShareInviteURL = "";
        this.sGroupOwnerNick = "";
        this.iGroupMemberCount = 0;
        this.iJoinType = 0;
        this.iFollowType = 0;
        this.lGroupOwnerNimoId = 0;
        this.sGroupOwnerAvatar = "";
        this.vGroupUserInfo = null;
        this.iAuthType = 0;

        this.setICode(code);
        this.setSErrMsg(errMsg);
        this.setLMsgGroupId(msgGroupId);
        this.setSTitle(title);
        this.setSDescribe(describe);
        this.setLGroupOwnerUid(groupOwnerUid);
        this.setSShareInviteURL(shareInviteURL);
        this.setSGroupOwnerNick(groupOwnerNick);
        this.setIGroupMemberCount(groupMemberCount);
        this.setIJoinType(joinType);
        this.setIFollowType(followType);
        this.setLGroupOwnerNimoId(groupOwnerNimoId);
        this.setSGroupOwnerAvatar(groupOwnerAvatar);
        this.setVGroupUserInfo(groupUserInfo);
        this.setIAuthType(authType);
    }

    public String className() {
        return "Nimo.GetMsgGroupInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public long getLMsgGroupId() {
        return this.lMsgGroupId;
    }

    public void setLMsgGroupId(long lMsgGroupId) {
        this.lMsgGroupId = lMsgGroupId;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSDescribe() {
        return this.sDescribe;
    }

    public void setSDescribe(String sDescribe) {
        this.sDescribe = sDescribe;
    }

    public long getLGroupOwnerUid() {
        return this.lGroupOwnerUid;
    }

    public void setLGroupOwnerUid(long lGroupOwnerUid) {
        this.lGroupOwnerUid = lGroupOwnerUid;
    }

    public String getSShareInviteURL() {
        return this.sShareInviteURL;
    }

    public void setSShareInviteURL(String sShareInviteURL) {
        this.sShareInviteURL = sShareInviteURL;
    }

    public String getSGroupOwnerNick() {
        return this.sGroupOwnerNick;
    }

    public void setSGroupOwnerNick(String sGroupOwnerNick) {
        this.sGroupOwnerNick = sGroupOwnerNick;
    }

    public int getIGroupMemberCount() {
        return this.iGroupMemberCount;
    }

    public void setIGroupMemberCount(int iGroupMemberCount) {
        this.iGroupMemberCount = iGroupMemberCount;
    }

    public int getIJoinType() {
        return this.iJoinType;
    }

    public void setIJoinType(int iJoinType) {
        this.iJoinType = iJoinType;
    }

    public int getIFollowType() {
        return this.iFollowType;
    }

    public void setIFollowType(int iFollowType) {
        this.iFollowType = iFollowType;
    }

    public long getLGroupOwnerNimoId() {
        return this.lGroupOwnerNimoId;
    }

    public void setLGroupOwnerNimoId(long lGroupOwnerNimoId) {
        this.lGroupOwnerNimoId = lGroupOwnerNimoId;
    }

    public String getSGroupOwnerAvatar() {
        return this.sGroupOwnerAvatar;
    }

    public void setSGroupOwnerAvatar(String sGroupOwnerAvatar) {
        this.sGroupOwnerAvatar = sGroupOwnerAvatar;
    }

    public ArrayList<MsgGroupMemberInfo> getVGroupUserInfo() {
        return this.vGroupUserInfo;
    }

    public void setVGroupUserInfo(ArrayList<MsgGroupMemberInfo> groupUserInfo) {
        this.vGroupUserInfo = groupUserInfo;
    }

    public int getIAuthType() {
        return this.iAuthType;
    }

    public void setIAuthType(int iAuthType) {
        this.iAuthType = iAuthType;
    }

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // the class implements Cloneable; a failed clone yields null
        }
        return copy;
    }

    /**
     * Writes all fifteen fields at the given indent level, in the same order as their tags,
     * including the member list.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
        displayer.display(this.lMsgGroupId, "lMsgGroupId");
        displayer.display(this.sTitle, "sTitle");
        displayer.display(this.sDescribe, "sDescribe");
        displayer.display(this.lGroupOwnerUid, "lGroupOwnerUid");
        displayer.display(this.sShareInviteURL, "sShareInviteURL");
        displayer.display(this.sGroupOwnerNick, "sGroupOwnerNick");
        displayer.display(this.iGroupMemberCount, "iGroupMemberCount");
        displayer.display(this.iJoinType, "iJoinType");
        displayer.display(this.iFollowType, "iFollowType");
        displayer.display(this.lGroupOwnerNimoId, "lGroupOwnerNimoId");
        displayer.display(this.sGroupOwnerAvatar, "sGroupOwnerAvatar");
        displayer.display(this.vGroupUserInfo, "vGroupUserInfo");
        displayer.display(this.iAuthType, "iAuthType");
    }

    /**
     * Compares all fifteen fields joined by &&, so the first field that differs ends the check;
     * only an object of exactly this class can match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            GetMsgGroupInfoRsp rsp = (GetMsgGroupInfoRsp)other;
            return JceUtil.equals(this.iCode, rsp.iCode) && JceUtil.equals(this.sErrMsg, rsp.sErrMsg) && JceUtil.equals(this.lMsgGroupId, rsp.lMsgGroupId) && JceUtil.equals(this.sTitle, rsp.sTitle) && JceUtil.equals(this.sDescribe, rsp.sDescribe) && JceUtil.equals(this.lGroupOwnerUid, rsp.lGroupOwnerUid) && JceUtil.equals(this.sShareInviteURL, rsp.sShareInviteURL) && JceUtil.equals(this.sGroupOwnerNick, rsp.sGroupOwnerNick) && JceUtil.equals(this.iGroupMemberCount, rsp.iGroupMemberCount) && JceUtil.equals(this.iJoinType, rsp.iJoinType) && JceUtil.equals(this.iFollowType, rsp.iFollowType) && JceUtil.equals(this.lGroupOwnerNimoId, rsp.lGroupOwnerNimoId) && JceUtil.equals(this.sGroupOwnerAvatar, rsp.sGroupOwnerAvatar) && JceUtil.equals(this.vGroupUserInfo, rsp.vGroupUserInfo) && JceUtil.equals(this.iAuthType, rsp.iAuthType);
        } else {
            return false;
        }
    }

    /**
     * Mixes the same fifteen fields in the same order as equals. Adding a field means updating
     * equals, hashCode, display, readFrom and writeTo together.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.lMsgGroupId), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.sDescribe), JceUtil.hashCode(this.lGroupOwnerUid), JceUtil.hashCode(this.sShareInviteURL), JceUtil.hashCode(this.sGroupOwnerNick), JceUtil.hashCode(this.iGroupMemberCount), JceUtil.hashCode(this.iJoinType), JceUtil.hashCode(this.iFollowType), JceUtil.hashCode(this.lGroupOwnerNimoId), JceUtil.hashCode(this.sGroupOwnerAvatar), JceUtil.hashCode(this.vGroupUserInfo), JceUtil.hashCode(this.iAuthType)});
    }

    public void readFrom(JceInputStream stream) {
        // Reads run in tag order 0 through 14. A tag number changed here but not in writeTo would
        // shift values into the wrong fields after a parcel round trip.
        this.setICode(stream.read(this.iCode, 0, false));
        this.setSErrMsg(stream.readString(1, false));
        this.setLMsgGroupId(stream.read(this.lMsgGroupId, 2, false));
        this.setSTitle(stream.readString(3, false));
        this.setSDescribe(stream.readString(4, false));
        this.setLGroupOwnerUid(stream.read(this.lGroupOwnerUid, 5, false));
        this.setSShareInviteURL(stream.readString(6, false));
        this.setSGroupOwnerNick(stream.readString(7, false));
        this.setIGroupMemberCount(stream.read(this.iGroupMemberCount, 8, false));
        this.setIJoinType(stream.read(this.iJoinType, 9, false));
        this.setIFollowType(stream.read(this.iFollowType, 10, false));
        this.setLGroupOwnerNimoId(stream.read(this.lGroupOwnerNimoId, 11, false));
        this.setSGroupOwnerAvatar(stream.readString(12, false));
        // The shared list gets one sample MsgGroupMemberInfo so the read at tag 13 has an element
        // type to decode with; it is built once and reused by later reads on any instance.
        if(null == cache_vGroupUserInfo) {
            cache_vGroupUserInfo = new ArrayList<>();
            MsgGroupMemberInfo info = new MsgGroupMemberInfo();
            cache_vGroupUserInfo.add(info);
        }

        // The list returned by the read replaces vGroupUserInfo; the raw ArrayList cast skips the
        // generic check, so the element type rests on the cache's sample element.
        this.setVGroupUserInfo((ArrayList)stream.read(cache_vGroupUserInfo, 13, false));
        this.setIAuthType(stream.read(this.iAuthType, 14, false));
    }

    public void writeTo(JceOutputStream stream) {
        // iCode goes out unconditionally, as do all the int and long fields below; for example, a
        // default response still writes iCode 0, lMsgGroupId 0 and iAuthType 0.
        stream.write(this.iCode, 0);
        if(null != this.sErrMsg) {
            stream.write(this.sErrMsg, 1);
        }

        stream.write(this.lMsgGroupId, 2);
        if(null != this.sTitle) {
            stream.write(this.sTitle, 3);
        }

        if(null != this.sDescribe) {
            stream.write(this.sDescribe, 4);
        }

        stream.write(this.lGroupOwnerUid, 5);
        if(null != this.sShareInviteURL) {
            stream.write(this.sShareInviteURL, 6);
        }

        if(null != this.sGroupOwnerNick) {
            stream.write(this.sGroupOwnerNick, 7);
        }

        stream.write(this.iGroupMemberCount, 8);
        stream.write(this.iJoinType, 9);
        stream.write(this.iFollowType, 10);
        stream.write(this.lGroupOwnerNimoId, 11);
        if(null != this.sGroupOwnerAvatar) {
            stream.write(this.sGroupOwnerAvatar, 12);
        }

        // A null member list skips tag 13 entirely, while an empty but non-null list is still
        // passed to the stream.
        if(null != this.vGroupUserInfo) {
            stream.write(this.vGroupUserInfo, 13);
        }

        stream.write(this.iAuthType, 14);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the struct is stored as a single Jce byte array that createFromParcel
     * reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GetMsgGroupInfoRsp> CREATOR = new Creator<GetMsgGroupInfoRsp>() {
        public GetMsgGroupInfoRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            // A default instance is built first, so readFrom starts from zeros, empty strings and
            // a null list before the decoded tags are applied.
            GetMsgGroupInfoRsp rsp = new GetMsgGroupInfoRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public GetMsgGroupInfoRsp[] newArray(int size) {
            return new GetMsgGroupInfoRsp[size];
        }
    };
    static ArrayList<MsgGroupMemberInfo> cache_vGroupUserInfo;
}
