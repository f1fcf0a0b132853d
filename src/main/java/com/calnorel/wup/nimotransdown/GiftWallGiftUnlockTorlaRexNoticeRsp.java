/*
 * Carries a notice made of a string-to-string message map and a jump link string, which are
 * encoded as JCE tags 0 and 1. writeToParcel packs writeTo's output into one byte array, and
 * CREATOR unpacks it with readFrom on a default instance. equals, hashCode and display use the
 * same two fields.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GiftWallGiftUnlockTorlaRexNoticeRsp extends JceStruct implements Cloneable, Parcelable {

	/**
	 * 展示语
	 */
	public Map<String, String> msgMap = null;
	/**
	 * 跳转url
	 */
	public String jumpUrl = "";

	/**
	 * The map starts null but jumpUrl starts as an empty string, not null, so writeTo emits tag 1
	 * even for a default instance.
	 */
	public GiftWallGiftUnlockTorlaRexNoticeRsp() {
		setMsgMap(null);
		setJumpUrl(jumpUrl);
	}

	/**
	 * Both values are stored as given; a null jumpUrl makes writeTo leave out tag 1.
	 */
	public GiftWallGiftUnlockTorlaRexNoticeRsp(Map<String, String> msgMap, String jumpUrl) {
		setMsgMap(msgMap);
		setJumpUrl(jumpUrl);
	}

	public String className() {
		return "Nimo.GiftWallGiftUnlockTorlaRexNoticeRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimotransdown.GiftWallGiftUnlockTorlaRexNoticeRsp";
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public Map<String, String> getMsgMap() {
		return msgMap;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public void setMsgMap(Map<String, String> msgMap) {
		this.msgMap = msgMap;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(msgMap, "msgMap");
		_ds.display(jumpUrl, "jumpUrl");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		GiftWallGiftUnlockTorlaRexNoticeRsp t = (GiftWallGiftUnlockTorlaRexNoticeRsp) o;
		return (JceUtil.equals(msgMap, t.msgMap) && JceUtil.equals(jumpUrl, t.jumpUrl));
	}

	@Override
	public int hashCode() {
		int[] i = {
			JceUtil.hashCode(msgMap),
			JceUtil.hashCode(jumpUrl)
		};
		return Arrays.hashCode(i);
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {}
		return null;
	}

	public static final Parcelable.Creator<GiftWallGiftUnlockTorlaRexNoticeRsp> CREATOR = new Parcelable.Creator<GiftWallGiftUnlockTorlaRexNoticeRsp>() {

		@Override
		public GiftWallGiftUnlockTorlaRexNoticeRsp createFromParcel(Parcel _is) {
			byte[] _flattened = _is.createByteArray();
			JceInputStream _jis = new JceInputStream();
			_jis.warp(_flattened);
			GiftWallGiftUnlockTorlaRexNoticeRsp _jce = new GiftWallGiftUnlockTorlaRexNoticeRsp();
			_jce.readFrom(_jis);
			return _jce;
		}

		@Override
		public GiftWallGiftUnlockTorlaRexNoticeRsp[] newArray(int size) {
			return new GiftWallGiftUnlockTorlaRexNoticeRsp[size];
		}
	};

	@Override
	public void readFrom(JceInputStream _is) {
		// On the first read, creates the static one-entry sample map whose String key and value
		// types guide decoding of tag 0; every later read reuses it.
		if (cache_msgMap == null) {
			cache_msgMap = new HashMap<String, String>();
			String _jce_var_msgMap = "";
            String _jce_var_msgMap_key = "";
			cache_msgMap.put(_jce_var_msgMap_key, _jce_var_msgMap);
		}
		setMsgMap(((Map<String, String>) _is.read(cache_msgMap, 0, false))) ;
		setJumpUrl(_is.readString(1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Both fields are references, and each is written only when it is non-null; with both
		// null, writeTo emits nothing.
		if (this.msgMap != null) {
		_os.write(msgMap, 0);
		}
		if (this.jumpUrl != null) {
		_os.write(jumpUrl, 1);
		}
	}

	/**
	 * Class-wide decoding prototype for tag 0, filled lazily by readFrom.
	 */
	static Map<String, String> cache_msgMap;

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _jos = new JceOutputStream();
		writeTo(_jos);
		byte[] _jos_bs = _jos.toByteArray();
		parcel.writeByteArray(_jos_bs);
	}
}
