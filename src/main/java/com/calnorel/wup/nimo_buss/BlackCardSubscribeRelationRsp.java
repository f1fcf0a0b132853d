/*
 * Carries three numeric fields, subscribeStatus, subscriptionType and expireTime, as JCE tags 0, 1
 * and 2, and passes through Android Parcels as those JCE bytes. With no object fields, writeTo
 * writes every tag every time, and the class needs no static decoding templates. readFrom and
 * writeTo must keep the same tag-to-field mapping, because the Parcel path reuses both of them.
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

public class BlackCardSubscribeRelationRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<BlackCardSubscribeRelationRsp> CREATOR = new Parcelable.Creator<BlackCardSubscribeRelationRsp>() {

        @Override // android.os.Parcelable.Creator
        public BlackCardSubscribeRelationRsp createFromParcel(Parcel parcel) {
            // Unwraps the byte array written by writeToParcel and decodes it with readFrom into a
            // new instance, whose fields start at 0.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            BlackCardSubscribeRelationRsp blackCardSubscribeRelationRsp = new BlackCardSubscribeRelationRsp();
            blackCardSubscribeRelationRsp.readFrom(jceInputStream);
            return blackCardSubscribeRelationRsp;
        }

        @Override // android.os.Parcelable.Creator
        public BlackCardSubscribeRelationRsp[] newArray(int size) {
            return new BlackCardSubscribeRelationRsp[size];
        }
    };
    public long expireTime = 0;
    public int subscribeStatus = 0;
    public int subscriptionType = 0;

    /**
     * Sends the zero defaults through the setters.
     */
    public BlackCardSubscribeRelationRsp() {
        setSubscribeStatus(this.subscribeStatus);
        setSubscriptionType(this.subscriptionType);
        setExpireTime(this.expireTime);
    }

    /**
     * The order of the constructor arguments (status, type, expiry) is also the tag order 0, 1, 2,
     * but a different order from the field declarations.
     */
    public BlackCardSubscribeRelationRsp(int subscribeStatus, int subscriptionType, long expireTime) {
        setSubscribeStatus(subscribeStatus);
        setSubscriptionType(subscriptionType);
        setExpireTime(expireTime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BlackCardSubscribeRelationRsp blackCardSubscribeRelationRsp = (BlackCardSubscribeRelationRsp) obj;
        // Checks all three fields, in the same order that hashCode folds them.
        return JceUtil.equals(this.subscribeStatus, blackCardSubscribeRelationRsp.subscribeStatus) && JceUtil.equals(this.subscriptionType, blackCardSubscribeRelationRsp.subscriptionType) && JceUtil.equals(this.expireTime, blackCardSubscribeRelationRsp.expireTime);
    }

    @Override
    public int hashCode() {
        // For fields that hash to a, b and c, Arrays.hashCode gives ((31 + a) * 31 + b) * 31 + c.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.subscribeStatus), JceUtil.hashCode(this.subscriptionType), JceUtil.hashCode(this.expireTime)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read uses the current field value as its default, with required set to false. For
        // example, a stream containing only tag 1 = 3, read into a new object, gives
        // subscribeStatus 0, subscriptionType 3 and expireTime 0.
        setSubscribeStatus(jceInputStream.read(this.subscribeStatus, 0, false));
        setSubscriptionType(jceInputStream.read(this.subscriptionType, 1, false));
        // expireTime is read as a long, and writeTo writes it as a long at tag 2, so the two
        // widths match.
        setExpireTime(jceInputStream.read(this.expireTime, 2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three tags are written without condition, since primitives cannot be null.
        jceOutputStream.write(this.subscribeStatus, 0);
        jceOutputStream.write(this.subscriptionType, 1);
        jceOutputStream.write(this.expireTime, 2);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.subscribeStatus, "subscribeStatus");
        jceDisplayer.display(this.subscriptionType, "subscriptionType");
        jceDisplayer.display(this.expireTime, "expireTime");
    }

    public int getSubscribeStatus() {
        return this.subscribeStatus;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public int getSubscriptionType() {
        return this.subscriptionType;
    }

    public void setSubscriptionType(int subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String className() {
        return "NimoBuss.BlackCardSubscribeRelationRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BlackCardSubscribeRelationRsp";
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies all three primitives, so a clone shares no state with the
            // original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because only a byte array goes into the Parcel.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are ignored; the struct is encoded with writeTo and stored as one byte array.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
