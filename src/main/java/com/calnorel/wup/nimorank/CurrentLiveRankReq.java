/*
 * Encodes a paged ranking query under JCE tags 0 to 5: a list of user ids, an anchor id, page
 * number and size, the caller's own id and a UserId. The four numeric fields are always written
 * and are read with their current value as the fallback. The list and the UserId are written only
 * when non-null and are decoded through shared static prototypes. writeTo, readFrom, equals,
 * hashCode and display all walk the same six fields in tag order, so a new field needs a matching
 * entry in each.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;

/**
 *  当前直播排行请求
 */
public class CurrentLiveRankReq extends JceStruct implements Cloneable, Parcelable {
    
    /**
     *  uid列表
     */
    public ArrayList<Long> udbUserIdList=null;
    
    /**
     *  主播ID
     */
    public long anchorId=0L;
    
    /**
     *  页号
     */
    public int pageId=0;
    
    /**
     *  页大小
     */
    public int pageLimit=0;
    
    /**
     *  自己的UDB ID
     */
    public long udbUserId=0L;
    
    /**
     * Sent under tag 5; unlike the numeric fields, it is left out of the stream while null.
     */
    public UserId user=null;
    
    /**
     * Runs the defaults through the setters, so a default request has a null list and user and
     * zero for each of the four numbers.
     */
    public CurrentLiveRankReq() {
        setUdbUserIdList(this.udbUserIdList);
        setAnchorId(this.anchorId);
        setPageId(this.pageId);
        setPageLimit(this.pageLimit);
        setUdbUserId(this.udbUserId);
        setUser(this.user);
    }
    
    /**
     * Stores the list and the UserId by reference, so later changes the caller makes to them show
     * up in this request.
     */
    public CurrentLiveRankReq(ArrayList<Long> udbUserIdList,long anchorId,int pageId,int pageLimit,long udbUserId,UserId user) {
        setUdbUserIdList(udbUserIdList);
        setAnchorId(anchorId);
        setPageId(pageId);
        setPageLimit(pageLimit);
        setUdbUserId(udbUserId);
        setUser(user);
    }
    
    public String className() {
        return "NimoRank.CurrentLiveRankReq";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimorank.CurrentLiveRankReq";
    }
    
    @Override
    public Object clone() {
        Object o=null;
        try{
            // Returns null instead of throwing if cloning is refused.
            o=super.clone();
        } catch(CloneNotSupportedException e) {
         
        }
        return o;
    }
    public ArrayList<Long> getUdbUserIdList() {
        return udbUserIdList;
    }
    
    public void setUdbUserIdList(ArrayList<Long> udbUserIdList) {
        this.udbUserIdList = udbUserIdList;
    }
    public long getAnchorId() {
        return anchorId;
    }
    
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }
    public int getPageId() {
        return pageId;
    }
    
    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
    public int getPageLimit() {
        return pageLimit;
    }
    
    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }
    public long getUdbUserId() {
        return udbUserId;
    }
    
    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }
    public UserId getUser() {
        return user;
    }
    
    public void setUser(UserId user) {
        this.user = user;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrentLiveRankReq t = (CurrentLiveRankReq) o;
        // Primitive fields are boxed for JceUtil.equals; all six must match for two requests to be
        // equal, in step with the fields hashCode uses.
        return (JceUtil.equals(this.udbUserIdList, t.udbUserIdList) && 
        JceUtil.equals(this.anchorId, t.anchorId) && 
        JceUtil.equals(this.pageId, t.pageId) && 
        JceUtil.equals(this.pageLimit, t.pageLimit) && 
        JceUtil.equals(this.udbUserId, t.udbUserId) && 
        JceUtil.equals(this.user, t.user));
    }
    
    @Override
    public int hashCode() {
        // Six field hashes are folded by Arrays.hashCode in tag order, so swapping two entries,
        // such as pageId and pageLimit, changes the result even for the same values.
        int[] hashCodes=new int[] {
            JceUtil.hashCode(this.udbUserIdList),
            JceUtil.hashCode(this.anchorId),
            JceUtil.hashCode(this.pageId),
            JceUtil.hashCode(this.pageLimit),
            JceUtil.hashCode(this.udbUserId),
            JceUtil.hashCode(this.user)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }
    /**
     * Static prototypes shared by all instances: the list holds one 0L so the stream decodes its
     * elements as longs, and cache_user gives the struct type for tag 5.
     */
    static ArrayList<Long> cache_udbUserIdList;
    static UserId cache_user;
    
    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_udbUserIdList==null) {
            cache_udbUserIdList=new ArrayList<Long>();
            cache_udbUserIdList.add(0L);
        }
        setUdbUserIdList((ArrayList<Long>)_is.read(cache_udbUserIdList, 0, false));
        // Each numeric read passes the field's current value as the fallback; on a fresh instance,
        // a stream holding only tags 2 and 3 with 4 and 20 yields pageId 4 and pageLimit 20, with
        // anchorId and udbUserId still 0.
        setAnchorId(_is.read(anchorId, 1, false));
        setPageId(_is.read(pageId, 2, false));
        setPageLimit(_is.read(pageLimit, 3, false));
        setUdbUserId(_is.read(udbUserId, 4, false));
        if (cache_user==null) {
            cache_user=new UserId();
        }
        setUser((UserId)_is.read(cache_user, 5, false));
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.udbUserIdList!=null) {
            _os.write(this.udbUserIdList, 0);
        }
        // Tags 1 to 4 are written unconditionally, so even a default request carries four zeros,
        // while tags 0 and 5 appear only when set.
        _os.write(this.anchorId, 1);
        _os.write(this.pageId, 2);
        _os.write(this.pageLimit, 3);
        _os.write(this.udbUserId, 4);
        if (this.user!=null) {
            _os.write(this.user, 5);
        }
    }
    
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        _ds.display(this.udbUserIdList, "udbUserIdList");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.pageId, "pageId");
        _ds.display(this.pageLimit, "pageLimit");
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.user, "user");
    }
    
    @Override
    public int describeContents(){
          return 0;
    }
    
    @Override
    public void writeToParcel(Parcel p, int f) {
        // The parcel gets the full JCE encoding as one byte array, which the CREATOR below reads
        // back whole.
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        p.writeByteArray(os.toByteArray());
    }
    
    public static final Parcelable.Creator<CurrentLiveRankReq> CREATOR = new Parcelable.Creator<CurrentLiveRankReq>() {
    
        @Override
        public CurrentLiveRankReq createFromParcel(Parcel p) {
            byte[] byteArray = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(byteArray);
            // Starts from the no-argument instance, so numeric fields absent from the bytes stay
            // at 0.
            CurrentLiveRankReq o = new CurrentLiveRankReq();
            o.readFrom(is);
            return o;
        }
    
        @Override
        public CurrentLiveRankReq[] newArray(int size) {
            return new CurrentLiveRankReq[size];
        }
    };
}
