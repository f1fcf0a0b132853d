/*
 * Carries a request made of a UserId, an operator uid and an integer approve flag, serialized as
 * JCE tags 0 to 2. writeToParcel and CREATOR carry those same JCE bytes inside one parcel byte
 * array. The nested UserId is decoded through a static prototype shared by every instance, which
 * readFrom creates on its first call. equals, hashCode and display all cover the same three
 * fields.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AnwserAudienceSytaToUpReq extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Static prototype passed to the stream for tag 0. Its type tells the stream what to decode,
     * and the decoded result is what setTUser stores.
     */
    static UserId cache_tUser;
    public UserId tUser;
    public long lOpUID;
    public int iApprove;

    /**
     * tUser starts null and the numbers start at 0, so a default instance writes only tags 1 and
     * 2.
     */
    public AnwserAudienceSytaToUpReq() {
        this.tUser = null;
        this.lOpUID = 0L;
        this.iApprove = 0;

        setTUser(this.tUser);
        setLOpUID(this.lOpUID);
        setIApprove(this.iApprove);
    }

    /**
     * Resets the fields to their defaults, then stores the arguments through the setters. The
     * UserId is kept by reference, not copied.
     */
    public AnwserAudienceSytaToUpReq(UserId user, long opUid, int approve) {
        this.tUser = null;
        this.lOpUID = 0L;
        this.iApprove = 0;

        setTUser(user);
        setLOpUID(opUid);
        setIApprove(approve);
    }

    public String className() {
        return "Nimo.AnwserAudienceSytaToUpReq";
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the same UserId object. It returns
     * null if the call throws.
     */
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lOpUID, "lOpUID");
        displayer.display(this.iApprove, "iApprove");
    }

    /**
     * Equal only when the UserId, the operator uid and the approve flag all match under
     * JceUtil.equals, and the classes are identical.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        AnwserAudienceSytaToUpReq other = (AnwserAudienceSytaToUpReq) object;
        if ((JceUtil.equals(this.tUser, other.tUser)) && (JceUtil.equals(this.lOpUID, other.lOpUID)) && (JceUtil.equals(this.iApprove, other.iApprove))) {
        }
        else{
            result = false;
        }

        return result;
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AnwserAudienceSytaToUpReq";
    }

    public int getIApprove() {
        return this.iApprove;
    }

    public long getLOpUID() {
        return this.lOpUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Hashes the same three fields that equals uses, so equal requests hash alike.
     */
    public int hashCode() {
        int[] intValue = { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lOpUID), JceUtil.hashCode(this.iApprove) };
        return Arrays.hashCode(intValue);
    }

    /**
     * The prototype must exist before tag 0 is read, so the null check comes first. Primitive
     * reads fall back to the current field values when tags 1 or 2 are absent.
     */
    public void readFrom(JceInputStream inputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId)inputStream.read(cache_tUser, 0, false));
        setLOpUID(inputStream.read(this.lOpUID, 1, false));
        setIApprove(inputStream.read(this.iApprove, 2, false));
    }

    public void setIApprove(int iApprove) {
        this.iApprove = iApprove;
    }

    public void setLOpUID(long lOpUID) {
        this.lOpUID = lOpUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Tags must stay aligned with readFrom. A null tUser is skipped, so new
     * AnwserAudienceSytaToUpReq(null, 5L, 1) writes only tag 1 = 5 and tag 2 = 1.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (this.tUser != null) {
            outputStream.write(this.tUser, 0);
        }
        outputStream.write(this.lOpUID, 1);
        outputStream.write(this.iApprove, 2);
    }

    /**
     * Rebuilds a request from the parcel's single byte array by wrapping it in a JCE stream and
     * calling readFrom on a fresh default instance.
     */
    public static final Creator<AnwserAudienceSytaToUpReq> CREATOR = new Creator<AnwserAudienceSytaToUpReq>() {
        @Override
        public AnwserAudienceSytaToUpReq createFromParcel(Parcel source) {
            byte[] dataBuffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(dataBuffer);
            AnwserAudienceSytaToUpReq data = new AnwserAudienceSytaToUpReq();
            data.readFrom(inputStream);
            return data;
        }

        @Override
        public AnwserAudienceSytaToUpReq[] newArray(int size) {
            return new AnwserAudienceSytaToUpReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo bytes as one parcel array, read back by CREATOR with createByteArray. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        dest.writeByteArray(outputStream.toByteArray());
    }
}
