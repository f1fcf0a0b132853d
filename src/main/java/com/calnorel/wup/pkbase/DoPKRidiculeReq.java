/*
 * Describes a request that sends one ridicule item to an anchor on behalf of a user. It is a JCE
 * struct that can also cross Android process boundaries as a Parcelable. writeToParcel encodes the
 * struct with writeTo into a byte array. CREATOR rebuilds it by wrapping that array in a
 * JceInputStream and calling readFrom, so both Parcel paths reuse JCE tags 0 to 2 instead of
 * writing fields one by one.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class DoPKRidiculeReq extends JceStruct implements Cloneable, Parcelable {
	/**
	 * Both caches are created lazily in readFrom and shared across instances; each names the
	 * struct type the stream should decode for its tag.
	 */
	static UserId cache_tUser;
	static PKRidiculeItem cache_tItem;
	public UserId tUser = null;
	public long lAnchorUID = 0L;
	public PKRidiculeItem tItem = null;

	/**
	 * tItem is passed to its own setter while still null, so a fresh request has no user, no item
	 * and anchor UID 0.
	 */
	public DoPKRidiculeReq() {
		setTUser(null);
		setLAnchorUID(lAnchorUID);
		setTItem(tItem);
	}

	public DoPKRidiculeReq(UserId tUser, long lAnchorUID, PKRidiculeItem tItem) {
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
		setTItem(tItem);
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
		return "Nimo.DoPKRidiculeReq";
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(tUser, "tUser");
		_jd.display(lAnchorUID, "lAnchorUID");
		_jd.display(tItem, "tItem");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		// Because this uses getClass(), a subclass instance never equals a DoPKRidiculeReq, and
		// the reverse also holds.
		if (getClass() != o.getClass())
			return false;
		DoPKRidiculeReq other = (DoPKRidiculeReq) o;
		return (JceUtil.equals(this.tUser, other.tUser))
				&& (JceUtil.equals(this.lAnchorUID, other.lAnchorUID))
				&& (JceUtil.equals(this.tItem, other.tItem));
	}

	public String fullClassName() {
		return "com.calnorel.wup.pkbase.DoPKRidiculeReq";
	}

	public long getLAnchorUID() {
		return this.lAnchorUID;
	}

	public PKRidiculeItem getTItem() {
		return this.tItem;
	}

	public UserId getTUser() {
		return this.tUser;
	}

	public int hashCode() {
		// Combines the same three fields that equals compares, so equal requests hash alike.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser),
				JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.tItem) });
	}

	public void readFrom(JceInputStream _jis) {
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId) _jis.read(cache_tUser, 0, false));
		setLAnchorUID(_jis.read(this.lAnchorUID, 1, false));
		if (cache_tItem == null) {
			cache_tItem = new PKRidiculeItem();
		}
		setTItem((PKRidiculeItem) _jis.read(cache_tItem, 2, false));
	}

	public void setLAnchorUID(long lAnchorUID) {
		this.lAnchorUID = lAnchorUID;
	}

	public void setTItem(PKRidiculeItem tItem) {
		this.tItem = tItem;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	/**
	 * A null tUser or tItem is left out of the stream, while lAnchorUID is always written.
	 */
	public void writeTo(JceOutputStream _jos) {
		if (null != this.tUser) {
			_jos.write(this.tUser, 0);
		}
		_jos.write(this.lAnchorUID, 1);
		if (null != this.tItem) {
			_jos.write(this.tItem, 2);
		}
	}

	public static final Parcelable.Creator<DoPKRidiculeReq> CREATOR = new Parcelable.Creator() {
		public DoPKRidiculeReq createFromParcel(Parcel parcel) {
			// Must match writeToParcel: the parcel holds one byte array containing the whole JCE
			// encoding.
			byte[] ba = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(ba);
			DoPKRidiculeReq req = new DoPKRidiculeReq();
			req.readFrom(jis);
			return req;
		}

		public DoPKRidiculeReq[] newArray(int size) {
			return new DoPKRidiculeReq[size];
		}
	};

	public int describeContents() {
		// Returns 0 because the contents include no file descriptors.
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}
}
