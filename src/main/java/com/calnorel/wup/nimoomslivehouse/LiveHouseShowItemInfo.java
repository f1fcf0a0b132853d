/*
 * Holds one live-house show entry (user and room ids, profile strings, follow/type/status ints,
 * start and end times, image and stream strings) and converts it to and from the Jce tagged binary
 * format, using tags 0 through 14. writeTo and readFrom must use the same tag for each field, and
 * the Parcelable path depends on both: writeToParcel encodes the object with writeTo into one byte
 * array, and CREATOR decodes that array with readFrom into a fresh instance. equals, hashCode and
 * display each walk the same fifteen fields in tag order.
 */
package com.calnorel.wup.nimoomslivehouse;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveHouseShowItemInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Each field's wire tag is its position in this list, from lUid at 0 to mStreamPkg at 14.
     * Numbers start at 0 and strings at empty, so a new object serializes every tag.
     */
    public long lUid = 0;
    public long lRoomId = 0;
    public String sNickname = "";
    public String sAvatar = "";
    public String sBio = "";
    public int iIsFollow = 0;
    public int itype = 0;
    public long lStartTime = 0;
    public long lEndTime = 0;
    public String sComment = "";
    public String sImg = "";
    public int iLiveStatus = 0;
    public int iIsLiving = 0;
    public int iTemplateType = 0;
    public String mStreamPkg = "";

    /**
     * Returns the Jce struct name with its NimoSailTaf namespace, which differs from the Java
     * package name returned by fullClassName.
     */
    public String className() {
        return "NimoSailTaf.LiveHouseShowItemInfo";
    }

    /**
     * Rebuilds an instance from a Parcel by reading back the single byte array that writeToParcel
     * stored, then decoding it with readFrom.
     */
    public static final Creator<LiveHouseShowItemInfo> CREATOR = new Creator<LiveHouseShowItemInfo>() {
        public LiveHouseShowItemInfo createFromParcel(Parcel in) {
            // Reads exactly one byte array, so the Parcel must have been written by writeToParcel
            // and must be positioned at that array.
            byte[] ba = in.createByteArray();
            JceInputStream jceis = new JceInputStream();
            jceis.warp(ba);
            LiveHouseShowItemInfo it = new LiveHouseShowItemInfo();
            it.readFrom(jceis);
            return it;
        }

        public LiveHouseShowItemInfo[] newArray(int size) {
            return new LiveHouseShowItemInfo[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.nimoomslivehouse.LiveHouseShowItemInfo";
    }

    /**
     * Sets every field through its setter in tag order. Null strings are accepted here; writeTo
     * then leaves their tags out.
     */
    public LiveHouseShowItemInfo(long mlUid, long mlRoomId, String msNickname, String msAvatar, String msBio, int miIsFollow, int mitype, long mlStartTime, long mlEndTime, String msComment, String msImg, int miLiveStatus, int miIsLiving, int miTemplateType, String mmStreamPkg) {
        setLUid(mlUid);
        setLRoomId(mlRoomId);
        setSNickname(msNickname);
        setSAvatar(msAvatar);
        setSBio(msBio);
        setIIsFollow(miIsFollow);
        setItype(mitype);
        setLStartTime(mlStartTime);
        setLEndTime(mlEndTime);
        setSComment(msComment);
        setSImg(msImg);
        setILiveStatus(miLiveStatus);
        setIIsLiving(miIsLiving);
        setITemplateType(miTemplateType);
        setMStreamPkg(mmStreamPkg);
    }

    /**
     * Passes each field's own initializer value back through its setter, so a new instance holds
     * zeros and empty strings.
     */
    public LiveHouseShowItemInfo() {
        setLUid(lUid);
        setLRoomId(lRoomId);
        setSNickname(sNickname);
        setSAvatar(sAvatar);
        setSBio(sBio);
        setIIsFollow(iIsFollow);
        setItype(itype);
        setLStartTime(lStartTime);
        setLEndTime(lEndTime);
        setSComment(sComment);
        setSImg(sImg);
        setILiveStatus(iLiveStatus);
        setIIsLiving(iIsLiving);
        setITemplateType(iTemplateType);
        setMStreamPkg(mStreamPkg);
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

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public String getSNickname() {
        return this.sNickname;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public void setSBio(String sBio) {
        this.sBio = sBio;
    }

    public String getSBio() {
        return this.sBio;
    }

    public void setIIsFollow(int iIsFollow) {
        this.iIsFollow = iIsFollow;
    }

    public int getIIsFollow() {
        return this.iIsFollow;
    }

    public void setItype(int itype) {
        this.itype = itype;
    }

    public int getItype() {
        return this.itype;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public void setSComment(String sComment) {
        this.sComment = sComment;
    }

    public String getSComment() {
        return this.sComment;
    }

    public void setSImg(String sImg) {
        this.sImg = sImg;
    }

    public String getSImg() {
        return this.sImg;
    }

    public void setILiveStatus(int iLiveStatus) {
        this.iLiveStatus = iLiveStatus;
    }

    public int getILiveStatus() {
        return this.iLiveStatus;
    }

    public void setIIsLiving(int iIsLiving) {
        this.iIsLiving = iIsLiving;
    }

    public int getIIsLiving() {
        return this.iIsLiving;
    }

    public void setITemplateType(int iTemplateType) {
        this.iTemplateType = iTemplateType;
    }

    public int getITemplateType() {
        return this.iTemplateType;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public String getMStreamPkg() {
        return this.mStreamPkg;
    }

    /**
     * Writes the fields in ascending tag order. Numbers are always written, while a string tag is
     * written only when the string is non-null.
     */
    public void writeTo(JceOutputStream jos) {
        jos.write(this.lUid, 0);
        jos.write(this.lRoomId, 1);
        // Skips a null string rather than writing it. On decode, readFrom then sees that tag as
        // absent.
        if (this.sNickname != null) {
            jos.write(this.sNickname, 2);
        }
        if (this.sAvatar != null) {
            jos.write(this.sAvatar, 3);
        }
        if (this.sBio != null) {
            jos.write(this.sBio, 4);
        }
        jos.write(this.iIsFollow, 5);
        jos.write(this.itype, 6);
        jos.write(this.lStartTime, 7);
        jos.write(this.lEndTime, 8);
        if (this.sComment != null) {
            jos.write(this.sComment, 9);
        }
        if (this.sImg != null) {
            jos.write(this.sImg, 10);
        }
        jos.write(this.iLiveStatus, 11);
        jos.write(this.iIsLiving, 12);
        jos.write(this.iTemplateType, 13);
        if (this.mStreamPkg != null) {
            jos.write(this.mStreamPkg, 14);
        }
    }

    /**
     * Adds one labelled entry per field to sb at the given indent level, in the same order as the
     * wire tags.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(this.lUid, "lUid");
        _jd.display(this.lRoomId, "lRoomId");
        _jd.display(this.sNickname, "sNickname");
        _jd.display(this.sAvatar, "sAvatar");
        _jd.display(this.sBio, "sBio");
        _jd.display(this.iIsFollow, "iIsFollow");
        _jd.display(this.itype, "itype");
        _jd.display(this.lStartTime, "lStartTime");
        _jd.display(this.lEndTime, "lEndTime");
        _jd.display(this.sComment, "sComment");
        _jd.display(this.sImg, "sImg");
        _jd.display(this.iLiveStatus, "iLiveStatus");
        _jd.display(this.iIsLiving, "iIsLiving");
        _jd.display(this.iTemplateType, "iTemplateType");
        _jd.display(this.mStreamPkg, "mStreamPkg");
    }

    /**
     * Two objects are equal only when they have the same runtime class and all fifteen fields
     * match under JceUtil.equals. Because of the class check, a subclass instance never equals a
     * base instance.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        LiveHouseShowItemInfo t = (LiveHouseShowItemInfo) o;
        if (!(JceUtil.equals(this.lUid, t.lUid) && JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.sNickname, t.sNickname) && JceUtil.equals(this.sAvatar, t.sAvatar) && JceUtil.equals(this.sBio, t.sBio) && JceUtil.equals(this.iIsFollow, t.iIsFollow) && JceUtil.equals(this.itype, t.itype) && JceUtil.equals(this.lStartTime, t.lStartTime) && JceUtil.equals(this.lEndTime, t.lEndTime) && JceUtil.equals(this.sComment, t.sComment) && JceUtil.equals(this.sImg, t.sImg) && JceUtil.equals(this.iLiveStatus, t.iLiveStatus) && JceUtil.equals(this.iIsLiving, t.iIsLiving) && JceUtil.equals(this.iTemplateType, t.iTemplateType) && JceUtil.equals(this.mStreamPkg, t.mStreamPkg))) {
            return false;
        }
        return true;
    }

    /**
     * Builds the hash from the same fifteen fields that equals compares, so objects that are equal
     * get the same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sNickname), JceUtil.hashCode(this.sAvatar), JceUtil.hashCode(this.sBio), JceUtil.hashCode(this.iIsFollow), JceUtil.hashCode(this.itype), JceUtil.hashCode(this.lStartTime), JceUtil.hashCode(this.lEndTime), JceUtil.hashCode(this.sComment), JceUtil.hashCode(this.sImg), JceUtil.hashCode(this.iLiveStatus), JceUtil.hashCode(this.iIsLiving), JceUtil.hashCode(this.iTemplateType), JceUtil.hashCode(this.mStreamPkg)});
    }

    /**
     * Makes a shallow field-by-field copy through Object.clone. The catch returns null if cloning
     * is refused.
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
     * Reads every tag as optional. For each numeric field, the field's current value is passed as
     * the fallback for an absent tag.
     */
    public void readFrom(JceInputStream jis) {
        // On a fresh instance, a stream without tag 0 leaves lUid at its initial 0.
        setLUid(jis.read(this.lUid, 0, false));
        setLRoomId(jis.read(this.lRoomId, 1, false));
        // Unlike the numeric reads, string reads receive no current value, so whatever readString
        // gives for a missing tag replaces the empty default.
        setSNickname(jis.readString(2, false));
        setSAvatar(jis.readString(3, false));
        setSBio(jis.readString(4, false));
        setIIsFollow(jis.read(this.iIsFollow, 5, false));
        setItype(jis.read(this.itype, 6, false));
        setLStartTime(jis.read(this.lStartTime, 7, false));
        setLEndTime(jis.read(this.lEndTime, 8, false));
        setSComment(jis.readString(9, false));
        setSImg(jis.readString(10, false));
        setILiveStatus(jis.read(this.iLiveStatus, 11, false));
        setIIsLiving(jis.read(this.iIsLiving, 12, false));
        setITemplateType(jis.read(this.iTemplateType, 13, false));
        setMStreamPkg(jis.readString(14, false));
    }

    /**
     * Returns 0 because the Parcel holds only plain bytes and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores it as one byte array, which
     * CREATOR.createFromParcel reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }
}
