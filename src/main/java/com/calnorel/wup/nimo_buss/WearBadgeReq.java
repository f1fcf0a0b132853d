/*
 * Asks to wear one badge, carrying common base parameters and the badge id. writeTo encodes them
 * with the JCE library under tags 0 and 1, and readFrom decodes the same tags. Parcel transport
 * sends those bytes as a single array and rebuilds a default instance from them.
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

public class WearBadgeReq extends JceStruct implements Cloneable, Parcelable {


    public BaseParam         baseParam;

    // 勋章id
    public long              badgeId;

	/**
	 * Shared across instances as the decoding prototype for tag 0. It is created by the first
	 * readFrom call that finds it null.
	 */
	static BaseParam cache_baseParam;

	public WearBadgeReq(){
		setBaseParam(null);
		setBadgeId(0);
	}

	public WearBadgeReq(BaseParam baseParam, long badgeId)
    {
        setBaseParam(baseParam);
        setBadgeId(badgeId);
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
     * Equal only for the same class with matching baseParam and badgeId, both compared through
     * JceUtil.
     */
    public boolean equals(Object myObj)
    {
        if (this == myObj) {
            return true;
		}
        else if (myObj == null || getClass() != myObj.getClass()) {
            return false;
		}
        WearBadgeReq myClass = (WearBadgeReq) myObj;

        return 
            
            JceUtil.equals(baseParam, myClass.baseParam) &&
            JceUtil.equals(badgeId, myClass.badgeId);
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(baseParam),
            JceUtil.hashCode(badgeId)
        });
    }

    public long getBadgeId() {
        return badgeId;
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    /**
     * baseParam is read before badgeId, matching the tag order writeTo uses. Because required is
     * false, a missing tag does not stop the read.
     */
    public void readFrom(JceInputStream _is)
    {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        
        
        this.setBadgeId(_is.read(badgeId, 1, false));
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    /**
     * A null baseParam is skipped entirely, while badgeId is always written, even as zero.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.baseParam)
        {
            _os.write(baseParam, 0);
        }
        
        
        _os.write(badgeId, 1);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(badgeId, "badgeId");
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * flags is unused; the request is written as one JCE byte array.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    
    public final static Parcelable.Creator<WearBadgeReq> CREATOR = new Parcelable.Creator<WearBadgeReq>() {
        // Wraps the parceled bytes, builds a default request and fills it with readFrom, so a
        // missing badgeId tag leaves it at zero.
        public WearBadgeReq createFromParcel(Parcel source) {
            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            WearBadgeReq result = new WearBadgeReq();
            result.readFrom(_is);
            return result;
        }
        public WearBadgeReq[] newArray(int size) {
            return new WearBadgeReq[size];
        }
    };

    /**
     * Returns the namespace-qualified struct name, unlike fullClassName, which returns the Java
     * class name.
     */
    public String className() {
        return "NimoBuss.WearBadgeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WearBadgeReq";
    }
}
