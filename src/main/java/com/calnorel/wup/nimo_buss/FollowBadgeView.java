/*
 * Carries a fan-badge record of 26 serialized fields (texts, counters, a flag, a string list and
 * two nested structs) and converts it to and from the JCE tagged binary format. writeTo emits
 * these fields in declaration order under tags 0 to 25, and readFrom reads the same tags back, so
 * adding or moving a field means editing both methods with one tag number. Parcel transport goes
 * through those two methods: writeToParcel stores the JCE bytes, and CREATOR decodes them into a
 * fresh instance. equals, hashCode and display cover the same 26 fields in the same order.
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

public class FollowBadgeView extends JceStruct implements Cloneable, Parcelable {
    /**
     * The string fields start empty rather than null, so writeTo emits them unless a setter or
     * readFrom stores null.
     */
    public String avatarUrl = "";
    public String nickName = "";
    public String badgeName = "";
    public long nowIntimate = 0L;
    public long nextNeedIntimate = 0L;
    public long limitGrowthValue = 0L;
    public int level = 0;
    public int nextLevel = 0;
    public long growthValue = 0L;
    /**
     * haveBadge is the one field whose initial value is not zero, false, empty or null; readFrom
     * passes this current value in when reading tag 9.
     */
    public boolean haveBadge = true;
    public int status = 0;
    public int fanTicketGiftId = 0;
    public int fanGift = 0;
    public String badgeIcon = "";
    public long memberCount = 0L;
    /**
     * fanAvatar, fanClubLevelView and fansUpgradeAwardGift start null, and writeTo leaves tags 15,
     * 17 and 25 out while they stay null.
     */
    public ArrayList<String> fanAvatar = null;
    public int showActivityTaskPage = 0;
    public FanClubLevelView fanClubLevelView = null;
    public String discountIcon = "";
    public int max = 0;
    public int levelIsMax = 0;
    public String leftBadgeIcon = "";
    public long freeGrowthValue = 0L;
    public long freeGrowthValueLimit = 0L;
    public String leftBadgeIconV2 = "";
    public FansUpgradeAwardGift fansUpgradeAwardGift = null;
    public int discount;
    public long remainTime;

    /**
     * Each setter receives the field's own initial value, so the no-arg instance keeps the
     * defaults declared above; CREATOR builds with this constructor before calling readFrom.
     */
    public FollowBadgeView() {
        this.setAvatarUrl(this.avatarUrl);
        this.setNickName(this.nickName);
        this.setBadgeName(this.badgeName);
        this.setNowIntimate(this.nowIntimate);
        this.setNextNeedIntimate(this.nextNeedIntimate);
        this.setLimitGrowthValue(this.limitGrowthValue);
        this.setLevel(this.level);
        this.setNextLevel(this.nextLevel);
        this.setGrowthValue(this.growthValue);
        this.setHaveBadge(this.haveBadge);
        this.setStatus(this.status);
        this.setFanTicketGiftId(this.fanTicketGiftId);
        this.setFanGift(this.fanGift);
        this.setBadgeIcon(this.badgeIcon);
        this.setMemberCount(this.memberCount);
        this.setFanAvatar(this.fanAvatar);
        this.setShowActivityTaskPage(this.showActivityTaskPage);
        this.setFanClubLevelView(this.fanClubLevelView);
        this.setDiscountIcon(this.discountIcon);
        this.setMax(this.max);
        this.setLevelIsMax(this.levelIsMax);
        this.setLeftBadgeIcon(this.leftBadgeIcon);
        this.setFreeGrowthValue(this.freeGrowthValue);
        this.setFreeGrowthValueLimit(this.freeGrowthValueLimit);
        this.setLeftBadgeIconV2(this.leftBadgeIconV2);
        this.setFansUpgradeAwardGift(this.fansUpgradeAwardGift);
    }

    /**
     * Delegates to super.clone and returns null if CloneNotSupportedException is thrown.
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
     * The level argument is handed to JceDisplayer as the starting depth, and the fields are
     * emitted in tag order under their own names.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.avatarUrl, "avatarUrl");
        _os.display(this.nickName, "nickName");
        _os.display(this.badgeName, "badgeName");
        _os.display(this.nowIntimate, "nowIntimate");
        _os.display(this.nextNeedIntimate, "nextNeedIntimate");
        _os.display(this.limitGrowthValue, "limitGrowthValue");
        _os.display(this.level, "level");
        _os.display(this.nextLevel, "nextLevel");
        _os.display(this.growthValue, "growthValue");
        _os.display(this.haveBadge, "haveBadge");
        _os.display(this.status, "status");
        _os.display(this.fanTicketGiftId, "fanTicketGiftId");
        _os.display(this.fanGift, "fanGift");
        _os.display(this.badgeIcon, "badgeIcon");
        _os.display(this.memberCount, "memberCount");
        _os.display(this.fanAvatar, "fanAvatar");
        _os.display(this.showActivityTaskPage, "showActivityTaskPage");
        _os.display(this.fanClubLevelView, "fanClubLevelView");
        _os.display(this.discountIcon, "discountIcon");
        _os.display(this.max, "max");
        _os.display(this.levelIsMax, "levelIsMax");
        _os.display(this.leftBadgeIcon, "leftBadgeIcon");
        _os.display(this.freeGrowthValue, "freeGrowthValue");
        _os.display(this.freeGrowthValueLimit, "freeGrowthValueLimit");
        _os.display(this.leftBadgeIconV2, "leftBadgeIconV2");
        _os.display(this.fansUpgradeAwardGift, "fansUpgradeAwardGift");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            FollowBadgeView other = (FollowBadgeView)o;
            // Compares the fields in tag order and returns false at the first mismatch; the list
            // and both nested structs go through JceUtil.equals the same way as the scalars.
            return !JceUtil.equals(this.avatarUrl, other.avatarUrl)?false:
                    (!JceUtil.equals(this.nickName, other.nickName)?false:
                    (!JceUtil.equals(this.badgeName, other.badgeName)?false:
                    (!JceUtil.equals(this.nowIntimate, other.nowIntimate)?false:
                    (!JceUtil.equals(this.nextNeedIntimate, other.nextNeedIntimate)?false:
                    (!JceUtil.equals(this.limitGrowthValue, other.limitGrowthValue)?false:
                    (!JceUtil.equals(this.level, other.level)?false:
                    (!JceUtil.equals(this.nextLevel, other.nextLevel)?false:
                    (!JceUtil.equals(this.growthValue, other.growthValue)?false:
                    (!JceUtil.equals(this.haveBadge, other.haveBadge)?false:
                    (!JceUtil.equals(this.status, other.status)?false:
                    (!JceUtil.equals(this.fanTicketGiftId, other.fanTicketGiftId)?false:
                    (!JceUtil.equals(this.fanGift, other.fanGift)?false:
                    (!JceUtil.equals(this.badgeIcon, other.badgeIcon)?false:
                    (!JceUtil.equals(this.memberCount, other.memberCount)?false:
                    (!JceUtil.equals(this.fanAvatar, other.fanAvatar)?false:
                    (!JceUtil.equals(this.showActivityTaskPage, other.showActivityTaskPage)?false:
                    (!JceUtil.equals(this.fanClubLevelView, other.fanClubLevelView)?false:
                    (!JceUtil.equals(this.discountIcon, other.discountIcon)?false:
                    (!JceUtil.equals(this.max, other.max)?false:
                    (!JceUtil.equals(this.levelIsMax, other.levelIsMax)?false:
                    (!JceUtil.equals(this.leftBadgeIcon, other.leftBadgeIcon)?false:
                    (!JceUtil.equals(this.freeGrowthValue, other.freeGrowthValue)?false:
                    (!JceUtil.equals(this.freeGrowthValueLimit, other.freeGrowthValueLimit)?false:
                    (!JceUtil.equals(this.leftBadgeIconV2, other.leftBadgeIconV2)?false:
                    JceUtil.equals(this.fansUpgradeAwardGift, other.fansUpgradeAwardGift)))))))))))))))))))))))));
        } else {
            return false;
        }
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getBadgeIcon() {
        return this.badgeIcon;
    }

    public String getBadgeName() {
        return this.badgeName;
    }

    public String getDiscountIcon() {
        return this.discountIcon;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * the next writeTo output.
     */
    public ArrayList<String> getFanAvatar() {
        return this.fanAvatar;
    }

    public FanClubLevelView getFanClubLevelView() {
        return this.fanClubLevelView;
    }

    public int getFanGift() {
        return this.fanGift;
    }

    public int getFanTicketGiftId() {
        return this.fanTicketGiftId;
    }

    public FansUpgradeAwardGift getFansUpgradeAwardGift() {
        return this.fansUpgradeAwardGift;
    }

    public long getFreeGrowthValue() {
        return this.freeGrowthValue;
    }

    public long getFreeGrowthValueLimit() {
        return this.freeGrowthValueLimit;
    }

    public long getGrowthValue() {
        return this.growthValue;
    }

    public boolean getHaveBadge() {
        return this.haveBadge;
    }

    public String getLeftBadgeIcon() {
        return this.leftBadgeIcon;
    }

    public String getLeftBadgeIconV2() {
        return this.leftBadgeIconV2;
    }

    public int getLevel() {
        return this.level;
    }

    public int getLevelIsMax() {
        return this.levelIsMax;
    }

    public long getLimitGrowthValue() {
        return this.limitGrowthValue;
    }

    public int getMax() {
        return this.max;
    }

    public long getMemberCount() {
        return this.memberCount;
    }

    public int getNextLevel() {
        return this.nextLevel;
    }

    public long getNextNeedIntimate() {
        return this.nextNeedIntimate;
    }

    public String getNickName() {
        return this.nickName;
    }

    public long getNowIntimate() {
        return this.nowIntimate;
    }

    public int getShowActivityTaskPage() {
        return this.showActivityTaskPage;
    }

    public int getStatus() {
        return this.status;
    }

    public int hashCode() {
        // Packs one JceUtil hash per field, in the order equals checks them, into an int array and
        // hashes that with Arrays.hashCode, so equal objects get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.badgeName), JceUtil.hashCode(this.nowIntimate), JceUtil.hashCode(this.nextNeedIntimate), JceUtil.hashCode(this.limitGrowthValue), JceUtil.hashCode(this.level), JceUtil.hashCode(this.nextLevel), JceUtil.hashCode(this.growthValue), JceUtil.hashCode(this.haveBadge), JceUtil.hashCode(this.status), JceUtil.hashCode(this.fanTicketGiftId), JceUtil.hashCode(this.fanGift), JceUtil.hashCode(this.badgeIcon), JceUtil.hashCode(this.memberCount), JceUtil.hashCode(this.fanAvatar), JceUtil.hashCode(this.showActivityTaskPage), JceUtil.hashCode(this.fanClubLevelView), JceUtil.hashCode(this.discountIcon), JceUtil.hashCode(this.max), JceUtil.hashCode(this.levelIsMax), JceUtil.hashCode(this.leftBadgeIcon), JceUtil.hashCode(this.freeGrowthValue), JceUtil.hashCode(this.freeGrowthValueLimit), JceUtil.hashCode(this.leftBadgeIconV2), JceUtil.hashCode(this.fansUpgradeAwardGift)});
    }

    /**
     * Reads tags 0 to 25 in the order writeTo writes them; each numeric read passes the current
     * field value along with false, the flag that marks the field as not required.
     */
    public void readFrom(JceInputStream _is) {
        // String tags use readString, which takes no current value, so each string field is
        // replaced by whatever the stream returns for its tag.
        this.setAvatarUrl(_is.readString(0, false));
        this.setNickName(_is.readString(1, false));
        this.setBadgeName(_is.readString(2, false));
        this.setNowIntimate(_is.read(this.nowIntimate, 3, false));
        this.setNextNeedIntimate(_is.read(this.nextNeedIntimate, 4, false));
        this.setLimitGrowthValue(_is.read(this.limitGrowthValue, 5, false));
        this.setLevel(_is.read(this.level, 6, false));
        this.setNextLevel(_is.read(this.nextLevel, 7, false));
        this.setGrowthValue(_is.read(this.growthValue, 8, false));
        // For a fresh instance, the value handed in here is true, the declared initial value of
        // haveBadge.
        this.setHaveBadge(_is.read(this.haveBadge, 9, false));
        this.setStatus(_is.read(this.status, 10, false));
        this.setFanTicketGiftId(_is.read(this.fanTicketGiftId, 11, false));
        this.setFanGift(_is.read(this.fanGift, 12, false));
        this.setBadgeIcon(_is.readString(13, false));
        this.setMemberCount(_is.read(this.memberCount, 14, false));
        // The list template is built once and shared by all instances through the static field; it
        // holds one empty string so the stream has an element to take the String type from.
        if(cacheFanAvatar == null) {
            cacheFanAvatar = new ArrayList<>();
            cacheFanAvatar.add("");
        }

        // The decoded list replaces fanAvatar outright and is never merged with the old one.
        this.setFanAvatar((ArrayList)_is.read(cacheFanAvatar, 15, false));
        this.setShowActivityTaskPage(_is.read(this.showActivityTaskPage, 16, false));
        // The struct at tag 17 uses the same one-time static template pattern.
        if(cacheFanClubLevelView == null) {
            cacheFanClubLevelView = new FanClubLevelView();
        }

        // The result read against the template is cast to FanClubLevelView before it is stored.
        this.setFanClubLevelView((FanClubLevelView)_is.read(cacheFanClubLevelView, 17, false));
        this.setDiscountIcon(_is.readString(18, false));
        this.setMax(_is.read(this.max, 19, false));
        this.setLevelIsMax(_is.read(this.levelIsMax, 20, false));
        this.setLeftBadgeIcon(_is.readString(21, false));
        this.setFreeGrowthValue(_is.read(this.freeGrowthValue, 22, false));
        this.setFreeGrowthValueLimit(_is.read(this.freeGrowthValueLimit, 23, false));
        this.setLeftBadgeIconV2(_is.readString(24, false));
        // Tag 25 uses a third static template, created on the first read that reaches this point.
        if(cacheFansUpgradeAwardGift == null) {
            cacheFansUpgradeAwardGift = new FansUpgradeAwardGift();
        }

        this.setFansUpgradeAwardGift((FansUpgradeAwardGift)_is.read(cacheFansUpgradeAwardGift, 25, false));
    }

    /**
     * Setters assign without checks, so null strings are accepted and then left out by writeTo.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setDiscountIcon(String discountIcon) {
        this.discountIcon = discountIcon;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list alter this
     * object.
     */
    public void setFanAvatar(ArrayList<String> fanAvatar) {
        this.fanAvatar = fanAvatar;
    }

    public void setFanClubLevelView(FanClubLevelView fanClubLevelView) {
        this.fanClubLevelView = fanClubLevelView;
    }

    public void setFanGift(int fanGift) {
        this.fanGift = fanGift;
    }

    public void setFanTicketGiftId(int fanTicketGiftId) {
        this.fanTicketGiftId = fanTicketGiftId;
    }

    public void setFansUpgradeAwardGift(FansUpgradeAwardGift fansUpgradeAwardGift) {
        this.fansUpgradeAwardGift = fansUpgradeAwardGift;
    }

    public void setFreeGrowthValue(long freeGrowthValue) {
        this.freeGrowthValue = freeGrowthValue;
    }

    public void setFreeGrowthValueLimit(long freeGrowthValueLimit) {
        this.freeGrowthValueLimit = freeGrowthValueLimit;
    }

    public void setGrowthValue(long growthValue) {
        this.growthValue = growthValue;
    }

    public void setHaveBadge(boolean haveBadge) {
        this.haveBadge = haveBadge;
    }

    public void setLeftBadgeIcon(String leftBadgeIcon) {
        this.leftBadgeIcon = leftBadgeIcon;
    }

    public void setLeftBadgeIconV2(String leftBadgeIconV2) {
        this.leftBadgeIconV2 = leftBadgeIconV2;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelIsMax(int levelIsMax) {
        this.levelIsMax = levelIsMax;
    }

    public void setLimitGrowthValue(long limitGrowthValue) {
        this.limitGrowthValue = limitGrowthValue;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextNeedIntimate(long nextNeedIntimate) {
        this.nextNeedIntimate = nextNeedIntimate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNowIntimate(long nowIntimate) {
        this.nowIntimate = nowIntimate;
    }

    public void setShowActivityTaskPage(int showActivityTaskPage) {
        this.showActivityTaskPage = showActivityTaskPage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Writes scalars under their tags every time, zero and false included, while every string, the
     * list and both structs are written only when non-null, which leaves their tag absent from the
     * bytes.
     */
    public void writeTo(JceOutputStream _os) {
        if(this.avatarUrl != null) {
            _os.write(this.avatarUrl, 0);
        }

        if(this.nickName != null) {
            _os.write(this.nickName, 1);
        }

        if(this.badgeName != null) {
            _os.write(this.badgeName, 2);
        }

        // Tags 3 to 12 are all scalars, so this run never skips a tag.
        _os.write(this.nowIntimate, 3);
        _os.write(this.nextNeedIntimate, 4);
        _os.write(this.limitGrowthValue, 5);
        _os.write(this.level, 6);
        _os.write(this.nextLevel, 7);
        _os.write(this.growthValue, 8);
        _os.write(this.haveBadge, 9);
        _os.write(this.status, 10);
        _os.write(this.fanTicketGiftId, 11);
        _os.write(this.fanGift, 12);
        if(this.badgeIcon != null) {
            _os.write(this.badgeIcon, 13);
        }

        _os.write(this.memberCount, 14);
        // An empty but non-null list is still written under tag 15; only null leaves the tag out.
        if(this.fanAvatar != null) {
            _os.write(this.fanAvatar, 15);
        }

        _os.write(this.showActivityTaskPage, 16);
        // The cast sends the nested struct through the JceStruct form of write.
        if(this.fanClubLevelView != null) {
            _os.write((JceStruct)this.fanClubLevelView, 17);
        }

        if(this.discountIcon != null) {
            _os.write(this.discountIcon, 18);
        }

        _os.write(this.max, 19);
        _os.write(this.levelIsMax, 20);
        if(this.leftBadgeIcon != null) {
            _os.write(this.leftBadgeIcon, 21);
        }

        _os.write(this.freeGrowthValue, 22);
        _os.write(this.freeGrowthValueLimit, 23);
        if(this.leftBadgeIconV2 != null) {
            _os.write(this.leftBadgeIconV2, 24);
        }

        // The last tag, 25, is written only when the gift struct is set.
        if(this.fansUpgradeAwardGift != null) {
            _os.write((JceStruct)this.fansUpgradeAwardGift, 25);
        }

    }

    /**
     * flags are ignored; the record crosses the Parcel as one byte array holding the full writeTo
     * output.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] bytes = _os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    /**
     * Routes every argument through its setter in tag order; the list and the two structs are
     * stored by reference.
     */
    public FollowBadgeView(String avatarUrl, String nickName, String badgeName, long nowIntimate, long nextNeedIntimate, long limitGrowthValue, int level, int nextLevel, long growthValue, boolean haveBadge, int status, int fanTicketGiftId, int fanGift, String badgeIcon, long memberCount, ArrayList<String> fanAvatar, int showActivityTaskPage, FanClubLevelView fanClubLevelView, String discountIcon, int max, int levelIsMax, String leftBadgeIcon, long freeGrowthValue, long freeGrowthValueLimit, String leftBadgeIconV2, FansUpgradeAwardGift fansUpgradeAwardGift) {
        this.setAvatarUrl(avatarUrl);
        this.setNickName(nickName);
        this.setBadgeName(badgeName);
        this.setNowIntimate(nowIntimate);
        this.setNextNeedIntimate(nextNeedIntimate);
        this.setLimitGrowthValue(limitGrowthValue);
        this.setLevel(level);
        this.setNextLevel(nextLevel);
        this.setGrowthValue(growthValue);
        this.setHaveBadge(haveBadge);
        this.setStatus(status);
        this.setFanTicketGiftId(fanTicketGiftId);
        this.setFanGift(fanGift);
        this.setBadgeIcon(badgeIcon);
        this.setMemberCount(memberCount);
        this.setFanAvatar(fanAvatar);
        this.setShowActivityTaskPage(showActivityTaskPage);
        this.setFanClubLevelView(fanClubLevelView);
        this.setDiscountIcon(discountIcon);
        this.setMax(max);
        this.setLevelIsMax(levelIsMax);
        this.setLeftBadgeIcon(leftBadgeIcon);
        this.setFreeGrowthValue(freeGrowthValue);
        this.setFreeGrowthValueLimit(freeGrowthValueLimit);
        this.setLeftBadgeIconV2(leftBadgeIconV2);
        this.setFansUpgradeAwardGift(fansUpgradeAwardGift);
    }

    /**
     * className returns the NimoBuss-qualified name, while fullClassName returns the Java package
     * path; the two are separate strings.
     */
    public String className() {
        return "NimoBuss.FollowBadgeView";
    }

    /**
     * Zero tells Android that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowBadgeView";
    }

    /**
     * The three static templates start null, are filled lazily inside readFrom, and are then kept
     * for the life of the class.
     */
    static ArrayList<String> cacheFanAvatar;
    static FanClubLevelView cacheFanClubLevelView;
    static FansUpgradeAwardGift cacheFansUpgradeAwardGift;
    public static final Creator<FollowBadgeView> CREATOR = new Creator<FollowBadgeView>() {
        @Override
        public FollowBadgeView createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            // The no-arg constructor runs first, so every field holds its declared initial value
            // before readFrom fills it from its tag.
            FollowBadgeView _tmp = new FollowBadgeView();
            _tmp.readFrom(_is);
            return _tmp;
        }

        @Override
        public FollowBadgeView[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new FollowBadgeView[size];
        }
    };
}
