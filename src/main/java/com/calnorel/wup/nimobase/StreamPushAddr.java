/*
 * Carries one push address record, an int iCdn and two strings sUrlBase and sStreamKey, encoded
 * with JCE under tags 0, 1 and 2. The constructors and readFrom set values through the setters,
 * while writeTo, equals, hashCode and display read the fields directly in the same order. For
 * Android IPC, writeToParcel packs the JCE bytes into one byte array, and CREATOR decodes that
 * array into a new default instance.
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

public class StreamPushAddr extends JceStruct implements Cloneable, Parcelable {
    public int iCdn = 0;
    public String sUrlBase = "";
    public String sStreamKey = "";

    public StreamPushAddr() {
        // Passes each field's initializer back through its setter, so a default object has iCdn 0
        // and two empty strings.
        setICdn(this.iCdn);
        setSUrlBase(this.sUrlBase);
        setSStreamKey(this.sStreamKey);
    }

    public StreamPushAddr(int iCdn, String sUrlBase, String sStreamKey) {
        setICdn(iCdn);
        setSUrlBase(sUrlBase);
        setSStreamKey(sStreamKey);
    }

    public String fullClassName() {
        // Both names are fixed literals rather than derived from getClass(), so a rename or
        // package move does not change them.
        return "com.calnorel.wup.nimobase.StreamPushAddr";
    }

    public String className() {
        return "Nimo.StreamPushAddr";
    }

    public int getICdn() {
        return this.iCdn;
    }

    public void setICdn(int iCdn) {
        this.iCdn = iCdn;
    }

    public String getSUrlBase() {
        return this.sUrlBase;
    }

    public void setSUrlBase(String sUrlBase) {
        this.sUrlBase = sUrlBase;
    }

    public String getSStreamKey() {
        return this.sStreamKey;
    }

    public void setSStreamKey(String sStreamKey) {
        this.sStreamKey = sStreamKey;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // iCdn is always written. Either string is left out when it is null, so its tag does not
        // appear in the output.
        jceOutputStream.write(this.iCdn, 0);
        String urlBase = this.sUrlBase;
        if (urlBase != null) {
            jceOutputStream.write(urlBase, 1);
        }
        if (this.sStreamKey != null) {
            jceOutputStream.write(this.sStreamKey, 2);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The tags read here must match those in writeTo. iCdn falls back to its current value if
        // tag 0 is missing.
        setICdn(jceInputStream.read(this.iCdn, 0, false));
        setSUrlBase(jceInputStream.readString(1, false));
        setSStreamKey(jceInputStream.readString(2, false));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamPushAddr streamPushAddr = (StreamPushAddr) obj;
        // JceUtil.equals compares all three fields. The getClass() check above means a subclass
        // instance is never equal to this one.
        return JceUtil.equals(this.iCdn, streamPushAddr.iCdn) && JceUtil.equals(this.sUrlBase, streamPushAddr.sUrlBase) && JceUtil.equals(this.sStreamKey, streamPushAddr.sStreamKey);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For parts a, b and c, Arrays.hashCode gives 31 * (31 * (31 + a) + b) + c, so swapping
        // two parts changes the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCdn), JceUtil.hashCode(this.sUrlBase), JceUtil.hashCode(this.sStreamKey)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCdn, "iCdn");
        jceDisplayer.display(this.sUrlBase, "sUrlBase");
        jceDisplayer.display(this.sStreamKey, "sStreamKey");
    }

    @Override // java.lang.Object
    public Object clone() {
        Object copy = null;
        try {
            // The copy shares its sUrlBase and sStreamKey String instances with the original.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // returns null
        }
        return copy;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The whole struct travels as this one byte array, and the flags argument is not
        // consulted.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StreamPushAddr> CREATOR = new Parcelable.Creator<StreamPushAddr>() {

        @Override
        public StreamPushAddr[] newArray(int size) {
            return new StreamPushAddr[size];
        }

        @Override
        public StreamPushAddr createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            StreamPushAddr streamPushAddr = new StreamPushAddr();
            streamPushAddr.readFrom(jceInputStream);
            return streamPushAddr;
        }
    };
}
