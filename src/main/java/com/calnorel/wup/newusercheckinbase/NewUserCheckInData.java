/*
 * Describes one check-in day as a day number, a status and a list of NewUserCheckInReward entries,
 * encoded under JCE tags 0, 1 and 3. NewUserCheckInStatus keeps a list of these, so this struct is
 * decoded as an element of that list. Parcel transport reuses the same writeTo and readFrom
 * encoding through a byte array.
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

public class NewUserCheckInData extends JceStruct implements Cloneable, Parcelable {
    /**
     * A one-element list shared by every readFrom; its NewUserCheckInReward shows the stream which
     * element type to decode for the list at tag 3.
     */
    static ArrayList<NewUserCheckInReward> cache_vReward;
    public static final Parcelable.Creator<NewUserCheckInData> CREATOR = new Parcelable.Creator<NewUserCheckInData>() {
        public NewUserCheckInData createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            NewUserCheckInData newUserCheckInData = new NewUserCheckInData();
            newUserCheckInData.readFrom(jceInputStream);
            return newUserCheckInData;
        }

        public NewUserCheckInData[] newArray(int size) {
            return new NewUserCheckInData[size];
        }
    };
    public int iCheckInStatus = 0;
    public int iDay = 0;
    public ArrayList<NewUserCheckInReward> vReward = null;

    public int describeContents() {
        return 0;
    }

    /**
     * Starts with day and status at 0 and no reward list.
     */
    public NewUserCheckInData() {
        setIDay(this.iDay);
        setICheckInStatus(this.iCheckInStatus);
        setVReward(this.vReward);
    }

    public NewUserCheckInData(int day, int checkInStatus, ArrayList<NewUserCheckInReward> rewards) {
        setIDay(day);
        setICheckInStatus(checkInStatus);
        setVReward(rewards);
    }

    /**
     * The reward list uses tag 3 and nothing is written under tag 2, so readFrom must read tag 3
     * for vReward to survive a round trip; a null list is left out.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iDay, 0);
        jceOutputStream.write(this.iCheckInStatus, 1);
        if (this.vReward != null) {
            jceOutputStream.write(this.vReward, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        setIDay(jceInputStream.read(this.iDay, 0, false));
        setICheckInStatus(jceInputStream.read(this.iCheckInStatus, 1, false));
        // The template gets one element because the stream takes the list's element type from it.
        if (cache_vReward == null) {
            cache_vReward = new ArrayList<>();
            cache_vReward.add(new NewUserCheckInReward());
        }
        // The decoded list is cast unchecked to the reward list type before it replaces vReward.
        setVReward((ArrayList) jceInputStream.read(cache_vReward, 3, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iDay, "iDay");
        jceDisplayer.display(this.iCheckInStatus, "iCheckInStatus");
        jceDisplayer.display(this.vReward, "vReward");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewUserCheckInData newUserCheckInData = (NewUserCheckInData) obj;
        // vReward goes through JceUtil.equals, so two days match only if their reward lists match
        // as well as their day and status.
        if (!JceUtil.equals(this.iDay, newUserCheckInData.iDay) || !JceUtil.equals(this.iCheckInStatus, newUserCheckInData.iCheckInStatus) || !JceUtil.equals(this.vReward, newUserCheckInData.vReward)) {
            return false;
        }
        return true;
    }

    public String className() {
        return "Nimo.NewUserCheckInData";
    }

    /**
     * Shallow copy: the clone and this instance share one vReward list, so adding a reward to one
     * shows in the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Serializes with writeTo into one byte array, the form CREATOR decodes.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.NewUserCheckInData";
    }

    /**
     * Combines the hashes of the three fields that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iDay), JceUtil.hashCode(this.iCheckInStatus), JceUtil.hashCode(this.vReward)});
    }

    public int getIDay() {
        return this.iDay;
    }

    public void setIDay(int iDay) {
        this.iDay = iDay;
    }

    public int getICheckInStatus() {
        return this.iCheckInStatus;
    }

    public void setICheckInStatus(int iCheckInStatus) {
        this.iCheckInStatus = iCheckInStatus;
    }

    public ArrayList<NewUserCheckInReward> getVReward() {
        return this.vReward;
    }

    public void setVReward(ArrayList<NewUserCheckInReward> vReward) {
        this.vReward = vReward;
    }
}
