/*
 * Carries a user, an anchor id and an integer status as JCE tags 0 to 2, and moves the same
 * encoding through Android Parcels as one byte array. writeTo and readFrom must keep matching tag
 * numbers. The static cache_tUser is created on the first readFrom and serves as the decoding
 * template for tag 0 on every call. equals, hashCode and display cover the three fields in tag
 * order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class SetMeetingEntertainReq extends JceStruct implements Cloneable, Parcelable {
		public UserId tUser = null;
		public long lAnchorUID = 0L;
		public int iStatus = 0;

		/**
		 * tUser starts null, and lAnchorUID and iStatus start at 0.
		 */
		public SetMeetingEntertainReq() {
			this.setTUser(null);
			this.setLAnchorUID(this.lAnchorUID);
			this.setIStatus(this.iStatus);
		}

		public Object clone() {
			Object o = null;

			try {
				o = super.clone();
			} catch (CloneNotSupportedException e) {
				;
			}

			return o;
		}

		public void display(StringBuilder sb, int level) {
			JceDisplayer _os = new JceDisplayer(sb, level);
			_os.display(this.tUser, "tUser");
			_os.display(this.lAnchorUID, "lAnchorUID");
			_os.display(this.iStatus, "iStatus");
		}

		/**
		 * Compares tUser, then lAnchorUID, then iStatus, and stops at the first mismatch; a
		 * different runtime class is never equal.
		 */
		public boolean equals(Object o) {
			if(this == o) {
				return true;
			} else if(o != null && this.getClass() == o.getClass()) {
				SetMeetingEntertainReq that = (SetMeetingEntertainReq)o;
				return !JceUtil.equals(this.tUser, that.tUser)?false:(!JceUtil.equals(this.lAnchorUID, that.lAnchorUID)?false:JceUtil.equals(this.iStatus, that.iStatus));
			} else {
				return false;
			}
		}

		public int getIStatus() {
			return this.iStatus;
		}

		public long getLAnchorUID() {
			return this.lAnchorUID;
		}

		public UserId getTUser() {
			return this.tUser;
		}

		/**
		 * With field hashes a, b and c, Arrays.hashCode gives 31*(31*(31+a)+b)+c, which is
		 * 29791+961a+31b+c.
		 */
		public int hashCode() {
			return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iStatus)});
		}

		/**
		 * Reads tags in writing order. lAnchorUID and iStatus pass their current values as
		 * fallbacks, with false as the required flag.
		 */
		public void readFrom(JceInputStream _is) {
			if(cache_tUser == null) {
				cache_tUser = new UserId();
			}

			this.setTUser((UserId)_is.read(cache_tUser, 0, false));
			this.setLAnchorUID(_is.read(this.lAnchorUID, 1, false));
			this.setIStatus(_is.read(this.iStatus, 2, false));
		}

		public void setIStatus(int iStatus) {
			this.iStatus = iStatus;
		}

		public void setLAnchorUID(long lAnchorUID) {
			this.lAnchorUID = lAnchorUID;
		}

		public void setTUser(UserId tUser) {
			this.tUser = tUser;
		}

		/**
		 * Only tUser can be left out. Tags 1 and 2 are written even when their values are 0.
		 */
		public void writeTo(JceOutputStream _os) {
			if(this.tUser != null) {
				_os.write(this.tUser, 0);
			}

			_os.write(this.lAnchorUID, 1);
			_os.write(this.iStatus, 2);
		}

		public SetMeetingEntertainReq(UserId tUser, long lAnchorUID, int iStatus) {
			this.setTUser(tUser);
			this.setLAnchorUID(lAnchorUID);
			this.setIStatus(iStatus);
		}

		/**
		 * Static, so one template serves every instance of this class.
		 */
		static UserId cache_tUser;

		public String className() {
			return "Nimo.SetMeetingEntertainReq";
		}

		public String fullClassName() {
			return "com.calnorel.wup.livemeetingserverbase.SetMeetingEntertainReq";
		}

		/**
		 * flags is not used; the Parcel carries one byte array with the complete JCE encoding.
		 */
		public void writeToParcel(Parcel parcel, int flags) {
			JceOutputStream jos = new JceOutputStream();
			this.writeTo(jos);
			parcel.writeByteArray(jos.toByteArray());
		}

		public int describeContents() {
			return 0;
		}

		public static final Creator<SetMeetingEntertainReq> CREATOR = new Creator() {
			// Must read exactly the one array written by writeToParcel, then decode it into a
			// default instance.
			public SetMeetingEntertainReq createFromParcel(Parcel parcel) {
				byte[] readBuff = parcel.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(readBuff);
				SetMeetingEntertainReq result = new SetMeetingEntertainReq();
				result.readFrom(jis);
				return result;
			}

			public SetMeetingEntertainReq[] newArray(int size) {
				return new SetMeetingEntertainReq[size];
			}
		};


}
