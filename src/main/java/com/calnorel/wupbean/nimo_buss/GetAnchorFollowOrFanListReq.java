/*
 * Describes a paged query for a user's follow or fan list: base parameters, a paging position, a
 * page size and the target user id. writeTo encodes them under JCE tags 0 to 3, always writing the
 * three numbers and skipping baseParam only when it is null. readFrom reads the same tags in the
 * same order. Parcel support reuses this encoding as one byte array, so a Parcel round trip keeps
 * every field.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

/**
 * Nimo获取用户的关注或粉丝列表请求
 */
public class GetAnchorFollowOrFanListReq extends JceStruct implements Cloneable,
		Parcelable {

	// 基层通用参数
	public BaseParam baseParam = null;
	// 分页位置
	public long pos = 0L;
	// 查询条数
	public int size = 0;
	// NIMO用户ID
	public long targetUdbUserId = 0L;

	public GetAnchorFollowOrFanListReq() {
		setBaseParam(baseParam);
		setPos(pos);
		setSize(size);
		setTargetUdbUserId(targetUdbUserId);
	}

	/**
	 * No check is made on the values, so a zero or negative size is sent as given.
	 */
	public GetAnchorFollowOrFanListReq(BaseParam baseParam, long pos, int size,
			long targetUdbUserId) {
		setBaseParam(baseParam);
		setPos(pos);
		setSize(size);
		setTargetUdbUserId(targetUdbUserId);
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
		return "NimoBuss.GetAnchorFollowOrFanListReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListReq";
	}

	/**
	 * 获取基础参数。
	 * 
	 * @return BaseParam
	 */
	public BaseParam getBaseParam() {
		return baseParam;
	}

	/**
	 * 设置基础参数。
	 * 
	 * @param baseParam
	 */
	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	/**
	 * 获取分页位置
	 * 
	 * @return pos
	 */
	public long getPos() {
		return pos;
	}

	/**
	 * 设置分页位置
	 * 
	 * @param pos
	 */
	public void setPos(long pos) {
		this.pos = pos;
	}

	/**
	 * 获取查询条数。
	 * 
	 * @return size
	 */
	public int getSize() {
		return size;
	}

	/**
	 * 设置查询条数。
	 * 
	 * @param size
	 */
	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * 获取目标用户udbUserId
	 * 
	 * @return targetUdbUserId
	 */
	public long getTargetUdbUserId() {
		return targetUdbUserId;
	}

	/**
	 * 设置目标用户udbUserId
	 * 
	 * @param targetUdbUserId
	 */
	public void setTargetUdbUserId(long targetUdbUserId) {
		this.targetUdbUserId = targetUdbUserId;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(baseParam, "baseParam");
		_os.display(pos, "pos");
		_os.display(size, "size");
		_os.display(targetUdbUserId, "targetUdbUserId");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		GetAnchorFollowOrFanListReq t = (GetAnchorFollowOrFanListReq) o;

		// The numeric fields go through the JceUtil overloads for primitives, so equal means the
		// same base parameters and the same three numbers.
		return (JceUtil.equals(baseParam, t.baseParam))
				&& (JceUtil.equals(pos, t.pos))
				&& (JceUtil.equals(size, t.size))
				&& (JceUtil.equals(targetUdbUserId, t.targetUdbUserId));
	}

	@Override
	public int hashCode() {
		// Four field hashes combine as (((31+h0)*31+h1)*31+h2)*31+h3, so a change to any field
		// usually changes the result.
		final int[] hash = new int[4];
		hash[0] = JceUtil.hashCode(baseParam);
		hash[1] = JceUtil.hashCode(pos);
		hash[2] = JceUtil.hashCode(size);
		hash[3] = JceUtil.hashCode(targetUdbUserId);
		return Arrays.hashCode(hash);
	}

	static BaseParam cacheBaseParam;

	@Override
	public void readFrom(JceInputStream _is) {
		// The static BaseParam is created once, on the first read, and shared by all instances as
		// the template that tells the reader which struct to decode at tag 0.
		if (null == cacheBaseParam) {
			cacheBaseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam) _is.read(cacheBaseParam, 0, false));

		// Each numeric read passes the current value as its fallback, so a stream without tag 1
		// leaves pos as it was, which is 0 on a fresh object.
		this.setPos(_is.read(pos, 1, false));

		this.setSize(_is.read(size, 2, false));

		this.setTargetUdbUserId(_is.read(
				targetUdbUserId, 3, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != baseParam) {
			_os.write(baseParam, 0);
		}
		// Numbers are written even when they are zero, so the reader always finds tags 1 to 3 from
		// this writer.
		_os.write(pos, 1);
		_os.write(size, 2);
		_os.write(targetUdbUserId, 3);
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

	public static final Creator<GetAnchorFollowOrFanListReq> CREATOR = new Creator<GetAnchorFollowOrFanListReq>() {

		@Override
		public GetAnchorFollowOrFanListReq createFromParcel(Parcel parcel) {
			byte[] arr = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			GetAnchorFollowOrFanListReq ret = new GetAnchorFollowOrFanListReq();
			ret.readFrom(jis);
			return ret;
		}

		@Override
		public GetAnchorFollowOrFanListReq[] newArray(int size) {
			return new GetAnchorFollowOrFanListReq[size];
		}
	};
}
