/*
 * Returns the ridicule list for an anchor: a status code, a message, a flag value and a list of
 * PKRidiculeItem entries, at JCE tags 0 to 3. readFrom and writeTo walk the tags in the same
 * ascending order. The Parcelable path reuses them by storing the whole JCE encoding as one byte
 * array and decoding it through readFrom in CREATOR. Changing a tag in one method without the
 * other breaks both the wire format and the Parcel round trip.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetPKRidiculeListRsp extends JceStruct implements Cloneable,
		Parcelable {
	/**
	 * Template for decoding tag 3: readFrom puts one empty PKRidiculeItem in it so the stream
	 * knows the element type of the list. It is shared by all instances and built only once.
	 */
	static ArrayList<PKRidiculeItem> cache_vItems;
	public int iCode = 0;
	public String sMessage = "";
	/**
	 * Defaults to 0 and is always written at tag 2, even when it is 0.
	 */
	public int iEnableRidicule = 0;
	public ArrayList<PKRidiculeItem> vItems = null;

	/**
	 * Keeps the initializers: code 0, empty message, flag 0 and no list.
	 */
	public GetPKRidiculeListRsp() {
		setICode(0);
		setSMessage(sMessage);
		setIEnableRidicule(iEnableRidicule);
		setVItems(vItems);
	}

	public GetPKRidiculeListRsp(int iCode, String sMessage,
			int iEnableRidicule,
			ArrayList<PKRidiculeItem> vItems) {
		setICode(iCode);
		setSMessage(sMessage);
		setIEnableRidicule(iEnableRidicule);
		setVItems(vItems);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public String className() {
		return "Nimo.GetPKRidiculeListRsp";
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(this.iCode, "iCode");
		_jd.display(this.sMessage, "sMessage");
		_jd.display(this.iEnableRidicule, "iEnableRidicule");
		_jd.display(this.vItems, "vItems");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		GetPKRidiculeListRsp other = (GetPKRidiculeListRsp) o;
		// The list is compared through JceUtil together with the three scalar fields, and all four
		// must match.
		return (JceUtil.equals(this.iCode, other.iCode))
				&& (JceUtil.equals(this.sMessage, other.sMessage))
				&& (JceUtil.equals(this.iEnableRidicule, other.iEnableRidicule))
				&& (JceUtil.equals(this.vItems, other.vItems));
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.GetPKRidiculeListRsp";
	}

	public int getICode() {
		return this.iCode;
	}

	public int getIEnableRidicule() {
		return this.iEnableRidicule;
	}

	public String getSMessage() {
		return this.sMessage;
	}

	public ArrayList<PKRidiculeItem> getVItems() {
		return this.vItems;
	}

	public int hashCode() {
		// Hashes the same four fields that equals compares, in the same order.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode),
				JceUtil.hashCode(this.sMessage),
				JceUtil.hashCode(this.iEnableRidicule),
				JceUtil.hashCode(this.vItems) });
	}

	public void readFrom(JceInputStream _jis) {
		setICode(_jis.read(this.iCode, 0, false));
		setSMessage(_jis.readString(1, false));
		setIEnableRidicule(_jis.read(this.iEnableRidicule, 2, false));
		// Built on first use only, so later reads reuse the same one-element template list.
		if (cache_vItems == null) {
			cache_vItems = new ArrayList<PKRidiculeItem>();
			PKRidiculeItem _tmp_cache_vItems = new PKRidiculeItem();
			cache_vItems.add(_tmp_cache_vItems);
		}
		// The result comes back as a raw list and is cast; its element type follows the template
		// item rather than the declared generic type.
		setVItems((ArrayList) _jis.read(cache_vItems, 3, false));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setIEnableRidicule(int iEnableRidicule) {
		this.iEnableRidicule = iEnableRidicule;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	public void setVItems(ArrayList<PKRidiculeItem> vItems) {
		this.vItems = vItems;
	}

	public void writeTo(JceOutputStream _jos) {
		_jos.write(this.iCode, 0);
		if (null != this.sMessage) {
			_jos.write(this.sMessage, 1);
		}
		_jos.write(this.iEnableRidicule, 2);
		// A null list is left out, but an empty list is not null and is still written at tag 3.
		if (null != this.vItems) {
			_jos.write(this.vItems, 3);
		}
	}

	public static final Parcelable.Creator<GetPKRidiculeListRsp> CREATOR = new Parcelable.Creator() {
		public GetPKRidiculeListRsp createFromParcel(Parcel parcel) {
			byte[] ba = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(ba);
			GetPKRidiculeListRsp rsp = new GetPKRidiculeListRsp();
			rsp.readFrom(jis);
			return rsp;
		}

		public GetPKRidiculeListRsp[] newArray(int size) {
			return new GetPKRidiculeListRsp[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * Serializes with writeTo into a fresh stream, then stores the bytes as one array for
	 * createFromParcel to read back.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}
}
