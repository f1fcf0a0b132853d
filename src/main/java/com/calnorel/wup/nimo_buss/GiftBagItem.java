/*
 * Describes one gift package entry as five numbers: an amount, a type, a day count, and two
 * diamond values, one original and one actual. Every field is a primitive, so writeTo always emits
 * tags 0 through 4, and readFrom reads the same tags back, each one falling back to the field's
 * current value when it is absent. Parcelable support wraps that JCE encoding in a byte array, so
 * the Parcel form and the network form are identical.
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

/**
 * 礼品包裹数据结构
 */
public class GiftBagItem extends JceStruct implements Cloneable, Parcelable {
    /**
     * 礼品数量
     */
    public int amount = 0;

    public int type = 0;

    /**
     * 时长 X天
     */
    public int days = 0;

    /**
     * 原始价值
     */
    public long originDiamond = 0;

    /**
     * 实际价值
     */
    public long actualDiamond = 0;

    /**
     * Every setter gets the matching field's initializer, so a new item has all five values at 0.
     */
    public GiftBagItem() {
        setAmount(amount);
        setType(type);
        setDays(days);
        setOriginDiamond(originDiamond);
        setActualDiamond(actualDiamond);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.display(amount, "amount");
        _out.display(type, "type");
        _out.display(days, "days");
        _out.display(originDiamond, "originDiamond");
        _out.display(actualDiamond, "actualDiamond");
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GiftBagItem that = (GiftBagItem) o;
        // All five fields take part, so two items with the same amount but different actualDiamond
        // are not equal.
        return JceUtil.equals(amount, that.amount)
                && JceUtil.equals(type, that.type)
                && JceUtil.equals(days, that.days)
                && JceUtil.equals(originDiamond, that.originDiamond)
                && JceUtil.equals(actualDiamond, that.actualDiamond);

    }

    public long getActualDiamond() {
        return actualDiamond;
    }

    public int getAmount() {
        return amount;
    }

    public int getDays() {
        return days;
    }

    public long getOriginDiamond() {
        return originDiamond;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int __result = 0;
        // JceUtil.hashCode turns each value, including the two longs, into an int, and
        // Arrays.hashCode then combines hashes h0 to h4 as ((((31 + h0) * 31 + h1) * 31 + h2) * 31
        // + h3) * 31 + h4.
        int[] fieldHashes = {JceUtil.hashCode(amount), JceUtil.hashCode(type), JceUtil.hashCode(days),
                JceUtil.hashCode(originDiamond), JceUtil.hashCode(actualDiamond),};
        __result = Arrays.hashCode(fieldHashes);
        return __result;
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as its fallback, so a missing tag leaves that field
        // unchanged rather than failing, since required is false.
        this.setAmount((int) _is.read(amount, 0, false));
        this.setType((int) _is.read(type, 1, false));
        this.setDays((int) _is.read(days, 2, false));
        // Tags 3 and 4 carry the long values; the order and numbering of these reads match writeTo
        // tag for tag.
        this.setOriginDiamond((long) _is.read(originDiamond, 3, false));
        this.setActualDiamond((long) _is.read(actualDiamond, 4, false));
    }

    public void setActualDiamond(long actualDiamond) {
        this.actualDiamond = actualDiamond;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setOriginDiamond(long originDiamond) {
        this.originDiamond = originDiamond;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void writeTo(JceOutputStream _os) {
        // Zero values are still written, so the sender never omits a field even though readFrom
        // treats every tag as optional.
        _os.write(amount, 0);
        _os.write(type, 1);
        _os.write(days, 2);
        _os.write(originDiamond, 3);
        _os.write(actualDiamond, 4);
    }

    public String className() {

        return "NimoBuss.GiftBagItem";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GiftBagItem";
    }

    public GiftBagItem(int amount, int type, int days, long originDiamond, long actualDiamond) {
        setAmount(amount);
        setType(type);
        setDays(days);
        setOriginDiamond(originDiamond);
        setActualDiamond(actualDiamond);
    }

    public static final Creator<GiftBagItem> CREATOR = new Creator<GiftBagItem>() {
        public GiftBagItem createFromParcel(Parcel _p) {
            JceInputStream _is = new JceInputStream();
            _is.warp(_p.createByteArray());
            GiftBagItem _o = new GiftBagItem();
            _o.readFrom(_is);
            return _o;
        }

        public GiftBagItem[] newArray(int size) {
            return new GiftBagItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; the parcel payload is exactly the bytes that writeTo produces, which
     * createFromParcel reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
