/*
 * Response holding a result code, a message and a nested LiveRecmdPVStat. It is written in Jce
 * tagged form under tags 0, 1 and 2, and it travels through Android parcels as those same bytes.
 * readFrom decodes tStat through a static template instance that is created on first use and
 * shared by every object of the class. equals, hashCode and display cover the three fields in tag
 * order.
 */
package com.calnorel.wup.liveRecmdPVStatServant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLiveRecmdPVStatRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds a response from the byte array that writeToParcel stored, by wrapping it in a Jce
     * input stream and running readFrom.
     */
    public static final Creator<GetLiveRecmdPVStatRsp> CREATOR = new Creator<GetLiveRecmdPVStatRsp>() {
        public GetLiveRecmdPVStatRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetLiveRecmdPVStatRsp result = new GetLiveRecmdPVStatRsp();
            result.readFrom(stream);
            return result;
        }

        public GetLiveRecmdPVStatRsp[] newArray(int size) {
            return new GetLiveRecmdPVStatRsp[size];
        }
    };
    /**
     * Template the stream uses to decode the nested struct at tag 2. It is shared and is created
     * only on the first readFrom call.
     */
    static LiveRecmdPVStat cache_tStat;
    public int iCode = 0;
    public String sMessage = "";
    /**
     * Null by default, so a response made with the no-argument constructor writes no tag 2.
     */
    public LiveRecmdPVStat tStat = null;

    public GetLiveRecmdPVStatRsp() {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
        this.setTStat(this.tStat);
    }

    public String className() {
        return "Nimo.GetLiveRecmdPVStatRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.liverecmdpvstatservant.GetLiveRecmdPVStatRsp";
    }

    public GetLiveRecmdPVStatRsp(int iCode, String sMessage, LiveRecmdPVStat tStat) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setTStat(tStat);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public LiveRecmdPVStat getTStat() {
        return this.tStat;
    }

    /**
     * The copy is shallow, so the clone and the original share the same tStat object.
     */
    public Object clone() {
        Object result = null;
        try {
            result = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return result;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
        displayer.display(this.tStat, "tStat");
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            equal = true;
        } else if (other != null && this.getClass() == other.getClass()) {
            GetLiveRecmdPVStatRsp that = (GetLiveRecmdPVStatRsp) other;
            // A match requires the exact runtime class and equal code, message and tStat; the
            // nested struct is compared through JceUtil.
            equal = JceUtil.equals(this.iCode, that.iCode) && JceUtil.equals(this.sMessage, that.sMessage) && JceUtil.equals(this.tStat, that.tStat);
        } else {
            equal = false;
        }

        return equal;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tStat)});
    }

    public void readFrom(JceInputStream stream) {
        // The current iCode is passed as the default for tag 0, and the message at tag 1 is read
        // as optional.
        this.setICode(stream.read(this.iCode, 0, false));
        this.setSMessage(stream.readString(1, false));
        if (cache_tStat == null) {
            cache_tStat = new LiveRecmdPVStat();
        }

        // The cast to JceStruct selects the struct overload of read, and the result is cast back
        // to LiveRecmdPVStat.
        this.setTStat((LiveRecmdPVStat) stream.read((JceStruct) cache_tStat, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setTStat(LiveRecmdPVStat tStat) {
        this.tStat = tStat;
    }

    /**
     * iCode is always written. A null message or a null tStat is skipped, which leaves tag 1 or
     * tag 2 out of the output.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        if (this.sMessage != null) {
            stream.write(this.sMessage, 1);
        }

        if (this.tStat != null) {
            stream.write(this.tStat, 2);
        }

    }

    /**
     * The flags are not used; writeTo fills a fresh Jce stream, and its bytes become the parcel's
     * single byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
