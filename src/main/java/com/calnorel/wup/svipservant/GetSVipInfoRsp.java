/*
 * Carries the reply to an SVIP information request: a result code and message, the user's level
 * with its name, icon and links, a list of privileges, recharge and consumption amounts with their
 * grading and upgrade figures, a level rule and an expiry timestamp. writeTo and readFrom map
 * these sixteen fields onto JCE tags 0 to 15 in declaration order, and display, equals and
 * hashCode walk the same fields in the same order. Parcel support wraps the JCE bytes in a single
 * byte array, and CREATOR rebuilds an instance by decoding them into a default object.
 */
package com.calnorel.wup.svipservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取VIP信息回复
 * 
 */
public class GetSVipInfoRsp extends JceStruct implements Cloneable,Parcelable {

    /**
     * 错误码
     * 
     */
    public int iCode = 0;

    /**
     * 错误信息
     * 
     */
    public String sMsg = "";

    /**
     * 等级
     * 
     */
    public int iLevel = 0;

    /**
     * 等级名字
     * 
     */
    public String sName = "";

    /**
     * 等级标识URL
     * 
     */
    public String sIcon = "";

    /**
     * 跳转链接
     * 
     */
    public String sJumpLink = "";

    /**
     * 规则跳转链接
     * 
     */
    public String sRuleLink = "";

    /**
     * 等级特权信息列表
     * 
     */
    public ArrayList<SVipPrivilege> vSVipPris = null;

    /**
     * 当前充值
     * 
     */
    public long lRecharge = 0L;

    /**
     * 当前充值对应档位比例
     * 
     */
    public long lRechargeGrading = 0L;

    /**
     * 充值升级所需
     * 
     */
    public long lRechargeUpgrade = 0L;

    /**
     * 当前消费
     * 
     */
    public long lConsumption = 0L;

    /**
     * 当前消费对应档位比例
     * 
     */
    public long lConsumptionGrading = 0L;

    /**
     * 消费升级所需
     * 
     */
    public long lConsumptionUpgrade = 0L;

    /**
     * 等级规则
     * 
     */
    public int iLevelRule = 0;

    /**
     * 过期时间戳
     * 
     */
    public long lExpireTime = 0L;

    /**
     * Runs every field's initial value through its setter, giving a default reply with empty
     * strings, zero numbers and a null privilege list.
     */
    public GetSVipInfoRsp() {
        setICode(iCode);
        setSMsg(sMsg);
        setILevel(iLevel);
        setSName(sName);
        setSIcon(sIcon);
        setSJumpLink(sJumpLink);
        setSRuleLink(sRuleLink);
        setVSVipPris(vSVipPris);
        setLRecharge(lRecharge);
        setLRechargeGrading(lRechargeGrading);
        setLRechargeUpgrade(lRechargeUpgrade);
        setLConsumption(lConsumption);
        setLConsumptionGrading(lConsumptionGrading);
        setLConsumptionUpgrade(lConsumptionUpgrade);
        setILevelRule(iLevelRule);
        setLExpireTime(lExpireTime);
    }

    public int getICode() {
        return iCode;
    }

    /**
     * Set from tag 0 on decode; it is always written because ints have no null state.
     */
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMsg() {
        return sMsg;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    public int getILevel() {
        return iLevel;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSIcon() {
        return sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSJumpLink() {
        return sJumpLink;
    }

    public void setSJumpLink(String sJumpLink) {
        this.sJumpLink = sJumpLink;
    }

    public String getSRuleLink() {
        return sRuleLink;
    }

    public void setSRuleLink(String sRuleLink) {
        this.sRuleLink = sRuleLink;
    }

    public ArrayList<SVipPrivilege> getVSVipPris() {
        return vSVipPris;
    }

    /**
     * A null list is allowed and simply causes tag 7 to be left out of the encoding.
     */
    public void setVSVipPris(ArrayList<SVipPrivilege> vSVipPris) {
        this.vSVipPris = vSVipPris;
    }

    public long getLRecharge() {
        return lRecharge;
    }

    public void setLRecharge(long lRecharge) {
        this.lRecharge = lRecharge;
    }

    public long getLRechargeGrading() {
        return lRechargeGrading;
    }

    public void setLRechargeGrading(long lRechargeGrading) {
        this.lRechargeGrading = lRechargeGrading;
    }

    public long getLRechargeUpgrade() {
        return lRechargeUpgrade;
    }

    public void setLRechargeUpgrade(long lRechargeUpgrade) {
        this.lRechargeUpgrade = lRechargeUpgrade;
    }

    public long getLConsumption() {
        return lConsumption;
    }

    public void setLConsumption(long lConsumption) {
        this.lConsumption = lConsumption;
    }

    public long getLConsumptionGrading() {
        return lConsumptionGrading;
    }

    public void setLConsumptionGrading(long lConsumptionGrading) {
        this.lConsumptionGrading = lConsumptionGrading;
    }

    public long getLConsumptionUpgrade() {
        return lConsumptionUpgrade;
    }

    public void setLConsumptionUpgrade(long lConsumptionUpgrade) {
        this.lConsumptionUpgrade = lConsumptionUpgrade;
    }

    public int getILevelRule() {
        return iLevelRule;
    }

    public void setILevelRule(int iLevelRule) {
        this.iLevelRule = iLevelRule;
    }

    public long getLExpireTime() {
        return lExpireTime;
    }

    public void setLExpireTime(long lExpireTime) {
        this.lExpireTime = lExpireTime;
    }

    /**
     * Assigns all sixteen fields through their setters in declaration order; any of the String or
     * list arguments may be null, which writeTo then skips.
     */
    public GetSVipInfoRsp(int iCode, String sMsg, int iLevel, String sName,
            String sIcon, String sJumpLink, String sRuleLink,
            ArrayList<SVipPrivilege> vSVipPris, long lRecharge,
            long lRechargeGrading, long lRechargeUpgrade, long lConsumption,
            long lConsumptionGrading, long lConsumptionUpgrade, int iLevelRule,
            long lExpireTime) {
        setICode(iCode);
        setSMsg(sMsg);
        setILevel(iLevel);
        setSName(sName);
        setSIcon(sIcon);
        setSJumpLink(sJumpLink);
        setSRuleLink(sRuleLink);
        setVSVipPris(vSVipPris);
        setLRecharge(lRecharge);
        setLRechargeGrading(lRechargeGrading);
        setLRechargeUpgrade(lRechargeUpgrade);
        setLConsumption(lConsumption);
        setLConsumptionGrading(lConsumptionGrading);
        setLConsumptionUpgrade(lConsumptionUpgrade);
        setILevelRule(iLevelRule);
        setLExpireTime(lExpireTime);
    }

    /**
     * Protocol-side struct name, kept separate from the Java package name given by fullClassName.
     */
    public String className() {
        return "Nimo.GetSVipInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.svipservant.GetSVipInfoRsp";
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Numeric fields are always written, while each String and the list are written only when
        // non-null, so a reply built with null text still encodes and the receiver gets no value
        // for those tags.
        _os.write(this.iCode, 0);
        if (null != this.sMsg) {
            _os.write(this.sMsg, 1);
        }
        _os.write(this.iLevel, 2);
        if (null != this.sName) {
            _os.write(this.sName, 3);
        }
        if (null != this.sIcon) {
            _os.write(this.sIcon, 4);
        }
        if (null != this.sJumpLink) {
            _os.write(this.sJumpLink, 5);
        }
        if (null != this.sRuleLink) {
            _os.write(this.sRuleLink, 6);
        }
        // The privilege list is null by default, so a default reply carries no tag 7 at all.
        if (null != this.vSVipPris) {
            _os.write(this.vSVipPris, 7);
        }
        // Tags 8 to 15 hold the long and int counters; their numbers must stay aligned with
        // readFrom and with the peer that decodes them.
        _os.write(this.lRecharge, 8);
        _os.write(this.lRechargeGrading, 9);
        _os.write(this.lRechargeUpgrade, 10);
        _os.write(this.lConsumption, 11);
        _os.write(this.lConsumptionGrading, 12);
        _os.write(this.lConsumptionUpgrade, 13);
        _os.write(this.iLevelRule, 14);
        _os.write(this.lExpireTime, 15);
    }

    /**
     * Static template list shared by all instances; its single SVipPrivilege element tells the
     * stream what element type to decode for tag 7.
     */
    static ArrayList<SVipPrivilege> cacheSVipPris;
    @Override
    public void readFrom(JceInputStream _is) {
        // All fields are read as optional; numeric reads pass the current value as the fallback,
        // so a missing tag leaves that number unchanged.
        this.setICode((int) (_is.read(this.iCode, 0, false)));
        // Strings are read by tag without a fallback value, unlike the numeric fields, so what an
        // absent string becomes depends on the stream's readString.
        this.setSMsg(_is.readString(1, false));
        this.setILevel((int) (_is.read(this.iLevel, 2, false)));
        this.setSName(_is.readString(3, false));
        this.setSIcon(_is.readString(4, false));
        this.setSJumpLink(_is.readString(5, false));
        this.setSRuleLink(_is.readString(6, false));
        // Built once on first decode with exactly one element, since an empty list would give the
        // stream no element instance to copy the type from.
        if (null == cacheSVipPris) {
            cacheSVipPris = new ArrayList<SVipPrivilege>();
            SVipPrivilege newSVipPrivilege = new SVipPrivilege();
            cacheSVipPris.add(newSVipPrivilege);

        }
        // The decoded list is stored as returned from the stream, replacing whatever list the
        // object held before.
        this.setVSVipPris((ArrayList<SVipPrivilege>) (_is.read(cacheSVipPris,
                7, false)));
        this.setLRecharge((long) (_is.read(this.lRecharge, 8, false)));
        this.setLRechargeGrading((long) (_is
                .read(this.lRechargeGrading, 9, false)));
        this.setLRechargeUpgrade((long) (_is
                .read(this.lRechargeUpgrade, 10, false)));
        this.setLConsumption((long) (_is.read(this.lConsumption, 11, false)));
        this.setLConsumptionGrading((long) (_is.read(this.lConsumptionGrading,
                12, false)));
        this.setLConsumptionUpgrade((long) (_is.read(this.lConsumptionUpgrade,
                13, false)));
        // iLevelRule is the only int among tags 8 to 15; the others are longs and are cast back
        // from the stream's return value.
        this.setILevelRule((int) (_is.read(this.iLevelRule, 14, false)));
        this.setLExpireTime((long) (_is.read(this.lExpireTime, 15, false)));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Prints each field with its name into the builder at the given nesting level, in tag
        // order, which is useful for logging a whole reply.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.iLevel, "iLevel");
        _ds.display(this.sName, "sName");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sJumpLink, "sJumpLink");
        _ds.display(this.sRuleLink, "sRuleLink");
        _ds.display(this.vSVipPris, "vSVipPris");
        _ds.display(this.lRecharge, "lRecharge");
        _ds.display(this.lRechargeGrading, "lRechargeGrading");
        _ds.display(this.lRechargeUpgrade, "lRechargeUpgrade");
        _ds.display(this.lConsumption, "lConsumption");
        _ds.display(this.lConsumptionGrading, "lConsumptionGrading");
        _ds.display(this.lConsumptionUpgrade, "lConsumptionUpgrade");
        _ds.display(this.iLevelRule, "iLevelRule");
        _ds.display(this.lExpireTime, "lExpireTime");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        GetSVipInfoRsp t = (GetSVipInfoRsp) o;
        // Equal only for the same concrete class with all sixteen fields matching under
        // JceUtil.equals, so two replies differing only in lExpireTime are not equal.
        return (JceUtil.equals(this.iCode, t.iCode)
                && JceUtil.equals(this.sMsg, t.sMsg)
                && JceUtil.equals(this.iLevel, t.iLevel)
                && JceUtil.equals(this.sName, t.sName)
                && JceUtil.equals(this.sIcon, t.sIcon)
                && JceUtil.equals(this.sJumpLink, t.sJumpLink)
                && JceUtil.equals(this.sRuleLink, t.sRuleLink)
                && JceUtil.equals(this.vSVipPris, t.vSVipPris)
                && JceUtil.equals(this.lRecharge, t.lRecharge)
                && JceUtil.equals(this.lRechargeGrading, t.lRechargeGrading)
                && JceUtil.equals(this.lRechargeUpgrade, t.lRechargeUpgrade)
                && JceUtil.equals(this.lConsumption, t.lConsumption)
                && JceUtil.equals(this.lConsumptionGrading,
                        t.lConsumptionGrading)
                && JceUtil.equals(this.lConsumptionUpgrade,
                        t.lConsumptionUpgrade)
                && JceUtil.equals(this.iLevelRule, t.iLevelRule) && JceUtil
                    .equals(this.lExpireTime, t.lExpireTime));
    }

    @Override
    public int hashCode() {
        // The array has one slot per field, sixteen in all, and uses the same fields as equals so
        // that equal replies produce the same hash.
        int[] arr = new int[16];
        arr[0] = JceUtil.hashCode(this.iCode);
        arr[1] = JceUtil.hashCode(this.sMsg);
        arr[2] = JceUtil.hashCode(this.iLevel);
        arr[3] = JceUtil.hashCode(this.sName);
        arr[4] = JceUtil.hashCode(this.sIcon);
        arr[5] = JceUtil.hashCode(this.sJumpLink);
        arr[6] = JceUtil.hashCode(this.sRuleLink);
        arr[7] = JceUtil.hashCode(this.vSVipPris);
        arr[8] = JceUtil.hashCode(this.lRecharge);
        arr[9] = JceUtil.hashCode(this.lRechargeGrading);
        arr[10] = JceUtil.hashCode(this.lRechargeUpgrade);
        arr[11] = JceUtil.hashCode(this.lConsumption);
        arr[12] = JceUtil.hashCode(this.lConsumptionGrading);
        arr[13] = JceUtil.hashCode(this.lConsumptionUpgrade);
        arr[14] = JceUtil.hashCode(this.iLevelRule);
        arr[15] = JceUtil.hashCode(this.lExpireTime);
        return Arrays.hashCode(arr);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public int describeContents() {
        // Returns 0 since the parcel content is a plain byte array with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel arg0, int flags) {
        // Encodes through writeTo, so whatever writeTo skips, such as null strings, is also absent
        // from the parcel.
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        arg0.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<GetSVipInfoRsp> CREATOR = new Parcelable.Creator<GetSVipInfoRsp>() {

        @Override
        public GetSVipInfoRsp createFromParcel(Parcel arg0) {
            // Takes the byte array written by writeToParcel; the two methods must stay paired, one
            // array per object.
            byte[] buf = arg0.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            // Fields absent from the bytes keep this default instance's values, for example
            // lExpireTime stays 0 when tag 15 is missing.
            GetSVipInfoRsp t = new GetSVipInfoRsp();
            t.readFrom(is);
            return t;
        }

        @Override
        public GetSVipInfoRsp[] newArray(int size) {
            return new GetSVipInfoRsp[size];
        }

    };

}
