/*
 * Carries seven values (two user ids with their nicknames, a room id, a time value and an int
 * flag) and converts them to and from the JCE tagged binary form, one fixed tag per field from 0
 * to 6. writeTo and readFrom define that tag layout, and the Parcelable methods reuse them, so an
 * Android Parcel holds nothing but the JCE bytes. equals, hashCode and display all walk the same
 * seven fields in tag order.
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

public class LantaRenBanNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Starts every field at 0 or the empty string rather than null, so a default instance writes
     * both nickname tags, and createFromParcel has defined values in place before readFrom runs.
     */
    public LantaRenBanNotice() {
        setLBannedUid(0);
        setLRoomId(0);
        setLTimeS(0);
        setSBannedNick("");
        setLOperatorUid(0);
        setSOperatorNick("");
        setIIsAnchor(0);
    }

    public long lBannedUid;
    public long lRoomId;
    public long lTimeS;
    public String sBannedNick;
    public long lOperatorUid;
    public String sOperatorNick;
    public int iIsAnchor;

    /**
     * Stores the arguments as given; null nicknames are accepted and are then left out of
     * writeTo's output.
     */
    public LantaRenBanNotice(long lBannedUid, long lRoomId, long lTimeS, String sBannedNick, long lOperatorUid, String sOperatorNick, int iIsAnchor) {
        setLBannedUid(lBannedUid);
        setLRoomId(lRoomId);
        setLTimeS(lTimeS);
        setSBannedNick(sBannedNick);
        setLOperatorUid(lOperatorUid);
        setSOperatorNick(sOperatorNick);
        setIIsAnchor(iIsAnchor);
    }

    /**
     * Object.clone makes a shallow copy, so both String fields are shared with the copy; if
     * super.clone throws, null is returned instead.
     */
    @Override
    public Object clone()  {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    /**
     * An exact class match is required, so a subclass instance never equals an instance of this
     * class even when every field matches.
     */
    @Override
    public boolean equals (Object other) {
        if (this == other) {
            return true;
        }
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        LantaRenBanNotice t = (LantaRenBanNotice) other;
        return (
        JceUtil.equals(lBannedUid, t.lBannedUid) &&
        JceUtil.equals(lRoomId, t.lRoomId) &&
        JceUtil.equals(lTimeS, t.lTimeS) &&
        JceUtil.equals(sBannedNick, t.sBannedNick) &&
        JceUtil.equals(lOperatorUid, t.lOperatorUid) &&
        JceUtil.equals(sOperatorNick, t.sOperatorNick) &&
        JceUtil.equals(iIsAnchor, t.iIsAnchor)
        );
    }

    /**
     * Hashes exactly the seven fields that equals compares, which keeps equal objects hashing
     * alike; a field added to one of the two methods must be added to the other.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
        JceUtil.hashCode(lBannedUid),
        JceUtil.hashCode(lRoomId),
        JceUtil.hashCode(lTimeS),
        JceUtil.hashCode(sBannedNick),
        JceUtil.hashCode(lOperatorUid),
        JceUtil.hashCode(sOperatorNick),
        JceUtil.hashCode(iIsAnchor)});
    }

    public void display (StringBuilder __sb, int __level) {
        JceDisplayer __ds = new JceDisplayer(__sb, __level);
        __ds.display(lBannedUid, "lBannedUid");
        __ds.display(lRoomId, "lRoomId");
        __ds.display(lTimeS, "lTimeS");
        __ds.display(sBannedNick, "sBannedNick");
        __ds.display(lOperatorUid, "lOperatorUid");
        __ds.display(sOperatorNick, "sOperatorNick");
        __ds.display(iIsAnchor, "iIsAnchor");
    }

    /**
     * The tag numbers are the wire contract: readFrom must use the same tag for each field, and
     * renumbering one breaks bytes written with the old layout.
     */
    public void writeTo(JceOutputStream __os)  {
        __os.write(lBannedUid, 0);
        __os.write(lRoomId, 1);
        __os.write(lTimeS, 2);
        // A null nickname writes no tag 3 at all, so the receiver sees the field as absent rather
        // than empty.
        if (null != sBannedNick) {
            __os.write(sBannedNick, 3);
        }
        __os.write(lOperatorUid, 4);
        if (null != sOperatorNick) {
            __os.write(sOperatorNick, 5);
        }
        __os.write(iIsAnchor, 6);
    }

    /**
     * The false flag marks every tag optional, and each numeric read passes the current field
     * value as the fallback for a missing tag, so a freshly constructed instance keeps 0 for any
     * number that was not sent.
     */
    public void readFrom(JceInputStream __is)  {
        this.setLBannedUid(__is.read(lBannedUid, 0, false));
        this.setLRoomId(__is.read(lRoomId, 1, false));
        this.setLTimeS(__is.read(lTimeS, 2, false));
        this.setSBannedNick(__is.readString(3, false));
        this.setLOperatorUid(__is.read(lOperatorUid, 4, false));
        this.setSOperatorNick(__is.readString(5, false));
        this.setIIsAnchor(__is.read(iIsAnchor, 6, false));
    }

    public long getLBannedUid() {
        return this.lBannedUid;
    }

    public void setLBannedUid(long lBannedUid) {
        this.lBannedUid = lBannedUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLTimeS() {
        return this.lTimeS;
    }

    public void setLTimeS(long lTimeS) {
        this.lTimeS = lTimeS;
    }

    public String getSBannedNick() {
        return this.sBannedNick;
    }

    public void setSBannedNick(String sBannedNick) {
        this.sBannedNick = sBannedNick;
    }

    public long getLOperatorUid() {
        return this.lOperatorUid;
    }

    public void setLOperatorUid(long lOperatorUid) {
        this.lOperatorUid = lOperatorUid;
    }

    public String getSOperatorNick() {
        return this.sOperatorNick;
    }

    public void setSOperatorNick(String sOperatorNick) {
        this.sOperatorNick = sOperatorNick;
    }

    public int getIIsAnchor() {
        return this.iIsAnchor;
    }

    public void setIIsAnchor(int iIsAnchor) {
        this.iIsAnchor = iIsAnchor;
    }



    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * The whole struct goes into the Parcel as a single byte array produced by writeTo; flags play
     * no part.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        JceOutputStream __os = new JceOutputStream();
        this.writeTo(__os);
        dest.writeByteArray(__os.toByteArray());
    }

    public static final Parcelable.Creator<LantaRenBanNotice> CREATOR = new Parcelable.Creator<LantaRenBanNotice>() {
        @Override
        public LantaRenBanNotice createFromParcel (Parcel source) {
            byte[] __buf = source.createByteArray();
            JceInputStream __is = new JceInputStream();
            __is.warp(__buf);
            LantaRenBanNotice notice = new LantaRenBanNotice();
            notice.readFrom(__is);
            return notice;
        }

        @Override
        public LantaRenBanNotice[] newArray(int size) {
            return new LantaRenBanNotice[size];
        }
    };


    public String className() {
        return "Nimo.LantaRenBanNotice";
    }


    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenBanNotice";
    }
}
