/*
 * Holds a recommendation response made of three tagged fields: a CardList at tag 0, a byte array
 * at tag 1 and an int at tag 2. It moves that response through the JCE binary format and Android
 * parcels. writeTo and readFrom are the two halves of the wire format and must keep the same tag
 * numbers. writeToParcel and CREATOR reuse them by carrying the JCE bytes as one parcel byte
 * array.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

@SuppressWarnings({ "unused", "serial" })
public class GetShowRoomRecommendRsp extends JceStruct implements Cloneable, Parcelable {

	public CardList dataList = null;

	public byte[] pageContext = null;

	public int hasMore = 0;

	public GetShowRoomRecommendRsp() {
		setDataList(dataList);
		setPageContext(pageContext);
		setHasMore(hasMore);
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

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(dataList, "dataList");
		_ds.display(pageContext, "pageContext");
		_ds.display(hasMore, "hasMore");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		GetShowRoomRecommendRsp t = (GetShowRoomRecommendRsp) o;
		// Compares the same three fields that hashCode mixes, so equal objects hash alike; a new
		// field belongs in both.
		return (JceUtil.equals(dataList, t.dataList) && JceUtil.equals(pageContext, t.pageContext) && JceUtil.equals(hasMore, t.hasMore));
	}

	public CardList getDataList() {
		return dataList;
	}

	public int getHasMore() {
		return hasMore;
	}

	public byte[] getPageContext() {
		return pageContext;
	}

	@Override
	public int hashCode() {
		// Puts the three per-field hashes into an int array in tag order and lets Arrays.hashCode
		// combine them.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(dataList), JceUtil.hashCode(pageContext), JceUtil.hashCode(hasMore)});
	}

	@Override
	public void readFrom(JceInputStream _is) {
		if (null == cacheDataList) {
			cacheDataList = new CardList();
		}
		// cacheDataList only tells the stream what type to build for tag 0. It is static, shared
		// by every instance and created on the first decode. The tag is read as optional.
		setDataList((CardList) _is.read(cacheDataList, 0, false));
		if (null == cachePageContext) {
			// A one-byte array is the template for the tag-1 byte array. It is built once and kept
			// in the static field.
			cachePageContext = new byte[1];
			cachePageContext[0] = (byte) 0;
		}
		setPageContext((byte[]) _is.read(cachePageContext, 1, false));
		// The current hasMore is handed to the stream as the value to use when tag 2 is absent.
		setHasMore((int) _is.read(hasMore, 2, false));
	}

	public void setDataList(CardList dataList) {
		this.dataList = dataList;
	}

	public void setHasMore(int hasMore) {
		this.hasMore = hasMore;
	}

	public void setPageContext(byte[] pageContext) {
		this.pageContext = pageContext;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null objects are skipped, so their tags are missing from the output, and readFrom
		// accepts that because every tag is optional. hasMore is always written, so a response
		// with both objects null encodes only tag 2.
		if (null != dataList) {
			_os.write(dataList, 0);
		}
		if (null != pageContext) {
			_os.write(pageContext, 1);
		}
		_os.write(hasMore, 2);
	}

	public GetShowRoomRecommendRsp(CardList dataList, byte[] pageContext, int hasMore) {
		setDataList(dataList);
		setPageContext(pageContext);
		setHasMore(hasMore);
	}

	public String className() {
		return "NimoBuss.GetShowRoomRecommendRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GetShowRoomRecommendRsp";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	static CardList cacheDataList;

	static byte[] cachePageContext;

	public static final Parcelable.Creator<GetShowRoomRecommendRsp> CREATOR = new Parcelable.Creator<GetShowRoomRecommendRsp>() {
		@Override
		public GetShowRoomRecommendRsp createFromParcel(Parcel in) {
			byte[] bytes = in.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(bytes);
			// A default instance is filled in place by readFrom from the bytes that writeToParcel
			// produced.
			GetShowRoomRecommendRsp data = new GetShowRoomRecommendRsp();
			data.readFrom(is);
			return data;
		}

		@Override
		public GetShowRoomRecommendRsp[] newArray(int size) {
			return new GetShowRoomRecommendRsp[size];
		}
	};
}
