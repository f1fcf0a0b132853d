/*
 * Holds a room id string, a long user id, an int result code and a string message, encoded as JCE
 * tags 0 to 3. Android Parcel support reuses that encoding: writeToParcel stores writeTo's bytes
 * as one byte array, and CREATOR decodes them with readFrom into a fresh default instance. There
 * is no nested struct, so no static template is kept.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartGameLiveRes extends JceStruct implements Cloneable,Parcelable {

    /**
     * Initializers have already set empty strings and zeros, and these setters only re-apply them;
     * CREATOR constructs through here before calling readFrom.
     */
    public StartGameLiveRes() {
        setSRoomId(this.sRoomId);
        setLUid(this.lUid);
        setIResultCode(this.iResultCode);
        setIResultMessage(this.iResultMessage);
    }

    public StartGameLiveRes(String sRoomId, long lUid, int iResultCode, String iResultMessage) {
        setSRoomId(sRoomId);
        setLUid(lUid);
        setIResultCode(iResultCode);
        setIResultMessage(iResultMessage);
    }

    public String className() {
        return "HUYA.StartGameLiveRes";
    }

    public static final Parcelable.Creator<StartGameLiveRes> CREATOR = new Parcelable.Creator<StartGameLiveRes>() {
        // Pairs with writeToParcel: the parcel must hold one byte array of JCE data.
        public StartGameLiveRes createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            StartGameLiveRes cls = new StartGameLiveRes();
            cls.readFrom(jceInputStream);
            return cls;
        }

        public StartGameLiveRes[] newArray(int size) {
            return new StartGameLiveRes[size];
        }
    };

    /**
     * Returns null instead of throwing if the superclass clone reports CloneNotSupportedException.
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
        return "com.dallevex.live.virtual3d.bean.HUYA.StartGameLiveRes";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sRoomId, "sRoomId");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iResultCode, "iResultCode");
        _ds.display(this.iResultMessage, "iResultMessage");
    }

    /**
     * Equal only for the same exact class with all four fields matching under JceUtil.equals;
     * hashCode folds the same four fields, so equal objects share a hash.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StartGameLiveRes cls = (StartGameLiveRes) o;
        return JceUtil.equals(this.sRoomId, cls.sRoomId) && JceUtil.equals(this.lUid, cls.lUid) && JceUtil.equals(this.iResultCode, cls.iResultCode) && JceUtil.equals(this.iResultMessage, cls.iResultMessage);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iResultCode), JceUtil.hashCode(this.iResultMessage)});
    }

    public String getSRoomId() {
        return this.sRoomId;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public int getIResultCode() {
        return this.iResultCode;
    }

    public void setIResultCode(int iResultCode) {
        this.iResultCode = iResultCode;
    }

    public String getIResultMessage() {
        return this.iResultMessage;
    }

    public void setIResultMessage(String iResultMessage) {
        this.iResultMessage = iResultMessage;
    }

    /**
     * All four tags are optional; for lUid and iResultCode, the current value is given to the
     * stream for a missing tag, so a fresh instance keeps 0 there.
     */
    public void readFrom(JceInputStream _is) {
        setSRoomId(_is.readString(0, false));
        setLUid(_is.read(this.lUid, 1, false));
        setIResultCode(_is.read(this.iResultCode, 2, false));
        setIResultMessage(_is.readString(3, false));
    }

    /**
     * The two strings are skipped when null, while lUid at tag 1 and iResultCode at tag 2 are
     * written even when zero. The tags here must match readFrom for a round trip to restore each
     * field.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sRoomId != null) {
            _os.write(this.sRoomId, 0);
        }
        _os.write(this.lUid, 1);
        _os.write(this.iResultCode, 2);
        if (this.iResultMessage != null) {
            _os.write(this.iResultMessage, 3);
        }
    }

    public String sRoomId = "";
    public long lUid = 0;
    public int iResultCode = 0;
    public String iResultMessage = "";
}
