/*
 * Holds the list of visited rooms as a JCE struct whose only field, a list of VisitHistoryInfo
 * entries, travels under tag 0. writeTo and readFrom define the wire format. writeToParcel and
 * CREATOR reuse that format by storing the JCE bytes as one Parcel byte array, so a parcel round
 * trip is a JCE encode followed by a decode into a fresh default instance. The static
 * cache_visitHistoryInfoList is shared by all instances and built on the first read.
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

/** 
* 我访问过的房间而产生的列表
*/ 
public class VisitHistoryListView extends JceStruct implements Cloneable,Parcelable
{

    /** 
    *访问历史信息列表
    */ 
    public ArrayList<VisitHistoryInfo> visitHistoryInfoList = null;

    /**
     * Leaves the list null; the setter call only reassigns the field's own initial value.
     */
    public VisitHistoryListView()
    {
        setVisitHistoryInfoList(visitHistoryInfoList);
    }
    public VisitHistoryListView(ArrayList<VisitHistoryInfo> visitHistoryInfoList)
    {
        setVisitHistoryInfoList(visitHistoryInfoList);
    }
    /**
     * Encodes through writeTo and writes the result as a single byte array; createFromParcel reads
     * it back with createByteArray, so the two calls must stay paired.
     */
    public void writeToParcel(Parcel _os,int flags)
    {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte []_byte = _jos.toByteArray();
        _os.writeByteArray(_byte);
    }
    public static final Creator<VisitHistoryListView> CREATOR = new Creator<VisitHistoryListView>()
    {
        public VisitHistoryListView createFromParcel(Parcel _os)
        {
            JceInputStream _jis = new JceInputStream();
            // The bytes are wrapped into the JCE reader before readFrom fills a new default
            // instance.
            byte []_byte = _os.createByteArray();
            _jis.warp(_byte);
            VisitHistoryListView _jce = new VisitHistoryListView();
            _jce.readFrom(_jis);
            return _jce;
        }
        public VisitHistoryListView[] newArray(int size)
        {
            return new VisitHistoryListView[size];
        }
    };
    public int describeContents()
    {
        return 0;
    }
    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
     */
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

    public void setVisitHistoryInfoList(ArrayList<VisitHistoryInfo> visitHistoryInfoList)
    {
        this.visitHistoryInfoList = visitHistoryInfoList;
    }

    public ArrayList<VisitHistoryInfo> getVisitHistoryInfoList()
    {
        return this.visitHistoryInfoList;
    }
    public String className()
    {
        return "NimoBuss.VisitHistoryListView";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VisitHistoryListView";
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null list is skipped entirely, so tag 0 is then absent from the output.
        if (null != visitHistoryInfoList) 
        {
            _os.write(visitHistoryInfoList, 0);
        }
    }
    /**
     * Shared template list used only as the type hint for decoding tag 0.
     */
    static ArrayList<VisitHistoryInfo> cache_visitHistoryInfoList;

    public void readFrom(JceInputStream _is)
    {
        // The single default element tells the reader what element type to decode; the list is
        // built once and reused by every later readFrom on any instance.
        if (null == cache_visitHistoryInfoList)
        {
        	cache_visitHistoryInfoList = new ArrayList<VisitHistoryInfo>();
        	VisitHistoryInfo info  = new VisitHistoryInfo();
        	cache_visitHistoryInfoList.add(info);
        }
        // The tag is read as optional (false), so a stream without tag 0 is not treated as an
        // error.
        setVisitHistoryInfoList((ArrayList<VisitHistoryInfo>)_is.read(cache_visitHistoryInfoList, 0, false));
    }

    public void display(StringBuilder _os, int _level) 
    {
        JceDisplayer _disp = new JceDisplayer(_os, _level);
        _disp.display(visitHistoryInfoList, "visitHistoryInfoList");
    }
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        VisitHistoryListView t = (VisitHistoryListView) o;
        return (JceUtil.equals(visitHistoryInfoList, t.visitHistoryInfoList));
    }
    /**
     * With one element, Arrays.hashCode gives 31 plus the list's JceUtil hash.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { 
JceUtil.hashCode(visitHistoryInfoList)});
    }

}
