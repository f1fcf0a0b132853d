/*
 * Carries one winner entry (user id, local id, order id, transfer flag, nickname, avatar link and
 * a nested participant struct) and converts it to and from the Jce tagged binary form. writeTo
 * emits the fields under tags 0 to 6, and readFrom reads the same tags back, so the two must
 * always change together. Parcelable support reuses those two methods by packing the whole struct
 * into one byte array. equals, hashCode and display each walk the same seven fields. The static
 * cache_tPickMePartic is shared by all instances and only tells the stream what to decode for tag
 * 6.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 中奖Uid信息
 */
public class PickMeWinner extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an instance from the byte array written by writeToParcel: the bytes are wrapped in
     * a JceInputStream and fed to readFrom on a fresh default instance, so a numeric or boolean
     * tag missing from the bytes keeps the no-arg constructor's value.
     */
    public static final Creator<PickMeWinner> CREATOR = new Creator<PickMeWinner>() {
        @Override
        public PickMeWinner createFromParcel(Parcel parcel) {
            byte[] body = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(body);
            PickMeWinner value = new PickMeWinner();
            value.readFrom(is);
            return value;
        }

        @Override
        public PickMeWinner[] newArray(int size) {
            return new PickMeWinner[size];
        }
    };
    /**
     * Static and shared by every instance; it is created on the first readFrom call and passed to
     * the stream as the type template for tag 6, while readFrom stores whatever the stream returns
     * rather than this object.
     */
    static PickMePartic cache_tPickMePartic;

    /**
     * Sets the same values as the field initializers, so bTransferSucc starts true, the strings
     * start empty instead of null, and the null participant is later left out by writeTo.
     */
    public PickMeWinner() {
        setLUid(0L);
        setLLocalId(0L);
        setSOrderId("");
        setBTransferSucc(true);
        setSNickName("");
        setSAvatarUrl("");
        setTPickMePartic(null);
    }

    /**
     * Stores the arguments as given without checks; a null string or null participant is accepted
     * and simply not written by writeTo.
     */
    public PickMeWinner(long lUid, long lLocalId, String sOrderId, boolean bTransferSucc, String sNickName, String sAvatarUrl, PickMePartic tPickMePartic) {
        setLUid(lUid);
        setLLocalId(lLocalId);
        setSOrderId(sOrderId);
        setBTransferSucc(bTransferSucc);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setTPickMePartic(tPickMePartic);
    }

    /**
     * Returns the struct's namespaced name, which differs from fullClassName's Java class path.
     */
    public String className() {
        return "Nimo.PickMeWinner";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // cloning is supported; null is returned otherwise
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field with its label to sb at the given nesting level, in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(lUid, "lUid");
        jceDisplayer.display(lLocalId, "lLocalId");
        jceDisplayer.display(sOrderId, "sOrderId");
        jceDisplayer.display(bTransferSucc, "bTransferSucc");
        jceDisplayer.display(sNickName, "sNickName");
        jceDisplayer.display(sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(tPickMePartic, "tPickMePartic");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PickMeWinner t = (PickMeWinner) o;
        // Compares all seven fields through JceUtil.equals; a field added to the wire format must
        // also be added here and in hashCode so equal objects keep equal hashes.
        return JceUtil.equals(lUid, t.lUid) && JceUtil.equals(lLocalId, t.lLocalId) && JceUtil.equals(sOrderId, t.sOrderId) && JceUtil.equals(bTransferSucc, t.bTransferSucc) && JceUtil.equals(sNickName, t.sNickName) && JceUtil.equals(sAvatarUrl, t.sAvatarUrl) && JceUtil.equals(tPickMePartic, t.tPickMePartic);
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeWinner";
    }

    public boolean getBTransferSucc() {
        return this.bTransferSucc;
    }

    public long getLLocalId() {
        return this.lLocalId;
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

    public PickMePartic getTPickMePartic() {
        return this.tPickMePartic;
    }

    @Override
    public int hashCode() {
        // Each field's JceUtil hash goes into an int array in tag order and Arrays.hashCode folds
        // them into one value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lLocalId), JceUtil.hashCode(this.sOrderId), JceUtil.hashCode(this.bTransferSucc), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.tPickMePartic)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read takes the tag number and false for not required, with the current field value
        // as the fallback, so on a fresh instance an absent lUid stays 0.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setLLocalId(jceInputStream.read(this.lLocalId, 1, false));
        // Unlike the numeric reads, the string reads pass no current value, so the setter gets
        // whatever readString yields for an absent tag.
        setSOrderId(jceInputStream.readString(2, false));
        setBTransferSucc(jceInputStream.read(this.bTransferSucc, 3, false));
        setSNickName(jceInputStream.readString(4, false));
        setSAvatarUrl(jceInputStream.readString(5, false));
        // Created only once, on the first read by any instance.
        if (cache_tPickMePartic == null) {
            cache_tPickMePartic = new PickMePartic();
        }
        setTPickMePartic((PickMePartic) jceInputStream.read(cache_tPickMePartic, 6, false));
    }

    public void setBTransferSucc(boolean bTransferSucc) {
        this.bTransferSucc = bTransferSucc;
    }

    public void setLLocalId(long lLocalId) {
        this.lLocalId = lLocalId;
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

    public void setTPickMePartic(PickMePartic tPickMePartic) {
        this.tPickMePartic = tPickMePartic;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags here must match readFrom exactly (lUid 0, lLocalId 1, sOrderId 2, bTransferSucc 3,
        // sNickName 4, sAvatarUrl 5, tPickMePartic 6) and are written in ascending order.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.lLocalId, 1);
        String orderId = this.sOrderId;
        // A null string is left out rather than written as empty, so a reader finds the tag
        // absent.
        if (orderId != null) {
            jceOutputStream.write(orderId, 2);
        }
        jceOutputStream.write(this.bTransferSucc, 3);
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 4);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 5);
        }
        // A null participant writes nothing for tag 6.
        if (this.tPickMePartic != null) {
            jceOutputStream.write(this.tPickMePartic, 6);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo into one byte array, which createFromParcel reads back with
        // readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public long lUid = 0L;
    public long lLocalId = 0L;
    /**
     * 订单ID
     */
    public String sOrderId = "";
    /**
     * 是否转账成功
     */
    public boolean bTransferSucc = true;
    /**
     * 昵称
     */
    public String sNickName = "";
    /**
     * 字符串，头像链接
     */
    public String sAvatarUrl = "";
    /**
     * 参与者
     */
    public PickMePartic tPickMePartic = null;
}
