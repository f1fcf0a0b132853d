package com.calnorel.wup.dailycheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 拉取账户签到状态的Rsp
 */
public class GetDailyCheckInStatusRsp extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Type prototypes for the decoder, created on the first readFrom and shared by all instances.
     * Their entries only describe element types: strings, CheckinDetail structs, and
     * string-to-string pairs.
     */
    static ArrayList<String> cache_vEntranceIcon;
    static ArrayList<String> cache_vRewardIcon;
    static DailyCheckInData cache_tNowData;
    static ArrayList<CheckinDetail> cache_vDetail;
    static Map<String, String> cache_mExtraData;
    /**
     * 处理结果
     */
    public int iCode = 0;
    /**
     * 错误消息
     */
    public String sMessage = "";
    /**
     * 入口是否可用
     */
    public int iAvailable = 0;
    /**
     * 未签到数量
     */
    public int iUnFinishNum = 0;
    /**
     * 入口特殊ICON 列表
     */
    public ArrayList<String> vEntranceIcon = null;
    /**
     * 奖励ICON 列表
     */
    public ArrayList<String> vRewardIcon = null;
    /**
     * 当前一轮奖励签到信息
     */
    public DailyCheckInData tNowData = null;
    /**
     * 一轮里详细签到信息
     */
    public ArrayList<CheckinDetail> vDetail = null;
    /**
     * 弹窗url
     */
    public String sPopupUrl = "";
    /**
     * 额外数据
     */
    public Map<String, String> mExtraData = null;
    /**
     * 最后一次签到的时间
     */
    public long lLastCheckinTime = 0L;

    /**
     * Constructor of this class.
     */
    public GetDailyCheckInStatusRsp()
    {
        // Field initializers have already run, so each setter receives its own default: 0, empty
        // strings and null containers.
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setIAvailable(iAvailable);
        this.setIUnFinishNum(iUnFinishNum);
        this.setVEntranceIcon(vEntranceIcon);
        this.setVRewardIcon(vRewardIcon);
        this.setTNowData(tNowData);
        this.setVDetail(vDetail);
        this.setSPopupUrl(sPopupUrl);
        this.setMExtraData(mExtraData);
        this.setLLastCheckinTime(lLastCheckinTime);
    }

    /**
     * Constructor of this class.
     *
     * @param iCode the value of iCode
     * @param sMessage the value of sMessage
     * @param iAvailable the value of iAvailable
     * @param iUnFinishNum the value of iUnFinishNum
     * @param vEntranceIcon the value of vEntranceIcon
     * @param vRewardIcon the value of vRewardIcon
     * @param tNowData the value of tNowData
     * @param vDetail the value of vDetail
     * @param sPopupUrl the value of sPopupUrl
     * @param mExtraData the value of mExtraData
     * @param lLastCheckinTime the value of lLastCheckinTime
     */
    public GetDailyCheckInStatusRsp(int iCode, String sMessage, int iAvailable, int iUnFinishNum, ArrayList<String> vEntranceIcon, ArrayList<String> vRewardIcon,
            DailyCheckInData tNowData, ArrayList<CheckinDetail> vDetail, String sPopupUrl, Map<String, String> mExtraData, long lLastCheckinTime)
    {
        // References are stored as given. The lists, map and tNowData are not copied, so later
        // changes by the caller show through.
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setIAvailable(iAvailable);
        this.setIUnFinishNum(iUnFinishNum);
        this.setVEntranceIcon(vEntranceIcon);
        this.setVRewardIcon(vRewardIcon);
        this.setTNowData(tNowData);
        this.setVDetail(vDetail);
        this.setSPopupUrl(sPopupUrl);
        this.setMExtraData(mExtraData);
        this.setLLastCheckinTime(lLastCheckinTime);
    }

    /**
     * Interface of the CREATOR.
     */
    public static final Creator<GetDailyCheckInStatusRsp> CREATOR = new Creator<GetDailyCheckInStatusRsp>()
    {
        public GetDailyCheckInStatusRsp createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();

            // The whole struct is one JCE byte array written by writeToParcel; this read and that
            // write must stay in step.
            stream.warp(bytes);

            // A fresh instance means every absent optional tag falls back to the constructor
            // defaults.
            GetDailyCheckInStatusRsp rsp = new GetDailyCheckInStatusRsp();

            rsp.readFrom(stream);

            return rsp;
        }

        public GetDailyCheckInStatusRsp[] newArray(int size)
        {
            return new GetDailyCheckInStatusRsp[size];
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

        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
        displayer.display(this.iAvailable, "iAvailable");
        displayer.display(this.iUnFinishNum, "iUnFinishNum");
        displayer.display(this.vEntranceIcon, "vEntranceIcon");
        displayer.display(this.vRewardIcon, "vRewardIcon");
        displayer.display(this.tNowData, "tNowData");
        displayer.display(this.vDetail, "vDetail");
        displayer.display(this.sPopupUrl, "sPopupUrl");
        displayer.display(this.mExtraData, "mExtraData");
        displayer.display(this.lLastCheckinTime, "lLastCheckinTime");
    }

    /**
     * @return String the class name.
     */
    public String className()
    {
        // Struct name with the Nimo module prefix; fullClassName gives the Java package name
        // instead.
        return "Nimo.GetDailyCheckInStatusRsp";
    }

    /**
     * @return String the full class name.
     */
    public String fullClassName()
    {
        return "com.calnorel.wup.dailycheckinbase.GetDailyCheckInStatusRsp";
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
            GetDailyCheckInStatusRsp that = (GetDailyCheckInStatusRsp)other;

            return !JceUtil.equals(this.iCode, that.iCode) ? false : (!JceUtil.equals(this.sMessage, that.sMessage) ? false : (!JceUtil.equals(this.iAvailable, that.iAvailable) ? false : (!JceUtil.equals(
                            this.iUnFinishNum, that.iUnFinishNum) ? false : (!JceUtil.equals(this.vEntranceIcon, that.vEntranceIcon) ? false : (!JceUtil.equals(this.vRewardIcon,
                                    that.vRewardIcon) ? false : (!JceUtil.equals(this.tNowData, that.tNowData) ? false : (!JceUtil.equals(this.vDetail, that.vDetail) ? false : (!JceUtil.equals(
                                            this.sPopupUrl, that.sPopupUrl) ? false : (!JceUtil.equals(this.mExtraData, that.mExtraData) ? false : (!JceUtil.equals(this.lLastCheckinTime,
                                                    that.lLastCheckinTime) ? false : true))))))))));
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
        // Covers the same eleven fields as equals so equal objects hash alike. A new field must be
        // added here, in equals, display, readFrom and writeTo.
        return Arrays.hashCode(new int[] {JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iAvailable), JceUtil.hashCode(this.iUnFinishNum),
                        JceUtil.hashCode(this.vEntranceIcon), JceUtil.hashCode(this.vRewardIcon), JceUtil.hashCode(this.tNowData), JceUtil.hashCode(this.vDetail),
                        JceUtil.hashCode(this.sPopupUrl), JceUtil.hashCode(this.mExtraData), JceUtil.hashCode(this.lLastCheckinTime)});
    }

    /**
     * Implements the abstract function of JceStruct.
     * @param stream The JceInputStream object.
     */
    @Override
    public void readFrom(JceInputStream stream)
    {
        // Tags 0 to 10 are read in the same order writeTo emits them, and every tag is optional.
        // Renumbering a tag breaks decoding of data from the other side. Numeric reads pass the
        // current value as the fallback for a missing tag.
        int code = stream.read(this.iCode, 0, false);
        this.setICode(code);

        // Unlike the numeric reads, readString takes no fallback value.
        String message = stream.readString(1, false);
        this.setSMessage(message);
        this.setIAvailable(stream.read(this.iAvailable, 2, false));
        this.setIUnFinishNum(stream.read(this.iUnFinishNum, 3, false));

        if (cache_vEntranceIcon == null)
        {
            // One empty string in the prototype marks tag 4 as a list of strings.
            cache_vEntranceIcon = new ArrayList();

            String emptyEntranceIcon = "";
            cache_vEntranceIcon.add(emptyEntranceIcon);
        }

        ArrayList entranceIcons = (ArrayList)stream.read(cache_vEntranceIcon, 4, false);

        this.setVEntranceIcon(entranceIcons);
        if (cache_vRewardIcon == null)
        {
            // Same prototype shape as tag 4, for the reward icon list at tag 5.
            cache_vRewardIcon = new ArrayList();

            String emptyRewardIcon = "";
            cache_vRewardIcon.add(emptyRewardIcon);
        }

        ArrayList rewardIcons = (ArrayList)stream.read(cache_vRewardIcon, 5, false);

        this.setVRewardIcon(rewardIcons);
        if (cache_tNowData == null)
        {
            cache_tNowData = new DailyCheckInData();
        }

        DailyCheckInData nowData = (DailyCheckInData)stream.read(cache_tNowData, 6, false);

        this.setTNowData(nowData);
        if (cache_vDetail == null)
        {
            // A default CheckinDetail in the prototype marks tag 7 as a list of that struct.
            cache_vDetail = new ArrayList();

            CheckinDetail emptyDetail = new CheckinDetail();
            cache_vDetail.add(emptyDetail);
        }

        ArrayList details = (ArrayList)stream.read(cache_vDetail, 7, false);

        this.setVDetail(details);

        String popupUrl = stream.readString(8, false);
        this.setSPopupUrl(popupUrl);
        if (cache_mExtraData == null)
        {
            // One empty key and value mark tag 9 as a map from string to string.
            cache_mExtraData = new HashMap();

            String emptyKey = "";
            String emptyValue = "";
            cache_mExtraData.put(emptyKey, emptyValue);
        }

        Map extraData = (Map)stream.read(cache_mExtraData, 9, false);

        this.setMExtraData(extraData);

        // 64-bit field. Its fallback is the current value, 0L after construction.
        long lastCheckinTime = stream.read(this.lLastCheckinTime, 10, false);

        this.setLLastCheckinTime(lastCheckinTime);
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
        // iCode, iAvailable, iUnFinishNum and lLastCheckinTime are primitives and always written.
        // Each reference field below is skipped when null, and the optional reads in readFrom
        // accept the missing tag. For example, a null sMessage leaves tag 1 out of the stream.
        stream.write(this.iCode, 0);
        if (this.sMessage != null)
        {
            stream.write(this.sMessage, 1);
        }

        stream.write(this.iAvailable, 2);
        stream.write(this.iUnFinishNum, 3);
        if (this.vEntranceIcon != null)
        {
            stream.write(this.vEntranceIcon, 4);
        }

        if (this.vRewardIcon != null)
        {
            stream.write(this.vRewardIcon, 5);
        }

        if (this.tNowData != null)
        {
            stream.write(this.tNowData, 6);
        }

        if (this.vDetail != null)
        {
            stream.write(this.vDetail, 7);
        }

        if (this.sPopupUrl != null)
        {
            stream.write(this.sPopupUrl, 8);
        }

        if (this.mExtraData != null)
        {
            stream.write(this.mExtraData, 9);
        }

        stream.write(this.lLastCheckinTime, 10);
    }

    /**
     * @return int the value of iCode.
     */
    public int getICode()
    {
        return iCode;
    }

    /**
     * set the value of iCode.
     * @param iCode int
     */
    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    /**
     * @return String the value of sMessage.
     */
    public String getSMessage()
    {
        return sMessage;
    }

    /**
     * set the value of sMessage.
     * @param sMessage String
     */
    public void setSMessage(String sMessage)
    {
        this.sMessage = sMessage;
    }

    /**
     * @return int the value of iAvailable.
     */
    public int getIAvailable()
    {
        return iAvailable;
    }

    /**
     * set the value of iAvailable.
     * @param iAvailable int
     */
    public void setIAvailable(int iAvailable)
    {
        this.iAvailable = iAvailable;
    }

    /**
     * @return int the value of iUnFinishNum.
     */
    public int getIUnFinishNum()
    {
        return iUnFinishNum;
    }

    /**
     * set the value of iUnFinishNum.
     * @param iUnFinishNum int
     */
    public void setIUnFinishNum(int iUnFinishNum)
    {
        this.iUnFinishNum = iUnFinishNum;
    }

    /**
     * @return ArrayList<String> the value of vEntranceIcon.
     */
    public ArrayList<String> getVEntranceIcon()
    {
        return vEntranceIcon;
    }

    /**
     * set the value of vEntranceIcon.
     * @param vEntranceIcon ArrayList<String>
     */
    public void setVEntranceIcon(ArrayList<String> vEntranceIcon)
    {
        this.vEntranceIcon = vEntranceIcon;
    }

    /**
     * @return ArrayList<String> the value of vRewardIcon.
     */
    public ArrayList<String> getVRewardIcon()
    {
        return vRewardIcon;
    }

    /**
     * set the value of vRewardIcon.
     * @param vRewardIcon ArrayList<String>
     */
    public void setVRewardIcon(ArrayList<String> vRewardIcon)
    {
        this.vRewardIcon = vRewardIcon;
    }

    /**
     * @return com.calnorel.wup.dailycheckinbase.DailyCheckInData the value of tNowData.
     */
    public DailyCheckInData getTNowData()
    {
        return tNowData;
    }

    /**
     * set the value of tNowData.
     * @param tNowData com.calnorel.wup.dailycheckinbase.DailyCheckInData
     */
    public void setTNowData(DailyCheckInData tNowData)
    {
        this.tNowData = tNowData;
    }

    /**
     * @return ArrayList<CheckinDetail> the value of vDetail.
     */
    public ArrayList<CheckinDetail> getVDetail()
    {
        return vDetail;
    }

    /**
     * set the value of vDetail.
     * @param vDetail ArrayList<CheckinDetail>
     */
    public void setVDetail(ArrayList<CheckinDetail> vDetail)
    {
        this.vDetail = vDetail;
    }

    /**
     * @return String the value of sPopupUrl.
     */
    public String getSPopupUrl()
    {
        return sPopupUrl;
    }

    /**
     * set the value of sPopupUrl.
     * @param sPopupUrl String
     */
    public void setSPopupUrl(String sPopupUrl)
    {
        this.sPopupUrl = sPopupUrl;
    }

    /**
     * @return Map<String, String> the value of mExtraData.
     */
    public Map<String, String> getMExtraData()
    {
        return mExtraData;
    }

    /**
     * set the value of mExtraData.
     * @param mExtraData Map<String, String>
     */
    public void setMExtraData(Map<String, String> mExtraData)
    {
        this.mExtraData = mExtraData;
    }

    /**
     * @return long the value of lLastCheckinTime.
     */
    public long getLLastCheckinTime()
    {
        return lLastCheckinTime;
    }

    /**
     * set the value of lLastCheckinTime.
     * @param lLastCheckinTime long
     */
    public void setLLastCheckinTime(long lLastCheckinTime)
    {
        this.lLastCheckinTime = lLastCheckinTime;
    }

}
