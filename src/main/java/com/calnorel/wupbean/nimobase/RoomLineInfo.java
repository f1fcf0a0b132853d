/*
 * Carries one room's data as a Jce struct: a room id, a map from integer keys to lists of
 * CdnLineInfo, two lists of code lines, a flag, business type, width, height, a uid and a template
 * type. writeTo encodes these as tagged fields 0 through 10, and readFrom decodes them by the same
 * tags, so the two methods must stay in step. Parcelable support wraps that same Jce encoding in a
 * single byte array. Decoding the map and the two lists depends on static sample containers that
 * readFrom builds on first use and every instance shares.
 */
package com.calnorel.wupbean.nimobase;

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

    public long lRoomId = 0;
    /**
     * May be null; writeTo then leaves out tag 1 altogether rather than writing an empty map.
     */
    public Map<Integer, ArrayList<CdnLineInfo>> mLineInfo = null;
    public int iRecommendCode = 0;
    public ArrayList<CodeLine> vCodeLines = null;
    public ArrayList<CodeLine2> vCodeLines2 = null;
    /**
     * The only field whose default is true. When tag 5 is missing from the input, readFrom passes
     * this current value as the default, so the field stays true.
     */
    public boolean bIfLiveInter = true;
    public int iBusinessType = 0;
    public int iWidth = 0;
    public int iHeight = 0;
    public long lUid = 0;
    public int iTemplateType = 0;

    /**
     * Sends each declared default through its setter. CREATOR relies on this constructor to make a
     * blank object before readFrom fills it.
     */
    public RoomLineInfo() {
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
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bs = _os.toByteArray();
        out.writeByteArray(bs);
    }

    /**
     * Reverses writeToParcel: createByteArray reads back the array that writeByteArray wrote, then
     * readFrom decodes it into a new instance.
     */
    public static final Creator<RoomLineInfo> CREATOR = new Creator<RoomLineInfo>() {
        @Override
        public RoomLineInfo createFromParcel(Parcel in) {
            byte[] bs = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bs);
            RoomLineInfo _object = new RoomLineInfo();
            _object.readFrom(_is);
            return _object;
        }

        @Override
        public RoomLineInfo[] newArray(int size) {
            return new RoomLineInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(lRoomId, 0, false));
        // The sample map holds one key, 0, mapped to a one-element list of CdnLineInfo, so the
        // decoder has a key type, a list type and an element type to build from. It is static and
        // created only once, on the first call.
        if (cacheLineInfo == null) {
            cacheLineInfo = new HashMap<>();
            Integer tmpInt = 0;
            ArrayList<CdnLineInfo> tmpArray = new ArrayList<>();
            tmpArray.add(new CdnLineInfo());
            cacheLineInfo.put(tmpInt, tmpArray);
        }
        // The unchecked cast depends on the sample's types. The decoded map replaces mLineInfo
        // through its setter.
        this.setMLineInfo((Map<Integer, ArrayList<CdnLineInfo>>) _is.read(cacheLineInfo, 1, false));
        this.setIRecommendCode(_is.read(iRecommendCode, 2, false));
        // A one-element sample list gives the decoder the CodeLine element type for tag 3. The
        // same pattern is used for CodeLine2 under tag 4.
        if (cacheCodeLines == null) {
            cacheCodeLines = new ArrayList<>();
            CodeLine tmpCodeLine = new CodeLine();
            cacheCodeLines.add(tmpCodeLine);
        }
        this.setVCodeLines((ArrayList<CodeLine>) _is.read(cacheCodeLines, 3, false));
        if (cacheCodeLines2 == null) {
            cacheCodeLines2 = new ArrayList<>();
            CodeLine2 tmpCodeLine2 = new CodeLine2();
            cacheCodeLines2.add(tmpCodeLine2);
        }
        this.setVCodeLines2((ArrayList<CodeLine2>) _is.read(cacheCodeLines2, 4, false));
        this.setBIfLiveInter(_is.read(bIfLiveInter, 5, false));
        this.setIBusinessType(_is.read(iBusinessType, 6, false));
        this.setIWidth(_is.read(iWidth, 7, false));
        this.setIHeight(_is.read(iHeight, 8, false));
        this.setLUid(_is.read(lUid, 9, false));
        this.setITemplateType(_is.read(iTemplateType, 10, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lRoomId, 0);
        if (null != mLineInfo) {
            _os.write(mLineInfo, 1);
        }
        _os.write(iRecommendCode, 2);
        if (null != vCodeLines) {
            _os.write(vCodeLines, 3);
        }
        if (null != vCodeLines2) {
            _os.write(vCodeLines2, 4);
        }

        _os.write(bIfLiveInter, 5);
        _os.write(iBusinessType, 6);
        _os.write(iWidth, 7);
        _os.write(iHeight, 8);
        _os.write(lUid, 9);
        _os.write(iTemplateType, 10);
    }

    /**
     * The setters only assign, so the map and lists passed in are stored by reference. Later
     * changes by the caller show up in this object.
     */
    public RoomLineInfo(long lRoomId, Map<Integer, ArrayList<CdnLineInfo>> mLineInfo, int iRecommendCode, ArrayList<CodeLine> vCodeLines, ArrayList<CodeLine2> vCodeLines2, boolean bIfLiveInter, int iBusinessType, int iWidth, int iHeight, long lUid, int iTemplateType) {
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
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "Nimo.RoomLineInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RoomLineInfo";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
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
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (null == other)
            return false;
        if (getClass() != other.getClass())
            return false;
        RoomLineInfo t = (RoomLineInfo) other;
        return (JceUtil.equals(this.lRoomId, t.lRoomId)
                && JceUtil.equals(this.mLineInfo, t.mLineInfo)
                && JceUtil.equals(this.iRecommendCode, t.iRecommendCode)
                && JceUtil.equals(this.vCodeLines, t.vCodeLines)
                && JceUtil.equals(this.vCodeLines2, t.vCodeLines2)
                && JceUtil.equals(this.bIfLiveInter, t.bIfLiveInter)
                && JceUtil.equals(this.iBusinessType, t.iBusinessType)
                && JceUtil.equals(this.iWidth, t.iWidth)
                && JceUtil.equals(this.iHeight, t.iHeight)
                && JceUtil.equals(this.lUid, t.lUid)
                && JceUtil.equals(this.iTemplateType, t.iTemplateType));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(lRoomId),
                JceUtil.hashCode(mLineInfo),
                JceUtil.hashCode(iRecommendCode),
                JceUtil.hashCode(vCodeLines),
                JceUtil.hashCode(vCodeLines2),
                JceUtil.hashCode(bIfLiveInter),
                JceUtil.hashCode(iBusinessType),
                JceUtil.hashCode(iWidth),
                JceUtil.hashCode(iHeight),
                JceUtil.hashCode(lUid),
                JceUtil.hashCode(iTemplateType)});
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public Map<Integer, ArrayList<CdnLineInfo>> getMLineInfo() {
        return mLineInfo;
    }

    public void setMLineInfo(Map<Integer, ArrayList<CdnLineInfo>> mLineInfo) {
        this.mLineInfo = mLineInfo;
    }

    public int getIRecommendCode() {
        return iRecommendCode;
    }

    public void setIRecommendCode(int iRecommendCode) {
        this.iRecommendCode = iRecommendCode;
    }

    public ArrayList<CodeLine> getVCodeLines() {
        return vCodeLines;
    }

    public void setVCodeLines(ArrayList<CodeLine> vCodeLines) {
        this.vCodeLines = vCodeLines;
    }

    public ArrayList<CodeLine2> getVCodeLines2() {
        return vCodeLines2;
    }

    public void setVCodeLines2(ArrayList<CodeLine2> vCodeLines2) {
        this.vCodeLines2 = vCodeLines2;
    }

    public boolean getBIfLiveInter() {
        return bIfLiveInter;
    }

    public void setBIfLiveInter(boolean bIfLiveInter) {
        this.bIfLiveInter = bIfLiveInter;
    }

    public int getIBusinessType() {
        return iBusinessType;
    }

    public void setIBusinessType(int iBusinessType) {
        this.iBusinessType = iBusinessType;
    }

    public int getIWidth() {
        return iWidth;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public int getIHeight() {
        return iHeight;
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public int getITemplateType() {
        return iTemplateType;
    }

    public void setITemplateType(int iTemplateType) {
        this.iTemplateType = iTemplateType;
    }

    /**
     * These samples exist only for readFrom's decoding. writeTo never reads them, and they are
     * shared across all instances.
     */
    static Map<Integer, ArrayList<CdnLineInfo>> cacheLineInfo;
    static ArrayList<CodeLine> cacheCodeLines;
    static ArrayList<CodeLine2> cacheCodeLines2;
}
