/*
 * Holds a result code and a message that answer a meeting-up request, encoded as JCE tag 0 (code)
 * and tag 1 (message). The Parcelable path wraps the same encoding: writeToParcel writes writeTo's
 * bytes as one array, and CREATOR wraps that array in a JceInputStream before readFrom. equals and
 * hashCode both use exactly these two fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ResponseMeetingUpRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;
    public String sMessage;
    /**
     * Must read with createByteArray because writeToParcel wrote a single byte array; no other
     * parcel data is read.
     */
    public static final Creator<ResponseMeetingUpRsp> CREATOR = new Creator<ResponseMeetingUpRsp>() {
        public ResponseMeetingUpRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ResponseMeetingUpRsp rsp = new ResponseMeetingUpRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public ResponseMeetingUpRsp[] newArray(int size) {
            return new ResponseMeetingUpRsp[size];
        }
    };

    /**
     * Starts with code 0 and an empty message, both sent through the setters just as the arguments
     * are in the other constructor.
     */
    public ResponseMeetingUpRsp() {
        this.iCode = 0;
        this.sMessage = "";
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
    }

    public ResponseMeetingUpRsp(int code, String message) {
        this.iCode = 0;
        this.sMessage = "";
        this.setICode(code);
        this.setSMessage(message);
    }

    public Object clone() {
        // Remains null if the copy is refused, since the caught exception is dropped.
        Object cloned = null;

        try {
            Object copy = super.clone();
            cloned = copy;
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public String className() {
        return "Nimo.ResponseMeetingUpRsp";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ResponseMeetingUpRsp rsp = (ResponseMeetingUpRsp) other;
            return JceUtil.equals(this.iCode, rsp.iCode) && JceUtil.equals(this.sMessage, rsp.sMessage);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ResponseMeetingUpRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int hashCode() {
        // The hashes of code and message are combined in order by Arrays.hashCode; changing the
        // array order would change the value but not its agreement with equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    public void readFrom(JceInputStream stream) {
        // The current code is passed as the fallback for the optional tag 0, so bytes without that
        // tag leave the code at its present value, which is 0 after the default constructor.
        this.setICode(stream.read(this.iCode, 0, false));
        this.setSMessage(stream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        // Only a non-null message is written; the code goes out every time.
        if (this.sMessage != null) {
            stream.write(this.sMessage, 1);
        }

    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
