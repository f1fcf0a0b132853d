/*
 * Describes a heartbeat request made of a user id, an app id and a job key. Unlike the
 * setter-based structs, its fields are public and are assigned directly by the constructors and by
 * readFrom. readFrom and writeTo map the three fields to JCE tags 0, 1 and 2. The Parcelable path
 * stores the same JCE bytes as one byte array and decodes them back through CREATOR. equals and
 * hashCode both cover all three fields.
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

public class MediaProcHeartbeatReq extends JceStruct implements Cloneable,Parcelable {

	public String fullClassName() {
		return "com.duowan.NimoStreamer.MediaProcHeartbeatReq";
	}

	public String className() {
		return "HUYA.MediaProcHeartbeatReq";
	}

	public long uid = 0L;

	public int appId = 0;

	public String jobKey = "";

	/**
	 * Leaves the initialisers in place: uid and appId zero, jobKey empty.
	 */
	public MediaProcHeartbeatReq() {
	}

	public MediaProcHeartbeatReq(long uid, int appId, String jobKey) {
		this.uid = uid;
		this.appId = appId;
		this.jobKey = jobKey;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		MediaProcHeartbeatReq other = (MediaProcHeartbeatReq) o;
		return (JceUtil.equals(uid, other.uid)
				&& JceUtil.equals(appId, other.appId) && JceUtil.equals(jobKey,
				other.jobKey));
	}

	/**
	 * Combines the three field hashes in the same order that equals compares them.
	 */
	public int hashCode() {
		int result = Arrays.hashCode(new int[] { JceUtil.hashCode(uid),
				JceUtil.hashCode(appId), JceUtil.hashCode(jobKey) });
		return result;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(uid, "uid");
		_ds.display(appId, "appId");
		_ds.display(jobKey, "jobKey");
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	/**
	 * Assigns fields directly in tag order; each read passes false, marking the tag as optional.
	 */
	public void readFrom(JceInputStream _is) {
		uid = _is.read(uid, 0, false);
		appId = _is.read(appId, 1, false);
		jobKey = _is.readString(2, false);
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(uid, 0);
		_os.write(appId, 1);
		// A null jobKey is left out, so only tags 0 and 1 reach the stream.
		if (null != jobKey)
			_os.write(jobKey, 2);
	}

	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream output = new JceOutputStream();
		writeTo(output);
		parcel.writeByteArray(output.toByteArray());
	}

	public static final Creator<MediaProcHeartbeatReq> CREATOR = new Creator<MediaProcHeartbeatReq>() {
		@Override
		public MediaProcHeartbeatReq createFromParcel(Parcel source) {
			// Reads back the single byte array from writeToParcel and decodes it into a new
			// default instance.
			byte[] data = source.createByteArray();
			JceInputStream input = new JceInputStream();
			input.warp(data);
			MediaProcHeartbeatReq jceStruct = new MediaProcHeartbeatReq();
			jceStruct.readFrom(input);
			return jceStruct;
		}

		@Override
		public MediaProcHeartbeatReq[] newArray(int size) {
			return new MediaProcHeartbeatReq[size];
		}
	};
}
