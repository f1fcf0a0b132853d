/*
 * Holds a room id, a user id, a map from integer keys to lists of CdnLineInfo, two lists of
 * CodeLine and CodeLine2 records, width, height, a scale and several integer settings, and encodes
 * them all as JCE tags 0 to 13. writeTo and readFrom must keep the same tag numbers and types. The
 * Android Parcelable support reuses them: writeToParcel packs the JCE bytes into the parcel, and
 * CREATOR rebuilds an object by running those bytes back through readFrom. Decoding relies on
 * static template collections that are shared by all instances and built on first use. equals,
 * hashCode and display cover all fourteen fields in tag order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RoomLineInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an object from a parcel written by writeToParcel, so the parcel must hold, at the
     * read position, one byte array that contains a JCE-encoded RoomLineInfo.
     */
    public static final Parcelable.Creator<RoomLineInfo> CREATOR = new Parcelable.Creator<RoomLineInfo>() {

        @Override // android.os.Parcelable.Creator
        public RoomLineInfo createFromParcel(Parcel source) {
            // Reads back the array that writeByteArray stored, wraps it in a JCE input stream and
            // decodes it into a new instance. Any tag missing from the bytes keeps the constructor
            // default.
            byte[] bytes = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            RoomLineInfo pRoomLineInfo = new RoomLineInfo();
            pRoomLineInfo.readFrom(input);
            return pRoomLineInfo;
        }

        @Override // android.os.Parcelable.Creator
        public RoomLineInfo[] newArray(int size) {
            return new RoomLineInfo[size];
        }
    };
    /**
     * Type templates handed to JceInputStream.read for the collection tags 1, 3 and 4. They are
     * static, so one set serves every instance and is created only on the first readFrom.
     */
    static Map<Integer, ArrayList<CdnLineInfo>> cache_mLineInfo;
    static ArrayList<CodeLine> cache_vCodeLines;
    static ArrayList<CodeLine2> cache_vCodeLines2;
    /**
     * This is the only field whose default is neither zero nor null, so a default object writes
     * true under tag 5.
     */
    public boolean bIfLiveInter = true;
    public double dScale = 0.0d;
    public int iBusinessType = 0;
    public int iHeight = 0;
    public int iMaskSeconds = 0;
    public int iMuteSeconds = 0;
    public int iRecommendCode = 0;
    public int iTemplateType = 0;
    public int iWidth = 0;
    public long lRoomId = 0;
    public long lUid = 0;
    public Map<Integer, ArrayList<CdnLineInfo>> mLineInfo = null;
    public ArrayList<CodeLine> vCodeLines = null;
    public ArrayList<CodeLine2> vCodeLines2 = null;

    /**
     * Re-applies each field's initializer through its setter. The result has all numbers at zero,
     * all collections null and bIfLiveInter true.
     */
    public RoomLineInfo() {
        setLRoomId(this.lRoomId);
        setMLineInfo(this.mLineInfo);
        setIRecommendCode(this.iRecommendCode);
        setVCodeLines(this.vCodeLines);
        setVCodeLines2(this.vCodeLines2);
        setBIfLiveInter(this.bIfLiveInter);
        setIBusinessType(this.iBusinessType);
        setIWidth(this.iWidth);
        setIHeight(this.iHeight);
        setLUid(this.lUid);
        setITemplateType(this.iTemplateType);
        setIMaskSeconds(this.iMaskSeconds);
        setDScale(this.dScale);
        setIMuteSeconds(this.iMuteSeconds);
    }

    /**
     * Assigns every field in tag order through plain setters, so the map and list arguments are
     * stored by reference rather than copied.
     */
    public RoomLineInfo(long lRoomId, Map<Integer, ArrayList<CdnLineInfo>> mLineInfo, int iRecommendCode, ArrayList<CodeLine> vCodeLines, ArrayList<CodeLine2> vCodeLines2, boolean bIfLiveInter, int iBusinessType, int iWidth, int iHeight, long lUid, int iTemplateType, int iMaskSeconds, double dScale, int iMuteSeconds) {
        setLRoomId(lRoomId);
        setMLineInfo(mLineInfo);
        setIRecommendCode(iRecommendCode);
        setVCodeLines(vCodeLines);
        setVCodeLines2(vCodeLines2);
        setBIfLiveInter(bIfLiveInter);
        setIBusinessType(iBusinessType);
        setIWidth(iWidth);
        setIHeight(iHeight);
        setLUid(lUid);
        setITemplateType(iTemplateType);
        setIMaskSeconds(iMaskSeconds);
        setDScale(dScale);
        setIMuteSeconds(iMuteSeconds);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass must match exactly, a subclass instance never equals a RoomLineInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoomLineInfo r = (RoomLineInfo) o;
        if (JceUtil.equals(this.lRoomId, r.lRoomId) && JceUtil.equals(this.mLineInfo, r.mLineInfo) && JceUtil.equals(this.iRecommendCode, r.iRecommendCode) && JceUtil.equals(this.vCodeLines, r.vCodeLines) && JceUtil.equals(this.vCodeLines2, r.vCodeLines2) && JceUtil.equals(this.bIfLiveInter, r.bIfLiveInter) && JceUtil.equals(this.iBusinessType, r.iBusinessType) && JceUtil.equals(this.iWidth, r.iWidth) && JceUtil.equals(this.iHeight, r.iHeight) && JceUtil.equals(this.lUid, r.lUid) && JceUtil.equals(this.iTemplateType, r.iTemplateType) && JceUtil.equals(this.iMaskSeconds, r.iMaskSeconds) && JceUtil.equals(this.dScale, r.dScale) && JceUtil.equals(this.iMuteSeconds, r.iMuteSeconds)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the fourteen per-field JceUtil hashes in the same order equals compares the
        // fields, so equal objects also hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.mLineInfo), JceUtil.hashCode(this.iRecommendCode), JceUtil.hashCode(this.vCodeLines), JceUtil.hashCode(this.vCodeLines2), JceUtil.hashCode(this.bIfLiveInter), JceUtil.hashCode(this.iBusinessType), JceUtil.hashCode(this.iWidth), JceUtil.hashCode(this.iHeight), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iTemplateType), JceUtil.hashCode(this.iMaskSeconds), JceUtil.hashCode(this.dScale), JceUtil.hashCode(this.iMuteSeconds)});
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // If cloning is refused, null is returned instead of the exception being thrown.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.RoomLineInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RoomLineInfo";
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public Map<Integer, ArrayList<CdnLineInfo>> getMLineInfo() {
        return this.mLineInfo;
    }

    public void setMLineInfo(Map<Integer, ArrayList<CdnLineInfo>> mLineInfo) {
        this.mLineInfo = mLineInfo;
    }

    public int getIRecommendCode() {
        return this.iRecommendCode;
    }

    public void setIRecommendCode(int iRecommendCode) {
        this.iRecommendCode = iRecommendCode;
    }

    public ArrayList<CodeLine> getVCodeLines() {
        return this.vCodeLines;
    }

    public void setVCodeLines(ArrayList<CodeLine> vCodeLines) {
        this.vCodeLines = vCodeLines;
    }

    public ArrayList<CodeLine2> getVCodeLines2() {
        return this.vCodeLines2;
    }

    public void setVCodeLines2(ArrayList<CodeLine2> vCodeLines2) {
        this.vCodeLines2 = vCodeLines2;
    }

    public boolean getBIfLiveInter() {
        return this.bIfLiveInter;
    }

    public void setBIfLiveInter(boolean bIfLiveInter) {
        this.bIfLiveInter = bIfLiveInter;
    }

    public int getIBusinessType() {
        return this.iBusinessType;
    }

    public void setIBusinessType(int iBusinessType) {
        this.iBusinessType = iBusinessType;
    }

    public int getIWidth() {
        return this.iWidth;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public int getIHeight() {
        return this.iHeight;
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public int getITemplateType() {
        return this.iTemplateType;
    }

    public void setITemplateType(int iTemplateType) {
        this.iTemplateType = iTemplateType;
    }

    public int getIMaskSeconds() {
        return this.iMaskSeconds;
    }

    public void setIMaskSeconds(int iMaskSeconds) {
        this.iMaskSeconds = iMaskSeconds;
    }

    public double getDScale() {
        return this.dScale;
    }

    public void setDScale(double dScale) {
        this.dScale = dScale;
    }

    public int getIMuteSeconds() {
        return this.iMuteSeconds;
    }

    public void setIMuteSeconds(int iMuteSeconds) {
        this.iMuteSeconds = iMuteSeconds;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.mLineInfo, "mLineInfo");
        _ds.display(this.iRecommendCode, "iRecommendCode");
        _ds.display(this.vCodeLines, "vCodeLines");
        _ds.display(this.vCodeLines2, "vCodeLines2");
        _ds.display(this.bIfLiveInter, "bIfLiveInter");
        _ds.display(this.iBusinessType, "iBusinessType");
        _ds.display(this.iWidth, "iWidth");
        _ds.display(this.iHeight, "iHeight");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iTemplateType, "iTemplateType");
        _ds.display(this.iMaskSeconds, "iMaskSeconds");
        _ds.display(this.dScale, "dScale");
        _ds.display(this.iMuteSeconds, "iMuteSeconds");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Primitive fields are always written, and the three collections only when non-null. For
        // example, a default object emits tags 0, 2 and 5 through 13, eleven in all, and skips 1,
        // 3 and 4.
        _os.write(this.lRoomId, 0);
        if (this.mLineInfo != null) {
            _os.write(this.mLineInfo, 1);
        }
        _os.write(this.iRecommendCode, 2);
        if (this.vCodeLines != null) {
            _os.write(this.vCodeLines, 3);
        }
        if (this.vCodeLines2 != null) {
            _os.write(this.vCodeLines2, 4);
        }
        _os.write(this.bIfLiveInter, 5);
        _os.write(this.iBusinessType, 6);
        _os.write(this.iWidth, 7);
        _os.write(this.iHeight, 8);
        _os.write(this.lUid, 9);
        _os.write(this.iTemplateType, 10);
        _os.write(this.iMaskSeconds, 11);
        _os.write(this.dScale, 12);
        _os.write(this.iMuteSeconds, 13);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Tags are read in ascending order from 0 to 13, matching writeTo. Each primitive read
        // falls back to the field's current value when its tag is missing.
        setLRoomId(_is.read(this.lRoomId, 0, false));
        // One CdnLineInfo list stored under key 0 tells read that tag 1 is a map with Integer keys
        // and lists of CdnLineInfo as values.
        if (cache_mLineInfo == null) {
            cache_mLineInfo = new HashMap<>();
            ArrayList<CdnLineInfo> arrayList = new ArrayList<>();
            arrayList.add(new CdnLineInfo());
            cache_mLineInfo.put(0, arrayList);
        }
        setMLineInfo((Map) _is.read(cache_mLineInfo, 1, false));
        setIRecommendCode(_is.read(this.iRecommendCode, 2, false));
        if (cache_vCodeLines == null) {
            cache_vCodeLines = new ArrayList<>();
            // The single CodeLine element tells read what element type to build for the list at
            // tag 3.
            cache_vCodeLines.add(new CodeLine());
        }
        setVCodeLines((ArrayList) _is.read(cache_vCodeLines, 3, false));
        if (cache_vCodeLines2 == null) {
            cache_vCodeLines2 = new ArrayList<>();
            // The single CodeLine2 element tells read what element type to build for the list at
            // tag 4.
            cache_vCodeLines2.add(new CodeLine2());
        }
        setVCodeLines2((ArrayList) _is.read(cache_vCodeLines2, 4, false));
        setBIfLiveInter(_is.read(this.bIfLiveInter, 5, false));
        setIBusinessType(_is.read(this.iBusinessType, 6, false));
        setIWidth(_is.read(this.iWidth, 7, false));
        setIHeight(_is.read(this.iHeight, 8, false));
        setLUid(_is.read(this.lUid, 9, false));
        setITemplateType(_is.read(this.iTemplateType, 10, false));
        setIMaskSeconds(_is.read(this.iMaskSeconds, 11, false));
        setDScale(_is.read(this.dScale, 12, false));
        setIMuteSeconds(_is.read(this.iMuteSeconds, 13, false));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Only a byte array is written to the parcel, with no file descriptors, so no content
        // flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo into a new JCE buffer, then stores the bytes as one array, which
        // CREATOR.createFromParcel reads back. The flags argument is not used.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        dest.writeByteArray(output.toByteArray());
    }
}
