/*
 * Carries one BaseParam at tag 0 as a JCE request struct that can be sent through an Android
 * Parcel. writeToParcel encodes the struct with writeTo into a byte array, and CREATOR decodes
 * that array with readFrom into a fresh instance, so the tag must stay the same in both methods. A
 * null baseParam is left out of the encoding.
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

public class GetOnlineFollowLiveRoomReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetOnlineFollowLiveRoomReq> CREATOR = new Creator<GetOnlineFollowLiveRoomReq>() {
        // Reverses writeToParcel: the stored bytes are wrapped in a JCE stream and decoded by
        // readFrom into a new request.
        public GetOnlineFollowLiveRoomReq createFromParcel(Parcel parcel) {
            byte[] bytes = null;
            byte[] createByteArray = parcel.createByteArray();
            if (createByteArray != null) {
                bytes = createByteArray;
            }
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetOnlineFollowLiveRoomReq getOnlineFollowLiveRoomReq = new GetOnlineFollowLiveRoomReq();
            getOnlineFollowLiveRoomReq.readFrom(jceInputStream);
            return getOnlineFollowLiveRoomReq;
        }

        public GetOnlineFollowLiveRoomReq[] newArray(int size) {
            return new GetOnlineFollowLiveRoomReq[size];
        }
    };
    /**
     * Static template shared by every instance, built on the first readFrom so the stream knows to
     * decode tag 0 as a BaseParam.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    public GetOnlineFollowLiveRoomReq() {
        setBaseParam(null);
    }

    /**
     * Shallow copy via Object.clone: the copy shares the original's BaseParam; the catch cannot
     * fire because the class implements Cloneable.
     */
    public Object clone() {
        try {
            return (GetOnlineFollowLiveRoomReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality depends only on baseParam, the sole field.
        return JceUtil.equals(this.baseParam, ((GetOnlineFollowLiveRoomReq) obj).baseParam);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 is optional, so a stream lacking it does not throw; baseParam takes whatever the
        // read returns.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null baseParam is not written, so tag 0 is missing from the output.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
    }

    /**
     * Encodes through writeTo and writes the result as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public GetOnlineFollowLiveRoomReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    /**
     * Protocol struct name, as opposed to the Java name given by fullClassName.
     */
    public String className() {
        return "NimoBuss.GetOnlineFollowLiveRoomReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetOnlineFollowLiveRoomReq";
    }
}
