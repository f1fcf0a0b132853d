/*
 * Holds one live resource entry (ID, weight, icon, resource, MD5, name, optional extra list and
 * permission) and converts it between three forms: JCE tagged binary through writeTo and readFrom,
 * an Android Parcel that wraps that same binary as one byte array, and a LiveStickerItem built by
 * toLiveStickerItem. writeToParcel and CREATOR both go through writeTo and readFrom, so the tag
 * numbers there define the wire layout for both transports. readFrom relies on the shared static
 * cache_vExtra sample list, built on the first read, to decode the extras. equals and hashCode
 * cover the same eight fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CommLiveRscItem extends JceStruct implements Cloneable, Parcelable {
   /**
    * Shared by every instance and built lazily by the first readFrom call. Later reads reuse it as
    * the element-type template for tag 7.
    */
   static ArrayList<CommLiveRscExtraItem> cache_vExtra;
   /**
    * Same text as the literal tested in toLiveStickerItem, where a name containing it anywhere
    * marks the sticker as a leaf.
    */
   public static final String LEAF_NAME_PREFIX = "leaf_";
   public int iItemID = 0;
   public int iWeight = 0;
   public String sIcon = "";
   public String sResource = "";
   public String sMD5 = "";
   public String sName = "";
   public ArrayList<CommLiveRscExtraItem> vExtra = null;
   public int iPermission = 0;
   /**
    * Rebuilds an item from the byte array stored by writeToParcel. The bytes are wrapped in a
    * JceInputStream and decoded by readFrom, so the parcel and JCE formats stay identical.
    */
   public static final Parcelable.Creator<CommLiveRscItem> CREATOR = new Parcelable.Creator<CommLiveRscItem>() {
      public CommLiveRscItem createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         stream.warp(bytes);
         CommLiveRscItem item = new CommLiveRscItem();
         item.readFrom(stream);
         return item;
      }

      public CommLiveRscItem[] newArray(int size) {
         return new CommLiveRscItem[size];
      }
   };

   /**
    * Passes each declared default back through its setter, so a new item starts with zeros, empty
    * strings and a null vExtra. readFrom later uses the int values as fallbacks for absent tags.
    */
   public CommLiveRscItem() {
      this.setIItemID(this.iItemID);
      this.setIWeight(this.iWeight);
      this.setSIcon(this.sIcon);
      this.setSResource(this.sResource);
      this.setSMD5(this.sMD5);
      this.setSName(this.sName);
      this.setVExtra(this.vExtra);
      this.setIPermission(this.iPermission);
   }

   public CommLiveRscItem(int iItemID, int iWeight, String sIcon, String sResource, String sMD5, String sName, ArrayList<CommLiveRscExtraItem> vExtra, int iPermission) {
      this.setIItemID(iItemID);
      this.setIWeight(iWeight);
      this.setSIcon(sIcon);
      this.setSResource(sResource);
      this.setSMD5(sMD5);
      this.setSName(sName);
      this.setVExtra(vExtra);
      this.setIPermission(iPermission);
   }

   public String className() {
      return "Nimo.CommLiveRscItem";
   }

   public Object clone() {
      Object copy = null;
      try {
         // If super.clone throws, the exception is swallowed and null is returned, so callers must
         // handle a null copy.
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
      }
      return copy;
   }

   public int describeContents() {
      return 0;
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.iItemID, "iItemID");
      displayer.display(this.iWeight, "iWeight");
      displayer.display(this.sIcon, "sIcon");
      displayer.display(this.sResource, "sResource");
      displayer.display(this.sMD5, "sMD5");
      displayer.display(this.sName, "sName");
      displayer.display(this.vExtra, "vExtra");
      displayer.display(this.iPermission, "iPermission");
   }

   public boolean equals(Object other) {
      boolean allEqual = true;
      boolean result;
      if(this == other) {
         result = true;
      } else if(other != null && this.getClass() == other.getClass()) {
         // The nested checks run in field order and stop at the first mismatch. Only when all
         // eight match does break compare skip the line that sets allEqual to false. For example,
         // two items that differ only in iPermission pass every check up to the innermost test,
         // fail it and fall through to false.
         compare: {
            CommLiveRscItem item = (CommLiveRscItem)other;
            if(JceUtil.equals(this.iItemID, item.iItemID)) {
               if(JceUtil.equals(this.iWeight, item.iWeight)) {
                  if(JceUtil.equals(this.sIcon, item.sIcon)) {
                     if(JceUtil.equals(this.sResource, item.sResource)) {
                        if(JceUtil.equals(this.sMD5, item.sMD5)) {
                           if(JceUtil.equals(this.sName, item.sName)) {
                              if(JceUtil.equals(this.vExtra, item.vExtra)) {
                                 if(JceUtil.equals(this.iPermission, item.iPermission)) {
                                    break compare;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            allEqual = false;
         }

         result = allEqual;
      } else {
         result = false;
      }

      return result;
   }

   public String fullClassName() {
      return "CommLiveRscItem";
   }

   public int getIItemID() {
      return this.iItemID;
   }

   public int getIPermission() {
      return this.iPermission;
   }

   public int getIWeight() {
      return this.iWeight;
   }

   public String getSIcon() {
      return this.sIcon;
   }

   public String getSMD5() {
      return this.sMD5;
   }

   public String getSName() {
      return this.sName;
   }

   public String getSResource() {
      return this.sResource;
   }

   public ArrayList<CommLiveRscExtraItem> getVExtra() {
      return this.vExtra;
   }

   public int hashCode() {
      int itemIdHash = JceUtil.hashCode(this.iItemID);
      int weightHash = JceUtil.hashCode(this.iWeight);
      int iconHash = JceUtil.hashCode(this.sIcon);
      int resourceHash = JceUtil.hashCode(this.sResource);
      int md5Hash = JceUtil.hashCode(this.sMD5);
      int nameHash = JceUtil.hashCode(this.sName);
      int extraHash = JceUtil.hashCode(this.vExtra);
      int permissionHash = JceUtil.hashCode(this.iPermission);
      // Arrays.hashCode folds the eight per-field hashes in field order (start at 1, then 31 *
      // running + next). These are the fields equals compares, so equal items hash alike.
      return Arrays.hashCode(new int[]{itemIdHash, weightHash, iconHash, resourceHash, md5Hash, nameHash, extraHash, permissionHash});
   }

   public void readFrom(JceInputStream stream) {
      // Each int read passes the current field value as its default, and every tag is optional
      // (false). A stream missing a tag therefore leaves that field's existing value.
      this.setIItemID(stream.read(this.iItemID, 0, false));
      this.setIWeight(stream.read(this.iWeight, 1, false));
      this.setSIcon(stream.readString(2, false));
      this.setSResource(stream.readString(3, false));
      this.setSMD5(stream.readString(4, false));
      this.setSName(stream.readString(5, false));
      // the stream needs a sample element to know the list's element type
      if(cache_vExtra == null) {
         cache_vExtra = new ArrayList<>();
         CommLiveRscExtraItem extraItem = new CommLiveRscExtraItem();
         cache_vExtra.add(extraItem);
      }

      // Tag 7 holds the extras and tag 8 the permission. These numbers must match writeTo exactly,
      // or the values land in the wrong fields.
      this.setVExtra((ArrayList)stream.read(cache_vExtra, 7, false));
      this.setIPermission(stream.read(this.iPermission, 8, false));
   }

   public void setIItemID(int iItemID) {
      this.iItemID = iItemID;
   }

   public void setIPermission(int iPermission) {
      this.iPermission = iPermission;
   }

   public void setIWeight(int iWeight) {
      this.iWeight = iWeight;
   }

   public void setSIcon(String sIcon) {
      this.sIcon = sIcon;
   }

   public void setSMD5(String sMD5) {
      this.sMD5 = sMD5;
   }

   public void setSName(String sName) {
      this.sName = sName;
   }

   public void setSResource(String sResource) {
      this.sResource = sResource;
   }

   public void setVExtra(ArrayList<CommLiveRscExtraItem> vExtra) {
      this.vExtra = vExtra;
   }

   /**
    * Copies the display fields into a new LiveStickerItem and stamps it with the caller's groupId.
    * isLeaf is set to true only for a non-empty name containing "leaf_". For example, sName
    * "gift_leaf_02" sets it, while "leaf" or null leaves it unassigned here. vExtra is not carried
    * over.
    */
   public LiveStickerItem toLiveStickerItem(int groupId) {
      LiveStickerItem item = new LiveStickerItem();
      item.sMD5 = this.sMD5;
      item.iItemID = this.iItemID;
      item.iWeight = this.iWeight;
      item.sIcon = this.sIcon;
      item.sResource = this.sResource;
      if(!TextUtils.isEmpty(this.sName) && this.sName.contains("leaf_")) {
         item.isLeaf = true;
      }

      item.sName = this.sName;
      item.sMD5 = this.sMD5;
      item.groupId = groupId;
      item.iPermission = this.iPermission;
      return item;
   }

   /**
    * Writes in tag order 0 to 8. iItemID, iWeight and iPermission are always written, while null
    * strings and a null vExtra are skipped, so they carry no tag at all.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.iItemID, 0);
      stream.write(this.iWeight, 1);
      if(this.sIcon != null) {
         stream.write(this.sIcon, 2);
      }

      if(this.sResource != null) {
         stream.write(this.sResource, 3);
      }

      if(this.sMD5 != null) {
         stream.write(this.sMD5, 4);
      }

      if(this.sName != null) {
         stream.write(this.sName, 5);
      }

      if(this.vExtra != null) {
         stream.write(this.vExtra, 7);
      }

      stream.write(this.iPermission, 8);
   }

   /**
    * Serializes through writeTo into a fresh JceOutputStream and stores the result as a single
    * byte array, the exact form CREATOR reads back. flags is not used.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }
}
