/*
 * Holds a UserId, a long group id, two strings and an int join type, and converts them to and from
 * the JCE tagged binary format. writeTo emits the fields under tags 0 to 4 and readFrom pulls them
 * back by the same tags. The CREATOR and writeToParcel reuse those two methods, so an Android
 * Parcel carries only the encoded byte array. The static cache_tUserId is shared by every instance
 * and is filled on the first decode. equals, hashCode and display all walk the same five fields in
 * tag order.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class UpdateMsgGroupInfoReq extends JceStruct implements Cloneable, Parcelable {
    // Template instance handed to the stream when reading the nested UserId
    static UserId cache_tUserId;
    // Parcels carry the JCE-encoded bytes of the struct
    public static final Parcelable.Creator<UpdateMsgGroupInfoReq> CREATOR = new Parcelable.Creator<UpdateMsgGroupInfoReq>() {
        @Override
        public UpdateMsgGroupInfoReq createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the parcel must hold one byte array produced by writeTo,
            // which is wrapped in a fresh stream and decoded into a new default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UpdateMsgGroupInfoReq updateMsgGroupInfoReq = new UpdateMsgGroupInfoReq();
            updateMsgGroupInfoReq.readFrom(jceInputStream);
            return updateMsgGroupInfoReq;
        }

        // Gives Parcel an array of the requested size to fill; its entries start as null.
        @Override
        public UpdateMsgGroupInfoReq[] newArray(int size) {
            return new UpdateMsgGroupInfoReq[size];
        }
    };
    public UserId tUserId = null;
    public long lMsgGroupId = 0;
    public String sTitle = "";
    public String sDescribe = "";
    public int iJoinType = 0;

    /**
     * Field initializers have already run, so these calls store the same defaults again: a null
     * user, group id 0, an empty title and description, and join type 0.
     */
    public UpdateMsgGroupInfoReq() {
        setTUserId(this.tUserId);
        setLMsgGroupId(this.lMsgGroupId);
        setSTitle(this.sTitle);
        setSDescribe(this.sDescribe);
        setIJoinType(this.iJoinType);
    }

    /**
     * Each argument is stored unchecked, so a null user or null string is kept as given and later
     * left out by writeTo.
     */
    public UpdateMsgGroupInfoReq(UserId tUserId, long lMsgGroupId, String sTitle, String sDescribe, int iJoinType) {
        setTUserId(tUserId);
        setLMsgGroupId(lMsgGroupId);
        setSTitle(sTitle);
        setSDescribe(sDescribe);
        setIJoinType(iJoinType);
    }

    public String className() {
        return "Nimo.UpdateMsgGroupInfoReq";
    }

    /**
     * Returns null instead of throwing when cloning is refused, so callers have to check the
     * result.
     */
    @Override
    public Object clone() {
        try {
            return (UpdateMsgGroupInfoReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Zero because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lMsgGroupId, "lMsgGroupId");
        jceDisplayer.display(this.sTitle, "sTitle");
        jceDisplayer.display(this.sDescribe, "sDescribe");
        jceDisplayer.display(this.iJoinType, "iJoinType");
    }

    /**
     * Checking getClass rather than instanceof means an instance of a subclass never equals an
     * instance of this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UpdateMsgGroupInfoReq updateMsgGroupInfoReq = (UpdateMsgGroupInfoReq) obj;
        return JceUtil.equals(this.tUserId, updateMsgGroupInfoReq.tUserId) && JceUtil.equals(this.lMsgGroupId, updateMsgGroupInfoReq.lMsgGroupId) && JceUtil.equals(this.sTitle, updateMsgGroupInfoReq.sTitle) && JceUtil.equals(this.sDescribe, updateMsgGroupInfoReq.sDescribe) && JceUtil.equals(this.iJoinType, updateMsgGroupInfoReq.iJoinType);
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoReq";
    }

    public int getIJoinType() {
        return this.iJoinType;
    }

    public long getLMsgGroupId() {
        return this.lMsgGroupId;
    }

    public String getSDescribe() {
        return this.sDescribe;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    /**
     * Hashes the same five fields that equals compares, so equal requests always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lMsgGroupId), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.sDescribe), JceUtil.hashCode(this.iJoinType)});
    }

    /**
     * Every field is read as optional (false). Tags 0 to 4 must stay in step with writeTo, or
     * values land in the wrong members.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Built lazily on the first decode and then reused by every later readFrom of this class.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        setLMsgGroupId(jceInputStream.read(this.lMsgGroupId, 1, false));
        setSTitle(jceInputStream.readString(2, false));
        setSDescribe(jceInputStream.readString(3, false));
        setIJoinType(jceInputStream.read(this.iJoinType, 4, false));
    }

    public void setIJoinType(int iJoinType) {
        this.iJoinType = iJoinType;
    }

    public void setLMsgGroupId(long lMsgGroupId) {
        this.lMsgGroupId = lMsgGroupId;
    }

    public void setSDescribe(String sDescribe) {
        this.sDescribe = sDescribe;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    /**
     * Null object fields are left out of the stream, while the long and the int are always
     * written. For example, a request with a null sTitle emits tags 0, 1, 3 and 4 only.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUserId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lMsgGroupId, 1);
        if (this.sTitle != null) {
            jceOutputStream.write(this.sTitle, 2);
        }
        if (this.sDescribe != null) {
            jceOutputStream.write(this.sDescribe, 3);
        }
        jceOutputStream.write(this.iJoinType, 4);
    }

    /**
     * flags is ignored. The struct is JCE-encoded and stored as a single byte array, which
     * createFromParcel reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
