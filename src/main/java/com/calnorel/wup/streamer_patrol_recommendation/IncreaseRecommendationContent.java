/*
 * Holds a slot number and two Integer lists, position and effectiveTimeRange, encoded as JCE tags
 * 0, 1 and 2. writeTo always writes slot and writes each list only when it is non-null, readFrom
 * decodes the same tags against static sample lists built on first use, and the Parcelable methods
 * move the resulting JCE bytes as a single byte array. equals, hashCode and display cover all
 * three fields in tag order.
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

public class IncreaseRecommendationContent extends JceStruct implements Cloneable, Parcelable {
    static int cache_slot;
    /**
     * Static sample lists, one per list field, each created on the first readFrom with a single
     * Integer entry and shared across instances.
     */
    static ArrayList<Integer> cache_position;
    static ArrayList<Integer> cache_effectiveTimeRange;
    public int slot = 0;
    public ArrayList<Integer> position = null;
    public ArrayList<Integer> effectiveTimeRange = null;

    public IncreaseRecommendationContent() {
        // Keeps slot at 0 and both lists null.
        this.setSlot(this.slot);
        this.setPosition(this.position);
        this.setEffectiveTimeRange(this.effectiveTimeRange);
    }

    public IncreaseRecommendationContent(int slot, ArrayList<Integer> position, ArrayList<Integer> effectiveTimeRange) {
        this.setSlot(slot);
        this.setPosition(position);
        this.setEffectiveTimeRange(effectiveTimeRange);
    }

    public String className() {
        return "NimoBuss.IncreaseRecommendationContent";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // The whole struct is sent as one JCE byte array, which createFromParcel reads back in
        // full.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<IncreaseRecommendationContent> CREATOR;

    static {
        CREATOR = new Creator<IncreaseRecommendationContent>() {
            public IncreaseRecommendationContent[] newArray(int size) {
                return new IncreaseRecommendationContent[size];
            }

            // Reads back what writeToParcel wrote: the byte array is given to warp and then
            // decoded by readFrom into a fresh instance.
            public IncreaseRecommendationContent createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(data);
                IncreaseRecommendationContent jceStruct = new IncreaseRecommendationContent();
                jceStruct.readFrom(jceInputStream);
                return jceStruct;
            }
        };
    }

    public String fullClassName() {
        return "com.duowan.NimoBuss.IncreaseRecommendationContent";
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
        jceDisplayer.display(this.slot, "slot");
        jceDisplayer.display(this.position, "position");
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
            IncreaseRecommendationContent other = (IncreaseRecommendationContent) obj;
            // Checks slot, then position, then effectiveTimeRange, returning false at the first
            // mismatch; lists are compared through JceUtil.equals.
            return !JceUtil.equals(this.slot, other.slot) ? false : (!JceUtil.equals(this.position, other.position) ? false : JceUtil.equals(this.effectiveTimeRange, other.effectiveTimeRange));
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, in the same order, so equal instances
        // produce equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.slot), JceUtil.hashCode(this.position), JceUtil.hashCode(this.effectiveTimeRange)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Slot falls back to its current value when tag 0 is absent.
        this.setSlot(jceInputStream.read(this.slot, 0, false));
        // The one-Integer sample gives the list read an element to model entries on; it is built
        // on the first call only.
        if (cache_position == null) {
            cache_position = new ArrayList();
            Integer integer = 0;
            cache_position.add(integer);
        }

        this.setPosition((ArrayList) jceInputStream.read(cache_position, 1, false));
        // A separate sample is kept for tag 2 even though both lists hold Integers.
        if (cache_effectiveTimeRange == null) {
            cache_effectiveTimeRange = new ArrayList();
            Integer integer = 0;
            cache_effectiveTimeRange.add(integer);
        }

        this.setEffectiveTimeRange((ArrayList) jceInputStream.read(cache_effectiveTimeRange, 2, false));
    }

    public ArrayList<Integer> getEffectiveTimeRange() {
        return this.effectiveTimeRange;
    }

    public void setEffectiveTimeRange(ArrayList<Integer> effectiveTimeRange) {
        this.effectiveTimeRange = effectiveTimeRange;
    }

    public ArrayList<Integer> getPosition() {
        return this.position;
    }

    public void setPosition(ArrayList<Integer> position) {
        this.position = position;
    }

    public int getSlot() {
        return this.slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.slot, 0);
        // Each null list is skipped, so an instance with position [3, 5] and a null time range
        // writes tags 0 and 1 only.
        if (this.position != null) {
            jceOutputStream.write(this.position, 1);
        }

        if (this.effectiveTimeRange != null) {
            jceOutputStream.write(this.effectiveTimeRange, 2);
        }

    }
}
