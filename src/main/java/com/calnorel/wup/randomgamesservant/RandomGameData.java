/*
 * Struct of a status, a topic and a label list encoded with JCE under tags 1, 2 and 3; no field
 * uses tag 0. readFrom and writeTo must keep those tag numbers in step, and the Parcel methods
 * carry the same encoding as a single byte array. A static list template, shared by every instance
 * and created on the first decode, supplies the element type for tag 3.
 */
package com.calnorel.wup.randomgamesservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RandomGameData extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Shared template; its one empty-string entry is a type sample for decoding, not data.
     */
    static ArrayList<String> cache_vLabel;
    public int iStatus = 0;
    public String sTopic = "";
    public ArrayList<String> vLabel = null;

    public RandomGameData() {
        setIStatus(this.iStatus);
        setSTopic(this.sTopic);
        setVLabel(this.vLabel);
    }

    public RandomGameData(int iStatus, String sTopic, ArrayList<String> vLabel) {
        setIStatus(iStatus);
        setSTopic(sTopic);
        setVLabel(vLabel);
    }

    /**
     * Shallow copy, so vLabel is shared between the copy and the original.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // cannot happen: this class implements Cloneable
        }
        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iStatus, "iStatus");
        displayer.display(this.sTopic, "sTopic");
        displayer.display(this.vLabel, "vLabel");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        RandomGameData other = (RandomGameData) o;
        // Checks the same three fields that hashCode mixes, in the same order.
        return (JceUtil.equals(this.iStatus, other.iStatus)) && (JceUtil.equals(this.sTopic, other.sTopic)) && (JceUtil.equals(this.vLabel, other.vLabel));
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public String getSTopic() {
        return this.sTopic;
    }

    public ArrayList<String> getVLabel() {
        return this.vLabel;
    }

    public int hashCode() {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.iStatus);
        hashes[1] = JceUtil.hashCode(this.sTopic);
        hashes[2] = JceUtil.hashCode(this.vLabel);
        // With three hashes this is 29791 + 961 * h0 + 31 * h1 + h2, wrapping on int overflow.
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // Tags start at 1 here; the current iStatus is kept as the fallback when tag 1 is absent.
        setIStatus(stream.read(this.iStatus, 1, false));
        setSTopic(stream.readString(2, false));
        // Built once on the first decode and reused afterwards by every instance.
        if (cache_vLabel == null) {
            cache_vLabel = new ArrayList<>();
            String str = "";
            cache_vLabel.add(str);
        }
        setVLabel((ArrayList) stream.read(cache_vLabel, 3, false));
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setSTopic(String sTopic) {
        this.sTopic = sTopic;
    }

    public void setVLabel(ArrayList<String> vLabel) {
        this.vLabel = vLabel;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iStatus, 1);
        // Null object fields are skipped, while iStatus is always written.
        if (this.sTopic != null)
            stream.write(this.sTopic, 2);
        if (this.vLabel != null)
            stream.write(this.vLabel, 3);
    }

    public static final Parcelable.Creator<RandomGameData> CREATOR = new Creator<RandomGameData>() {
        // Decodes the array written by writeToParcel; both sides must agree on a single byte
        // array.
        public RandomGameData createFromParcel(Parcel parcel) {
            JceInputStream stream = new JceInputStream();
            stream.warp(parcel.createByteArray());
            RandomGameData data = new RandomGameData();
            data.readFrom(stream);
            return data;
        }

        public RandomGameData[] newArray(int size) {
            return new RandomGameData[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public String className() {
        return "Nimo.RandomGameData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.randomgamesservant.RandomGameData";
    }
}
