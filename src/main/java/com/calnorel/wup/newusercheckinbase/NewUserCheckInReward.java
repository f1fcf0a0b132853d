/*
 * Carries one check-in reward as an int reward type and five strings, and converts it to and from
 * JCE bytes under tags 0 to 5. It appears as the list element type inside NewUserCheckInData. It
 * has no nested struct or list, so readFrom needs no cached template. Parcel transport reuses
 * writeTo and readFrom through a byte array.
 */
package com.calnorel.wup.newusercheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NewUserCheckInReward extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<NewUserCheckInReward> CREATOR = new Parcelable.Creator<NewUserCheckInReward>() {
        // Decodes the byte array stored by writeToParcel: the bytes are wrapped in a
        // JceInputStream and passed to readFrom.
        public NewUserCheckInReward createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            NewUserCheckInReward newUserCheckInReward = new NewUserCheckInReward();
            newUserCheckInReward.readFrom(jceInputStream);
            return newUserCheckInReward;
        }

        public NewUserCheckInReward[] newArray(int size) {
            return new NewUserCheckInReward[size];
        }
    };
    public String sDescription = "";
    public String sIcon = "";
    public String sInActiveIcon = "";
    public String sJumpUrl = "";
    public String sSupDescription = "";
    public int iCheckInRewardType = 0;

    /**
     * Returns 0 because only a byte array goes into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Runs the initializers through the setters, so every string starts empty rather than null and
     * writeTo emits all six tags, 0 to 5, for a fresh instance.
     */
    public NewUserCheckInReward() {
        setICheckInRewardType(this.iCheckInRewardType);
        setSIcon(this.sIcon);
        setSDescription(this.sDescription);
        setSSupDescription(this.sSupDescription);
        setSInActiveIcon(this.sInActiveIcon);
        setSJumpUrl(this.sJumpUrl);
    }

    /**
     * Any string argument may be null; writeTo then skips that string's tag.
     */
    public NewUserCheckInReward(int checkInRewardType, String icon, String description, String supDescription, String inActiveIcon, String jumpUrl) {
        setICheckInRewardType(checkInRewardType);
        setSIcon(icon);
        setSDescription(description);
        setSSupDescription(supDescription);
        setSInActiveIcon(inActiveIcon);
        setSJumpUrl(jumpUrl);
    }

    /**
     * Tags follow the setter order, not the field declaration order: sIcon 1, sDescription 2,
     * sSupDescription 3, sInActiveIcon 4, sJumpUrl 5. A null string is skipped, so with only
     * sJumpUrl null, tags 0 to 4 are written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCheckInRewardType, 0);
        if (this.sIcon != null) {
            jceOutputStream.write(this.sIcon, 1);
        }
        if (this.sDescription != null) {
            jceOutputStream.write(this.sDescription, 2);
        }
        if (this.sSupDescription != null) {
            jceOutputStream.write(this.sSupDescription, 3);
        }
        if (this.sInActiveIcon != null) {
            jceOutputStream.write(this.sInActiveIcon, 4);
        }
        if (this.sJumpUrl != null) {
            jceOutputStream.write(this.sJumpUrl, 5);
        }
    }

    /**
     * Uses the same tag mapping as writeTo with every tag optional; the reward type keeps its
     * current value when tag 0 is missing, and each string takes whatever readString returns for
     * its tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICheckInRewardType(jceInputStream.read(this.iCheckInRewardType, 0, false));
        setSIcon(jceInputStream.readString(1, false));
        setSDescription(jceInputStream.readString(2, false));
        setSSupDescription(jceInputStream.readString(3, false));
        setSInActiveIcon(jceInputStream.readString(4, false));
        setSJumpUrl(jceInputStream.readString(5, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCheckInRewardType, "iCheckInRewardType");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.sDescription, "sDescription");
        jceDisplayer.display(this.sSupDescription, "sSupDescription");
        jceDisplayer.display(this.sInActiveIcon, "sInActiveIcon");
        jceDisplayer.display(this.sJumpUrl, "sJumpUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewUserCheckInReward newUserCheckInReward = (NewUserCheckInReward) obj;
        // Compares the type and all five strings with JceUtil.equals, so a null string equals only
        // another null in the same field.
        if (!JceUtil.equals(this.iCheckInRewardType, newUserCheckInReward.iCheckInRewardType) || !JceUtil.equals(this.sIcon, newUserCheckInReward.sIcon) || !JceUtil.equals(this.sDescription, newUserCheckInReward.sDescription) || !JceUtil.equals(this.sSupDescription, newUserCheckInReward.sSupDescription) || !JceUtil.equals(this.sInActiveIcon, newUserCheckInReward.sInActiveIcon) || !JceUtil.equals(this.sJumpUrl, newUserCheckInReward.sJumpUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a dotted name distinct from the package path given by fullClassName.
     */
    public String className() {
        return "Nimo.NewUserCheckInReward";
    }

    /**
     * Because every field is an int or a String, the shallow copy from Object.clone shares nothing
     * mutable with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes the JCE encoding from writeTo as a single byte array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.NewUserCheckInReward";
    }

    /**
     * Combines per-field hashes of the six fields that equals compares, keeping equal rewards at
     * equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCheckInRewardType), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sDescription), JceUtil.hashCode(this.sSupDescription), JceUtil.hashCode(this.sInActiveIcon), JceUtil.hashCode(this.sJumpUrl)});
    }

    public int getICheckInRewardType() {
        return this.iCheckInRewardType;
    }

    public void setICheckInRewardType(int iCheckInRewardType) {
        this.iCheckInRewardType = iCheckInRewardType;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSDescription() {
        return this.sDescription;
    }

    public void setSDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public String getSSupDescription() {
        return this.sSupDescription;
    }

    public void setSSupDescription(String sSupDescription) {
        this.sSupDescription = sSupDescription;
    }

    public String getSInActiveIcon() {
        return this.sInActiveIcon;
    }

    public void setSInActiveIcon(String sInActiveIcon) {
        this.sInActiveIcon = sInActiveIcon;
    }

    public String getSJumpUrl() {
        return this.sJumpUrl;
    }

    public void setSJumpUrl(String sJumpUrl) {
        this.sJumpUrl = sJumpUrl;
    }
}
