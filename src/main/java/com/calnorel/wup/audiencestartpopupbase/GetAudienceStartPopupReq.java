/*
 * Wraps a single UserId under tag 0 as a request struct, encoded with JCE and carried through
 * Parcels as one byte array. readFrom decodes the nested struct by handing the stream a static
 * UserId template. writeTo omits the field when it is null. writeToParcel and CREATOR delegate to
 * these two methods.
 */
package com.calnorel.wup.audiencestartpopupbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetAudienceStartPopupReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Defaults to null, so a freshly built request encodes no tag 0 until a user is set.
	 */
	public UserId tUser = null;

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public GetAudienceStartPopupReq() {
		setTUser(tUser);
	}

	public GetAudienceStartPopupReq(UserId tUser) {
		setTUser(tUser);
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _disp = new JceDisplayer(sb, level);
		_disp.display(this.tUser, "tUser");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		GetAudienceStartPopupReq t = (GetAudienceStartPopupReq) o;
		// Equality rests on the nested UserId alone.
		return JceUtil.equals(this.tUser, t.tUser);
	}

	public UserId getTUser() {
		return tUser;
	}

	public int hashCode() {
		int[] a = new int[1];
		a[0] = JceUtil.hashCode(this.tUser);
		return Arrays.hashCode(a);
	}

	// Shared template instance used when reading the struct field
	static UserId cache_tUser;

	public void readFrom(JceInputStream _is) {
		// The template is created lazily on the first decode, and every later readFrom of this
		// class reuses it.
		if (null == cache_tUser) {
			cache_tUser = new UserId();
		}
		// The cast narrows the stream's returned value to UserId, and tag 0 is read as optional.
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	public void writeTo(JceOutputStream _os) {
		if (tUser != null) {
			_os.write(tUser, 0);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		final byte[] data = _os.toByteArray();
		dest.writeByteArray(data);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<GetAudienceStartPopupReq> CREATOR = new Parcelable.Creator<GetAudienceStartPopupReq>() {
		@Override
		public GetAudienceStartPopupReq createFromParcel(Parcel source) {
			// The bytes stored by writeToParcel are wrapped and decoded into a request that starts
			// with a null user.
			byte[] _data = source.createByteArray();
			final JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			GetAudienceStartPopupReq o = new GetAudienceStartPopupReq();
			o.readFrom(_is);
			return o;
		}

		@Override
		public GetAudienceStartPopupReq[] newArray(int size) {
			return new GetAudienceStartPopupReq[size];
		}
	};

	public String fullClassName() {
		return "com.calnorel.wup.audiencestartpopupbase.GetAudienceStartPopupReq";
	}

	public String className() {
		return "Nimo.GetAudienceStartPopupReq";
	}

}
