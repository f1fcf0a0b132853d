/*
 * Carries one user-event report: an event type, the reporting user as a nested UserId struct, a
 * second numeric uid, a timestamp, an occurrence count and a game id. writeTo writes these under
 * tags 0 through 5, and readFrom reads the same tags back. Tag 1 is decoded through a static
 * UserId prototype that is created on first use. writeToParcel and CREATOR pass the whole struct
 * through a Parcel as one JCE byte array, so both transports share the same layout and field
 * order.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 事件上报
 */

public class UserEventReportReq extends JceStruct implements Cloneable, Parcelable {
    // 事件ID
    public int eType = 0;
    // 用户标识
    public UserId userId = null;
    /**
     * Written under tag 2, between the nested user and the timestamp.
     */
    public long ayyUid = 0;
    // 事件发生时间戳
    public long st = 0;
    // 事件发生次数
    public long eCount = 0;
    // 游戏id
    public long gameid = 0;

    /**
     * Defaults are zero for every number and null for userId, so a user that is never set is
     * simply left out when writing.
     */
    public UserEventReportReq() {
        setEType(this.eType);
        setUserId(this.userId);
        setAyyUid(this.ayyUid);
        setSt(this.st);
        setECount(this.eCount);
        setGameid(this.gameid);
    }

    /**
     * Stores the given userId reference as it is, so the caller and this request share one UserId
     * object.
     */
    public UserEventReportReq(int eType, UserId userId, long ayyUid, long st, long eCount, long gameid) {
        setEType(eType);
        setUserId(userId);
        setAyyUid(ayyUid);
        setSt(st);
        setECount(eCount);
        setGameid(gameid);
    }

    public void setEType(int eType) {
        this.eType = eType;
    }

    public int getEType() {
        return eType;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public UserId getUserId() {
        return userId;
    }

    public void setAyyUid(long ayyUid) {
        this.ayyUid = ayyUid;
    }

    public long getAyyUid() {
        return ayyUid;
    }

    public void setSt(long st) {
        this.st = st;
    }

    public long getSt() {
        return st;
    }

    public void setECount(long eCount) {
        this.eCount = eCount;
    }

    public long getECount() {
        return eCount;
    }

    public void setGameid(long gameid) {
        this.gameid = gameid;
    }

    public long getGameid() {
        return gameid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 5 must stay in step with readFrom and the peer's schema, because renumbering
        // any of them breaks decoding on the other side.
        jceOutputStream.write(eType, 0);
        // A null nested user is left out, so tag 1 is absent on the wire, while every other field
        // is a primitive and is always written.
        if (null != userId) {
            jceOutputStream.write(userId, 1);
        }
        jceOutputStream.write(ayyUid, 2);
        jceOutputStream.write(st, 3);
        jceOutputStream.write(eCount, 4);
        jceOutputStream.write(gameid, 5);
    }

    static int cache_eType;
    /**
     * This static UserId is shared by all instances and only serves as the prototype handed to the
     * stream when reading tag 1.
     */
    static UserId cache_userId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.setEType(jceInputStream.read(this.eType, 0, false));
        // The prototype is built on the first decode only, and later reads reuse the same object.
        if (null == cache_userId) {
            cache_userId = new UserId();
        }
        // The stream returns a general struct type, so the cast narrows it to UserId before it is
        // stored.
        this.setUserId((UserId) jceInputStream.read(cache_userId, 1, false));
        // Each remaining read falls back to the current field value when its tag is missing, which
        // is 0 on a new instance.
        this.setAyyUid(jceInputStream.read(this.ayyUid, 2, false));
        this.setSt(jceInputStream.read(this.st, 3, false));
        this.setECount(jceInputStream.read(this.eCount, 4, false));
        this.setGameid(jceInputStream.read(this.gameid, 5, false));
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The clone is shallow, so the copy and the original share one UserId object and a
            // change made through either one shows in both.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoSailActivity.UserEventReportReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.UserEventReportReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.eType, "eType");
        _os.display(this.userId, "userId");
        _os.display(this.ayyUid, "ayyUid");
        _os.display(this.st, "st");
        _os.display(this.eCount, "eCount");
        _os.display(this.gameid, "gameid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserEventReportReq _t = (UserEventReportReq) o;
        // All six fields take part, and the nested userId is compared through JceUtil.equals.
        return JceUtil.equals(this.eType, _t.eType) && JceUtil.equals(this.userId, _t.userId) && JceUtil.equals(this.ayyUid, _t.ayyUid) && JceUtil.equals(this.st, _t.st) && JceUtil.equals(this.eCount, _t.eCount) && JceUtil.equals(this.gameid, _t.gameid);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields in the same order that equals compares them, so equal
        // requests get equal hashes.
        int[] _h = new int[]{JceUtil.hashCode(this.eType), JceUtil.hashCode(this.userId), JceUtil.hashCode(this.ayyUid), JceUtil.hashCode(this.st), JceUtil.hashCode(this.eCount), JceUtil.hashCode(this.gameid)};

        return Arrays.hashCode(_h);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserEventReportReq> CREATOR = new Creator<UserEventReportReq>() {
        @Override
        public UserEventReportReq createFromParcel(Parcel parcel) {
            final byte[] readByteArray = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            // Decodes into a new default instance, so each primitive tag missing from the bytes
            // reads back as 0.
            final UserEventReportReq eventReportReq = new UserEventReportReq();
            eventReportReq.readFrom(jceInputStream);
            return eventReportReq;
        }

        @Override
        public UserEventReportReq[] newArray(int size) {
            return new UserEventReportReq[size];
        }
    };
}
