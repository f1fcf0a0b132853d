/*
 * Groups one tab's list of LiveVideoView items with an int dotType, a string orderColumn, and the
 * tab's id and name. These are serialized in JCE tags 0 to 4 and passed through Android Parcels as
 * a byte array. readFrom decodes in tag order and uses a static prototype list to build the
 * LiveVideoView elements for tag 1. writeTo emits the same tags and skips null references.
 * writeToParcel and CREATOR both go through this JCE encoding, so any tag change affects both
 * paths.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AggregateVideoList extends JceStruct implements Cloneable, Parcelable
{
	public int dotType = 0;
	public ArrayList<LiveVideoView> liveVideoViewList = null;
	public String orderColumn = "";
	public int tabId = 0;//频道ID
	public String tabName = "";//频道名称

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

    /**
     * Passes each field's declared default to its setter, so the list starts null and the strings
     * start empty.
     */
    public AggregateVideoList() {
        setDotType(dotType);
        setLiveVideoViewList(liveVideoViewList);
        setOrderColumn(orderColumn);
        setTabId(tabId);
        setTabName(tabName);
    }

    public AggregateVideoList(int dotType, ArrayList<LiveVideoView> liveVideoViewList, String orderColumn, int tabId, String tabName) {
        setDotType(dotType);
        setLiveVideoViewList(liveVideoViewList);
        setOrderColumn(orderColumn);
        setTabId(tabId);
        setTabName(tabName);
    }

	@Override
	public void readFrom(JceInputStream _is) {
		// dotType and tabId pass their current values as the fallback for an absent tag. The list
		// and the two strings are replaced by whatever the stream returns.
		this.setDotType(_is.read(dotType, 0, false));
        // The prototype holds one LiveVideoView so the stream knows which struct to decode for
        // each element of tag 1. It is created on the first read and reused by every instance.
        if(cache_liveVideoViewList==null){
            cache_liveVideoViewList = new ArrayList<LiveVideoView>();
            LiveVideoView tmp = new LiveVideoView();
            cache_liveVideoViewList.add(tmp);
        }
        setLiveVideoViewList((ArrayList<LiveVideoView>)_is.read(cache_liveVideoViewList, 1, false));
		this.setOrderColumn(_is.readString(2, false));
		this.setTabId(_is.read(tabId, 3, false));
		this.setTabName(_is.readString(4, false));

	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Only null references are skipped. For example, dotType 2, an empty list, orderColumn
		// null, tabId 5 and a non-null tabName write tags 0, 1, 3 and 4, because the empty list is
		// still written.
		_os.write(this.dotType, 0);
		if (null != liveVideoViewList) {
			_os.write(this.liveVideoViewList, 1);
		}
		if (null != orderColumn) {
			_os.write(this.orderColumn, 2);
		}
		_os.write(this.tabId, 3);
		if (null != tabName) {
			_os.write(this.tabName, 4);
		}

	}

	static ArrayList<LiveVideoView> cache_liveVideoViewList;
	
	@Override
	public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(dotType, "dotType");
		_ds.display(liveVideoViewList, "liveVideoViewList");
		_ds.display(orderColumn, "orderColumn");
		_ds.display(tabId, "tabId");
		_ds.display(tabName, "tabName");
    }

	@Override
	public boolean equals(Object _o) {
		if (this == _o) return true;
		if (_o == null || getClass() != _o.getClass()) return false;
        AggregateVideoList other = (AggregateVideoList) _o;
		// Compares the five fields in tag order through JceUtil and stops at the first mismatch,
		// so the list comparison runs only if dotType matches.
		return JceUtil.equals(this.dotType, other.dotType) &&
			JceUtil.equals(this.liveVideoViewList, other.liveVideoViewList) &&
			JceUtil.equals(this.orderColumn, other.orderColumn) &&
			JceUtil.equals(this.tabId, other.tabId) &&
			JceUtil.equals(this.tabName, other.tabName);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(dotType), JceUtil.hashCode(liveVideoViewList), JceUtil.hashCode(orderColumn), JceUtil.hashCode(tabId), JceUtil.hashCode(tabName)});
	}

	/**
	 * Object.clone makes a shallow copy, so the clone and the original share one
	 * liveVideoViewList. A CloneNotSupportedException yields null.
	 */
	@Override 
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }
	
    public static final Parcelable.Creator<AggregateVideoList> CREATOR = new Parcelable.Creator<AggregateVideoList>() {
        @Override
        public AggregateVideoList createFromParcel(Parcel in) {
            // Takes the byte array written by writeToParcel and decodes it into a new instance
            // with readFrom.
            byte[] mData = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(mData);
            AggregateVideoList jceStruct = new AggregateVideoList();
            jceStruct.readFrom(is);
            return jceStruct;
        }
        @Override
        public AggregateVideoList[] newArray(int size) {
            return new AggregateVideoList[size];
        }
    };
    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "NimoBuss.AggregateVideoList";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AggregateVideoList";
    }
}
