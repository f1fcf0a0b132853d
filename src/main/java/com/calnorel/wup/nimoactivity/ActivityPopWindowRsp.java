/*
 * Response struct with one int, popStatus, encoded at JCE tag 0 and passed through Parcels as that
 * encoded byte array. writeTo and readFrom are the two halves of the encoding. writeToParcel and
 * CREATOR wrap them, so any tag change has to be made in both. equals, hashCode and display all
 * look at popStatus only.
 */
package com.calnorel.wup.nimoactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ActivityPopWindowRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<ActivityPopWindowRsp> CREATOR = new Parcelable.Creator<ActivityPopWindowRsp>() {
        public ActivityPopWindowRsp createFromParcel(Parcel in) {
            // The array read here is the one writeToParcel wrote. readFrom then decodes it into a
            // new default instance.
            byte[] bytes = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ActivityPopWindowRsp jceStructTmp = new ActivityPopWindowRsp();
            jceStructTmp.readFrom(jceInputStream);
            return jceStructTmp;
        }

        public ActivityPopWindowRsp[] newArray(int size) {
            return new ActivityPopWindowRsp[size];
        }
    };
    /**
     * Starts at 0. The no-argument constructor keeps this value, and readFrom passes it to the
     * stream along with tag 0.
     */
    public int popStatus = 0;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public ActivityPopWindowRsp(int popStatus) {
        setPopStatus(popStatus);
    }

    public ActivityPopWindowRsp() {
        setPopStatus(this.popStatus);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoactivity.ActivityPopWindowRsp";
    }

    public String className() {
        return "NimoAnalysis.ActivityPopWindowRsp";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder generator, int level) {
        new JceDisplayer(generator, level).display(this.popStatus, "popStatus");
    }

    public boolean equals(Object mySelf) {
        if (this == mySelf) {
            return true;
        }
        if (mySelf == null || getClass() != mySelf.getClass()) {
            return false;
        }
        return JceUtil.equals(this.popStatus, ((ActivityPopWindowRsp) mySelf).popStatus);
    }

    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + h, where h is the JceUtil hash of popStatus.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.popStatus)});
    }

    public int getPopStatus() {
        return this.popStatus;
    }

    public void setPopStatus(int popStatus) {
        this.popStatus = popStatus;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Reads tag 0 with the required flag set to false, passing the current popStatus value
        // along with it.
        setPopStatus(jceInputStream.read(this.popStatus, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Written unconditionally, so a popStatus of 0 is still encoded at tag 0.
        jceOutputStream.write(this.popStatus, 0);
    }
}
