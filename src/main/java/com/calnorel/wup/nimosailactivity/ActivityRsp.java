/*
 * Holds a list of ActivityVo records as a JCE struct at tag 0 and lets it cross process boundaries
 * as an Android Parcel. Encoding runs writeTo and stores the bytes in the Parcel as one array.
 * Decoding runs the other way: the byte array goes into a JceInputStream and then through
 * readFrom. The static cachedActivities list is shared across all instances and only tells the
 * decoder which element type to build.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ActivityRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Built on the first decode with one default ActivityVo in it; it is a type template, not a
     * decoded result.
     */
    static ArrayList<ActivityVo> cachedActivities = null;
    public ArrayList<ActivityVo> activities = null;

    public String className() {
        return "NimoSailActivity.ActivityRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.ActivityRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.activities, "activities");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality depends only on the list, compared through JceUtil.
        return JceUtil.equals(this.activities, ((ActivityRsp) obj).activities);
    }

    public int hashCode() {
        // One field hash a gives 31+a under Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.activities)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is created only when the first decode needs it.
        if (cachedActivities == null) {
            cachedActivities = new ArrayList<>();
            cachedActivities.add(new ActivityVo());
        }
        // Tag 0 is optional, and the list the stream returns replaces activities.
        setActivities((ArrayList) jceInputStream.read(cachedActivities, 0, false));
    }

    public static final Parcelable.Creator<ActivityRsp> CREATOR = new Parcelable.Creator<ActivityRsp>() {
        @Override
        public ActivityRsp[] newArray(int size) {
            return new ActivityRsp[size];
        }

        @Override
        public ActivityRsp createFromParcel(Parcel p) {
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            // The new instance starts with a null list, so a byte array without tag 0 is read
            // against that default.
            ActivityRsp res = new ActivityRsp();
            res.readFrom(jceInputStream);
            return res;
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public ActivityRsp() {
        // activities stays null until it is set or decoded.
        setActivities(this.activities);
    }

    public ActivityRsp(ArrayList<ActivityVo> activities) {
        setActivities(activities);
    }

    public void setActivities(ArrayList<ActivityVo> activities) {
        this.activities = activities;
    }

    public ArrayList<ActivityVo> getActivities() {
        return this.activities;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing, so the encoded struct is empty and decodes with tag 0
        // absent.
        if (this.activities != null) {
            jceOutputStream.write(this.activities, 0);
        }
    }
}
