/*
 * Pairs an integer uri with an opaque byte payload as a JCE struct on tags 0 and 1, and makes it
 * an Android Parcelable by nesting its own JCE encoding inside the parcel. writeToParcel
 * serializes through writeTo into one byte array. CREATOR reads that array back, wraps it in a
 * JceInputStream and fills a new instance through readFrom, so the parcel form and the stream form
 * share one encoding.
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

public class DOWN_PACKET extends JceStruct implements Cloneable, Parcelable {

    /**
     * Static sample array shared by every instance. It is created on the first readFrom and handed
     * to the stream's byte-array read; it is not any instance's payload.
     */
    static byte[] cache_sMsg;

    public int iUri = 0;

    public byte[] sMsg = null;

    /**
     * The defaults this leaves are uri 0 and a null payload, and CREATOR builds on this state
     * before calling readFrom.
     */
    public DOWN_PACKET() {
        setIUri(this.iUri);
        setSMsg(this.sMsg);
    }

    public DOWN_PACKET(int iUri, byte[] sMsg) {
        setIUri(iUri);
        setSMsg(sMsg);
    }

    public String className() {
        return "Nimo.DOWN_PACKET";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.DOWN_PACKET";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exc) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer lJceDisplayer = new JceDisplayer(sb, level);
        lJceDisplayer.display(this.iUri, "iUri");
        lJceDisplayer.display(this.sMsg, "sMsg");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DOWN_PACKET that = (DOWN_PACKET) other;
        return JceUtil.equals(this.iUri, that.iUri)
                && JceUtil.equals(this.sMsg, that.sMsg);
    }

    public int getIUri() {
        return this.iUri;
    }

    public byte[] getSMsg() {
        return this.sMsg;
    }

    public int hashCode() {
        int[] iArray = new int[]{JceUtil.hashCode(this.iUri), JceUtil.hashCode(this.sMsg)};
        return Arrays.hashCode(iArray);
    }

    /**
     * The uri comes from tag 0, with the current value as the fallback. The payload comes from tag
     * 1 through the byte-array read, which is given the shared sample.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setIUri(jceInputStream.read(this.iUri, 0, false));
        if (cache_sMsg == null) {
            byte[] byArray = new byte[1];
            byArray[0] = 0;
            cache_sMsg = byArray;
        }
        this.setSMsg(jceInputStream.read(cache_sMsg, 1, false));
    }

    public void setIUri(int iUri) {
        this.iUri = iUri;
    }

    public void setSMsg(byte[] sMsg) {
        this.sMsg = sMsg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iUri, 0);
        // A null payload is left out, so only tag 0 is written.
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 1);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored. The whole struct goes into the parcel as one length-prefixed byte array.
     */
    public void writeToParcel(Parcel out, int flags) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<DOWN_PACKET> CREATOR = new Parcelable.Creator<DOWN_PACKET>() {
        // Mirrors writeToParcel: it reads back the single byte array and decodes it with the same
        // tags through readFrom.
        public DOWN_PACKET createFromParcel(Parcel in) {
            byte[] ret = in.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(ret);
            final DOWN_PACKET cls = new DOWN_PACKET();
            cls.readFrom(jceInputStream);
            return cls;
        }

        public DOWN_PACKET[] newArray(int size) {
            return new DOWN_PACKET[size];
        }
    };

}
