/*
 * Holds one fan badge record (a name, a numeric level and two icon strings) and converts it to and
 * from the tagged JCE binary form, with tags 0 to 3. The Parcelable methods reuse that same
 * encoding. writeToParcel stores the JCE bytes as one byte array, and CREATOR rebuilds a default
 * card and fills it through readFrom.
 */
package com.calnorel.wupbean.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

// 粉丝牌信息
public class FanCard extends JceStruct implements Cloneable, Parcelable {

    /**
     * Setters assign directly with no checks, so any field may end up holding null.
     */
    public String badgeName;
    public int level;
    public String badgeIcon;
    public String leftBadgeIcon;

    /**
     * Starts every field at empty string or zero, so a default card encodes all four tags and
     * keeps level 0 if a later read finds no tag 1.
     */
    public FanCard() {
        super();
        this.badgeName = "";
        this.level = 0;
        this.badgeIcon = "";
        this.leftBadgeIcon = "";
        setBadgeName(this.badgeName);
        setLevel(this.level);
        setBadgeIcon(this.badgeIcon);
        setLeftBadgeIcon(this.leftBadgeIcon);
    }

    /**
     * Arguments are stored as given, including null strings, which writeTo then leaves out of the
     * encoding.
     */
    public FanCard(String badgeName, int level, String badgeIcon, String leftBadgeIcon) {
        super();
        this.badgeName = "";
        this.level = 0;
        this.badgeIcon = "";
        this.leftBadgeIcon = "";
        setBadgeName(badgeName);
        setLevel(level);
        setBadgeIcon(badgeIcon);
        setLeftBadgeIcon(leftBadgeIcon);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.badgeName, "badgeName");
        jceDisplayer.display(this.level, "level");
        jceDisplayer.display(this.badgeIcon, "badgeIcon");
        jceDisplayer.display(this.leftBadgeIcon, "leftBadgeIcon");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Exact class comparison means a subclass instance never equals a FanCard, even with
        // identical fields.
        if (getClass() == other.getClass()) {
            FanCard t = (FanCard) other;
            if (JceUtil.equals(this.badgeName, t.badgeName) && JceUtil.equals(this.level, t.level) && JceUtil.equals(this.badgeIcon, t.badgeIcon) && JceUtil.equals(this.leftBadgeIcon, t.leftBadgeIcon)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public String getBadgeIcon() {
        return this.badgeIcon;
    }

    public String getBadgeName() {
        return this.badgeName;
    }

    public String getLeftBadgeIcon() {
        return this.leftBadgeIcon;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal cards yield equal hash
        // codes.
        int[] iArr = new int[4];
        iArr[0] = JceUtil.hashCode(this.badgeName);
        iArr[1] = JceUtil.hashCode(this.level);
        iArr[2] = JceUtil.hashCode(this.badgeIcon);
        iArr[3] = JceUtil.hashCode(this.leftBadgeIcon);
        return Arrays.hashCode(iArr);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setBadgeName(jceInputStream.readString(0, false));
        // The current level is passed as the fallback that the read returns when tag 1 is absent.
        setLevel(jceInputStream.read(this.level, 1, false));
        setBadgeIcon(jceInputStream.readString(2, false));
        setLeftBadgeIcon(jceInputStream.readString(3, false));
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setLeftBadgeIcon(String leftBadgeIcon) {
        this.leftBadgeIcon = leftBadgeIcon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so a card with badgeName null and level 3
        // emits only tags 1, 2 and 3.
        String str = this.badgeName;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.level, 1);
        str = this.badgeIcon;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        str = this.leftBadgeIcon;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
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

    public String className() {
        return "NimoRank.FanCard";
    }

    public String fullClassName() {
        return "com.duowan.NimoRank.FanCard";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries JCE bytes rather than separate fields, so any change to writeTo also
        // changes the parcel contents.
        JceOutputStream outputStream = new JceOutputStream();
        this.writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public static final Parcelable.Creator<FanCard> CREATOR = new Parcelable.Creator<FanCard>() {
        @Override
        public FanCard createFromParcel(Parcel parcel) {
            // Reads back the single byte array that writeToParcel wrote, then overwrites the
            // default card's values through readFrom.
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(parcel.createByteArray());
            FanCard card = new FanCard();
            card.readFrom(inputStream);
            return card;
        }

        @Override
        public FanCard[] newArray(int size) {
            return new FanCard[size];
        }
    };
}
