/*
 * Holds four strings and a room id as a JCE struct under tags 0 to 4, with Android Parcelable
 * support built on the same encoding. writeTo skips any null string and always writes the long.
 * readFrom reads every tag as optional. writeToParcel stores the encoded bytes, and CREATOR feeds
 * them back through readFrom into a newly constructed instance, so the Parcel form and the JCE
 * form stay the same data. equals and hashCode cover all five fields.
 */
package com.calnorel.wup.userenterroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RoomWelcomeNotice extends JceStruct
        implements Cloneable, Parcelable {
    public RoomWelcomeNotice() {
        // Passes a literal equal to the field's initializer, so the result matches the other
        // lines, which re-assign their own defaults.
        setSWelcomeText("");
        setSIcon(this.sIcon);
        setSTextColor(this.sTextColor);
        setSBGColor(this.sBGColor);
        setLRoomId(this.lRoomId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // Left null if the superclass clone throws.
        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.sWelcomeText, "sWelcomeText");
        displayer.display(this.sIcon, "sIcon");
        displayer.display(this.sTextColor, "sTextColor");
        displayer.display(this.sBGColor, "sBGColor");
        displayer.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object other) {
        boolean bool = false;
        if (this == other) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never compares equal.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        other = (RoomWelcomeNotice) other;
        // Five-way match on the same fields hashCode uses; keep the two in step when adding a
        // field.
        if ((JceUtil.equals(this.sWelcomeText, ((RoomWelcomeNotice) other).sWelcomeText)) && (JceUtil.equals(this.sIcon, ((RoomWelcomeNotice) other).sIcon)) && (JceUtil.equals(this.sTextColor, ((RoomWelcomeNotice) other).sTextColor)) && (JceUtil.equals(this.sBGColor, ((RoomWelcomeNotice) other).sBGColor)) && (JceUtil.equals(this.lRoomId, ((RoomWelcomeNotice) other).lRoomId))) {
            bool = true;
        }
        return bool;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSBGColor() {
        return this.sBGColor;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSTextColor() {
        return this.sTextColor;
    }

    public String getSWelcomeText() {
        return this.sWelcomeText;
    }

    public int hashCode() {
        // Mirrors the equals field list in order, so equal notices hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sWelcomeText), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sTextColor), JceUtil.hashCode(this.sBGColor), JceUtil.hashCode(this.lRoomId)});
    }

    public void readFrom(JceInputStream stream) {
        // String tags 0 to 3 have no fallback argument. Each string therefore becomes whatever the
        // stream yields for its tag, even if the field held something before.
        setSWelcomeText(stream.readString(0, false));
        setSIcon(stream.readString(1, false));
        setSTextColor(stream.readString(2, false));
        setSBGColor(stream.readString(3, false));
        // The long at tag 4 falls back to the current lRoomId when the tag is missing.
        setLRoomId(stream.read(this.lRoomId, 4, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSBGColor(String sBGColor) {
        this.sBGColor = sBGColor;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSTextColor(String sTextColor) {
        this.sTextColor = sTextColor;
    }

    public void setSWelcomeText(String sWelcomeText) {
        this.sWelcomeText = sWelcomeText;
    }

    public void writeTo(JceOutputStream stream) {
        // A null string is left out of the output. readFrom treats tags as optional, so that field
        // simply does not appear in the bytes.
        if (this.sWelcomeText != null) {
            stream.write(this.sWelcomeText, 0);
        }
        if (this.sIcon != null) {
            stream.write(this.sIcon, 1);
        }
        if (this.sTextColor != null) {
            stream.write(this.sTextColor, 2);
        }
        if (this.sBGColor != null) {
            stream.write(this.sBGColor, 3);
        }
        // Always written, since a long has no null state.
        stream.write(this.lRoomId, 4);
    }

    /**
     * Colours and icon are kept as plain strings; nothing here parses or checks their format.
     */
    public String sWelcomeText = "";
    public String sIcon = "";
    public String sTextColor = "";
    public String sBGColor = "";
    public long lRoomId = 0L;

    /**
     * Stores the given values as they are. Null strings are accepted and later skipped by writeTo.
     */
    public RoomWelcomeNotice(String sWelcomeText, String sIcon, String sTextColor, String sBGColor, long lRoomId) {
        setSWelcomeText(sWelcomeText);
        setSIcon(sIcon);
        setSTextColor(sTextColor);
        setSBGColor(sBGColor);
        setLRoomId(lRoomId);
    }

    public static final Parcelable.Creator<RoomWelcomeNotice> CREATOR = new Parcelable.Creator<RoomWelcomeNotice>() {
        public RoomWelcomeNotice createFromParcel(Parcel parcel) {
            // Must read the same single byte array that writeToParcel writes.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            RoomWelcomeNotice notice = new RoomWelcomeNotice();
            notice.readFrom(stream);
            return notice;
        }

        public RoomWelcomeNotice[] newArray(int size) {
            return new RoomWelcomeNotice[size];
        }
    };

    public String className() {
        return "Nimo.RoomWelcomeNotice";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userenterroom.RoomWelcomeNotice";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // flags are not consulted; only the JCE bytes are stored.
        parcel.writeByteArray(stream.toByteArray());
    }
}
