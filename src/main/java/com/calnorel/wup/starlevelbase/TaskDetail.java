/*
 * Holds one task record as a Jce struct. The record has integer settings, a list of RewardInfo, a
 * list of TaskElement, a title and a description string, and status and progress numbers. writeTo
 * and readFrom use tags 0 to 9 in the same order, and both must stay aligned with whatever peer
 * produces or consumes the bytes. writeToParcel and CREATOR carry the struct across Android
 * Parcels as one Jce-encoded byte array. The two static caches are shared one-element template
 * lists that readFrom uses to learn the element types of the nested lists.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TaskDetail extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template list holding a single RewardInfo, which tells the stream how to decode the elements
     * at tag 4. It is created lazily and shared by all instances.
     */
    static ArrayList<RewardInfo> cache_vReward;
    /**
     * Template list holding a single TaskElement, which tells the stream how to decode the
     * elements at tag 5. It is shared across instances in the same way.
     */
    static ArrayList<TaskElement> cache_vTaskElem;
    public int iTaskId = 0;

    public int iType = 0;

    public int iGetAwardMode = 0;

    public int iLoopLimit = 0;

    public ArrayList<RewardInfo> vReward = null;

    public ArrayList<TaskElement> vTaskElem = null;

    public String sTitle = "";

    public String sDesc = "";

    public int iStatus = 0;

    public int iProgress = 0;

    /**
     * Re-applies the field initializers through the setters. A new task therefore has zero
     * numbers, null lists, and empty rather than null strings.
     */
    public TaskDetail() {
        setITaskId(this.iTaskId);
        setIType(this.iType);
        setIGetAwardMode(this.iGetAwardMode);
        setILoopLimit(this.iLoopLimit);
        setVReward(this.vReward);
        setVTaskElem(this.vTaskElem);
        setSTitle(this.sTitle);
        setSDesc(this.sDesc);
        setIStatus(this.iStatus);
        setIProgress(this.iProgress);
    }

    /**
     * The setters assign the given references directly, so later changes to a passed list are
     * visible through this object.
     */
    public TaskDetail(int iTaskId, int iType, int iGetAwardMode, int iLoopLimit, ArrayList<RewardInfo> vReward, ArrayList<TaskElement> vTaskElem, String sTitle, String sDesc, int iStatus, int iProgress) {
        setITaskId(iTaskId);
        setIType(iType);
        setIGetAwardMode(iGetAwardMode);
        setILoopLimit(iLoopLimit);
        setVReward(vReward);
        setVTaskElem(vTaskElem);
        setSTitle(sTitle);
        setSDesc(sDesc);
        setIStatus(iStatus);
        setIProgress(iProgress);
    }

    /**
     * The shallow copy from Object.clone shares both vReward and vTaskElem with the original, so
     * changing a list through the clone also changes it for the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.iTaskId, "iTaskId");
        _ds.display(this.iType, "iType");
        _ds.display(this.iGetAwardMode, "iGetAwardMode");
        _ds.display(this.iLoopLimit, "iLoopLimit");
        _ds.display(this.vReward, "vReward");
        _ds.display(this.vTaskElem, "vTaskElem");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.sDesc, "sDesc");
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.iProgress, "iProgress");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof keeps subclass instances from ever being
        // equal to a TaskDetail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TaskDetail t = (TaskDetail) o;
        if (JceUtil.equals(this.iTaskId, t.iTaskId) && JceUtil.equals(this.iType, t.iType) && JceUtil.equals(this.iGetAwardMode, t.iGetAwardMode) && JceUtil.equals(this.iLoopLimit, t.iLoopLimit) && JceUtil.equals(this.vReward, t.vReward) && JceUtil.equals(this.vTaskElem, t.vTaskElem) && JceUtil.equals(this.sTitle, t.sTitle) && JceUtil.equals(this.sDesc, t.sDesc) && JceUtil.equals(this.iStatus, t.iStatus) && JceUtil.equals(this.iProgress, t.iProgress)) {
            return true;
        }
        return false;
    }

    public int getITaskId() {
        return this.iTaskId;
    }

    public void setITaskId(int iTaskId) {
        this.iTaskId = iTaskId;
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIGetAwardMode() {
        return this.iGetAwardMode;
    }

    public void setIGetAwardMode(int iGetAwardMode) {
        this.iGetAwardMode = iGetAwardMode;
    }

    public int getILoopLimit() {
        return this.iLoopLimit;
    }

    public void setILoopLimit(int iLoopLimit) {
        this.iLoopLimit = iLoopLimit;
    }

    public ArrayList<RewardInfo> getVReward() {
        return this.vReward;
    }

    public void setVReward(ArrayList<RewardInfo> vReward) {
        this.vReward = vReward;
    }

    public ArrayList<TaskElement> getVTaskElem() {
        return this.vTaskElem;
    }

    public void setVTaskElem(ArrayList<TaskElement> vTaskElem) {
        this.vTaskElem = vTaskElem;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int getIProgress() {
        return this.iProgress;
    }

    public void setIProgress(int iProgress) {
        this.iProgress = iProgress;
    }

    @Override
    public int hashCode() {
        // Combines exactly the ten fields that equals checks, which keeps the two methods
        // consistent for use in hash-based collections.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iTaskId), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iGetAwardMode), JceUtil.hashCode(this.iLoopLimit), JceUtil.hashCode(this.vReward), JceUtil.hashCode(this.vTaskElem), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iProgress)});
    }

    /**
     * Tags are read in ascending order to match writeTo. Numeric reads pass the current field
     * value as the fallback for an absent tag, and every result goes through its setter.
     */
    public void readFrom(JceInputStream _is) {
        setITaskId(_is.read(this.iTaskId, 0, false));
        setIType(_is.read(this.iType, 1, false));
        setIGetAwardMode(_is.read(this.iGetAwardMode, 2, false));
        setILoopLimit(_is.read(this.iLoopLimit, 3, false));
        // The first readFrom builds this template, and every later call reuses it instead of
        // allocating a new one.
        if (cache_vReward == null) {
            cache_vReward = new ArrayList();
            cache_vReward.add(new RewardInfo());
        }
        setVReward((ArrayList) _is.read((Object) cache_vReward, 4, false));
        if (cache_vTaskElem == null) {
            cache_vTaskElem = new ArrayList();
            cache_vTaskElem.add(new TaskElement());
        }
        setVTaskElem((ArrayList) _is.read((Object) cache_vTaskElem, 5, false));
        // Strings use readString, which, unlike the numeric reads, is given no fallback value.
        setSTitle(_is.readString(6, false));
        setSDesc(_is.readString(7, false));
        setIStatus(_is.read(this.iStatus, 8, false));
        setIProgress(_is.read(this.iProgress, 9, false));
    }

    /**
     * Numbers are always written, while a null list or string is skipped. For example, a task with
     * sDesc null and every other field set writes tags 0 to 6, then 8 and 9, with no tag 7.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iTaskId, 0);
        _os.write(this.iType, 1);
        _os.write(this.iGetAwardMode, 2);
        _os.write(this.iLoopLimit, 3);
        if (this.vReward != null) {
            _os.write(this.vReward, 4);
        }
        if (this.vTaskElem != null) {
            _os.write(this.vTaskElem, 5);
        }
        if (this.sTitle != null) {
            _os.write(this.sTitle, 6);
        }
        if (this.sDesc != null) {
            _os.write(this.sDesc, 7);
        }
        _os.write(this.iStatus, 8);
        _os.write(this.iProgress, 9);
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.TaskDetail";
    }

    public String className() {
        // Returns the struct's short dotted name, distinct from the Java path in fullClassName.
        return "Nimo.TaskDetail";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and puts the bytes into the Parcel as one array; the flag
     * argument plays no part.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<TaskDetail> CREATOR = new Creator<TaskDetail>() {
        // Reverses writeToParcel by wrapping the stored byte array in a Jce input stream and
        // decoding it into a new default instance. Numeric fields absent from the bytes keep their
        // zero defaults.
        public TaskDetail createFromParcel(Parcel parcel) {
            byte[] _os = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_os);
            TaskDetail _jce_ret = new TaskDetail();
            _jce_ret.readFrom(_is);
            return _jce_ret;
        }

        // Builds the array of the requested size that the Parcelable machinery fills; every slot
        // starts as null.
        public TaskDetail[] newArray(int size) {
            return new TaskDetail[size];
        }
    };
}
