/*
 * Holds a response with a numeric code, an error string, several int counters and two RewardInfo
 * lists. It is encoded as JCE tags 0 to 7 and carried in Android Parcels as those same JCE bytes.
 * writeToParcel goes through writeTo and CREATOR through readFrom, so those two methods must agree
 * on tag numbers and types. equals, hashCode and display each cover all eight fields in tag order,
 * and the two lists are decoded with separate static templates.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AnchorCheckInRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template list for tag 7, whose single RewardInfo element tells the stream which element type
     * to decode. It is built lazily in readFrom and shared by all instances.
     */
    static ArrayList<RewardInfo> cache_vContinueReward;
    /**
     * Plays the same role as the tag 7 template, but for the list at tag 5. The two are kept as
     * separate objects even though their contents match.
     */
    static ArrayList<RewardInfo> cache_vReward;
    public static final Creator<AnchorCheckInRsp> CREATOR = new Creator<AnchorCheckInRsp>() {
        public AnchorCheckInRsp createFromParcel(Parcel _source) {
            byte[] _out = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_out);
            // Starts from the default instance, then overwrites it with whatever the parcel's JCE
            // bytes carry.
            AnchorCheckInRsp _o = new AnchorCheckInRsp();
            _o.readFrom(_is);
            return _o;
        }

        public AnchorCheckInRsp[] newArray(int _size) {
            return new AnchorCheckInRsp[_size];
        }
    };
    public int iActivityID = 0;
    public int iCheckinNo = 0;
    public int iCode = 0;
    public int iContinuosCheckin = 0;
    public int iIssue = 0;
    public String sErrMsg = "";
    public ArrayList<RewardInfo> vContinueReward = null;
    public ArrayList<RewardInfo> vReward = null;

    /**
     * Defaults are code 0, empty error text, all counters 0 and both lists null.
     */
    public AnchorCheckInRsp() {
        setICode(0);
        setSErrMsg(this.sErrMsg);
        setIActivityID(this.iActivityID);
        setIIssue(this.iIssue);
        setICheckinNo(this.iCheckinNo);
        setVReward(this.vReward);
        setIContinuosCheckin(this.iContinuosCheckin);
        setVContinueReward(this.vContinueReward);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkinservant.AnchorCheckInRsp";
    }

    public String className() {
        return "Nimo.AnchorCheckInRsp";
    }

    /**
     * Parameters are in tag order 0 to 7, which differs from field declaration order.
     */
    public AnchorCheckInRsp(int iCode, String sErrMsg, int iActivityID, int iIssue, int iCheckinNo, ArrayList<RewardInfo> vReward, int iContinuosCheckin, ArrayList<RewardInfo> vContinueReward) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setIActivityID(iActivityID);
        setIIssue(iIssue);
        setICheckinNo(iCheckinNo);
        setVReward(vReward);
        setIContinuosCheckin(iContinuosCheckin);
        setVContinueReward(vContinueReward);
    }

    /**
     * Null comes back if cloning is refused.
     */
    public Object clone() {
        try {
            Object o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Requires the exact same class and a match on all eight fields, in tag order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorCheckInRsp t = (AnchorCheckInRsp) o;
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sErrMsg, t.sErrMsg) && JceUtil.equals(this.iActivityID, t.iActivityID) && JceUtil.equals(this.iIssue, t.iIssue) && JceUtil.equals(this.iCheckinNo, t.iCheckinNo) && JceUtil.equals(this.vReward, t.vReward) && JceUtil.equals(this.iContinuosCheckin, t.iContinuosCheckin) && JceUtil.equals(this.vContinueReward, t.vContinueReward)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iActivityID), JceUtil.hashCode(this.iIssue), JceUtil.hashCode(this.iCheckinNo), JceUtil.hashCode(this.vReward), JceUtil.hashCode(this.iContinuosCheckin), JceUtil.hashCode(this.vContinueReward)});
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public int getIActivityID() {
        return this.iActivityID;
    }

    public void setIActivityID(int iActivityID) {
        this.iActivityID = iActivityID;
    }

    public int getIIssue() {
        return this.iIssue;
    }

    public void setIIssue(int iIssue) {
        this.iIssue = iIssue;
    }

    public int getICheckinNo() {
        return this.iCheckinNo;
    }

    public void setICheckinNo(int iCheckinNo) {
        this.iCheckinNo = iCheckinNo;
    }

    public ArrayList<RewardInfo> getVReward() {
        return this.vReward;
    }

    public void setVReward(ArrayList<RewardInfo> vReward) {
        this.vReward = vReward;
    }

    public int getIContinuosCheckin() {
        return this.iContinuosCheckin;
    }

    public void setIContinuosCheckin(int iContinuosCheckin) {
        this.iContinuosCheckin = iContinuosCheckin;
    }

    public ArrayList<RewardInfo> getVContinueReward() {
        return this.vContinueReward;
    }

    public void setVContinueReward(ArrayList<RewardInfo> vContinueReward) {
        this.vContinueReward = vContinueReward;
    }

    /**
     * Ints go out on every call, while the string and the lists are skipped when null. So a
     * default response writes tags 0, 1, 2, 3, 4 and 6 but not 5 or 7.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.iActivityID, 2);
        _os.write(this.iIssue, 3);
        _os.write(this.iCheckinNo, 4);
        if (this.vReward != null) {
            _os.write(this.vReward, 5);
        }
        _os.write(this.iContinuosCheckin, 6);
        if (this.vContinueReward != null) {
            _os.write(this.vContinueReward, 7);
        }
    }

    /**
     * Each field is read as optional. Int reads use the field's current value as the fallback, so
     * on a fresh instance an absent tag leaves 0.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
        setIActivityID(_is.read(this.iActivityID, 2, false));
        setIIssue(_is.read(this.iIssue, 3, false));
        setICheckinNo(_is.read(this.iCheckinNo, 4, false));
        // The template holds one element before the read because the stream takes the list's
        // element type from that element.
        if (cache_vReward == null) {
            cache_vReward = new ArrayList();
            cache_vReward.add(new RewardInfo());
        }
        setVReward((ArrayList) _is.read(cache_vReward, 5, false));
        setIContinuosCheckin(_is.read(this.iContinuosCheckin, 6, false));
        // Same preparation for the tag 7 list. After the first call the existing template is
        // reused.
        if (cache_vContinueReward == null) {
            cache_vContinueReward = new ArrayList();
            cache_vContinueReward.add(new RewardInfo());
        }
        setVContinueReward((ArrayList) _is.read(cache_vContinueReward, 7, false));
    }

    /**
     * Prints all eight fields through JceDisplayer at the given nesting level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.iActivityID, "iActivityID");
        _ds.display(this.iIssue, "iIssue");
        _ds.display(this.iCheckinNo, "iCheckinNo");
        _ds.display(this.vReward, "vReward");
        _ds.display(this.iContinuosCheckin, "iContinuosCheckin");
        _ds.display(this.vContinueReward, "vContinueReward");
    }

    /**
     * Encodes via writeTo, so null lists and a null error text are absent from the parcel too.
     * flags is unused.
     */
    public void writeToParcel(Parcel _source, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _source.writeByteArray(_os.toByteArray());
    }
}
