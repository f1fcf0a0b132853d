/*
 * Holds one tab of grouped videos (two ints, two strings and a list of LiveVideoView entries) and
 * encodes it in the Jce tagged format, both for streams and, through a byte array, for Android
 * parcels. writeTo emits tags 0 to 4 in ascending order, and readFrom consumes them in the same
 * order through the setters. Decoding the list relies on a class-wide cache list that is created
 * on the first readFrom, shared by every later one, and handed to the stream as the element
 * template. equals, hashCode and display cover the same five fields.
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

public class AggregateVideoList extends JceStruct implements Cloneable, Parcelable{
	
	public int dotType = 0;
	
	public ArrayList<LiveVideoView> liveVideoViewList = null;
	
	public String orderColumn = "";
	
	public int tabId = 0;
	
	public String tabName = "";


    public String className() {
        return "NimoBuss.AggregateVideoList";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AggregateVideoList";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel carries only the Jce byte encoding, so the list's LiveVideoView entries
        // travel inside that byte array too.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

	public static final Creator<AggregateVideoList> CREATOR = new Creator<AggregateVideoList>() {  
        public AggregateVideoList createFromParcel(Parcel in) {
            // Decodes the single byte array written by writeToParcel into a new default instance.
            byte[] buff = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buff);
            AggregateVideoList data = new AggregateVideoList();
            data.readFrom(jis);
            return data;
        }

        public AggregateVideoList[] newArray(int size) {
            return new AggregateVideoList[size];  
        }  
    };
	
	public AggregateVideoList() {
		super();
		
		setDotType(this.dotType);
		// liveVideoViewList starts null, not empty, so callers must null-check it before
		// iterating.
		setLiveVideoViewList(this.liveVideoViewList);
		setOrderColumn(this.orderColumn);
		setTabId(this.tabId);
		setTabName(this.tabName);
	}
	
	public AggregateVideoList(int dotType, ArrayList<LiveVideoView> liveVideoViewList, String orderColumn, int tabId, String tabName) {
		super();
		
		setDotType(dotType);
		setLiveVideoViewList(liveVideoViewList);
		setOrderColumn(orderColumn);
		setTabId(tabId);
		setTabName(tabName);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AggregateVideoList other = (AggregateVideoList) obj;
		
		return (
				JceUtil.equals(dotType, other.dotType) && 
				JceUtil.equals(liveVideoViewList, other.liveVideoViewList) && 
				JceUtil.equals(orderColumn, other.orderColumn) && 
				JceUtil.equals(tabId, other.tabId) && 
				JceUtil.equals(tabName, other.tabName)
		);
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(dotType), 
				JceUtil.hashCode(liveVideoViewList), 
				JceUtil.hashCode(orderColumn), 
				JceUtil.hashCode(tabId), 
				JceUtil.hashCode(tabName)
		});
	}
	
	@Override
	public Object clone() {
		Object o = null;
		try {
			// This is a shallow copy: the clone shares the same liveVideoViewList object with the
			// original, and null is returned if super.clone throws CloneNotSupportedException.
			o = (AggregateVideoList) super.clone();
		} catch (CloneNotSupportedException e) {
				//ingore
		}
		return o;
	}

	@Override
	public void display(StringBuilder _out, int _level) {
		JceDisplayer _ds = new JceDisplayer(_out, _level);
		_ds.display(dotType, "dotType");
		_ds.display(liveVideoViewList, "liveVideoViewList");
		_ds.display(orderColumn, "orderColumn");
		_ds.display(tabId, "tabId");
		_ds.display(tabName, "tabName");
	}
	
	/**
	 * The cache is static, so one list serves every instance; it holds a single default
	 * LiveVideoView and is the template argument passed to the stream for tag 1.
	 */
	static ArrayList<LiveVideoView> cache_liveVideoViewList;
	
	@Override
	public void readFrom(JceInputStream _is) {
		setDotType(_is.read(this.dotType, 0, false));
		// The cache is built lazily on the first decode, and later calls reuse it unchanged.
		if (null == this.cache_liveVideoViewList) {
			this.cache_liveVideoViewList = new ArrayList<LiveVideoView>();
			LiveVideoView _ref = new LiveVideoView();
			this.cache_liveVideoViewList.add(_ref);
		}
		// The result is cast unchecked to the list type and stored through the setter.
		setLiveVideoViewList((ArrayList<LiveVideoView>) _is.read(cache_liveVideoViewList, 1, false));
		setOrderColumn(_is.readString(2, false));
		setTabId(_is.read(this.tabId, 3, false));
		setTabName(_is.readString(4, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.dotType, 0);
		// A null list is omitted entirely, so tag 1 is absent, but an empty list is still written.
		if (null != this.liveVideoViewList) {
			_os.write(this.liveVideoViewList, 1);
		}
		if (null != this.orderColumn) {
			_os.write(this.orderColumn, 2);
		}
		// tabId, like dotType, is a primitive and is always written, even when it is 0.
		_os.write(this.tabId, 3);
		if (null != this.tabName) {
			_os.write(this.tabName, 4);
		}
	}

	public int getDotType() {
		return dotType;
	}

	public void setDotType(int dotType) {
		this.dotType = dotType;
	}

	public ArrayList<LiveVideoView> getLiveVideoViewList() {
		return liveVideoViewList;
	}

	public void setLiveVideoViewList(ArrayList<LiveVideoView> liveVideoViewList) {
		this.liveVideoViewList = liveVideoViewList;
	}

	public String getOrderColumn() {
		return orderColumn;
	}

	public void setOrderColumn(String orderColumn) {
		this.orderColumn = orderColumn;
	}

	public int getTabId() {
		return tabId;
	}

	public void setTabId(int tabId) {
		this.tabId = tabId;
	}

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
}
