/*
 * Pairs two PresenterInfo records at tags 0 and 1 with an integer link state at tag 2, and encodes
 * the whole with JCE. Two static PresenterInfo templates, each made on its first decode and shared
 * by all instances, are passed to the struct reads. writeTo omits whichever side is null. The
 * Parcel methods carry the encoded bytes as one array.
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

public class PresenterLinkInfo extends JceStruct implements Cloneable,
		Parcelable {
	public PresenterInfo tInfoA;
	public PresenterInfo tInfoB;
	public int iLinkState;
	/**
	 * Each side has its own static template, and both are shared by every PresenterLinkInfo. They
	 * are passed to the stream only as read templates and are not stored in the instance fields
	 * here.
	 */
	static PresenterInfo cache_tInfoA;
	static PresenterInfo cache_tInfoB;

	/**
	 * Both sides start null and the state starts at 0, which is what CREATOR's instance holds
	 * before readFrom.
	 */
	public PresenterLinkInfo() {
		this.tInfoA = null;
		this.tInfoB = null;
		this.iLinkState = 0;
		this.setTInfoA(this.tInfoA);
		this.setTInfoB(this.tInfoB);
		this.setILinkState(this.iLinkState);
	}

	public PresenterLinkInfo(PresenterInfo tInfoA, PresenterInfo tInfoB,
			int iLinkState) {
		this.tInfoA = null;
		this.tInfoB = null;
		this.iLinkState = 0;
		this.setTInfoA(tInfoA);
		this.setTInfoB(tInfoB);
		this.setILinkState(iLinkState);
	}

	public String className() {
		return "Nimo.PresenterLinkInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.PresenterLinkInfo";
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
		_ds.display(this.tInfoA, "tInfoA");
		_ds.display(this.tInfoB, "tInfoB");
		_ds.display(this.iLinkState, "iLinkState");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (null != o && this.getClass() == o.getClass()) {
			PresenterLinkInfo oo = (PresenterLinkInfo) o;
			// Any mismatch makes the chain true, and the ternary returns false. For example, links
			// with equal sides but iLinkState 1 versus 2 fail at the third test.
			return !JceUtil.equals(this.tInfoA, oo.tInfoA)
					|| !JceUtil.equals(this.tInfoB, oo.tInfoB)
					|| !JceUtil.equals(this.iLinkState, oo.iLinkState) ? false
					: true;
		} else {
			return false;
		}
	}

	public int getILinkState() {
		return this.iLinkState;
	}

	public PresenterInfo getTInfoA() {
		return this.tInfoA;
	}

	public PresenterInfo getTInfoB() {
		return this.tInfoB;
	}

	/**
	 * Hashes the two sides and the state in that order, the same fields equals compares.
	 */
	public int hashCode() {
		return Arrays
				.hashCode(new int[] { JceUtil.hashCode(this.tInfoA),
						JceUtil.hashCode(this.tInfoB),
						JceUtil.hashCode(this.iLinkState) });
	}

	/**
	 * Each template is created just before its own read, and the reads run in tag order 0, 1, 2,
	 * the order writeTo uses.
	 */
	public void readFrom(JceInputStream _is) {
		if (cache_tInfoA == null) {
			cache_tInfoA = new PresenterInfo();
		}

		this.setTInfoA((PresenterInfo) _is.read(cache_tInfoA, 0, false));
		if (cache_tInfoB == null) {
			cache_tInfoB = new PresenterInfo();
		}

		this.setTInfoB((PresenterInfo) _is.read(cache_tInfoB, 1, false));
		// The current state is passed as the fallback if tag 2 is absent.
		this.setILinkState(_is.read(this.iLinkState, 2, false));
	}

	public void setILinkState(int value) {
		this.iLinkState = value;
	}

	public void setTInfoA(PresenterInfo value) {
		this.tInfoA = value;
	}

	public void setTInfoB(PresenterInfo value) {
		this.tInfoB = value;
	}

	public void writeTo(JceOutputStream _os) {
		// A null side is skipped, so a link with only tInfoB set encodes tags 1 and 2. The state
		// at tag 2 is always written.
		if (null != this.tInfoA) {
			_os.write(this.tInfoA, 0);
		}

		if (null != this.tInfoB) {
			_os.write(this.tInfoB, 1);
		}

		_os.write(this.iLinkState, 2);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * flags is unused. Only the JCE bytes go into the parcel, so both nested records travel inside
	 * this one array.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<PresenterLinkInfo> CREATOR = new Parcelable.Creator() {
		public PresenterLinkInfo createFromParcel(Parcel _in) {
			JceInputStream _is = new JceInputStream();
			// The bytes are wrapped and decoded into a default-built link, so any side missing
			// from the encoding is left as the constructor's null unless the stream supplies a
			// value.
			_is.warp(_in.createByteArray());
			PresenterLinkInfo result = new PresenterLinkInfo();
			result.readFrom(_is);
			return result;
		}

		public PresenterLinkInfo[] newArray(int size) {
			return new PresenterLinkInfo[size];
		}
	};
}
