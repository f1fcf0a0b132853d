/*
 * Holds an API name string and five int settings as a JCE struct that can also travel inside an
 * Android Parcel. The string sits under tag 0 and the ints under tags 1 to 5, and that layout is
 * shared by writeTo and readFrom. The parcel methods wrap these two: writeToParcel stores the
 * encoded bytes as one byte array, and CREATOR decodes them into a fresh default instance. equals,
 * hashCode and display cover the same six fields in tag order.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtAPIAuthority extends JceStruct implements Cloneable, Parcelable {
    public String apiName = "";
    public int usable = 0;
    public int handleTerminal = 0;
    public int maxRequest = 0;
    public int frequencySecond = 0;
    public int maxPackageSize = 0;

    /**
     * Runs each initializer through its setter, leaving apiName empty and every int at 0. This
     * default state is what CREATOR hands to readFrom, and it supplies the fallback values for any
     * int tag the stream lacks.
     */
    public ExtAPIAuthority() {
        this.setApiName(this.apiName);
        this.setUsable(this.usable);
        this.setHandleTerminal(this.handleTerminal);
        this.setMaxRequest(this.maxRequest);
        this.setFrequencySecond(this.frequencySecond);
        this.setMaxPackageSize(this.maxPackageSize);
    }

    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else if (this == o) {
            return true;
        } else if (this.getClass() != o.getClass()) {
            return false;
        }

        ExtAPIAuthority that = (ExtAPIAuthority) o;
        // Equality needs all six fields to match. The first differing field ends the chain with
        // false.
        return !JceUtil.equals(this.apiName, that.apiName)
                || !JceUtil.equals(this.usable, that.usable)
                || !JceUtil.equals(this.handleTerminal, that.handleTerminal)
                || !JceUtil.equals(this.maxRequest, that.maxRequest)
                || !JceUtil.equals(this.frequencySecond, that.frequencySecond)
                || !JceUtil.equals(this.maxPackageSize, that.maxPackageSize) ? false : true;
    }

    /**
     * Arrays.hashCode combines the six per-field hashes with a 31-based polynomial. Position
     * therefore matters: swapping the values of two int fields generally changes the result even
     * though the same numbers are present.
     */
    public int hashCode() {
        int[] __result = new int[6];
        __result[0] = JceUtil.hashCode(this.apiName);
        __result[1] = JceUtil.hashCode(this.usable);
        __result[2] = JceUtil.hashCode(this.handleTerminal);
        __result[3] = JceUtil.hashCode(this.maxRequest);
        __result[4] = JceUtil.hashCode(this.frequencySecond);
        __result[5] = JceUtil.hashCode(this.maxPackageSize);
        return Arrays.hashCode(__result);
    }

    /**
     * A fixed name string, independent of the Java package this class is declared in.
     */
    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtAPIAuthority";
    }

    public String className() {
        return "MidExtQuery.ExtAPIAuthority";
    }

    /**
     * Appends each field under its own label through a JceDisplayer at the given level, in tag
     * order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.apiName, "apiName");
        jd.display(this.usable, "usable");
        jd.display(this.handleTerminal, "handleTerminal");
        jd.display(this.maxRequest, "maxRequest");
        jd.display(this.frequencySecond, "frequencySecond");
        jd.display(this.maxPackageSize, "maxPackageSize");
    }

    public ExtAPIAuthority(String apiName, int usable, int handleTerminal, int maxRequest, int frequencySecond, int maxPackageSize) {
        this.setApiName(apiName);
        this.setUsable(usable);
        this.setHandleTerminal(handleTerminal);
        this.setMaxRequest(maxRequest);
        this.setFrequencySecond(frequencySecond);
        this.setMaxPackageSize(maxPackageSize);
    }

    public String getApiName() {
        return this.apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public int getUsable() {
        return this.usable;
    }

    public void setUsable(int usable) {
        this.usable = usable;
    }

    public int getHandleTerminal() {
        return this.handleTerminal;
    }

    public void setHandleTerminal(int handleTerminal) {
        this.handleTerminal = handleTerminal;
    }

    public int getMaxRequest() {
        return this.maxRequest;
    }

    public void setMaxRequest(int maxRequest) {
        this.maxRequest = maxRequest;
    }

    public int getFrequencySecond() {
        return this.frequencySecond;
    }

    public void setFrequencySecond(int frequencySecond) {
        this.frequencySecond = frequencySecond;
    }

    public int getMaxPackageSize() {
        return this.maxPackageSize;
    }

    public void setMaxPackageSize(int maxPackageSize) {
        this.maxPackageSize = maxPackageSize;
    }

    /**
     * Reads in the same tag order that writeTo writes, with every tag optional. Each int read
     * passes the field's current value as its fallback, while apiName is read with no fallback
     * value.
     */
    public void readFrom(JceInputStream _is) {
        this.setApiName(_is.readString(0, false));
        this.setUsable(_is.read(this.usable, 1, false));
        this.setHandleTerminal(_is.read(this.handleTerminal, 2, false));
        this.setMaxRequest(_is.read(this.maxRequest, 3, false));
        this.setFrequencySecond(_is.read(this.frequencySecond, 4, false));
        this.setMaxPackageSize(_is.read(this.maxPackageSize, 5, false));
    }

    /**
     * A null apiName is skipped, so tag 0 is left out of the output. The five ints are always
     * written, even when they are 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.apiName) {
            _os.write(this.apiName, 0);
        }

        _os.write(this.usable, 1);
        _os.write(this.handleTerminal, 2);
        _os.write(this.maxRequest, 3);
        _os.write(this.frequencySecond, 4);
        _os.write(this.maxPackageSize, 5);
    }

    /**
     * Shallow copy through super.clone, so the copy shares the apiName reference. If super.clone
     * throws, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }


    public static final Creator<ExtAPIAuthority> CREATOR = new Creator<ExtAPIAuthority>() {
        @Override
        public ExtAPIAuthority createFromParcel(Parcel source) {
            // Reads back the single byte array that writeToParcel produced. Changing either side
            // alone would break decoding of parcels written by the other.
            byte[] bytes = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            ExtAPIAuthority object = new ExtAPIAuthority();
            object.readFrom(jis);
            return object;
        }

        @Override
        public ExtAPIAuthority[] newArray(int size) {
            return new ExtAPIAuthority[size];
        }
    };

    /**
     * Serialises through writeTo into a JceOutputStream and writes the resulting bytes as one
     * array. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
