/*
 * Holds the state of an activity panel as eight numeric fields and converts it between Jce binary
 * form and Android parcels. writeTo emits every field at a fixed tag from 0 to 7, and readFrom
 * reads the same tags back as optional values. The parcel methods carry the Jce bytes as one byte
 * array, so a parcel round trip and a Jce round trip use the same encoding. equals, hashCode and
 * display each cover all eight fields.
 */
package com.calnorel.wup.birthdayactivityv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BirthdayActivityPanelInfoData extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<BirthdayActivityPanelInfoData> CREATOR = new Creator<BirthdayActivityPanelInfoData>() {
        // Decodes the single byte array written by writeToParcel; a parcel laid out any other way
        // will not match.
        public BirthdayActivityPanelInfoData createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            BirthdayActivityPanelInfoData tmp = new BirthdayActivityPanelInfoData();
            tmp.readFrom(jceInputStream);
            return tmp;
        }

        public BirthdayActivityPanelInfoData[] newArray(int size) {
            return new BirthdayActivityPanelInfoData[size];
        }
    };
    /**
     * Declared here alphabetically, but the wire order is panelStatus 0, type 1, rank 2,
     * curTaskValue 3, targetTaskValue 4, taskLevel 5, activityStatus 6, activityStatusChange 7;
     * the tag numbers, not this order, decide the encoding.
     */
    public int activityStatus;
    public int activityStatusChange;
    public double curTaskValue;
    public int panelStatus;
    public int rank;
    public double targetTaskValue;
    public int taskLevel;
    public int type;

    /**
     * Every field defaults to zero; since all are primitives, even a default object writes all
     * eight tags.
     */
    public BirthdayActivityPanelInfoData() {
        this.panelStatus = 0;
        this.type = 0;
        this.rank = 0;
        this.curTaskValue = 0.0d;
        this.targetTaskValue = 0.0d;
        this.taskLevel = 0;
        this.activityStatus = 0;
        this.activityStatusChange = 0;
        setPanelStatus(this.panelStatus);
        setType(this.type);
        setRank(this.rank);
        setCurTaskValue(this.curTaskValue);
        setTargetTaskValue(this.targetTaskValue);
        setTaskLevel(this.taskLevel);
        setActivityStatus(this.activityStatus);
        setActivityStatusChange(this.activityStatusChange);
    }

    /**
     * Argument order follows tag order, not field declaration order, so swapping two int arguments
     * compiles silently but stores values under the wrong tags.
     */
    public BirthdayActivityPanelInfoData(int panelStatus, int type, int rank, double curTaskValue, double targetTaskValue, int taskLevel, int activityStatus, int activityStatusChange) {
        this.panelStatus = 0;
        this.type = 0;
        this.rank = 0;
        this.curTaskValue = 0.0d;
        this.targetTaskValue = 0.0d;
        this.taskLevel = 0;
        this.activityStatus = 0;
        this.activityStatusChange = 0;
        setPanelStatus(panelStatus);
        setType(type);
        setRank(rank);
        setCurTaskValue(curTaskValue);
        setTargetTaskValue(targetTaskValue);
        setTaskLevel(taskLevel);
        setActivityStatus(activityStatus);
        setActivityStatusChange(activityStatusChange);
    }

    /**
     * No null checks are needed because every field is primitive; each tag here must keep the same
     * number in readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.panelStatus, 0);
        jceOutputStream.write(this.type, 1);
        jceOutputStream.write(this.rank, 2);
        jceOutputStream.write(this.curTaskValue, 3);
        jceOutputStream.write(this.targetTaskValue, 4);
        jceOutputStream.write(this.taskLevel, 5);
        jceOutputStream.write(this.activityStatus, 6);
        jceOutputStream.write(this.activityStatusChange, 7);
    }

    /**
     * Each read passes the field's current value as the fallback for a missing optional tag, so an
     * input with only tags 0 to 3 leaves taskLevel, activityStatus and activityStatusChange at
     * their prior values, zero on a fresh object.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setPanelStatus(jceInputStream.read(this.panelStatus, 0, false));
        setType(jceInputStream.read(this.type, 1, false));
        setRank(jceInputStream.read(this.rank, 2, false));
        setCurTaskValue(jceInputStream.read(this.curTaskValue, 3, false));
        setTargetTaskValue(jceInputStream.read(this.targetTaskValue, 4, false));
        setTaskLevel(jceInputStream.read(this.taskLevel, 5, false));
        setActivityStatus(jceInputStream.read(this.activityStatus, 6, false));
        setActivityStatusChange(jceInputStream.read(this.activityStatusChange, 7, false));
    }

    /**
     * Schema-level name, as opposed to the Java class name from fullClassName.
     */
    public String className() {
        return "NimoRankActivity.BirthdayActivityPanelInfoData";
    }

    /**
     * Writes the fields in tag order, each under its own label, at the given indent level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.panelStatus, "panelStatus");
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.rank, "rank");
        jceDisplayer.display(this.curTaskValue, "curTaskValue");
        jceDisplayer.display(this.targetTaskValue, "targetTaskValue");
        jceDisplayer.display(this.taskLevel, "taskLevel");
        jceDisplayer.display(this.activityStatus, "activityStatus");
        jceDisplayer.display(this.activityStatusChange, "activityStatusChange");
    }

    /**
     * Compares all eight fields through JceUtil.equals, and also requires the exact same class, so
     * a subclass instance is never equal to this one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BirthdayActivityPanelInfoData tmp = (BirthdayActivityPanelInfoData) obj;
        if (!JceUtil.equals(this.panelStatus, tmp.panelStatus) || !JceUtil.equals(this.type, tmp.type) || !JceUtil.equals(this.rank, tmp.rank) || !JceUtil.equals(this.curTaskValue, tmp.curTaskValue) || !JceUtil.equals(this.targetTaskValue, tmp.targetTaskValue) || !JceUtil.equals(this.taskLevel, tmp.taskLevel) || !JceUtil.equals(this.activityStatus, tmp.activityStatus) || !JceUtil.equals(this.activityStatusChange, tmp.activityStatusChange)) {
            return false;
        }
        return true;
    }

    public int getPanelStatus() {
        return this.panelStatus;
    }

    public void setPanelStatus(int panelStatus) {
        this.panelStatus = panelStatus;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getCurTaskValue() {
        return this.curTaskValue;
    }

    public void setCurTaskValue(double curTaskValue) {
        this.curTaskValue = curTaskValue;
    }

    public double getTargetTaskValue() {
        return this.targetTaskValue;
    }

    public void setTargetTaskValue(double targetTaskValue) {
        this.targetTaskValue = targetTaskValue;
    }

    public int getTaskLevel() {
        return this.taskLevel;
    }

    public void setTaskLevel(int taskLevel) {
        this.taskLevel = taskLevel;
    }

    public int getActivityStatus() {
        return this.activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public int getActivityStatusChange() {
        return this.activityStatusChange;
    }

    public void setActivityStatusChange(int activityStatusChange) {
        this.activityStatusChange = activityStatusChange;
    }

    /**
     * Arrays.hashCode folds the eight per-field hashes as result = 31*result + h starting from 1;
     * if every field hashed to 0 the exact value would be 31^8 = 852891037441, which wraps in int
     * arithmetic to -1807454463.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.panelStatus), JceUtil.hashCode(this.type), JceUtil.hashCode(this.rank),
                JceUtil.hashCode(this.curTaskValue), JceUtil.hashCode(this.targetTaskValue), JceUtil.hashCode(this.taskLevel),
                JceUtil.hashCode(this.activityStatus), JceUtil.hashCode(this.activityStatusChange)});
    }

    /**
     * Returns null instead of throwing if the inherited clone fails.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; all eight fields travel inside one Jce-encoded byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.birthdayactivityv2.BirthdayActivityPanelInfoData";
    }
}
