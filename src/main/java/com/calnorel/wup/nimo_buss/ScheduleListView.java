/*
 * Wraps a single list of ScheduleView entries as a JCE struct that can also travel through an
 * Android Parcel. writeTo puts the list under tag 0, skipping it when null, and readFrom reads tag
 * 0 back using a shared one-element prototype list to learn the element type. writeToParcel and
 * CREATOR move the same JCE bytes as one byte array, so parcel transfer rests entirely on those
 * two methods.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ScheduleListView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared template list holding one ScheduleView, created on the first readFrom and then reused
     * by every instance.
     */
    static ArrayList<ScheduleView> cache_scheduleViewList;
    /**
     * Decodes the byte array written by writeToParcel into a new instance through readFrom.
     */
    public static final Creator<ScheduleListView> CREATOR = new Creator<ScheduleListView>() {
        public ScheduleListView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ScheduleListView view = new ScheduleListView();
            view.readFrom(jceInputStream);
            return view;
        }

        public ScheduleListView[] newArray(int size) {
            return new ScheduleListView[size];
        }
    };
    public ArrayList<ScheduleView> scheduleViewList = null;

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.scheduleViewList, "scheduleViewList");
    }

    /**
     * Two instances are equal when their lists match through JceUtil.equals; hashCode hashes that
     * same list, so the two stay consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            return JceUtil.equals(this.scheduleViewList, ((ScheduleListView) obj).scheduleViewList);
        }
        return false;
    }

    public ArrayList<ScheduleView> getScheduleViewList() {
        return this.scheduleViewList;
    }

    public String className() {
        return "NimoBuss.ScheduleListView";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ScheduleListView";
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.scheduleViewList)});
    }

    /**
     * Tag 0 is optional, and the list read back replaces the field as a whole.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_scheduleViewList == null) {
            cache_scheduleViewList = new ArrayList();
            cache_scheduleViewList.add(new ScheduleView());
        }
        setScheduleViewList((ArrayList) jceInputStream.read(cache_scheduleViewList, 0, false));
    }

    public void setScheduleViewList(ArrayList<ScheduleView> scheduleViewList) {
        this.scheduleViewList = scheduleViewList;
    }

    /**
     * A null list writes nothing, so the encoded struct is then empty.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.scheduleViewList != null) {
            jceOutputStream.write(this.scheduleViewList, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public ScheduleListView() {
        setScheduleViewList(this.scheduleViewList);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public ScheduleListView(ArrayList<ScheduleView> scheduleViewList) {
        setScheduleViewList(scheduleViewList);
    }
}
