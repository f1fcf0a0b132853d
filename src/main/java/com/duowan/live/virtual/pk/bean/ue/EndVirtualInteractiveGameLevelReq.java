/*
 * Describes a request to end a level, made of a user identity, three integer settings and a task
 * id string. These are encoded as Jce tags 0 through 4 in field order. `writeTo` and `readFrom`
 * must agree on these tag numbers, and the Parcelable methods carry the `writeTo` bytes through a
 * Parcel and back through `readFrom`. The static `cache_tId` is the only state shared across
 * instances, and it is set up on the first decode. `equals`, `hashCode` and `display` all cover
 * the same five fields.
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

/**
 * 结束关卡
 */
public class EndVirtualInteractiveGameLevelReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Null by default; `writeTo` then omits tag 0, and `readFrom` tolerates its absence.
     */
    public UserId tId = null;
    public int iInteractiveGameId = 0;
    public int iPlayMode = 0;
    public int iLevelType = 0;
    public String sInteractiveGameTaskId = "";

    /**
     * Each setter stores the field's own initializer value, so a new instance has `tId` null, all
     * three ints 0 and an empty task id.
     */
    public EndVirtualInteractiveGameLevelReq() {
        setTId(this.tId);
        setIInteractiveGameId(this.iInteractiveGameId);
        setIPlayMode(this.iPlayMode);
        setILevelType(this.iLevelType);
        setSInteractiveGameTaskId(this.sInteractiveGameTaskId);
    }

    public EndVirtualInteractiveGameLevelReq(UserId tId, int iInteractiveGameId,
                                             int iPlayMode, int iLevelType,
                                             String sInteractiveGameTaskId) {
        setTId(tId);
        setIInteractiveGameId(iInteractiveGameId);
        setIPlayMode(iPlayMode);
        setILevelType(iLevelType);
        setSInteractiveGameTaskId(sInteractiveGameTaskId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Any `CloneNotSupportedException` is swallowed and null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EndVirtualInteractiveGameLevelReq that = (EndVirtualInteractiveGameLevelReq) o;

        // The `getClass` check above means an instance never equals a subclass instance, even with
        // identical fields.
        return JceUtil.equals(tId, that.tId) &&
                JceUtil.equals(iInteractiveGameId, that.iInteractiveGameId) &&
                JceUtil.equals(iPlayMode, that.iPlayMode) &&
                JceUtil.equals(iLevelType, that.iLevelType) &&
                JceUtil.equals(sInteractiveGameTaskId, that.sInteractiveGameTaskId);
    }

    @Override
    public int hashCode() {
        // The five per-field hashes are folded with `Arrays.hashCode`, so requests that are equal
        // always hash alike. Two requests differing only in `iLevelType`, for example 1 against 2,
        // will usually hash differently.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tId),
                JceUtil.hashCode(iInteractiveGameId),
                JceUtil.hashCode(iPlayMode),
                JceUtil.hashCode(iLevelType),
                JceUtil.hashCode(sInteractiveGameTaskId)
        });
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(tId, "tId");
        jceDisplayer.display(iInteractiveGameId, "iInteractiveGameId");
        jceDisplayer.display(iPlayMode, "iPlayMode");
        jceDisplayer.display(iLevelType, "iLevelType");
        jceDisplayer.display(sInteractiveGameTaskId, "sInteractiveGameTaskId");
    }

    public String className() {
        return "HUYA.EndVirtualInteractiveGameLevelReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.EndVirtualInteractiveGameLevelReq";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Integers are always written, while `tId` and the task id are skipped when null. For
        // example, a request with `tId` null and game id 7 begins its encoding at tag 1.
        if (tId != null) {
            out.write(tId, 0);
        }
        out.write(iInteractiveGameId, 1);
        out.write(iPlayMode, 2);
        out.write(iLevelType, 3);
        if (sInteractiveGameTaskId != null) {
            out.write(sInteractiveGameTaskId, 4);
        }
    }

    public UserId getTId() {
        return tId;
    }

    public int getIInteractiveGameId() {
        return iInteractiveGameId;
    }

    public int getIPlayMode() {
        return iPlayMode;
    }

    public int getILevelType() {
        return iLevelType;
    }

    public String getSInteractiveGameTaskId() {
        return sInteractiveGameTaskId;
    }

    /**
     * Created on the first decode and reused by every later `readFrom` of this class.
     */
    static UserId cache_tId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (EndVirtualInteractiveGameLevelReq.cache_tId == null) {
            EndVirtualInteractiveGameLevelReq.cache_tId = new UserId();
        }

        setTId((UserId) jceInputStream.read(EndVirtualInteractiveGameLevelReq.cache_tId, 0, false));
        // The current field value is passed as the fallback for an absent tag. When decoding into
        // a fresh instance, a missing tag 1 therefore leaves 0.
        setIInteractiveGameId(jceInputStream.read(iInteractiveGameId, 1, false));
        setIPlayMode(jceInputStream.read(iPlayMode, 2, false));
        setILevelType(jceInputStream.read(iLevelType, 3, false));
        // Tag 4 is optional like the rest, and nothing checks the string that comes back.
        setSInteractiveGameTaskId(jceInputStream.readString(4, false));
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setIInteractiveGameId(int iInteractiveGameId) {
        this.iInteractiveGameId = iInteractiveGameId;
    }

    public void setIPlayMode(int iPlayMode) {
        this.iPlayMode = iPlayMode;
    }

    public void setILevelType(int iLevelType) {
        this.iLevelType = iLevelType;
    }

    public void setSInteractiveGameTaskId(String sInteractiveGameTaskId) {
        this.sInteractiveGameTaskId = sInteractiveGameTaskId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        byte [] bytes = out.toByteArray();
        // The complete Jce encoding is stored as one byte array; `flags` has no effect.
        parcel.writeByteArray(bytes);
    }

    public static final Creator<EndVirtualInteractiveGameLevelReq> CREATOR = new Creator<EndVirtualInteractiveGameLevelReq>() {
        @Override
        public EndVirtualInteractiveGameLevelReq createFromParcel(Parcel parcel) {
            byte [] bytes = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bytes);
            // Starts from defaults so that any tag missing from the bytes keeps its default where
            // the stream falls back to it.
            EndVirtualInteractiveGameLevelReq req = new EndVirtualInteractiveGameLevelReq();
            req.readFrom(in);
            return req;
        }

        @Override
        public EndVirtualInteractiveGameLevelReq[] newArray(int size) {
            return new EndVirtualInteractiveGameLevelReq[size];
        }
    };
}
