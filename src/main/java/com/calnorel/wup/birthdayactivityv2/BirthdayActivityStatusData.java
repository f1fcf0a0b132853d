/*
 * Holds the result of a birthday-activity status query: a user view, a time-zone offset as a
 * float, a list of per-activity status items, and a system time. It encodes to and from JCE with
 * tags 0 to 3. Its Parcel form wraps that same encoding in one byte array, so the nested user view
 * and list items travel inside it. The two static caches are shared type templates used only while
 * decoding.
 */
package com.calnorel.wup.birthdayactivityv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class BirthdayActivityStatusData extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the byte array written by writeToParcel. Nested list items and the user view are
     * rebuilt along with the outer object.
     */
    public static final Parcelable.Creator<BirthdayActivityStatusData> CREATOR = new Parcelable.Creator<BirthdayActivityStatusData>() {
        public BirthdayActivityStatusData createFromParcel(Parcel p) {
            byte[] b = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(b);
            BirthdayActivityStatusData d = new BirthdayActivityStatusData();
            d.readFrom(is);
            return d;
        }

        public BirthdayActivityStatusData[] newArray(int x) {
            return new BirthdayActivityStatusData[x];
        }
    };
    /**
     * One-element list whose single entry tells the JCE reader the element type of the list at tag
     * 2. It is built lazily on first read and shared by every instance.
     */
    static ArrayList<BirthdayActivityStatusItem> cache_statusList;
    static SimpleUserInfoView cache_userInfo;
    public ArrayList<BirthdayActivityStatusItem> statusList = null;
    public long sysTime = 0;
    public float timeZone = 0.0f;
    public SimpleUserInfoView userInfo = null;

    /**
     * Keeps the defaults: null user view, null status list, and zero time zone and system time.
     */
    public BirthdayActivityStatusData() {
        setUserInfo(this.userInfo);
        setTimeZone(this.timeZone);
        setStatusList(this.statusList);
        setSysTime(this.sysTime);
    }

    public BirthdayActivityStatusData(SimpleUserInfoView userInfo, float timeZone, ArrayList<BirthdayActivityStatusItem> statusList, long sysTime) {
        setUserInfo(userInfo);
        setTimeZone(timeZone);
        setStatusList(statusList);
        setSysTime(sysTime);
    }

    public String className() {
        return "NimoRankActivity.BirthdayActivityStatusData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.birthdayactivityv2.BirthdayActivityStatusData";
    }

    /**
     * Shallow copy, so the clone shares statusList and userInfo with the original. Changing the
     * list through either object is visible through both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer sp = new JceDisplayer(sb, level);
        sp.display(this.userInfo, "userInfo");
        sp.display(this.timeZone, "timeZone");
        sp.display(this.statusList, "statusList");
        sp.display(this.sysTime, "sysTime");
    }

    /**
     * Equal only when userInfo, timeZone, statusList and sysTime all match under JceUtil.equals;
     * the status lists are compared as part of that check.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BirthdayActivityStatusData other = (BirthdayActivityStatusData) o;
        if (!JceUtil.equals(this.userInfo, other.userInfo) || !JceUtil.equals(this.timeZone, other.timeZone) || !JceUtil.equals(this.statusList, other.statusList) || !JceUtil.equals(this.sysTime, other.sysTime)) {
            z = false;
        }
        return z;
    }

    /**
     * Hashes the same four fields in the same order as equals; keep the two in step when fields
     * change.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userInfo), JceUtil.hashCode(this.timeZone), JceUtil.hashCode(this.statusList), JceUtil.hashCode(this.sysTime)});
    }

    public SimpleUserInfoView getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(SimpleUserInfoView userInfo) {
        this.userInfo = userInfo;
    }

    public float getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(float timeZone) {
        this.timeZone = timeZone;
    }

    public ArrayList<BirthdayActivityStatusItem> getStatusList() {
        return this.statusList;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show up here and
     * in anything encoded afterwards.
     */
    public void setStatusList(ArrayList<BirthdayActivityStatusItem> statusList) {
        this.statusList = statusList;
    }

    public long getSysTime() {
        return this.sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * A null userInfo or statusList is left out, while timeZone and sysTime are always written. A
     * default instance therefore encodes only tags 1 and 3.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.userInfo != null) {
            _os.write(this.userInfo, 0);
        }
        _os.write(this.timeZone, 1);
        if (this.statusList != null) {
            _os.write(this.statusList, 2);
        }
        _os.write(this.sysTime, 3);
    }

    /**
     * Reads tags 0 to 3 in ascending order, each as optional, matching writeTo. The struct and
     * list reads use the static caches as type templates; the primitives use the current field
     * values as fallbacks.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_userInfo == null) {
            cache_userInfo = new SimpleUserInfoView();
        }
        setUserInfo((SimpleUserInfoView) _is.read(cache_userInfo, 0, false));
        setTimeZone(_is.read(this.timeZone, 1, false));
        // The single item added here tells the reader to decode each entry at tag 2 as a
        // BirthdayActivityStatusItem.
        if (cache_statusList == null) {
            cache_statusList = new ArrayList<>();
            cache_statusList.add(new BirthdayActivityStatusItem());
        }
        setStatusList((ArrayList) _is.read(cache_statusList, 2, false));
        setSysTime(_is.read(this.sysTime, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the bytes as one array for createFromParcel to decode.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        p.writeByteArray(jos.toByteArray());
    }
}
