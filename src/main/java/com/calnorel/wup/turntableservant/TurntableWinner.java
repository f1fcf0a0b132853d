/*
 * Describes one turntable award winner: a user id, an order id, a nickname, an avatar URL, an
 * award type and an award count, carried under Jce tags 0 to 5 in that order. readFrom and writeTo
 * must agree on these tags. writeToParcel and CREATOR reuse the same encoding by passing its bytes
 * through a Parcel. equals and hashCode cover all six fields, so two winners with the same content
 * compare equal and hash alike.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TurntableWinner extends JceStruct implements Cloneable, Parcelable {

    /**
     * Unwraps the byte array from writeToParcel and decodes it into a freshly defaulted instance.
     */
    public static final Creator<TurntableWinner> CREATOR = new Creator<TurntableWinner>() {
        public TurntableWinner createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            TurntableWinner winner = new TurntableWinner();
            winner.readFrom(stream);
            return winner;
        }

        public TurntableWinner[] newArray(int size) {
            return new TurntableWinner[size];
        }
    };
    
    public long lUid = 0L;

    public String sOrderId = "";

    public String sNickName = "";

    public String sAvatarUrl = "";

    public int iAwardType = 0;

    public int iAwardNum = 0;

    /**
     * Reapplies the field initializers through the setters. The id and both award numbers start at
     * 0, and the three strings start empty rather than null.
     */
    public TurntableWinner() {
        this.setLUid(this.lUid);
        this.setSOrderId(this.sOrderId);
        this.setSNickName(this.sNickName);
        this.setSAvatarUrl(this.sAvatarUrl);
        this.setIAwardType(this.iAwardType);
        this.setIAwardNum(this.iAwardNum);
    }

    /**
     * Makes a shallow copy, so the clone shares the String references. Strings are immutable, so
     * calling a setter on one copy does not change the other.
     */
    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public String className() {
        return "Nimo.TurntableWinner";
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.lUid, "lUid");
        displayer.display(this.sOrderId, "sOrderId");
        displayer.display(this.sNickName, "sNickName");
        displayer.display(this.sAvatarUrl, "sAvatarUrl");
        displayer.display(this.iAwardType, "iAwardType");
        displayer.display(this.iAwardNum, "iAwardNum");
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            TurntableWinner other = (TurntableWinner) o;
            return !JceUtil.equals(this.lUid, other.lUid) ? false : (!JceUtil.equals(this.sOrderId, other.sOrderId) ? false : (!JceUtil.equals(this.sNickName, other.sNickName) ? false : (!JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl) ? false : (!JceUtil.equals(this.iAwardType, other.iAwardType) ? false : JceUtil.equals(this.iAwardNum, other.iAwardNum)))));
        } else {
            return false;
        }
    }

    public int getIAwardNum() {
        return this.iAwardNum;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public String getSOrderId() {
        return this.sOrderId;
    }

    /**
     * Builds an array of six per-field hashes and folds it with Arrays.hashCode, so the position
     * of each entry matters: swapping two unequal per-field hashes changes the result.
     */
    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sOrderId), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.iAwardNum)};
        return Arrays.hashCode(hashes);
    }

    /**
     * The long and int reads fall back to the current field values when their tags are missing.
     * The strings are read from tags 1 to 3 with no fallback argument, and all six tags are
     * optional.
     */
    public void readFrom(JceInputStream stream) {
        this.setLUid(stream.read(this.lUid, 0, false));
        this.setSOrderId(stream.readString(1, false));
        this.setSNickName(stream.readString(2, false));
        this.setSAvatarUrl(stream.readString(3, false));
        this.setIAwardType(stream.read(this.iAwardType, 4, false));
        this.setIAwardNum(stream.read(this.iAwardNum, 5, false));
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public void setSOrderId(String sOrderId) {
        this.sOrderId = sOrderId;
    }

    /**
     * Null strings are skipped, so their tags are absent from the output and readFrom sees a
     * missing optional tag. The numeric fields are written on every call.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lUid, 0);
        if(this.sOrderId != null) {
            stream.write(this.sOrderId, 1);
        }

        if(this.sNickName != null) {
            stream.write(this.sNickName, 2);
        }

        if(this.sAvatarUrl != null) {
            stream.write(this.sAvatarUrl, 3);
        }

        stream.write(this.iAwardType, 4);
        stream.write(this.iAwardNum, 5);
    }

    /**
     * Stores the arguments as given. Null strings are accepted here and are only left out when the
     * winner is encoded.
     */
    public TurntableWinner(long lUid, String sOrderId, String sNickName, String sAvatarUrl, int iAwardType, int iAwardNum) {
        this.setLUid(lUid);
        this.setSOrderId(sOrderId);
        this.setSNickName(sNickName);
        this.setSAvatarUrl(sAvatarUrl);
        this.setIAwardType(iAwardType);
        this.setIAwardNum(iAwardNum);
    }

    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.TurntableWinner";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh stream and stores the bytes as a single array, which is
     * the form CREATOR expects. The flags argument is not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
