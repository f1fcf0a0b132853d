/*
 * Carries the reply to an account exchange: a status code, a message, a list of CoinOrderView
 * entries, an Extras object and an ExchangeDetails, encoded in the tagged Jce binary form under
 * tags 0 to 4. readFrom and writeTo must use the same tag for each field, and the nested types are
 * decoded with the help of prototypes held in static cache fields that all instances share.
 * Parceling is a Jce encode into one byte array and a decode back into a fresh default instance.
 */
package com.calnorel.wup.nimo_buss_payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AccountExchangeRsp extends JceStruct implements Cloneable, Parcelable {
    public int code = 0;
    public String msg = "";
    public ArrayList<CoinOrderView> balanceInfo = null;
    /**
     * Its single CoinOrderView element exists so the stream knows which element type to decode
     * into the list read under tag 2; it is built once and kept for all later reads.
     */
    static ArrayList<CoinOrderView> cache_balanceInfo;
    public Extras extras = null;
    static Extras cache_extras;
    public ExchangeDetails details = null;
    static ExchangeDetails cache_details;

    public String className() {
        return "NimoBuss.AccountExchangeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.AccountExchangeRsp";
    }

    /**
     * A new instance starts with code 0, msg empty and the three object fields null.
     */
    public AccountExchangeRsp() {
        setCode(this.code);
        setMsg(this.msg);
        setBalanceInfo(this.balanceInfo);
        setExtras(this.extras);
        setDetails(this.details);
    }

    public AccountExchangeRsp(int code, String msg, ArrayList<CoinOrderView> balanceInfo, Extras extras, ExchangeDetails details) {
        setCode(code);
        setMsg(msg);
        setBalanceInfo(balanceInfo);
        setExtras(extras);
        setDetails(details);
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<CoinOrderView> getBalanceInfo() {
        return this.balanceInfo;
    }

    public void setBalanceInfo(ArrayList<CoinOrderView> balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    public Extras getExtras() {
        return this.extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public ExchangeDetails getDetails() {
        return this.details;
    }

    public void setDetails(ExchangeDetails details) {
        this.details = details;
    }

    /**
     * Requires the exact same runtime class and then compares all five fields through JceUtil, the
     * list included; hashCode covers the same five fields in the same order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountExchangeRsp t = (AccountExchangeRsp) o;
        if (!JceUtil.equals(this.code, t.code) || !JceUtil.equals(this.msg, t.msg) || !JceUtil.equals(this.balanceInfo, t.balanceInfo) || !JceUtil.equals(this.extras, t.extras) || !JceUtil.equals(this.details, t.details)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.msg), JceUtil.hashCode(this.balanceInfo), JceUtil.hashCode(this.extras), JceUtil.hashCode(this.details)});
    }

    /**
     * Each prototype is created only on the first decode, just before the read that needs it; code
     * takes its current value as the fallback, so a fresh instance keeps 0 when tag 0 is missing.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setCode(jceInputStream.read(this.code, 0, false));
        setMsg(jceInputStream.readString(1, false));
        if (cache_balanceInfo == null) {
            cache_balanceInfo = new ArrayList<>();
            cache_balanceInfo.add(new CoinOrderView());
        }
        setBalanceInfo((ArrayList) jceInputStream.read(cache_balanceInfo, 2, false));
        if (cache_extras == null) {
            cache_extras = new Extras();
        }
        setExtras((Extras) jceInputStream.read(cache_extras, 3, false));
        if (cache_details == null) {
            cache_details = new ExchangeDetails();
        }
        setDetails((ExchangeDetails) jceInputStream.read(cache_details, 4, false));
    }

    /**
     * code is always written, and each of the other four fields is skipped while null. A default
     * instance, with msg empty but non-null and the object fields null, therefore writes only tags
     * 0 and 1.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 1);
        }
        if (this.balanceInfo != null) {
            jceOutputStream.write(this.balanceInfo, 2);
        }
        if (this.extras != null) {
            jceOutputStream.write(this.extras, 3);
        }
        if (this.details != null) {
            jceOutputStream.write(this.details, 4);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.msg, "msg");
        jceDisplayer.display(this.balanceInfo, "balanceInfo");
        jceDisplayer.display(this.extras, "extras");
        jceDisplayer.display(this.details, "details");
    }

    /**
     * The copy is shallow: it shares the same balanceInfo list, extras and details objects with
     * the original, so adding an entry to the list through one is seen by the other.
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
     * Stores the Jce encoding from writeTo as a single byte array in the parcel.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Parcelable.Creator<AccountExchangeRsp> CREATOR = new Parcelable.Creator<AccountExchangeRsp>() {

        // Decodes the byte array into a default instance, so the object fields stay null when
        // their tags are missing from the bytes.
        public AccountExchangeRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AccountExchangeRsp rsp = new AccountExchangeRsp();
            rsp.readFrom(jceinputstream);
            return rsp;
        }

        public AccountExchangeRsp[] newArray(int size) {
            return new AccountExchangeRsp[size];
        }
    };
}
