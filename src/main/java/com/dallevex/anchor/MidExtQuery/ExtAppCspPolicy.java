/*
 * Holds an int level and three string fields as a JCE struct that can also be passed through an
 * Android Parcel. writeTo and readFrom place the int under tag 0 and the strings under tags 1 to
 * 3. The parcel methods reuse that encoding as a single byte array in both directions. equals,
 * hashCode and display cover the same four fields in the same order.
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

public class ExtAppCspPolicy extends JceStruct implements Cloneable, Parcelable {
    public int hostLevel = 0;
    public java.lang.String imageHostWl = "";
    public java.lang.String networkHostWl = "";
    public java.lang.String mediaHostWl = "";

    /**
     * Passes each initializer through its setter, so a default instance has hostLevel 0 and three
     * empty strings. CREATOR starts from this state before decoding.
     */
    public ExtAppCspPolicy() {
        this.setHostLevel(this.hostLevel);
        this.setImageHostWl(this.imageHostWl);
        this.setNetworkHostWl(this.networkHostWl);
        this.setMediaHostWl(this.mediaHostWl);
    }

    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else if (this == o) {
            return true;
        } else if (this.getClass() != o.getClass()) {
            return false;
        }

        ExtAppCspPolicy that = (ExtAppCspPolicy) o;
        // True only when hostLevel and all three strings match; any mismatch yields false.
        return !JceUtil.equals(this.hostLevel, that.hostLevel)
                || !JceUtil.equals(this.imageHostWl, that.imageHostWl)
                || !JceUtil.equals(this.networkHostWl, that.networkHostWl)
                || !JceUtil.equals(this.mediaHostWl, that.mediaHostWl) ? false : true;
    }

    /**
     * Hashes the same four fields that equals compares, in the same order, keeping equal instances
     * at equal hashes.
     */
    public int hashCode() {
        int[] __result = new int[4];
        __result[0] = JceUtil.hashCode(this.hostLevel);
        __result[1] = JceUtil.hashCode(this.imageHostWl);
        __result[2] = JceUtil.hashCode(this.networkHostWl);
        __result[3] = JceUtil.hashCode(this.mediaHostWl);
        return Arrays.hashCode(__result);
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtAppCspPolicy";
    }

    public String className() {
        return "MidExtQuery.ExtAppCspPolicy";
    }

    /**
     * Appends the four fields under their names at the given display level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.hostLevel, "hostLevel");
        jd.display(this.imageHostWl, "imageHostWl");
        jd.display(this.networkHostWl, "networkHostWl");
        jd.display(this.mediaHostWl, "mediaHostWl");
    }

    public ExtAppCspPolicy(int hostLevel, String imageHostWl, String networkHostWl, String mediaHostWl) {
        this.setHostLevel(hostLevel);
        this.setImageHostWl(imageHostWl);
        this.setNetworkHostWl(networkHostWl);
        this.setMediaHostWl(mediaHostWl);
    }

    public int getHostLevel() {
        return this.hostLevel;
    }

    public void setHostLevel(int hostLevel) {
        this.hostLevel = hostLevel;
    }

    public java.lang.String getImageHostWl() {
        return this.imageHostWl;
    }

    public void setImageHostWl(String imageHostWl) {
        this.imageHostWl = imageHostWl;
    }

    public java.lang.String getNetworkHostWl() {
        return this.networkHostWl;
    }

    public void setNetworkHostWl(String networkHostWl) {
        this.networkHostWl = networkHostWl;
    }

    public java.lang.String getMediaHostWl() {
        return this.mediaHostWl;
    }

    public void setMediaHostWl(String mediaHostWl) {
        this.mediaHostWl = mediaHostWl;
    }

    /**
     * Tags here must match those in writeTo, and none is required. hostLevel falls back to its
     * current value when tag 0 is absent, while the string reads pass no fallback.
     */
    public void readFrom(JceInputStream _is) {
        this.setHostLevel(_is.read(this.hostLevel, 0, false));
        this.setImageHostWl(_is.readString(1, false));
        this.setNetworkHostWl(_is.readString(2, false));
        this.setMediaHostWl(_is.readString(3, false));
    }

    /**
     * hostLevel is always written. Each null string is skipped, so its tag does not appear in the
     * bytes.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.hostLevel, 0);
        if (null != this.imageHostWl) {
            _os.write(this.imageHostWl, 1);
        }

        if (null != this.networkHostWl) {
            _os.write(this.networkHostWl, 2);
        }

        if (null != this.mediaHostWl) {
            _os.write(this.mediaHostWl, 3);
        }
    }

    /**
     * Shallow copy, so the clone shares the three String references. If super.clone throws, the
     * exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }


    public static final Creator<ExtAppCspPolicy> CREATOR = new Creator<ExtAppCspPolicy>() {
        @Override
        public ExtAppCspPolicy createFromParcel(Parcel source) {
            // Expects the byte array written by writeToParcel, which readFrom then decodes into a
            // default instance.
            byte[] bytes = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            ExtAppCspPolicy object = new ExtAppCspPolicy();
            object.readFrom(jis);
            return object;
        }

        @Override
        public ExtAppCspPolicy[] newArray(int size) {
            return new ExtAppCspPolicy[size];
        }
    };

    /**
     * Encodes via writeTo and writes the result as one byte array. The flags value is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

}
