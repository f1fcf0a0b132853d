/*
 * Holds the data of one prop: id, name, weight, the float amounts mYB, mGreenBean and mWhiteBean,
 * send-number options, supported channels, resource URLs, banner colors and scopes, with getters
 * and a few setters. Fields are package-private or protected and start at INVALID, DEFAULT_COLOR,
 * null or empty, so the protected constructor yields an empty item that code in this package or a
 * subclass fills in afterwards. Items sort by weight, then by id, and are equal by id alone. The
 * resource URL also yields a packet file name and its base name.
 */
package com.duowan.live.bean;

import android.util.Pair;

import com.dallevex.mtp.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PropItem implements Comparable<PropItem> {

    /**
     * A 0 entry in mSupportChannel makes supportChannel return true for any channel id.
     */
    private static final long SUPPORT_ALL_CHANNEL = 0L;
    public static final int INVALID = -1;
    public static final int DEFAULT_COLOR = -1;
    private static final String PATH_SPLIT = "/";
    private static final String NAME_SPLIT = "-";
    private static final String RES_FORMAT = ".zip";

    /**
     * Stays -1 (INVALID) until set, and isValid rejects an item whose id is still -1.
     */
    protected int mId = INVALID;
    String mName = "";
    int mWeight = INVALID;
    float mYB = INVALID;
    float mGreenBean = INVALID;
    float mWhiteBean = INVALID;
    int mMaxSend = INVALID;
    List<String> mSendNumber = new LinkedList<>();
    ArrayList<Long> mSupportChannel = new ArrayList<>();
    String mResUrl = "";
    String mExtendResUrl = "";
    String mFaceUResUrl = "";

    int mBannerBasicColor = DEFAULT_COLOR;
    int mBannerNickColor = DEFAULT_COLOR;
    int mBannerNumberColor = DEFAULT_COLOR;
    /**
     * Null until set, so getMarqueeScope can return null, unlike the two banner scope lists, which
     * start empty.
     */
    Pair<Integer, Integer> mMarqueeScope = null;
    ArrayList<Pair<Integer, Integer>> mInsideBannerScope = new ArrayList<>();
    ArrayList<Pair<Integer, Integer>> mBroadcastBannerScope = new ArrayList<>();

    short iDisplayCd = 0;// 道具展示时长
    short iCount = 0;

    String mPropsWeb;
    String mPropsPicGif;
    int iShelfStatus;//道具上下架状态
    int iPropsType;//道具类型
    int iPropsPermission;//道具规则
    int iPropsUseType = 0; //道具使用类型
    ArrayList<Long> mPresenterUid = new ArrayList<>();

    int iPropsUpgradeType = 0;
    public static final int ENABLE_GIFT_UPGRADE = 1;

    protected PropItem() {
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getWeight() {
        return mWeight;
    }

    public String getResUrl() {
        return mResUrl;
    }

    public String getExtendResUrl() {
        return mExtendResUrl;
    }

    public String getFaceUResUrl() {
        return mFaceUResUrl;
    }

    public String getResPacketName() {
        String resPacketName = "";
        if (mResUrl == null || mResUrl.isEmpty()) {
            return "";
        }
        int firstIndex = mResUrl.lastIndexOf(PATH_SPLIT);
        if (-1 == firstIndex) {
            return resPacketName;
        }
        resPacketName = mResUrl.substring(firstIndex + 1, mResUrl.length());
        firstIndex = resPacketName.lastIndexOf(NAME_SPLIT);
        resPacketName = resPacketName.substring(firstIndex + 1, resPacketName.length());
        return resPacketName;
    }

    /**
     * Cuts the packet name at its last ".zip": "pack.zip" gives "pack". A name without ".zip",
     * including the empty one, gives "".
     */
    public String getResPacket() {
        String resPacketName = getResPacketName();
        int dotIndex = resPacketName.lastIndexOf(RES_FORMAT);
        if (-1 == dotIndex) {
            return "";
        }
        return resPacketName.substring(0, dotIndex);
    }

    public float getYB() {
        return mYB;
    }

    public float getGreenBean() {
        return mGreenBean;
    }

    public float getWhiteBean() {
        return mWhiteBean;
    }

    public List<String> getSendNumber() {
        return mSendNumber;
    }
    
    /**
     * With an empty list this is false for every channel id.
     */
    public boolean supportChannel(long channelId) {
        return mSupportChannel.contains(SUPPORT_ALL_CHANNEL) || mSupportChannel.contains(channelId);
    }
    
    public int getMaxSend() {
        return mMaxSend;
    }

    public int getBannerBasicColor() {
        return mBannerBasicColor;
    }

    public int getBannerNickColor() {
        return mBannerNickColor;
    }

    public int getBannerNumberColor() {
        return mBannerNumberColor;
    }

    /**
     * Returns DEFAULT_COLOR whatever the fields hold.
     */
    public int getMarqueeColor() {
        return DEFAULT_COLOR;
    }

    public Pair<Integer, Integer> getMarqueeScope() {
        return mMarqueeScope;
    }

    /**
     * Hands out the item's own list object, so changes made by the caller show up in this item.
     */
    public List<Pair<Integer, Integer>> getInsideBannerScope() {
        return mInsideBannerScope;
    }

    public List<Pair<Integer, Integer>> getBroadcastBannerScope() {
        return mBroadcastBannerScope;
    }

    public int getPropsType() {
        return iPropsType;
    }

    public int getiShelfStatus() {
        return iShelfStatus;
    }

    public int getiPropsPermission() {
        return iPropsPermission;
    }

    public ArrayList<Long> getPresenterUid() {
        return mPresenterUid;
    }

    /**
     * 简单检查一下数据
     */
    protected boolean isValid() {
        // False when the id is still -1 or StringUtils.isNullOrEmpty reports the resource URL.
        return !(-1 == mId || StringUtils.isNullOrEmpty(mResUrl));
    }

    @Override
    public int compareTo(PropItem another) {
        // Equal weights fall back to ids. Weights 3 and 5 give 3 - 5 = -2, so the first item sorts
        // before the second; equal weights with ids 7 and 4 give 3, so the first sorts after.
        int one = mWeight == another.getWeight() ? mId : mWeight;
        int two = mWeight == another.getWeight() ? another.getId() : another.getWeight();
        return one - two;
    }

    @Override
    public boolean equals(Object thatItem) {
        // Two items with the same id are equal whatever their other fields hold.
        PropItem that = (PropItem) thatItem;
        return getId() == that.getId();
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, as equals needs. Ids 3 and 13 both hash to 3, and Java's %
        // keeps the sign, so id -1 hashes to -1.
        return getId() % 10;
    }

    @Override
    public String toString() {
        // Prints only the id and name, for example "[id:5, name:abc]".
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        sb.append("id:").append(mId).append(", ");
        sb.append("name:").append(mName);
        sb.append("]");
        return sb.toString();
    }


    /**
     * 获取道具展示时长
     */
    public short getIDisplayCd() {
        return iDisplayCd;
    }

    public short getICount() {
        return iCount;
    }

    public String getPropsWeb() {
        return mPropsWeb;
    }

    public void setPropsWeb(String mPropsWeb) {
        this.mPropsWeb = mPropsWeb;
    }

    public void setPropsPicGif(String mPropsPicGif) {
        this.mPropsPicGif = mPropsPicGif;
    }

    public String getPropsPicGif() {
        return mPropsPicGif;
    }

    public int getPropsUpgradeType() {
        return iPropsUpgradeType;
    }

    public int getPropsUseType() {
        return iPropsUseType;
    }

    public void setPropsUpgradeType(int mPropsUpgradeType) {
        this.iPropsUpgradeType = mPropsUpgradeType;
    }

    /**
     * Public color strings that start empty rather than null.
     */
    public String sGodBasicColor = "";
    public String sGodNickColor = "";
    public String sGodNumberColor = "";
    public String sBasicColorHigh = "";
    public String sNickColorHigh = "";
    public String sNumberColorHigh = "";
    public String sGodBasicColorHigh = "";
    public String sGodNickColorHigh = "";
    public String sGodNumberColorHigh = "";

}
