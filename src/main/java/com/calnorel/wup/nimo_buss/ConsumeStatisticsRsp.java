/*
 * Holds a consumption statistics response of ten fields and converts it between the JCE tagged
 * binary form and Android Parcels. writeTo and readFrom pair each field with a fixed tag from 0 to
 * 9. The two methods must keep the same tag-to-field mapping, because readFrom finds values only
 * by tag. Parcel support reuses them: writeToParcel stores the whole JCE encoding as one byte
 * array, and CREATOR wraps that array in a JceInputStream and calls readFrom on a fresh default
 * instance. equals and hashCode cover all ten fields, so they agree with each other.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ConsumeStatisticsRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the byte array written by writeToParcel. The new object first gets
     * the defaults from the no-arg constructor, and readFrom then overwrites them from the decoded
     * tags.
     */
    public static final Creator<ConsumeStatisticsRsp> CREATOR = new Creator<ConsumeStatisticsRsp>() {
        public ConsumeStatisticsRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream readStream = new JceInputStream();
            readStream.warp(bytes);
            ConsumeStatisticsRsp result = new ConsumeStatisticsRsp();
            result.readFrom(readStream);
            return result;
        }

        public ConsumeStatisticsRsp[] newArray(int size) {
            return new ConsumeStatisticsRsp[size];
        }
    };
    /**
     * Fields are declared alphabetically, not in tag order. Each field's tag is fixed only in
     * writeTo and readFrom, running from roomId as 0 to isSwitchOn as 9.
     */
    public double bonus;
    public double diamond;
    public double gem;
    public int isMaxLevel;
    public int isSwitchOn;
    public double lastMonthBonus;
    public String levelDesc;
    public String nextLevel;
    public double nextLevelGap;
    public String roomId;

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Makes a field-by-field shallow copy through Object.clone. The catch branch returning null
     * cannot be taken, since the class implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Strings start as empty strings and numbers as zero. Because writeTo skips strings only when
     * they are null, a default instance writes every tag from 0 to 9.
     */
    public ConsumeStatisticsRsp() {
        this.roomId = "";
        this.diamond = 0.0d;
        this.gem = 0.0d;
        this.levelDesc = "";
        this.nextLevel = "";
        this.nextLevelGap = 0.0d;
        this.isMaxLevel = 0;
        this.bonus = 0.0d;
        this.lastMonthBonus = 0.0d;
        this.isSwitchOn = 0;
        setRoomId(this.roomId);
        setDiamond(this.diamond);
        setGem(this.gem);
        setLevelDesc(this.levelDesc);
        setNextLevel(this.nextLevel);
        setNextLevelGap(this.nextLevelGap);
        setIsMaxLevel(this.isMaxLevel);
        setBonus(this.bonus);
        setLastMonthBonus(this.lastMonthBonus);
        setIsSwitchOn(this.isSwitchOn);
    }

    /**
     * The setters store the arguments unchanged, so a null string passed here stays null and
     * writeTo later leaves its tag out.
     */
    public ConsumeStatisticsRsp(String roomId, double diamond, double gem, String levelDesc, String nextLevel, double nextLevelGap, int isMaxLevel, double bonus, double lastMonthBonus, int isSwitchOn) {
        this.roomId = "";
        this.diamond = 0.0d;
        this.gem = 0.0d;
        this.levelDesc = "";
        this.nextLevel = "";
        this.nextLevelGap = 0.0d;
        this.isMaxLevel = 0;
        this.bonus = 0.0d;
        this.lastMonthBonus = 0.0d;
        this.isSwitchOn = 0;
        setRoomId(roomId);
        setDiamond(diamond);
        setGem(gem);
        setLevelDesc(levelDesc);
        setNextLevel(nextLevel);
        setNextLevelGap(nextLevelGap);
        setIsMaxLevel(isMaxLevel);
        setBonus(bonus);
        setLastMonthBonus(lastMonthBonus);
        setIsSwitchOn(isSwitchOn);
    }

    /**
     * Requires exactly the same class, so a subclass instance is never equal, then compares all
     * ten fields through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ConsumeStatisticsRsp consumeStatisticsRsp = (ConsumeStatisticsRsp) obj;
            if (!(JceUtil.equals(this.roomId, consumeStatisticsRsp.roomId) && JceUtil.equals(this.diamond, consumeStatisticsRsp.diamond) && JceUtil.equals(this.gem, consumeStatisticsRsp.gem) && JceUtil.equals(this.levelDesc, consumeStatisticsRsp.levelDesc) && JceUtil.equals(this.nextLevel, consumeStatisticsRsp.nextLevel) && JceUtil.equals(this.nextLevelGap, consumeStatisticsRsp.nextLevelGap) && JceUtil.equals(this.isMaxLevel, consumeStatisticsRsp.isMaxLevel) && JceUtil.equals(this.bonus, consumeStatisticsRsp.bonus) && JceUtil.equals(this.lastMonthBonus, consumeStatisticsRsp.lastMonthBonus) && JceUtil.equals(this.isSwitchOn, consumeStatisticsRsp.isSwitchOn))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Combines the per-field JceUtil hashes in the same field order as equals, so equal objects
     * produce equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.diamond), JceUtil.hashCode(this.gem), JceUtil.hashCode(this.levelDesc), JceUtil.hashCode(this.nextLevel), JceUtil.hashCode(this.nextLevelGap), JceUtil.hashCode(this.isMaxLevel), JceUtil.hashCode(this.bonus), JceUtil.hashCode(this.lastMonthBonus), JceUtil.hashCode(this.isSwitchOn)});
    }

    /**
     * Doubles and ints are always written, but the three strings are written only when non-null.
     * For example, with roomId null and every other field at its default, the output holds tags 1
     * through 9 and no tag 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.roomId != null) {
            jceOutputStream.write(this.roomId, 0);
        }
        jceOutputStream.write(this.diamond, 1);
        jceOutputStream.write(this.gem, 2);
        if (this.levelDesc != null) {
            jceOutputStream.write(this.levelDesc, 3);
        }
        if (this.nextLevel != null) {
            jceOutputStream.write(this.nextLevel, 4);
        }
        jceOutputStream.write(this.nextLevelGap, 5);
        jceOutputStream.write(this.isMaxLevel, 6);
        jceOutputStream.write(this.bonus, 7);
        jceOutputStream.write(this.lastMonthBonus, 8);
        jceOutputStream.write(this.isSwitchOn, 9);
    }

    /**
     * Appends each field under its name at the given indentation level, in tag order, for debug
     * text.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.diamond, "diamond");
        jceDisplayer.display(this.gem, "gem");
        jceDisplayer.display(this.levelDesc, "levelDesc");
        jceDisplayer.display(this.nextLevel, "nextLevel");
        jceDisplayer.display(this.nextLevelGap, "nextLevelGap");
        jceDisplayer.display(this.isMaxLevel, "isMaxLevel");
        jceDisplayer.display(this.bonus, "bonus");
        jceDisplayer.display(this.lastMonthBonus, "lastMonthBonus");
        jceDisplayer.display(this.isSwitchOn, "isSwitchOn");
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public double getDiamond() {
        return this.diamond;
    }

    public void setGem(double gem) {
        this.gem = gem;
    }

    public double getGem() {
        return this.gem;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public String getLevelDesc() {
        return this.levelDesc;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getNextLevel() {
        return this.nextLevel;
    }

    public void setNextLevelGap(double nextLevelGap) {
        this.nextLevelGap = nextLevelGap;
    }

    public double getNextLevelGap() {
        return this.nextLevelGap;
    }

    public void setIsMaxLevel(int isMaxLevel) {
        this.isMaxLevel = isMaxLevel;
    }

    public int getIsMaxLevel() {
        return this.isMaxLevel;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public double getBonus() {
        return this.bonus;
    }

    public void setLastMonthBonus(double lastMonthBonus) {
        this.lastMonthBonus = lastMonthBonus;
    }

    public double getLastMonthBonus() {
        return this.lastMonthBonus;
    }

    public void setIsSwitchOn(int isSwitchOn) {
        this.isSwitchOn = isSwitchOn;
    }

    public int getIsSwitchOn() {
        return this.isSwitchOn;
    }

    /**
     * Reads tags 0 to 9 in the same order writeTo writes them, with every tag marked optional by
     * false. Each numeric read is handed the field's current value as its default.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setRoomId(jceInputStream.readString(0, false));
        setDiamond(jceInputStream.read(this.diamond, 1, false));
        setGem(jceInputStream.read(this.gem, 2, false));
        setLevelDesc(jceInputStream.readString(3, false));
        setNextLevel(jceInputStream.readString(4, false));
        setNextLevelGap(jceInputStream.read(this.nextLevelGap, 5, false));
        setIsMaxLevel(jceInputStream.read(this.isMaxLevel, 6, false));
        setBonus(jceInputStream.read(this.bonus, 7, false));
        setLastMonthBonus(jceInputStream.read(this.lastMonthBonus, 8, false));
        setIsSwitchOn(jceInputStream.read(this.isSwitchOn, 9, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ConsumeStatisticsRsp";
    }

    /**
     * Returns the JCE-side name with the NimoBuss prefix, while fullClassName returns the Java
     * package path.
     */
    public String className() {
        return "NimoBuss.ConsumeStatisticsRsp";
    }

    /**
     * The parcel holds exactly the writeTo output, so it can only be decoded through CREATOR and
     * readFrom. The flags argument is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
