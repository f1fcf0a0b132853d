/*
 * Describes the pricing for one noble rank as a JCE struct that is also Parcelable. It holds join
 * and renewal prices, the two values named lJoinR and lRenewR, join and renewal coupon ids, a
 * coupon value and threshold, and an anchor reward. writeTo and readFrom use tags 0 to 9 in field
 * declaration order and write every field unconditionally, since all ten are primitives. Parcel
 * transport reuses that encoding as one byte array, which CREATOR decodes into a default instance.
 * equals, hashCode and display list the same ten fields, so adding a field means updating each of
 * them, both constructors, and assigning a new tag.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NoblePrice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Tags run from 0 for the level through 9 for the coupon threshold. The prices, coupon value
     * and threshold are long; the level, coupon ids and anchor reward are int.
     */
    public int iNobleLevel = 0;
    public long lJoinPrice = 0L;
    public long lRenewPrice = 0L;
    public long lJoinR = 0L;
    public long lRenewR = 0L;
    public int iJoinCoupon = 0;
    public int iRenewCoupon = 0;
    public long lCouponValue = 0L;
    public int iAnchorReward = 0;
    public long lCouponThreshold = 0L;

    /** 爵位等级 **/
    public int getINobleLevel() {
        return iNobleLevel;
    }

    public void setINobleLevel(int iNobleLevel) {
        this.iNobleLevel = iNobleLevel;
    }


    /** 开通价格 **/
    public long getLJoinPrice() {
        return lJoinPrice;
    }

    public void setLJoinPrice(long lJoinPrice) {
        this.lJoinPrice = lJoinPrice;
    }


    /** 续费价格 **/
    public long getLRenewPrice() {
        return lRenewPrice;
    }

    public void setLRenewPrice(long lRenewPrice) {
        this.lRenewPrice = lRenewPrice;
    }


    /**
     * Read from and written to tag 3; lRenewR below uses tag 4.
     */
    public long getLJoinR() {
        return lJoinR;
    }

    public void setLJoinR(long lJoinR) {
        this.lJoinR = lJoinR;
    }


    public long getLRenewR() {
        return lRenewR;
    }

    public void setLRenewR(long lRenewR) {
        this.lRenewR = lRenewR;
    }


    /** 开通优惠券ID **/
    public int getIJoinCoupon() {
        return iJoinCoupon;
    }

    public void setIJoinCoupon(int iJoinCoupon) {
        this.iJoinCoupon = iJoinCoupon;
    }


    /** 续费优惠券ID **/
    public int getIRenewCoupon() {
        return iRenewCoupon;
    }

    public void setIRenewCoupon(int iRenewCoupon) {
        this.iRenewCoupon = iRenewCoupon;
    }


    /** 优惠券价值 **/
    public long getLCouponValue() {
        return lCouponValue;
    }

    public void setLCouponValue(long lCouponValue) {
        this.lCouponValue = lCouponValue;
    }


    /** 主播奖励 **/
    public int getIAnchorReward() {
        return iAnchorReward;
    }

    public void setIAnchorReward(int iAnchorReward) {
        this.iAnchorReward = iAnchorReward;
    }


    /** 优惠券门槛 **/
    public long getLCouponThreshold() {
        return lCouponThreshold;
    }

    public void setLCouponThreshold(long lCouponThreshold) {
        this.lCouponThreshold = lCouponThreshold;
    }


    /**
     * Re-applies each zero initializer through its setter, so every field of a new instance is 0.
     */
    public NoblePrice() {
        setINobleLevel(iNobleLevel);
        setLJoinPrice(lJoinPrice);
        setLRenewPrice(lRenewPrice);
        setLJoinR(lJoinR);
        setLRenewR(lRenewR);
        setIJoinCoupon(iJoinCoupon);
        setIRenewCoupon(iRenewCoupon);
        setLCouponValue(lCouponValue);
        setIAnchorReward(iAnchorReward);
        setLCouponThreshold(lCouponThreshold);
    }

    /**
     * Arguments follow the same order as the tags, 0 through 9.
     */
    public NoblePrice(int iNobleLevel, long lJoinPrice, long lRenewPrice, long lJoinR, long lRenewR, int iJoinCoupon, int iRenewCoupon, long lCouponValue, int iAnchorReward, long lCouponThreshold) {
        setINobleLevel(iNobleLevel);
        setLJoinPrice(lJoinPrice);
        setLRenewPrice(lRenewPrice);
        setLJoinR(lJoinR);
        setLRenewR(lRenewR);
        setIJoinCoupon(iJoinCoupon);
        setIRenewCoupon(iRenewCoupon);
        setLCouponValue(lCouponValue);
        setIAnchorReward(iAnchorReward);
        setLCouponThreshold(lCouponThreshold);
    }

    @Override
    public Object clone()
    {
        // Returns the result of super.clone(), or null if that call throws
        // CloneNotSupportedException, which is swallowed.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }
        return o;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read passes the field's current value as the default and marks the tag optional.
        // Decoding a stream that holds only tags 0 and 1 into a fresh instance sets the level and
        // join price and leaves the other eight fields at 0.
        setINobleLevel(_is.read(iNobleLevel, 0, false));
        setLJoinPrice(_is.read(lJoinPrice, 1, false));
        setLRenewPrice(_is.read(lRenewPrice, 2, false));
        setLJoinR(_is.read(lJoinR, 3, false));
        setLRenewR(_is.read(lRenewR, 4, false));
        setIJoinCoupon(_is.read(iJoinCoupon, 5, false));
        setIRenewCoupon(_is.read(iRenewCoupon, 6, false));
        setLCouponValue(_is.read(lCouponValue, 7, false));
        setIAnchorReward(_is.read(iAnchorReward, 8, false));
        setLCouponThreshold(_is.read(lCouponThreshold, 9, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Writes are unconditional, so even an all-zero instance emits ten tags; the tag numbers
        // here must match those in readFrom, or values land in the wrong fields.
        _os.write(iNobleLevel, 0);
        _os.write(lJoinPrice, 1);
        _os.write(lRenewPrice, 2);
        _os.write(lJoinR, 3);
        _os.write(lRenewR, 4);
        _os.write(iJoinCoupon, 5);
        _os.write(iRenewCoupon, 6);
        _os.write(lCouponValue, 7);
        _os.write(iAnchorReward, 8);
        _os.write(lCouponThreshold, 9);
    }

    @Override
    public void writeToParcel(Parcel arg0, int flags) {
        // The parcel payload is the JCE byte encoding, which createFromParcel reads back with
        // createByteArray.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        arg0.writeByteArray(bos.toByteArray());
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iNobleLevel, "iNobleLevel");
        _ds.display(lJoinPrice, "lJoinPrice");
        _ds.display(lRenewPrice, "lRenewPrice");
        _ds.display(lJoinR, "lJoinR");
        _ds.display(lRenewR, "lRenewR");
        _ds.display(iJoinCoupon, "iJoinCoupon");
        _ds.display(iRenewCoupon, "iRenewCoupon");
        _ds.display(lCouponValue, "lCouponValue");
        _ds.display(iAnchorReward, "iAnchorReward");
        _ds.display(lCouponThreshold, "lCouponThreshold");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match keeps subclass instances from comparing equal to a NoblePrice.
        if (o == null || getClass() != o.getClass()) return false;

        NoblePrice _o = (NoblePrice) o;
        return true
            && JceUtil.equals(iNobleLevel, _o.iNobleLevel)
            && JceUtil.equals(lJoinPrice, _o.lJoinPrice)
            && JceUtil.equals(lRenewPrice, _o.lRenewPrice)
            && JceUtil.equals(lJoinR, _o.lJoinR)
            && JceUtil.equals(lRenewR, _o.lRenewR)
            && JceUtil.equals(iJoinCoupon, _o.iJoinCoupon)
            && JceUtil.equals(iRenewCoupon, _o.iRenewCoupon)
            && JceUtil.equals(lCouponValue, _o.lCouponValue)
            && JceUtil.equals(iAnchorReward, _o.iAnchorReward)
            && JceUtil.equals(lCouponThreshold, _o.lCouponThreshold);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the ten per-field hashes over the same fields equals checks.
        // Starting from 1, it multiplies the running result by 31 and adds each element in turn.
        int[] arr = {JceUtil.hashCode(iNobleLevel),
                    JceUtil.hashCode(lJoinPrice),
                    JceUtil.hashCode(lRenewPrice),
                    JceUtil.hashCode(lJoinR),
                    JceUtil.hashCode(lRenewR),
                    JceUtil.hashCode(iJoinCoupon),
                    JceUtil.hashCode(iRenewCoupon),
                    JceUtil.hashCode(lCouponValue),
                    JceUtil.hashCode(iAnchorReward),
                    JceUtil.hashCode(lCouponThreshold)};
        return Arrays.hashCode(arr);
    }

    public String className() {
        // Returns the struct name string, while fullClassName returns the Java class path.
        return "Nimo.NoblePrice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.noble.NoblePrice";
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<NoblePrice> CREATOR = new Parcelable.Creator<NoblePrice>() {
        @Override
        public NoblePrice createFromParcel(Parcel _is) {
            // Wraps the bytes from writeToParcel in a JceInputStream via warp and decodes them
            // into a zeroed instance.
            byte[] b = _is.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(b);

            NoblePrice _o = new NoblePrice();
            _o.readFrom(bis);
            return _o;
        }

        @Override
        public NoblePrice[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
            return new NoblePrice[size];
        }
    };
}
