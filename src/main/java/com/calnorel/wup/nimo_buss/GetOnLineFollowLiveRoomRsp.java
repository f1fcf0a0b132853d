/*
 * Carries a single CardList at tag 0 as a JCE response struct that Android can pass through a
 * Parcel. writeToParcel encodes the struct with writeTo into a byte array, and CREATOR decodes
 * that array through readFrom into a fresh instance, so both methods must use the same tag. A null
 * dataList is omitted from the encoding.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetOnLineFollowLiveRoomRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetOnLineFollowLiveRoomRsp> CREATOR = new Creator<GetOnLineFollowLiveRoomRsp>() {
        // Wraps the parcel's byte array in a JCE stream and decodes it with readFrom into a newly
        // constructed response.
        public GetOnLineFollowLiveRoomRsp createFromParcel(Parcel parcel) {
            byte[] bytes = null;
            byte[] createByteArray = parcel.createByteArray();
            if (createByteArray != null) {
                bytes = createByteArray;
            }
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetOnLineFollowLiveRoomRsp getOnLineFollowLiveRoomRsp = new GetOnLineFollowLiveRoomRsp();
            getOnLineFollowLiveRoomRsp.readFrom(jceInputStream);
            return getOnLineFollowLiveRoomRsp;
        }

        public GetOnLineFollowLiveRoomRsp[] newArray(int size) {
            return new GetOnLineFollowLiveRoomRsp[size];
        }
    };
    /**
     * Static template shared by every instance, created on the first readFrom so the stream knows
     * to build a CardList for tag 0.
     */
    static CardList cache_dataList;
    public CardList dataList = null;

    public GetOnLineFollowLiveRoomRsp() {
        setDataList(null);
    }

    /**
     * Shallow copy via Object.clone: both copies share one CardList; the catch cannot fire since
     * the class implements Cloneable.
     */
    public Object clone() {
        try {
            return (GetOnLineFollowLiveRoomRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.dataList, "dataList");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality rests on dataList alone, since it is the only field.
        return JceUtil.equals(this.dataList, ((GetOnLineFollowLiveRoomRsp) obj).dataList);
    }

    public CardList getDataList() {
        return this.dataList;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.dataList)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_dataList == null) {
            cache_dataList = new CardList();
        }
        // Tag 0 is optional, so a stream without it does not throw and dataList takes the value
        // the read returns.
        setDataList((CardList) jceInputStream.read(cache_dataList, 0, false));
    }

    public void setDataList(CardList dataList) {
        this.dataList = dataList;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Skipped when null, leaving tag 0 absent from the output.
        if (this.dataList != null) {
            jceOutputStream.write(this.dataList, 0);
        }
    }

    /**
     * Encodes through writeTo and writes the result as a single byte array; flags play no part.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public GetOnLineFollowLiveRoomRsp(CardList dataList) {
        setDataList(dataList);
    }

    /**
     * Protocol struct name, separate from the Java name that fullClassName returns.
     */
    public String className() {
        return "NimoBuss.GetOnLineFollowLiveRoomRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetOnLineFollowLiveRoomRsp";
    }
}
