/*
 * Carries a user's numeric id, nickname and avatar URL, and moves them between object form, JCE
 * tagged bytes and Android Parcels. writeTo emits lUID, sNickName and sAvatarUrl under tags 0, 1
 * and 2, and readFrom reads those tags in the same order and sets each field. writeToParcel and
 * CREATOR wrap that same byte encoding in a single Parcel byte array. equals, hashCode and display
 * all walk the three fields in tag order.
 */
package com.calnorel.wup.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserBlockInfo extends JceStruct implements Cloneable, Parcelable {
    public String sAvatarUrl = "";
    public String sNickName = "";
    public long lUID = 0;

    public UserBlockInfo() {
        setLUID(0);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
    }

    /**
     * Shallow copy through Object.clone; the copy shares the original's String objects.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lUID, "lUID");
        _os.display(this.sNickName, "sNickName");
        _os.display(this.sAvatarUrl, "sAvatarUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserBlockInfo other = (UserBlockInfo) obj;
        // Two instances are equal only when all three fields match, and hashCode combines the same
        // three JceUtil hashes, so the two stay consistent.
        if (JceUtil.equals(this.lUID, other.lUID) && JceUtil.equals(this.sNickName, other.sNickName) && JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl)) {
            return true;
        }
        return false;
    }

    public long getLUID() {
        return this.lUID;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl)});
    }

    /**
     * lUID falls back to its current value when tag 0 is missing. The two string reads are given
     * no default, so whatever the stream returns replaces the field.
     */
    public void readFrom(JceInputStream _is) {
        setLUID(_is.read(this.lUID, 0, false));
        setSNickName(_is.readString(1, false));
        setSAvatarUrl(_is.readString(2, false));
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public void writeTo(JceOutputStream _os) {
        // The id is a primitive and is always written, while each string is skipped when null,
        // which leaves its tag absent in the bytes.
        _os.write(this.lUID, 0);
        if (this.sNickName != null) {
            _os.write(this.sNickName, 1);
        }
        if (this.sAvatarUrl != null) {
            _os.write(this.sAvatarUrl, 2);
        }
    }

    public UserBlockInfo(long lUID, String sNickName, String sAvatarUrl) {
        setLUID(lUID);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
    }

    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        _os.writeByteArray(_jos.toByteArray());
    }

    public static final Creator<UserBlockInfo> CREATOR = new Creator<UserBlockInfo>() {
        // Reads the byte array written by writeToParcel, wraps it in a JCE input stream, and
        // decodes it into a fresh default instance.
        public UserBlockInfo createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_data);
            UserBlockInfo _ret = new UserBlockInfo();
            _ret.readFrom(_jis);
            return _ret;
        }

        public UserBlockInfo[] newArray(int _len) {
            return new UserBlockInfo[_len];
        }
    };

    public String className() {
        return "Nimo.UserBlockInfo";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.UserBlockInfo";
    }

    public int describeContents() {
        return 0;
    }
}
