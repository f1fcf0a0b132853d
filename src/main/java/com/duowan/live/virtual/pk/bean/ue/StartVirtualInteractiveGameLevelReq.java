/*
 * Holds a request to start a level of an interactive game and converts it to and from the tagged
 * JCE binary format. The request carries a user identifier, game id, play mode, level type and a
 * task id string. writeTo emits tags 0 to 4 in field order and readFrom reads the same tags. The
 * Parcelable path wraps the whole JCE encoding in one parcel byte array, which readFrom decodes
 * again. Play mode, level type and task id share names with fields of the pre-start response in
 * this package, but nothing here copies values from it.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartVirtualInteractiveGameLevelReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static UserId shared by every instance and passed to the stream to say which struct type to
     * decode at tag 0. It is created lazily in readFrom.
     */
    static UserId cache_tId;
    public UserId tId = null;
    public int iInteractiveGameId = 0;
    public int iPlayMode = 0;
    public int iLevelType = 0;
    public String sInteractiveGameTaskId = "";

    /**
     * Runs each setter with its field's initial value, so a new request has a null tId, zero ints
     * and an empty task id.
     */
    public StartVirtualInteractiveGameLevelReq() {
        setTId(this.tId);
        setIInteractiveGameId(this.iInteractiveGameId);
        setIPlayMode(this.iPlayMode);
        setILevelType(this.iLevelType);
        setSInteractiveGameTaskId(this.sInteractiveGameTaskId);
    }

    /**
     * Shallow copy through Object.clone, so the clone and the original share one UserId object.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public StartVirtualInteractiveGameLevelReq(UserId tId, int iInteractiveGameId, int iPlayMode, int iLevelType, String sInteractiveGameTaskId) {
        setTId(tId);
        setIInteractiveGameId(iInteractiveGameId);
        setIPlayMode(iPlayMode);
        setILevelType(iLevelType);
        setSInteractiveGameTaskId(sInteractiveGameTaskId);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // tId (tag 0) and the task id (tag 4) are written only when non-null. The three ints at
        // tags 1 to 3 are always written, zero included.
        UserId userId = this.tId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.iInteractiveGameId, 1);
        jceOutputStream.write(this.iPlayMode, 2);
        jceOutputStream.write(this.iLevelType, 3);
        String taskId = this.sInteractiveGameTaskId;
        if (taskId != null) {
            jceOutputStream.write(taskId, 4);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is created on the first decode and reused afterwards by all instances.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Every read is optional. The int reads fall back to the current field value when their
        // tag is absent, while tId and the task id take whatever the stream call returns.
        setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        setIInteractiveGameId(jceInputStream.read(this.iInteractiveGameId, 1, false));
        setIPlayMode(jceInputStream.read(this.iPlayMode, 2, false));
        setILevelType(jceInputStream.read(this.iLevelType, 3, false));
        setSInteractiveGameTaskId(jceInputStream.readString(4, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.iInteractiveGameId, "iInteractiveGameId");
        jceDisplayer.display(this.iPlayMode, "iPlayMode");
        jceDisplayer.display(this.iLevelType, "iLevelType");
        jceDisplayer.display(this.sInteractiveGameTaskId, "sInteractiveGameTaskId");
    }

    /**
     * Equal only for the identical runtime class with all five fields matching under
     * JceUtil.equals; a subclass instance never equals this class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StartVirtualInteractiveGameLevelReq startVirtualInteractiveGameLevelReq = (StartVirtualInteractiveGameLevelReq) obj;
        if (JceUtil.equals(this.tId, startVirtualInteractiveGameLevelReq.tId) && JceUtil.equals(this.iInteractiveGameId, startVirtualInteractiveGameLevelReq.iInteractiveGameId) && JceUtil.equals(this.iPlayMode, startVirtualInteractiveGameLevelReq.iPlayMode) && JceUtil.equals(this.iLevelType, startVirtualInteractiveGameLevelReq.iLevelType) && JceUtil.equals(this.sInteractiveGameTaskId, startVirtualInteractiveGameLevelReq.sInteractiveGameTaskId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same five fields, in the same order, that equals compares, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.iInteractiveGameId), JceUtil.hashCode(this.iPlayMode), JceUtil.hashCode(this.iLevelType), JceUtil.hashCode(this.sInteractiveGameTaskId)});
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId userId) {
        this.tId = userId;
    }

    public int getIInteractiveGameId() {
        return this.iInteractiveGameId;
    }

    public void setIInteractiveGameId(int iInteractiveGameId) {
        this.iInteractiveGameId = iInteractiveGameId;
    }

    public int getIPlayMode() {
        return this.iPlayMode;
    }

    public void setIPlayMode(int iPlayMode) {
        this.iPlayMode = iPlayMode;
    }

    public int getILevelType() {
        return this.iLevelType;
    }

    public void setILevelType(int iLevelType) {
        this.iLevelType = iLevelType;
    }

    public String getSInteractiveGameTaskId() {
        return this.sInteractiveGameTaskId;
    }

    public void setSInteractiveGameTaskId(String sInteractiveGameTaskId) {
        this.sInteractiveGameTaskId = sInteractiveGameTaskId;
    }

    /**
     * Serialises through writeTo and stores the bytes as a single parcel byte array; the flags
     * argument plays no part.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<StartVirtualInteractiveGameLevelReq> CREATOR = new Creator<StartVirtualInteractiveGameLevelReq>() {
        // Rebuilds a request from the byte array written by writeToParcel, by wrapping it in a JCE
        // stream and calling readFrom on a default instance.
        public StartVirtualInteractiveGameLevelReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            StartVirtualInteractiveGameLevelReq startVirtualInteractiveGameLevelReq = new StartVirtualInteractiveGameLevelReq();
            startVirtualInteractiveGameLevelReq.readFrom(jceInputStream);
            return startVirtualInteractiveGameLevelReq;
        }

        public StartVirtualInteractiveGameLevelReq[] newArray(int size) {
            return new StartVirtualInteractiveGameLevelReq[size];
        }
    };

    /**
     * Protocol-side names returned to the JCE framework, which differ from this class's Java
     * package.
     */
    public String fullClassName() {
        return "com.duowan.HUYA.StartVirtualInteractiveGameLevelReq";
    }

    public String className() {
        return "HUYA.StartVirtualInteractiveGameLevelReq";
    }
}
