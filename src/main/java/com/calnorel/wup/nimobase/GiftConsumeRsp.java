/*
 * Holds the fields of a gift-consumption reply and moves them between three forms: the JCE tagged
 * binary encoding, an Android Parcel and a readable text dump. writeTo emits each field under a
 * fixed tag from 0 to 14, and readFrom reads the same tags back through the setters, so the two
 * must stay in step. writeToParcel wraps the JCE bytes in a single byte array, and CREATOR unwraps
 * that array and runs readFrom, so the parcel form rides entirely on the JCE encoding.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 消耗礼物响应
 */
public class GiftConsumeRsp extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Rebuilds an instance from a parcel written by writeToParcel. It expects exactly one byte
     * array holding the JCE encoding and decodes it into a default-constructed object, so reading
     * anything else first from the parcel would misalign it.
     */
    public static final Creator<GiftConsumeRsp> CREATOR = new Creator<GiftConsumeRsp>() {
        @Override
        public GiftConsumeRsp createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            GiftConsumeRsp ret = new GiftConsumeRsp();
            ret.readFrom(is);
            return ret;
        }

        @Override
        public GiftConsumeRsp[] newArray(int size) {
            return new GiftConsumeRsp[size];
        }
    };

    /**
     * Tags run from 0 to 14 in declaration order, from this field to lRecipientId. On the wire the
     * tag, not the name, identifies a field, so reordering tags breaks compatibility with peers
     * that use the old numbers.
     */
    public int iPayRespCode = 0;
    public int iItemType = 0;
    //!礼物数量
    public int iItemCount = 0;
    /**
     * String fields start as empty rather than null. writeTo skips any string that is null, so
     * setting one to null drops its tag from the output.
     */
    public String strPayId = "";
    public String strPayConfirmUrl = "";

    public String strSendContent = "";
    /**
     * Tag 6, written as a 64-bit JCE long like lRecipientId at tag 14.
     */
    public long lPresenterUid = 0L;
    //!其他扩展信息
    public String sExpand = "";
    public String strPayItemInfo = "";
    public int iPayType = 0;
    public int iComboScore = 0;
    //!背包礼物剩余数量
    public int iBPGiftRemainCount = 0;
    /**
     * 当前最大数量
     */
    public int iMaxNum = 0;
    public String sTips = "";
    /**
     * 礼物接收人
     */
    public long lRecipientId = 0L;

    /**
     * Assigns every field through its setter in tag order. Null strings are stored as given and
     * later omitted by writeTo.
     */
    public GiftConsumeRsp(int iPayRespCode, int iItemType, int iItemCount, String strPayId, String strPayConfirmUrl, String strSendContent, long lPresenterUid, String sExpand, String strPayItemInfo, int iPayType, int iComboScore, int iBPGiftRemainCount, int iMaxNum, String sTips, long lRecipientId) {
        setIPayRespCode(iPayRespCode);
        setIItemType(iItemType);
        setIItemCount(iItemCount);
        setStrPayId(strPayId);
        setStrPayConfirmUrl(strPayConfirmUrl);
        setStrSendContent(strSendContent);
        setLPresenterUid(lPresenterUid);
        setSExpand(sExpand);
        setStrPayItemInfo(strPayItemInfo);
        setIPayType(iPayType);
        setIComboScore(iComboScore);
        setIBPGiftRemainCount(iBPGiftRemainCount);
        setIMaxNum(iMaxNum);
        setSTips(sTips);
        setLRecipientId(lRecipientId);
    }

    /**
     * Passes each field's initializer value back through its setter, so a fresh instance holds
     * zeros and empty strings. A subclass that overrides a setter would see these calls.
     */
    public GiftConsumeRsp() {
        setIPayRespCode(iPayRespCode);
        setIItemType(iItemType);
        setIItemCount(iItemCount);
        setStrPayId(strPayId);
        setStrPayConfirmUrl(strPayConfirmUrl);
        setStrSendContent(strSendContent);
        setLPresenterUid(lPresenterUid);
        setSExpand(sExpand);
        setStrPayItemInfo(strPayItemInfo);
        setIPayType(iPayType);
        setIComboScore(iComboScore);
        setIBPGiftRemainCount(iBPGiftRemainCount);
        setIMaxNum(iMaxNum);
        setSTips(sTips);
        setLRecipientId(lRecipientId);
    }

    /**
     * Delegates to super.clone. If that throws CloneNotSupportedException, the exception is
     * swallowed and null is returned.
     */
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

    /**
     * Returns the struct name in the Nimo namespace, which differs from the Java name returned by
     * fullClassName.
     */
    public String className()
    {
        return "Nimo.GiftConsumeRsp";
    }

    /**
     * Appends each field with its name to sb at the given indent level, in tag order, through one
     * JceDisplayer.
     */
    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iPayRespCode, "iPayRespCode");

        jd.display(this.iItemType, "iItemType");

        jd.display(this.iItemCount, "iItemCount");

        jd.display(this.strPayId, "strPayId");

        jd.display(this.strPayConfirmUrl, "strPayConfirmUrl");

        jd.display(this.strSendContent, "strSendContent");

        jd.display(this.lPresenterUid, "lPresenterUid");

        jd.display(this.sExpand, "sExpand");

        jd.display(this.strPayItemInfo, "strPayItemInfo");

        jd.display(this.iPayType, "iPayType");

        jd.display(this.iComboScore, "iComboScore");

        jd.display(this.iBPGiftRemainCount, "iBPGiftRemainCount");

        jd.display(this.iMaxNum, "iMaxNum");

        jd.display(this.sTips, "sTips");

        jd.display(this.lRecipientId, "lRecipientId");
    }

    /**
     * Compares all fifteen fields with JceUtil.equals. The getClass check means an instance of a
     * subclass never equals a plain GiftConsumeRsp, and the reverse holds too.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (null == obj || obj.getClass() != getClass())
            return false;
        GiftConsumeRsp other = (GiftConsumeRsp) obj;
        return JceUtil.equals(this.iPayRespCode, other.iPayRespCode) && JceUtil.equals(this.iItemType, other.iItemType) && JceUtil.equals(this.iItemCount, other.iItemCount) && JceUtil.equals(this.strPayId, other.strPayId) && JceUtil.equals(this.strPayConfirmUrl, other.strPayConfirmUrl) && JceUtil.equals(this.strSendContent, other.strSendContent) && JceUtil.equals(this.lPresenterUid, other.lPresenterUid) && JceUtil.equals(this.sExpand, other.sExpand) && JceUtil.equals(this.strPayItemInfo, other.strPayItemInfo) && JceUtil.equals(this.iPayType, other.iPayType) && JceUtil.equals(this.iComboScore, other.iComboScore) && JceUtil.equals(this.iBPGiftRemainCount, other.iBPGiftRemainCount) && JceUtil.equals(this.iMaxNum, other.iMaxNum) && JceUtil.equals(this.sTips, other.sTips) && JceUtil.equals(this.lRecipientId, other.lRecipientId);
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.GiftConsumeRsp";
    }

    public int getIBPGiftRemainCount()
    {
        return this.iBPGiftRemainCount;
    }

    public int getIComboScore()
    {
        return this.iComboScore;
    }

    public int getIItemCount()
    {
        return this.iItemCount;
    }

    public int getIItemType()
    {
        return this.iItemType;
    }

    public int getIMaxNum()
    {
        return this.iMaxNum;
    }

    public int getIPayRespCode()
    {
        return this.iPayRespCode;
    }

    public int getIPayType()
    {
        return this.iPayType;
    }

    public long getLPresenterUid()
    {
        return this.lPresenterUid;
    }

    public long getLRecipientId()
    {
        return this.lRecipientId;
    }

    public String getSExpand()
    {
        return this.sExpand;
    }

    public String getSTips()
    {
        return this.sTips;
    }

    public String getStrPayConfirmUrl()
    {
        return this.strPayConfirmUrl;
    }

    public String getStrPayId()
    {
        return this.strPayId;
    }

    public String getStrPayItemInfo()
    {
        return this.strPayItemInfo;
    }

    public String getStrSendContent()
    {
        return this.strSendContent;
    }

    /**
     * No file descriptors are written to the parcel, so the content flags are zero.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Hashes the same fifteen fields that equals compares, in the same order, so equal objects
     * hash equally. Each per-field hash goes into an int array that Arrays.hashCode folds into one
     * value.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(iPayRespCode), JceUtil.hashCode(iItemType), JceUtil.hashCode(iItemCount), JceUtil.hashCode(strPayId), JceUtil.hashCode(strPayConfirmUrl), JceUtil.hashCode(strSendContent), JceUtil.hashCode(lPresenterUid), JceUtil.hashCode(sExpand), JceUtil.hashCode(strPayItemInfo), JceUtil.hashCode(iPayType), JceUtil.hashCode(iComboScore), JceUtil.hashCode(iBPGiftRemainCount), JceUtil.hashCode(iMaxNum), JceUtil.hashCode(sTips), JceUtil.hashCode(lRecipientId) });
    }

    /**
     * Reads tags 0 to 14, each as optional. Numeric reads pass the current field value in as the
     * fallback for an absent tag. Changing a tag number here without the same change in writeTo,
     * and in whatever peer produced the bytes, shifts values into the wrong fields.
     */
    @Override
    public void readFrom(JceInputStream is)
    {
        setIPayRespCode(is.read(this.iPayRespCode, 0, false));

        setIItemType(is.read(this.iItemType, 1, false));

        setIItemCount(is.read(this.iItemCount, 2, false));

        // Strings use readString, which takes no fallback argument, unlike the numeric reads.
        setStrPayId(is.readString(3, false));

        setStrPayConfirmUrl(is.readString(4, false));

        setStrSendContent(is.readString(5, false));

        setLPresenterUid(is.read(this.lPresenterUid, 6, false));

        setSExpand(is.readString(7, false));

        setStrPayItemInfo(is.readString(8, false));

        setIPayType(is.read(this.iPayType, 9, false));

        setIComboScore(is.read(this.iComboScore, 10, false));

        setIBPGiftRemainCount(is.read(this.iBPGiftRemainCount, 11, false));

        setIMaxNum(is.read(this.iMaxNum, 12, false));

        setSTips(is.readString(13, false));

        setLRecipientId(is.read(this.lRecipientId, 14, false));
    }

    public void setIBPGiftRemainCount(int iBPGiftRemainCount)
    {
        this.iBPGiftRemainCount = iBPGiftRemainCount;
    }

    public void setIComboScore(int iComboScore)
    {
        this.iComboScore = iComboScore;
    }

    public void setIItemCount(int iItemCount)
    {
        this.iItemCount = iItemCount;
    }

    public void setIItemType(int iItemType)
    {
        this.iItemType = iItemType;
    }

    public void setIMaxNum(int iMaxNum)
    {
        this.iMaxNum = iMaxNum;
    }

    public void setIPayRespCode(int iPayRespCode)
    {
        this.iPayRespCode = iPayRespCode;
    }

    public void setIPayType(int iPayType)
    {
        this.iPayType = iPayType;
    }

    public void setLPresenterUid(long lPresenterUid)
    {
        this.lPresenterUid = lPresenterUid;
    }

    public void setLRecipientId(long lRecipientId)
    {
        this.lRecipientId = lRecipientId;
    }

    public void setSExpand(String sExpand)
    {
        this.sExpand = sExpand;
    }

    public void setSTips(String sTips)
    {
        this.sTips = sTips;
    }

    public void setStrPayConfirmUrl(String strPayConfirmUrl)
    {
        this.strPayConfirmUrl = strPayConfirmUrl;
    }

    public void setStrPayId(String strPayId)
    {
        this.strPayId = strPayId;
    }

    public void setStrPayItemInfo(String strPayItemInfo)
    {
        this.strPayItemInfo = strPayItemInfo;
    }

    public void setStrSendContent(String strSendContent)
    {
        this.strSendContent = strSendContent;
    }

    /**
     * Writes numeric fields unconditionally and string fields only when non-null. For example, a
     * null sTips leaves tag 13 out, and a readFrom on the receiving side then finds that tag
     * absent.
     */
    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(this.iPayRespCode, 0);

        os.write(this.iItemType, 1);

        os.write(this.iItemCount, 2);
        if (null != this.strPayId) {
            os.write(this.strPayId, 3);
        }
        if (null != this.strPayConfirmUrl) {
            os.write(this.strPayConfirmUrl, 4);
        }
        if (null != this.strSendContent) {
            os.write(this.strSendContent, 5);
        }

        os.write(this.lPresenterUid, 6);
        if (null != this.sExpand) {
            os.write(this.sExpand, 7);
        }
        if (null != this.strPayItemInfo) {
            os.write(this.strPayItemInfo, 8);
        }

        os.write(this.iPayType, 9);

        os.write(this.iComboScore, 10);

        os.write(this.iBPGiftRemainCount, 11);

        os.write(this.iMaxNum, 12);
        if (null != this.sTips) {
            os.write(this.sTips, 13);
        }

        os.write(this.lRecipientId, 14);
    }

    /**
     * Serializes through writeTo into a fresh JceOutputStream and stores the result as one byte
     * array, which CREATOR.createFromParcel reads back. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream is = new JceOutputStream();
        writeTo(is);
        dest.writeByteArray(is.toByteArray());
    }
}
