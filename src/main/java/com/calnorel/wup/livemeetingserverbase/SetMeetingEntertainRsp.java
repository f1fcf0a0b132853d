/*
 * Carries a numeric result code and a text message as JCE tags 0 and 1, and passes the same
 * encoding through Android Parcels as one byte array. The tag numbers in writeTo and readFrom must
 * match. equals, hashCode and display use both fields in tag order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetMeetingEntertainRsp extends JceStruct implements Cloneable, Parcelable {
		public int iCode = 0;
		public String sMessage = "";

		/**
		 * Starts from iCode 0 and an empty sMessage; CREATOR decodes into this state.
		 */
		public SetMeetingEntertainRsp() {
			this.setICode(this.iCode);
			this.setSMessage(this.sMessage);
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
			_os.display(this.iCode, "iCode");
			_os.display(this.sMessage, "sMessage");
		}

		/**
		 * iCode is compared first, and sMessage only when the codes are equal.
		 */
		public boolean equals(Object o) {
			if(this == o) {
				return true;
			} else if(o != null && this.getClass() == o.getClass()) {
				SetMeetingEntertainRsp that = (SetMeetingEntertainRsp)o;
				return !JceUtil.equals(this.iCode, that.iCode)?false:JceUtil.equals(this.sMessage, that.sMessage);
			} else {
				return false;
			}
		}

		public int getICode() {
			return this.iCode;
		}

		public String getSMessage() {
			return this.sMessage;
		}

		/**
		 * Combines the two field hashes as 961+31a+b, where a is the hash of iCode and b is the
		 * hash of sMessage.
		 */
		public int hashCode() {
			return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
		}

		/**
		 * iCode passes its current value as the fallback; sMessage is read by tag 1 alone.
		 */
		public void readFrom(JceInputStream _is) {
			this.setICode(_is.read(this.iCode, 0, false));
			this.setSMessage(_is.readString(1, false));
		}

		public void setICode(int iCode) {
			this.iCode = iCode;
		}

		public void setSMessage(String sMessage) {
			this.sMessage = sMessage;
		}

		/**
		 * iCode is always sent. Tag 1 is omitted only when sMessage is null, not when it is empty.
		 */
		public void writeTo(JceOutputStream _os) {
			_os.write(this.iCode, 0);
			if(this.sMessage != null) {
				_os.write(this.sMessage, 1);
			}

		}

		public SetMeetingEntertainRsp(int iCode, String sMessage) {
			this.setICode(iCode);
			this.setSMessage(sMessage);
		}

		public String className() {
			return "Nimo.SetMeetingEntertainRsp";
		}

		public String fullClassName() {
			return "com.calnorel.wup.livemeetingserverbase.SetMeetingEntertainRsp";
		}

		public void writeToParcel(Parcel parcel, int flags) {
			JceOutputStream jos = new JceOutputStream();
			this.writeTo(jos);
			parcel.writeByteArray(jos.toByteArray());
		}

		public int describeContents() {
			return 0;
		}

		public static final Creator<SetMeetingEntertainRsp> CREATOR = new Creator() {
			// Reverses writeToParcel: takes the byte array, wraps it, and fills a new default
			// instance.
			public SetMeetingEntertainRsp createFromParcel(Parcel parcel) {
				byte[] readBuff = parcel.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(readBuff);
				SetMeetingEntertainRsp result = new SetMeetingEntertainRsp();
				result.readFrom(jis);
				return result;
			}

			public SetMeetingEntertainRsp[] newArray(int size) {
				return new SetMeetingEntertainRsp[size];
			}
		};

	}
