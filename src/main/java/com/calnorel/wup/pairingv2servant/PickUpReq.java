/*
 * Requests a manual pick-up and carries the requesting user as a UserId struct, the picked uid and
 * the anchor uid. writeTo places them at tags 0, 1 and 2, and readFrom decodes the same tags, so
 * the two methods must stay in step. writeToParcel and CREATOR reuse that encoding for Android
 * parcels, and equals, hashCode and display cover the same three fields.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 *
 *手动上麦请求
 *
 */
public class PickUpReq extends JceStruct implements Cloneable, Parcelable {

    /**
     *
     *请求用户Uid
     *
     */
    public UserId tUser = null;

    /**
     *
     *被点人Uid
     *
     */
    public long lPickedUid = 0L;

    /**
     *
     *主播Uid
     *
     */
    public long lAnchorUid = 0L;

    /**
     * Reassigns the defaults (a null user and two zero uids), so encoding such an instance writes
     * only tags 1 and 2.
     */
    public PickUpReq() {
        this.setTUser(tUser);
        this.setLPickedUid(lPickedUid);
        this.setLAnchorUid(lAnchorUid);
    }

    public PickUpReq(UserId tUser, long lPickedUid, long lAnchorUid) {
        this.setTUser(tUser);
        this.setLPickedUid(lPickedUid);
        this.setLAnchorUid(lAnchorUid);
    }

    public String className() {
        return "Nimo.PickUpReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.PickUpReq";
    }

    /**
     * Returns the result of super.clone(), or null if CloneNotSupportedException is thrown,
     * because the catch block is empty.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tUser, "tUser");
        jd.display(this.lPickedUid, "lPickedUid");
        jd.display(this.lAnchorUid, "lAnchorUid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        PickUpReq pickUpReq = (PickUpReq) o;
        return
                JceUtil.equals(this.tUser, pickUpReq.tUser)
                 && JceUtil.equals(this.lPickedUid, pickUpReq.lPickedUid)
                 && JceUtil.equals(this.lAnchorUid, pickUpReq.lAnchorUid);

    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal requests share a hash.
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(this.tUser),
            JceUtil.hashCode(this.lPickedUid),
            JceUtil.hashCode(this.lAnchorUid)
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public static final Creator<PickUpReq> CREATOR = new Creator<PickUpReq>() {

        // The bytes from writeToParcel are decoded by readFrom into a new default instance.
        public PickUpReq createFromParcel(Parcel in) {
            byte[] buffer = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            PickUpReq ret = new PickUpReq();
            ret.readFrom(jis);
            return ret;
        }

        public PickUpReq[] newArray(int size) {
            return new PickUpReq[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream os) {
        // Example: PickUpReq(null, 42, 7) writes 42 at tag 1 and 7 at tag 2. Tag 0 is left out
        // because the user is null.
        if (this.tUser != null) {
            os.write(this.tUser, 0);
        }
        os.write(this.lPickedUid, 1);
        os.write(this.lAnchorUid, 2);
    }
    /**
     * Shared across all instances and created on the first readFrom; it is the template struct
     * handed to the stream for decoding tag 0.
     */
    static UserId cache_tUser;
    @Override
    public void readFrom(JceInputStream is) {

        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) is.read(cache_tUser, 0, false));

        // The current values serve as fallbacks, and false marks each tag as optional.
        this.setLPickedUid(is.read(this.lPickedUid, 1, false));
        this.setLAnchorUid(is.read(this.lAnchorUid, 2, false));
    }

    /**
    *
    *请求用户Uid
    *
    */
    public UserId getTUser() {
        return this.tUser;
    }

    /**
    *
    *请求用户Uid
    *
    */
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
    *
    *被点人Uid
    *
    */
    public long getLPickedUid() {
        return this.lPickedUid;
    }

    /**
    *
    *被点人Uid
    *
    */
    public void setLPickedUid(long lPickedUid) {
        this.lPickedUid = lPickedUid;
    }

    /**
    *
    *主播Uid
    *
    */
    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    /**
    *
    *主播Uid
    *
    */
    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

}
