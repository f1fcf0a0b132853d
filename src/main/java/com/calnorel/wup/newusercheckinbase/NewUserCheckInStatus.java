/*
 * Holds check-in progress nested in GetNewUserCheckInStatusRsp: a current day value, a list of
 * NewUserCheckInData days and a text, under JCE tags 0, 1 and 2. Reading the list decodes
 * NewUserCheckInData and, inside it, NewUserCheckInReward, so the three classes decode as one
 * tree. Parcel transport runs the same encoding through a byte array.
 */
package com.calnorel.wup.newusercheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class NewUserCheckInStatus extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template list created by the first readFrom and shared by all instances; its single
     * NewUserCheckInData names the element type of the list at tag 1.
     */
    static ArrayList<NewUserCheckInData> cache_vData;
    public static final Parcelable.Creator<NewUserCheckInStatus> CREATOR = new Parcelable.Creator<NewUserCheckInStatus>() {
        public NewUserCheckInStatus createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            NewUserCheckInStatus newUserCheckInStatus = new NewUserCheckInStatus();
            newUserCheckInStatus.readFrom(jceInputStream);
            return newUserCheckInStatus;
        }

        public NewUserCheckInStatus[] newArray(int size) {
            return new NewUserCheckInStatus[size];
        }
    };
    public int iNowDay = 0;
    public String sDesc = "";
    public ArrayList<NewUserCheckInData> vData = null;

    public int describeContents() {
        return 0;
    }

    /**
     * Starts with iNowDay at 0, an empty text and no day list.
     */
    public NewUserCheckInStatus() {
        setINowDay(this.iNowDay);
        setVData(this.vData);
        setSDesc(this.sDesc);
    }

    public NewUserCheckInStatus(int nowDay, ArrayList<NewUserCheckInData> data, String desc) {
        setINowDay(nowDay);
        setVData(data);
        setSDesc(desc);
    }

    /**
     * The day list and the text are skipped when null, while iNowDay is always written; each list
     * element is written with its own NewUserCheckInData tags.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iNowDay, 0);
        if (this.vData != null) {
            jceOutputStream.write(this.vData, 1);
        }
        if (this.sDesc != null) {
            jceOutputStream.write(this.sDesc, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        setINowDay(jceInputStream.read(this.iNowDay, 0, false));
        // Creating the template on first use lets readFrom work before any NewUserCheckInData
        // exists.
        if (cache_vData == null) {
            cache_vData = new ArrayList<>();
            cache_vData.add(new NewUserCheckInData());
        }
        // The decoded list is cast unchecked and replaces vData; the text is then read from tag 2.
        setVData((ArrayList) jceInputStream.read(cache_vData, 1, false));
        setSDesc(jceInputStream.readString(2, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iNowDay, "iNowDay");
        jceDisplayer.display(this.vData, "vData");
        jceDisplayer.display(this.sDesc, "sDesc");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewUserCheckInStatus newUserCheckInStatus = (NewUserCheckInStatus) obj;
        // Lists match by content through JceUtil.equals, which compares element by element with
        // NewUserCheckInData.equals.
        if (!JceUtil.equals(this.iNowDay, newUserCheckInStatus.iNowDay) || !JceUtil.equals(this.vData, newUserCheckInStatus.vData) || !JceUtil.equals(this.sDesc, newUserCheckInStatus.sDesc)) {
            return false;
        }
        return true;
    }

    public String className() {
        return "Nimo.NewUserCheckInStatus";
    }

    /**
     * A shallow copy, so the clone shares the vData list and every day object in it.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes the writeTo bytes as one array so that CREATOR can decode them with readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.NewUserCheckInStatus";
    }

    /**
     * Uses the same three fields as equals, so equal statuses hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iNowDay), JceUtil.hashCode(this.vData), JceUtil.hashCode(this.sDesc)});
    }

    public int getINowDay() {
        return this.iNowDay;
    }

    public void setINowDay(int iNowDay) {
        this.iNowDay = iNowDay;
    }

    public ArrayList<NewUserCheckInData> getVData() {
        return this.vData;
    }

    public void setVData(ArrayList<NewUserCheckInData> vData) {
        this.vData = vData;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }
}
