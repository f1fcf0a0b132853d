/*
 * Wraps a response made of an integer code, a text message and a nested panel-data struct, and
 * converts it between Jce binary form and Android parcels. writeTo writes code at tag 0 and, when
 * non-null, message at tag 1 and data at tag 2. readFrom reads those tags back in the same order.
 * writeToParcel and CREATOR pass the Jce bytes as one parcel byte array, and equals, hashCode and
 * display cover the same three fields.
 */
package com.calnorel.wup.birthdayactivityv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BirthdayActivityPanelInfoRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<BirthdayActivityPanelInfoRsp> CREATOR = new Creator<BirthdayActivityPanelInfoRsp>() {
        // Only reads parcels holding one byte array from writeToParcel, decoded through readFrom.
        public BirthdayActivityPanelInfoRsp createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            BirthdayActivityPanelInfoRsp tmp = new BirthdayActivityPanelInfoRsp();
            tmp.readFrom(jceInputStream);
            return tmp;
        }

        public BirthdayActivityPanelInfoRsp[] newArray(int size) {
            return new BirthdayActivityPanelInfoRsp[size];
        }
    };
    /**
     * Template shared by all instances, created on the first readFrom and passed to the stream
     * when the struct at tag 2 is read.
     */
    static BirthdayActivityPanelInfoData cache_data;
    public int code;
    public BirthdayActivityPanelInfoData data;
    public String message;

    /**
     * Defaults to code 0, an empty message and no data; null data is left out when encoding.
     */
    public BirthdayActivityPanelInfoRsp() {
        this.code = 0;
        this.message = "";
        this.data = null;
        setCode(this.code);
        setMessage(this.message);
        setData(this.data);
    }

    public BirthdayActivityPanelInfoRsp(int code, String message, BirthdayActivityPanelInfoData data) {
        this.code = 0;
        this.message = "";
        this.data = null;
        setCode(code);
        setMessage(message);
        setData(data);
    }

    /**
     * code is primitive and always written, while null message or data leaves its tag out; the
     * tags here must stay paired with readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        if (this.message != null) {
            jceOutputStream.write(this.message, 1);
        }
        if (this.data != null) {
            jceOutputStream.write(this.data, 2);
        }
    }

    /**
     * All three reads are optional; code falls back to its current value when tag 0 is missing.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setCode(jceInputStream.read(this.code, 0, false));
        setMessage(jceInputStream.readString(1, false));
        // The template must exist before tag 2 is read, so it is created here on the first call.
        if (cache_data == null) {
            cache_data = new BirthdayActivityPanelInfoData();
        }
        setData((BirthdayActivityPanelInfoData) jceInputStream.read((JceStruct) cache_data, 2, false));
    }

    public String className() {
        return "NimoRankActivity.BirthdayActivityPanelInfoRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.message, "message");
        jceDisplayer.display(this.data, "data");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BirthdayActivityPanelInfoRsp tmp = (BirthdayActivityPanelInfoRsp) obj;
        // The nested data is compared through JceUtil.equals, so two responses differ whenever
        // their panel data differs.
        if (!JceUtil.equals(this.code, tmp.code) || !JceUtil.equals(this.message, tmp.message) || !JceUtil.equals(this.data, tmp.data)) {
            return false;
        }
        return true;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BirthdayActivityPanelInfoData getData() {
        return this.data;
    }

    public void setData(BirthdayActivityPanelInfoData data) {
        this.data = data;
    }

    /**
     * For code, message and data hashes a, b, c the result is 29791+961a+31b+c, from the same
     * fields equals checks.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.data)});
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the nested data, when present, is encoded inside the same byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.birthdayactivityv2.BirthdayActivityPanelInfoRsp";
    }
}
