/*
 * Anchor's request to publish a pairing result, carrying a viewer as a UserId struct, the hit
 * viewer's uid and the anchor uid. writeTo encodes them at tags 0, 1 and 2, readFrom decodes those
 * same tags, and writeToParcel plus CREATOR carry the encoded bytes through Android parcels. Its
 * layout matches PickUpReq: a UserId at tag 0 followed by two longs, with a static template reused
 * for decoding the UserId.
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
 *主播投放配对结果
 *
 */
public class PublishPairingResultsReq extends JceStruct implements Cloneable, Parcelable {

    /**
     *
     *观众Uid
     *
     */
    public UserId tUser = null;

    /**
     *
     *拍中观众Uid
     *
     */
    public long lUid = 0L;

    /**
     *
     *主播Uid
     *
     */
    public long lAnchorUid = 0L;

    /**
     * Reassigns the defaults (a null user and zero uids), so a fresh instance writes only tags 1
     * and 2.
     */
    public PublishPairingResultsReq() {
        this.setTUser(tUser);
        this.setLUid(lUid);
        this.setLAnchorUid(lAnchorUid);
    }

    public PublishPairingResultsReq(UserId tUser, long lUid, long lAnchorUid) {
        this.setTUser(tUser);
        this.setLUid(lUid);
        this.setLAnchorUid(lAnchorUid);
    }

    public String className() {
        return "Nimo.PublishPairingResultsReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.PublishPairingResultsReq";
    }

    /**
     * Returns the result of super.clone(), or null if CloneNotSupportedException is thrown,
     * because the catch block does nothing.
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
        jd.display(this.lUid, "lUid");
        jd.display(this.lAnchorUid, "lAnchorUid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        PublishPairingResultsReq publishPairingResultsReq = (PublishPairingResultsReq) o;
        return
                JceUtil.equals(this.tUser, publishPairingResultsReq.tUser)
                 && JceUtil.equals(this.lUid, publishPairingResultsReq.lUid)
                 && JceUtil.equals(this.lAnchorUid, publishPairingResultsReq.lAnchorUid);

    }

    @Override
    public int hashCode() {
        // Combines hashes of the three fields that equals compares, so equal requests hash alike.
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(this.tUser),
            JceUtil.hashCode(this.lUid),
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

    public static final Creator<PublishPairingResultsReq> CREATOR = new Creator<PublishPairingResultsReq>() {

        // Turns the byte array from writeToParcel back into an instance by running readFrom on a
        // fresh default object.
        public PublishPairingResultsReq createFromParcel(Parcel in) {
            byte[] buffer = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            PublishPairingResultsReq ret = new PublishPairingResultsReq();
            ret.readFrom(jis);
            return ret;
        }

        public PublishPairingResultsReq[] newArray(int size) {
            return new PublishPairingResultsReq[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream os) {
        // Example: a request with a null user, lUid 9 and lAnchorUid 4 writes only 9 at tag 1 and
        // 4 at tag 2.
        if (this.tUser != null) {
            os.write(this.tUser, 0);
        }
        os.write(this.lUid, 1);
        os.write(this.lAnchorUid, 2);
    }
    /**
     * Shared by all instances and made on the first readFrom; it is the template passed to the
     * stream for decoding tag 0.
     */
    static UserId cache_tUser;
    @Override
    public void readFrom(JceInputStream is) {

        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) is.read(cache_tUser, 0, false));

        // Each read passes the field's current value as the fallback, with false marking the tag
        // as optional.
        this.setLUid(is.read(this.lUid, 1, false));
        this.setLAnchorUid(is.read(this.lAnchorUid, 2, false));
    }

    /**
    *
    *观众Uid
    *
    */
    public UserId getTUser() {
        return this.tUser;
    }

    /**
    *
    *观众Uid
    *
    */
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
    *
    *拍中观众Uid
    *
    */
    public long getLUid() {
        return this.lUid;
    }

    /**
    *
    *拍中观众Uid
    *
    */
    public void setLUid(long lUid) {
        this.lUid = lUid;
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
