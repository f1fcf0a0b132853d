/*
 * Holds a punishment code and a list of Integer time-range values and moves them through JCE
 * encoding: writeTo emits punishment at tag 0 and the list at tag 1, and readFrom reads the same
 * tags back. Android parceling reuses that encoding, so writeToParcel stores the JCE bytes as one
 * byte array and CREATOR rebuilds an instance by feeding those bytes to readFrom. equals, hashCode
 * and display all cover the same two fields, so a new field has to be added to each of them and to
 * both tag lists.
 */
package com.calnorel.wup.streamer_patrol_recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class DecreaseRecommendationContent extends JceStruct implements Cloneable, Parcelable {
    static int cache_punishment;
    /**
     * Sample list built on the first readFrom call; it is static, so every instance decodes
     * against the same object.
     */
    static ArrayList<Integer> cache_effectiveTimeRange;
    public int punishment = 0;
    public ArrayList<Integer> effectiveTimeRange = null;

    public DecreaseRecommendationContent() {
        // Runs the field defaults back through the setters, so a fresh instance has punishment 0
        // and a null list.
        this.setPunishment(this.punishment);
        this.setEffectiveTimeRange(this.effectiveTimeRange);
    }

    public DecreaseRecommendationContent(int punishment, ArrayList<Integer> effectiveTimeRange) {
        this.setPunishment(punishment);
        this.setEffectiveTimeRange(effectiveTimeRange);
    }

    public String className() {
        return "NimoBuss.DecreaseRecommendationContent";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // The whole struct travels as one byte array, which createFromParcel must read back with
        // createByteArray.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<DecreaseRecommendationContent> CREATOR;

    static {
        CREATOR = new Creator<DecreaseRecommendationContent>() {
            public DecreaseRecommendationContent[] newArray(int size) {
                return new DecreaseRecommendationContent[size];
            }

            // Hands the byte array written by writeToParcel to warp and decodes it into a new
            // instance through readFrom, so both sides rely on the tag numbers in writeTo and
            // readFrom matching.
            public DecreaseRecommendationContent createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(data);
                DecreaseRecommendationContent jceStruct = new DecreaseRecommendationContent();
                jceStruct.readFrom(jceInputStream);
                return jceStruct;
            }
        };
    }


    public String fullClassName() {
        return "com.duowan.NimoBuss.DecreaseRecommendationContent";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        Object ot = null;
        try {
            ot = super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return ot;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.punishment, "punishment");
        jceDisplayer.display(this.effectiveTimeRange, "effectiveTimeRange");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            DecreaseRecommendationContent other = (DecreaseRecommendationContent) obj;
            // Two instances are equal only when punishment matches and then the lists match per
            // JceUtil.equals.
            return !JceUtil.equals(this.punishment, other.punishment) ? false : JceUtil.equals(this.effectiveTimeRange, other.effectiveTimeRange);
        }
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes in field order, covering the same fields equals compares
        // so equal objects hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.punishment), JceUtil.hashCode(this.effectiveTimeRange)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional; passing the current punishment as the fallback means a stream without
        // tag 0 leaves it at its existing value.
        this.setPunishment(jceInputStream.read(this.punishment, 0, false));
        // The sample list holds one Integer 0 so the list read has an element to model each entry
        // on; it is filled only once.
        if (cache_effectiveTimeRange == null) {
            cache_effectiveTimeRange = new ArrayList();
            Integer integer = 0;
            cache_effectiveTimeRange.add(integer);
        }

        // The decoded list replaces effectiveTimeRange through an unchecked cast to the raw
        // ArrayList type.
        this.setEffectiveTimeRange((ArrayList) jceInputStream.read(cache_effectiveTimeRange, 1, false));
    }

    public ArrayList<Integer> getEffectiveTimeRange() {
        return this.effectiveTimeRange;
    }

    public void setEffectiveTimeRange(ArrayList<Integer> effectiveTimeRange) {
        this.effectiveTimeRange = effectiveTimeRange;
    }

    public int getPunishment() {
        return this.punishment;
    }

    public void setPunishment(int punishment) {
        this.punishment = punishment;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.punishment, 0);
        // A null list is left out of the stream entirely, so a reader finds tag 1 absent rather
        // than an empty list.
        if (this.effectiveTimeRange != null) {
            jceOutputStream.write(this.effectiveTimeRange, 1);
        }

    }
}
