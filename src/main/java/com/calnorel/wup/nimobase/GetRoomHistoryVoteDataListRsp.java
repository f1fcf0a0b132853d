/*
 * Response struct for a page of room history: a result code, an error message, a list of
 * VoteBroadData entries and an int page flag, under Jce tags 0 to 3. writeTo and readFrom convert
 * between fields and tagged bytes. The Parcelable methods carry that same encoding inside a Parcel
 * as one byte array. List entries are decoded against a static one-element template list shared by
 * all instances and built on the first read. equals, hashCode and display walk the four fields in
 * tag order.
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

/**
 * 根据roomid获取房间内历史数据包
 */
public class GetRoomHistoryVoteDataListRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * 返回码
     */
    public int iCode;

    /**
     * 错误信息
     */
    public String sErrMsg;

    /**
     * 场次信息
     */
    public ArrayList<VoteBroadData> vVoteData;

    /**
     * 是否还有下一页
     */
    public int iHasMore;

    /**
     * A fresh instance has code 0, an empty message, no list and a flag of 0.
     */
    public GetRoomHistoryVoteDataListRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        this.vVoteData = null;
        this.iHasMore = 0;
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

    public void setVVoteData(ArrayList<VoteBroadData> vVoteData) {
        this.vVoteData = vVoteData;
    }

    public ArrayList<VoteBroadData> getVVoteData() {
        return this.vVoteData;
    }

    public void setIHasMore(int iHasMore) {
        this.iHasMore = iHasMore;
    }

    public int getIHasMore() {
        return this.iHasMore;
    }

    /**
     * Resets every field and then stores the arguments through the setters, including a null list
     * or message.
     */
    public GetRoomHistoryVoteDataListRsp(int iCode, String sErrMsg, ArrayList<VoteBroadData> vVoteData, int iHasMore) {
        this.iCode = 0;
        this.sErrMsg = "";
        this.vVoteData = null;
        this.iHasMore = 0;
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVVoteData(vVoteData);
        setIHasMore(iHasMore);
    }

    public String className() {
        return "Nimo.GetRoomHistoryVoteDataListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetRoomHistoryVoteDataListRsp";
    }

    /**
     * Shallow copy: the copy and the original share the same list object, so adding entries to one
     * shows in the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
        displayer.display(this.vVoteData, "vVoteData");
        displayer.display(this.iHasMore, "iHasMore");
    }

    /**
     * Only an exact-class match qualifies, and then all four fields must be equal; the list
     * comparison goes through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            GetRoomHistoryVoteDataListRsp other = (GetRoomHistoryVoteDataListRsp) obj;
            return !JceUtil.equals(this.iCode, other.iCode) ? false : (!JceUtil.equals(this.sErrMsg, other.sErrMsg) ? false : (!JceUtil.equals(this.vVoteData, other.vVoteData) ? false : JceUtil.equals(this.iHasMore, other.iHasMore)));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same four fields equals compares, so equal responses hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.vVoteData), JceUtil.hashCode(this.iHasMore)});
    }

    public void readFrom(JceInputStream is) {
        // The current value is the fallback, so a missing tag 0 leaves iCode unchanged, 0 on a
        // fresh instance.
        this.setICode(is.read(this.iCode, 0, false));
        this.setSErrMsg(is.readString(1, false));
        // The single empty VoteBroadData in the template tells the stream the element type of the
        // list at tag 2. Erasure leaves an empty list without that information.
        if (cache_vVoteData == null) {
            cache_vVoteData = new ArrayList();
            VoteBroadData data = new VoteBroadData();
            cache_vVoteData.add(data);
        }

        this.setVVoteData((ArrayList) is.read(cache_vVoteData, 2, false));
        // Read last, at tag 3. Like iCode, it keeps its current value if the tag is missing.
        this.setIHasMore(is.read(this.iHasMore, 3, false));
    }

    static ArrayList<VoteBroadData> cache_vVoteData;

    /**
     * iCode and iHasMore are always written, while a null message or null list leaves tag 1 or tag
     * 2 out. An empty list is not null, so it still writes tag 2.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            os.write(this.sErrMsg, 1);
        }

        if (this.vVoteData != null) {
            os.write(this.vVoteData, 2);
        }

        os.write(this.iHasMore, 3);
    }

    /**
     * Rebuilds the response from the byte array written by writeToParcel, running readFrom on a
     * new instance over a Jce stream that wraps those bytes.
     */
    public static final Creator<GetRoomHistoryVoteDataListRsp> CREATOR = new Creator<GetRoomHistoryVoteDataListRsp>() {
        @Override
        public GetRoomHistoryVoteDataListRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data);
            GetRoomHistoryVoteDataListRsp jceStruct = new GetRoomHistoryVoteDataListRsp();
            jceStruct.readFrom(bis);
            return jceStruct;
        }

        @Override
        public GetRoomHistoryVoteDataListRsp[] newArray(int size) {
            return new GetRoomHistoryVoteDataListRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries only the Jce encoding, so a null list written here also arrives
        // without tag 2.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        dest.writeByteArray(bos.toByteArray());
    }
}
