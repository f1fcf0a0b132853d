/*
 * Carries two long identifiers and an int update code, encoded as JCE tags 0, 1 and 2 in that
 * order and sent through Android Parcels as one byte array of that encoding. Every field is
 * primitive, so writeTo emits all three tags. readFrom falls back to a field's current value only
 * when its tag is missing.
 */
package com.calnorel.wup.yellowcartservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ShelfGoodsUpdateNotice extends JceStruct implements Cloneable, Parcelable
{


	@Override
	public Object clone() {
		// If super.clone throws CloneNotSupportedException, it is dropped and null is returned.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(roomId, "roomId");
		_ds.display(goodsId, "goodsId");
		_ds.display(updateType, "updateType");
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (null == other)
			return false;
		// An exact class match is required, so subclass instances are never equal to this class.
		if (getClass() != other.getClass())
			return false;
		ShelfGoodsUpdateNotice t = (ShelfGoodsUpdateNotice) other;
		return (JceUtil.equals(this.roomId, t.roomId))
				&& (JceUtil.equals(this.goodsId, t.goodsId))
				&& (JceUtil.equals(this.updateType, t.updateType));
	}
	@Override
	public int hashCode() {
		// The three slots fold as ((31 + h0) * 31 + h1) * 31 + h2, where each h is JceUtil's hash
		// of the field in tag order.
		int[] _h = new int[3];
		_h[0] = JceUtil.hashCode(this.roomId);
		_h[1] = JceUtil.hashCode(this.goodsId);
		_h[2] = JceUtil.hashCode(this.updateType);
		return Arrays.hashCode(_h);
	}
		

	@Override
	public void readFrom(JceInputStream _is) {
		// Tags must match those in writeTo. Passing the current value as the fallback keeps it
		// when a tag is absent, and false marks each tag optional.
		this.setRoomId(_is.read(this.roomId, 0, false));
		this.setGoodsId(_is.read(this.goodsId, 1, false));
		this.setUpdateType(_is.read(this.updateType, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.roomId, 0);
		_os.write(this.goodsId, 1);
		_os.write(this.updateType, 2);
	}
	
	@Override
	public void writeToParcel(Parcel _os,int flags)
	{
		// The Parcel holds the JCE bytes as a single byte array; flags is ignored.
		JceOutputStream jceos=new JceOutputStream();
		this.writeTo(jceos);
		byte[] b=jceos.toByteArray();
		_os.writeByteArray(b);
	}
	public static final Parcelable.Creator<ShelfGoodsUpdateNotice> CREATOR = new Parcelable.Creator<ShelfGoodsUpdateNotice>() 
	{
		@Override
		public ShelfGoodsUpdateNotice createFromParcel(Parcel parcel) 
		{
			// Decodes the byte array written by writeToParcel into an instance built by the no-arg
			// constructor.
			byte[] b=parcel.createByteArray();
			JceInputStream jceis=new JceInputStream();
			jceis.warp(b);
			ShelfGoodsUpdateNotice objFromParcel=new ShelfGoodsUpdateNotice();
			objFromParcel.readFrom(jceis);
			return objFromParcel;
		}

		@Override
		public ShelfGoodsUpdateNotice[] newArray(int size) 
		{
			return new ShelfGoodsUpdateNotice[size];
		}
	};
	public ShelfGoodsUpdateNotice(long roomId, long goodsId, int updateType) {
		setRoomId(roomId);
		setGoodsId(goodsId);
		setUpdateType(updateType);
	}

	public ShelfGoodsUpdateNotice() {

		// Field initializers have already run, so these calls leave roomId, goodsId and updateType
		// at 0.
		setRoomId(roomId);
		setGoodsId(goodsId);
		setUpdateType(updateType);
	}
	

	public long getRoomId() {
		return roomId;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	public int getUpdateType() {
		return updateType;
	}

	public void setUpdateType(int updateType) {
		this.updateType = updateType;
	}

	public long roomId = 0;
	public long goodsId = 0;
	public int updateType = 0;

	/**
	 * A dotted struct name, separate from the Java path that fullClassName returns.
	 */
	public String className() {
		return "Nimo.ShelfGoodsUpdateNotice";
	}
	public String fullClassName() {
		return "com.calnorel.wup.yellowcartservant.ShelfGoodsUpdateNotice";
	}
	@Override
	public int describeContents() {
		return 0;
	}

}
