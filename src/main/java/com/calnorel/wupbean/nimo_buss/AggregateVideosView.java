/*
 * Wraps a list of AggregateVideoList tabs as a single Jce struct under tag 0, so a whole set of
 * video tabs can be encoded, decoded, compared or passed in an Android parcel as one byte array.
 * Decoding uses a class-wide template list holding one default AggregateVideoList, built on the
 * first readFrom. Each element in turn carries its own LiveVideoView list.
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

public class AggregateVideosView extends JceStruct implements Cloneable, Parcelable{

	/**
	 * The list starts null and the default constructor keeps it null, in which case writeTo writes
	 * no fields at all.
	 */
	public ArrayList<AggregateVideoList> aggregateVideoLists = null;


	public String className() {
		return "NimoBuss.AggregateVideosView";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.AggregateVideosView";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		// Only the Jce bytes go into the parcel, and the nested lists travel inside that encoding.
		out.writeByteArray(os.toByteArray());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AggregateVideosView> CREATOR = new Creator<AggregateVideosView>() {  
        public AggregateVideosView createFromParcel(Parcel in) {
            // Must read back exactly the one byte array that writeToParcel wrote.
            byte[] buff = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buff);
            AggregateVideosView data = new AggregateVideosView();
            data.readFrom(jis);
            return data;
        }

        public AggregateVideosView[] newArray(int size) {
            return new AggregateVideosView[size];  
        }  
    };
	
	public AggregateVideosView() {
		super();
		
		setAggregateVideoLists(this.aggregateVideoLists);
	}
	
	public AggregateVideosView(ArrayList<AggregateVideoList> aggregateVideoLists) {
		super();
		
		setAggregateVideoLists(aggregateVideoLists);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AggregateVideosView other = (AggregateVideosView) obj;
		
		return (
				JceUtil.equals(aggregateVideoLists, other.aggregateVideoLists)
		);
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(aggregateVideoLists)
		});
	}
	
	@Override
	public Object clone() {
		Object o = null;
		try {
			// This is a shallow copy: the clone shares the same list object, so edits to its
			// elements show in both.
			o = (AggregateVideosView) super.clone();
		} catch (CloneNotSupportedException e) {
				//ingore
		}
		return o;
	}

	@Override
	public void display(StringBuilder _out, int _level) {
		JceDisplayer _ds = new JceDisplayer(_out, _level);
		_ds.display(aggregateVideoLists, "aggregateVideoLists");
	}
	
	/**
	 * Shared by all instances, it is filled with one default element on first use and then reused
	 * as the template for tag 0.
	 */
	static ArrayList<AggregateVideoList> cache_aggregateVideoLists;
	
	@Override
	public void readFrom(JceInputStream _is) {
		if (null == this.cache_aggregateVideoLists) {
			this.cache_aggregateVideoLists = new ArrayList<AggregateVideoList>();
			AggregateVideoList _ref = new AggregateVideoList();
			this.cache_aggregateVideoLists.add(_ref);
		}
		// The decoded list is cast unchecked and set through the setter.
		setAggregateVideoLists((ArrayList<AggregateVideoList>) _is.read(cache_aggregateVideoLists, 0, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.aggregateVideoLists) {
			_os.write(this.aggregateVideoLists, 0);
		}
	}

	public ArrayList<AggregateVideoList> getAggregateVideoLists() {
		return aggregateVideoLists;
	}

	public void setAggregateVideoLists(ArrayList<AggregateVideoList> aggregateVideoLists) {
		this.aggregateVideoLists = aggregateVideoLists;
	}
}
