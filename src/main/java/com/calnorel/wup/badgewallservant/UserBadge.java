/*
 * Describes one badge held by a user: the badge struct, its task struct, an int state, two long
 * timestamps and an integer tag list. Jce tags run from 0 to 5 in that order, and writeTo and
 * readFrom must keep the same numbering. Null object fields are left out when writing, and every
 * field is optional when reading. Static cache templates, created on first read, give the stream
 * the types for the nested structs and for the list elements. Parcel transport stores the same Jce
 * encoding as a byte array.
 */
package com.calnorel.wup.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserBadge extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances; it only tells the stream to decode tag 0 as a BadgeInfo.
     */
    static BadgeInfo cacheTBadge = null;
    /**
     * Shared template that lets the stream decode tag 1 as a BadgeTaskInfo.
     */
    static BadgeTaskInfo cacheTBadgeTask = null;
    /**
     * Filled with one Integer on first read, so the stream decodes tag 5 as a list of Integer.
     */
    static ArrayList<Integer> cacheVTag = null;
    /**
     * Restores a UserBadge from the byte array that writeToParcel stores, by running readFrom over
     * it.
     */
    public static final Parcelable.Creator<UserBadge> CREATOR = new Parcelable.Creator<UserBadge>() {
        @Override
        public UserBadge createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            UserBadge _t = new UserBadge();
            _t.readFrom(is);
            return _t;
        }

        @Override
        public UserBadge[] newArray(int size) {
            return new UserBadge[size];
        }
    };
    public BadgeInfo tBadge = null;
    public BadgeTaskInfo tBadgeTask = null;
    public int iLightStat = 0;
    public long lGetTimestamp = 0;
    public long lLightTimestamp = 0;
    /**
     * Null by default; writeTo emits tag 5 only after a list has been set.
     */
    public ArrayList<Integer> vTag = null;

    /**
     * The setters reassign each field's own default, so a new instance has null structs, zero
     * numbers and a null list.
     */
    public UserBadge() {
        setTBadge(this.tBadge);
        setTBadgeTask(this.tBadgeTask);
        setILightStat(this.iLightStat);
        setLGetTimestamp(this.lGetTimestamp);
        setLLightTimestamp(this.lLightTimestamp);
        setVTag(this.vTag);
    }

    /**
     * Stores the given references directly, so later changes to the passed list or structs are
     * visible through this object.
     */
    public UserBadge(BadgeInfo tBadge, BadgeTaskInfo tBadgeTask, int iLightStat, long lGetTimestamp, long lLightTimestamp, ArrayList<Integer> vTag) {
        setTBadge(tBadge);
        setTBadgeTask(tBadgeTask);
        setILightStat(iLightStat);
        setLGetTimestamp(lGetTimestamp);
        setLLightTimestamp(lLightTimestamp);
        setVTag(vTag);
    }

    public String className() {
        return "Nimo.UserBadge";
    }

    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.UserBadge";
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Null nested structs are skipped; the int and the two longs below are always written,
        // even when zero.
        if (this.tBadge != null) {
            os.write(this.tBadge, 0);
        }
        if (this.tBadgeTask != null) {
            os.write(this.tBadgeTask, 1);
        }
        os.write(this.iLightStat, 2);
        os.write(this.lGetTimestamp, 3);
        os.write(this.lLightTimestamp, 4);
        if (this.vTag != null) {
            // The tag list is written under tag 5, and readFrom reads the same tag using the
            // Integer template.
            os.write(this.vTag, 5);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tBadge, "tBadge");
        _ds.display(this.tBadgeTask, "tBadgeTask");
        _ds.display(this.iLightStat, "iLightStat");
        _ds.display(this.lGetTimestamp, "lGetTimestamp");
        _ds.display(this.lLightTimestamp, "lLightTimestamp");
        _ds.display(this.vTag, "vTag");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserBadge _class = (UserBadge) o;
        // Checks all six fields in declaration order; two badges are equal only if each field
        // matches under JceUtil.equals.
        if (!JceUtil.equals(this.tBadge, _class.tBadge) || !JceUtil.equals(this.tBadgeTask, _class.tBadgeTask) || !JceUtil.equals(this.iLightStat, _class.iLightStat) || !JceUtil.equals(this.lGetTimestamp, _class.lGetTimestamp) || !JceUtil.equals(this.lLightTimestamp, _class.lLightTimestamp) || !JceUtil.equals(this.vTag, _class.vTag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so objects that compare equal hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tBadge), JceUtil.hashCode(this.tBadgeTask), JceUtil.hashCode(this.iLightStat), JceUtil.hashCode(this.lGetTimestamp), JceUtil.hashCode(this.lLightTimestamp), JceUtil.hashCode(this.vTag)});
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies references, so the clone shares tBadge, tBadgeTask and vTag with
            // the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The templates are created once and shared by all later reads in every instance.
        if (cacheTBadge == null) {
            cacheTBadge = new BadgeInfo();
        }
        setTBadge((BadgeInfo) is.read(cacheTBadge, 0, false));
        if (cacheTBadgeTask == null) {
            cacheTBadgeTask = new BadgeTaskInfo();
        }
        setTBadgeTask((BadgeTaskInfo) is.read(cacheTBadgeTask, 1, false));
        // Passing the current iLightStat as the default keeps the existing value when tag 2 is
        // absent; tags 3 and 4 work the same way for the two timestamps.
        setILightStat(is.read(this.iLightStat, 2, false));
        setLGetTimestamp(is.read(this.lGetTimestamp, 3, false));
        setLLightTimestamp(is.read(this.lLightTimestamp, 4, false));
        if (cacheVTag == null) {
            cacheVTag = new ArrayList<>();
            // The 0 added here is never used as data; it only makes the list's element type
            // Integer for the stream.
            cacheVTag.add(0);
        }
        // The raw cast matches the Integer elements set up by the template list.
        setVTag((ArrayList) is.read(cacheVTag, 5, false));
    }

    public BadgeInfo getTBadge() {
        return this.tBadge;
    }

    public void setTBadge(BadgeInfo tBadge) {
        this.tBadge = tBadge;
    }

    public BadgeTaskInfo getTBadgeTask() {
        return this.tBadgeTask;
    }

    public void setTBadgeTask(BadgeTaskInfo tBadgeTask) {
        this.tBadgeTask = tBadgeTask;
    }

    public int getILightStat() {
        return this.iLightStat;
    }

    public void setILightStat(int iLightStat) {
        this.iLightStat = iLightStat;
    }

    public long getLGetTimestamp() {
        return this.lGetTimestamp;
    }

    public void setLGetTimestamp(long lGetTimestamp) {
        this.lGetTimestamp = lGetTimestamp;
    }

    public long getLLightTimestamp() {
        return this.lLightTimestamp;
    }

    public void setLLightTimestamp(long lLightTimestamp) {
        this.lLightTimestamp = lLightTimestamp;
    }

    public ArrayList<Integer> getVTag() {
        return this.vTag;
    }

    public void setVTag(ArrayList<Integer> vTag) {
        this.vTag = vTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        // The parcel carries exactly the bytes writeTo produces, so CREATOR can decode them with
        // readFrom.
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
