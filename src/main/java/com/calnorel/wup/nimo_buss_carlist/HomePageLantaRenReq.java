/*
 * Holds a request with one optional BaseParam as a JCE struct. It can be encoded with writeTo,
 * decoded with readFrom, and passed between Android components as a Parcelable. Both directions
 * keep baseParam at tag 0. The Parcel path only wraps those two methods: writeToParcel stores the
 * encoded bytes, and CREATOR decodes them into a fresh instance.
 */
package com.calnorel.wup.nimo_buss_carlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class HomePageLantaRenReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances and created lazily in readFrom, where it is passed to the stream as
     * the struct type to decode at tag 0.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    public HomePageLantaRenReq() {
        setBaseParam(null);
    }

    public HomePageLantaRenReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    public String className() {
        return "NimoBuss.HomePageLantaRenReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_carlist.HomePageLantaRenReq";
    }

    /**
     * A null baseParam is skipped, so an empty request encodes with no tag 0 at all; readFrom
     * accepts that because it reads tag 0 as optional.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        BaseParam baseParam2 = this.baseParam;
        if (baseParam2 != null) {
            jceOutputStream.write(baseParam2, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The false argument marks tag 0 as not required, so bytes written while baseParam was
        // null still decode.
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.baseParam, "baseParam");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals this type,
        // even with the same baseParam.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.baseParam, ((HomePageLantaRenReq) obj).baseParam);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int hashCode() {
        // One hash wrapped in an array gives 31 + h, the same formula the multi-field structs use;
        // equal objects hash equally because equals compares the same single field.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; the Parcel receives one byte array holding exactly what writeTo
     * produced.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<HomePageLantaRenReq> CREATOR = new Creator<HomePageLantaRenReq>() {
        // Must mirror writeToParcel: it reads back the single byte array and decodes it with
        // readFrom into an instance built by the no-arg constructor.
        public HomePageLantaRenReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            HomePageLantaRenReq homePageLantaRenReq = new HomePageLantaRenReq();
            homePageLantaRenReq.readFrom(jceInputStream);
            return homePageLantaRenReq;
        }

        public HomePageLantaRenReq[] newArray(int size) {
            return new HomePageLantaRenReq[size];
        }
    };
}
