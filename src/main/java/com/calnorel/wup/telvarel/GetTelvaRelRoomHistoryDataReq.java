/*
 * Request struct naming a user, a room id and a request source type, encoded with JCE under tags
 * 0, 1 and 2. writeTo and readFrom must keep the same tag for each field; only the user id is
 * optional on output, while the two numbers are always written. Unlike the card types, it is not
 * Parcelable.
 */
package com.calnorel.wup.telvarel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetTelvaRelRoomHistoryDataReq extends JceStruct implements Cloneable {

	/**
	 * Left out of the stream when null; readFrom decodes it through a shared UserId template.
	 */
	public UserId tUserId;

	public long lRoomId;

	public int iReqSourceType;

	public GetTelvaRelRoomHistoryDataReq() {
		this.tUserId = null;
		this.lRoomId = 0;
		this.iReqSourceType = 0;
	}

	@Override
	public Object clone() {
		Object copy = null;

		try {
			// A shallow copy here shares the same UserId object with the original.
			copy = super.clone();
		} catch (CloneNotSupportedException e) {
			
		}

		return copy;
	}

	@Override
	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.tUserId, "tUserId");
		displayer.display(this.lRoomId, "lRoomId");
		displayer.display(this.iReqSourceType, "iReqSourceType");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && this.getClass() == o.getClass()) {
			GetTelvaRelRoomHistoryDataReq other = (GetTelvaRelRoomHistoryDataReq) o;
			return !JceUtil.equals(this.tUserId, other.tUserId) ? false
					: (!JceUtil.equals(this.lRoomId, other.lRoomId) ? false
							: JceUtil.equals(this.iReqSourceType, other.iReqSourceType));
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRoomId),
				JceUtil.hashCode(this.iReqSourceType) };
		return Arrays.hashCode(hashes);
	}

	@Override
	public void readFrom(JceInputStream stream) {
		// Created once and shared by all requests; it only tells the stream which struct type to
		// decode for tag 0.
		if (cache_tUserId == null) {
			cache_tUserId = new UserId();
		}
		this.tUserId = (UserId) stream.read(cache_tUserId, 0, false);
		// Missing tags keep the current field values, which are 0 after the no-argument
		// constructor.
		this.lRoomId = stream.read(this.lRoomId, 1, false);
		this.iReqSourceType = stream.read(this.iReqSourceType, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		if (this.tUserId != null) {
			stream.write(this.tUserId, 0);
		}
		stream.write(this.lRoomId, 1);
		stream.write(this.iReqSourceType, 2);
	}

	public GetTelvaRelRoomHistoryDataReq(UserId tUserId, long lRoomId, int iReqSourceType) {
		this.tUserId = tUserId;
		this.lRoomId = lRoomId;
		this.iReqSourceType = iReqSourceType;
	}

	static UserId cache_tUserId = null;

	public String className() {
		return "Nimo.GetTelvaRelRoomHistoryDataReq";
	}

	public String fullClassName() {
		return "com.duowan.Nimo.GetTelvaRelRoomHistoryDataReq";
	}

}
