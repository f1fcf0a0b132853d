/*
 * Describes one level privilege tier: a level range with its experience figures, a badge, lists of
 * title backgrounds and home page skins, an upgrade effect string, and manager and member count
 * limits. The fields use JCE tags 0 to 9. writeTo and readFrom walk them in the same order. The
 * Parcelable support adds no format of its own: it wraps the JCE bytes in a single parcel byte
 * array. GetRoomLevelPageRsp carries a list of these, decoded through this class's readFrom.
 */
package com.calnorel.wup.roomlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LevelPrivilegeConfig extends JceStruct implements Cloneable, Parcelable {
  public int iMaxLevel = 0;
  
  public int iMaxLevelExp = 0;
  
  public int iMinLevel = 0;
  
  public int iMinLevelExp = 0;
  
  public DecorationInfo tBadgeInfo = null;
  
  public ArrayList<String> vTitleBackground = null;
  
  public String sUpgradeEffect = "";
  
  public long lMaxManagerCount = 0L;
  
  public long lMaxMemberCount = 0L;
  
  public ArrayList<String> vHomePageSkin = null;
  
  /**
   * Runs every field's own initial value back through its setter, so a fresh config has zero
   * levels, experience and counts, an empty upgrade effect and null badge and lists. CREATOR
   * starts from this state.
   */
  public LevelPrivilegeConfig() {
    setIMaxLevel(this.iMaxLevel);
    setIMaxLevelExp(this.iMaxLevelExp);
    setIMinLevel(this.iMinLevel);
    setIMinLevelExp(this.iMinLevelExp);
    setTBadgeInfo(this.tBadgeInfo);
    setVTitleBackground(this.vTitleBackground);
    setSUpgradeEffect(this.sUpgradeEffect);
    setLMaxManagerCount(this.lMaxManagerCount);
    setLMaxMemberCount(this.lMaxMemberCount);
    setVHomePageSkin(this.vHomePageSkin);
  }
  
  /**
   * Takes the badge and both lists by reference without copying, so the caller and this object
   * share them.
   */
  public LevelPrivilegeConfig(int iMaxLevel, int iMaxLevelExp, int iMinLevel, int iMinLevelExp, DecorationInfo tBadgeInfo, ArrayList<String> vTitleBackground, String sUpgradeEffect, long lMaxManagerCount, long lMaxMemberCount, ArrayList<String> vHomePageSkin) {
    setIMaxLevel(iMaxLevel);
    setIMaxLevelExp(iMaxLevelExp);
    setIMinLevel(iMinLevel);
    setIMinLevelExp(iMinLevelExp);
    setTBadgeInfo(tBadgeInfo);
    setVTitleBackground(vTitleBackground);
    setSUpgradeEffect(sUpgradeEffect);
    setLMaxManagerCount(lMaxManagerCount);
    setLMaxMemberCount(lMaxMemberCount);
    setVHomePageSkin(vHomePageSkin);
  }
  
  /**
   * Object-level shallow copy: the badge and both string lists stay shared with the original. Null
   * comes back if super.clone throws CloneNotSupportedException.
   */
  public Object clone() {
    Object object = null;
    try {
      object = super.clone();
    } catch (CloneNotSupportedException cloneNotSupportedException) {}
    return object;
  }
  
  /**
   * Writes the ten fields into the builder at the given level, labelled with their names, in the
   * same order as the tags.
   */
  public void display(StringBuilder builder, int level) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
    jceDisplayer.display(this.iMaxLevel, "iMaxLevel");
    jceDisplayer.display(this.iMaxLevelExp, "iMaxLevelExp");
    jceDisplayer.display(this.iMinLevel, "iMinLevel");
    jceDisplayer.display(this.iMinLevelExp, "iMinLevelExp");
    jceDisplayer.display((JceStruct)this.tBadgeInfo, "tBadgeInfo");
    jceDisplayer.display(this.vTitleBackground, "vTitleBackground");
    jceDisplayer.display(this.sUpgradeEffect, "sUpgradeEffect");
    jceDisplayer.display(this.lMaxManagerCount, "lMaxManagerCount");
    jceDisplayer.display(this.lMaxMemberCount, "lMaxMemberCount");
    jceDisplayer.display(this.vHomePageSkin, "vHomePageSkin");
  }
  
  public int describeContents() {
    return 0;
  }
  
  /**
   * Needs the same runtime class, and all ten fields must match under JceUtil.equals, checked in
   * tag order. A subclass instance is never equal, even with matching fields.
   */
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (object == null || getClass() != object.getClass())
      return false; 
    return !JceUtil.equals(this.iMaxLevel, ((LevelPrivilegeConfig)object).iMaxLevel) ? false : (!JceUtil.equals(this.iMaxLevelExp, ((LevelPrivilegeConfig)object).iMaxLevelExp) ? false : (!JceUtil.equals(this.iMinLevel, ((LevelPrivilegeConfig)object).iMinLevel) ? false : (!JceUtil.equals(this.iMinLevelExp, ((LevelPrivilegeConfig)object).iMinLevelExp) ? false : (!JceUtil.equals(this.tBadgeInfo, ((LevelPrivilegeConfig)object).tBadgeInfo) ? false : (!JceUtil.equals(this.vTitleBackground, ((LevelPrivilegeConfig)object).vTitleBackground) ? false : (!JceUtil.equals(this.sUpgradeEffect, ((LevelPrivilegeConfig)object).sUpgradeEffect) ? false : (!JceUtil.equals(this.lMaxManagerCount, ((LevelPrivilegeConfig)object).lMaxManagerCount) ? false : (!JceUtil.equals(this.lMaxMemberCount, ((LevelPrivilegeConfig)object).lMaxMemberCount) ? false : (!JceUtil.equals(this.vHomePageSkin, ((LevelPrivilegeConfig)object).vHomePageSkin) ? false : true)))))))));
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.roomlevelservant.LevelPrivilegeConfig";
  }
  
  public int getIMaxLevel() {
    return this.iMaxLevel;
  }
  
  public int getIMaxLevelExp() {
    return this.iMaxLevelExp;
  }
  
  public int getIMinLevel() {
    return this.iMinLevel;
  }
  
  public int getIMinLevelExp() {
    return this.iMinLevelExp;
  }
  
  public long getLMaxManagerCount() {
    return this.lMaxManagerCount;
  }
  
  public long getLMaxMemberCount() {
    return this.lMaxMemberCount;
  }
  
  public String getSUpgradeEffect() {
    return this.sUpgradeEffect;
  }
  
  public DecorationInfo getTBadgeInfo() {
    return this.tBadgeInfo;
  }
  
  public ArrayList<String> getVHomePageSkin() {
    return this.vHomePageSkin;
  }
  
  public ArrayList<String> getVTitleBackground() {
    return this.vTitleBackground;
  }
  
  public int hashCode() {
    // Built from the same ten fields that equals checks, which keeps equal configs at equal hash
    // codes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iMaxLevel), JceUtil.hashCode(this.iMaxLevelExp), JceUtil.hashCode(this.iMinLevel), JceUtil.hashCode(this.iMinLevelExp), JceUtil.hashCode((JceStruct)this.tBadgeInfo), JceUtil.hashCode(this.vTitleBackground), JceUtil.hashCode(this.sUpgradeEffect), JceUtil.hashCode(this.lMaxManagerCount), JceUtil.hashCode(this.lMaxMemberCount), JceUtil.hashCode(this.vHomePageSkin) });
  }
  
  /**
   * Each tag is read as optional. For the int and long fields, the current value is passed in as
   * the fallback for a missing tag, so on a fresh instance a missing level or count stays 0. The
   * tag numbers must stay in step with writeTo.
   */
  public void readFrom(JceInputStream stream) {
    setIMaxLevel(stream.read(this.iMaxLevel, 0, false));
    setIMaxLevelExp(stream.read(this.iMaxLevelExp, 1, false));
    setIMinLevel(stream.read(this.iMinLevel, 2, false));
    setIMinLevelExp(stream.read(this.iMinLevelExp, 3, false));
    // The badge prototype is created once and shared by all instances; it only tells the stream to
    // decode tag 4 as a DecorationInfo.
    if (cache_tBadgeInfo == null)
      cache_tBadgeInfo = new DecorationInfo(); 
    setTBadgeInfo((DecorationInfo)stream.read((JceStruct)cache_tBadgeInfo, 4, false));
    // A one-element list holding an empty string tells the stream to decode tag 5 as a list of
    // strings. It is not the default value of the field.
    if (cache_vTitleBackground == null) {
      cache_vTitleBackground = new ArrayList<String>();
      cache_vTitleBackground.add("");
    } 
    setVTitleBackground((ArrayList)stream.read(cache_vTitleBackground, 5, false));
    // Unlike the numeric tags, the string is read without a fallback taken from the current field.
    setSUpgradeEffect(stream.readString(6, false));
    setLMaxManagerCount(stream.read(this.lMaxManagerCount, 7, false));
    setLMaxMemberCount(stream.read(this.lMaxMemberCount, 8, false));
    // Same prototype scheme as the title background list, kept in its own static field for tag 9.
    if (cache_vHomePageSkin == null) {
      cache_vHomePageSkin = new ArrayList<String>();
      cache_vHomePageSkin.add("");
    } 
    setVHomePageSkin((ArrayList)stream.read(cache_vHomePageSkin, 9, false));
  }
  
  public void setIMaxLevel(int iMaxLevel) {
    this.iMaxLevel = iMaxLevel;
  }
  
  public void setIMaxLevelExp(int iMaxLevelExp) {
    this.iMaxLevelExp = iMaxLevelExp;
  }
  
  public void setIMinLevel(int iMinLevel) {
    this.iMinLevel = iMinLevel;
  }
  
  public void setIMinLevelExp(int iMinLevelExp) {
    this.iMinLevelExp = iMinLevelExp;
  }
  
  public void setLMaxManagerCount(long lMaxManagerCount) {
    this.lMaxManagerCount = lMaxManagerCount;
  }
  
  public void setLMaxMemberCount(long lMaxMemberCount) {
    this.lMaxMemberCount = lMaxMemberCount;
  }
  
  public void setSUpgradeEffect(String sUpgradeEffect) {
    this.sUpgradeEffect = sUpgradeEffect;
  }
  
  public void setTBadgeInfo(DecorationInfo tBadgeInfo) {
    this.tBadgeInfo = tBadgeInfo;
  }
  
  public void setVHomePageSkin(ArrayList<String> vHomePageSkin) {
    this.vHomePageSkin = vHomePageSkin;
  }
  
  public void setVTitleBackground(ArrayList<String> vTitleBackground) {
    this.vTitleBackground = vTitleBackground;
  }
  
  public String className() {
    return "Nimo.LevelPrivilegeConfig";
  }
  
  /**
   * The numeric tags 0 to 3, 7 and 8 are always written, even when zero. Tags 4, 5, 6 and 9 are
   * written only when their field is non-null. For example, a config with a null badge and null
   * skin list emits tags 0, 1, 2, 3, 5, 6, 7, 8 and nothing for 4 or 9.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.iMaxLevel, 0);
    stream.write(this.iMaxLevelExp, 1);
    stream.write(this.iMinLevel, 2);
    stream.write(this.iMinLevelExp, 3);
    DecorationInfo decorationInfo = this.tBadgeInfo;
    if (decorationInfo != null)
      stream.write((JceStruct)decorationInfo, 4); 
    // One local is reused for both string lists, which is why the same null check appears again
    // for tag 9.
    ArrayList<String> arrayList = this.vTitleBackground;
    if (arrayList != null)
      stream.write(arrayList, 5); 
    String str = this.sUpgradeEffect;
    if (str != null)
      stream.write(str, 6); 
    stream.write(this.lMaxManagerCount, 7);
    stream.write(this.lMaxMemberCount, 8);
    arrayList = this.vHomePageSkin;
    if (arrayList != null)
      stream.write(arrayList, 9); 
  }
  
  /**
   * Encodes with writeTo into a new JceOutputStream and stores the result as one byte array. flags
   * is not used.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
  
  public static final Parcelable.Creator<LevelPrivilegeConfig> CREATOR = new Parcelable.Creator<LevelPrivilegeConfig>() {
      // Reverses writeToParcel by wrapping the parcel's byte array in a JceInputStream and calling
      // readFrom on a default-constructed config. Any tag missing from the bytes is handled the
      // same way as in readFrom.
      public LevelPrivilegeConfig createFromParcel(Parcel parcel) {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        LevelPrivilegeConfig levelPrivilegeConfig = new LevelPrivilegeConfig();
        levelPrivilegeConfig.readFrom(jceInputStream);
        return levelPrivilegeConfig;
      }
      
      public LevelPrivilegeConfig[] newArray(int size) {
        return new LevelPrivilegeConfig[size];
      }
    };
  
  /**
   * Lazily built prototypes used only inside readFrom. They are static, so every instance decodes
   * with the same objects.
   */
  static DecorationInfo cache_tBadgeInfo;
  
  static ArrayList<String> cache_vTitleBackground;
  
  static ArrayList<String> cache_vHomePageSkin;
}
