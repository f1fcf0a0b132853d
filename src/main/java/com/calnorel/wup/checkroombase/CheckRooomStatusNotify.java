/*
 * Pairs a CheckRoomStatus with two int fields, iDelayStartSec and iDuration, and encodes them
 * under JCE tags 0 to 2, as well as in Android parcels. writeTo nests the status struct at tag 2
 * only when it is set. readFrom decodes tag 2 using a static CheckRoomStatus instance as the type
 * template, creating that instance on first use. Parcels carry the JCE bytes as one byte array.
 */
package com.calnorel.wup.checkroombase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckRooomStatusNotify extends JceStruct implements Cloneable, Parcelable {
    /**
     * tStatus starts as null, so a default instance encodes no tag 2 until a status is set.
     */
    public CheckRooomStatusNotify() {
        this.iDelayStartSec = 0;
        this.iDuration = 0;
        this.tStatus = null;
        setIDelayStartSec(this.iDelayStartSec);
        setIDuration(this.iDuration);
        setTStatus(this.tStatus);
    }

    public CheckRooomStatusNotify(int iDelayStartSec, int iDuration, CheckRoomStatus tStatus) {
        this.iDelayStartSec = 0;
        this.iDuration = 0;
        this.tStatus = null;
        setIDelayStartSec(iDelayStartSec);
        setIDuration(iDuration);
        setTStatus(tStatus);
    }

    public String className() {
        return "Nimo.CheckRooomStatusNotify";
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkroombase.CheckRooomStatusNotify";
    }

    @Override
    public Object clone() {
        // The copy is shallow, so the clone shares the same CheckRoomStatus object, and changes
        // made through one are visible through the other.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.iDelayStartSec, "iDelayStartSec");
        jceDisplayer.display(this.iDuration, "iDuration");
        jceDisplayer.display(this.tStatus, "tStatus");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckRooomStatusNotify checkRooomStatusNotify = (CheckRooomStatusNotify) obj;
        return JceUtil.equals(this.iDelayStartSec, checkRooomStatusNotify.iDelayStartSec) && JceUtil.equals(this.iDuration, checkRooomStatusNotify.iDuration) && JceUtil.equals(this.tStatus, checkRooomStatusNotify.tStatus);
    }

    public int getIDelayStartSec() {
        return this.iDelayStartSec;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public CheckRoomStatus getTStatus() {
        return this.tStatus;
    }

    @Override
    public int hashCode() {
        // Combines the two ints and the nested struct's hash with Arrays.hashCode, matching the
        // fields that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iDelayStartSec), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.tStatus)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setIDelayStartSec(jceInputStream.read(this.iDelayStartSec, 0, false));
        setIDuration(jceInputStream.read(this.iDuration, 1, false));
        // cache_tStatus is created on the first readFrom of any instance and then reused as the
        // static template passed to read for tag 2. The decoded struct is stored through
        // setTStatus.
        if (cache_tStatus == null) {
            cache_tStatus = new CheckRoomStatus();
        }
        setTStatus((CheckRoomStatus) jceInputStream.read(cache_tStatus, 2, false));
    }

    public void setIDelayStartSec(int iDelayStartSec) {
        this.iDelayStartSec = iDelayStartSec;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    public void setTStatus(CheckRoomStatus tStatus) {
        this.tStatus = tStatus;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iDelayStartSec, 0);
        jceOutputStream.write(this.iDuration, 1);
        // Tag 2 is omitted when tStatus is null. readFrom reads that tag with required set to
        // false, so its absence is not an error.
        if (this.tStatus != null) {
            jceOutputStream.write(this.tStatus, 2);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and stores the result as a single byte array.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<CheckRooomStatusNotify> CREATOR = new Parcelable.Creator<CheckRooomStatusNotify>() {
        @Override // android.os.Parcelable.Creator
        public CheckRooomStatusNotify createFromParcel(Parcel parcel) {
            // Reverses writeToParcel by wrapping the byte array and running readFrom on a default
            // instance.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            CheckRooomStatusNotify checkRooomStatusNotify = new CheckRooomStatusNotify();
            checkRooomStatusNotify.readFrom(jceInputStream);
            return checkRooomStatusNotify;
        }

        @Override // android.os.Parcelable.Creator
        public CheckRooomStatusNotify[] newArray(int size) {
            return new CheckRooomStatusNotify[size];
        }
    };
    /**
     * Static and shared by all instances; it is neither encoded nor part of equals or hashCode.
     */
    static CheckRoomStatus cache_tStatus = null;
    public int iDelayStartSec = 0;
    public int iDuration = 0;
    public CheckRoomStatus tStatus = null;
}
