/*
 * Response struct carrying a status code, an error message and a list of detail entries, encoded
 * with JCE under tags 0, 1 and 2. readFrom decodes the list through a static template shared by
 * every response, and writeTo omits a null message or list. equals and hashCode cover all three
 * fields in tag order.
 */
package com.calnorel.wup.telvarel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetTelvaRelRoomHistoryDataRsp extends JceStruct  implements Cloneable {

	public int iCode;

	public String sErrMsg;

	public ArrayList<TelvaRelDetailInfo> vDetailInfo;

	public GetTelvaRelRoomHistoryDataRsp() {
		this.iCode = 0;
		// The message starts empty rather than null, so a default response still writes tag 1.
		this.sErrMsg = "";
		this.vDetailInfo = null;
	}

	@Override
	public Object clone() {
		Object copy = null;

		try {
			// A shallow copy here shares the same vDetailInfo list with the original.
			copy = super.clone();
		} catch (CloneNotSupportedException e) {
			;	
		}

		return copy;
	}

	@Override
	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.iCode, "iCode");
		displayer.display(this.sErrMsg, "sErrMsg");
		displayer.display(this.vDetailInfo, "vDetailInfo");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && this.getClass() == o.getClass()) {
			GetTelvaRelRoomHistoryDataRsp other = (GetTelvaRelRoomHistoryDataRsp) o;
			return !JceUtil.equals(this.iCode, other.iCode) ? false
					: (!JceUtil.equals(this.sErrMsg, other.sErrMsg) ? false
							: JceUtil.equals(this.vDetailInfo, other.vDetailInfo));
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg),
				JceUtil.hashCode(this.vDetailInfo) };
		return Arrays.hashCode(hashes);
	}

	@Override
	public void readFrom(JceInputStream stream) {
		this.iCode = stream.read(this.iCode, 0, false);
		// Unlike the int read, no current value is passed here, so the field is replaced by
		// whatever readString returns.
		this.sErrMsg = stream.readString(1, false);
		// This one-element list is a decoding template. Its single TelvaRelDetailInfo tells the
		// stream the type of each list item. It is built on first read and shared through the
		// static field.
		if (cache_vDetailInfo == null) {
			cache_vDetailInfo = new ArrayList();
			TelvaRelDetailInfo info = new TelvaRelDetailInfo();
			cache_vDetailInfo.add(info);
		}
		// The result is cast to a raw ArrayList; its items are TelvaRelDetailInfo objects because
		// the template says so.
		this.vDetailInfo = (ArrayList) stream.read(cache_vDetailInfo, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// iCode is always written, even when it is 0.
		stream.write(this.iCode, 0);
		if (this.sErrMsg != null) {
			stream.write(this.sErrMsg, 1);
		}

		if (this.vDetailInfo != null) {
			stream.write(this.vDetailInfo, 2);
		}
	}

	public GetTelvaRelRoomHistoryDataRsp(int iCode, String sErrMsg, ArrayList<TelvaRelDetailInfo> vDetailInfo) {
		this.iCode = iCode;
		this.sErrMsg = sErrMsg;
		this.vDetailInfo = vDetailInfo;
	}

	static ArrayList<TelvaRelDetailInfo> cache_vDetailInfo = null;

	public String className() {
		return "Nimo.GetTelvaRelRoomHistoryDataRsp";
	}

	public String fullClassName() {
		return "com.duowan.Nimo.GetTelvaRelRoomHistoryDataRsp";
	}


}
