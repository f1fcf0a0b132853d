/*
 * Holds a badge's status, level, name and icon strings, a nested fan club level view and max-level
 * values, and moves them between the JCE wire format and Android parcels. writeTo and readFrom
 * assign tags 0 through 9 in field order. The parcel methods carry those same JCE bytes as one
 * byte array. equals, hashCode and display all cover the same ten fields in that order.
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

public class BadgeBaseInfoView extends JceStruct implements Cloneable, Parcelable {
   /**
    * Int fields default to 0 and string fields to empty strings, while the nested view starts
    * null; the no-argument constructor keeps these defaults.
    */
   public int status = 0;
   public int level = 0;
   public String badgeName = "";
   public String badgeIcon = "";
   public int showActivityTaskPage = 0;
   /**
    * The only reference field that starts null, so writeTo leaves out tag 5 until it is set.
    */
   public FanClubLevelView fanClubLevelView = null;
   public int max = 0;
   /**
    * Stored as an int and encoded as a plain integer at tag 7, not as a boolean.
    */
   public int levelIsMax = 0;
   public String leftBadgeIcon = "";
   public String leftBadgeIconV2 = "";

   /**
    * Reassigns each field's initializer through its setter, so the object starts with zeros, empty
    * strings and a null fanClubLevelView.
    */
   public BadgeBaseInfoView() {
      this.setStatus(this.status);
      this.setLevel(this.level);
      this.setBadgeName(this.badgeName);
      this.setBadgeIcon(this.badgeIcon);
      this.setShowActivityTaskPage(this.showActivityTaskPage);
      this.setFanClubLevelView(this.fanClubLevelView);
      this.setMax(this.max);
      this.setLevelIsMax(this.levelIsMax);
      this.setLeftBadgeIcon(this.leftBadgeIcon);
      this.setLeftBadgeIconV2(this.leftBadgeIconV2);
   }

   /**
    * Stores every argument as given through the setters; null strings are accepted, and writeTo
    * later leaves their tags out.
    */
   public BadgeBaseInfoView(int status, int level, String badgeName, String badgeIcon, int showActivityTaskPage, FanClubLevelView fanClubLevelView, int max, int levelIsMax, String leftBadgeIcon, String leftBadgeIconV2) {
      this.setStatus(status);
      this.setLevel(level);
      this.setBadgeName(badgeName);
      this.setBadgeIcon(badgeIcon);
      this.setShowActivityTaskPage(showActivityTaskPage);
      this.setFanClubLevelView(fanClubLevelView);
      this.setMax(max);
      this.setLevelIsMax(levelIsMax);
      this.setLeftBadgeIcon(leftBadgeIcon);
      this.setLeftBadgeIconV2(leftBadgeIconV2);
   }

   public String className() {
      return "NimoBuss.BadgeBaseInfoView";
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.BadgeBaseInfoView";
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public int getStatus() {
      return this.status;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public int getLevel() {
      return this.level;
   }

   public void setBadgeName(String badgeName) {
      this.badgeName = badgeName;
   }

   public String getBadgeName() {
      return this.badgeName;
   }

   public void setBadgeIcon(String badgeIcon) {
      this.badgeIcon = badgeIcon;
   }

   public String getBadgeIcon() {
      return this.badgeIcon;
   }

   public void setShowActivityTaskPage(int showActivityTaskPage) {
      this.showActivityTaskPage = showActivityTaskPage;
   }

   public int getShowActivityTaskPage() {
      return this.showActivityTaskPage;
   }

   public void setFanClubLevelView(FanClubLevelView fanClubLevelView) {
      this.fanClubLevelView = fanClubLevelView;
   }

   public FanClubLevelView getFanClubLevelView() {
      return this.fanClubLevelView;
   }

   public void setMax(int max) {
      this.max = max;
   }

   public int getMax() {
      return this.max;
   }

   public void setLevelIsMax(int levelIsMax) {
      this.levelIsMax = levelIsMax;
   }

   public int getLevelIsMax() {
      return this.levelIsMax;
   }

   public void setLeftBadgeIcon(String leftBadgeIcon) {
      this.leftBadgeIcon = leftBadgeIcon;
   }

   public String getLeftBadgeIcon() {
      return this.leftBadgeIcon;
   }

   public void setLeftBadgeIconV2(String leftBadgeIconV2) {
      this.leftBadgeIconV2 = leftBadgeIconV2;
   }

   public String getLeftBadgeIconV2() {
      return this.leftBadgeIconV2;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o == null) {
         return false;
      } else if(this.getClass() != o.getClass()) {
         return false;
      } else {
         BadgeBaseInfoView other = (BadgeBaseInfoView)o;
         // Compares fields in declaration order and stops at the first mismatch; only when the
         // first nine match does the result come from comparing leftBadgeIconV2.
         return !JceUtil.equals(this.status, other.status)?false:(!JceUtil.equals(this.level, other.level)?false:(!JceUtil.equals(this.badgeName, other.badgeName)?false:(!JceUtil.equals(this.badgeIcon, other.badgeIcon)?false:(!JceUtil.equals(this.showActivityTaskPage, other.showActivityTaskPage)?false:(!JceUtil.equals(this.fanClubLevelView, other.fanClubLevelView)?false:(!JceUtil.equals(this.max, other.max)?false:(!JceUtil.equals(this.levelIsMax, other.levelIsMax)?false:(!JceUtil.equals(this.leftBadgeIcon, other.leftBadgeIcon)?false:JceUtil.equals(this.leftBadgeIconV2, other.leftBadgeIconV2)))))))));
      }
   }

   public int hashCode() {
     // Combines the per-field hashes in the same order that equals checks them, so two equal views
     // produce the same hash.
     return Arrays.hashCode(new int[] { JceUtil.hashCode(this.status), JceUtil.hashCode(this.level), JceUtil.hashCode(this.badgeName), JceUtil.hashCode(this.badgeIcon), JceUtil.hashCode(this.showActivityTaskPage), JceUtil.hashCode(this.fanClubLevelView), JceUtil.hashCode(this.max), JceUtil.hashCode(this.levelIsMax), JceUtil.hashCode(this.leftBadgeIcon), JceUtil.hashCode(this.leftBadgeIconV2) });
   }

   public Object clone() {
      Object fallback = null;
      Object copy;
      try {
         // The copy is shallow, so it shares the same FanClubLevelView instance with this one.
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         return fallback;
      }

      return copy;
   }

   /**
    * The five int fields are always written, while each of the five reference fields is written
    * only when non-null, leaving its tag missing otherwise. Every tag here must match the tag
    * readFrom uses for the same field.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.status, 0);
      _os.write(this.level, 1);
      if(null != this.badgeName) {
         _os.write(this.badgeName, 2);
      }

      if(null != this.badgeIcon) {
         _os.write(this.badgeIcon, 3);
      }

      _os.write(this.showActivityTaskPage, 4);
      if(null != this.fanClubLevelView) {
         _os.write(this.fanClubLevelView, 5);
      }

      _os.write(this.max, 6);
      _os.write(this.levelIsMax, 7);
      if(null != this.leftBadgeIcon) {
         _os.write(this.leftBadgeIcon, 8);
      }

      if(null != this.leftBadgeIconV2) {
         _os.write(this.leftBadgeIconV2, 9);
      }

   }

   /**
    * Template for decoding tag 5, created on the first readFrom and shared by every later read
    * across all instances.
    */
   static FanClubLevelView cache_fanClubLevelView;

   public void readFrom(JceInputStream _is) {
      // Each int read passes the field's current value along with its tag, and the false flag
      // marks every tag as optional.
      this.setStatus(_is.read(this.status, 0, false));
      this.setLevel(_is.read(this.level, 1, false));
      // Strings are read by tag alone, with no current value passed in.
      this.setBadgeName(_is.readString(2, false));
      this.setBadgeIcon(_is.readString( 3, false));
      this.setShowActivityTaskPage(_is.read(this.showActivityTaskPage, 4, false));
      if(null == cache_fanClubLevelView) {
         cache_fanClubLevelView = new FanClubLevelView();
      }
      // The value read for tag 5 replaces the field; the static template only tells the stream
      // what type to build.
      this.setFanClubLevelView((FanClubLevelView)_is.read(cache_fanClubLevelView, 5, false));
      this.setMax(_is.read(this.max, 6, false));
      this.setLevelIsMax(_is.read(this.levelIsMax, 7, false));
      this.setLeftBadgeIcon(_is.readString(8, false));
      this.setLeftBadgeIconV2(_is.readString(9, false));
   }

   /**
    * Prints each field under its own name, in tag order, at the nesting level passed in.
    */
   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.status, "status");
      _ds.display(this.level, "level");
      _ds.display(this.badgeName, "badgeName");
      _ds.display(this.badgeIcon, "badgeIcon");
      _ds.display(this.showActivityTaskPage, "showActivityTaskPage");
      _ds.display(this.fanClubLevelView, "fanClubLevelView");
      _ds.display(this.max, "max");
      _ds.display(this.levelIsMax, "levelIsMax");
      _ds.display(this.leftBadgeIcon, "leftBadgeIcon");
      _ds.display(this.leftBadgeIconV2, "leftBadgeIconV2");
   }

	public int describeContents() {
		return 0;
	}

	/**
	 * flags is unused; the parcel gets a single byte array holding the full JCE encoding from
	 * writeTo.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		final JceOutputStream jceOutputStream = new JceOutputStream();
		this.writeTo(jceOutputStream);
		dest.writeByteArray(jceOutputStream.toByteArray());
	}

	public static final Parcelable.Creator<BadgeBaseInfoView> CREATOR = new Parcelable.Creator<BadgeBaseInfoView>() {
		public BadgeBaseInfoView createFromParcel(Parcel source) {
			// Reads back the byte array written by writeToParcel, then decodes it into a new
			// instance built by the no-argument constructor.
			final byte[] data = source.createByteArray();
			final JceInputStream jceInputStream = new JceInputStream();
			jceInputStream.warp(data);
			final BadgeBaseInfoView tarsStruct = new BadgeBaseInfoView();
			tarsStruct.readFrom(jceInputStream);
			return tarsStruct;
		}

		// Returns an array of nulls of the requested size, as Parcelable.Creator requires for
		// typed array creation.
		public BadgeBaseInfoView[] newArray(int size) {
			return new BadgeBaseInfoView[size];
		}
	};
}
