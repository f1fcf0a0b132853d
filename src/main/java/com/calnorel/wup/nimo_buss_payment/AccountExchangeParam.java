/*
 * Holds the request fields for an account exchange and converts them to and from the tagged Jce
 * binary form, with Android parceling built on that same form. writeTo emits each field under a
 * fixed tag from 0 to 6, and readFrom reads the same tags back, so the two methods must change
 * together whenever a field is added or renumbered. writeToParcel and CREATOR are built on those
 * two methods, so a parcel round trip is a Jce encode followed by a decode into a fresh default
 * instance. The static cache fields are shared by every instance and serve only as type prototypes
 * during decoding.
 */
package com.calnorel.wup.nimo_buss_payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class AccountExchangeParam extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    /**
     * Created on the first readFrom call and then reused by every instance as the prototype that
     * tells the stream which struct type to decode under tag 0.
     */
    static BaseParam cache_baseParam;
    public int exchangeFrom = 0;
    static int cache_exchangeFrom;
    public int exchangeTo = 0;
    static int cache_exchangeTo;
    public int targetAmount = 0;
    public String encryptedCode = "";
    public int srcAmount = 0;
    public long packageId = 0;

    public String className() {
        return "NimoBuss.AccountExchangeParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.AccountExchangeParam";
    }

    /**
     * Passes the initializer values through the setters, so a new instance starts with baseParam
     * null, every numeric field 0 and encryptedCode empty.
     */
    public AccountExchangeParam() {
        setBaseParam(this.baseParam);
        setExchangeFrom(this.exchangeFrom);
        setExchangeTo(this.exchangeTo);
        setTargetAmount(this.targetAmount);
        setEncryptedCode(this.encryptedCode);
        setSrcAmount(this.srcAmount);
        setPackageId(this.packageId);
    }

    public AccountExchangeParam(BaseParam baseParam, int exchangeFrom, int exchangeTo, int targetAmount, String encryptedCode, int srcAmount, long packageId) {
        setBaseParam(baseParam);
        setExchangeFrom(exchangeFrom);
        setExchangeTo(exchangeTo);
        setTargetAmount(targetAmount);
        setEncryptedCode(encryptedCode);
        setSrcAmount(srcAmount);
        setPackageId(packageId);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getExchangeFrom() {
        return this.exchangeFrom;
    }

    public void setExchangeFrom(int exchangeFrom) {
        this.exchangeFrom = exchangeFrom;
    }

    public int getExchangeTo() {
        return this.exchangeTo;
    }

    public void setExchangeTo(int exchangeTo) {
        this.exchangeTo = exchangeTo;
    }

    public int getTargetAmount() {
        return this.targetAmount;
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
    }

    public String getEncryptedCode() {
        return this.encryptedCode;
    }

    public void setEncryptedCode(String encryptedCode) {
        this.encryptedCode = encryptedCode;
    }

    public int getSrcAmount() {
        return this.srcAmount;
    }

    public void setSrcAmount(int srcAmount) {
        this.srcAmount = srcAmount;
    }

    public long getPackageId() {
        return this.packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain one, and
     * then compares all seven fields through JceUtil; hashCode hashes the same seven fields, which
     * keeps the two methods consistent.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountExchangeParam t = (AccountExchangeParam) o;
        if (!JceUtil.equals(this.baseParam, t.baseParam) || !JceUtil.equals(this.exchangeFrom, t.exchangeFrom) || !JceUtil.equals(this.exchangeTo, t.exchangeTo) || !JceUtil.equals(this.targetAmount, t.targetAmount) || !JceUtil.equals(this.encryptedCode, t.encryptedCode) || !JceUtil.equals(this.srcAmount, t.srcAmount) || !JceUtil.equals(this.packageId, t.packageId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.exchangeFrom), JceUtil.hashCode(this.exchangeTo), JceUtil.hashCode(this.targetAmount), JceUtil.hashCode(this.encryptedCode), JceUtil.hashCode(this.srcAmount), JceUtil.hashCode(this.packageId)});
    }

    /**
     * Every tag is read as optional, and for the numeric fields the current value is passed in as
     * the fallback, so on an instance built by the default constructor a missing numeric tag
     * leaves that field at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setExchangeFrom(jceInputStream.read(this.exchangeFrom, 1, false));
        setExchangeTo(jceInputStream.read(this.exchangeTo, 2, false));
        setTargetAmount(jceInputStream.read(this.targetAmount, 3, false));
        setEncryptedCode(jceInputStream.readString(4, false));
        setSrcAmount(jceInputStream.read(this.srcAmount, 5, false));
        setPackageId(jceInputStream.read(this.packageId, 6, false));
    }

    /**
     * Only the two reference fields can be left out: a null baseParam or encryptedCode writes
     * nothing under tag 0 or 4, while the four ints and packageId are always written. For example,
     * a default-constructed instance, whose baseParam is null and whose encryptedCode is the
     * non-null empty string, emits tags 1, 2, 3, 4, 5 and 6.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.exchangeFrom, 1);
        jceOutputStream.write(this.exchangeTo, 2);
        jceOutputStream.write(this.targetAmount, 3);
        if (this.encryptedCode != null) {
            jceOutputStream.write(this.encryptedCode, 4);
        }
        jceOutputStream.write(this.srcAmount, 5);
        jceOutputStream.write(this.packageId, 6);
    }

    /**
     * Appends each field under its own name in tag order, at the nesting level given, using the
     * same seven fields as equals.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.exchangeFrom, "exchangeFrom");
        jceDisplayer.display(this.exchangeTo, "exchangeTo");
        jceDisplayer.display(this.targetAmount, "targetAmount");
        jceDisplayer.display(this.encryptedCode, "encryptedCode");
        jceDisplayer.display(this.srcAmount, "srcAmount");
        jceDisplayer.display(this.packageId, "packageId");
    }

    /**
     * Object.clone makes a shallow copy, so the copy and the original share one baseParam object,
     * and changes made through either one show in both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whole struct goes into the parcel as one byte array holding its Jce encoding, produced
     * by writeTo.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Parcelable.Creator<AccountExchangeParam> CREATOR = new Parcelable.Creator<AccountExchangeParam>() {

        // Reads back the single byte array that writeToParcel wrote, so both sides must keep to
        // exactly one array per object; decoding starts from a default instance, so numeric fields
        // missing from the bytes stay 0.
        public AccountExchangeParam createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AccountExchangeParam param = new AccountExchangeParam();
            param.readFrom(jceinputstream);
            return param;
        }

        public AccountExchangeParam[] newArray(int size) {
            return new AccountExchangeParam[size];
        }
    };
}
