/*
 * Carries one JCE-encoded record: two long ids, four badge strings, old, now and next levels, two
 * barrage type and color pairs, two emoticon levels with two FansEmoticonView lists, and a notPop
 * int. readFrom and writeTo tie each field to a fixed tag from 0 to 17, and the Parcelable methods
 * wrap that same encoding in one byte array, so Parcel transport and the wire use one layout. Two
 * static template lists, shared by every instance, tell the decoder what element type the emoticon
 * lists hold. display, equals and hashCode all walk the same eighteen fields in tag order.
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

/**
 * Implements JceStruct for the wire encoding and Parcelable for Android transport. Any field added
 * here must be added to readFrom, writeTo, display, equals and hashCode together, under a new tag.
 */
public class TransDownFanUpgradeClubPacketRspV2 extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Rebuilds an instance from a Parcel by decoding the byte array that writeToParcel wrote, so
     * the two must stay symmetric.
     */
    public static final Parcelable.Creator<TransDownFanUpgradeClubPacketRspV2> CREATOR = new Parcelable.Creator<TransDownFanUpgradeClubPacketRspV2>()
    {
        @Override
        public TransDownFanUpgradeClubPacketRspV2 createFromParcel(Parcel parcel)
        {
            // Reads back the single byte array written by writeToParcel. Nothing else is stored in
            // the parcel, so nothing else is read.
            byte [] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // Points the input stream at the parcel bytes before any field is read. Without this,
            // readFrom would have no data to decode.
            jceInputStream.warp(byteArray);
            TransDownFanUpgradeClubPacketRspV2 rsp = new TransDownFanUpgradeClubPacketRspV2();
            // Fills the new instance tag by tag. Any tag missing from the bytes keeps the default
            // that the no-argument constructor set.
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        @Override
        public TransDownFanUpgradeClubPacketRspV2 [] newArray(int size)
        {
            // Required by the Parcelable contract. It returns an array of null slots, not
            // instances.
            return new TransDownFanUpgradeClubPacketRspV2[size];
        }
    };
    /**
     * Static templates shared by all instances, and built lazily on the first readFrom. Each holds
     * one empty FansEmoticonView only so the decoder knows the element type. Decoded data is
     * returned as a new list and is never stored in these fields.
     */
    static ArrayList<FansEmoticonView> cache_nextGetFansEmoticons = null;
    static ArrayList<FansEmoticonView> cache_nowGetFansEmoticons = null;
    /**
     * Declaration defaults are 0, 0L, empty string or null. The no-argument constructor restores
     * the same values, and readFrom uses the current values as fallbacks for absent tags.
     */
    public int nextGetBarrageColor = 0;
    public ArrayList<FansEmoticonView> nextGetFansEmoticons = null;
    public int nextGetFansEmoticonLevel = 0;
    public int nextGetBarrageType = 0;
    public int nextLevel = 0;
    public int nowLevel = 0;
    public ArrayList<FansEmoticonView> nowGetFansEmoticons = null;
    public int nowGetFansEmoticonLevel = 0;
    public int oldLevel = 0;
    public int nowGetBarrageColor = 0;
    public int nowGetBarrageType = 0;
    public long anchorId = 0L;
    public String badgeIcon = "";
    public long fanId = 0L;
    public String badgeName = "";
    public String leftBadgeIcon = "";
    public String leftBadgeIconV2 = "";
    public int notPop = 0;

    /**
     * Resets every field to its default, then passes it through its setter. The emoticon lists
     * stay null, so writeTo omits tags 13 and 14 until they are set.
     */
    public TransDownFanUpgradeClubPacketRspV2()
    {
        this.fanId = 0;
        this.setFanId(this.fanId);
        this.anchorId = 0;
        this.setAnchorId(this.anchorId);
        this.badgeName = "";
        this.setBadgeName(this.badgeName);
        this.badgeIcon = "";
        this.setBadgeIcon(this.badgeIcon);
        this.oldLevel = 0;
        this.setOldLevel(this.oldLevel);
        this.nowLevel = 0;
        this.setNowLevel(this.nowLevel);
        this.nowGetBarrageType = 0;
        this.setNowGetBarrageType(this.nowGetBarrageType);
        this.nowGetBarrageColor = 0;
        this.setNowGetBarrageColor(this.nowGetBarrageColor);
        this.nextGetBarrageType = 0;
        this.setNextGetBarrageType(this.nextGetBarrageType);
        this.nextGetBarrageColor = 0;
        this.setNextGetBarrageColor(this.nextGetBarrageColor);
        this.nextLevel = 0;
        this.setNextLevel(this.nextLevel);
        this.nowGetFansEmoticonLevel = 0;
        this.setNowGetFansEmoticonLevel(this.nowGetFansEmoticonLevel);
        this.nextGetFansEmoticonLevel = 0;
        this.setNextGetFansEmoticonLevel(this.nextGetFansEmoticonLevel);
        this.nowGetFansEmoticons = null;
        this.setNowGetFansEmoticons(this.nowGetFansEmoticons);
        this.nextGetFansEmoticons = null;
        this.setNextGetFansEmoticons(this.nextGetFansEmoticons);
        this.leftBadgeIcon = "";
        this.setLeftBadgeIcon(this.leftBadgeIcon);
        this.leftBadgeIconV2 = "";
        this.setLeftBadgeIconV2(this.leftBadgeIconV2);
        this.notPop = 0;
        this.setNotPop(this.notPop);
    }

    /**
     * Each argument goes through its setter unchanged. The lists are kept by reference, not
     * copied, so later changes by the caller show up here. Null strings or lists are accepted, and
     * writeTo then skips those tags.
     */
    public TransDownFanUpgradeClubPacketRspV2(long fanId, long anchorId, String badgeName, String badgeIcon, int oldLevel, int nowLevel, int nowGetBarrageType, int nowGetBarrageColor, int nextGetBarrageType, int nextGetBarrageColor, int nextLevel, int nowGetFansEmoticonLevel, int nextGetFansEmoticonLevel, ArrayList<FansEmoticonView> nowGetFansEmoticons, ArrayList<FansEmoticonView> nextGetFansEmoticons, String leftBadgeIcon, String leftBadgeIconV2, int notPop) {
        this.fanId = 0;
        this.setFanId(fanId);
        this.anchorId = 0;
        this.setAnchorId(anchorId);
        this.badgeName = "";
        this.setBadgeName(badgeName);
        this.badgeIcon = "";
        this.setBadgeIcon(badgeIcon);
        this.oldLevel = 0;
        this.setOldLevel(oldLevel);
        this.nowLevel = 0;
        this.setNowLevel(nowLevel);
        this.nowGetBarrageType = 0;
        this.setNowGetBarrageType(nowGetBarrageType);
        this.nowGetBarrageColor = 0;
        this.setNowGetBarrageColor(nowGetBarrageColor);
        this.nextGetBarrageType = 0;
        this.setNextGetBarrageType(nextGetBarrageType);
        this.nextGetBarrageColor = 0;
        this.setNextGetBarrageColor(nextGetBarrageColor);
        this.nextLevel = 0;
        this.setNextLevel(nextLevel);
        this.nowGetFansEmoticonLevel = 0;
        this.setNowGetFansEmoticonLevel(nowGetFansEmoticonLevel);
        this.nextGetFansEmoticonLevel = 0;
        this.setNextGetFansEmoticonLevel(nextGetFansEmoticonLevel);
        this.nowGetFansEmoticons = null;
        this.setNowGetFansEmoticons(nowGetFansEmoticons);
        this.nextGetFansEmoticons = null;
        this.setNextGetFansEmoticons(nextGetFansEmoticons);
        this.leftBadgeIcon = "";
        this.setLeftBadgeIcon(leftBadgeIcon);
        this.leftBadgeIconV2 = "";
        this.setLeftBadgeIconV2(leftBadgeIconV2);
        this.notPop = 0;
        this.setNotPop(notPop);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Returns the struct name in the JCE module namespace. fullClassName returns the Java class
     * name instead, and the two differ.
     */
    public String className()
    {
        return "NimoBuss.TransDownFanUpgradeClubPacketRspV2";
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the parcel holds only a byte array, with no file descriptors.
        return 0;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.fanId, "fanId");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.badgeName, "badgeName");
        jceDisplayer.display(this.badgeIcon, "badgeIcon");
        jceDisplayer.display(this.oldLevel, "oldLevel");
        jceDisplayer.display(this.nowLevel, "nowLevel");
        jceDisplayer.display(this.nowGetBarrageType, "nowGetBarrageType");
        jceDisplayer.display(this.nowGetBarrageColor, "nowGetBarrageColor");
        jceDisplayer.display(this.nextGetBarrageType, "nextGetBarrageType");
        jceDisplayer.display(this.nextGetBarrageColor, "nextGetBarrageColor");
        jceDisplayer.display(this.nextLevel, "nextLevel");
        jceDisplayer.display(this.nowGetFansEmoticonLevel, "nowGetFansEmoticonLevel");
        jceDisplayer.display(this.nextGetFansEmoticonLevel, "nextGetFansEmoticonLevel");
        jceDisplayer.display(this.nowGetFansEmoticons, "nowGetFansEmoticons");
        jceDisplayer.display(this.nextGetFansEmoticons, "nextGetFansEmoticons");
        jceDisplayer.display(this.leftBadgeIcon, "leftBadgeIcon");
        jceDisplayer.display(this.leftBadgeIconV2, "leftBadgeIconV2");
        jceDisplayer.display(this.notPop, "notPop");
    }

    @Override
    public boolean equals(Object object) {
        // A same-reference check skips the field-by-field comparison.
        if (this == object) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class. Every field is compared, and the lists are compared through
        // JceUtil.
        if (object != null && this.getClass() == object.getClass()) {
            TransDownFanUpgradeClubPacketRspV2 other = (TransDownFanUpgradeClubPacketRspV2)object;
            return JceUtil.equals(this.fanId, other.fanId) && JceUtil.equals(this.anchorId, other.anchorId) && JceUtil.equals(this.badgeName, other.badgeName) && JceUtil.equals(this.badgeIcon, other.badgeIcon) && JceUtil.equals(this.oldLevel, other.oldLevel) && JceUtil.equals(this.nowLevel, other.nowLevel) && JceUtil.equals(this.nowGetBarrageType, other.nowGetBarrageType) && JceUtil.equals(this.nowGetBarrageColor, other.nowGetBarrageColor) && JceUtil.equals(this.nextGetBarrageType, other.nextGetBarrageType) && JceUtil.equals(this.nextGetBarrageColor, other.nextGetBarrageColor) && JceUtil.equals(this.nextLevel, other.nextLevel) && JceUtil.equals(this.nowGetFansEmoticonLevel, other.nowGetFansEmoticonLevel) && JceUtil.equals(this.nextGetFansEmoticonLevel, other.nextGetFansEmoticonLevel) && JceUtil.equals(this.nowGetFansEmoticons, other.nowGetFansEmoticons) && JceUtil.equals(this.nextGetFansEmoticons, other.nextGetFansEmoticons) && JceUtil.equals(this.leftBadgeIcon, other.leftBadgeIcon) && JceUtil.equals(this.leftBadgeIconV2, other.leftBadgeIconV2) && JceUtil.equals(this.notPop, other.notPop);
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.TransDownFanUpgradeClubPacketRspV2";
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public String getBadgeIcon() {
        return this.badgeIcon;
    }

    public String getBadgeName() {
        return this.badgeName;
    }

    public long getFanId() {
        return this.fanId;
    }

    public String getLeftBadgeIcon() {
        return this.leftBadgeIcon;
    }

    public String getLeftBadgeIconV2() {
        return this.leftBadgeIconV2;
    }

    public int getNextGetBarrageColor() {
        return this.nextGetBarrageColor;
    }

    public int getNextGetBarrageType() {
        return this.nextGetBarrageType;
    }

    public int getNextGetFansEmoticonLevel() {
        return this.nextGetFansEmoticonLevel;
    }

    public ArrayList<FansEmoticonView> getNextGetFansEmoticons() {
        return this.nextGetFansEmoticons;
    }

    public int getNextLevel() {
        return this.nextLevel;
    }

    public int getNotPop() {
        return this.notPop;
    }

    public int getNowGetBarrageColor() {
        return this.nowGetBarrageColor;
    }

    public int getNowGetBarrageType() {
        return this.nowGetBarrageType;
    }

    public int getNowGetFansEmoticonLevel() {
        return this.nowGetFansEmoticonLevel;
    }

    public ArrayList<FansEmoticonView> getNowGetFansEmoticons() {
        return this.nowGetFansEmoticons;
    }

    public int getNowLevel() {
        return this.nowLevel;
    }

    public int getOldLevel() {
        return this.oldLevel;
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields as equals, in the same order, so equal objects get equal
        // hashes. Arrays.hashCode starts at 1 and computes 31*h+e for each element. For two
        // elements a and b that gives 31*(31+a)+b.
        int [] hashes = {JceUtil.hashCode(this.fanId), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.badgeName), JceUtil.hashCode(this.badgeIcon), JceUtil.hashCode(this.oldLevel), JceUtil.hashCode(this.nowLevel), JceUtil.hashCode(this.nowGetBarrageType), JceUtil.hashCode(this.nowGetBarrageColor), JceUtil.hashCode(this.nextGetBarrageType), JceUtil.hashCode(this.nextGetBarrageColor), JceUtil.hashCode(this.nextLevel), JceUtil.hashCode(this.nowGetFansEmoticonLevel), JceUtil.hashCode(this.nextGetFansEmoticonLevel), JceUtil.hashCode(this.nowGetFansEmoticons), JceUtil.hashCode(this.nextGetFansEmoticons), JceUtil.hashCode(this.leftBadgeIcon), JceUtil.hashCode(this.leftBadgeIconV2), JceUtil.hashCode(this.notPop)};
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each primitive read passes the field's current value as its fallback. With required set
        // to false, a missing tag leaves the field unchanged. For example, a stream without tag 4
        // leaves oldLevel at 0 on a freshly built object.
        this.setFanId(jceInputStream.read(this.fanId, 0, false));
        this.setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        // Strings are read by tag with no fallback argument, unlike the primitive reads above.
        this.setBadgeName(jceInputStream.readString(2, false));
        this.setBadgeIcon(jceInputStream.readString(3, false));
        this.setOldLevel(jceInputStream.read(this.oldLevel, 4, false));
        this.setNowLevel(jceInputStream.read(this.nowLevel, 5, false));
        this.setNowGetBarrageType(jceInputStream.read(this.nowGetBarrageType, 6, false));
        this.setNowGetBarrageColor(jceInputStream.read(this.nowGetBarrageColor, 7, false));
        this.setNextGetBarrageType(jceInputStream.read(this.nextGetBarrageType, 8, false));
        this.setNextGetBarrageColor(jceInputStream.read(this.nextGetBarrageColor, 9, false));
        this.setNextLevel(jceInputStream.read(this.nextLevel, 10, false));
        this.setNowGetFansEmoticonLevel(jceInputStream.read(this.nowGetFansEmoticonLevel, 11, false));
        this.setNextGetFansEmoticonLevel(jceInputStream.read(this.nextGetFansEmoticonLevel, 12, false));
        // Builds the shared template list once, holding a single element that fixes the element
        // type for decoding tag 13.
        if (cache_nowGetFansEmoticons == null)
        {
            cache_nowGetFansEmoticons = new ArrayList<>();
            FansEmoticonView nowEmoticonView = new FansEmoticonView();
            cache_nowGetFansEmoticons.add(nowEmoticonView);
        }
        // The read returns a list decoded with the template's element type. The cast is needed
        // because the stream's generic read returns an Object.
        this.setNowGetFansEmoticons((ArrayList<FansEmoticonView>)jceInputStream.read(cache_nowGetFansEmoticons, 13, false));
        // Builds the separate template used for tag 14, in the same way as the one for tag 13.
        if (cache_nextGetFansEmoticons == null)
        {
            cache_nextGetFansEmoticons = new ArrayList<>();
            FansEmoticonView nextEmoticonView = new FansEmoticonView();
            cache_nextGetFansEmoticons.add(nextEmoticonView);
        }
        // Decodes tag 14 into a new list and stores it through the setter.
        this.setNextGetFansEmoticons((ArrayList<FansEmoticonView>)jceInputStream.read(cache_nextGetFansEmoticons, 14, false));
        // Tags 15 and 16 come after the lists. Reading them in tag order matches the order in
        // which writeTo emits them.
        this.setLeftBadgeIcon(jceInputStream.readString(15, false));
        this.setLeftBadgeIconV2(jceInputStream.readString(16, false));
        // notPop is the last tag, 17. If it is absent, the current value is kept.
        this.setNotPop(jceInputStream.read(this.notPop, 17, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setFanId(long fanId) {
        this.fanId = fanId;
    }

    public void setLeftBadgeIcon(String leftBadgeIcon) {
        this.leftBadgeIcon = leftBadgeIcon;
    }

    public void setLeftBadgeIconV2(String leftBadgeIconV2) {
        this.leftBadgeIconV2 = leftBadgeIconV2;
    }

    public void setNextGetBarrageColor(int nextGetBarrageColor) {
        this.nextGetBarrageColor = nextGetBarrageColor;
    }

    public void setNextGetBarrageType(int nextGetBarrageType) {
        this.nextGetBarrageType = nextGetBarrageType;
    }

    public void setNextGetFansEmoticonLevel(int nextGetFansEmoticonLevel) {
        this.nextGetFansEmoticonLevel = nextGetFansEmoticonLevel;
    }

    public void setNextGetFansEmoticons(ArrayList<FansEmoticonView> nextGetFansEmoticons) {
        this.nextGetFansEmoticons = nextGetFansEmoticons;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNotPop(int notPop) {
        this.notPop = notPop;
    }

    public void setNowGetBarrageColor(int nowGetBarrageColor) {
        this.nowGetBarrageColor = nowGetBarrageColor;
    }

    public void setNowGetBarrageType(int nowGetBarrageType) {
        this.nowGetBarrageType = nowGetBarrageType;
    }

    public void setNowGetFansEmoticonLevel(int nowGetFansEmoticonLevel) {
        this.nowGetFansEmoticonLevel = nowGetFansEmoticonLevel;
    }

    public void setNowGetFansEmoticons(ArrayList<FansEmoticonView> nowGetFansEmoticons) {
        this.nowGetFansEmoticons = nowGetFansEmoticons;
    }

    public void setNowLevel(int nowLevel) {
        this.nowLevel = nowLevel;
    }

    public void setOldLevel(int oldLevel) {
        this.oldLevel = oldLevel;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields are always written, even when they are 0, so the reader sees an
        // explicit value for tags 0, 1, 4 to 12 and 17.
        jceOutputStream.write(this.fanId, 0);
        jceOutputStream.write(this.anchorId, 1);
        // Reference fields are written only when non-null. For a null field the tag is simply
        // absent, and a reader falls back to its own default.
        if (this.badgeName != null) {
            jceOutputStream.write(this.badgeName, 2);
        }
        if (this.badgeIcon != null) {
            jceOutputStream.write(this.badgeIcon, 3);
        }
        jceOutputStream.write(this.oldLevel, 4);
        jceOutputStream.write(this.nowLevel, 5);
        jceOutputStream.write(this.nowGetBarrageType, 6);
        jceOutputStream.write(this.nowGetBarrageColor, 7);
        jceOutputStream.write(this.nextGetBarrageType, 8);
        jceOutputStream.write(this.nextGetBarrageColor, 9);
        jceOutputStream.write(this.nextLevel, 10);
        jceOutputStream.write(this.nowGetFansEmoticonLevel, 11);
        jceOutputStream.write(this.nextGetFansEmoticonLevel, 12);
        // Skipping a null list omits tag 13, and readFrom then keeps whatever value the receiving
        // object already held.
        if (this.nowGetFansEmoticons != null) {
            jceOutputStream.write(this.nowGetFansEmoticons, 13);
        }
        if (this.nextGetFansEmoticons != null) {
            jceOutputStream.write(this.nextGetFansEmoticons, 14);
        }
        if (this.leftBadgeIcon != null) {
            jceOutputStream.write(this.leftBadgeIcon, 15);
        }
        if (this.leftBadgeIconV2 != null) {
            jceOutputStream.write(this.leftBadgeIconV2, 16);
        }
        // notPop is written last, with tag 17, matching the last read in readFrom.
        jceOutputStream.write(this.notPop, 17);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and writes the result as one byte array. createFromParcel reverses
        // both steps, so the Parcel format is exactly the JCE encoding.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

}
