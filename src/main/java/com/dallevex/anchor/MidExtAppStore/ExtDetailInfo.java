/*
 * Holds the details of one extension listing as a flat record of 29 public fields and moves it
 * between two encodings. The first is the tagged JCE stream, written by writeTo and read back by
 * readFrom. The second is an Android Parcel, which just carries that same tagged stream as one
 * byte array. writeTo emits fields in tag order 0 to 28 and skips null references, while readFrom
 * restores each tag through the matching setter. equals, hashCode and display all walk the same 29
 * fields in the same order, so a field added to one of them must be added to all of them and to
 * both stream methods.
 */
package com.dallevex.anchor.MidExtAppStore;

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
 * The record is public and mutable: every field can be set directly or through its setter, and
 * neither path checks its value.
 */
public class ExtDetailInfo extends JceStruct implements Cloneable, Parcelable {
   /**
    * Rebuilds an instance from a Parcel by unwrapping the byte array that writeToParcel stored and
    * decoding it as a JCE stream.
    */
   public static final  Parcelable.Creator<ExtDetailInfo> CREATOR = new Parcelable.Creator<ExtDetailInfo>() {
      public ExtDetailInfo createFromParcel(Parcel parcel) {
         // createByteArray reads the length-prefixed array written by writeByteArray in
         // writeToParcel, so the two sides must keep writing and reading exactly one array in the
         // same position.
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         stream.warp(bytes);
         ExtDetailInfo info = new ExtDetailInfo();
         // readFrom runs on a freshly built instance, so any numeric or boolean tag missing from
         // the bytes falls back to that field's declared initializer; for example, a stream with
         // no tag 22 leaves hadInstall true.
         info.readFrom(stream);
         return info;
      }

      public ExtDetailInfo[] newArray(int size) {
         return new ExtDetailInfo[size];
      }
   };
   /**
    * String fields start as empty strings rather than null, so a default instance writes every
    * string tag; only a field set to null later is left out of the stream.
    */
   public String extAppStoreUrl = "";
   public String extAuthorEmail = "";
   public String extAuthorName = "";
   public String extBrief = "";
   public String extDescription = "";
   public String extIcon = "";
   public String extLogo = "";
   /**
    * Starts as null, unlike the string fields, so writeTo omits tag 13 until a list is assigned.
    */
   public ArrayList<String> extMarketSnapshots = null;
   public String extName = "";
   public int extStatus = 0;
   public String extSupportEmail = "";
   public String extSupportWechat = "";
   /**
    * Starts as null, so tag 27 is omitted from the stream until a list is assigned.
    */
   public ArrayList<ExtComponentType> extTypes = null;
   public String extUuid = "";
   public String extVersion = "";
   public int extVersionDisable = 0;
   public long extVersionId = 0L;
   public int extVersionOnline = 0;
   public String extVersionPrivacy = "";
   public String extVersionTerms = "";
   public int extVersionType = 0;
   public int createTime = 0;
   public int updateTime = 0;
   /**
    * The three boolean fields default to true, and readFrom passes the current value as the
    * fallback, so these true defaults also apply when the matching tag is absent from a stream.
    */
   public boolean hadInstall = true;
   public long installationFee = 0;
   public boolean hadServiceFee = true;
   public boolean isFrequent = true;
   public String weights = "";
   public int userOverdueBillStatus = 0;
   /**
    * Static one-element prototype lists shared by every instance, built lazily on the first
    * readFrom; the stream uses the element inside to learn what type the decoded list's items
    * should be.
    */
   static ArrayList<String> cache_extMarketSnapshots;
   static ArrayList<ExtComponentType> cache_extTypes;

   /**
    * Passes each field's initializer value back through its setter, so a new instance holds
    * exactly the declared defaults listed above.
    */
   public ExtDetailInfo() {
      this.setExtUuid(this.extUuid);
      this.setExtName(this.extName);
      this.setExtStatus(this.extStatus);
      this.setUserOverdueBillStatus(this.userOverdueBillStatus);
      this.setExtVersionId(this.extVersionId);
      this.setExtVersion(this.extVersion);
      this.setExtVersionType(this.extVersionType);
      this.setExtVersionDisable(this.extVersionDisable);
      this.setExtVersionOnline(this.extVersionOnline);
      this.setExtVersionTerms(this.extVersionTerms);
      this.setExtVersionPrivacy(this.extVersionPrivacy);
      this.setExtLogo(this.extLogo);
      this.setExtIcon(this.extIcon);
      this.setExtMarketSnapshots(this.extMarketSnapshots);
      this.setExtBrief(this.extBrief);
      this.setExtDescription(this.extDescription);
      this.setExtAuthorName(this.extAuthorName);
      this.setExtAuthorEmail(this.extAuthorEmail);
      this.setExtSupportEmail(this.extSupportEmail);
      this.setExtSupportWechat(this.extSupportWechat);
      this.setCreateTime(this.createTime);
      this.setUpdateTime(this.updateTime);
      this.setHadInstall(this.hadInstall);
      this.setInstallationFee(this.installationFee);
      this.setHadServiceFee(this.hadServiceFee);
      this.setIsFrequent(this.isFrequent);
      this.setWeights(this.weights);
      this.setExtTypes(this.extTypes);
      this.setExtAppStoreUrl(this.extAppStoreUrl);
   }

   /**
    * Assigns every argument through its setter in tag order; the two lists are stored by
    * reference, so later changes to a caller's list show up in this object.
    */
   public ExtDetailInfo(String extUuid, String extName, int extStatus, int userOverdueBillStatus, long extVersionId, String extVersion, int extVersionType, int extVersionDisable, int extVersionOnline, String extVersionTerms, String extVersionPrivacy, String extLogo, String extIcon, ArrayList<String> extMarketSnapshots, String extBrief, String extDescription, String extAuthorName, String extAuthorEmail, String extSupportEmail, String extSupportWechat, int createTime, int updateTime, boolean hadInstall, long installationFee, boolean hadServiceFee, boolean isFrequent, String weights, ArrayList<ExtComponentType> extTypes, String extAppStoreUrl) {
      this.setExtUuid(extUuid);
      this.setExtName(extName);
      this.setExtStatus(extStatus);
      this.setUserOverdueBillStatus(userOverdueBillStatus);
      this.setExtVersionId(extVersionId);
      this.setExtVersion(extVersion);
      this.setExtVersionType(extVersionType);
      this.setExtVersionDisable(extVersionDisable);
      this.setExtVersionOnline(extVersionOnline);
      this.setExtVersionTerms(extVersionTerms);
      this.setExtVersionPrivacy(extVersionPrivacy);
      this.setExtLogo(extLogo);
      this.setExtIcon(extIcon);
      this.setExtMarketSnapshots(extMarketSnapshots);
      this.setExtBrief(extBrief);
      this.setExtDescription(extDescription);
      this.setExtAuthorName(extAuthorName);
      this.setExtAuthorEmail(extAuthorEmail);
      this.setExtSupportEmail(extSupportEmail);
      this.setExtSupportWechat(extSupportWechat);
      this.setCreateTime(createTime);
      this.setUpdateTime(updateTime);
      this.setHadInstall(hadInstall);
      this.setInstallationFee(installationFee);
      this.setHadServiceFee(hadServiceFee);
      this.setIsFrequent(isFrequent);
      this.setWeights(weights);
      this.setExtTypes(extTypes);
      this.setExtAppStoreUrl(extAppStoreUrl);
   }

   /**
    * Object.clone makes a shallow copy: all strings and primitives are copied, but
    * extMarketSnapshots and extTypes stay shared between the original and the copy.
    */
   public Object clone() {
      Object result = null;

      Object copy;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         // Because the class implements Cloneable, Object.clone does not throw here in practice;
         // if it ever did, the method would return null.
         return result;
      }

      result = copy;
      return result;
   }

   /**
    * Returns 0 because the flattened form is only a byte array and holds no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Appends each field, labelled with its name, to builder in tag order, with level passed to
    * JceDisplayer as the starting nesting depth.
    */
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.extUuid, "extUuid");
      displayer.display(this.extName, "extName");
      displayer.display(this.extStatus, "extStatus");
      displayer.display(this.userOverdueBillStatus, "userOverdueBillStatus");
      displayer.display(this.extVersionId, "extVersionId");
      displayer.display(this.extVersion, "extVersion");
      displayer.display(this.extVersionType, "extVersionType");
      displayer.display(this.extVersionDisable, "extVersionDisable");
      displayer.display(this.extVersionOnline, "extVersionOnline");
      displayer.display(this.extVersionTerms, "extVersionTerms");
      displayer.display(this.extVersionPrivacy, "extVersionPrivacy");
      displayer.display(this.extLogo, "extLogo");
      displayer.display(this.extIcon, "extIcon");
      displayer.display(this.extMarketSnapshots, "extMarketSnapshots");
      displayer.display(this.extBrief, "extBrief");
      displayer.display(this.extDescription, "extDescription");
      displayer.display(this.extAuthorName, "extAuthorName");
      displayer.display(this.extAuthorEmail, "extAuthorEmail");
      displayer.display(this.extSupportEmail, "extSupportEmail");
      displayer.display(this.extSupportWechat, "extSupportWechat");
      displayer.display(this.createTime, "createTime");
      displayer.display(this.updateTime, "updateTime");
      displayer.display(this.hadInstall, "hadInstall");
      displayer.display(this.installationFee, "installationFee");
      displayer.display(this.hadServiceFee, "hadServiceFee");
      displayer.display(this.isFrequent, "isFrequent");
      displayer.display(this.weights, "weights");
      displayer.display(this.extTypes, "extTypes");
      displayer.display(this.extAppStoreUrl, "extAppStoreUrl");
   }

   /**
    * Two instances are equal only when all 29 fields match pairwise through JceUtil.equals; the
    * same reference returns true at once, and null returns false.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other == null) {
            result = false;
         } else if(this.getClass() != other.getClass()) {
            result = false;
         } else {
            ExtDetailInfo info = (ExtDetailInfo)other;
            // The chain stops at the first mismatch; for example, two records that differ only in
            // updateTime, 100 against 101, fail at that term, and the later terms are never
            // checked.
            if(!JceUtil.equals(this.extUuid, info.extUuid) || !JceUtil.equals(this.extName, info.extName) || !JceUtil.equals(this.extStatus, info.extStatus) || !JceUtil.equals(this.userOverdueBillStatus, info.userOverdueBillStatus) || !JceUtil.equals(this.extVersionId, info.extVersionId) || !JceUtil.equals(this.extVersion, info.extVersion) || !JceUtil.equals(this.extVersionType, info.extVersionType) || !JceUtil.equals(this.extVersionDisable, info.extVersionDisable) || !JceUtil.equals(this.extVersionOnline, info.extVersionOnline) || !JceUtil.equals(this.extVersionTerms, info.extVersionTerms) || !JceUtil.equals(this.extVersionPrivacy, info.extVersionPrivacy) || !JceUtil.equals(this.extLogo, info.extLogo) || !JceUtil.equals(this.extIcon, info.extIcon) || !JceUtil.equals(this.extMarketSnapshots, info.extMarketSnapshots) || !JceUtil.equals(this.extBrief, info.extBrief) || !JceUtil.equals(this.extDescription, info.extDescription) || !JceUtil.equals(this.extAuthorName, info.extAuthorName) || !JceUtil.equals(this.extAuthorEmail, info.extAuthorEmail) || !JceUtil.equals(this.extSupportEmail, info.extSupportEmail) || !JceUtil.equals(this.extSupportWechat, info.extSupportWechat) || !JceUtil.equals(this.createTime, info.createTime) || !JceUtil.equals(this.updateTime, info.updateTime) || !JceUtil.equals(this.hadInstall, info.hadInstall) || !JceUtil.equals(this.installationFee, info.installationFee) || !JceUtil.equals(this.hadServiceFee, info.hadServiceFee) || !JceUtil.equals(this.isFrequent, info.isFrequent) || !JceUtil.equals(this.weights, info.weights) || !JceUtil.equals(this.extTypes, info.extTypes) || !JceUtil.equals(this.extAppStoreUrl, info.extAppStoreUrl)) {
               result = false;
            }
         }
      }

      return result;
   }

   /**
    * Returns a fixed qualified name whose package differs from the Java package above; changing it
    * would change the type name that the JCE machinery reports for this struct.
    */
   public String fullClassName() {
      return "com.duowan.MidExtAppStore.ExtDetailInfo";
   }

   public int getCreateTime() {
      return this.createTime;
   }

   public String getExtAppStoreUrl() {
      return this.extAppStoreUrl;
   }

   public String getExtAuthorEmail() {
      return this.extAuthorEmail;
   }

   public String getExtAuthorName() {
      return this.extAuthorName;
   }

   public String getExtBrief() {
      return this.extBrief;
   }

   public String getExtDescription() {
      return this.extDescription;
   }

   public String getExtIcon() {
      return this.extIcon;
   }

   public String getExtLogo() {
      return this.extLogo;
   }

   /**
    * Returns the stored list itself, not a copy, so changing it changes this record and its equals
    * and hashCode results.
    */
   public ArrayList<String> getExtMarketSnapshots() {
      return this.extMarketSnapshots;
   }

   public String getExtName() {
      return this.extName;
   }

   public int getExtStatus() {
      return this.extStatus;
   }

   public String getExtSupportEmail() {
      return this.extSupportEmail;
   }

   public String getExtSupportWechat() {
      return this.extSupportWechat;
   }

   /**
    * Returns the stored list itself, so callers that change it also change what writeTo will
    * encode.
    */
   public ArrayList<ExtComponentType> getExtTypes() {
      return this.extTypes;
   }

   public String getExtUuid() {
      return this.extUuid;
   }

   public String getExtVersion() {
      return this.extVersion;
   }

   public int getExtVersionDisable() {
      return this.extVersionDisable;
   }

   public long getExtVersionId() {
      return this.extVersionId;
   }

   public int getExtVersionOnline() {
      return this.extVersionOnline;
   }

   public String getExtVersionPrivacy() {
      return this.extVersionPrivacy;
   }

   public String getExtVersionTerms() {
      return this.extVersionTerms;
   }

   public int getExtVersionType() {
      return this.extVersionType;
   }

   public boolean getHadInstall() {
      return this.hadInstall;
   }

   public boolean getHadServiceFee() {
      return this.hadServiceFee;
   }

   public long getInstallationFee() {
      return this.installationFee;
   }

   public boolean getIsFrequent() {
      return this.isFrequent;
   }

   public int getUpdateTime() {
      return this.updateTime;
   }

   public int getUserOverdueBillStatus() {
      return this.userOverdueBillStatus;
   }

   public String getWeights() {
      return this.weights;
   }

   /**
    * Combines the 29 per-field hashes in tag order with Arrays.hashCode, so two objects that are
    * equal under equals always produce the same hash; reordering the terms changes every hash
    * value.
    */
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.extName), JceUtil.hashCode(this.extStatus), JceUtil.hashCode(this.userOverdueBillStatus), JceUtil.hashCode(this.extVersionId), JceUtil.hashCode(this.extVersion), JceUtil.hashCode(this.extVersionType), JceUtil.hashCode(this.extVersionDisable), JceUtil.hashCode(this.extVersionOnline), JceUtil.hashCode(this.extVersionTerms), JceUtil.hashCode(this.extVersionPrivacy), JceUtil.hashCode(this.extLogo), JceUtil.hashCode(this.extIcon), JceUtil.hashCode(this.extMarketSnapshots), JceUtil.hashCode(this.extBrief), JceUtil.hashCode(this.extDescription), JceUtil.hashCode(this.extAuthorName), JceUtil.hashCode(this.extAuthorEmail), JceUtil.hashCode(this.extSupportEmail), JceUtil.hashCode(this.extSupportWechat), JceUtil.hashCode(this.createTime), JceUtil.hashCode(this.updateTime), JceUtil.hashCode(this.hadInstall), JceUtil.hashCode(this.installationFee), JceUtil.hashCode(this.hadServiceFee), JceUtil.hashCode(this.isFrequent), JceUtil.hashCode(this.weights), JceUtil.hashCode(this.extTypes), JceUtil.hashCode(this.extAppStoreUrl)});
   }

   /**
    * Decodes tags 0 to 28 in the order writeTo emits them, and marks every tag as optional so that
    * a shorter or partial stream still decodes.
    */
   public void readFrom(JceInputStream stream) {
      this.setExtUuid(stream.readString(0, false));
      this.setExtName(stream.readString(1, false));
      // The current field value is passed in as the default, so if tag 2 is absent, extStatus
      // keeps the value it already had.
      this.setExtStatus(stream.read(this.extStatus, 2, false));
      this.setUserOverdueBillStatus(stream.read(this.userOverdueBillStatus, 3, false));
      this.setExtVersionId(stream.read(this.extVersionId, 4, false));
      this.setExtVersion(stream.readString(5, false));
      this.setExtVersionType(stream.read(this.extVersionType, 6, false));
      this.setExtVersionDisable(stream.read(this.extVersionDisable, 7, false));
      this.setExtVersionOnline(stream.read(this.extVersionOnline, 8, false));
      this.setExtVersionTerms(stream.readString(9, false));
      this.setExtVersionPrivacy(stream.readString(10, false));
      this.setExtLogo(stream.readString(11, false));
      this.setExtIcon(stream.readString(12, false));
      // Builds the shared prototype once; its single empty string tells the stream that tag 13 is
      // a list of strings.
      if(cache_extMarketSnapshots == null) {
         cache_extMarketSnapshots = new ArrayList();
         cache_extMarketSnapshots.add("");
      }

      // The stream returns a new list, not the prototype, and the raw cast narrows it back to a
      // list of strings for the setter.
      this.setExtMarketSnapshots((ArrayList)stream.read(cache_extMarketSnapshots, 13, false));
      this.setExtBrief(stream.readString(14, false));
      this.setExtDescription(stream.readString(15, false));
      this.setExtAuthorName(stream.readString(16, false));
      this.setExtAuthorEmail(stream.readString(17, false));
      this.setExtSupportEmail(stream.readString(18, false));
      this.setExtSupportWechat(stream.readString(19, false));
      this.setCreateTime(stream.read(this.createTime, 20, false));
      this.setUpdateTime(stream.read(this.updateTime, 21, false));
      this.setHadInstall(stream.read(this.hadInstall, 22, false));
      this.setInstallationFee(stream.read(this.installationFee, 23, false));
      this.setHadServiceFee(stream.read(this.hadServiceFee, 24, false));
      this.setIsFrequent(stream.read(this.isFrequent, 25, false));
      this.setWeights(stream.readString(26, false));
      // Builds the prototype once with one blank ExtComponentType so that each element of tag 27
      // can be decoded as that struct.
      if(cache_extTypes == null) {
         cache_extTypes = new ArrayList();
         ExtComponentType type = new ExtComponentType();
         cache_extTypes.add(type);
      }

      // Like tag 13, this stores the list the stream returns, cast to the element type the
      // prototype declared.
      this.setExtTypes((ArrayList)stream.read(cache_extTypes, 27, false));
      this.setExtAppStoreUrl(stream.readString(28, false));
   }

   /**
    * Setters store their argument as given with no range or null checks; a null reference passed
    * to any setter makes writeTo skip that tag.
    */
   public void setCreateTime(int createTime) {
      this.createTime = createTime;
   }

   public void setExtAppStoreUrl(String extAppStoreUrl) {
      this.extAppStoreUrl = extAppStoreUrl;
   }

   public void setExtAuthorEmail(String extAuthorEmail) {
      this.extAuthorEmail = extAuthorEmail;
   }

   public void setExtAuthorName(String extAuthorName) {
      this.extAuthorName = extAuthorName;
   }

   public void setExtBrief(String extBrief) {
      this.extBrief = extBrief;
   }

   public void setExtDescription(String extDescription) {
      this.extDescription = extDescription;
   }

   public void setExtIcon(String extIcon) {
      this.extIcon = extIcon;
   }

   public void setExtLogo(String extLogo) {
      this.extLogo = extLogo;
   }

   /**
    * Keeps the caller's list reference rather than a copy, so later edits to that list change this
    * record.
    */
   public void setExtMarketSnapshots(ArrayList<String> extMarketSnapshots) {
      this.extMarketSnapshots = extMarketSnapshots;
   }

   public void setExtName(String extName) {
      this.extName = extName;
   }

   public void setExtStatus(int extStatus) {
      this.extStatus = extStatus;
   }

   public void setExtSupportEmail(String extSupportEmail) {
      this.extSupportEmail = extSupportEmail;
   }

   public void setExtSupportWechat(String extSupportWechat) {
      this.extSupportWechat = extSupportWechat;
   }

   /**
    * Keeps the caller's list reference, so changes to that list after this call are still seen by
    * writeTo, equals and hashCode.
    */
   public void setExtTypes(ArrayList<ExtComponentType> extTypes) {
      this.extTypes = extTypes;
   }

   public void setExtUuid(String extUuid) {
      this.extUuid = extUuid;
   }

   public void setExtVersion(String extVersion) {
      this.extVersion = extVersion;
   }

   public void setExtVersionDisable(int extVersionDisable) {
      this.extVersionDisable = extVersionDisable;
   }

   public void setExtVersionId(long extVersionId) {
      this.extVersionId = extVersionId;
   }

   public void setExtVersionOnline(int extVersionOnline) {
      this.extVersionOnline = extVersionOnline;
   }

   public void setExtVersionPrivacy(String extVersionPrivacy) {
      this.extVersionPrivacy = extVersionPrivacy;
   }

   public void setExtVersionTerms(String extVersionTerms) {
      this.extVersionTerms = extVersionTerms;
   }

   public void setExtVersionType(int extVersionType) {
      this.extVersionType = extVersionType;
   }

   public void setHadInstall(boolean hadInstall) {
      this.hadInstall = hadInstall;
   }

   public void setHadServiceFee(boolean hadServiceFee) {
      this.hadServiceFee = hadServiceFee;
   }

   public void setInstallationFee(long installationFee) {
      this.installationFee = installationFee;
   }

   public void setIsFrequent(boolean isFrequent) {
      this.isFrequent = isFrequent;
   }

   public void setUpdateTime(int updateTime) {
      this.updateTime = updateTime;
   }

   public void setUserOverdueBillStatus(int userOverdueBillStatus) {
      this.userOverdueBillStatus = userOverdueBillStatus;
   }

   public void setWeights(String weights) {
      this.weights = weights;
   }

   /**
    * Short struct name, without the package prefix that fullClassName returns.
    */
   public String className() {
      return "MidExtAppStore.ExtDetailInfo";
   }

   /**
    * Writes each field under its fixed tag from 0 to 28; readFrom depends on these tag numbers, so
    * a tag must never be renumbered or reused for a field of another type.
    */
   public void writeTo(JceOutputStream stream) {
      // A null reference field is left out of the stream entirely, so for that tag the reader sees
      // no value at all, not an empty one.
      if(this.extUuid != null) {
         stream.write(this.extUuid, 0);
      }

      if(this.extName != null) {
         stream.write(this.extName, 1);
      }

      // Primitive fields can never be null, so they are written unconditionally, including when
      // they hold 0 or false.
      stream.write(this.extStatus, 2);
      stream.write(this.userOverdueBillStatus, 3);
      stream.write(this.extVersionId, 4);
      if(this.extVersion != null) {
         stream.write(this.extVersion, 5);
      }

      stream.write(this.extVersionType, 6);
      stream.write(this.extVersionDisable, 7);
      stream.write(this.extVersionOnline, 8);
      if(this.extVersionTerms != null) {
         stream.write(this.extVersionTerms, 9);
      }

      if(this.extVersionPrivacy != null) {
         stream.write(this.extVersionPrivacy, 10);
      }

      if(this.extLogo != null) {
         stream.write(this.extLogo, 11);
      }

      if(this.extIcon != null) {
         stream.write(this.extIcon, 12);
      }

      // The whole list is written under one tag together with its elements; a non-null empty list
      // is still written, while a null list is left out.
      if(this.extMarketSnapshots != null) {
         stream.write(this.extMarketSnapshots, 13);
      }

      if(this.extBrief != null) {
         stream.write(this.extBrief, 14);
      }

      if(this.extDescription != null) {
         stream.write(this.extDescription, 15);
      }

      if(this.extAuthorName != null) {
         stream.write(this.extAuthorName, 16);
      }

      if(this.extAuthorEmail != null) {
         stream.write(this.extAuthorEmail, 17);
      }

      if(this.extSupportEmail != null) {
         stream.write(this.extSupportEmail, 18);
      }

      if(this.extSupportWechat != null) {
         stream.write(this.extSupportWechat, 19);
      }

      stream.write(this.createTime, 20);
      stream.write(this.updateTime, 21);
      // The three booleans at tags 22, 24 and 25 are always written, so an encoded copy keeps
      // false values instead of falling back to the true defaults on read.
      stream.write(this.hadInstall, 22);
      stream.write(this.installationFee, 23);
      stream.write(this.hadServiceFee, 24);
      stream.write(this.isFrequent, 25);
      if(this.weights != null) {
         stream.write(this.weights, 26);
      }

      // Each element is written as a nested struct under tag 27, and the null check covers only
      // the list itself, not its elements.
      if(this.extTypes != null) {
         stream.write(this.extTypes, 27);
      }

      if(this.extAppStoreUrl != null) {
         stream.write(this.extAppStoreUrl, 28);
      }

   }

   /**
    * Encodes the record into a fresh JCE stream and stores the result as one byte array; flags is
    * not used.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      // toByteArray captures everything written so far, so writeTo must finish before this line
      // runs, and the CREATOR above reads this array back.
      parcel.writeByteArray(stream.toByteArray());
   }
}
