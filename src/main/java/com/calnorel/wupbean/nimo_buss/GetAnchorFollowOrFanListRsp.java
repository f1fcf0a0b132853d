/*
 * Holds one page of a follow or fan list reply: a total count, a subscribe count, the position to
 * ask for the next page, and the list of FollowInfo entries. writeTo encodes these under JCE tags
 * 0 to 3, always writing the numbers and writing the list only when it is not null. readFrom takes
 * them back in the same order. The Parcel methods wrap the same encoding, so the Parcel form and
 * the JCE form share one layout.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Nimo响应主播的关注或粉丝列表
 */
public class GetAnchorFollowOrFanListRsp extends JceStruct implements Cloneable,
		Parcelable {
	// 数量（总量）
	public long fanCount = 0L;
	// 订阅数量
	public int subscribeCount = 0;
	// 下次翻页的位置
	public long pos = 0L;
	// 列表明细信息
	public ArrayList<FollowInfo> followInfos = null;

	public GetAnchorFollowOrFanListRsp() {
		setFanCount(fanCount);
		setSubscribeCount(subscribeCount);
		setPos(pos);
		setFollowInfos(followInfos);
	}

	/**
	 * The list is stored by reference, so later changes to it show in this reply.
	 */
	public GetAnchorFollowOrFanListRsp(long fanCount, int subscribeCount,
			long pos, ArrayList<FollowInfo> followInfos) {
		setFanCount(fanCount);
		setSubscribeCount(subscribeCount);
		setPos(pos);
		setFollowInfos(followInfos);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public String className() {
		return "NimoBuss.GetAnchorFollowOrFanListRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp";
	}

	/**
	 * 获取数量（总量）。
	 * 
	 * @return fanCount
	 */
	public long getFanCount() {
		return fanCount;
	}

	/**
	 * 设置数量（总量）。
	 * 
	 * @param fanCount
	 */
	public void setFanCount(long fanCount) {
		this.fanCount = fanCount;
	}

	/**
	 * 获取订阅数量
	 * 
	 * @return subscribeCount
	 */
	public int getSubscribeCount() {
		return subscribeCount;
	}

	/**
	 * 设置订阅数量
	 * 
	 * @param subscribeCount
	 */
	public void setSubscribeCount(int subscribeCount) {
		this.subscribeCount = subscribeCount;
	}

	/**
	 * 获取下次翻页的位置
	 * 
	 * @return pos
	 */
	public long getPos() {
		return pos;
	}

	/**
	 * 设置下次翻页的位置
	 * 
	 * @param pos
	 */
	public void setPos(long pos) {
		this.pos = pos;
	}

	public ArrayList<FollowInfo> getFollowInfos() {
		return followInfos;
	}

	public void setFollowInfos(ArrayList<FollowInfo> followInfos) {
		this.followInfos = followInfos;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(fanCount, "fanCount");
		_os.display(subscribeCount, "subscribeCount");
		_os.display(pos, "pos");
		// The list is displayed after the three counts, in tag order, which keeps the dump in line
		// with the wire layout.
		_os.display(followInfos, "followInfos");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		GetAnchorFollowOrFanListRsp t = (GetAnchorFollowOrFanListRsp) o;

		return (JceUtil.equals(fanCount, t.fanCount))
				&& (JceUtil.equals(subscribeCount, t.subscribeCount))
				&& (JceUtil.equals(pos, t.pos))
				&& (JceUtil.equals(followInfos, t.followInfos));
	}

	@Override
	public int hashCode() {
		// For example, hashes 1, 2, 3 and 4 give ((32*31+2)*31+3)*31+4 = 955331.
		final int[] hash = new int[4];
		hash[0] = JceUtil.hashCode(fanCount);
		hash[1] = JceUtil.hashCode(subscribeCount);
		hash[2] = JceUtil.hashCode(pos);
		hash[3] = JceUtil.hashCode(followInfos);
		return Arrays.hashCode(hash);
	}

	static ArrayList<FollowInfo> cacheFollowInfos;

	@Override
	public void readFrom(JceInputStream _is) {
		// Passing the current field as the fallback means a missing tag keeps the existing value,
		// so reading into a reused object can leave old counts in place.
		this.setFanCount(_is.read(fanCount, 0, false));

		this.setSubscribeCount(_is.read(subscribeCount,
				1, false));

		this.setPos(_is.read(pos, 2, false));

		// A one-element sample list is built once and shared by all instances. It tells the reader
		// that tag 3 holds FollowInfo structs, which erasure would otherwise hide.
		if (null == cacheFollowInfos) {
			cacheFollowInfos = new ArrayList<FollowInfo>();
			FollowInfo tmp = new FollowInfo();
			cacheFollowInfos.add(tmp);
		}
		this.setFollowInfos((ArrayList<FollowInfo>) _is.read(cacheFollowInfos,
				3, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(fanCount, 0);
		_os.write(subscribeCount, 1);
		_os.write(pos, 2);
		// A null list is left out, so a reader sees tag 3 as absent, while an empty list is still
		// written.
		if (null != followInfos) {
			_os.write(followInfos, 3);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<GetAnchorFollowOrFanListRsp> CREATOR = new Creator<GetAnchorFollowOrFanListRsp>() {

		@Override
		public GetAnchorFollowOrFanListRsp createFromParcel(Parcel parcel) {
			// createByteArray reads the array written by writeToParcel; the decoded reply starts
			// from the default constructor, so absent numeric tags keep their zero values.
			byte[] arr = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			GetAnchorFollowOrFanListRsp ret = new GetAnchorFollowOrFanListRsp();
			ret.readFrom(jis);
			return ret;
		}

		@Override
		public GetAnchorFollowOrFanListRsp[] newArray(int size) {
			return new GetAnchorFollowOrFanListRsp[size];
		}
	};

}
