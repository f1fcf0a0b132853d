/*
 * Wraps a single PKUserBase struct at JCE tag 0 so that it can be encoded, decoded, compared and
 * passed through an Android Parcel. writeTo and readFrom hold the encoding, and writeToParcel and
 * CREATOR reuse them by moving the JCE bytes as one byte array.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKPush extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template for decoding tag 0, created on the first readFrom and reused by every
     * instance after that.
     */
    static PKUserBase cache_user = null;
    public PKUserBase user = null;

    public PKPush() {
        setUser(this.user);
    }

    public PKPush(PKUserBase userBase) {
        setUser(userBase);
    }

    public String className() {
        return "Nimo.PKPush";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKPush";
    }

    /**
     * Shallow copy: the clone points at the same PKUserBase object as the original.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two pushes are equal when their users compare equal through JceUtil. The getClass check
        // above keeps subclass instances out.
        return JceUtil.equals(this.user, ((PKPush) obj).user);
    }

    public PKUserBase getUser() {
        return this.user;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Wraps the one field's hash in an array, so the result is built the same way as in the
        // structs that have several fields.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_user == null) {
            cache_user = new PKUserBase();
        }
        setUser((PKUserBase) jceInputStream.read(cache_user, 0, false));
    }

    public void setUser(PKUserBase userBase) {
        this.user = userBase;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        PKUserBase userBase = this.user;
        // With a null user nothing is written, so the encoded push carries no tags.
        if (userBase != null) {
            jceOutputStream.write(userBase, 0);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.user, "user");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<PKPush> CREATOR = new Parcelable.Creator<PKPush>() {

        @Override
        public PKPush createFromParcel(Parcel parcel) {
            // Reads back the one byte array written by writeToParcel and decodes it into a fresh
            // default instance.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PKPush push = new PKPush();
            push.readFrom(jceInputStream);
            return push;
        }

        @Override
        public PKPush[] newArray(int size) {
            return new PKPush[size];
        }
    };
}
