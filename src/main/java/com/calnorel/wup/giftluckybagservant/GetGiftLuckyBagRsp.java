/*
 * Carries an int iCode at tag 0, a String sErrMsg at tag 1 and a nested BagLottery at tag 2,
 * serialised with JCE and passed across Android Parcels as those JCE bytes. Reading tag 2 decodes
 * a whole BagLottery, including its two GiftConf values, so one readFrom here spans three levels
 * of structs. writeTo leaves out tags 1 and 2 when those fields are null, while iCode is always
 * written.
 */
package com.calnorel.wup.giftluckybagservant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class GetGiftLuckyBagRsp extends com.duowan.taf.jce.JceStruct implements Cloneable, Parcelable
{
    public int iCode = 0;
    public String sErrMsg = "";
    public BagLottery tBagLottery = null;

    /**
     * Routes the defaults through the setters, giving code 0, an empty message and no lottery.
     */
    public GetGiftLuckyBagRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setTBagLottery(this.tBagLottery);
    }

    public GetGiftLuckyBagRsp(int iCode, String sErrMsg, BagLottery tBagLottery) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setTBagLottery(tBagLottery);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int iLevel)
    {
        com.duowan.taf.jce.JceDisplayer _os = new com.duowan.taf.jce.JceDisplayer(sb, iLevel);
        _os.display(this.iCode, "iCode");
        _os.display(this.sErrMsg, "sErrMsg");
        _os.display(this.tBagLottery, "tBagLottery");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        GetGiftLuckyBagRsp t = (GetGiftLuckyBagRsp)other;
        // All three fields must match, so two responses with the same iCode but different sErrMsg
        // text are unequal.
        return (com.duowan.taf.jce.JceUtil.equals(this.iCode, t.iCode)) && (com.duowan.taf.jce.JceUtil.equals(this.sErrMsg, t.sErrMsg)) && (com.duowan.taf.jce.JceUtil.equals(this.tBagLottery, t.tBagLottery));
    }

    public int getICode()
    {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public BagLottery getTBagLottery() {
        return this.tBagLottery;
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals, so equal responses hash alike; the nested
        // lottery adds its own thirteen-field hash as one element.
        return Arrays.hashCode(new int[] { com.duowan.taf.jce.JceUtil.hashCode(this.iCode), com.duowan.taf.jce.JceUtil.hashCode(this.sErrMsg), com.duowan.taf.jce.JceUtil.hashCode(this.tBagLottery) });
    }

    @Override
    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        // The current iCode is the fallback, so a stream without tag 0 yields 0 on a freshly built
        // response.
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
        // One BagLottery template is made on the first read and then kept in a static field for
        // every later response; it only names the struct type that tag 2 decodes into.
        if (cache_tBagLottery == null) {
            cache_tBagLottery = new BagLottery();
        }
        setTBagLottery((BagLottery)_is.read(cache_tBagLottery, 2, false));
    }

    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setTBagLottery(BagLottery tBagLottery) {
        this.tBagLottery = tBagLottery;
    }

    @Override
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        // Written first and unconditionally, so a reader always finds tag 0, even for a response
        // whose lottery and message are null.
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        // A null lottery is simply left off the wire; the reader then has no tag 2 to decode.
        if (this.tBagLottery != null)
            _os.write(this.tBagLottery, 2);
    }

    public static final Creator<GetGiftLuckyBagRsp> CREATOR = new Parcelable.Creator<GetGiftLuckyBagRsp>()
    {
        public GetGiftLuckyBagRsp createFromParcel(Parcel _os) {
            byte[] buf = _os.createByteArray();
            com.duowan.taf.jce.JceInputStream _is = new com.duowan.taf.jce.JceInputStream();
            _is.warp(buf);
            // Built fresh so that tags missing from the parcel's bytes keep their constructor
            // defaults.
            GetGiftLuckyBagRsp _msg = new GetGiftLuckyBagRsp();
            _msg.readFrom(_is);
            return _msg;
        }

        public GetGiftLuckyBagRsp[] newArray(int size)
        {
            return new GetGiftLuckyBagRsp[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        com.duowan.taf.jce.JceOutputStream _os = new com.duowan.taf.jce.JceOutputStream();
        writeTo(_os);
        // The JCE bytes travel as a single byte array, matching the createByteArray call in
        // CREATOR.
        parcel.writeByteArray(_os.toByteArray());
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.giftluckybagservant.GetGiftLuckyBagRsp";
    }

    public String className()
    {
        return "Nimo.GetGiftLuckyBagRsp";
    }

    /**
     * Shared by all responses and assigned only inside readFrom.
     */
    static BagLottery cache_tBagLottery;
}
