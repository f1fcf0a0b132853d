/*
 * Wraps a single int, iGiftID, as a JCE struct under tag 0, and makes it passable through an
 * Android Parcel by writing its JCE bytes as one array. The value goes in through the setter, from
 * both constructors and from readFrom. It comes out through the field in writeTo, equals, hashCode
 * and display.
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

public class SystemChatMessageJumpGiftList extends JceStruct implements Cloneable, Parcelable {
    public int iGiftID = 0;

    public SystemChatMessageJumpGiftList() {
        setIGiftID(this.iGiftID);
    }

    public SystemChatMessageJumpGiftList(int iGiftID) {
        setIGiftID(iGiftID);
    }

    public String fullClassName() {
        // Both names are fixed literals, so they stay the same if the Java class is renamed or
        // moved.
        return "com.calnorel.wup.nimobase.SystemChatMessageJumpGiftList";
    }

    public String className() {
        return "Nimo.SystemChatMessageJumpGiftList";
    }

    public int getIGiftID() {
        return this.iGiftID;
    }

    public void setIGiftID(int iGiftID) {
        this.iGiftID = iGiftID;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // This is the only tag, and it is written even when iGiftID is 0.
        jceOutputStream.write(this.iGiftID, 0);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is the fallback, so bytes without tag 0 leave iGiftID unchanged, which
        // is 0 on a fresh object.
        setIGiftID(jceInputStream.read(this.iGiftID, 0, false));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.iGiftID, ((SystemChatMessageJumpGiftList) obj).iGiftID);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With one part, Arrays.hashCode returns 31 + JceUtil.hashCode(iGiftID). For example, a
        // part of 5 gives 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iGiftID)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.iGiftID, "iGiftID");
    }

    @Override // java.lang.Object
    public Object clone() {
        Object copy = null;
        try {
            // The struct holds only an int, so the shallow copy made by Object.clone shares no
            // state with the original.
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
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SystemChatMessageJumpGiftList> CREATOR = new Parcelable.Creator<SystemChatMessageJumpGiftList>() {

        @Override
        public SystemChatMessageJumpGiftList[] newArray(int size) {
            return new SystemChatMessageJumpGiftList[size];
        }

        @Override
        public SystemChatMessageJumpGiftList createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // A default instance is built first, and readFrom then overwrites iGiftID from the
            // decoded bytes.
            SystemChatMessageJumpGiftList systemChatMessageJumpGiftList = new SystemChatMessageJumpGiftList();
            systemChatMessageJumpGiftList.readFrom(jceInputStream);
            return systemChatMessageJumpGiftList;
        }
    };
}
