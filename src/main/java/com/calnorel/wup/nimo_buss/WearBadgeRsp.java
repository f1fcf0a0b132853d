/*
 * Returns the id of a badge in one field, which writeTo encodes with the JCE library under tag 0
 * and readFrom decodes from tag 0. Parcel transport stores the encoded bytes as one array, and
 * CREATOR decodes them into a default instance.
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

public class WearBadgeRsp extends JceStruct implements Cloneable, Parcelable {



    public long              badgeId;

	public WearBadgeRsp(){
		setBadgeId(0);
	}

	public WearBadgeRsp(long badgeId)
    {
        setBadgeId(badgeId);
    }

    /**
     * A CloneNotSupportedException is swallowed and null is returned.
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
     * Equality requires the same class and the same badgeId.
     */
    public boolean equals(Object myObj)
    {
        if (this == myObj) {
            return true;
		}
        else if (myObj == null || getClass() != myObj.getClass()) {
            return false;
		}
        WearBadgeRsp myClass = (WearBadgeRsp) myObj;

        return 
            
            JceUtil.equals(badgeId, myClass.badgeId);
    }

    /**
     * Derived from badgeId alone, matching equals.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(badgeId)
        });
    }

    public long getBadgeId() {
        return badgeId;
    }

    /**
     * badgeId is passed in with required false, so a stream without tag 0 leaves it at its current
     * value, which is zero for a fresh instance.
     */
    public void readFrom(JceInputStream _is)
    {
        
        this.setBadgeId(_is.read(badgeId, 0, false));
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public void writeTo(JceOutputStream _os)
    {
        
        // Always written, even when zero.
        _os.write(badgeId, 0);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(badgeId, "badgeId");
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * flags is unused; the whole response becomes a single byte array.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    
    public final static Parcelable.Creator<WearBadgeRsp> CREATOR = new Parcelable.Creator<WearBadgeRsp>() {
        // Rebuilds a response from the parceled byte array through a default instance and
        // readFrom.
        public WearBadgeRsp createFromParcel(Parcel source) {
            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            WearBadgeRsp result = new WearBadgeRsp();
            result.readFrom(_is);
            return result;
        }
        public WearBadgeRsp[] newArray(int size) {
            return new WearBadgeRsp[size];
        }
    };

    public String className() {
        return "NimoBuss.WearBadgeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WearBadgeRsp";
    }
}
