/*
 * Carries the parameters of a paged query for the record list: common base parameters, a cursor,
 * page size and page number, a months-back window, and a start and end time. writeTo encodes them
 * with the JCE library under tags 0 to 6 in declaration order, and readFrom decodes the same tags,
 * so the two methods must stay aligned. Parcel transport reuses that encoding, writing the bytes
 * as one array and decoding them into a default instance through CREATOR. The class only stores
 * values; no method checks one against another, such as startTime against endTime.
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

public class WaterListReq extends JceStruct implements Cloneable, Parcelable {


    // 接口通用参数
    public BaseParam         baseParam;

    // 游标下发的cursor
    public long              pageCursor;

    // 每页数量
    public int              pageSize;

    // 近几个月
    public int              lastMonths;

    // 查询的开始时间戳
    public long              startTime;

    // 查询的结束时间戳
    public long              endTime;

    // 页码
    public int              page;

	/**
	 * Shared prototype for decoding tag 0. It is built on the first readFrom call that finds it
	 * null and is then reused by every instance.
	 */
	static BaseParam cache_baseParam;

	/**
	 * Leaves baseParam null and every number at zero. A request sent in this state has no tag 0 at
	 * all, because writeTo skips a null baseParam.
	 */
	public WaterListReq(){
		setBaseParam(null);
		setPageCursor(0);
		setPageSize(0);
		setLastMonths(0);
		setStartTime(0);
		setEndTime(0);
		setPage(0);
	}

	public WaterListReq(BaseParam baseParam, long pageCursor, int pageSize, int lastMonths, long startTime, long endTime, int page)
    {
        setBaseParam(baseParam);
        setPageCursor(pageCursor);
        setPageSize(pageSize);
        setLastMonths(lastMonths);
        setStartTime(startTime);
        setEndTime(endTime);
        setPage(page);
    }

    /**
     * A failed super.clone is swallowed and the method returns null.
     */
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
     * Requires the exact same class and matching values for all seven fields, with baseParam
     * compared through JceUtil.
     */
    public boolean equals(Object myObj)
    {
        if (this == myObj) {
            return true;
		}
        else if (myObj == null || getClass() != myObj.getClass()) {
            return false;
		}
        WaterListReq myClass = (WaterListReq) myObj;

        return 
            
            JceUtil.equals(baseParam, myClass.baseParam) &&
            JceUtil.equals(pageCursor, myClass.pageCursor) &&
            JceUtil.equals(pageSize, myClass.pageSize) &&
            JceUtil.equals(lastMonths, myClass.lastMonths) &&
            JceUtil.equals(startTime, myClass.startTime) &&
            JceUtil.equals(endTime, myClass.endTime) &&
            JceUtil.equals(page, myClass.page);
    }

    /**
     * Built from the same seven fields as equals, which keeps the hash consistent with equality.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(baseParam),
            JceUtil.hashCode(pageCursor),
            JceUtil.hashCode(pageSize),
            JceUtil.hashCode(lastMonths),
            JceUtil.hashCode(startTime),
            JceUtil.hashCode(endTime),
            JceUtil.hashCode(page)
        });
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLastMonths() {
        return lastMonths;
    }

    public int getPage() {
        return page;
    }

    public long getPageCursor() {
        return pageCursor;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public void readFrom(JceInputStream _is)
    {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        // The result is cast back to BaseParam. Because required is false, a missing tag 0 does
        // not fail the read.
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        
        
        this.setPageCursor(_is.read(pageCursor, 1, false));
        
        
        this.setPageSize(_is.read(pageSize, 2, false));
        
        
        this.setLastMonths(_is.read(lastMonths, 3, false));
        
        
        this.setStartTime(_is.read(startTime, 4, false));
        
        
        this.setEndTime(_is.read(endTime, 5, false));
        
        
        this.setPage(_is.read(page, 6, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLastMonths(int lastMonths) {
        this.lastMonths = lastMonths;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageCursor(long pageCursor) {
        this.pageCursor = pageCursor;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Numeric fields are always written, even when zero, while baseParam is written only when set.
     * A reader therefore sees every tag from 1 to 6 from this writer.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.baseParam)
        {
            _os.write(baseParam, 0);
        }
        
        
        _os.write(pageCursor, 1);
        
        
        _os.write(pageSize, 2);
        
        
        _os.write(lastMonths, 3);
        
        
        _os.write(startTime, 4);
        
        
        _os.write(endTime, 5);
        
        
        _os.write(page, 6);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(pageCursor, "pageCursor");
        _ds.display(pageSize, "pageSize");
        _ds.display(lastMonths, "lastMonths");
        _ds.display(startTime, "startTime");
        _ds.display(endTime, "endTime");
        _ds.display(page, "page");
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is unused; the whole request travels as one JCE byte array.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    
    public final static Parcelable.Creator<WaterListReq> CREATOR = new Parcelable.Creator<WaterListReq>() {
        // Rebuilds a request from the byte array: it wraps the array in an input stream, creates a
        // default instance, then lets readFrom replace fields from the tags found.
        public WaterListReq createFromParcel(Parcel source) {
            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            WaterListReq result = new WaterListReq();
            result.readFrom(_is);
            return result;
        }
        public WaterListReq[] newArray(int size) {
            return new WaterListReq[size];
        }
    };

    /**
     * Gives the namespace-qualified struct name; fullClassName gives the Java class name.
     */
    public String className() {
        return "NimoBuss.WaterListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WaterListReq";
    }
}
