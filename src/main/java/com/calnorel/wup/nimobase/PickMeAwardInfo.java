/*
 * Bundles one award record made of long and int values, four strings, a list of PickMeWinner, and
 * optional nested PMEncourageAward and PMTaskInfo structs. writeTo emits these under tags 0 to 12,
 * and readFrom decodes the same tags in the same order. readFrom uses static prototype objects to
 * tell the stream what type the list and nested structs hold. The Parcelable methods carry that
 * encoding as a byte array, and equals, hashCode and display cover all thirteen fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Arrays;

public class PickMeAwardInfo extends JceStruct implements Cloneable, Parcelable {
    public long lEvtId = 0;
    public String sTitle = "";
    /**
     * Defaults to null, unlike the string fields. writeTo skips it when null, so code using the
     * list must allow it to be missing.
     */
    public ArrayList<PickMeWinner> vWinners = null;
    public int iAwardType = 0;
    public String sAwardName = "";
    public int iAwardNum = 0;
    public long lRestShowTimeSec = 0;
    public long lAgentUid = 0;
    public String sEvtId = "";
    public String sAgentNickName = "";
    /**
     * Null by default and then omitted from the encoding under tag 10.
     */
    public PMEncourageAward tEncourageAward = null;
    public int iEventType = 0;
    /**
     * Null by default and then omitted from the encoding under tag 12.
     */
    public PMTaskInfo tTaskInfo = null;

    /**
     * Runs every setter on the field initializers, so a new instance has zeros, empty strings, and
     * null for the list and both nested structs.
     */
    public PickMeAwardInfo() {
        setLEvtId(lEvtId);
        setSTitle(sTitle);
        setVWinners(vWinners);
        setIAwardType(iAwardType);
        setSAwardName(sAwardName);
        setIAwardNum(iAwardNum);
        setLRestShowTimeSec(lRestShowTimeSec);
        setLAgentUid(lAgentUid);
        setSEvtId(sEvtId);
        setSAgentNickName(sAgentNickName);
        setTEncourageAward(tEncourageAward);
        setIEventType(iEventType);
        setTTaskInfo(tTaskInfo);
    }

    /**
     * Stores the arguments as given, including the list reference itself, so later changes to the
     * caller's list show through vWinners.
     */
    public PickMeAwardInfo(long lEvtId, String sTitle, ArrayList<PickMeWinner> vWinners, int iAwardType, String sAwardName, int iAwardNum, long lRestShowTimeSec, long lAgentUid, String sEvtId, String sAgentNickName, PMEncourageAward tEncourageAward, int iEventType, PMTaskInfo tTaskInfo) {
        setLEvtId(lEvtId);
        setSTitle(sTitle);
        setVWinners(vWinners);
        setIAwardType(iAwardType);
        setSAwardName(sAwardName);
        setIAwardNum(iAwardNum);
        setLRestShowTimeSec(lRestShowTimeSec);
        setLAgentUid(lAgentUid);
        setSEvtId(sEvtId);
        setSAgentNickName(sAgentNickName);
        setTEncourageAward(tEncourageAward);
        setIEventType(iEventType);
        setTTaskInfo(tTaskInfo);
    }

    public long getLEvtId() {
        return lEvtId;
    }

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public ArrayList<PickMeWinner> getVWinners() {
        return vWinners;
    }

    public void setVWinners(ArrayList<PickMeWinner> vWinners) {
        this.vWinners = vWinners;
    }

    public int getIAwardType() {
        return iAwardType;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public String getSAwardName() {
        return sAwardName;
    }

    public void setSAwardName(String sAwardName) {
        this.sAwardName = sAwardName;
    }

    public int getIAwardNum() {
        return iAwardNum;
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public long getLRestShowTimeSec() {
        return lRestShowTimeSec;
    }

    public void setLRestShowTimeSec(long lRestShowTimeSec) {
        this.lRestShowTimeSec = lRestShowTimeSec;
    }

    public long getLAgentUid() {
        return lAgentUid;
    }

    public void setLAgentUid(long lAgentUid) {
        this.lAgentUid = lAgentUid;
    }

    public String getSEvtId() {
        return sEvtId;
    }

    public void setSEvtId(String sEvtId) {
        this.sEvtId = sEvtId;
    }

    public String getSAgentNickName() {
        return sAgentNickName;
    }

    public void setSAgentNickName(String sAgentNickName) {
        this.sAgentNickName = sAgentNickName;
    }

    public PMEncourageAward getTEncourageAward() {
        return tEncourageAward;
    }

    public void setTEncourageAward(PMEncourageAward tEncourageAward) {
        this.tEncourageAward = tEncourageAward;
    }

    public int getIEventType() {
        return iEventType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public PMTaskInfo getTTaskInfo() {
        return tTaskInfo;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        // All thirteen fields must match, with the list and both nested structs compared as whole
        // values through JceUtil.equals.
        PickMeAwardInfo that = (PickMeAwardInfo) obj;
        return com.duowan.taf.jce.JceUtil.equals(this.lEvtId, that.lEvtId) &&
                com.duowan.taf.jce.JceUtil.equals(this.sTitle, that.sTitle) &&
                com.duowan.taf.jce.JceUtil.equals(this.vWinners, that.vWinners) &&
                com.duowan.taf.jce.JceUtil.equals(this.iAwardType, that.iAwardType) &&
                com.duowan.taf.jce.JceUtil.equals(this.sAwardName, that.sAwardName) &&
                com.duowan.taf.jce.JceUtil.equals(this.iAwardNum, that.iAwardNum) &&
                com.duowan.taf.jce.JceUtil.equals(this.lRestShowTimeSec, that.lRestShowTimeSec) &&
                com.duowan.taf.jce.JceUtil.equals(this.lAgentUid, that.lAgentUid) &&
                com.duowan.taf.jce.JceUtil.equals(this.sEvtId, that.sEvtId) &&
                com.duowan.taf.jce.JceUtil.equals(this.sAgentNickName, that.sAgentNickName) &&
                com.duowan.taf.jce.JceUtil.equals(this.tEncourageAward, that.tEncourageAward) &&
                com.duowan.taf.jce.JceUtil.equals(this.iEventType, that.iEventType) &&
                com.duowan.taf.jce.JceUtil.equals(this.tTaskInfo, that.tTaskInfo);
    }

    public int hashCode() {
        int[] hashes = {
                com.duowan.taf.jce.JceUtil.hashCode(lEvtId),
                com.duowan.taf.jce.JceUtil.hashCode(sTitle),
                com.duowan.taf.jce.JceUtil.hashCode(vWinners),
                com.duowan.taf.jce.JceUtil.hashCode(iAwardType),
                com.duowan.taf.jce.JceUtil.hashCode(sAwardName),
                com.duowan.taf.jce.JceUtil.hashCode(iAwardNum),
                com.duowan.taf.jce.JceUtil.hashCode(lRestShowTimeSec),
                com.duowan.taf.jce.JceUtil.hashCode(lAgentUid),
                com.duowan.taf.jce.JceUtil.hashCode(sEvtId),
                com.duowan.taf.jce.JceUtil.hashCode(sAgentNickName),
                com.duowan.taf.jce.JceUtil.hashCode(tEncourageAward),
                com.duowan.taf.jce.JceUtil.hashCode(iEventType),
                com.duowan.taf.jce.JceUtil.hashCode(tTaskInfo)
        };
        // The thirteen per-field hashes are folded in the same order that equals checks them, so
        // equal objects always get equal hashes.
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        Object o = null;
        try {
            // If CloneNotSupportedException is thrown here, it is swallowed and the method returns
            // null.
            o = (Object)super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Primitive fields are always written. Reference fields are written only when non-null, so
     * tags 1, 2, 4, 8, 9, 10 and 12 can be missing from the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(lEvtId, 0);
        if (sTitle != null) {
            _os.write(sTitle, 1);
        }
        if (vWinners != null) {
            _os.write(vWinners, 2);
        }
        _os.write(iAwardType, 3);
        if (sAwardName != null) {
            _os.write(sAwardName, 4);
        }
        _os.write(iAwardNum, 5);
        _os.write(lRestShowTimeSec, 6);
        _os.write(lAgentUid, 7);
        if (sEvtId != null) {
            _os.write(sEvtId, 8);
        }
        if (sAgentNickName != null) {
            _os.write(sAgentNickName, 9);
        }
        if (tEncourageAward != null) {
            _os.write(tEncourageAward, 10);
        }
        _os.write(iEventType, 11);
        if (tTaskInfo != null) {
            _os.write(tTaskInfo, 12);
        }
    }

    /**
     * A static prototype list shared by all instances and created on the first readFrom call. It
     * only tells the stream what to decode under tag 2.
     */
    static ArrayList<PickMeWinner> cache_vWinners;

    /**
     * Reads tags 0 to 12 in the order writeTo writes them. Every read passes false, marking the
     * tag optional, and primitive reads pass the current value alongside it.
     */
    public void readFrom(JceInputStream _is) {
        setLEvtId(_is.read(lEvtId, 0, false));
        setSTitle(_is.readString(1, false));
        // The prototype list holds exactly one PickMeWinner because generic types are erased at
        // run time, so the element object is what shows the stream the type to decode.
        if (null == cache_vWinners) {
            cache_vWinners= new ArrayList<PickMeWinner>();
            PickMeWinner _tmpcache_vWinners = new PickMeWinner();
            cache_vWinners.add(_tmpcache_vWinners);
        }
        // The cast narrows the value read under tag 2 to the field's list type.
        setVWinners((ArrayList) _is.read(cache_vWinners,2, false));
        setIAwardType(_is.read(iAwardType, 3, false));
        setSAwardName(_is.readString(4, false));
        setIAwardNum(_is.read(iAwardNum, 5, false));
        setLRestShowTimeSec(_is.read(lRestShowTimeSec, 6, false));
        setLAgentUid(_is.read(lAgentUid, 7, false));
        setSEvtId(_is.readString(8, false));
        setSAgentNickName(_is.readString(9, false));
        // The nested struct prototypes are built lazily once and then reused by every later
        // readFrom call, across all instances.
        if (null == cache_tEncourageAward) {
            cache_tEncourageAward = new PMEncourageAward();
        }
        setTEncourageAward((PMEncourageAward) _is.read(cache_tEncourageAward, 10, false));
        setIEventType(_is.read(iEventType, 11, false));
        if (null == cache_tTaskInfo) {
            cache_tTaskInfo = new PMTaskInfo();
        }
        setTTaskInfo((PMTaskInfo) _is.read(cache_tTaskInfo, 12, false));
    }

    /**
     * Static prototypes for tags 10 and 12, shared by all instances and filled in by readFrom on
     * first use.
     */
    static PMEncourageAward cache_tEncourageAward;
    static PMTaskInfo cache_tTaskInfo;

    /**
     * Prints every field with its name in declaration order. The list and nested structs are
     * rendered by JceDisplayer at the given indent level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lEvtId, "lEvtId");
        _ds.display(sTitle, "sTitle");
        _ds.display(vWinners, "vWinners");
        _ds.display(iAwardType, "iAwardType");
        _ds.display(sAwardName, "sAwardName");
        _ds.display(iAwardNum, "iAwardNum");
        _ds.display(lRestShowTimeSec, "lRestShowTimeSec");
        _ds.display(lAgentUid, "lAgentUid");
        _ds.display(sEvtId, "sEvtId");
        _ds.display(sAgentNickName, "sAgentNickName");
        _ds.display(tEncourageAward, "tEncourageAward");
        _ds.display(iEventType, "iEventType");
        _ds.display(tTaskInfo, "tTaskInfo");
    }

    public final static Parcelable.Creator<PickMeAwardInfo> CREATOR = new Parcelable.Creator<PickMeAwardInfo>() {
        // Rebuilds the object from the single byte array that writeToParcel stored. A tag skipped
        // on write because its field was null is read here as an optional, absent tag.
        public PickMeAwardInfo createFromParcel(Parcel in) {
            byte[] temp = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            PickMeAwardInfo _struct = new PickMeAwardInfo();
            _struct.readFrom(_is);
            return _struct;
        }

        public PickMeAwardInfo[] newArray(int size) {
            return new PickMeAwardInfo[size];
        }
    };

    public String className() {
        return "Nimo.PickMeAwardInfo";
    }
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes all thirteen fields, nested structs and the winner list included, into one JCE
     * byte array before handing it to the parcel.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PickMeAwardInfo";
    }
}
