/*
 * Carries a single int, inputNum, as a JCE struct under tag 0 and lets it cross Android process
 * boundaries as a Parcelable. writeTo and readFrom define the wire layout. writeToParcel and
 * CREATOR wrap that same JCE encoding in one Parcel byte array instead of writing fields to the
 * Parcel directly.
 */
package com.calnorel.wup.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RandomStringReq extends JceStruct implements Cloneable, Parcelable {

	public int inputNum = 0;

	@Override
	public Object clone() {
		// If super.clone throws CloneNotSupportedException, the exception is dropped and null is
		// returned.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	/**
	 * Passing the field's own initializer back through the setter leaves inputNum at 0.
	 */
	public RandomStringReq() {
		setInputNum(inputNum);
	}

	public RandomStringReq(int inputNum) {
		setInputNum(inputNum);
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _disp = new JceDisplayer(sb, level);
		_disp.display(this.inputNum, "inputNum");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Because the classes must match exactly, an instance of a subclass is never equal to a
		// RandomStringReq.
		if (o == null || getClass() != o.getClass())
			return false;
		RandomStringReq t = (RandomStringReq) o;
		return JceUtil.equals(this.inputNum, t.inputNum);
	}

	public int getInputNum() {
		return inputNum;
	}

	public int hashCode() {
		int[] a = new int[1];
		a[0] = JceUtil.hashCode(this.inputNum);
		// Arrays.hashCode on one element yields 31 plus the field hash, so a field hash of 5 gives
		// 36.
		return Arrays.hashCode(a);
	}

	public void readFrom(JceInputStream _is) {
		// Tag 0 is read as optional, with the current value passed as the fallback, and it must
		// match the tag used in writeTo.
		this.setInputNum(_is.read(this.inputNum, 0, false));
	}

	public void setInputNum(int inputNum) {
		this.inputNum = inputNum;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(inputNum, 0);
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

	public static final Parcelable.Creator<RandomStringReq> CREATOR = new Parcelable.Creator<RandomStringReq>() {
		@Override
		public RandomStringReq createFromParcel(Parcel source) {
			// createByteArray reads back the array stored by writeToParcel, and the fresh instance
			// starts from defaults before readFrom fills it.
			byte[] _data = source.createByteArray();
			final JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			RandomStringReq o = new RandomStringReq();
			o.readFrom(_is);
			return o;
		}

		@Override
		public RandomStringReq[] newArray(int size) {
			return new RandomStringReq[size];
		}
	};

	public String fullClassName() {
		return "com.duowan.Api.RandomStringReq";
	}

	public String className() {
		return "Api.RandomStringReq";
	}

}
