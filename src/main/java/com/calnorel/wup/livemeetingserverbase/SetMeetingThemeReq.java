/*
 * Carries a user, an anchor id and a theme object as JCE tags 0 to 2, and moves that encoding
 * through Android Parcels as one byte array. writeTo and readFrom must keep the same tag numbers.
 * readFrom uses two static templates, cache_tUser and cache_tTheme, each created once per class
 * and reused to decode the object tags. equals, hashCode and display walk the three fields in tag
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

public class SetMeetingThemeReq extends JceStruct implements Cloneable, Parcelable {
		public UserId tUser = null;
		public long lAnchorUID = 0L;
		/**
		 * Null until set; writeTo then omits tag 2.
		 */
		public MeetingThemeInfo tTheme = null;

		/**
		 * Both object fields start null and lAnchorUID starts at 0, which is the state CREATOR
		 * decodes into.
		 */
		public SetMeetingThemeReq() {
			this.setTUser(null);
			this.setLAnchorUID(this.lAnchorUID);
			this.setTTheme(this.tTheme);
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
			_os.display(this.tTheme, "tTheme");
		}

		/**
		 * Field checks run in tag order and stop at the first mismatch; a different runtime class
		 * is never equal.
		 */
		public boolean equals(Object o) {
			if(this == o) {
				return true;
			} else if(o != null && this.getClass() == o.getClass()) {
				SetMeetingThemeReq that = (SetMeetingThemeReq)o;
				return !JceUtil.equals(this.tUser, that.tUser)?false:(!JceUtil.equals(this.lAnchorUID, that.lAnchorUID)?false:JceUtil.equals(this.tTheme, that.tTheme));
			} else {
				return false;
			}
		}

		public long getLAnchorUID() {
			return this.lAnchorUID;
		}

		public MeetingThemeInfo getTTheme() {
			return this.tTheme;
		}

		public UserId getTUser() {
			return this.tUser;
		}

		/**
		 * With field hashes a, b and c, the result is 29791+961a+31b+c.
		 */
		public int hashCode() {
			return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.tTheme)});
		}

		/**
		 * Tags are read in order 0, 1, 2. Each object template is created only when first needed,
		 * and lAnchorUID passes its current value as the fallback.
		 */
		public void readFrom(JceInputStream _is) {
			if(cache_tUser == null) {
				cache_tUser = new UserId();
			}

			this.setTUser((UserId)_is.read(cache_tUser, 0, false));
			this.setLAnchorUID(_is.read(this.lAnchorUID, 1, false));
			if(cache_tTheme == null) {
				cache_tTheme = new MeetingThemeInfo();
			}

			this.setTTheme((MeetingThemeInfo)_is.read(cache_tTheme, 2, false));
		}

		public void setLAnchorUID(long lAnchorUID) {
			this.lAnchorUID = lAnchorUID;
		}

		public void setTTheme(MeetingThemeInfo tTheme) {
			this.tTheme = tTheme;
		}

		public void setTUser(UserId tUser) {
			this.tUser = tUser;
		}

		/**
		 * lAnchorUID is the only field written every time; null tUser or tTheme drops tag 0 or tag
		 * 2.
		 */
		public void writeTo(JceOutputStream _os) {
			if(this.tUser != null) {
				_os.write(this.tUser, 0);
			}

			_os.write(this.lAnchorUID, 1);
			if(this.tTheme != null) {
				_os.write(this.tTheme, 2);
			}

		}

		public SetMeetingThemeReq(UserId tUser, long lAnchorUID, MeetingThemeInfo tTheme) {
			this.setTUser(tUser);
			this.setLAnchorUID(lAnchorUID);
			this.setTTheme(tTheme);
		}

		static UserId cache_tUser;
		/**
		 * Static like cache_tUser, so one theme template serves every instance.
		 */
		static MeetingThemeInfo cache_tTheme;

		public String className() {
			return "Nimo.SetMeetingThemeReq";
		}

		public String fullClassName() {
			return "com.calnorel.wup.livemeetingserverbase.SetMeetingThemeReq";
		}

		/**
		 * flags is ignored; the whole JCE encoding goes into the Parcel as a single byte array.
		 */
		public void writeToParcel(Parcel parcel, int flags) {
			JceOutputStream jos = new JceOutputStream();
			this.writeTo(jos);
			parcel.writeByteArray(jos.toByteArray());
		}

		public int describeContents() {
			return 0;
		}

		public static final Creator<SetMeetingThemeReq> CREATOR = new Creator() {
			// Reads back the one byte array that writeToParcel stored, then decodes it into a new
			// default instance.
			public SetMeetingThemeReq createFromParcel(Parcel parcel) {
				byte[] readBuff = parcel.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(readBuff);
				SetMeetingThemeReq result = new SetMeetingThemeReq();
				result.readFrom(jis);
				return result;
			}

			public SetMeetingThemeReq[] newArray(int size) {
				return new SetMeetingThemeReq[size];
			}
		};

	}
