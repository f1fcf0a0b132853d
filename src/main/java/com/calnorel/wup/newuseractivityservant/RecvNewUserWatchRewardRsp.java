/*
 * Response to the reward request, carrying a result code iCode, an error message, a list of
 * RewardInfo entries and a status integer on JCE tags 0 to 3. readFrom decodes each tag into its
 * field through the setters, and writeTo emits the fields in the same tag order. The Parcelable
 * path wraps writeTo's bytes in one byte array that CREATOR decodes again through readFrom. The
 * list's element type is described to the decoder by a static template list shared by all
 * instances.
 */
package com.calnorel.wup.newuseractivityservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RecvNewUserWatchRewardRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Numeric fields default to 0 and are always serialized; vReward stays null until it is set or
     * decoded.
     */
    public int iCode = 0;
    public String sErrMsg = "";
    public ArrayList<RewardInfo> vReward = null;
    public int iStatus = 0;

    /**
     * Keeps the declared defaults, so a fresh response has an empty error message and a null
     * reward list.
     */
    public RecvNewUserWatchRewardRsp() {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVReward(vReward);
        setIStatus(iStatus);
    }

    /**
     * Returns null if super.clone throws, since the exception is swallowed.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sErrMsg, "sErrMsg");
        _os.display(this.vReward, "vReward");
        _os.display(this.iStatus, "iStatus");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecvNewUserWatchRewardRsp other = (RecvNewUserWatchRewardRsp) o;
        // The four fields compared here are the same ones hashed in hashCode, which keeps the two
        // methods consistent.
        return JceUtil.equals(iCode, other.iCode)
                && JceUtil.equals(sErrMsg, other.sErrMsg)
                && JceUtil.equals(vReward, other.vReward)
                && JceUtil.equals(iStatus, other.iStatus);
    }

    public int getICode() {
        return iCode;
    }

    public int getIStatus() {
        return iStatus;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public ArrayList<RewardInfo> getVReward() {
        return vReward;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode),
                JceUtil.hashCode(sErrMsg), JceUtil.hashCode(vReward),
                JceUtil.hashCode(iStatus)});
    }

    /**
     * Template list holding one blank RewardInfo, whose single element tells the decoder the
     * element type for tag 2. It is built once, on the first readFrom, and then shared.
     */
    static ArrayList<RewardInfo> cache_vReward;

    @Override
    public void readFrom(JceInputStream _is) {
        // All tags are optional; for iCode and iStatus the current value is the fallback, so a
        // missing tag leaves 0 on a freshly built instance.
        setICode(_is.read(iCode, 0, false)); //iCode
        setSErrMsg(_is.readString(1, false)); //sErrMsg
        if (null == cache_vReward) {
            cache_vReward = new ArrayList<RewardInfo>();
            RewardInfo temp_0 = new RewardInfo();
            cache_vReward.add(temp_0);
        }
        // Unchecked cast: the element type of the decoded list is fixed only by the template
        // above, so changing RewardInfo's type requires changing both.
        setVReward((ArrayList<RewardInfo>) _is.read(cache_vReward, 2, false)); //vReward
        setIStatus(_is.read(iStatus, 3, false)); //iStatus

    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setVReward(ArrayList<RewardInfo> vReward) {
        this.vReward = vReward;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // iCode and iStatus are always written, while sErrMsg and vReward are omitted when null.
        // For example, a response with a null list writes tags 0, 1 and 3 only.
        os.write(iCode, 0);
        if (null != sErrMsg) {
            os.write(sErrMsg, 1);
        }
        if (null != vReward) {
            os.write(vReward, 2);
        }
        os.write(iStatus, 3);

    }

    public static final Parcelable.Creator<RecvNewUserWatchRewardRsp> CREATOR = new Parcelable.Creator<RecvNewUserWatchRewardRsp>() {
        // Reverses writeToParcel: it unwraps the byte array and decodes it with readFrom into a
        // new instance.
        public RecvNewUserWatchRewardRsp createFromParcel(Parcel in) {
            byte[] res = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(res);
            RecvNewUserWatchRewardRsp ret = new RecvNewUserWatchRewardRsp();
            ret.readFrom(jis);
            return ret;
        }

        public RecvNewUserWatchRewardRsp[] newArray(int size) {
            return new RecvNewUserWatchRewardRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Reuses the JCE encoding so parcel contents match the wire layout, flags being ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream joss = new JceOutputStream();
        writeTo(joss);
        byte[] res = joss.toByteArray();
        out.writeByteArray(res);
    }

    /**
     * Stores the arguments as given; the list is assigned directly, so the caller and this object
     * share it.
     */
    public RecvNewUserWatchRewardRsp(int iCode
            , String sErrMsg
            , ArrayList<RewardInfo> vReward
            , int iStatus) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVReward(vReward);
        setIStatus(iStatus);
    }

    public String className() {
        return "Nimo.RecvNewUserWatchRewardRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.newuseractivityservant.RecvNewUserWatchRewardRsp";
    }
}
