/*
 * Carries the reply for fall-gift start info as a JCE struct of six tagged fields. Code and
 * message sit at tags 0 and 1, a list of FallGiftConfigInfo at tag 2, a FallGiftUserRestInfo at
 * tag 3, and two int limits at tags 4 and 5. writeTo and readFrom define the layout, and
 * writeToParcel and CREATOR carry the same encoded bytes through a Parcel. The nested struct and
 * the list are decoded with the help of static template objects shared by all instances. equals,
 * hashCode and display cover all six fields.
 */
package com.calnorel.wup.fallgiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetFallGiftStartInfoRsp extends JceStruct implements Cloneable , Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";
    /**
     * Tag 2. It is null by default, and writeTo omits a null list rather than writing it as empty.
     */
    public ArrayList<FallGiftConfigInfo> vConfigInfo = null;
    /**
     * Tag 3. It is null by default and is likewise omitted while null.
     */
    public FallGiftUserRestInfo tUserRestInfo = null;
    public int iRoomReceiveLimitNum = 0;
    public int iTotalReceiveLimitNum = 0;

    /**
     * Re-applies every default: code 0, an empty message, a null list and rest info, and both
     * limits 0.
     */
    public GetFallGiftStartInfoRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setVConfigInfo(this.vConfigInfo);
        setTUserRestInfo(this.tUserRestInfo);
        setIRoomReceiveLimitNum(this.iRoomReceiveLimitNum);
        setITotalReceiveLimitNum(this.iTotalReceiveLimitNum);
    }

    /**
     * The two limits arrive as roomLimitNum and totalLimitNum and are stored in
     * iRoomReceiveLimitNum and iTotalReceiveLimitNum, in that order.
     */
    public GetFallGiftStartInfoRsp(int iCode, String sErrMsg, ArrayList<FallGiftConfigInfo> vConfigInfo, FallGiftUserRestInfo tUserRestInfo, int roomLimitNum, int totalLimitNum) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVConfigInfo(vConfigInfo);
        setTUserRestInfo(tUserRestInfo);
        setIRoomReceiveLimitNum(roomLimitNum);
        setITotalReceiveLimitNum(totalLimitNum);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same list and rest-info objects,
     * and a change to an element through one is visible through the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetFallGiftStartInfoRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setVConfigInfo(ArrayList<FallGiftConfigInfo> vConfigInfo) {
        this.vConfigInfo = vConfigInfo;
    }

    public ArrayList<FallGiftConfigInfo> getVConfigInfo() {
        return this.vConfigInfo;
    }

    public void setTUserRestInfo(FallGiftUserRestInfo tUserRestInfo) {
        this.tUserRestInfo = tUserRestInfo;
    }

    public FallGiftUserRestInfo getTUserRestInfo() {
        return this.tUserRestInfo;
    }

    public void setIRoomReceiveLimitNum(int iRoomReceiveLimitNum) {
        this.iRoomReceiveLimitNum = iRoomReceiveLimitNum;
    }

    public int getIRoomReceiveLimitNum() {
        return this.iRoomReceiveLimitNum;
    }

    public void setITotalReceiveLimitNum(int iTotalReceiveLimitNum) {
        this.iTotalReceiveLimitNum = iTotalReceiveLimitNum;
    }

    public int getITotalReceiveLimitNum() {
        return this.iTotalReceiveLimitNum;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.vConfigInfo, "vConfigInfo");
        jceDisplayer.display(this.tUserRestInfo, "tUserRestInfo");
        jceDisplayer.display(this.iRoomReceiveLimitNum, "iRoomReceiveLimitNum");
        jceDisplayer.display(this.iTotalReceiveLimitNum, "iTotalReceiveLimitNum");
    }

    /**
     * A subclass never matches because of the getClass check. The list comparison is delegated to
     * JceUtil.equals along with the other five fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetFallGiftStartInfoRsp getFallGiftStartInfoRsp = (GetFallGiftStartInfoRsp) obj;
        if (JceUtil.equals(this.iCode, getFallGiftStartInfoRsp.iCode) && JceUtil.equals(this.sErrMsg, getFallGiftStartInfoRsp.sErrMsg) && JceUtil.equals(this.vConfigInfo, getFallGiftStartInfoRsp.vConfigInfo) && JceUtil.equals(this.tUserRestInfo, getFallGiftStartInfoRsp.tUserRestInfo) && JceUtil.equals(this.iRoomReceiveLimitNum, getFallGiftStartInfoRsp.iRoomReceiveLimitNum) && JceUtil.equals(this.iTotalReceiveLimitNum, getFallGiftStartInfoRsp.iTotalReceiveLimitNum)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the hashes of the same six fields that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.vConfigInfo), JceUtil.hashCode(this.tUserRestInfo), JceUtil.hashCode(this.iRoomReceiveLimitNum), JceUtil.hashCode(this.iTotalReceiveLimitNum)});
    }

    /**
     * Static templates shared by all instances. They are filled on the first readFrom and reused
     * afterwards.
     */
    static ArrayList<FallGiftConfigInfo> cache_vConfigInfo = null;
    static FallGiftUserRestInfo cache_tUserRestInfo = null;

    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
        // The list template holds one FallGiftConfigInfo, so the stream has an element of the
        // right type to go by when decoding tag 2.
        if (cache_vConfigInfo == null) {
            cache_vConfigInfo = new ArrayList<>();
            cache_vConfigInfo.add(new FallGiftConfigInfo());
        }
        // The result is cast to a raw ArrayList before being stored. Tag 2 is optional, like every
        // tag read here.
        setVConfigInfo((ArrayList) jceInputStream.read(cache_vConfigInfo, 2, false));
        if (cache_tUserRestInfo == null) {
            cache_tUserRestInfo = new FallGiftUserRestInfo();
        }
        // The template is cast to JceStruct so Java picks the struct overload of read for tag 3.
        setTUserRestInfo((FallGiftUserRestInfo) jceInputStream.read((JceStruct) cache_tUserRestInfo, 3, false));
        // Both limits pass their current values as the fallback; on a fresh instance these are 0.
        setIRoomReceiveLimitNum(jceInputStream.read(this.iRoomReceiveLimitNum, 4, false));
        setITotalReceiveLimitNum(jceInputStream.read(this.iTotalReceiveLimitNum, 5, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // Only the three object fields are null-checked, while the code and both limits are always
        // written. So a reply with code 0, a null message, a null list and null rest info still
        // emits tags 0, 4 and 5.
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        if (this.vConfigInfo != null) {
            jceOutputStream.write(this.vConfigInfo, 2);
        }
        if (this.tUserRestInfo != null) {
            jceOutputStream.write(this.tUserRestInfo, 3);
        }
        jceOutputStream.write(this.iRoomReceiveLimitNum, 4);
        jceOutputStream.write(this.iTotalReceiveLimitNum, 5);
    }

    public String fullClassName() {
        return "com.calnorel.wup.fallgiftservant.GetFallGiftStartInfoRsp";
    }

    public static final Parcelable.Creator<GetFallGiftStartInfoRsp> CREATOR = new Parcelable.Creator<GetFallGiftStartInfoRsp>() {

        public GetFallGiftStartInfoRsp[] newArray(int size) {
            return new GetFallGiftStartInfoRsp[size];
        }

        // Decodes the Parcel's byte array into a new default reply, reading tags 0 to 5 in the
        // same order writeTo writes them.
        public GetFallGiftStartInfoRsp createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            GetFallGiftStartInfoRsp getFallGiftStartInfoRsp = new GetFallGiftStartInfoRsp();
            getFallGiftStartInfoRsp.readFrom(jceInputStream);
            return getFallGiftStartInfoRsp;
        }
    };
}
