/*
 * Holds one share-room notice as a tagged JCE record: user and room ids, several display strings,
 * a share type, and a combo count with its id. writeTo encodes each field under a fixed tag from 0
 * to 8, and readFrom decodes the same tags, so the two must stay in step. The Parcelable side
 * reuses that encoding: writeToParcel stores the JCE bytes as one byte array, and CREATOR rebuilds
 * an instance by decoding that array with readFrom. equals, hashCode and display all walk the same
 * nine fields.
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

public class ShareRoomNotice extends JceStruct implements Cloneable, Parcelable {
    public long lUid = 0;
    public long lRoomId = 0;
    public String sNickName = "";
    public String sChannelName = "";
    public String sChannelIcon = "";
    public int iShareType = 0;
    public long lComboNum = 0;
    public String sComboId = "";
    public String sAnchorName = "";

    /**
     * Passes each field's declared default back through its setter, so a fresh instance starts
     * with zeros and empty strings rather than null strings.
     */
    public ShareRoomNotice() {
        this.setLUid(this.lUid);
        this.setLRoomId(this.lRoomId);
        this.setSNickName(this.sNickName);
        this.setSChannelName(this.sChannelName);
        this.setSChannelIcon(this.sChannelIcon);
        this.setIShareType(this.iShareType);
        this.setLComboNum(this.lComboNum);
        this.setSComboId(this.sComboId);
        this.setSAnchorName(this.sAnchorName);
    }

    /**
     * Stores every argument as given through the setters. Null strings are accepted here, and
     * writeTo later leaves them out.
     */
    public ShareRoomNotice(long lUid, long lRoomId, String sNickName, String sChannelName, String sChannelIcon, int iShareType, long lComboNum, String sComboId, String sAnchorName) {
        this.setLUid(lUid);
        this.setLRoomId(lRoomId);
        this.setSNickName(sNickName);
        this.setSChannelName(sChannelName);
        this.setSChannelIcon(sChannelIcon);
        this.setIShareType(iShareType);
        this.setLComboNum(lComboNum);
        this.setSComboId(sComboId);
        this.setSAnchorName(sAnchorName);
    }

    /**
     * Gives the record's name in the JCE schema. It is kept separate from fullClassName, which
     * names this Java class.
     */
    public String className() {
        return "Nimo.ShareRoomNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ShareRoomNotice";
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public void setSChannelName(String sChannelName) {
        this.sChannelName = sChannelName;
    }

    public String getSChannelName() {
        return this.sChannelName;
    }

    public void setSChannelIcon(String sChannelIcon) {
        this.sChannelIcon = sChannelIcon;
    }

    public String getSChannelIcon() {
        return this.sChannelIcon;
    }

    public void setIShareType(int iShareType) {
        this.iShareType = iShareType;
    }

    public int getIShareType() {
        return this.iShareType;
    }

    public void setLComboNum(long lComboNum) {
        this.lComboNum = lComboNum;
    }

    public long getLComboNum() {
        return this.lComboNum;
    }

    public void setSComboId(String sComboId) {
        this.sComboId = sComboId;
    }

    public String getSComboId() {
        return this.sComboId;
    }

    public void setSAnchorName(String sAnchorName) {
        this.sAnchorName = sAnchorName;
    }

    public String getSAnchorName() {
        return this.sAnchorName;
    }

    /**
     * The tag numbers are each field's wire identity, so renumbering one breaks decoding of bytes
     * written with the old number. Numeric fields are always written. A null string is skipped
     * entirely, so its tag is absent when the bytes are read back.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.lRoomId, 1);
        if (this.sNickName != null) {
            _os.write(this.sNickName, 2);
        }

        if (this.sChannelName != null) {
            _os.write(this.sChannelName, 3);
        }

        if (this.sChannelIcon != null) {
            _os.write(this.sChannelIcon, 4);
        }

        _os.write(this.iShareType, 5);
        _os.write(this.lComboNum, 6);
        if (this.sComboId != null) {
            _os.write(this.sComboId, 7);
        }

        if (this.sAnchorName != null) {
            _os.write(this.sAnchorName, 8);
        }

    }

    /**
     * Appends every field with its name to the builder, indented by _level, in the same order as
     * the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.sChannelName, "sChannelName");
        _ds.display(this.sChannelIcon, "sChannelIcon");
        _ds.display(this.iShareType, "iShareType");
        _ds.display(this.lComboNum, "lComboNum");
        _ds.display(this.sComboId, "sComboId");
        _ds.display(this.sAnchorName, "sAnchorName");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * ShareRoomNotice. Beyond that, all nine fields must match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ShareRoomNotice other = (ShareRoomNotice)o;
            return JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.sNickName, other.sNickName) && JceUtil.equals(this.sChannelName, other.sChannelName) && JceUtil.equals(this.sChannelIcon, other.sChannelIcon) && JceUtil.equals(this.iShareType, other.iShareType) && JceUtil.equals(this.lComboNum, other.lComboNum) && JceUtil.equals(this.sComboId, other.sComboId) && JceUtil.equals(this.sAnchorName, other.sAnchorName);
        } else {
            return false;
        }
    }

    /**
     * Folds the per-field hashes into one value over exactly the fields that equals compares,
     * which keeps the two consistent.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sChannelName), JceUtil.hashCode(this.sChannelIcon), JceUtil.hashCode(this.iShareType), JceUtil.hashCode(this.lComboNum), JceUtil.hashCode(this.sComboId), JceUtil.hashCode(this.sAnchorName)});
    }

    /**
     * CloneNotSupportedException is swallowed, so on that path the method returns null.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Every tag is read as optional (false), so a missing tag does not throw. For numeric fields
     * the current value is passed in as the fallback. Tags and order mirror writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setSNickName(_is.readString(2, false));
        this.setSChannelName(_is.readString(3, false));
        this.setSChannelIcon(_is.readString(4, false));
        this.setIShareType(_is.read(this.iShareType, 5, false));
        this.setLComboNum(_is.read(this.lComboNum, 6, false));
        this.setSComboId(_is.readString(7, false));
        this.setSAnchorName(_is.readString(8, false));
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not used. The whole record travels as a single JCE byte array, so the parcel
     * and the JCE stream share one format.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Reverses writeToParcel: it reads the byte array, wraps it in a JCE stream and fills a
     * default-constructed instance through readFrom.
     */
    public static final Creator<ShareRoomNotice> CREATOR = new Creator<ShareRoomNotice>() {
        public ShareRoomNotice createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            ShareRoomNotice _jClass = new ShareRoomNotice();
            _jClass.readFrom(is);
            return _jClass;
        }

        // Required by Parcelable; the slots of the returned array start null.
        public ShareRoomNotice[] newArray(int size) {
            return new ShareRoomNotice[size];
        }
    };

}
