/*
 * Carries five fields (a user id, a game id string, two ints and a startup-args string) encoded as
 * JCE tags 0 to 4, and moves them between Android components through Parcels. The Parcel path
 * never writes fields directly: writeToParcel calls writeTo and stores the bytes as one array, and
 * CREATOR builds a default instance and calls readFrom on those bytes. Both sides therefore depend
 * on the same tag numbers. equals and hashCode read the same five fields, so equal objects get
 * equal hashes.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartCloudGameReq extends JceStruct implements Cloneable,Parcelable {

    /**
     * Each setter receives the field's own initialized value (null user id, empty strings, zero
     * ints), since initializers run before the constructor body.
     */
    public StartCloudGameReq() {
        setTId(tId);
        setSGameId(this.sGameId);
        setISignalProtocol(this.iSignalProtocol);
        setIAppId(this.iAppId);
        setSStartupArgs(this.sStartupArgs);
    }

    public StartCloudGameReq(UserId tId, String sGameId, int iSignalProtocol, int iAppId, String sStartupArgs) {
        setTId(tId);
        setSGameId(sGameId);
        setISignalProtocol(iSignalProtocol);
        setIAppId(iAppId);
        setSStartupArgs(sStartupArgs);
    }

    public String className() {
        return "HUYA.StartCloudGameReq";
    }

    public static final Parcelable.Creator<StartCloudGameReq> CREATOR = new Parcelable.Creator<StartCloudGameReq>() {
        // The byte array must be the one written by writeToParcel; a default instance is built
        // first, and readFrom overwrites the fields found in the stream.
        public StartCloudGameReq createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            StartCloudGameReq cls = new StartCloudGameReq();
            cls.readFrom(jceInputStream);
            return cls;
        }

        public StartCloudGameReq[] newArray(int size) {
            return new StartCloudGameReq[size];
        }
    };

    /**
     * Returns null rather than throwing when the superclass clone reports
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.StartCloudGameReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.sGameId, "sGameId");
        _ds.display(this.iSignalProtocol, "iSignalProtocol");
        _ds.display(this.iAppId, "iAppId");
        _ds.display(this.sStartupArgs, "sStartupArgs");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StartCloudGameReq cls = (StartCloudGameReq) o;
        return JceUtil.equals(this.tId, cls.tId) && JceUtil.equals(this.sGameId, cls.sGameId) && JceUtil.equals(this.iSignalProtocol, cls.iSignalProtocol) && JceUtil.equals(this.iAppId, cls.iAppId) && JceUtil.equals(this.sStartupArgs, cls.sStartupArgs);
    }

    public int hashCode() {
        // Each field is hashed through JceUtil, and the five ints are folded by Arrays.hashCode in
        // the same order that equals compares them.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.sGameId), JceUtil.hashCode(this.iSignalProtocol), JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.sStartupArgs)});
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public String getSGameId() {
        return this.sGameId;
    }

    public void setSGameId(String sGameId) {
        this.sGameId = sGameId;
    }

    public int getISignalProtocol() {
        return this.iSignalProtocol;
    }

    public void setISignalProtocol(int iSignalProtocol) {
        this.iSignalProtocol = iSignalProtocol;
    }

    public int getIAppId() {
        return this.iAppId;
    }

    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    public String getSStartupArgs() {
        return this.sStartupArgs;
    }

    public void setSStartupArgs(String sStartupArgs) {
        this.sStartupArgs = sStartupArgs;
    }

    /**
     * All tags are optional. The two ints pass their current values to the stream to stand for an
     * absent tag, and the shared static cache_tId is made once as the template for decoding the
     * nested UserId.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        setTId((UserId) _is.read((JceStruct) cache_tId, 0, false));
        setSGameId(_is.readString(1, false));
        setISignalProtocol(_is.read(this.iSignalProtocol, 2, false));
        setIAppId(_is.read(this.iAppId, 3, false));
        setSStartupArgs(_is.readString(4, false));
    }

    /**
     * Null reference fields leave their tag out, while both ints are always written, so a zero
     * value still appears at tags 2 and 3.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write((JceStruct) this.tId, 0);
        }
        if (this.sGameId != null) {
            _os.write(this.sGameId, 1);
        }
        _os.write(this.iSignalProtocol, 2);
        _os.write(this.iAppId, 3);
        if (this.sStartupArgs != null) {
            _os.write(this.sStartupArgs, 4);
        }
    }

    public UserId tId = null;
    /**
     * Shared by every instance and used only by readFrom as the decoding template for tag 0.
     */
    static UserId cache_tId;
    public String sGameId = "";
    public int iSignalProtocol = 0;
    public int iAppId = 0;
    public String sStartupArgs = "";
}
