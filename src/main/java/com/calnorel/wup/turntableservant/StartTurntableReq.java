/*
 * Holds a request with a user id, an anchor uid, a room id and turntable settings, and converts it
 * to and from the JCE tagged binary format. writeTo puts the fields under tags 0 to 3 and readFrom
 * reads the same tags, so the two must keep the same tag number and type for each field. The
 * Parcelable side reuses that encoding: writeToParcel stores the JCE bytes as one byte array, and
 * CREATOR rebuilds an instance by wrapping those bytes and calling readFrom. equals, hashCode and
 * display all cover the same four fields.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class StartTurntableReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.StartTurntableReq";
    }

    /**
     * Leaves tUserId null and the other fields at their declared defaults. Each field is passed to
     * its own setter, which changes nothing, because the field initializers have already run
     * before the constructor body.
     */
    public StartTurntableReq() {
        setTUserId(null);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
        setTSettingInfo(tSettingInfo);
    }

    public StartTurntableReq(UserId tUserId, long lAnchorUid, long lRoomId, TurntableSettingInfo tSettingInfo) {
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
        setTSettingInfo(tSettingInfo);
    }

    public UserId tUserId = null;
    public long lAnchorUid = 0L;
    public long lRoomId = 0L;
    public TurntableSettingInfo tSettingInfo = null;

    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.StartTurntableReq";
    }


    /**
     * Returns what super.clone() gives. If that throws CloneNotSupportedException, the exception
     * is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (final CloneNotSupportedException ignore) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tUserId, "tUserId");
        _os.display(lAnchorUid, "lAnchorUid");
        _os.display(lRoomId, "lRoomId");
        _os.display(tSettingInfo, "tSettingInfo");
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass is never equal to a
     * plain StartTurntableReq.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (null == obj || getClass() != obj.getClass()) return false;

        StartTurntableReq o = (StartTurntableReq) obj;
        return JceUtil.equals(tUserId, o.tUserId) && JceUtil.equals(lAnchorUid, o.lAnchorUid) && JceUtil.equals(lRoomId, o.lRoomId) && JceUtil.equals(tSettingInfo, o.tSettingInfo);
    }

    /**
     * Feeds the per-field JceUtil hashes to Arrays.hashCode in the same field order that equals
     * checks, so equal requests get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tUserId), JceUtil.hashCode(lAnchorUid), JceUtil.hashCode(lRoomId), JceUtil.hashCode(tSettingInfo)});
    }

    public long getLAnchorUid() {
        return lAnchorUid;
    }


    public long getLRoomId() {
        return lRoomId;
    }


    public TurntableSettingInfo getTSettingInfo() {
        return tSettingInfo;
    }


    public UserId getTUserId() {
        return tUserId;
    }


    /**
     * Every tag is read as optional (false). For the longs at tags 1 and 2, the current field
     * value is passed as the default. The static cache instances only act as type templates that
     * tell the stream which struct to decode at tags 0 and 3. They are created lazily on the first
     * read and shared by all instances.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) (_is.read(cache_tUserId, 0, false)));
        setLAnchorUid((_is.read(lAnchorUid, 1, false)));
        setLRoomId((_is.read(lRoomId, 2, false)));
        if (cache_tSettingInfo == null) {
            cache_tSettingInfo = new TurntableSettingInfo();
        }
        setTSettingInfo((TurntableSettingInfo) (_is.read(cache_tSettingInfo, 3, false)));
    }


    public void setLAnchorUid(long lAnchorUid_) {
        lAnchorUid = lAnchorUid_;
    }


    public void setLRoomId(long lRoomId_) {
        lRoomId = lRoomId_;
    }


    public void setTSettingInfo(TurntableSettingInfo tSettingInfo_) {
        tSettingInfo = tSettingInfo_;
    }


    public void setTUserId(UserId tUserId_) {
        tUserId = tUserId_;
    }


    /**
     * Null struct fields are skipped, so a request built with the no-argument constructor and left
     * unchanged carries no tag 0 or tag 3. Both longs are always written, even when they are 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (tUserId != null) {
            _os.write(tUserId, 0);
        }
        _os.write(lAnchorUid, 1);
        _os.write(lRoomId, 2);
        if (tSettingInfo != null) {
            _os.write(tSettingInfo, 3);
        }
    }

    /**
     * Static, so one template per struct type is shared by every instance of this class.
     */
    static UserId cache_tUserId;
    static TurntableSettingInfo cache_tSettingInfo;

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh stream and stores the whole result as a single byte
     * array. flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream oos = new JceOutputStream();
        writeTo(oos);
        parcel.writeByteArray(oos.toByteArray());
    }

    /**
     * Reverses writeToParcel: it reads the byte array, wraps it with warp, and decodes it into a
     * new default instance.
     */
    public static final Creator<StartTurntableReq> CREATOR = new Creator<StartTurntableReq>() {
        public StartTurntableReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream ios = new JceInputStream();
            ios.warp(data);
            StartTurntableReq o = new StartTurntableReq();
            o.readFrom(ios);
            return o;
        }

        public StartTurntableReq[] newArray(int size) {
            return new StartTurntableReq[size];
        }
    };

}
