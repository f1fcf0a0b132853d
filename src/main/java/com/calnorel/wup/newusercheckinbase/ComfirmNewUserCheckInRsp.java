/*
 * Carries an integer result code and a text message as a JCE message, with the code at tag 0 and
 * the message at tag 1. The same tag numbers in writeTo and readFrom tie the bytes to the fields.
 * Android parceling wraps that encoding: writeToParcel stores the writeTo bytes, and CREATOR
 * builds a default instance and runs readFrom on them.
 */
package com.calnorel.wup.newusercheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ComfirmNewUserCheckInRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;

    public String sMessage = "";

    /**
     * Constructor
     */
    public ComfirmNewUserCheckInRsp() {
        // A default instance keeps iCode 0 and an empty sMessage, since the setters get the field
        // initializers' values.
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    /**
     * Constructor
     */
    public ComfirmNewUserCheckInRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.ComfirmNewUserCheckInRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.ComfirmNewUserCheckInRsp";
    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch ( CloneNotSupportedException ex) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj) {
            return true;
        }

        // Uses getClass rather than instanceof, so instances of a subclass compare unequal.
        if ( obj == null || getClass() != obj.getClass() ) {
            return false;
        }

        ComfirmNewUserCheckInRsp other = (ComfirmNewUserCheckInRsp) obj;
        return  JceUtil.equals(this.iCode,   other.iCode)     &&
                JceUtil.equals(this.sMessage,      other.sMessage) ;
    }

    /**
     * Getter
     */
    public int getICode() {
        return iCode;
    }

    /**
     * Getter
     */
    public String getSMessage() {
        return sMessage;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the two hashes as 31*(31+a)+b, so hashes 5 and 7 give 31*36+7 =
        // 1123; it uses the same fields as equals.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage)
        });
    }

    /**
     * Reader
     */
    @Override
    public void readFrom(JceInputStream is) {
        // The current iCode is handed in as the value to use when tag 0 is missing, and false
        // marks the tag as optional.
        setICode(is.read(this.iCode, 0, false));
        // Unlike the int read, readString gets no current value to fall back on, so sMessage takes
        // whatever the stream returns for tag 1.
        setSMessage(is.readString(1, false));
    }

    /**
     * Setter
     */
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    /**
     * Setter
     */
    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * Write
     */
    @Override
    public void writeTo(JceOutputStream os) {
        // The code is encoded on every call, while a null message is simply omitted from the
        // output.
        os.write(this.iCode, 0);
        if (this.sMessage != null) {
            os.write(this.sMessage, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // The parcel holds one byte array containing the full JCE encoding.
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Parcel
     */
    public static final Parcelable.Creator<ComfirmNewUserCheckInRsp> CREATOR = new Parcelable.Creator<ComfirmNewUserCheckInRsp>() {

        @Override
        public ComfirmNewUserCheckInRsp createFromParcel(Parcel source) {
            byte[] c = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(c);
            ComfirmNewUserCheckInRsp rsp = new ComfirmNewUserCheckInRsp();
            rsp.readFrom(is);
            return rsp;
        }

        @Override
        public ComfirmNewUserCheckInRsp[] newArray(int size) {
            return new ComfirmNewUserCheckInRsp[size];
        }
    };
}
