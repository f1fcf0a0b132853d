/*
 * Wraps a single int reset countdown as a JCE struct under tag 0, with value-based equality and
 * Parcel support that carries the JCE bytes as one array.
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

public class  BoxTaskResetBroadcast extends JceStruct implements Cloneable, Parcelable {

	public BoxTaskResetBroadcast()
	{
		// The countdown defaults to zero.
		setICountdown(0);
	}	
	
	/**
	 * A CloneNotSupportedException is swallowed, and in that case null is returned.
	 */
	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	//重置的倒计时
	public int iCountdown = 0;
	public int getICountdown() {
		return iCountdown;
	}

	public void setICountdown(int iCountdown) {
		this.iCountdown = iCountdown;
	}

	/**
	 * The countdown is stored as given, with no range check, so negative values pass through.
	 */
	public BoxTaskResetBroadcast(int iCountdown) {
		setICountdown(iCountdown);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BoxTaskResetBroadcast that = (BoxTaskResetBroadcast) o;

		// Equality depends only on iCountdown and on both objects having exactly this class.
		return JceUtil.equals(this.iCountdown, that.iCountdown);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.iCountdown)
		});
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The countdown is written even when it is zero, so tag 0 is always present in the output.
		_os.write(this.iCountdown, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The current value is the fallback, so a stream without tag 0 leaves iCountdown
		// unchanged.
		setICountdown(_is.read(this.iCountdown, 0, false));
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iCountdown, "iCountdown");
	}

	public String className() {
		return "Nimo.BoxTaskResetBroadcast";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.BoxTaskResetBroadcast";
	}


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored, and the parcel stores just the JCE encoding.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoxTaskResetBroadcast> CREATOR = new Creator<BoxTaskResetBroadcast>() {
        @Override
        public BoxTaskResetBroadcast createFromParcel(Parcel source) {
            // Decodes into a fresh default instance, so a missing tag yields a countdown of 0.
            byte[] data = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            BoxTaskResetBroadcast response = new BoxTaskResetBroadcast();
            response.readFrom(_is);
            return response;
        }

        @Override
        public BoxTaskResetBroadcast[] newArray(int size) {
            return new BoxTaskResetBroadcast[size];
        }
    };
}
