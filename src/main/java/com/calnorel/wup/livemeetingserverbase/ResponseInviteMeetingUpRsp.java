/*
 * Carries a numeric result code and a text message as JCE tags 0 and 1, and carries the same
 * encoding across Android Parcels as one byte array. readFrom and writeTo must keep the same tag
 * numbers and types. equals, hashCode and display all cover both fields in tag order.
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

public class ResponseInviteMeetingUpRsp extends JceStruct implements Cloneable, Parcelable {
		public int iCode = 0;
		public String sMessage = "";

		/**
		 * Leaves iCode at 0 and sMessage empty, which is the state CREATOR starts from before
		 * decoding.
		 */
		public ResponseInviteMeetingUpRsp() {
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
		 * Checks iCode first and compares sMessage only when the codes match; a different runtime
		 * class is never equal.
		 */
		public boolean equals(Object o) {
			if(this == o) {
				return true;
			} else if(o != null && this.getClass() == o.getClass()) {
				ResponseInviteMeetingUpRsp that = (ResponseInviteMeetingUpRsp)o;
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
		 * With field hashes a and b, Arrays.hashCode gives 31*(31*1+a)+b, which is 961+31a+b.
		 */
		public int hashCode() {
			return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
		}

		/**
		 * The current iCode is passed as the fallback for tag 0; the message is read by tag 1
		 * alone.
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
		 * iCode is always written. A null sMessage drops tag 1, while an empty one is still sent.
		 */
		public void writeTo(JceOutputStream _os) {
			_os.write(this.iCode, 0);
			if(this.sMessage != null) {
				_os.write(this.sMessage, 1);
			}

		}

		public ResponseInviteMeetingUpRsp(int iCode, String sMessage) {
			this.setICode(iCode);
			this.setSMessage(sMessage);
		}

		public String className() {
			return "Nimo.ResponseInviteMeetingUpRsp";
		}

		public String fullClassName() {
			return "com.calnorel.wup.livemeetingserverbase.ResponseInviteMeetingUpRsp";
		}

		public void writeToParcel(Parcel parcel, int flags) {
			JceOutputStream jos = new JceOutputStream();
			this.writeTo(jos);
			parcel.writeByteArray(jos.toByteArray());
		}

		public int describeContents() {
			return 0;
		}

		public static final Creator<ResponseInviteMeetingUpRsp> CREATOR = new Creator() {
			// Reads the single byte array that writeToParcel wrote and decodes it into a fresh
			// default instance.
			public ResponseInviteMeetingUpRsp createFromParcel(Parcel parcel) {
				byte[] readBuff = parcel.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(readBuff);
				ResponseInviteMeetingUpRsp result = new ResponseInviteMeetingUpRsp();
				result.readFrom(jis);
				return result;
			}

			public ResponseInviteMeetingUpRsp[] newArray(int size) {
				return new ResponseInviteMeetingUpRsp[size];
			}
		};


}
