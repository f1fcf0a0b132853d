/*
 * Carries a registration event report made of a user id, an inviting user id, a room id, and
 * values named mid, st, frontId and platform. The seven fields map to JCE tags 0 to 6 in
 * declaration order. writeTo skips null strings, readFrom treats every tag as optional, and the
 * Parcel methods wrap the same JCE bytes in one byte array. equals, hashCode and display cover all
 * seven fields.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RegisterEventReportReq extends JceStruct implements Cloneable, Parcelable {
    public long udbUserId = 0;
    public long inviteUdbUserId = 0;
    public long roomid = 0;
    public String mid = "";
    public long st = 0;
    public String frontId = "";
    public String platform = "";

    /**
     * Defaults come from the initializers: the four longs are 0 and the three strings are empty.
     * createFromParcel starts from this state before decoding.
     */
    public RegisterEventReportReq() {
        setUdbUserId(this.udbUserId);
        setInviteUdbUserId(this.inviteUdbUserId);
        setRoomid(this.roomid);
        setMid(this.mid);
        setSt(this.st);
        setFrontId(this.frontId);
        setPlatform(this.platform);
    }

    /**
     * The parameter names differ from the field names but map in order: user to udbUserId,
     * inviteUser to inviteUdbUserId, room to roomid, mi to mid, st to st, front to frontId and
     * plat to platform. The argument order follows tags 0 to 6. Because the three leading longs
     * share a type, swapping user and room still compiles but stores each value in the other's
     * field.
     */
    public RegisterEventReportReq(long user, long inviteUser, long room, String mi, long st, String front, String plat) {
        setUdbUserId(user);
        setInviteUdbUserId(inviteUser);
        setRoomid(room);
        setMid(mi);
        setSt(st);
        setFrontId(front);
        setPlatform(plat);
    }

    public String className() {
        return "NimoSailActivity.RegisterEventReportReq";
    }

    /**
     * The shallow copy from Object.clone is complete because every field is a primitive or an
     * immutable string.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.inviteUdbUserId, "inviteUdbUserId");
        jceDisplayer.display(this.roomid, "roomid");
        jceDisplayer.display(this.mid, "mid");
        jceDisplayer.display(this.st, "st");
        jceDisplayer.display(this.frontId, "frontId");
        jceDisplayer.display(this.platform, "platform");
    }

    /**
     * All seven fields must match, and the getClass check keeps instances of any other class,
     * including subclasses, unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RegisterEventReportReq registerEventReportReq = (RegisterEventReportReq) obj;
        return JceUtil.equals(this.udbUserId, registerEventReportReq.udbUserId) && JceUtil.equals(this.inviteUdbUserId, registerEventReportReq.inviteUdbUserId) && JceUtil.equals(this.roomid, registerEventReportReq.roomid) && JceUtil.equals(this.mid, registerEventReportReq.mid) && JceUtil.equals(this.st, registerEventReportReq.st) && JceUtil.equals(this.frontId, registerEventReportReq.frontId) && JceUtil.equals(this.platform, registerEventReportReq.platform);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.RegisterEventReportReq";
    }

    public String getFrontId() {
        return this.frontId;
    }

    public long getInviteUdbUserId() {
        return this.inviteUdbUserId;
    }

    public String getMid() {
        return this.mid;
    }

    public String getPlatform() {
        return this.platform;
    }

    public long getRoomid() {
        return this.roomid;
    }

    public long getSt() {
        return this.st;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * Hashes exactly the seven fields that equals compares, in tag order, so equal reports hash
     * equally.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.inviteUdbUserId), JceUtil.hashCode(this.roomid), JceUtil.hashCode(this.mid), JceUtil.hashCode(this.st), JceUtil.hashCode(this.frontId), JceUtil.hashCode(this.platform)});
    }

    /**
     * Each long is read with its current value as the fallback for when its tag is absent. The
     * read order follows tags 0 to 6, the same order writeTo uses.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setUdbUserId(jceInputStream.read(this.udbUserId, 0, false));
        setInviteUdbUserId(jceInputStream.read(this.inviteUdbUserId, 1, false));
        setRoomid(jceInputStream.read(this.roomid, 2, false));
        setMid(jceInputStream.readString(3, false));
        setSt(jceInputStream.read(this.st, 4, false));
        setFrontId(jceInputStream.readString(5, false));
        setPlatform(jceInputStream.readString(6, false));
    }

    public void setFrontId(String frontId) {
        this.frontId = frontId;
    }

    public void setInviteUdbUserId(long inviteUdbUserId) {
        this.inviteUdbUserId = inviteUdbUserId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public void setSt(long st) {
        this.st = st;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * The local str is reused for each nullable string field. Any null string is left out while
     * the four longs are always written. For example, with mid null and every other field set, the
     * output carries tags 0, 1, 2, 4, 5 and 6.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.udbUserId, 0);
        jceOutputStream.write(this.inviteUdbUserId, 1);
        jceOutputStream.write(this.roomid, 2);
        String str = this.mid;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
        jceOutputStream.write(this.st, 4);
        str = this.frontId;
        if (str != null) {
            jceOutputStream.write(str, 5);
        }
        str = this.platform;
        if (str != null) {
            jceOutputStream.write(str, 6);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored, and the parcel holds only the JCE byte array produced by writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<RegisterEventReportReq> CREATOR = new Creator<RegisterEventReportReq>() {

        // Reads the byte array back and decodes it into a new default instance, so each long whose
        // tag is missing stays 0.
        public RegisterEventReportReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            RegisterEventReportReq registerEventReportReq = new RegisterEventReportReq();
            registerEventReportReq.readFrom(jceInputStream);
            return registerEventReportReq;
        }

        public RegisterEventReportReq[] newArray(int size) {
            return new RegisterEventReportReq[size];
        }
    };
}
