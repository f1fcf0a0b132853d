/*
 * Carries a share report made of a UserId, a room id, a channel type and an origin id, and it can
 * travel both as JCE tagged binary and as an Android Parcel. The Parcel path reuses the JCE code:
 * writeToParcel serializes through writeTo into a byte array, and CREATOR decodes that array back
 * with readFrom. As a result, the tag layout 0 to 3 is the single format for both paths. user may
 * be null and is then left out of the output. equals and hashCode both cover all four fields, so
 * they stay consistent.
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

public class ReportShareReq extends JceStruct implements Cloneable, Parcelable {
	public static final Creator<ReportShareReq> CREATOR = new Creator<ReportShareReq>() {
			public ReportShareReq createFromParcel(Parcel source) {
				// Expects the parcel to hold exactly the byte array written by writeToParcel; the
				// bytes are wrapped in a fresh stream and decoded into a new default instance.
				byte[] data = source.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(data);
				ReportShareReq item = new ReportShareReq();
				item.readFrom(jis);
				return item;
			}

			public ReportShareReq[] newArray(int size) {
				return new ReportShareReq[size];
			}
		};
	static int cache_iOriginId = 0;
	static UserId cache_user = null;
	public int iChannelType = 0;
	public int iOriginId = 0;
	public long lRoomId = 0;
	public UserId user = null;

	public ReportShareReq() {
		setUser(this.user);
		setLRoomId(this.lRoomId);
		setIChannelType(this.iChannelType);
		setIOriginId(this.iOriginId);
	}

	public ReportShareReq(UserId user, long lRoomId, int iChannelType, int iOriginId) {
		setUser(user);
		setLRoomId(lRoomId);
		setIChannelType(iChannelType);
		setIOriginId(iOriginId);
	}

	public String className() {
		return "Nimo.ReportShareReq";
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}

	public int describeContents() {
		return 0;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.user, "user");
		_ds.display(this.lRoomId, "lRoomId");
		_ds.display(this.iChannelType, "iChannelType");
		_ds.display(this.iOriginId, "iOriginId");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Compares runtime classes instead of using a class literal because the class is not
		// final, so a subclass instance equals only another instance of that same subclass.
		if (o != null && getClass() == o.getClass()) {
			ReportShareReq other = (ReportShareReq) o;
			if (JceUtil.equals(this.user, other.user) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.iChannelType, other.iChannelType) && JceUtil.equals(this.iOriginId, other.iOriginId)) {
				return true;
			}
		}
		return false;
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.ReportShareReq";
	}

	public int getIChannelType() {
		return this.iChannelType;
	}

	public int getIOriginId() {
		return this.iOriginId;
	}

	public long getLRoomId() {
		return this.lRoomId;
	}

	public UserId getUser() {
		return this.user;
	}

	public int hashCode() {
		// Arrays.hashCode starts at 1 and folds each element in as 31 * result + element. With
		// field hashes a, b, c and d, the result is 31^4 + 31^3*a + 31^2*b + 31*c + d, computed in
		// int arithmetic that may wrap.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iChannelType), JceUtil.hashCode(this.iOriginId)});
	}

	public void readFrom(JceInputStream _is) {
		if (cache_user == null) {
			cache_user = new UserId();
		}
		setUser((UserId) _is.read(cache_user, 0, false));
		setLRoomId(_is.read(this.lRoomId, 1, false));
		setIChannelType(_is.read(this.iChannelType, 2, false));
		setIOriginId(_is.read(this.iOriginId, 3, false));
	}

	public void setIChannelType(int iChannelType) {
		this.iChannelType = iChannelType;
	}

	public void setIOriginId(int iOriginId) {
		this.iOriginId = iOriginId;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setUser(UserId user) {
		this.user = user;
	}

	public void writeTo(JceOutputStream _os) {
		if (this.user != null) {
			_os.write(this.user, 0);
		}
		_os.write(this.lRoomId, 1);
		_os.write(this.iChannelType, 2);
		_os.write(this.iOriginId, 3);
	}

	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream jsc = new JceOutputStream();
		writeTo(jsc);
		dest.writeByteArray(jsc.toByteArray());
	}
}
