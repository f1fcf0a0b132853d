package com.calnorel.wup.dailycheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 签到奖励数据
 */
public class RewardInfo extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Type prototypes for the decoder, created on the first readFrom and shared by all instances.
     * Their single entries only tell the decoder that tags 6 and 7 hold string-to-string maps.
     */
    static Map<String, String> cache_mNameLang;
    static Map<String, String> cache_mExtAttr;
    /**
     * 奖励类型
     */
    public int iType = 0;
    /**
     * 奖励数量
     */
    public int iAmount = 0;
    /**
     * 奖励id
     */
    public long lId = 0L;
    /**
     * 奖励过期时间
     */
    public long lExpiredSecond = 0L;
    /**
     * 奖励icon
     */
    public String sIconUrl = "";
    /**
     * 奖励名称
     */
    public String sName = "";
    /**
     * 奖励名称国际化
     */
    public Map<String, String> mNameLang = null;
    /**
     * 奖励额外属性
     */
    public Map<String, String> mExtAttr = null;

    /**
     * Constructor of this class.
     */
    public RewardInfo()
    {
        // Field initializers have already run, so each setter receives its own default: 0, 0L,
        // empty strings and null maps.
        this.setIType(iType);
        this.setIAmount(iAmount);
        this.setLId(lId);
        this.setLExpiredSecond(lExpiredSecond);
        this.setSIconUrl(sIconUrl);
        this.setSName(sName);
        this.setMNameLang(mNameLang);
        this.setMExtAttr(mExtAttr);
    }

    /**
     * Constructor of this class.
     *
     * @param iType the value of iType
     * @param iAmount the value of iAmount
     * @param lId the value of lId
     * @param lExpiredSecond the value of lExpiredSecond
     * @param sIconUrl the value of sIconUrl
     * @param sName the value of sName
     * @param mNameLang the value of mNameLang
     * @param mExtAttr the value of mExtAttr
     */
    public RewardInfo(int iType, int iAmount, long lId, long lExpiredSecond, String sIconUrl, String sName,
            Map<String, String> mNameLang, Map<String, String> mExtAttr)
    {
        // References are stored as given. Neither map is copied, so later changes by the caller
        // show through.
        this.setIType(iType);
        this.setIAmount(iAmount);
        this.setLId(lId);
        this.setLExpiredSecond(lExpiredSecond);
        this.setSIconUrl(sIconUrl);
        this.setSName(sName);
        this.setMNameLang(mNameLang);
        this.setMExtAttr(mExtAttr);
    }

    /**
     * Interface of the CREATOR.
     */
    public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>()
    {
        public RewardInfo createFromParcel(Parcel parcel)
        {
            // The whole struct travels as one JCE byte array written by writeToParcel. This read
            // and that write must stay in step.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();

            stream.warp(bytes);

            // A fresh instance means every absent optional tag falls back to the constructor
            // defaults.
            RewardInfo info = new RewardInfo();

            info.readFrom(stream);

            return info;
        }

        public RewardInfo[] newArray(int size)
        {
            return new RewardInfo[size];
        }
    };

    /**
     * Implement interface of Cloneable.
     * @return Object this object's clone.
     */
    @Override
    public Object clone()
    {
        Object copy = null;

        try
        {
            copy = super.clone();
        } catch (CloneNotSupportedException e)
        {
            // left as null when cloning is not supported
        }

        return copy;
    }

    /**
     * Display the object.
     * @param builder The buffer to display.
     * @param level The level of buffer.
     */
    @Override
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);

        displayer.display(this.iType, "iType");
        displayer.display(this.iAmount, "iAmount");
        displayer.display(this.lId, "lId");
        displayer.display(this.lExpiredSecond, "lExpiredSecond");
        displayer.display(this.sIconUrl, "sIconUrl");
        displayer.display(this.sName, "sName");
        displayer.display(this.mNameLang, "mNameLang");
        displayer.display(this.mExtAttr, "mExtAttr");
    }

    /**
     * @return String the class name.
     */
    public String className()
    {
        // Struct name with the Nimo module prefix; fullClassName gives the Java package name
        // instead.
        return "Nimo.RewardInfo";
    }

    /**
     * @return String the full class name.
     */
    public String fullClassName()
    {
        return "com.calnorel.wup.dailycheckinbase.RewardInfo";
    }

    /**
     * Compares all fields with another object of the same class.
     * @param other The object to compare with.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        // Only the exact same class can be equal, which keeps equals symmetric with subclasses.
        if (other != null && this.getClass() == other.getClass())
        {
            RewardInfo that = (RewardInfo)other;

            return !JceUtil.equals(this.iType, that.iType) ? false : (!JceUtil.equals(this.iAmount, that.iAmount) ? false : (!JceUtil.equals(this.lId, that.lId) ? false : (!JceUtil.equals(
                            this.lExpiredSecond, that.lExpiredSecond) ? false : (!JceUtil.equals(this.sIconUrl, that.sIconUrl) ? false : (!JceUtil.equals(this.sName, that.sName) ? false : (!JceUtil.equals(
                                    this.mNameLang, that.mNameLang) ? false : (!JceUtil.equals(this.mExtAttr, that.mExtAttr) ? false : true)))))));
        } else
        {
            return false;
        }
    }

    /**
     * @return int the hash code of all fields.
     */
    @Override
    public int hashCode()
    {
        // Covers the same eight fields as equals so equal objects hash alike. A new field must be
        // added here, in equals, display, readFrom and writeTo.
        return Arrays.hashCode(new int[] {JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iAmount), JceUtil.hashCode(this.lId), JceUtil.hashCode(this.lExpiredSecond),
                        JceUtil.hashCode(this.sIconUrl), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.mNameLang), JceUtil.hashCode(this.mExtAttr)});
    }

    /**
     * Implements the abstract function of JceStruct.
     * @param stream The JceInputStream object.
     */
    @Override
    public void readFrom(JceInputStream stream)
    {
        // Tags 0 to 7 are read in the same order writeTo emits them, and every tag is optional.
        // Renumbering a tag breaks decoding of data from the other side. Numeric reads pass the
        // current value as the fallback for a missing tag.
        int type = stream.read(this.iType, 0, false);
        this.setIType(type);

        int amount = stream.read(this.iAmount, 1, false);
        this.setIAmount(amount);

        // lId and lExpiredSecond are 64-bit. Both fall back to 0L after construction.
        long id = stream.read(this.lId, 2, false);
        this.setLId(id);

        long expiredSecond = stream.read(this.lExpiredSecond, 3, false);
        this.setLExpiredSecond(expiredSecond);

        // Unlike the numeric reads, readString takes no fallback value.
        String iconUrl = stream.readString(4, false);
        this.setSIconUrl(iconUrl);

        String name = stream.readString(5, false);
        this.setSName(name);
        if (cache_mNameLang == null)
        {
            // One empty key and value mark tag 6 as a map from string to string.
            cache_mNameLang = new HashMap();

            String emptyLangKey = "";
            String emptyLangValue = "";
            cache_mNameLang.put(emptyLangKey, emptyLangValue);
        }

        Map nameLang = (Map)stream.read(cache_mNameLang, 6, false);

        this.setMNameLang(nameLang);
        if (cache_mExtAttr == null)
        {
            // Same prototype shape as tag 6, for the extra attributes at tag 7.
            cache_mExtAttr = new HashMap();

            String emptyAttrKey = "";
            String emptyAttrValue = "";
            cache_mExtAttr.put(emptyAttrKey, emptyAttrValue);
        }

        Map extAttr = (Map)stream.read(cache_mExtAttr, 7, false);

        this.setMExtAttr(extAttr);
    }

    /**
     * Implements the abstract function of Parcelable.
     * @return int return the description of the contents.
     */
    @Override
    public int describeContents()
    {
        // No file descriptors go into the parcel, so no content flags are set.
        return 0;
    }

    /**
     * Implements the abstract function of Parcelable.
     * @param parcel The Parcel object of the writeToParcel.
     * @param flags The flags of the writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The struct is encoded into one JCE byte array and written as a single parcel entry.
        JceOutputStream stream = new JceOutputStream();

        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Implements the abstract function of JceStruct.
     * @param stream The JceOutputStream object.
     */
    @Override
    public void writeTo(JceOutputStream stream)
    {
        // The four numeric fields are always written, even when 0.
        stream.write(this.iType, 0);
        stream.write(this.iAmount, 1);
        stream.write(this.lId, 2);
        stream.write(this.lExpiredSecond, 3);
        // A null string or map is left out of the stream rather than written. Readers then see
        // that tag as absent, which the optional reads accept.
        if (this.sIconUrl != null)
        {
            stream.write(this.sIconUrl, 4);
        }

        if (this.sName != null)
        {
            stream.write(this.sName, 5);
        }

        if (this.mNameLang != null)
        {
            stream.write(this.mNameLang, 6);
        }

        if (this.mExtAttr != null)
        {
            stream.write(this.mExtAttr, 7);
        }

    }

    /**
     * @return int the value of iType.
     */
    public int getIType()
    {
        return iType;
    }

    /**
     * set the value of iType.
     * @param iType int
     */
    public void setIType(int iType)
    {
        this.iType = iType;
    }

    /**
     * @return int the value of iAmount.
     */
    public int getIAmount()
    {
        return iAmount;
    }

    /**
     * set the value of iAmount.
     * @param iAmount int
     */
    public void setIAmount(int iAmount)
    {
        this.iAmount = iAmount;
    }

    /**
     * @return long the value of lId.
     */
    public long getLId()
    {
        return lId;
    }

    /**
     * set the value of lId.
     * @param lId long
     */
    public void setLId(long lId)
    {
        this.lId = lId;
    }

    /**
     * @return long the value of lExpiredSecond.
     */
    public long getLExpiredSecond()
    {
        return lExpiredSecond;
    }

    /**
     * set the value of lExpiredSecond.
     * @param lExpiredSecond long
     */
    public void setLExpiredSecond(long lExpiredSecond)
    {
        this.lExpiredSecond = lExpiredSecond;
    }

    /**
     * @return String the value of sIconUrl.
     */
    public String getSIconUrl()
    {
        return sIconUrl;
    }

    /**
     * set the value of sIconUrl.
     * @param sIconUrl String
     */
    public void setSIconUrl(String sIconUrl)
    {
        this.sIconUrl = sIconUrl;
    }

    /**
     * @return String the value of sName.
     */
    public String getSName()
    {
        return sName;
    }

    /**
     * set the value of sName.
     * @param sName String
     */
    public void setSName(String sName)
    {
        this.sName = sName;
    }

    /**
     * @return Map<String, String> the value of mNameLang.
     */
    public Map<String, String> getMNameLang()
    {
        return mNameLang;
    }

    /**
     * set the value of mNameLang.
     * @param mNameLang Map<String, String>
     */
    public void setMNameLang(Map<String, String> mNameLang)
    {
        this.mNameLang = mNameLang;
    }

    /**
     * @return Map<String, String> the value of mExtAttr.
     */
    public Map<String, String> getMExtAttr()
    {
        return mExtAttr;
    }

    /**
     * set the value of mExtAttr.
     * @param mExtAttr Map<String, String>
     */
    public void setMExtAttr(Map<String, String> mExtAttr)
    {
        this.mExtAttr = mExtAttr;
    }

}
