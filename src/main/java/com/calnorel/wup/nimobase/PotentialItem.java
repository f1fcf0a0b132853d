/*
 * Holds one entry made of a nested UserInfo, five integers and four badge strings, encoded with
 * JCE tags 0 to 9 in declaration order. readFrom and writeTo pair each field with the same tag,
 * and the Parcel methods carry that encoding as a byte array. A static UserInfo, shared by every
 * instance, is handed to the stream as the template for decoding tag 0. equals and hashCode both
 * cover all ten fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PotentialItem extends JceStruct implements Cloneable, Parcelable {
	public UserInfo tUserInfo;
	public int iUpscale;
	public int iHaveBalance;
	public int iFollowStatus;
	public int iUserLv;
	public int iFanLv;
	public String sBadgeName;
	public String sBadgeIcon;
	public String sLeftBadgeIcon;
	public String sLeftBadgeIconV2;
	/**
	 * Static, so one object serves every PotentialItem. readFrom creates it lazily and passes it
	 * only as the template for the struct read; the value the stream returns is what gets stored
	 * in tUserInfo.
	 */
	static UserInfo cache_tUserInfo;

	/**
	 * Starts with a null tUserInfo, zero integers and empty strings. CREATOR builds through this
	 * constructor before calling readFrom, so these are the starting values any fields left unread
	 * keep.
	 */
	public PotentialItem() {
		this.tUserInfo = null;
		this.iUpscale = 0;
		this.iHaveBalance = 0;
		this.iFollowStatus = 0;
		this.iUserLv = 0;
		this.iFanLv = 0;
		this.sBadgeName = "";
		this.sBadgeIcon = "";
		this.sLeftBadgeIcon = "";
		this.sLeftBadgeIconV2 = "";
		this.setTUserInfo(this.tUserInfo);
		this.setIUpscale(this.iUpscale);
		this.setIHaveBalance(this.iHaveBalance);
		this.setIFollowStatus(this.iFollowStatus);
		this.setIUserLv(this.iUserLv);
		this.setIFanLv(this.iFanLv);
		this.setSBadgeName(this.sBadgeName);
		this.setSBadgeIcon(this.sBadgeIcon);
		this.setSLeftBadgeIcon(this.sLeftBadgeIcon);
		this.setSLeftBadgeIconV2(this.sLeftBadgeIconV2);
	}

	/**
	 * Arguments go through the setters unchecked. A null string passed here is legal, but writeTo
	 * will then leave its tag out.
	 */
	public PotentialItem(UserInfo tUserInfo, int iUpscale, int iHaveBalance,
			int iFollowStatus, int iUserLv, int iFanLv, String sBadgeName,
			String sBadgeIcon, String sLeftBadgeIcon, String sLeftBadgeIconV2) {
		this.tUserInfo = null;
		this.iUpscale = 0;
		this.iHaveBalance = 0;
		this.iFollowStatus = 0;
		this.iUserLv = 0;
		this.iFanLv = 0;
		this.sBadgeName = "";
		this.sBadgeIcon = "";
		this.sLeftBadgeIcon = "";
		this.sLeftBadgeIconV2 = "";
		this.setTUserInfo(tUserInfo);
		this.setIUpscale(iUpscale);
		this.setIHaveBalance(iHaveBalance);
		this.setIFollowStatus(iFollowStatus);
		this.setIUserLv(iUserLv);
		this.setIFanLv(iFanLv);
		this.setSBadgeName(sBadgeName);
		this.setSBadgeIcon(sBadgeIcon);
		this.setSLeftBadgeIcon(sLeftBadgeIcon);
		this.setSLeftBadgeIconV2(sLeftBadgeIconV2);
	}

	public String className() {
		return "Nimo.PotentialItem";
	}

	public String fullClassName() {
		return "com.duowan.Nimo.PotentialItem";
	}

	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}

		return o;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(this.tUserInfo, "tUserInfo");
		_ds.display(this.iUpscale, "iUpscale");
		_ds.display(this.iHaveBalance, "iHaveBalance");
		_ds.display(this.iFollowStatus, "iFollowStatus");
		_ds.display(this.iUserLv, "iUserLv");
		_ds.display(this.iFanLv, "iFanLv");
		_ds.display(this.sBadgeName, "sBadgeName");
		_ds.display(this.sBadgeIcon, "sBadgeIcon");
		_ds.display(this.sLeftBadgeIcon, "sLeftBadgeIcon");
		_ds.display(this.sLeftBadgeIconV2, "sLeftBadgeIconV2");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (null != o && this.getClass() == o.getClass()) {
			PotentialItem oo = (PotentialItem) o;
			// Any field that differs makes the or-chain true, and the ternary then yields false.
			// For example, two items identical except iFanLv 3 versus 4 fail at the sixth test.
			// True comes back only when all ten fields match under JceUtil.equals.
			return !JceUtil.equals(this.tUserInfo, oo.tUserInfo)
					|| !JceUtil.equals(this.iUpscale, oo.iUpscale)
					|| !JceUtil.equals(this.iHaveBalance, oo.iHaveBalance)
					|| !JceUtil.equals(this.iFollowStatus, oo.iFollowStatus)
					|| !JceUtil.equals(this.iUserLv, oo.iUserLv)
					|| !JceUtil.equals(this.iFanLv, oo.iFanLv)
					|| !JceUtil.equals(this.sBadgeName, oo.sBadgeName)
					|| !JceUtil.equals(this.sBadgeIcon, oo.sBadgeIcon)
					|| !JceUtil.equals(this.sLeftBadgeIcon, oo.sLeftBadgeIcon)
					|| !JceUtil.equals(this.sLeftBadgeIconV2,
							oo.sLeftBadgeIconV2) ? false : true;
		} else {
			return false;
		}
	}

	public int getIFanLv() {
		return this.iFanLv;
	}

	public int getIFollowStatus() {
		return this.iFollowStatus;
	}

	public int getIHaveBalance() {
		return this.iHaveBalance;
	}

	public int getIUpscale() {
		return this.iUpscale;
	}

	public int getIUserLv() {
		return this.iUserLv;
	}

	public String getSBadgeIcon() {
		return this.sBadgeIcon;
	}

	public String getSBadgeName() {
		return this.sBadgeName;
	}

	public String getSLeftBadgeIcon() {
		return this.sLeftBadgeIcon;
	}

	public String getSLeftBadgeIconV2() {
		return this.sLeftBadgeIconV2;
	}

	public UserInfo getTUserInfo() {
		return this.tUserInfo;
	}

	/**
	 * Combines the ten field hashes in declaration order with Arrays.hashCode. These are the
	 * fields equals compares, which keeps the two methods consistent.
	 */
	public int hashCode() {
		return Arrays
				.hashCode(new int[] { JceUtil.hashCode(this.tUserInfo),
						JceUtil.hashCode(this.iUpscale),
						JceUtil.hashCode(this.iHaveBalance),
						JceUtil.hashCode(this.iFollowStatus),
						JceUtil.hashCode(this.iUserLv),
						JceUtil.hashCode(this.iFanLv),
						JceUtil.hashCode(this.sBadgeName),
						JceUtil.hashCode(this.sBadgeIcon),
						JceUtil.hashCode(this.sLeftBadgeIcon),
						JceUtil.hashCode(this.sLeftBadgeIconV2) });
	}

	public void readFrom(JceInputStream _is) {
		// The template is made only on the first decode; every later call reuses the same static
		// object.
		if (cache_tUserInfo == null) {
			cache_tUserInfo = new UserInfo();
		}

		// The struct read is optional and returns a general JceStruct, so the result is cast back
		// to UserInfo before it is stored.
		this.setTUserInfo((UserInfo) _is.read(cache_tUserInfo, 0, false));
		// Integer reads pass the current value as the fallback for a missing tag, while the string
		// reads below are given only a tag and a required flag.
		this.setIUpscale(_is.read(this.iUpscale, 1, false));
		this.setIHaveBalance(_is.read(this.iHaveBalance, 2, false));
		this.setIFollowStatus(_is.read(this.iFollowStatus, 3, false));
		this.setIUserLv(_is.read(this.iUserLv, 4, false));
		this.setIFanLv(_is.read(this.iFanLv, 5, false));
		// Tags 6 to 9 follow the integers in ascending order, matching the order writeTo emits
		// them.
		this.setSBadgeName(_is.readString(6, false));
		this.setSBadgeIcon(_is.readString(7, false));
		this.setSLeftBadgeIcon(_is.readString(8, false));
		this.setSLeftBadgeIconV2(_is.readString(9, false));
	}

	public void setIFanLv(int value) {
		this.iFanLv = value;
	}

	public void setIFollowStatus(int value) {
		this.iFollowStatus = value;
	}

	public void setIHaveBalance(int value) {
		this.iHaveBalance = value;
	}

	public void setIUpscale(int value) {
		this.iUpscale = value;
	}

	public void setIUserLv(int value) {
		this.iUserLv = value;
	}

	public void setSBadgeIcon(String value) {
		this.sBadgeIcon = value;
	}

	public void setSBadgeName(String value) {
		this.sBadgeName = value;
	}

	public void setSLeftBadgeIcon(String value) {
		this.sLeftBadgeIcon = value;
	}

	public void setSLeftBadgeIconV2(String value) {
		this.sLeftBadgeIconV2 = value;
	}

	public void setTUserInfo(UserInfo value) {
		this.tUserInfo = value;
	}

	public void writeTo(JceOutputStream _os) {
		// Null references are skipped, not written, so a null tUserInfo or badge string leaves its
		// tag out of the output. The integers at tags 1 to 5 are always present.
		if (null != this.tUserInfo) {
			_os.write(this.tUserInfo, 0);
		}

		_os.write(this.iUpscale, 1);
		_os.write(this.iHaveBalance, 2);
		_os.write(this.iFollowStatus, 3);
		_os.write(this.iUserLv, 4);
		_os.write(this.iFanLv, 5);
		if (null != this.sBadgeName) {
			_os.write(this.sBadgeName, 6);
		}

		if (null != this.sBadgeIcon) {
			_os.write(this.sBadgeIcon, 7);
		}

		if (null != this.sLeftBadgeIcon) {
			_os.write(this.sLeftBadgeIcon, 8);
		}

		if (null != this.sLeftBadgeIconV2) {
			_os.write(this.sLeftBadgeIconV2, 9);
		}

	}

	public int describeContents() {
		return 0;
	}

	/**
	 * flags is unused. The parcel holds the same bytes writeTo produces for the network form.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<PotentialItem> CREATOR = new Parcelable.Creator() {
		public PotentialItem createFromParcel(Parcel _in) {
			JceInputStream _is = new JceInputStream();
			// The parcel bytes are wrapped into a stream, and a default-built item then decodes
			// them through readFrom.
			_is.warp(_in.createByteArray());
			PotentialItem result = new PotentialItem();
			result.readFrom(_is);
			return result;
		}

		public PotentialItem[] newArray(int size) {
			return new PotentialItem[size];
		}
	};
}
