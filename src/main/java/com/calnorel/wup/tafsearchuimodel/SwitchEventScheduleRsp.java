/*
 * Carries a response made of an integer code, a message and a schedule held as a JSON string, and
 * moves it between JCE binary form and Android parcels. writeTo and readFrom agree on tags 0, 1
 * and 2 for these fields. writeToParcel runs writeTo and stores the resulting bytes as one byte
 * array. CREATOR reverses that by wrapping the bytes in a JceInputStream and calling readFrom on a
 * fresh default instance. equals, hashCode and display all cover the same three fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SwitchEventScheduleRsp extends JceStruct implements Cloneable, Parcelable {
    public int code = 0;
    public String message = "";
    public String scheduleJson = "";

    /**
     * Routes the initial values 0 and "" through the setters, so a fresh instance built by CREATOR
     * starts from these defaults before readFrom runs.
     */
    public SwitchEventScheduleRsp() {
        setCode(this.code);
        setMessage(this.message);
        setScheduleJson(this.scheduleJson);
    }

    public SwitchEventScheduleRsp(int code, String message, String scheduleJson) {
        setCode(code);
        setMessage(message);
        setScheduleJson(scheduleJson);
    }

    public static final Creator<SwitchEventScheduleRsp> CREATOR = new Creator<SwitchEventScheduleRsp>() {
        @Override
        public SwitchEventScheduleRsp createFromParcel(Parcel parcel) {
            // createByteArray pairs with the single writeByteArray in writeToParcel; any other
            // write added there would change what is read here.
            byte[] buf = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buf);
            SwitchEventScheduleRsp rsp = new SwitchEventScheduleRsp();
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        @Override
        public SwitchEventScheduleRsp[] newArray(int size) {
            return new SwitchEventScheduleRsp[size];
        }
    };

    @Override
    public Object clone() {
        Object o = null;

        try {
            // If the superclass throws CloneNotSupportedException, the exception is dropped and
            // null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.message, "message");
        jceDisplayer.display(this.scheduleJson, "scheduleJson");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (obj == null || (getClass() != obj.getClass()))
            return false;

        SwitchEventScheduleRsp o = (SwitchEventScheduleRsp)obj;
        return (JceUtil.equals(this.code, o.code)) &&
                (JceUtil.equals(this.message, o.message)) &&
                (JceUtil.equals(this.scheduleJson, o.scheduleJson));
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getScheduleJson() { return scheduleJson; }

    @Override
    public int hashCode() {
        int[] arrayOfInt = new int[3];
        arrayOfInt[0] = JceUtil.hashCode(this.code);
        arrayOfInt[1] = JceUtil.hashCode(this.message);
        arrayOfInt[2] = JceUtil.hashCode(this.scheduleJson);

        // Hashes the same three fields that equals compares, so equal responses get equal hash
        // codes.
        return Arrays.hashCode(arrayOfInt);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current code is passed as the value to use when tag 0 is absent. None of the three
        // tags is required.
        setCode(jceInputStream.read(this.code, 0, false));
        setMessage(jceInputStream.readString(1, false));
        setScheduleJson(jceInputStream.readString(2, false));
    }

    public void setCode(int code){
        this.code = code;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setScheduleJson(String scheduleJson){
        this.scheduleJson = scheduleJson;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        // A null string is left out rather than written, so its tag is absent on the next read.
        // For example, code 5 with a null message writes only tags 0 and 2.
        if (this.message != null)
            jceOutputStream.write(this.message, 1);

        if (this.scheduleJson != null)
            jceOutputStream.write(this.scheduleJson, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Returns the dotted JCE-side name, which differs from the Java package path returned by
     * fullClassName.
     */
    public String className() { return "NimoAnalysis.SwitchEventScheduleRsp"; }

    public String fullClassName() { return "com.calnorel.wup.tafsearchuimodel.SwitchEventScheduleRsp"; }
}
