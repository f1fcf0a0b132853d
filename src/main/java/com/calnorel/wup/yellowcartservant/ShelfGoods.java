/*
 * Holds one shelf entry, an attribute struct plus six int fields, and converts it to and from the
 * JCE tagged binary format using tags 0 to 6 in field order. writeTo and readFrom must keep the
 * same tag for each field. Android Parcel transport reuses that encoding: the JCE bytes travel as
 * one byte array and are decoded into a fresh instance. equals, hashCode and display walk the same
 * seven fields in the same order.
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

public class ShelfGoods extends JceStruct implements Cloneable, Parcelable
{

	public ShelfGoods()
	{
		// Field initializers run before this body, so each call here sets a field to its own
		// default: null for goodsAttr and 0 for the ints.
		setGoodsAttr(goodsAttr);
		setShelfStatus(shelfStatus);
		setCreateTime(createTime);
		setStartTime(startTime);
		setEndTime(endTime);
		setSort(sort);
		setHot(hot);
	}

	@Override
	public Object clone() {
		// If super.clone throws CloneNotSupportedException, the exception is dropped and null is
		// returned.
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
		_ds.display(goodsAttr, "goodsAttr");
		_ds.display(shelfStatus, "shelfStatus");
		_ds.display(createTime, "createTime");
		_ds.display(startTime, "startTime");
		_ds.display(endTime, "endTime");
		_ds.display(sort, "sort");
		_ds.display(hot, "hot");
	}
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (null == other)
			return false;
		// This is an exact class match, so an instance of a subclass never equals a ShelfGoods.
		if (getClass() != other.getClass())
			return false;
		ShelfGoods t = (ShelfGoods) other;
		return (JceUtil.equals(this.goodsAttr, t.goodsAttr))
				&& (JceUtil.equals(this.shelfStatus, t.shelfStatus))
				&& (JceUtil.equals(this.createTime, t.createTime))
				&& (JceUtil.equals(this.startTime, t.startTime))
				&& (JceUtil.equals(this.endTime, t.endTime))
				&& (JceUtil.equals(this.sort, t.sort))
				&& (JceUtil.equals(this.hot, t.hot));
	}
	@Override
	public int hashCode() {
		// Each field's hash fills a fixed slot in tag order. Arrays.hashCode folds the slots as
		// 31*acc + h, starting from 1, so objects that are equal under equals get equal hashes.
		int[] _h = new int[7];
		_h[0] = JceUtil.hashCode(this.goodsAttr);
		_h[1] = JceUtil.hashCode(this.shelfStatus);
		_h[2] = JceUtil.hashCode(this.createTime);
		_h[3] = JceUtil.hashCode(this.startTime);
		_h[4] = JceUtil.hashCode(this.endTime);
		_h[5] = JceUtil.hashCode(this.sort);
		_h[6] = JceUtil.hashCode(this.hot);
		return Arrays.hashCode(_h);
	}
		

	@Override
	public void readFrom(JceInputStream _is) {
		// cacheGoodsAttr is static and is built once, on the first read by any instance. It is
		// passed to the stream as the template for decoding tag 0, and setGoodsAttr stores the
		// value the stream returns.
		if (null == cacheGoodsAttr) {
			cacheGoodsAttr = new GoodsAttr();
		}
		this.setGoodsAttr((GoodsAttr) _is.read(cacheGoodsAttr, 0, false));
		// Each int read passes the field's current value as the fallback and false to mark the tag
		// optional, so a missing tag leaves the field unchanged.
		this.setShelfStatus(_is.read(this.shelfStatus, 1, false));
		this.setCreateTime(_is.read(this.createTime, 2, false));
		this.setStartTime(_is.read(this.startTime, 3, false));
		this.setEndTime(_is.read(this.endTime, 4, false));
		this.setSort(_is.read(this.sort, 5, false));
		this.setHot(_is.read(this.hot, 6, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null goodsAttr is left out, so tag 0 is absent from the output; tags 1 to 6 are
		// written every time.
		if (null != this.goodsAttr) {
			_os.write(this.goodsAttr, 0);
		}
		_os.write(this.shelfStatus, 1);
		_os.write(this.createTime, 2);
		_os.write(this.startTime, 3);
		_os.write(this.endTime, 4);
		_os.write(this.sort, 5);
		_os.write(this.hot, 6);
	}
	
	@Override
	public void writeToParcel(Parcel _os,int flags)
	{
		// The Parcel carries one byte array holding the JCE encoding; flags is not used.
		JceOutputStream jceos=new JceOutputStream();
		this.writeTo(jceos);
		byte[] b=jceos.toByteArray();
		_os.writeByteArray(b);
	}
	public static final Parcelable.Creator<ShelfGoods> CREATOR = new Parcelable.Creator<ShelfGoods>() 
	{
		@Override
		public ShelfGoods createFromParcel(Parcel parcel) 
		{
			// This reverses writeToParcel: the bytes are wrapped as JCE input and decoded by
			// readFrom into an instance made with the no-arg constructor.
			byte[] b=parcel.createByteArray();
			JceInputStream jceis=new JceInputStream();
			jceis.warp(b);
			ShelfGoods objFromParcel=new ShelfGoods();
			objFromParcel.readFrom(jceis);
			return objFromParcel;
		}

		@Override
		public ShelfGoods[] newArray(int size) 
		{
			return new ShelfGoods[size];
		}
	};
	public ShelfGoods(GoodsAttr goodsAttr, int shelfStatus, int createTime, int startTime, int endTime, int sort, int hot) {
		setGoodsAttr(goodsAttr);
		setShelfStatus(shelfStatus);
		setCreateTime(createTime);
		setStartTime(startTime);
		setEndTime(endTime);
		setSort(sort);
		setHot(hot);
	}

	

	public GoodsAttr getGoodsAttr() {
		return goodsAttr;
	}

	public void setGoodsAttr(GoodsAttr goodsAttr) {
		this.goodsAttr = goodsAttr;
	}

	public int getShelfStatus() {
		return shelfStatus;
	}

	public void setShelfStatus(int shelfStatus) {
		this.shelfStatus = shelfStatus;
	}

	public int getCreateTime() {
		return createTime;
	}

	public void setCreateTime(int createTime) {
		this.createTime = createTime;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public int getEndTime() {
		return endTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getHot() {
		return hot;
	}

	public void setHot(int hot) {
		this.hot = hot;
	}

	public GoodsAttr goodsAttr = null;
	public int shelfStatus = 0;
	public int createTime = 0;
	public int startTime = 0;
	public int endTime = 0;
	public int sort = 0;
	public int hot = 0;
	static GoodsAttr cacheGoodsAttr;

	/**
	 * Returns a dotted struct name that differs from fullClassName, which returns the Java package
	 * path.
	 */
	public String className() {
		return "Nimo.ShelfGoods";
	}
	public String fullClassName() {
		return "com.calnorel.wup.yellowcartservant.ShelfGoods";
	}
	@Override
	public int describeContents() {
		return 0;
	}

}
