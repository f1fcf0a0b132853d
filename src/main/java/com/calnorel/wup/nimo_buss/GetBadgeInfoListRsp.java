/*
 * Holds a badge list result and converts it to and from the tagged JCE binary format, with an
 * Android Parcel path built on top. writeTo puts each field under a fixed numeric tag from 0 to 6,
 * and readFrom reads the same tags back, so the two must keep the same tags and types.
 * writeToParcel reuses writeTo to produce one byte array. CREATOR rebuilds an instance by wrapping
 * those bytes and calling readFrom on a newly built default object. The static cache fields are
 * shared by every instance and serve only as inputs to the reads.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetBadgeInfoListRsp extends JceStruct implements Cloneable, Parcelable {

    public int totalCount;
    public int badgeCount;
    /**
     * Written only when non-null, so a null value leaves tag 2 out of the encoded output.
     */
    public BadgeInfoView wearBadgeInfo;
    /**
     * Null by default, and while it is null tag 3 is not written; after readFrom it holds whatever
     * the stream returns for tag 3.
     */
    public ArrayList<BadgeInfoView> badgeList;
    /**
     * Both string fields default to the empty string rather than null, so a default instance still
     * writes tags 4 and 5.
     */
    public String ticketGiftId;
    public String fanGift;
    public int currentRoomBadgeStatus;

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getBadgeCount() {
        return this.badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public BadgeInfoView getWearBadgeInfo() {
        return this.wearBadgeInfo;
    }

    public void setWearBadgeInfo(BadgeInfoView wearBadgeInfo) {
        this.wearBadgeInfo = wearBadgeInfo;
    }

    public ArrayList<BadgeInfoView> getBadgeList() {
        return this.badgeList;
    }

    public void setBadgeList(ArrayList<BadgeInfoView> badgeList) {
        this.badgeList = badgeList;
    }

    public String getTicketGiftId() {
        return this.ticketGiftId;
    }

    public void setTicketGiftId(String ticketGiftId) {
        this.ticketGiftId = ticketGiftId;
    }

    public String getFanGift() {
        return this.fanGift;
    }

    public void setFanGift(String fanGift) {
        this.fanGift = fanGift;
    }

    public int getCurrentRoomBadgeStatus() {
        return this.currentRoomBadgeStatus;
    }

    public void setCurrentRoomBadgeStatus(int currentRoomBadgeStatus) {
        this.currentRoomBadgeStatus = currentRoomBadgeStatus;
    }

    /**
     * Assigns each default and then passes the same value through its setter; since the setters
     * only assign, the result is 0 for the ints, null for wearBadgeInfo and badgeList, and empty
     * strings. CREATOR builds with this constructor before calling readFrom.
     */
    public GetBadgeInfoListRsp() {
        this.totalCount = 0;
        this.badgeCount = 0;
        this.wearBadgeInfo = null;
        this.badgeList = null;
        this.ticketGiftId = "";
        this.fanGift = "";
        this.currentRoomBadgeStatus = 0;
        setTotalCount(this.totalCount);
        setBadgeCount(this.badgeCount);
        setWearBadgeInfo(this.wearBadgeInfo);
        setBadgeList(this.badgeList);
        setTicketGiftId(this.ticketGiftId);
        setFanGift(this.fanGift);
        setCurrentRoomBadgeStatus(this.currentRoomBadgeStatus);
    }

    /**
     * Defaults are assigned first and then overwritten by the arguments through the setters, so a
     * null argument is stored as null and writeTo later skips that tag.
     */
    public GetBadgeInfoListRsp(int totalCount, int badgeCount, BadgeInfoView wearBadgeInfo, ArrayList<BadgeInfoView> badgeList, String ticketGiftId, String fanGift, int currentRoomBadgeStatus) {
        this.totalCount = 0;
        this.badgeCount = 0;
        this.wearBadgeInfo = null;
        this.badgeList = null;
        this.ticketGiftId = "";
        this.fanGift = "";
        this.currentRoomBadgeStatus = 0;
        setTotalCount(totalCount);
        setBadgeCount(badgeCount);
        setWearBadgeInfo(wearBadgeInfo);
        setBadgeList(badgeList);
        setTicketGiftId(ticketGiftId);
        setFanGift(fanGift);
        setCurrentRoomBadgeStatus(currentRoomBadgeStatus);
    }

    /**
     * True only for another instance of exactly this class (a subclass fails the getClass check)
     * whose seven fields all match through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetBadgeInfoListRsp other = (GetBadgeInfoListRsp) obj;
        if (JceUtil.equals(this.totalCount, other.totalCount) && JceUtil.equals(this.badgeCount, other.badgeCount) && JceUtil.equals(this.wearBadgeInfo, other.wearBadgeInfo) && JceUtil.equals(this.badgeList, other.badgeList) && JceUtil.equals(this.ticketGiftId, other.ticketGiftId) && JceUtil.equals(this.fanGift, other.fanGift) && JceUtil.equals(this.currentRoomBadgeStatus, other.currentRoomBadgeStatus)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same seven fields that equals compares, in tag order, so equal instances get
        // equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.totalCount), JceUtil.hashCode(this.badgeCount), JceUtil.hashCode(this.wearBadgeInfo), JceUtil.hashCode(this.badgeList), JceUtil.hashCode(this.ticketGiftId), JceUtil.hashCode(this.fanGift), JceUtil.hashCode(this.currentRoomBadgeStatus)});
    }

    /**
     * super.clone() copies field values only, so the clone shares the same wearBadgeInfo object
     * and badgeList with the original, and changes to the list show in both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * The ints at tags 0, 1 and 6 are always written, while tags 2 to 5 are written only when
     * non-null. For example, a default instance writes tags 0, 1, 4, 5 and 6 but not 2 or 3.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.totalCount, 0);
        stream.write(this.badgeCount, 1);
        if (this.wearBadgeInfo != null) {
            stream.write(this.wearBadgeInfo, 2);
        }
        if (this.badgeList != null) {
            stream.write(this.badgeList, 3);
        }
        if (this.ticketGiftId != null) {
            stream.write(this.ticketGiftId, 4);
        }
        if (this.fanGift != null) {
            stream.write(this.fanGift, 5);
        }
        stream.write(this.currentRoomBadgeStatus, 6);
    }

    /**
     * Appends every field with its name to sb at the given indent level, in tag order, including
     * fields that are null.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.totalCount, "totalCount");
        jceDisplayer.display(this.badgeCount, "badgeCount");
        jceDisplayer.display(this.wearBadgeInfo, "wearBadgeInfo");
        jceDisplayer.display(this.badgeList, "badgeList");
        jceDisplayer.display(this.ticketGiftId, "ticketGiftId");
        jceDisplayer.display(this.fanGift, "fanGift");
        jceDisplayer.display(this.currentRoomBadgeStatus, "currentRoomBadgeStatus");
    }

    /**
     * Static, so one pair of sample objects is shared by all instances. They are created lazily on
     * the first readFrom and never reset.
     */
    static ArrayList<BadgeInfoView> cache_badgeList;
    static BadgeInfoView cache_wearBadgeInfo;

    /**
     * Reads the tags in the order writeTo writes them; each int read is passed the field's current
     * value with its tag, and each string is read by tag alone.
     */
    public void readFrom(JceInputStream stream) {
        setTotalCount(stream.read(this.totalCount, 0, false));
        setBadgeCount(stream.read(this.badgeCount, 1, false));
        if (cache_wearBadgeInfo == null) {
            cache_wearBadgeInfo = new BadgeInfoView();
        }
        setWearBadgeInfo((BadgeInfoView) stream.read(cache_wearBadgeInfo, 2, false));
        // The list cache is seeded with one BadgeInfoView element, so the read gets a sample of
        // the element type rather than an empty list.
        if (cache_badgeList == null) {
            cache_badgeList = new ArrayList<>();
            cache_badgeList.add(new BadgeInfoView());
        }
        // The cast to raw ArrayList is unchecked; its elements are taken to be BadgeInfoView.
        setBadgeList((ArrayList) stream.read(cache_badgeList, 3, false));
        setTicketGiftId(stream.readString(4, false));
        setFanGift(stream.readString(5, false));
        setCurrentRoomBadgeStatus(stream.read(this.currentRoomBadgeStatus, 6, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetBadgeInfoListRsp";
    }

    public String className() {
        return "NimoBuss.GetBadgeInfoListRsp";
    }

    /**
     * Returns 0, which declares that the parceled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the whole JCE encoding as one byte array, which createFromParcel
     * reads back with createByteArray.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        dest.writeByteArray(output.toByteArray());
    }

    public static final Creator<GetBadgeInfoListRsp> CREATOR = new Creator<GetBadgeInfoListRsp>() {
        @Override
        public GetBadgeInfoListRsp createFromParcel(Parcel dest) {
            byte[] data = dest.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            GetBadgeInfoListRsp request = new GetBadgeInfoListRsp();
            request.readFrom(input);
            return request;
        }

        @Override
        public GetBadgeInfoListRsp[] newArray(int size) {
            return new GetBadgeInfoListRsp[size];
        }
    };
}
