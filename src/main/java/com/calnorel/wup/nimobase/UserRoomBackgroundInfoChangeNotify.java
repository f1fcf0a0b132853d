/*
 * Carries a change notice for a room background: a room id, an anchor uid and a nested
 * UserRoomBackgroundInfo, encoded as JCE tags 0, 1 and 2. readFrom and writeTo must keep those
 * tags in step, and the nested struct is encoded through the same JCE stream by its own readFrom
 * and writeTo. Parcel transport reuses this encoding as a byte array, and equals, hashCode and
 * display cover the same three fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserRoomBackgroundInfoChangeNotify extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype struct that gives the JCE reader the type to decode at tag 2; created on the first
     * readFrom and shared by all instances.
     */
    static UserRoomBackgroundInfo cache_tRoomBackground;
    /**
     * Decodes a parcel by wrapping the byte array from writeToParcel in a JceInputStream and
     * running readFrom on a new notice.
     */
    public static final Creator<UserRoomBackgroundInfoChangeNotify> CREATOR = new Creator<UserRoomBackgroundInfoChangeNotify>() {
        public UserRoomBackgroundInfoChangeNotify createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UserRoomBackgroundInfoChangeNotify notify = new UserRoomBackgroundInfoChangeNotify();
            notify.readFrom(stream);
            return notify;
        }

        public UserRoomBackgroundInfoChangeNotify[] newArray(int size) {
            return new UserRoomBackgroundInfoChangeNotify[size];
        }
    };
    public long lRoomID = 0L;
    public long lAnchorUID = 0L;
    public UserRoomBackgroundInfo tRoomBackground = null;

    /**
     * Leaves both ids at 0 and the background at null.
     */
    public UserRoomBackgroundInfoChangeNotify() {
        setLRoomID(this.lRoomID);
        setLAnchorUID(this.lAnchorUID);
        setTRoomBackground(this.tRoomBackground);
    }

    public Object clone() {
        try {
            Object cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "Nimo.UserRoomBackgroundInfoChangeNotify";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UserRoomBackgroundInfoChangeNotify";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lRoomID, "lRoomID");
        displayer.display(this.lAnchorUID, "lAnchorUID");
        displayer.display(this.tRoomBackground, "tRoomBackground");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        UserRoomBackgroundInfoChangeNotify other = (UserRoomBackgroundInfoChangeNotify) obj;
        // Equality needs both ids and the nested background to match; the nested
        // UserRoomBackgroundInfo objects are compared through JceUtil.equals.
        if ((!JceUtil.equals(this.lRoomID, other.lRoomID)) || (!JceUtil.equals(this.lAnchorUID, other.lAnchorUID)) || (!JceUtil.equals(this.tRoomBackground, other.tRoomBackground))) {
            return false;
        }
        return true;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public UserRoomBackgroundInfo getTRoomBackground() {
        return this.tRoomBackground;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomID),
                JceUtil.hashCode(this.lAnchorUID),
                JceUtil.hashCode(this.tRoomBackground)});
    }

    /**
     * Both ids fall back to their current values when their tags are missing; tag 2 is decoded
     * with the cached prototype as the type sample.
     */
    public void readFrom(JceInputStream stream) {
        setLRoomID(stream.read(this.lRoomID, 0, false));
        setLAnchorUID(stream.read(this.lAnchorUID, 1, false));
        if (cache_tRoomBackground == null) {
            cache_tRoomBackground = new UserRoomBackgroundInfo();
        }
        setTRoomBackground((UserRoomBackgroundInfo) stream.read(cache_tRoomBackground, 2, false));
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setTRoomBackground(UserRoomBackgroundInfo tRoomBackground) {
        this.tRoomBackground = tRoomBackground;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.lRoomID, 0);
        stream.write(this.lAnchorUID, 1);
        // The ids are always written, but a null background is left out, so tag 2 reads back as
        // absent on the other side.
        if (this.tRoomBackground != null) {
            stream.write(this.tRoomBackground, 2);
        }
    }

    /**
     * Writes the JCE encoding of the whole notice, nested background included, as a single byte
     * array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public UserRoomBackgroundInfoChangeNotify(long lRoomID, long lAnchorUID, UserRoomBackgroundInfo tRoomBackground) {
        setLRoomID(lRoomID);
        setLAnchorUID(lAnchorUID);
        setTRoomBackground(tRoomBackground);
    }
}
