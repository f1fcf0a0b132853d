/*
 * Carries settings for an icon: a show flag, trigger and countdown values, a server time, a
 * corner-mark flag with its URL, and an entrance site. The fields are bound to Jce tags 0 through
 * 7 in declaration order. writeTo, readFrom, display, equals and hashCode traverse them in that
 * order. Parceling stores the Jce-encoded bytes as one byte array, and CREATOR rebuilds by running
 * readFrom on a default instance.
 */
package com.dallevex.anchor.MidExtAppStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtTypeIconInfo extends JceStruct implements Cloneable, Parcelable {
    public int showFlag = 0;
    public int triggerTime = 0;
    public int isCountDown = 0;
    public int countDown = 0;
    public int serverCurrentTime = 0;
    public int isCornerMark = 0;
    /**
     * Tag 6, the only reference field; it starts as "" but can become null through the setter or
     * through decoding.
     */
    public String cornerMarkUrl = "";
    public int entranceSite = 0;

    /**
     * Field initializers have already run, so each setter just re-stores the initializer's value.
     */
    public ExtTypeIconInfo() {
        this.setShowFlag(0);
        this.setTriggerTime(this.triggerTime);
        this.setIsCountDown(this.isCountDown);
        this.setCountDown(this.countDown);
        this.setServerCurrentTime(this.serverCurrentTime);
        this.setIsCornerMark(this.isCornerMark);
        this.setCornerMarkUrl(this.cornerMarkUrl);
        this.setEntranceSite(this.entranceSite);
    }

    public int getShowFlag() {
        return this.showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public int getTriggerTime() {
        return this.triggerTime;
    }

    public void setTriggerTime(int triggerTime) {
        this.triggerTime = triggerTime;
    }

    public int getIsCountDown() {
        return this.isCountDown;
    }

    public void setIsCountDown(int isCountDown) {
        this.isCountDown = isCountDown;
    }

    public int getCountDown() {
        return this.countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getServerCurrentTime() {
        return this.serverCurrentTime;
    }

    public void setServerCurrentTime(int serverCurrentTime) {
        this.serverCurrentTime = serverCurrentTime;
    }

    public int getIsCornerMark() {
        return this.isCornerMark;
    }

    public void setIsCornerMark(int isCornerMark) {
        this.isCornerMark = isCornerMark;
    }

    public String getCornerMarkUrl() {
        return this.cornerMarkUrl;
    }

    public void setCornerMarkUrl(String cornerMarkUrl) {
        this.cornerMarkUrl = cornerMarkUrl;
    }

    public int getEntranceSite() {
        return this.entranceSite;
    }

    public void setEntranceSite(int entranceSite) {
        this.entranceSite = entranceSite;
    }

    public String className() {
        return "MidExtAppStore.ExtTypeIconInfo";
    }

    public String fullClassName() {
        return "com.duowan.MidExtAppStore.ExtTypeIconInfo";
    }

    /**
     * Arguments follow tag order 0 to 7 and are stored unchanged; no range or null checks are
     * made.
     */
    public ExtTypeIconInfo(int showFlag, int triggerTime, int isCountDown, int countDown, int serverCurrentTime, int isCornerMark, String cornerMarkUrl, int entranceSite) {
        this.setShowFlag(showFlag);
        this.setTriggerTime(triggerTime);
        this.setIsCountDown(isCountDown);
        this.setCountDown(countDown);
        this.setServerCurrentTime(serverCurrentTime);
        this.setIsCornerMark(isCornerMark);
        this.setCornerMarkUrl(cornerMarkUrl);
        this.setEntranceSite(entranceSite);
    }

    /**
     * All ints are written even when zero, so the encoding always has tags 0 to 5 and 7.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.showFlag, 0);
        stream.write(this.triggerTime, 1);
        stream.write(this.isCountDown, 2);
        stream.write(this.countDown, 3);
        stream.write(this.serverCurrentTime, 4);
        stream.write(this.isCornerMark, 5);
        // A null URL omits tag 6 entirely instead of writing an empty string.
        if (null != this.cornerMarkUrl) {
            stream.write(this.cornerMarkUrl, 6);
        }

        stream.write(this.entranceSite, 7);
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.showFlag, "showFlag");
        displayer.display(this.triggerTime, "triggerTime");
        displayer.display(this.isCountDown, "isCountDown");
        displayer.display(this.countDown, "countDown");
        displayer.display(this.serverCurrentTime, "serverCurrentTime");
        displayer.display(this.isCornerMark, "isCornerMark");
        displayer.display(this.cornerMarkUrl, "cornerMarkUrl");
        displayer.display(this.entranceSite, "entranceSite");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ExtTypeIconInfo info = (ExtTypeIconInfo) other;
            // Fields are checked in tag order, stopping at the first mismatch. The getClass test
            // rejects subclasses as well as other types.
            return !JceUtil.equals(this.showFlag, info.showFlag) ? false : (!JceUtil.equals(this.triggerTime, info.triggerTime) ? false : (!JceUtil.equals(this.isCountDown, info.isCountDown) ? false : (!JceUtil.equals(this.countDown, info.countDown) ? false : (!JceUtil.equals(this.serverCurrentTime, info.serverCurrentTime) ? false : (!JceUtil.equals(this.isCornerMark, info.isCornerMark) ? false : (!JceUtil.equals(this.cornerMarkUrl, info.cornerMarkUrl) ? false : JceUtil.equals(this.entranceSite, info.entranceSite)))))));
        } else {
            return false;
        }
    }

    /**
     * Eight per-field hashes in tag order are folded by Arrays.hashCode as 31*acc+h from acc=1.
     * For example, only the first two slots give 31*(31+h0)+h1 before the remaining six are folded
     * in.
     */
    public int hashCode() {
        int[] hashes = new int[8];
        hashes[0] = JceUtil.hashCode(this.showFlag);
        hashes[1] = JceUtil.hashCode(this.triggerTime);
        hashes[2] = JceUtil.hashCode(this.isCountDown);
        hashes[3] = JceUtil.hashCode(this.countDown);
        hashes[4] = JceUtil.hashCode(this.serverCurrentTime);
        hashes[5] = JceUtil.hashCode(this.isCornerMark);
        hashes[6] = JceUtil.hashCode(this.cornerMarkUrl);
        hashes[7] = JceUtil.hashCode(this.entranceSite);
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        Object cloned = null;

        // Only super.clone produces the copy; this method adds nothing to it.
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            // Not expected to run since the class implements Cloneable. If it did, the method
            // would return null.
            ;
        }

        return cloned;
    }

    public void readFrom(JceInputStream stream) {
        // Each int read is given the current field value, which selects the int overload and is
        // returned when the optional tag is absent.
        this.setShowFlag(stream.read(this.showFlag, 0, false));
        this.setTriggerTime(stream.read(this.triggerTime, 1, false));
        this.setIsCountDown(stream.read(this.isCountDown, 2, false));
        this.setCountDown(stream.read(this.countDown, 3, false));
        this.setServerCurrentTime(stream.read(this.serverCurrentTime, 4, false));
        this.setIsCornerMark(stream.read(this.isCornerMark, 5, false));
        // Unlike the int reads, no current value is passed here, so the result of readString
        // always replaces cornerMarkUrl, even when tag 6 is missing.
        this.setCornerMarkUrl(stream.readString(6, false));
        this.setEntranceSite(stream.read(this.entranceSite, 7, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored; the parcel holds a single byte array containing exactly the writeTo
     * output.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<ExtTypeIconInfo> CREATOR = new Creator<ExtTypeIconInfo>() {
        // A default instance is decoded into, so any int tag missing from the bytes stays 0.
        public ExtTypeIconInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ExtTypeIconInfo info = new ExtTypeIconInfo();
            info.readFrom(stream);
            return info;
        }

        public ExtTypeIconInfo[] newArray(int size) {
            return new ExtTypeIconInfo[size];
        }
    };
}
