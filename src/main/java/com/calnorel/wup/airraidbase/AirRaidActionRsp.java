/*
 * Response holding an integer result code and a message string, converted between JCE tagged bytes
 * (tags 0 and 1) and Android parcels. Parceling stores the output of writeTo as one byte array,
 * and CREATOR reverses this through readFrom on a new instance.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AirRaidActionRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";

    /**
     * Starts with code 0 and an empty message.
     */
    public AirRaidActionRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    /**
     * Stores the arguments unchecked. A null message is allowed and only causes tag 1 to be left
     * out on write.
     */
    public AirRaidActionRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * The code is always written. A null message leaves tag 1 out.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    /**
     * Both tags are optional on read. The code falls back to the current iCode when its tag is
     * missing.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public boolean equals(Object myObj) {
        if (this == myObj) {
            return true;
        }
        if (myObj == null || getClass() != myObj.getClass()) {
            return false;
        }
        AirRaidActionRsp other = (AirRaidActionRsp) myObj;
        // The code and the message must both match; the class check above rejects subclasses.
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage)) {
            return true;
        }
        return false;
    }

    /**
     * For a code hash c and a message hash m, Arrays.hashCode yields 961 + 31c + m. Reordering the
     * array changes the result.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    public static final Creator<AirRaidActionRsp> CREATOR = new Creator<AirRaidActionRsp>() {
        // Unwraps the byte array from writeToParcel and decodes it with readFrom into a new
        // response.
        public AirRaidActionRsp createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bs);
            AirRaidActionRsp ret = new AirRaidActionRsp();
            ret.readFrom(jis);
            return ret;
        }

        public AirRaidActionRsp[] newArray(int size) {
            return new AirRaidActionRsp[size];
        }
    };

    /**
     * Flags are ignored; the response travels as a single JCE byte array.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Module-qualified struct name, separate from the Java name that fullClassName returns.
     */
    public String className() {
        return "Nimo.AirRaidActionRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.airraidbase.AirRaidActionRsp";
    }
}
