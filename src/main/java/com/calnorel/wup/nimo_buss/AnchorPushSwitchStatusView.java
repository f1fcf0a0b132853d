/*
 * Holds two integer switch values, switchStatus and anchorPushSwitchStatus, and converts them to
 * and from JCE tagged binary at tags 0 and 1. writeTo and readFrom share that tag order.
 * writeToParcel and CREATOR wrap the encoded bytes in a Parcel as one byte array. display, equals
 * and hashCode visit the two fields in tag order too.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorPushSwitchStatusView extends JceStruct implements Cloneable, Parcelable {
    public int anchorPushSwitchStatus = 0;
    public int switchStatus = 0;

    /**
     * Both switch values start at zero and pass through their setters.
     */
    public AnchorPushSwitchStatusView() {
        setSwitchStatus(this.switchStatus);
        setAnchorPushSwitchStatus(this.anchorPushSwitchStatus);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.switchStatus, "switchStatus");
        jd.display(this.anchorPushSwitchStatus, "anchorPushSwitchStatus");
    }

    /**
     * Equal only for the exact same class with matching switchStatus and anchorPushSwitchStatus.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorPushSwitchStatusView other = (AnchorPushSwitchStatusView) o;
        if (JceUtil.equals(this.switchStatus, other.switchStatus) && JceUtil.equals(this.anchorPushSwitchStatus, other.anchorPushSwitchStatus)) {
            return true;
        }
        return false;
    }

    public int getAnchorPushSwitchStatus() {
        return this.anchorPushSwitchStatus;
    }

    public int getSwitchStatus() {
        return this.switchStatus;
    }

    /**
     * With field hashes a for switchStatus and b for anchorPushSwitchStatus, Arrays.hashCode
     * yields 961 + 31a + b, so swapping the two values usually changes the hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.switchStatus), JceUtil.hashCode(this.anchorPushSwitchStatus)});
    }

    /**
     * Each read uses the current value as fallback with the tag marked optional, so a tag absent
     * from the stream leaves that switch value unchanged.
     */
    public void readFrom(JceInputStream _is) {
        setSwitchStatus(_is.read(this.switchStatus, 0, false));
        setAnchorPushSwitchStatus(_is.read(this.anchorPushSwitchStatus, 1, false));
    }

    public void setAnchorPushSwitchStatus(int anchorPushSwitchStatus) {
        this.anchorPushSwitchStatus = anchorPushSwitchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    /**
     * Both tags are written unconditionally; the order here must match the tags readFrom expects.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.switchStatus, 0);
        _os.write(this.anchorPushSwitchStatus, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the encoded bytes as one byte array; flags is ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<AnchorPushSwitchStatusView> CREATOR = new Creator<AnchorPushSwitchStatusView>() {
        // Reverses writeToParcel: takes the byte array, wraps it in a JceInputStream and decodes
        // it into a new instance.
        public AnchorPushSwitchStatusView createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            AnchorPushSwitchStatusView result = new AnchorPushSwitchStatusView();
            result.readFrom(is);
            return result;
        }

        public AnchorPushSwitchStatusView[] newArray(int size) {
            return new AnchorPushSwitchStatusView[size];
        }
    };

    public String className() {
        return "NimoBuss.AnchorPushSwitchStatusView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorPushSwitchStatusView";
    }

    public AnchorPushSwitchStatusView(int _switchStatus, int _anchorPushSwitchStatus) {
        setSwitchStatus(_switchStatus);
        setAnchorPushSwitchStatus(_anchorPushSwitchStatus);
    }
}
