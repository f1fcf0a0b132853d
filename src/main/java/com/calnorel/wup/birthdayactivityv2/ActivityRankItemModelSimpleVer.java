/*
 * Holds one ranking row, with a nested user-info struct, an integer rank and a double score, and
 * converts it to and from Jce binary form and Android parcels. writeTo emits userInfo, rank and
 * score at tags 0, 1 and 2, and readFrom reads them back in the same order. writeToParcel wraps
 * the Jce bytes in a single parcel byte array, which CREATOR unwraps and feeds to readFrom.
 * equals, hashCode and display cover the same three fields.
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

public class ActivityRankItemModelSimpleVer extends JceStruct implements Cloneable, Parcelable {
    /**
     * Expects the parcel to hold one byte array written by writeToParcel and decodes it through
     * readFrom.
     */
    public static final Creator<ActivityRankItemModelSimpleVer> CREATOR = new Creator<ActivityRankItemModelSimpleVer>() {
        public ActivityRankItemModelSimpleVer createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            ActivityRankItemModelSimpleVer tmp = new ActivityRankItemModelSimpleVer();
            tmp.readFrom(jceInputStream);
            return tmp;
        }

        public ActivityRankItemModelSimpleVer[] newArray(int size) {
            return new ActivityRankItemModelSimpleVer[size];
        }
    };
    /**
     * One template instance shared by all objects, created on the first readFrom and passed to the
     * stream when tag 0 is read.
     */
    static SimpleUserInfoView cache_userInfo;
    public int rank;
    public double score;
    public SimpleUserInfoView userInfo;

    /**
     * Zero rank and score and no user; rank and score are primitives, so even a default object
     * still encodes tags 1 and 2.
     */
    public ActivityRankItemModelSimpleVer() {
        this.userInfo = null;
        this.rank = 0;
        this.score = 0.0d;
        setUserInfo(this.userInfo);
        setRank(this.rank);
        setScore(this.score);
    }

    /**
     * Fields are reset first and then set through the setters, in tag order.
     */
    public ActivityRankItemModelSimpleVer(SimpleUserInfoView userInfoView, int rank, double score) {
        this.userInfo = null;
        this.rank = 0;
        this.score = 0.0d;
        setUserInfo(userInfoView);
        setRank(rank);
        setScore(score);
    }

    /**
     * Only userInfo can be absent from the output, because it alone can be null; tag numbers here
     * must stay paired with readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.userInfo != null) {
            jceOutputStream.write(this.userInfo, 0);
        }
        jceOutputStream.write(this.rank, 1);
        jceOutputStream.write(this.score, 2);
    }

    /**
     * Each primitive read passes the field's current value with its tag; in Jce's optional reads
     * that value is returned when the tag is missing, so a default object keeps 0 and 0.0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_userInfo == null) {
            cache_userInfo = new SimpleUserInfoView();
        }
        setUserInfo((SimpleUserInfoView) jceInputStream.read((JceStruct) cache_userInfo, 0, false));
        setRank(jceInputStream.read(this.rank, 1, false));
        setScore(jceInputStream.read(this.score, 2, false));
    }

    public String className() {
        return "NimoRankActivity.ActivityRankItemModelSimpleVer";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.userInfo, "userInfo");
        jceDisplayer.display(this.rank, "rank");
        jceDisplayer.display(this.score, "score");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivityRankItemModelSimpleVer tmp = (ActivityRankItemModelSimpleVer) obj;
        if (!JceUtil.equals(this.userInfo, tmp.userInfo) || !JceUtil.equals(this.rank, tmp.rank) || !JceUtil.equals(this.score, tmp.score)) {
            return false;
        }
        return true;
    }

    public SimpleUserInfoView getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(SimpleUserInfoView userInfoView) {
        this.userInfo = userInfoView;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getScore() {
        return this.score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Per Arrays.hashCode over three per-field hashes a, b, c the result is 29791+961a+31b+c
     * (31*(31*(31+a)+b)+c), using the same fields as equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userInfo), JceUtil.hashCode(this.rank), JceUtil.hashCode(this.score)});
    }

    /**
     * Returns null if the inherited clone throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the Jce encoding is stored as one byte array, the only content CREATOR
     * reads.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.birthdayactivityv2.ActivityRankItemModelSimpleVer";
    }
}
