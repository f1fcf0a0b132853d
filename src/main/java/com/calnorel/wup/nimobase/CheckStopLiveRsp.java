/*
 * Holds a result code, an error message and two long values as a JCE struct, and passes it across
 * Android Parcels in JCE-encoded form. The fields occupy tags 0 to 3 in declaration order; writeTo
 * writes them and readFrom reads them. On the parcel path, writeTo fills a byte array and CREATOR
 * feeds that array to readFrom on a default instance. equals and hashCode cover all four fields.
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

public class CheckStopLiveRsp extends JceStruct implements Cloneable, Parcelable {

    public int iCode = 0;
    /**
     * The setters and the four-argument constructor accept null here, and writeTo then skips the
     * field.
     */
    public String sErrMsg = "";
    public long lLatestPayTime = 0L;
    public long lLeftCDTime = 0L;

    public CheckStopLiveRsp() {
        this.setICode(this.iCode);
        this.setSErrMsg(this.sErrMsg);
        this.setLLatestPayTime(this.lLatestPayTime);
        this.setLLeftCDTime(this.lLeftCDTime);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.CheckStopLiveRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sErrMsg, "sErrMsg");
        _os.display(this.lLatestPayTime, "lLatestPayTime");
        _os.display(this.lLeftCDTime, "lLeftCDTime");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            CheckStopLiveRsp t = (CheckStopLiveRsp) o;
            // Short-circuits on the first unequal field, checking iCode, sErrMsg, lLatestPayTime
            // and lLeftCDTime in that order.
            return !JceUtil.equals(this.iCode, t.iCode) ? false : (!JceUtil.equals(this.sErrMsg, t.sErrMsg) ? false : (!JceUtil.equals(this.lLatestPayTime, t.lLatestPayTime) ? false : JceUtil.equals(this.lLeftCDTime, t.lLeftCDTime)));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.CheckStopLiveRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public long getLLatestPayTime() {
        return this.lLatestPayTime;
    }

    public long getLLeftCDTime() {
        return this.lLeftCDTime;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public int hashCode() {
        // Arrays.hashCode starts from 1 and multiplies by 31 before adding each element. For field
        // hashes a, b, c, d the result is (((31 + a) * 31 + b) * 31 + c) * 31 + d, with int
        // overflow wrapping, so field order affects the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.lLatestPayTime), JceUtil.hashCode(this.lLeftCDTime)});
    }

    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        // Unlike the numeric reads, no current value is passed in here, so the stream has no field
        // default to fall back on when tag 1 is absent.
        this.setSErrMsg(_is.readString(1, false));
        this.setLLatestPayTime(_is.read(this.lLatestPayTime, 2, false));
        this.setLLeftCDTime(_is.read(this.lLeftCDTime, 3, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setLLatestPayTime(long lLatestPayTime) {
        this.lLatestPayTime = lLatestPayTime;
    }

    public void setLLeftCDTime(long lLeftCDTime) {
        this.lLeftCDTime = lLeftCDTime;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null message is not passed to the stream, so tag 1 is then missing from the bytes.
        if (null != this.sErrMsg) {
            _os.write(this.sErrMsg, 1);
        }

        _os.write(this.lLatestPayTime, 2);
        _os.write(this.lLeftCDTime, 3);
    }

    public CheckStopLiveRsp(int iCode, String sErrMsg, long lLatestPayTime, long lLeftCDTime) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setLLatestPayTime(lLatestPayTime);
        this.setLLeftCDTime(lLeftCDTime);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckStopLiveRsp> CREATOR = new Creator<CheckStopLiveRsp>() {
        public CheckStopLiveRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            CheckStopLiveRsp _result = new CheckStopLiveRsp();
            _result.readFrom(is);
            return _result;
        }

        public CheckStopLiveRsp[] newArray(int size) {
            return new CheckStopLiveRsp[size];
        }
    };


    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
}
