/*
 * Wraps a list of ActivityVo entries for a home activity response and encodes it as the single JCE
 * tag 0. readFrom uses a static one-element prototype list to tell the stream the element type.
 * writeTo omits the tag when the list is null. The Parcelable path runs both methods through a
 * parcel byte array.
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

public class HomeActivityRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype list whose single ActivityVo tells the stream how to decode each element; it is
     * built on the first decode and shared by every instance after that.
     */
    static ArrayList<ActivityVo> cache_activityList;
    public ArrayList<ActivityVo> activityList = null;
    public static final Creator<HomeActivityRsp> CREATOR = new Creator<HomeActivityRsp>() {
        public HomeActivityRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            HomeActivityRsp tmp = new HomeActivityRsp();
            tmp.readFrom(is);
            return tmp;
        }

        public HomeActivityRsp[] newArray(int size) {
            return new HomeActivityRsp[size];
        }
    };

    /**
     * Starts with a null list rather than an empty one, so writeTo emits nothing for tag 0 until a
     * list is set.
     */
    public HomeActivityRsp() {
        this.setActivityList(null);
    }

    public HomeActivityRsp(ArrayList<ActivityVo> activityList) {
        this.setActivityList(activityList);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.activityList, "activityList");
    }

    /**
     * Equal only to an object of exactly this class whose list compares equal through JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            HomeActivityRsp other = (HomeActivityRsp) obj;
            return JceUtil.equals(this.activityList, other.activityList);
        } else {
            return false;
        }
    }

    public ArrayList<ActivityVo> getActivityList() {
        return this.activityList;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.activityList)});
    }

    /**
     * Tag 0 is optional. The raw ArrayList cast is needed because the generic read returns Object.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_activityList == null) {
            cache_activityList = new ArrayList<>();
            ActivityVo vo = new ActivityVo();
            cache_activityList.add(vo);
        }

        this.setActivityList((ArrayList) jceInputStream.read(cache_activityList, 0, false));
    }

    public void setActivityList(ArrayList<ActivityVo> activityList) {
        this.activityList = activityList;
    }

    /**
     * A null list is skipped entirely, so the output then carries no tag 0; an empty list is still
     * written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.activityList) {
            jceOutputStream.write(this.activityList, 0);
        }
    }

    /**
     * Serializes through writeTo and hands the bytes to the parcel as one array, which CREATOR
     * decodes again.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "NimoBuss.HomeActivityRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.HomeActivityRsp";
    }
}
