/*
 * Carries a user id and a list of photo records between the JCE wire format and Android parcels.
 * writeTo and readFrom map udbUserId to tag 0 and photoInfos to tag 1, and the parcel methods wrap
 * those same JCE bytes, so both paths share one encoding. equals and hashCode read the same two
 * fields, which keeps them consistent.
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

public class BackGroundWallAlbumRsp extends JceStruct implements Cloneable, Parcelable {
   public long udbUserId = 0L;
   public ArrayList<PhotoInfo> photoInfos = null;

   /**
    * Passes the field initializers back through the setters, so a new instance holds udbUserId 0
    * and a null list.
    */
   public BackGroundWallAlbumRsp() {
      this.setUdbUserId(this.udbUserId);
      this.setPhotoInfos(this.photoInfos);
   }

   public BackGroundWallAlbumRsp(long udbUserId, ArrayList<PhotoInfo> photoInfos) {
      this.setUdbUserId(udbUserId);
      this.setPhotoInfos(photoInfos);
   }

   public String className() {
      return "NimoBuss.BackGroundWallAlbumRsp";
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp";
   }

   public void setUdbUserId(long udbUserId) {
      this.udbUserId = udbUserId;
   }

   public long getUdbUserId() {
      return this.udbUserId;
   }

   public void setPhotoInfos(ArrayList<PhotoInfo> photoInfos) {
      this.photoInfos = photoInfos;
   }

   public ArrayList<PhotoInfo> getPhotoInfos() {
      return this.photoInfos;
   }
   
   public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (this.getClass() != o.getClass())
			return false;
		
		BackGroundWallAlbumRsp oup = (BackGroundWallAlbumRsp)o;
		
		if (!JceUtil.equals(this.udbUserId, oup.udbUserId))
			return false;   
		if (!JceUtil.equals(this.photoInfos, oup.photoInfos))
			return false;   

		return true;
	}
   
   public int hashCode() {
     // Hashes the same two fields that equals compares, in a fixed order, so equal objects get
     // equal hashes.
     return Arrays.hashCode(new int[] { JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.photoInfos) });
   }

   public Object clone() {
      Object fallback = null;
      Object copy;
      try {
         // Object.clone makes a shallow copy, so the copy and this instance share the same
         // photoInfos list.
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         return fallback;
      }

      return copy;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.udbUserId, 0);
      // A null list is not written at all, so tag 1 is simply absent from the stream.
      if (null != this.photoInfos) {
         _os.write(this.photoInfos, 1);
      }
   }

   /**
    * Template used only by readFrom to tell the stream what element type tag 1 holds; it is built
    * on the first read and reused by every later call, across all instances.
    */
   static ArrayList<PhotoInfo> cache_photoInfos;

   public void readFrom(JceInputStream _is) {
      this.setUdbUserId(_is.read(this.udbUserId, 0, false));

      if (null == cache_photoInfos) {
         cache_photoInfos = new ArrayList<PhotoInfo>();
         PhotoInfo info = new PhotoInfo();
         cache_photoInfos.add(info);
      }

      // The false argument marks tag 1 as optional, and the returned list replaces whatever
      // photoInfos held before.
      ArrayList<PhotoInfo> photoInfos = (ArrayList<PhotoInfo>) _is.read(cache_photoInfos,1, false);
      this.setPhotoInfos(photoInfos);
   }

   public void display(StringBuilder _os, int _level) {
      JceDisplayer _ds = new JceDisplayer(_os, _level);
      _ds.display(this.udbUserId, "udbUserId");
      _ds.display(this.photoInfos, "photoInfos");
   }

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		final JceOutputStream jceOutputStream = new JceOutputStream();
		this.writeTo(jceOutputStream);
		// The whole JCE encoding goes into the parcel as one byte array, which createFromParcel
		// reads back with createByteArray.
		dest.writeByteArray(jceOutputStream.toByteArray());
	}

	public static final Parcelable.Creator<BackGroundWallAlbumRsp> CREATOR = new Parcelable.Creator<BackGroundWallAlbumRsp>() {
		public BackGroundWallAlbumRsp createFromParcel(Parcel source) {
			final byte[] data = source.createByteArray();
			final JceInputStream jceInputStream = new JceInputStream();
			jceInputStream.warp(data);
			final BackGroundWallAlbumRsp tarsStruct = new BackGroundWallAlbumRsp();
			tarsStruct.readFrom(jceInputStream);
			return tarsStruct;
		}

		public BackGroundWallAlbumRsp[] newArray(int size) {
			return new BackGroundWallAlbumRsp[size];
		}
	};
}
