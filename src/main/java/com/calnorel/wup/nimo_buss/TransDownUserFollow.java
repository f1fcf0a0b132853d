/*
 * Holds ten public fields (two long ids, an int level and seven strings such as a name, image
 * links and badge data) and converts them to and from the JCE tagged binary format and Android
 * Parcels. writeTo and readFrom map each field to a fixed wire tag from 0 to 9. Both Parcel paths
 * reuse that mapping: writeToParcel encodes with writeTo into a byte array, and CREATOR decodes
 * that array back through readFrom into a fresh instance. equals, hashCode and display walk the
 * same ten fields in tag order, so a field added to one of them must also be added to the others,
 * to writeTo, to readFrom and to both constructors.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TransDownUserFollow extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a Parcel by reading the single byte array that writeToParcel wrote
     * and decoding it with readFrom; both sides must stay in step, one byte array per object.
     */
    public static final Creator<TransDownUserFollow> CREATOR = new Creator<TransDownUserFollow>() {
        @Override
        public TransDownUserFollow createFromParcel(Parcel source) {
            byte[] vData = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            // warp hands the bytes to the stream as its input; the new instance starts from
            // constructor defaults, and readFrom then overwrites them field by field.
            jis.warp(vData);
            TransDownUserFollow typeId = new TransDownUserFollow();
            typeId.readFrom(jis);
            return typeId;
        }

        @Override
        public TransDownUserFollow[] newArray(int size) {
            return new TransDownUserFollow[size];
        }
    };
    /**
     * Field initializers run before any constructor body, so every string starts as "" and every
     * number as 0; the setters accept null, and writeTo leaves out null strings.
     */
    public long fansId = 0L;
    public String fansName = "";
    public String fansAvatarUrl = "";
    public String fansAvatarBoxUrl = "";
    public String badgeName = "";
    public String badgeIcon = "";
    public String leftBadgeIcon = "";
    public int level = 0;
    public long anchorId = 0L;
    public String leftBadgeIconV2 = "";

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.TransDownUserFollow";
    }

    /**
     * Each setter call reassigns the value the field initializer already gave, so a new instance
     * holds the same values as one built with (0L, "", "", "", "", "", "", 0, 0L, "").
     */
    public TransDownUserFollow() {
        setFansId(0L);
        setFansName(fansName);
        setFansAvatarUrl(fansAvatarUrl);
        setFansAvatarBoxUrl(fansAvatarBoxUrl);
        setBadgeName(badgeName);
        setBadgeIcon(badgeIcon);
        setLeftBadgeIcon(leftBadgeIcon);
        setLevel(level);
        setAnchorId(anchorId);
        setLeftBadgeIconV2(leftBadgeIconV2);
    }

    public String className() {
        return "NimoBuss.TransDownUserFollow";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(fansId, 0);
        if (fansName != null) {
            _os.write(fansName, 1);
        }

        if (fansAvatarUrl != null) {
            _os.write(fansAvatarUrl, 2);
        }

        if (fansAvatarBoxUrl != null) {
            _os.write(fansAvatarBoxUrl, 3);
        }

        if (badgeName != null) {
            _os.write(badgeName, 4);
        }

        if (badgeIcon != null) {
            _os.write(badgeIcon, 5);
        }

        if (leftBadgeIcon != null) {
            _os.write(leftBadgeIcon, 6);
        }

        _os.write(level, 7);
        _os.write(anchorId, 8);
        if (leftBadgeIconV2 != null) {
            _os.write(leftBadgeIconV2, 9);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(fansId, "fansId");
        _ds.display(fansName, "fansName");
        _ds.display(fansAvatarUrl, "fansAvatarUrl");
        _ds.display(fansAvatarBoxUrl, "fansAvatarBoxUrl");
        _ds.display(badgeName, "badgeName");
        _ds.display(badgeIcon, "badgeIcon");
        _ds.display(leftBadgeIcon, "leftBadgeIcon");
        _ds.display(level, "level");
        _ds.display(anchorId, "anchorId");
        _ds.display(leftBadgeIconV2, "leftBadgeIconV2");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        }

        TransDownUserFollow other = (TransDownUserFollow) o;

        return (JceUtil.equals(fansId, other.fansId)) &&
                (JceUtil.equals(fansName, other.fansName)) &&
                (JceUtil.equals(fansAvatarUrl, other.fansAvatarUrl)) &&
                (JceUtil.equals(fansAvatarBoxUrl, other.fansAvatarBoxUrl)) &&
                (JceUtil.equals(badgeName, other.badgeName)) &&
                (JceUtil.equals(badgeIcon, other.badgeIcon)) &&
                (JceUtil.equals(leftBadgeIcon, other.leftBadgeIcon)) &&
                (JceUtil.equals(level, other.level)) &&
                (JceUtil.equals(anchorId, other.anchorId)) &&
                (JceUtil.equals(leftBadgeIconV2, other.leftBadgeIconV2));
    }

    @Override
    public int hashCode() {
        int[] fieldHashes = new int[10];
        fieldHashes[0] = JceUtil.hashCode(fansId);
        fieldHashes[1] = JceUtil.hashCode(fansName);
        fieldHashes[2] = JceUtil.hashCode(fansAvatarUrl);
        fieldHashes[3] = JceUtil.hashCode(fansAvatarBoxUrl);
        fieldHashes[4] = JceUtil.hashCode(badgeName);
        fieldHashes[5] = JceUtil.hashCode(badgeIcon);
        fieldHashes[6] = JceUtil.hashCode(leftBadgeIcon);
        fieldHashes[7] = JceUtil.hashCode(level);
        fieldHashes[8] = JceUtil.hashCode(anchorId);
        fieldHashes[9] = JceUtil.hashCode(leftBadgeIconV2);
        return Arrays.hashCode(fieldHashes);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setFansId(_is.read(fansId, 0, false));
        setFansName(_is.readString(1, false));
        setFansAvatarUrl(_is.readString(2, false));
        setFansAvatarBoxUrl(_is.readString(3, false));
        setBadgeName(_is.readString(4, false));
        setBadgeIcon(_is.readString(5, false));
        setLeftBadgeIcon(_is.readString(6, false));
        setLevel(_is.read(level, 7, false));
        setAnchorId(_is.read(anchorId, 8, false));
        setLeftBadgeIconV2(_is.readString(9, false));
    }

    /**
     * Assigns every argument through the setters in tag order; the last parameter,
     * leftBadgeIconV21, fills leftBadgeIconV2, and null strings are stored as given.
     */
    public TransDownUserFollow(long fansId, String fansName, String fansAvatarUrl, String fansAvatarBoxUrl, String badgeName, String badgeIcon, String leftBadgeIcon, int level, long anchorId, String leftBadgeIconV21) {
        setFansId(fansId);
        setFansName(fansName);
        setFansAvatarUrl(fansAvatarUrl);
        setFansAvatarBoxUrl(fansAvatarBoxUrl);
        setBadgeName(badgeName);
        setBadgeIcon(badgeIcon);
        setLeftBadgeIcon(leftBadgeIcon);
        setLevel(level);
        setAnchorId(anchorId);
        setLeftBadgeIconV2(leftBadgeIconV21);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] data = jos.toByteArray();
        dest.writeByteArray(data);
    }

    /**
     * These accessors read and write the public fields directly, with no checks, so calling them
     * and touching the fields are interchangeable.
     */
    public long getFansId() {
        return fansId;
    }

    public void setFansId(long fansId) {
        this.fansId = fansId;
    }

    public String getFansName() {
        return fansName;
    }

    public void setFansName(String fansName) {
        this.fansName = fansName;
    }

    public String getFansAvatarUrl() {
        return fansAvatarUrl;
    }

    public void setFansAvatarUrl(String fansAvatarUrl) {
        this.fansAvatarUrl = fansAvatarUrl;
    }

    public String getFansAvatarBoxUrl() {
        return fansAvatarBoxUrl;
    }

    public void setFansAvatarBoxUrl(String fansAvatarBoxUrl) {
        this.fansAvatarBoxUrl = fansAvatarBoxUrl;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getBadgeIcon() {
        return badgeIcon;
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public String getLeftBadgeIcon() {
        return leftBadgeIcon;
    }

    public void setLeftBadgeIcon(String leftBadgeIcon) {
        this.leftBadgeIcon = leftBadgeIcon;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public String getLeftBadgeIconV2() {
        return leftBadgeIconV2;
    }

    public void setLeftBadgeIconV2(String leftBadgeIconV2) {
        this.leftBadgeIconV2 = leftBadgeIconV2;
    }
}
