/*
 * Carries an anchor id, a UserInfo and an integer cost, and converts them to and from the Jce
 * tagged format under tags 0, 1 and 2. readFrom reads the tags in writeTo's order and decodes the
 * UserInfo through the static cache_tUserInfo, which is built lazily and shared by all instances.
 * Parcel support stores the Jce bytes as one byte array, and CREATOR decodes that array into a
 * fresh default instance.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PayViewerNotice
        extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * The id and cost start at zero and the user info at null; the setters reassign those same
     * values.
     */
    public PayViewerNotice() {
        lAnchorId = 0L;
        tUserInfo = null;
        iCost = 0;
        setLAnchorId(lAnchorId);
        setTUserInfo(tUserInfo);
        setICost(iCost);
    }

    /**
     * Resets all fields, then stores the arguments. The UserInfo is kept by reference, not copied.
     */
    public PayViewerNotice(long lAnchorId, UserInfo tUserInfo,
                           int iCost) {
        this.lAnchorId = 0L;
        this.tUserInfo = null;
        this.iCost = 0;
        setLAnchorId(lAnchorId);
        setTUserInfo(tUserInfo);
        setICost(iCost);
    }

    public String className() {
        return "Nimo.PayViewerNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PayViewerNotice";
    }

    /**
     * Returns null when super.clone throws, because the exception is dropped.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder builder,
                        int level) {
        JceDisplayer displayer =
                new JceDisplayer(builder, level);
        displayer.display(this.lAnchorId, "lAnchorId");
        displayer.display(this.tUserInfo, "tUserInfo");
        displayer.display(this.iCost, "iCost");
    }

    /**
     * Equal only for the exact same class with matching id, user info and cost under
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) ||
                (getClass() != o.getClass())) {
            return false;
        }
        PayViewerNotice other = (PayViewerNotice) o;
        return (JceUtil.equals(this.lAnchorId,
                other.lAnchorId)) &&
                (JceUtil.equals(this.tUserInfo,
                        other.tUserInfo)) &&
                (JceUtil.equals(this.iCost,
                        other.iCost));
    }

    public int getICost() {
        return this.iCost;
    }

    public long getLAnchorId() {
        return this.lAnchorId;
    }

    public UserInfo getTUserInfo() {
        return this.tUserInfo;
    }

    /**
     * Hashes the same three fields as equals, in the same order, so equal notices share a hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lAnchorId),
                JceUtil.hashCode(this.tUserInfo),
                JceUtil.hashCode(this.iCost)
        });
    }

    /**
     * lAnchorId and iCost fall back to their current values when their optional tags are missing.
     */
    public void readFrom(JceInputStream stream) {
        setLAnchorId(stream.read(this.lAnchorId, 0, false));
        // Created once and then shared by every instance's later readFrom calls.
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new UserInfo();
        }
        setTUserInfo((UserInfo) stream.read(cache_tUserInfo, 1, false));
        setICost(stream.read(this.iCost, 2, false));
    }

    public void setICost(int iCost) {
        this.iCost = iCost;
    }

    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public void setTUserInfo(UserInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    /**
     * tUserInfo is written under tag 1 only when it is non-null, so tags 0 and 2 can appear
     * without tag 1 between them. readFrom marks tag 1 as optional to accept that.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lAnchorId, 0);
        if (this.tUserInfo != null) {
            stream.write(this.tUserInfo, 1);
        }
        stream.write(this.iCost, 2);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<PayViewerNotice> CREATOR =
            new Parcelable.Creator<PayViewerNotice>() {

                // Reads the byte array written by writeToParcel and decodes it into a default
                // notice, so absent numeric tags stay at zero.
                public PayViewerNotice createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    PayViewerNotice notice =
                            new PayViewerNotice();
                    notice.readFrom(stream);
                    return notice;
                }

                public PayViewerNotice[] newArray(int size) {
                    return new PayViewerNotice[size];
                }
            };
    public long lAnchorId;
    public UserInfo tUserInfo;
    public int iCost;
    /**
     * Static template for decoding tag 1; it is assigned only inside readFrom.
     */
    static UserInfo cache_tUserInfo;
}
