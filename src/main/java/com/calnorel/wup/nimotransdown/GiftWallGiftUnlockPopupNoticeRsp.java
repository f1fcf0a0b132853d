/*
 * Carries a popup notice made of a string-to-string message map plus an integer award status, and
 * converts it to and from the JCE tagged stream, an Android Parcel byte array and a debug text
 * dump. The map sits at tag 0 and the status at tag 1. writeToParcel and CREATOR both go through
 * writeTo and readFrom, so those two methods define the layout in one place.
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

public class GiftWallGiftUnlockPopupNoticeRsp extends JceStruct implements Cloneable, Parcelable {

	/**
	 * 展示语
	 */
	public Map<String, String> msgMap = null;
	/**
	 * 奖励状态
	 */
	public int sapphireAwardStatus = 0;

	/**
	 * A new instance starts with a null map and status 0, and CREATOR decodes into such an
	 * instance.
	 */
	public GiftWallGiftUnlockPopupNoticeRsp() {
		setMsgMap(null);
		setSapphireAwardStatus(sapphireAwardStatus);
	}

	/**
	 * The map is stored by reference, so changes the caller makes to it later are visible here.
	 */
	public GiftWallGiftUnlockPopupNoticeRsp(Map<String, String> msgMap, int sapphireAwardStatus) {
		setMsgMap(msgMap);
		setSapphireAwardStatus(sapphireAwardStatus);
	}

	public String className() {
		return "Nimo.GiftWallGiftUnlockPopupNoticeRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimotransdown.GiftWallGiftUnlockPopupNoticeRsp";
	}

	public Map<String, String> getMsgMap() {
		return msgMap;
	}

	public int getSapphireAwardStatus() {
		return sapphireAwardStatus;
	}

	public void setMsgMap(Map<String, String> msgMap) {
		this.msgMap = msgMap;
	}

	public void setSapphireAwardStatus(int sapphireAwardStatus) {
		this.sapphireAwardStatus = sapphireAwardStatus;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(msgMap, "msgMap");
		_ds.display(sapphireAwardStatus, "sapphireAwardStatus");
	}

	/**
	 * Equal only to an instance of exactly this class with a matching map and status.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		GiftWallGiftUnlockPopupNoticeRsp t = (GiftWallGiftUnlockPopupNoticeRsp) o;
		return (JceUtil.equals(msgMap, t.msgMap) && JceUtil.equals(sapphireAwardStatus, t.sapphireAwardStatus));
	}

	@Override
	public int hashCode() {
		int[] i = {
			JceUtil.hashCode(msgMap),
			JceUtil.hashCode(sapphireAwardStatus)
		};
		return Arrays.hashCode(i);
	}

	/**
	 * Shallow copy: both copies share one msgMap object. If the superclass clone throws, null is
	 * returned instead.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {}
		return null;
	}

	public static final Parcelable.Creator<GiftWallGiftUnlockPopupNoticeRsp> CREATOR = new Parcelable.Creator<GiftWallGiftUnlockPopupNoticeRsp>() {

		@Override
		public GiftWallGiftUnlockPopupNoticeRsp createFromParcel(Parcel _is) {
			byte[] _flattened = _is.createByteArray();
			JceInputStream _jis = new JceInputStream();
			_jis.warp(_flattened);
			GiftWallGiftUnlockPopupNoticeRsp _jce = new GiftWallGiftUnlockPopupNoticeRsp();
			_jce.readFrom(_jis);
			return _jce;
		}

		@Override
		public GiftWallGiftUnlockPopupNoticeRsp[] newArray(int size) {
			return new GiftWallGiftUnlockPopupNoticeRsp[size];
		}
	};

	@Override
	public void readFrom(JceInputStream _is) {
		// On the first read, builds a static one-entry sample map; the String types of its key and
		// value guide how tag 0 is decoded, and later reads reuse it.
		if (cache_msgMap == null) {
			cache_msgMap = new HashMap<String, String>();
			String _jce_var_msgMap = "";
            String _jce_var_msgMap_key = "";
			cache_msgMap.put(_jce_var_msgMap_key, _jce_var_msgMap);
		}
		setMsgMap(((Map<String, String>) _is.read(cache_msgMap, 0, false))) ;
		setSapphireAwardStatus((( int)(_is.read(sapphireAwardStatus, 1, false) ))) ;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null map is skipped, so the stream then has no tag 0, while the status is always
		// written.
		if (this.msgMap != null) {
		_os.write(msgMap, 0);
		}
		_os.write(sapphireAwardStatus, 1);
	}

	/**
	 * Shared decoding prototype for tag 0, created lazily by readFrom and held by the class.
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
