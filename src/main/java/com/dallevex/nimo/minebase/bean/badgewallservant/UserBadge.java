/*
 * Holds one user badge record (badge info, task info, a light state, two timestamps and a list of
 * integer tags) and converts it to and from the Jce tagged binary form. readFrom and writeTo use
 * the same tags, 0 to 5, in the same field order, so a record written by writeTo reads back field
 * for field. The Parcelable path reuses that same encoding: writeToParcel stores the encoded bytes
 * as one Parcel byte array, and CREATOR decodes them again. equals and hashCode both cover all six
 * fields through JceUtil.
 */
package com.dallevex.nimo.minebase.bean.badgewallservant;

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

    public static final Creator<UserBadge> CREATOR = new Creator<UserBadge>() {
        @Override
        public UserBadge createFromParcel(Parcel source) {
            // Reads back the single byte array written by writeToParcel and decodes it with
            // readFrom into a new instance, so the two methods must stay matched.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UserBadge userBadgeTemp = new UserBadge();
            userBadgeTemp.readFrom(jceInputStream);
            return userBadgeTemp;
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
    public ArrayList<Integer> vTag = null;

    /**
     * Runs each setter with the field's own initial value, so a new object has null objects and
     * zero numbers.
     */
    public UserBadge() {
        setTBadge(tBadge);
        setTBadgeTask(tBadgeTask);
        setILightStat(iLightStat);
        setLGetTimestamp(lGetTimestamp);
        setLLightTimestamp(lLightTimestamp);
        setVTag(vTag);
    }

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
    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies field references, so the copy shares the badge, task and tag
            // list objects with this instance.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tBadge, "tBadge");
        jceDisplayer.display(this.tBadgeTask, "tBadgeTask");
        jceDisplayer.display(this.iLightStat, "iLightStat");
        jceDisplayer.display(this.lGetTimestamp, "lGetTimestamp");
        jceDisplayer.display(this.lLightTimestamp, "lLightTimestamp");
        jceDisplayer.display(this.vTag, "vTag");
    }

    @Override
    public boolean equals(Object o) {
        boolean flag = false;
        if (this == o) {
            return true;
        }
        // The exact class comparison means an instance of a subclass never equals a UserBadge,
        // even with the same field values.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        UserBadge userBadge = (UserBadge) o;
        if (JceUtil.equals(this.tBadge, userBadge.tBadge) &&
                JceUtil.equals(this.tBadgeTask, userBadge.tBadgeTask) &&
                JceUtil.equals(this.iLightStat, userBadge.iLightStat) &&
                JceUtil.equals(this.lGetTimestamp, userBadge.lGetTimestamp) &&
                JceUtil.equals(this.lLightTimestamp, userBadge.lLightTimestamp) &&
                JceUtil.equals(this.vTag, userBadge.vTag)) {
            flag = true;
        }
        return flag;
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

    public BadgeInfo getTBadge() {
        return tBadge;
    }

    public void setTBadge(BadgeInfo tBadge) {
        this.tBadge = tBadge;
    }

    public BadgeTaskInfo getTBadgeTask() {
        return tBadgeTask;
    }

    public void setTBadgeTask(BadgeTaskInfo tBadgeTask) {
        this.tBadgeTask = tBadgeTask;
    }

    public ArrayList<Integer> getVTag() {
        return this.vTag;
    }

    public void setVTag(ArrayList<Integer> vTag) {
        this.vTag = vTag;
    }

    @Override
    public int hashCode() {
        // Combines the six field hashes in the same order equals compares them, so equal records
        // give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tBadge), JceUtil.hashCode(this.tBadgeTask), JceUtil.hashCode(this.iLightStat), JceUtil.hashCode(this.lGetTimestamp), JceUtil.hashCode(this.lLightTimestamp), JceUtil.hashCode(this.vTag)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static prototype is passed to read as the value for tag 0 and gives it the struct
        // type to decode into. It is created once and shared by every instance.
        if (cache_tBadge == null) {
            cache_tBadge = new BadgeInfo();
        }
        setTBadge((BadgeInfo) jceInputStream.read(cache_tBadge, 0, false));

        if (cache_tBadgeTask == null) {
            cache_tBadgeTask = new BadgeTaskInfo();
        }
        setTBadgeTask((BadgeTaskInfo) jceInputStream.read(cache_tBadgeTask, 1, false));

        // Each read passes false as the required flag, matching writeTo, which may leave out the
        // object fields.
        setILightStat(jceInputStream.read(this.iLightStat, 2, false));
        setLGetTimestamp(jceInputStream.read(this.lGetTimestamp, 3, false));
        setLLightTimestamp(jceInputStream.read(this.lLightTimestamp, 4, false));
        // The prototype list holds one Integer so that the read of tag 5 has an element type for
        // the vector.
        if (cache_vTag == null) {
            cache_vTag = new ArrayList<>();
            Integer num = 0;
            cache_vTag.add(num);
        }
        setVTag((ArrayList<Integer>) jceInputStream.read(cache_vTag, 5, false));
    }

    /**
     * Static prototypes used only by readFrom, shared across all UserBadge instances.
     */
    static BadgeInfo cache_tBadge;

    static BadgeTaskInfo cache_tBadgeTask;


    static ArrayList<Integer> cache_vTag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes with writeTo and stores the result as one byte array; createFromParcel expects
        // exactly that layout.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        dest.writeByteArray(output.toByteArray());
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null objects are skipped, so tags 0, 1 and 5 can be absent from the output, while tags 2
        // to 4 are always written, as zero if unset.
        BadgeInfo badgeInfo = this.tBadge;
        if (badgeInfo != null) {
            jceOutputStream.write(badgeInfo, 0);
        }

        BadgeTaskInfo badgeTaskInfo = this.tBadgeTask;
        if (badgeTaskInfo != null) {
            jceOutputStream.write(badgeTaskInfo, 1);
        }

        jceOutputStream.write(this.iLightStat, 2);
        jceOutputStream.write(this.lGetTimestamp, 3);
        jceOutputStream.write(this.lLightTimestamp, 4);
        ArrayList<Integer> arrayList = this.vTag;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 5);
        }
    }
}
