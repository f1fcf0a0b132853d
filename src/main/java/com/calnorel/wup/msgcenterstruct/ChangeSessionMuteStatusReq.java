/*
 * Holds a request made of a UserId, a long session id and an int new mute status, encoded under
 * JCE tags 0, 1 and 2. writeTo and readFrom use the same tags in the same order, and the Parcel
 * methods wrap the encoded bytes so a parceled copy goes through the JCE format. Only the UserId
 * is a reference; the two numbers are always written. Decoding the UserId relies on a static
 * template shared by all instances.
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

public class ChangeSessionMuteStatusReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * The UserId starts null and both numbers start at 0, so a default request writes only tags 1
     * and 2.
     */
    public ChangeSessionMuteStatusReq() {
        this.tUserId = null;
        setTUserId(null);
        this.lSessionId = 0;
        setLSessionId(this.lSessionId);
        this.iNewMuteStatus = 0;
        setINewMuteStatus(this.iNewMuteStatus);
    }

    /**
     * Stores the given UserId by reference; the numbers are copied as values.
     */
    public ChangeSessionMuteStatusReq(UserId tUserId, long lSessionId, int iNewMuteStatus) {
        this.tUserId = null;
        setTUserId(tUserId);
        this.lSessionId = 0;
        setLSessionId(lSessionId);
        this.iNewMuteStatus = 0;
        setINewMuteStatus(iNewMuteStatus);
    }

    public String className() {
        return "Nimo.ChangeSessionMuteStatusReq";
    }

    /**
     * Delegates to super.clone and returns null if that throws CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lSessionId, "lSessionId");
        jceDisplayer.display(this.iNewMuteStatus, "iNewMuteStatus");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangeSessionMuteStatusReq changeSessionMuteStatusReq = (ChangeSessionMuteStatusReq) obj;
        // Equal only when the UserId, the session id and the mute status all match under
        // JceUtil.equals.
        return !JceUtil.equals(this.tUserId, changeSessionMuteStatusReq.tUserId) || !JceUtil.equals(this.lSessionId, changeSessionMuteStatusReq.lSessionId) || !JceUtil.equals(this.iNewMuteStatus, changeSessionMuteStatusReq.iNewMuteStatus) ? false : true;
    }

    public int describeContents() {
        return 0;
    }

    public int getINewMuteStatus() {
        return this.iNewMuteStatus;
    }

    public long getLSessionId() {
        return this.lSessionId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.ChangeSessionMuteStatusReq";
    }

    public int hashCode() {
        // Built from the same three fields that equals compares, so equal requests give equal
        // hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lSessionId), JceUtil.hashCode(this.iNewMuteStatus)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Template for tag 0, created on the first decode and then shared by every instance.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        // Each primitive read passes the current value as its default, so a stream without tag 1
        // or 2 leaves the constructor's 0.
        setLSessionId(jceInputStream.read(this.lSessionId, 1, false));
        setINewMuteStatus(jceInputStream.read(this.iNewMuteStatus, 2, false));
    }

    public void setINewMuteStatus(int iNewMuteStatus) {
        this.iNewMuteStatus = iNewMuteStatus;
    }

    public void setLSessionId(long lSessionId) {
        this.lSessionId = lSessionId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the UserId can be null, and it is then skipped; the session id and the mute status
        // are always written.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        jceOutputStream.write(this.lSessionId, 1);
        jceOutputStream.write(this.iNewMuteStatus, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel holds the JCE encoding as one byte array, which createFromParcel reads back.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<ChangeSessionMuteStatusReq> CREATOR = new Creator<ChangeSessionMuteStatusReq>() {
        public ChangeSessionMuteStatusReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // Decoding fills a fresh default instance, so any tag missing from the bytes keeps its
            // constructor value.
            ChangeSessionMuteStatusReq changeSessionMuteStatusReq = new ChangeSessionMuteStatusReq();
            changeSessionMuteStatusReq.readFrom(jceInputStream);
            return changeSessionMuteStatusReq;
        }

        public ChangeSessionMuteStatusReq[] newArray(int size) {
            return new ChangeSessionMuteStatusReq[size];
        }
    };
    /**
     * Decode template for UserId, static so one instance serves all decodes.
     */
    static UserId cache_tUserId;
    public int iNewMuteStatus;
    public long lSessionId;
    public UserId tUserId;
}
