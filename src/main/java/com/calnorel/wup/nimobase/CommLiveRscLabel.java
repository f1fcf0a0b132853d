/*
 * Groups a list of CommLiveRscItem entries under one label, tagged with a function ID, label ID,
 * weight, name and icon, and encodes it as JCE tagged binary. writeTo emits tags 0 to 5 and
 * readFrom decodes the same tags. readFrom uses the shared static cache_vItems sample to tell the
 * stream that tag 5 is a list of CommLiveRscItem, and each nested item is then decoded by that
 * item's own readFrom. Unlike the items it holds, the label is not Parcelable.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CommLiveRscLabel extends JceStruct implements Cloneable {
   /**
    * Lazily created on the first readFrom and shared by all labels. Its single blank
    * CommLiveRscItem serves as the element-type template for tag 5.
    */
   static ArrayList<CommLiveRscItem> cache_vItems;
   public int iCommRscFuncID = 0;
   public int iLabelID = 0;
   public int iWeight = 0;
   public String sName = "";
   public String sIcon = "";
   public ArrayList<CommLiveRscItem> vItems = null;

   /**
    * Routes the declared defaults through the setters, so a fresh label has zero IDs and weight,
    * empty strings and a null vItems list.
    */
   public CommLiveRscLabel() {
      this.setICommRscFuncID(this.iCommRscFuncID);
      this.setILabelID(this.iLabelID);
      this.setIWeight(this.iWeight);
      this.setSName(this.sName);
      this.setSIcon(this.sIcon);
      this.setVItems(this.vItems);
   }

   public CommLiveRscLabel(int iCommRscFuncID, int iLabelID, int iWeight, String sName, String sIcon, ArrayList<CommLiveRscItem> vItems) {
      this.setICommRscFuncID(iCommRscFuncID);
      this.setILabelID(iLabelID);
      this.setIWeight(iWeight);
      this.setSName(sName);
      this.setSIcon(sIcon);
      this.setVItems(vItems);
   }

   public String className() {
      return "Nimo.CommLiveRscLabel";
   }

   public Object clone() {
      Object copy = null;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
      }
      return copy;
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.iCommRscFuncID, "iCommRscFuncID");
      displayer.display(this.iLabelID, "iLabelID");
      displayer.display(this.iWeight, "iWeight");
      displayer.display(this.sName, "sName");
      displayer.display(this.sIcon, "sIcon");
      displayer.display(this.vItems, "vItems");
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         result = true;
      } else if(other != null && this.getClass() == other.getClass()) {
         // result starts as true. A full match breaks out of the block before the assignment to
         // false, and any single mismatch reaches it. For example, labels identical except for
         // sIcon fail at the fifth check and return false.
         compare: {
            CommLiveRscLabel label = (CommLiveRscLabel)other;
            if(JceUtil.equals(this.iCommRscFuncID, label.iCommRscFuncID)) {
               if(JceUtil.equals(this.iLabelID, label.iLabelID)) {
                  if(JceUtil.equals(this.iWeight, label.iWeight)) {
                     if(JceUtil.equals(this.sName, label.sName)) {
                        if(JceUtil.equals(this.sIcon, label.sIcon)) {
                           if(JceUtil.equals(this.vItems, label.vItems)) {
                              break compare;
                           }
                        }
                     }
                  }
               }
            }

            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public String fullClassName() {
      return "CommLiveRscLabel";
   }

   public int getICommRscFuncID() {
      return this.iCommRscFuncID;
   }

   public int getILabelID() {
      return this.iLabelID;
   }

   public int getIWeight() {
      return this.iWeight;
   }

   public String getSIcon() {
      return this.sIcon;
   }

   public String getSName() {
      return this.sName;
   }

   public ArrayList<CommLiveRscItem> getVItems() {
      return this.vItems;
   }

   public int hashCode() {
      int funcIdHash = JceUtil.hashCode(this.iCommRscFuncID);
      int labelIdHash = JceUtil.hashCode(this.iLabelID);
      int weightHash = JceUtil.hashCode(this.iWeight);
      int nameHash = JceUtil.hashCode(this.sName);
      int iconHash = JceUtil.hashCode(this.sIcon);
      int itemsHash = JceUtil.hashCode(this.vItems);
      // Arrays.hashCode combines the six field hashes in the same order equals checks them, so
      // equal labels get equal hash codes.
      return Arrays.hashCode(new int[]{funcIdHash, labelIdHash, weightHash, nameHash, iconHash, itemsHash});
   }

   public void readFrom(JceInputStream stream) {
      // The three int reads pass the current field values as defaults and are optional, so an
      // absent tag keeps the value set by the constructor.
      this.setICommRscFuncID(stream.read(this.iCommRscFuncID, 0, false));
      this.setILabelID(stream.read(this.iLabelID, 1, false));
      this.setIWeight(stream.read(this.iWeight, 2, false));
      this.setSName(stream.readString(3, false));
      this.setSIcon(stream.readString(4, false));
      // the stream needs a sample element to know the list's element type
      if(cache_vItems == null) {
         cache_vItems = new ArrayList<>();
         CommLiveRscItem item = new CommLiveRscItem();
         cache_vItems.add(item);
      }

      // The decoded list replaces vItems outright. Tag 5 must match the tag writeTo uses for the
      // list.
      this.setVItems((ArrayList)stream.read(cache_vItems, 5, false));
   }

   public void setICommRscFuncID(int iCommRscFuncID) {
      this.iCommRscFuncID = iCommRscFuncID;
   }

   public void setILabelID(int iLabelID) {
      this.iLabelID = iLabelID;
   }

   public void setIWeight(int iWeight) {
      this.iWeight = iWeight;
   }

   public void setSIcon(String sIcon) {
      this.sIcon = sIcon;
   }

   public void setSName(String sName) {
      this.sName = sName;
   }

   public void setVItems(ArrayList<CommLiveRscItem> vItems) {
      this.vItems = vItems;
   }

   /**
    * IDs and weight are always written. Null strings and a null vItems list are omitted rather
    * than written empty, so the reader finds no tag for them.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.iCommRscFuncID, 0);
      stream.write(this.iLabelID, 1);
      stream.write(this.iWeight, 2);
      if(this.sName != null) {
         stream.write(this.sName, 3);
      }

      if(this.sIcon != null) {
         stream.write(this.sIcon, 4);
      }

      if(this.vItems != null) {
         stream.write(this.vItems, 5);
      }

   }
}
