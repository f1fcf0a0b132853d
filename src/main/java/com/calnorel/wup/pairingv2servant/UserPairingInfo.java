/*
 * Holds a four-field record (two int flags, a long uid and an avatar URL string) and converts it
 * to and from the JCE tagged binary format using tags 0 through 3. The Android Parcel route reuses
 * that encoding: writeToParcel emits the bytes of writeTo, and CREATOR rebuilds an object by
 * running readFrom on them. Any change of tag or field order therefore has to be made in writeTo
 * and readFrom together.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserPairingInfo extends JceStruct implements Cloneable, Parcelable {
    public int iFinishPick = 0;
    public int iPublished = 0;
    public long lPickedUid = 0;
    public String sAvatarUrl = "";

    /**
     * Passes the initialised defaults (0, 0, 0 and an empty string) through the setters, giving
     * the blank object that CREATOR then fills.
     */
    public UserPairingInfo() {
        this.setIFinishPick(this.iFinishPick);
        this.setIPublished(this.iPublished);
        this.setLPickedUid(this.lPickedUid);
        this.setSAvatarUrl(this.sAvatarUrl);
    }

    public int getIFinishPick() {
        return this.iFinishPick;
    }

    public int getIPublished() {
        return this.iPublished;
    }

    public long getLPickedUid() {
        return this.lPickedUid;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    /**
     * Stores any int unchecked; writeTo encodes it under tag 0.
     */
    public void setIFinishPick(int uid) {
        this.iFinishPick = uid;
    }

    public void setIPublished(int uid) {
        this.iPublished = uid;
    }

    public void setLPickedUid(long uid) {
        this.lPickedUid = uid;
    }

    public void setSAvatarUrl(String uid) {
        this.sAvatarUrl = uid;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.UserPairingInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.UserPairingInfo";
    }

    /**
     * The three numeric fields are always written; sAvatarUrl is omitted when null, so its tag 3
     * then does not appear in the output.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iFinishPick, 0);
        stream.write(this.iPublished, 1);
        stream.write(this.lPickedUid, 2);
        if (this.sAvatarUrl != null) {
            stream.write(this.sAvatarUrl, 3);
        }
    }

    /**
     * Mirrors writeTo tag for tag; numeric fields pass their current value into read, and false
     * makes each tag optional rather than required.
     */
    public void readFrom(JceInputStream inputStream) {
        this.setIFinishPick(inputStream.read(this.iFinishPick, 0, false));
        this.setIPublished(inputStream.read(this.iPublished, 1, false));
        this.setLPickedUid(inputStream.read(this.lPickedUid, 2, false));
        this.setSAvatarUrl(inputStream.readString(3, false));
    }

    public void display(StringBuilder builder, int offset) {
        JceDisplayer displayer = new JceDisplayer(builder, offset);
        displayer.display(this.iFinishPick, "iFinishPick");
        displayer.display(this.iPublished, "iPublished");
        displayer.display(this.lPickedUid, "lPickedUid");
        displayer.display(this.sAvatarUrl, "sAvatarUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        UserPairingInfo displayer = (UserPairingInfo) obj;
        // Equal only when all four fields compare equal under JceUtil.equals; the chain stops at
        // the first field that differs.
        return !JceUtil.equals(this.iFinishPick, displayer.iFinishPick)
                || !JceUtil.equals(this.iPublished, displayer.iPublished)
                || !JceUtil.equals(this.lPickedUid, displayer.lPickedUid)
                || !JceUtil.equals(this.sAvatarUrl, displayer.sAvatarUrl)
                ? false
                : true;
    }

    public int hashCode() {
        // Hashes the same four fields equals uses, so equal objects get equal hashes;
        // Arrays.hashCode folds them as 31*previous+next starting from 1.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iFinishPick),
                JceUtil.hashCode(this.iPublished),
                JceUtil.hashCode(this.lPickedUid),
                JceUtil.hashCode(this.sAvatarUrl)
        });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo into a fresh JceOutputStream and hands the resulting bytes to the
     * Parcel as a single array.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        out.writeByteArray(stream.toByteArray());
    }

    public static final Creator<UserPairingInfo> CREATOR =
            new Creator<UserPairingInfo>() {
                // Takes the byte array written by writeToParcel, wraps it for JCE reading and
                // populates a new default instance from it.
                public UserPairingInfo createFromParcel(Parcel source) {
                    byte[] buf = source.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(buf);
                    UserPairingInfo result = new UserPairingInfo();
                    result.readFrom(_is);
                    return result;
                }

                public UserPairingInfo[] newArray(int size) {
                    return new UserPairingInfo[size];
                }
            };

    public UserPairingInfo(int iFinishPick, int iPublished, long lPickedUid, String sAvatarUrl) {
        this.setIFinishPick(iFinishPick);
        this.setIPublished(iPublished);
        this.setLPickedUid(lPickedUid);
        this.setSAvatarUrl(sAvatarUrl);
    }
}
