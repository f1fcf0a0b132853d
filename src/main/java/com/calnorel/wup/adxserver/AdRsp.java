/*
 * Holds a response made of an integer code, a message string and a list of SlotAd entries, and
 * moves it between Jce binary form and Android parcels. writeTo and readFrom use the same tags: 0
 * for code, 1 for message and 2 for data. writeToParcel stores the writeTo bytes as one parcel
 * byte array, and CREATOR reverses this by wrapping those bytes in a JceInputStream and calling
 * readFrom on a fresh instance. equals, hashCode and display all cover the same three fields.
 */
package com.calnorel.wup.adxserver;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AdRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<AdRsp> CREATOR = new Parcelable.Creator<AdRsp>() {
        @Override // android.os.Parcelable.Creator
        public AdRsp createFromParcel(Parcel parcel) {
            // Reads the single byte array that writeToParcel stored, so both sides depend on
            // writeTo and readFrom keeping the same tags.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            AdRsp adRsp = new AdRsp();
            adRsp.readFrom(jceInputStream);
            return adRsp;
        }

        @Override // android.os.Parcelable.Creator
        public AdRsp[] newArray(int size) {
            return new AdRsp[size];
        }
    };
    /**
     * Template list shared by every AdRsp: its one SlotAd element tells the Jce reader which
     * element type to build for tag 2. It is created on the first readFrom call and reused by all
     * later reads.
     */
    static ArrayList<SlotAd> cache_data;
    public ArrayList<SlotAd> data;
    public int code = 0;
    public String message = "";

    /**
     * Each setter gets the field's own starting value, so a new instance has code 0, an empty
     * message and null data.
     */
    public AdRsp() {
        this.data = null;
        setCode(0);
        setMessage(this.message);
        setData(this.data);
    }

    public AdRsp(int code, String message, ArrayList<SlotAd> data) {
        this.data = null;
        setCode(code);
        setMessage(message);
        setData(data);
    }

    public String className() {
        return "AdxServer.AdRsp";
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same data list and SlotAd
            // objects; the catch branch cannot run while the class implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.message, "message");
        jceDisplayer.display(this.data, "data");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an AdRsp is never equal to an object of another
        // class even when the field values match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdRsp adRsp = (AdRsp) obj;
        return JceUtil.equals(this.code, adRsp.code) && JceUtil.equals(this.message, adRsp.message) && JceUtil.equals(this.data, adRsp.data);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.AdRsp";
    }

    public int getCode() {
        return this.code;
    }

    public ArrayList<SlotAd> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.data)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current code is passed as the fallback, so a stream without tag 0 leaves code
        // unchanged; every tag is read as not required, so missing tags do not fail the read.
        setCode(jceInputStream.read(this.code, 0, false));
        setMessage(jceInputStream.readString(1, false));
        if (cache_data == null) {
            cache_data = new ArrayList<>();
            cache_data.add(new SlotAd());
        }
        setData((ArrayList) jceInputStream.read(cache_data, 2, false));
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ArrayList<SlotAd> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        // A null message or data list is left out of the stream instead of being written, so the
        // reader sees those tags as absent; code is always written.
        if (this.message != null) {
            jceOutputStream.write(this.message, 1);
        }
        if (this.data != null) {
            jceOutputStream.write(this.data, 2);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // Only the Jce bytes go into the parcel, so the flags argument has no effect on the
        // output.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
