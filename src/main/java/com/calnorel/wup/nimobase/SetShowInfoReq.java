/*
 * Serializes a request built from a UserId, a room id and a list of ShowMicBox entries at JCE tags
 * 0 to 2. Unlike the other request types here, it is not Parcelable, so it travels only through
 * writeTo and readFrom. Static templates tell the stream which object types to decode for tags 0
 * and 2.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SetShowInfoReq extends JceStruct implements Cloneable {

	public UserId tUserId = null;

	public long lRoomId = 0L;

	/**
	 * List at tag 2; a null list skips the tag on write, while an empty list is still written.
	 */
	public ArrayList<ShowMicBox> vMicBox = null;

	public SetShowInfoReq() {
		setTUserId(tUserId);
		setLRoomId(lRoomId);
		setVMicBox(vMicBox);
	}

	public SetShowInfoReq(UserId tUserId, long lRoomId,
			ArrayList<ShowMicBox> vMicBox) {
		setTUserId(tUserId);
		setLRoomId(lRoomId);
		setVMicBox(vMicBox);
	}

	public void writeTo(JceOutputStream _os) {
		if (null != tUserId) {
			_os.write(tUserId, 0);
		}
		_os.write(lRoomId, 1);
		if (null != vMicBox) {
			_os.write(vMicBox, 2);
		}
	}

	static UserId cache_tUserId;
	/**
	 * Template list whose single ShowMicBox element gives the stream the element type to decode at
	 * tag 2; it is built once and shared by all instances.
	 */
	static ArrayList<ShowMicBox> cache_vMicBox;

	public void readFrom(JceInputStream _is) {
		if (null == cache_tUserId) {
			cache_tUserId = new UserId();
		}
		setTUserId((UserId) _is.read(cache_tUserId, 0, false));
		setLRoomId(_is.read(lRoomId, 1, false));
		if (null == cache_vMicBox) {
			cache_vMicBox = new ArrayList<ShowMicBox>();
			// The sample element carries the element type, which an empty template list could not
			// show.
			ShowMicBox box = new ShowMicBox();
			cache_vMicBox.add(box);
		}
		// The decoded list replaces vMicBox whole; it is not merged with any earlier contents.
		setVMicBox((ArrayList<ShowMicBox>) _is.read(cache_vMicBox, 2, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUserId, "tUserId");
		_ds.display(lRoomId, "lRoomId");
		_ds.display(vMicBox, "vMicBox");
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		SetShowInfoReq t = (SetShowInfoReq) _o;
		return (JceUtil.equals(this.tUserId, t.tUserId))
				&& (JceUtil.equals(this.lRoomId, t.lRoomId))
				&& (JceUtil.equals(this.vMicBox, t.vMicBox));
	}

	public int hashCode() {
		int[] iRet = new int[] { JceUtil.hashCode(this.tUserId),
				JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.vMicBox) };
		return Arrays.hashCode(iRet);
	}

	public UserId getTUserId() {
		return tUserId;
	}

	public void setTUserId(UserId tUserId) {
		this.tUserId = tUserId;
	}

	public long getLRoomId() {
		return lRoomId;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public ArrayList<ShowMicBox> getVMicBox() {
		return vMicBox;
	}

	public void setVMicBox(ArrayList<ShowMicBox> vMicBox) {
		this.vMicBox = vMicBox;
	}

	public String className() {
		return "Nimo.SetShowInfoReq";
	}

	/**
	 * A fixed string, unaffected by the Java package this class lives in.
	 */
	public String fullClassName() {
		return "com.duowan.Nimo.SetShowInfoReq";
	}

}
