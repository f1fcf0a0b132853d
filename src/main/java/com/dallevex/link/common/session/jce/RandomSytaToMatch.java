/*
 * Bundles two user ids, an auto-approve flag, a string map of client data and three nested
 * structs, and moves them through the JCE tagged binary format under tags 0 to 6. writeTo and
 * readFrom must use the same tag numbers and types. The Parcel path reuses that encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR decodes it with readFrom.
 * equals and hashCode cover the same seven fields.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RandomSytaToMatch extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype instances and a template map, created lazily by readFrom and shared across all
     * instances. They are passed to the stream so it knows which type to decode for tags 3 to 6.
     */
    static SytaToUserInfo cache_tInviteeInfo;
    static Map<String, String> cache_mpClientData;
    static PKRankInfo cache_tInviteePKRankInfo;
    static PKBaseInfo cache_tRankPK;


    public long lUID;

    public long lInviteeUID;

    public int bAutoApprove;

    public Map<String, String> mpClientData;

    public PKBaseInfo tRankPK;

    public SytaToUserInfo tInviteeInfo;

    public PKRankInfo tInviteePKRankInfo;

    /**
     * Inverse of writeToParcel. It reads back the single byte array, wraps it in a JCE input
     * stream and decodes it into a new default object through readFrom.
     */
    public static final Creator<RandomSytaToMatch> CREATOR = new Creator<RandomSytaToMatch>() {
        @Override
        public RandomSytaToMatch createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            RandomSytaToMatch match = new RandomSytaToMatch();
            match.readFrom(stream);
            return match;
        }

        @Override
        public RandomSytaToMatch[] newArray(int size) {
            return new RandomSytaToMatch[size];
        }
    };

    /**
     * All reference fields start null, so a default object encodes only tags 0 to 2.
     */
    public RandomSytaToMatch() {
        this.lUID = 0;
        this.lInviteeUID = 0;
        this.bAutoApprove = 0;
        this.mpClientData = null;
        this.tRankPK = null;
        this.tInviteeInfo = null;
        this.tInviteePKRankInfo = null;
    }

    public RandomSytaToMatch(long inLUID, long inLInviteeUID, int inBAutoApprove,
                              Map<String, String> mpInClientData,
                              PKBaseInfo inTRankPK,
                              SytaToUserInfo inTInviteeInfo,
                              PKRankInfo inTInviteePKRankInfo) {
        this.lUID = inLUID;
        this.lInviteeUID = inLInviteeUID;
        this.bAutoApprove = inBAutoApprove;
        this.mpClientData = mpInClientData;
        this.tRankPK = inTRankPK;
        this.tInviteeInfo = inTInviteeInfo;
        this.tInviteePKRankInfo = inTInviteePKRankInfo;
    }

    public String className() {
        return "Nimo.RandomSytaToMatch";
    }

    public String fullClassName() {
        return "RandomSytaToMatch";
    }

    /**
     * If the superclass refuses to clone, the exception is swallowed and null is returned, so
     * callers must check the result.
     */
    @Override
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return cloned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUID, "lUID");
        displayer.display(this.lInviteeUID, "lInviteeUID");
        displayer.display(this.bAutoApprove, "bAutoApprove");
        displayer.display(this.mpClientData, "mpClientData");
        displayer.display(this.tRankPK, "tRankPK");
        displayer.display(this.tInviteeInfo, "tInviteeInfo");
        displayer.display(this.tInviteePKRankInfo, "tInviteePKRankInfo");
    }

    /**
     * Compares all seven fields through JceUtil.equals and stops at the first mismatch. The
     * runtime classes must match exactly, so a subclass instance is never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        RandomSytaToMatch other = (RandomSytaToMatch) o;

        return ((JceUtil.equals(this.lUID, other.lUID)) &&
                (JceUtil.equals(this.lInviteeUID, other.lInviteeUID)) &&
                (JceUtil.equals(this.bAutoApprove, other.bAutoApprove)) &&
                (JceUtil.equals(this.mpClientData, other.mpClientData)) &&
                (JceUtil.equals(this.tRankPK, other.tRankPK)) &&
                (JceUtil.equals(this.tInviteeInfo, other.tInviteeInfo))
                && JceUtil.equals(this.tInviteePKRankInfo, other.tInviteePKRankInfo));
    }

    public int getBAutoApprove() {
        return this.bAutoApprove;
    }

    public long getLInviteeUID() {
        return this.lInviteeUID;
    }

    public long getLUID() {
        return this.lUID;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public SytaToUserInfo getTInviteeInfo() {
        return this.tInviteeInfo;
    }

    public PKRankInfo getTInviteePKRankInfo() {
        return this.tInviteePKRankInfo;
    }

    public PKBaseInfo getTRankPK() {
        return this.tRankPK;
    }

    /**
     * Hashes the same seven fields that equals compares, so two equal objects produce the same
     * value.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.lUID)),
                Integer.valueOf(JceUtil.hashCode(this.lInviteeUID)),
                Integer.valueOf(JceUtil.hashCode(this.bAutoApprove)),
                Integer.valueOf(JceUtil.hashCode(this.mpClientData)),
                Integer.valueOf(JceUtil.hashCode(this.tRankPK)),
                Integer.valueOf(JceUtil.hashCode(this.tInviteeInfo)),
                Integer.valueOf(JceUtil.hashCode(this.tInviteePKRankInfo))});
    }

    /**
     * Reads tags 0 to 6 in order, all optional, and each numeric read defaults to the field's
     * current value. For tags 3 to 6, a shared template is created on first use and passed to the
     * stream as a type sample. The returned object is cast to the field's type before being
     * stored.
     */
    public void readFrom(JceInputStream stream) {
        setLUID(stream.read(this.lUID, 0, false));
        setLInviteeUID(stream.read(this.lInviteeUID, 1, false));
        setBAutoApprove(stream.read(this.bAutoApprove, 2, false));
        // The map template's one String-to-String entry tells the stream the key and value types
        // for tag 3.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap();
            cache_mpClientData.put("", "");
        }
        setMpClientData((Map) stream.read(cache_mpClientData, 3, false));
        if (cache_tRankPK == null) {
            cache_tRankPK = new PKBaseInfo();
        }
        setTRankPK((PKBaseInfo) stream.read(cache_tRankPK, 4, false));
        if (cache_tInviteeInfo == null) {
            cache_tInviteeInfo = new SytaToUserInfo();
        }
        setTInviteeInfo((SytaToUserInfo) stream.read(cache_tInviteeInfo, 5, false));
        if (cache_tInviteePKRankInfo == null) {
            cache_tInviteePKRankInfo = new PKRankInfo();
        }
        setTInviteePKRankInfo((PKRankInfo) stream.read(cache_tInviteePKRankInfo, 6, false));
    }

    public void setBAutoApprove(int bAutoApprove) {
        this.bAutoApprove = bAutoApprove;
    }

    public void setLInviteeUID(long lInviteeUID) {
        this.lInviteeUID = lInviteeUID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setTInviteeInfo(SytaToUserInfo tInviteeInfo) {
        this.tInviteeInfo = tInviteeInfo;
    }

    public void setTInviteePKRankInfo(PKRankInfo tInviteePKRankInfo) {
        this.tInviteePKRankInfo = tInviteePKRankInfo;
    }

    public void setTRankPK(PKBaseInfo tRankPK) {
        this.tRankPK = tRankPK;
    }

    /**
     * Numeric tags 0 to 2 are always written. Tags 3 to 6 are written only for non-null
     * references, so a receiver reading these bytes finds a null field's tag absent.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lUID, 0);
        stream.write(this.lInviteeUID, 1);
        stream.write(this.bAutoApprove, 2);
        if (this.mpClientData != null) {
            stream.write(this.mpClientData, 3);
        }
        if (this.tRankPK != null) {
            stream.write(this.tRankPK, 4);
        }
        if (this.tInviteeInfo != null) {
            stream.write(this.tInviteeInfo, 5);
        }
        if (this.tInviteePKRankInfo != null) {
            stream.write(this.tInviteePKRankInfo, 6);
        }
    }

    /**
     * Writes the JCE bytes as one byte array, which is the form CREATOR reads back. The flags
     * argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
