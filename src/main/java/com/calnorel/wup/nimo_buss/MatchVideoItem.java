/*
 * Holds one video entry made of a long id, a list of Integer values, a list of Long values, two
 * strings and an int, and encodes it to and from the JCE tagged binary format. Tags 0 to 5 follow
 * field order and are shared by writeTo and readFrom. The Parcel path wraps the full encoding in
 * one byte array and decodes it back through readFrom. equals, hashCode and display all cover the
 * same six fields.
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

public class MatchVideoItem extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype lists with one sample element each. Because Java erases generic types at runtime,
     * the element (Integer 0 or Long 0) is what carries the item type for the lists at tags 1 and
     * 2. Each is built once on the first readFrom and shared by all instances.
     */
    static  ArrayList<Integer> cache_eventLcidList;
    static  ArrayList<Long> cache_eventRoomTypeList;
    public long id = 0; //视频id
    public ArrayList<Integer> eventLcidList = null;
    public ArrayList<Long>    eventRoomTypeList = null; //房间类型列表
    /**
     * This is the string at tag 3, separate from eventMultiRoomType at tag 4.
     */
    public String             eventMulitLcid    = "";
    public String             eventMultiRoomType = "";
    public int                dotType           = 0;
    /**
     * Leaves id and dotType at 0, both lists null and both strings empty, since each setter
     * receives the field's initial value.
     */
    public MatchVideoItem() {
        this.setId(id);
        this.setEventLcidList(eventLcidList);
        this.setEventRoomTypeList(eventRoomTypeList);
        this.setEventMulitLcid(eventMulitLcid);
        this.setEventMultiRoomType(eventMultiRoomType);
        this.setDotType(dotType);
    }
    /**
     * The setters store the given references directly, so later changes to the passed lists show
     * through this object.
     */
    public MatchVideoItem( long id, ArrayList<Integer> eventLcidList, ArrayList<Long> eventRoomTypeList, String eventMulitLcid, String eventMultiRoomType, int dotType ) {
        this.setId(id);
        this.setEventLcidList(eventLcidList);
        this.setEventRoomTypeList(eventRoomTypeList);
        this.setEventMulitLcid(eventMulitLcid);
        this.setEventMultiRoomType(eventMultiRoomType);
        this.setDotType(dotType);
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch ( CloneNotSupportedException e) {}

        return o;
    }
    public String className() {
        return "NimoBuss.MatchVideoItem";
    }
    @Override
    public void display( StringBuilder _os,  int _level ) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display( id, "id");
        _ds.display( eventLcidList, "eventLcidList");
        _ds.display( eventRoomTypeList, "eventRoomTypeList");
        _ds.display( eventMulitLcid, "eventMulitLcid");
        _ds.display( eventMultiRoomType, "eventMultiRoomType");
        _ds.display( dotType, "dotType");
    }
    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        MatchVideoItem other = (MatchVideoItem) o;
        
         // Compares all six fields in tag order through JceUtil, and hashCode covers the same six
         // so equal items hash alike.
         return JceUtil.equals(id, other.id)
             && JceUtil.equals(eventLcidList, other.eventLcidList)
             && JceUtil.equals(eventRoomTypeList, other.eventRoomTypeList)
             && JceUtil.equals(eventMulitLcid, other.eventMulitLcid)
             && JceUtil.equals(eventMultiRoomType, other.eventMultiRoomType)
             && JceUtil.equals(dotType, other.dotType);
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.MatchVideoItem";
    }
    public int getDotType() {
        return dotType;
    }
    public ArrayList<Integer> getEventLcidList() {
        return eventLcidList;
    }
    public String getEventMulitLcid() {
        return eventMulitLcid;
    }
    public String getEventMultiRoomType() {
        return eventMultiRoomType;
    }
    public ArrayList<Long> getEventRoomTypeList() {
        return eventRoomTypeList;
    }
    public long getId() {
        return id;
    }
    @Override
    public int hashCode() {
         // Uses six slots, one per field in tag order, combined with Arrays.hashCode. Adding a
         // field means growing this array and adding the field to equals as well.
         int[] _paramInt = new int[6];
        
         _paramInt[0] = JceUtil.hashCode(id);
         _paramInt[1] = JceUtil.hashCode(eventLcidList);
         _paramInt[2] = JceUtil.hashCode(eventRoomTypeList);
         _paramInt[3] = JceUtil.hashCode(eventMulitLcid);
         _paramInt[4] = JceUtil.hashCode(eventMultiRoomType);
         _paramInt[5] = JceUtil.hashCode(dotType);
        
         return Arrays.hashCode(_paramInt);
    }
    @Override
    public void readFrom( JceInputStream _is ) {
        this.setId(_is.read(id, 0, false));
        // Prototype set-up runs before each list read, so the first decode of any MatchVideoItem
        // creates the shared caches.
        if (cache_eventLcidList == null) {
            cache_eventLcidList = new ArrayList<Integer>();
            Integer _jce_var = 0;
            cache_eventLcidList.add(_jce_var);
        }
        this.setEventLcidList((ArrayList<Integer>) _is.read(cache_eventLcidList, 1, false));
        if (cache_eventRoomTypeList == null) {
            cache_eventRoomTypeList = new ArrayList<Long>();
            Long _jce_var = (long) 0;
            cache_eventRoomTypeList.add(_jce_var);
        }
        this.setEventRoomTypeList((ArrayList<Long>) _is.read(cache_eventRoomTypeList, 2, false));
        // Strings are read with readString and their tag rather than a prototype, so tags 3 and 4
        // need no cache.
        this.setEventMulitLcid(_is.readString(3, false));
        this.setEventMultiRoomType(_is.readString(4, false));
        this.setDotType(_is.read(dotType, 5, false));
    }
    public void setDotType( int dotType) {
        this.dotType = dotType;
    }
    public void setEventLcidList( ArrayList<Integer> eventLcidList) {
        this.eventLcidList = eventLcidList;
    }
    public void setEventMulitLcid( String eventMulitLcid) {
        this.eventMulitLcid = eventMulitLcid;
    }
    public void setEventMultiRoomType( String eventMultiRoomType) {
        this.eventMultiRoomType = eventMultiRoomType;
    }
    public void setEventRoomTypeList( ArrayList<Long> eventRoomTypeList) {
        this.eventRoomTypeList = eventRoomTypeList;
    }
    public void setId( long id) {
        this.id = id;
    }
    @Override
    public void writeTo( JceOutputStream _os ) {
        // id and dotType are always written, while lists and strings go out only when non-null. An
        // empty string is still written, but a null one is left out.
        _os.write(this.id, 0);
        if (null != this.eventLcidList) {
            _os.write(this.eventLcidList, 1);
        }
        if (null != this.eventRoomTypeList) {
            _os.write(this.eventRoomTypeList, 2);
        }
        if (null != this.eventMulitLcid) {
            _os.write(this.eventMulitLcid, 3);
        }
        if (null != this.eventMultiRoomType) {
            _os.write(this.eventMultiRoomType, 4);
        }
        _os.write(this.dotType, 5);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel( Parcel out,  int flags ) {
        // The whole struct is encoded first, then handed to the parcel as a single byte array that
        // createFromParcel reads back.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public static final Parcelable.Creator<MatchVideoItem> CREATOR = new Parcelable.Creator<MatchVideoItem>() {
        @Override
        public MatchVideoItem createFromParcel( Parcel in ) {
            // Builds a fresh item with defaults and lets readFrom overwrite its fields from the
            // wrapped bytes.
            byte[] buf = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            MatchVideoItem _jce_var = new MatchVideoItem();
            _jce_var.readFrom(_is);
            return _jce_var;
        }
        @Override
        public MatchVideoItem[] newArray(int size) {
            return new MatchVideoItem[size];
        }
    };
}
