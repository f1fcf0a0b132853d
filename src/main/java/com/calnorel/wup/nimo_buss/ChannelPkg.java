/*
 * Holds one channel package record with eleven fields and converts it to and from the JCE tagged
 * binary form, using tags 0 to 10 in field order. writeTo and readFrom must keep the same tag for
 * each field. equals, hashCode and display walk the same eleven fields, so a new field has to be
 * added to all five methods. Android parceling reuses the JCE form: writeToParcel stores the
 * encoded bytes as one byte array, and CREATOR decodes them into a freshly constructed instance.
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

public class ChannelPkg extends JceStruct implements Cloneable, Parcelable {

    /**
     * Tag 0. This field and all the fields below it start as empty strings or zero, never null, so
     * encoding a freshly built instance writes every tag.
     */
    public String id = "";
    public int channelId = 0;
    public String packDesc = "";

    //渠道名称
    public String channelName = "";

    //价格（钻石）
    public long diamond = 0L;

    //价格（法币）
    public String money = "";

    //业务方id
    public int businessId = 0;

    //商品id
    public String produce = "";

    //渠道包名
    public String name = "";

    //赠送钻石数
    public int presentedDiamond = 0;

    //币种
    public String currency = "";

    /**
     * Passes each field's initializer value back through its setter, so a new instance starts with
     * empty strings and zeros. CREATOR relies on this no-arg form before it calls readFrom.
     */
    public ChannelPkg() {
        this.setId(this.id);
        this.setChannelId(this.channelId);
        this.setPackDesc(this.packDesc);
        this.setChannelName(this.channelName);
        this.setDiamond(this.diamond);
        this.setMoney(this.money);
        this.setBusinessId(this.businessId);
        this.setProduce(this.produce);
        this.setName(this.name);
        this.setPresentedDiamond(this.presentedDiamond);
        this.setCurrency(this.currency);
    }

    /**
     * Sets all eleven fields in tag order. String arguments are stored as given, and a null one is
     * left out of writeTo's output instead of being encoded.
     */
    public ChannelPkg(String id, int channelId, String packDesc, String channelName, long diamond, String money, int businessId, String produce, String name, int presentedDiamond, String currency) {
        this.setId(id);
        this.setChannelId(channelId);
        this.setPackDesc(packDesc);
        this.setChannelName(channelName);
        this.setDiamond(diamond);
        this.setMoney(money);
        this.setBusinessId(businessId);
        this.setProduce(produce);
        this.setName(name);
        this.setPresentedDiamond(presentedDiamond);
        this.setCurrency(currency);
    }

    /**
     * Returns the struct name in its NimoBuss namespace form, while fullClassName returns the Java
     * package path.
     */
    public String className() {
        return "NimoBuss.ChannelPkg";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ChannelPkg";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return this.channelId;
    }

    public void setPackDesc(String packDesc) {
        this.packDesc = packDesc;
    }

    public String getPackDesc() {
        return this.packDesc;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getDiamond() {
        return this.diamond;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return this.money;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getBusinessId() {
        return this.businessId;
    }

    public void setProduce(String produce) {
        this.produce = produce;
    }

    public String getProduce() {
        return this.produce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setPresentedDiamond(int presentedDiamond) {
        this.presentedDiamond = presentedDiamond;
    }

    public int getPresentedDiamond() {
        return this.presentedDiamond;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return this.currency;
    }

    /**
     * Equal only to another object of exactly the same runtime class whose eleven fields all match
     * through JceUtil.equals. A subclass instance never compares equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ChannelPkg other = (ChannelPkg) o;
            return JceUtil.equals(this.id, other.id) && JceUtil.equals(this.channelId, other.channelId) && JceUtil.equals(this.packDesc, other.packDesc) && JceUtil.equals(this.channelName, other.channelName) && JceUtil.equals(this.diamond, other.diamond) && JceUtil.equals(this.money, other.money) && JceUtil.equals(this.businessId, other.businessId) && JceUtil.equals(this.produce, other.produce) && JceUtil.equals(this.name, other.name) && JceUtil.equals(this.presentedDiamond, other.presentedDiamond) && JceUtil.equals(this.currency, other.currency);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same eleven fields that equals compares, in the same order, and folds them with
     * Arrays.hashCode, so equal objects get equal hashes.
     */
    public int hashCode() {
        int[] temp = new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.channelId), JceUtil.hashCode(this.packDesc), JceUtil.hashCode(this.channelName), JceUtil.hashCode(this.diamond), JceUtil.hashCode(this.money), JceUtil.hashCode(this.businessId), JceUtil.hashCode(this.produce), JceUtil.hashCode(this.name), JceUtil.hashCode(this.presentedDiamond), JceUtil.hashCode(this.currency)};
        return Arrays.hashCode(temp);
    }

    /**
     * Appends each field with its name to the builder at the given indent level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.channelId, "channelId");
        _ds.display(this.packDesc, "packDesc");
        _ds.display(this.channelName, "channelName");
        _ds.display(this.diamond, "diamond");
        _ds.display(this.money, "money");
        _ds.display(this.businessId, "businessId");
        _ds.display(this.produce, "produce");
        _ds.display(this.name, "name");
        _ds.display(this.presentedDiamond, "presentedDiamond");
        _ds.display(this.currency, "currency");
    }

    /**
     * Reads tags 0 to 10 in ascending order. Each numeric read gets the field's current value as
     * the fallback for when that optional tag is absent, so decoding into a new instance leaves a
     * missing number at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setId(_is.readString(0, false));
        this.setChannelId(_is.read(this.channelId, 1, false));
        this.setPackDesc(_is.readString(2, false));
        this.setChannelName(_is.readString(3, false));
        this.setDiamond(_is.read(this.diamond, 4, false));
        this.setMoney(_is.readString(5, false));
        this.setBusinessId(_is.read(this.businessId, 6, false));
        this.setProduce(_is.readString(7, false));
        this.setName(_is.readString(8, false));
        this.setPresentedDiamond(_is.read(this.presentedDiamond, 9, false));
        this.setCurrency(_is.readString(10, false));
    }

    /**
     * Strings are written only when non-null, while the four numeric fields are always written.
     * For example, setting currency to null and then encoding gives tags 0 through 9 with no tag
     * 10.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.id != null) {
            _os.write(this.id, 0);
        }

        _os.write(this.channelId, 1);
        if (this.packDesc != null) {
            _os.write(this.packDesc, 2);
        }

        if (this.channelName != null) {
            _os.write(this.channelName, 3);
        }

        _os.write(this.diamond, 4);
        if (this.money != null) {
            _os.write(this.money, 5);
        }

        _os.write(this.businessId, 6);
        if (this.produce != null) {
            _os.write(this.produce, 7);
        }

        if (this.name != null) {
            _os.write(this.name, 8);
        }

        _os.write(this.presentedDiamond, 9);
        if (this.currency != null) {
            _os.write(this.currency, 10);
        }

    }

    /**
     * Returns whatever the superclass clone yields, or null if it throws
     * CloneNotSupportedException, so callers must cast the result and may need to check for null.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * Zero declares no special parcel contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries the complete JCE encoding as a single byte array, and the flags argument
     * is not read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Reverses writeToParcel by taking the byte array, wrapping it in a JceInputStream and
     * decoding it into an instance built with the no-arg constructor. Numeric tags that are absent
     * keep their zero defaults.
     */
    public static final Creator<ChannelPkg> CREATOR = new Creator<ChannelPkg>() {
        public ChannelPkg createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buff);
            ChannelPkg result = new ChannelPkg();
            result.readFrom(is);
            return result;
        }

        // Allocates an array of the requested length with every slot null, as Parcelable.Creator
        // requires.
        public ChannelPkg[] newArray(int size) {
            return new ChannelPkg[size];
        }
    };
}
