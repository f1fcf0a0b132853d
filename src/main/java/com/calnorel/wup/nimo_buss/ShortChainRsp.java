/*
 * Holds one string field, shortChain, and moves it between JCE binary form and Android parcels.
 * writeTo puts the field at tag 0 and readFrom reads tag 0 back, so the two must keep the same
 * tag. writeToParcel wraps writeTo's bytes in the parcel, and CREATOR unwraps them with warp and
 * readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ShortChainRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the byte array written by writeToParcel, so the parcel must hold
     * exactly that one array at this position.
     */
    public static final Parcelable.Creator<ShortChainRsp> CREATOR = new Parcelable.Creator<ShortChainRsp>() {
        @Override
        public ShortChainRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ShortChainRsp shortChainRsp = new ShortChainRsp();
            shortChainRsp.readFrom(jceInputStream);
            return shortChainRsp;
        }

        @Override
        public ShortChainRsp[] newArray(int size) {
            return new ShortChainRsp[size];
        }
    };
    public String shortChain = "";

    /**
     * Shallow copy through Object.clone; returns null instead of throwing if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.shortChain, "shortChain");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.shortChain, ((ShortChainRsp) obj).shortChain);
    }

    public String getShortChain() {
        return this.shortChain;
    }

    public int hashCode() {
        // Hashes a one-element array, so the result is 31 plus the field's hash; a field hash of 5
        // gives 31*1+5 = 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.shortChain)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        setShortChain(jceInputStream.readString(0, false));
    }

    public void setShortChain(String shortChain) {
        this.shortChain = shortChain;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String shortChain = this.shortChain;
        // A null string is left out of the output rather than written, so tag 0 is then absent
        // from the bytes.
        if (shortChain != null) {
            jceOutputStream.write(shortChain, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public ShortChainRsp(String shortChain) {
        setShortChain(shortChain);
    }

    public String className() {
        return "NimoBuss.ShortChainRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ShortChainRsp";
    }

    /**
     * Passes the initializer value back through the setter, so a new instance starts with an empty
     * shortChain.
     */
    public ShortChainRsp() {
        setShortChain(this.shortChain);
    }
}
