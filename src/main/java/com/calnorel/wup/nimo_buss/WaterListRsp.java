/*
 * Holds one page of the record list result: the cursor for the next page, the WaterItem entries
 * and a total count. writeTo encodes them with the JCE library under tags 0, 1 and 2, and readFrom
 * decodes the same tags, reading the list's elements as WaterItem structs. Parcel transport wraps
 * that same byte encoding.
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

public class WaterListRsp extends JceStruct implements Cloneable, Parcelable {


    // 返回下一页cursor
    public long              pageCursor;

    // 流水列表
    public ArrayList<WaterItem> waterItemList;

    // 总数
    public long              tatalCount;

	/**
	 * Static sample list shared by all instances. On first use it is filled with one default
	 * WaterItem, so the list read has an element to take the element type from.
	 */
	static ArrayList<WaterItem> cache_waterItemList;

	/**
	 * The list starts null rather than empty, so a default response written out carries no tag 1.
	 */
	public WaterListRsp(){
		setPageCursor(0);
		setWaterItemList(null);
		setTatalCount(0);
	}

	public WaterListRsp(long pageCursor, ArrayList<WaterItem> waterItemList, long tatalCount)
    {
        setPageCursor(pageCursor);
        setWaterItemList(waterItemList);
        setTatalCount(tatalCount);
    }

    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Equality needs the same class and a matching cursor, list and total; the list comparison
     * goes through JceUtil.
     */
    public boolean equals(Object myObj)
    {
        if (this == myObj) {
            return true;
		}
        else if (myObj == null || getClass() != myObj.getClass()) {
            return false;
		}
        WaterListRsp myClass = (WaterListRsp) myObj;

        return 
            
            JceUtil.equals(pageCursor, myClass.pageCursor) &&
            JceUtil.equals(waterItemList, myClass.waterItemList) &&
            JceUtil.equals(tatalCount, myClass.tatalCount);
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(pageCursor),
            JceUtil.hashCode(waterItemList),
            JceUtil.hashCode(tatalCount)
        });
    }

    public long getPageCursor() {
        return pageCursor;
    }

    public long getTatalCount() {
        return tatalCount;
    }

    public ArrayList<WaterItem> getWaterItemList() {
        return waterItemList;
    }

    public void readFrom(JceInputStream _is)
    {
        
        this.setPageCursor(_is.read(pageCursor, 0, false));
        
        if (null == cache_waterItemList) {
            cache_waterItemList = new ArrayList<WaterItem>();
            WaterItem var_tmp = new WaterItem();
            cache_waterItemList.add(var_tmp);
        }
        // The result is cast unchecked to ArrayList<WaterItem>. The sample list above is what
        // steers the stream to decode the elements as WaterItem.
        this.setWaterItemList((ArrayList<WaterItem>) _is.read(cache_waterItemList, 1, false));
        
        
        this.setTatalCount(_is.read(tatalCount, 2, false));
    }

    public void setPageCursor(long pageCursor) {
        this.pageCursor = pageCursor;
    }

    public void setTatalCount(long tatalCount) {
        this.tatalCount = tatalCount;
    }

    public void setWaterItemList(ArrayList<WaterItem> waterItemList) {
        this.waterItemList = waterItemList;
    }

    /**
     * pageCursor and tatalCount are always written, but the list only when non-null, so a null
     * list and an empty list encode differently.
     */
    public void writeTo(JceOutputStream _os)
    {
        
        _os.write(pageCursor, 0);
        if (null != this.waterItemList)
        {
            _os.write(waterItemList, 1);
        }
        
        
        _os.write(tatalCount, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(pageCursor, "pageCursor");
        _ds.display(waterItemList, "waterItemList");
        _ds.display(tatalCount, "tatalCount");
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * flags is ignored; the response, list included, travels as one byte array.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    
    public final static Parcelable.Creator<WaterListRsp> CREATOR = new Parcelable.Creator<WaterListRsp>() {
        // Decodes into a fresh default instance, so numeric fields whose tags are missing keep the
        // constructor's zeros.
        public WaterListRsp createFromParcel(Parcel source) {
            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            WaterListRsp result = new WaterListRsp();
            result.readFrom(_is);
            return result;
        }
        public WaterListRsp[] newArray(int size) {
            return new WaterListRsp[size];
        }
    };

    public String className() {
        return "NimoBuss.WaterListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WaterListRsp";
    }
}
