/*
 * Carries ten values between Java objects, the tag-numbered Jce binary format and Android Parcels.
 * writeTo and readFrom pair each field with a fixed tag from 0 to 9, and both Parcel paths reuse
 * that pairing: writeToParcel stores the writeTo bytes as one byte array, and CREATOR unwraps that
 * array and feeds it to readFrom on a fresh default instance. equals, hashCode and display walk
 * the same ten fields, so a new field must be added to each of them, to both constructors and to
 * both stream methods, with an unused tag, to keep the paths in step.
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

/**
 * 等待连麦用户上麦的通知
 */
public class NoticeWaitUserUpMc extends JceStruct implements Cloneable, Parcelable {

    /**
     * * 房间号
     */
    public long lRoomId = 0;
    /**
     * * 主播UID
     */
    public long lAnchorUid = 0;
    /**
     * * 主播推流码
     */
    public int sAnchorStreamKey = 0;
    /**
     * * 主播名称
     */
    public String sAnchorName = "";
    /**
     * * 主播头像地址
     */
    public String sAnchorImageUrl = "";
    /**
     * * 用户UID
     */
    public long lUid = 0;
    /**
     * * 用户推流码
     */
    public long sStreamKey = 0;
    /**
     * * 连麦index
     */
    public int iIndex = 0;
    /**
     * * 主播性别
     */
    public int iAnchorSex = 0;
    /**
     * * 主播guid
     */
    public String sGuid = "";

    /**
     * Passes each field's own initial value back through its setter, so a new instance holds 0 in
     * every numeric field and the empty string in every text field; createFromParcel starts from
     * this state, so numeric tags missing from the bytes stay 0.
     */
    public NoticeWaitUserUpMc() {
        setLRoomId(this.lRoomId);
        setLAnchorUid(this.lAnchorUid);
        setSAnchorStreamKey(this.sAnchorStreamKey);
        setSAnchorName(this.sAnchorName);
        setSAnchorImageUrl(this.sAnchorImageUrl);
        setLUid(this.lUid);
        setSStreamKey(this.sStreamKey);
        setIIndex(this.iIndex);
        setIAnchorSex(this.iAnchorSex);
        setSGuid(this.sGuid);
    }

    /**
     * Stores every argument unchanged through its setter with no null check, so a null string is
     * kept as null and writeTo later omits its tag.
     */
    public NoticeWaitUserUpMc(long lRoomId, long lAnchorUid, int sAnchorStreamKey, String sAnchorName, String sAnchorImageUrl, long lUid, long sStreamKey, int iIndex, int iAnchorSex, String sGuid) {
        setLRoomId(lRoomId);
        setLAnchorUid(lAnchorUid);
        setSAnchorStreamKey(sAnchorStreamKey);
        setSAnchorName(sAnchorName);
        setSAnchorImageUrl(sAnchorImageUrl);
        setLUid(lUid);
        setSStreamKey(sStreamKey);
        setIIndex(iIndex);
        setIAnchorSex(iAnchorSex);
        setSGuid(sGuid);
    }

    /**
     * Delegates to super.clone and returns null if that throws CloneNotSupportedException, so
     * callers must allow for a null result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field's name and value to sb at the given indent level, in tag order, for
     * readable dumps of a decoded notice.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lAnchorUid, "lAnchorUid");
        jceDisplayer.display(this.sAnchorStreamKey, "sAnchorStreamKey");
        jceDisplayer.display(this.sAnchorName, "sAnchorName");
        jceDisplayer.display(this.sAnchorImageUrl, "sAnchorImageUrl");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sStreamKey, "sStreamKey");
        jceDisplayer.display(this.iIndex, "iIndex");
        jceDisplayer.display(this.iAnchorSex, "iAnchorSex");
        jceDisplayer.display(this.sGuid, "sGuid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to an instance of this class, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NoticeWaitUserUpMc noticeWaitUserUpMc = (NoticeWaitUserUpMc) obj;
        // Compares all ten fields in declaration order and stops at the first mismatch, so two
        // notices are equal only if every field, including the three strings, matches.
        return JceUtil.equals(this.lRoomId, noticeWaitUserUpMc.lRoomId) && JceUtil.equals(this.lAnchorUid, noticeWaitUserUpMc.lAnchorUid) && JceUtil.equals(this.sAnchorStreamKey, noticeWaitUserUpMc.sAnchorStreamKey) && JceUtil.equals(this.sAnchorName, noticeWaitUserUpMc.sAnchorName) && JceUtil.equals(this.sAnchorImageUrl, noticeWaitUserUpMc.sAnchorImageUrl) && JceUtil.equals(this.lUid, noticeWaitUserUpMc.lUid) && JceUtil.equals(this.sStreamKey, noticeWaitUserUpMc.sStreamKey) && JceUtil.equals(this.iIndex, noticeWaitUserUpMc.iIndex) && JceUtil.equals(this.iAnchorSex, noticeWaitUserUpMc.iAnchorSex) && JceUtil.equals(this.sGuid, noticeWaitUserUpMc.sGuid);
    }

    public int getIAnchorSex() {
        return this.iAnchorSex;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSAnchorImageUrl() {
        return this.sAnchorImageUrl;
    }

    public String getSAnchorName() {
        return this.sAnchorName;
    }

    public int getSAnchorStreamKey() {
        return this.sAnchorStreamKey;
    }

    public String getSGuid() {
        return this.sGuid;
    }

    public long getSStreamKey() {
        return this.sStreamKey;
    }

    public int hashCode() {
        // Builds one hash per field in the same order that equals compares them and combines them
        // with Arrays.hashCode, so objects that are equal always get the same hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.sAnchorStreamKey), JceUtil.hashCode(this.sAnchorName), JceUtil.hashCode(this.sAnchorImageUrl), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sStreamKey), JceUtil.hashCode(this.iIndex), JceUtil.hashCode(this.iAnchorSex), JceUtil.hashCode(this.sGuid)});
    }

    /**
     * Tags here must match writeTo and the peer that sends the bytes: tag 2 is read as an int into
     * sAnchorStreamKey and tag 6 as a long into sStreamKey, so swapping tags or types breaks
     * decoding.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the default and false for
        // required, so a missing tag leaves the field unchanged; on a fresh instance, a stream
        // without tag 1 leaves lAnchorUid at 0.
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setLAnchorUid(jceInputStream.read(this.lAnchorUid, 1, false));
        setSAnchorStreamKey(jceInputStream.read(this.sAnchorStreamKey, 2, false));
        // Unlike the numeric reads, string reads pass no default, so the previous value of
        // sAnchorName is not kept when tag 3 is absent.
        setSAnchorName(jceInputStream.readString(3, false));
        setSAnchorImageUrl(jceInputStream.readString(4, false));
        setLUid(jceInputStream.read(this.lUid, 5, false));
        setSStreamKey(jceInputStream.read(this.sStreamKey, 6, false));
        setIIndex(jceInputStream.read(this.iIndex, 7, false));
        setIAnchorSex(jceInputStream.read(this.iAnchorSex, 8, false));
        setSGuid(jceInputStream.readString(9, false));
    }

    public void setIAnchorSex(int iAnchorSex) {
        this.iAnchorSex = iAnchorSex;
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSAnchorImageUrl(String sAnchorImageUrl) {
        this.sAnchorImageUrl = sAnchorImageUrl;
    }

    public void setSAnchorName(String sAnchorName) {
        this.sAnchorName = sAnchorName;
    }

    public void setSAnchorStreamKey(int sAnchorStreamKey) {
        this.sAnchorStreamKey = sAnchorStreamKey;
    }

    public void setSGuid(String sGuid) {
        this.sGuid = sGuid;
    }

    public void setSStreamKey(long sStreamKey) {
        this.sStreamKey = sStreamKey;
    }

    /**
     * Writes fields in ascending tag order 0 to 9; numbers are always written, even when 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.lAnchorUid, 1);
        jceOutputStream.write(this.sAnchorStreamKey, 2);
        // A null string is skipped, so the bytes lack tag 3 and the reader falls back to its own
        // handling of a missing string.
        if (this.sAnchorName != null) {
            jceOutputStream.write(this.sAnchorName, 3);
        }
        if (this.sAnchorImageUrl != null) {
            jceOutputStream.write(this.sAnchorImageUrl, 4);
        }
        jceOutputStream.write(this.lUid, 5);
        jceOutputStream.write(this.sStreamKey, 6);
        jceOutputStream.write(this.iIndex, 7);
        jceOutputStream.write(this.iAnchorSex, 8);
        if (this.sGuid != null) {
            jceOutputStream.write(this.sGuid, 9);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the whole struct travels as a single Jce-encoded byte array,
     * which createFromParcel expects to read back in one piece.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Returns the Jce struct name, which differs from the Java class name given by fullClassName.
     */
    public String className() {
        return "Nimo.NoticeWaitUserUpMc";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticeWaitUserUpMc";
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; the byte array must be the next
     * item in the Parcel.
     */
    public static final Creator<NoticeWaitUserUpMc> CREATOR = new Creator<NoticeWaitUserUpMc>() {
        public NoticeWaitUserUpMc createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // Wraps the raw bytes so that readFrom can decode them by tag.
            jceInputStream.warp(bytes);
            NoticeWaitUserUpMc noticeWaitUserUpMc = new NoticeWaitUserUpMc();
            // Decoding into a default-built instance means any numeric field absent from the bytes
            // ends up 0 rather than carrying over a stale value.
            noticeWaitUserUpMc.readFrom(jceInputStream);
            return noticeWaitUserUpMc;
        }

        // Java fills a new object array with nulls, so the Parcel framework populates each slot
        // itself.
        public NoticeWaitUserUpMc[] newArray(int size) {
            return new NoticeWaitUserUpMc[size];
        }
    };
}
