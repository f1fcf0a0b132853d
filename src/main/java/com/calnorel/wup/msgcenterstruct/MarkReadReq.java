/*
 * Carries a mark-read request made of a UserId and two longs, encoded as JCE tags 0, 1 and 2.
 * writeToParcel sends the writeTo bytes through an Android Parcel, and CREATOR rebuilds the object
 * by feeding those bytes to readFrom, so both methods must keep the same tag for each field.
 * readFrom decodes tag 0 against a static UserId prototype, cache_tUserId, that all instances
 * share. equals and hashCode cover the same three fields, so they stay consistent.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class MarkReadReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Reverses writeToParcel: it takes the single stored byte array, wraps it with is.warp and
	 * lets readFrom fill a fresh default instance tag by tag.
	 */
	public static final Creator<MarkReadReq> CREATOR = new Creator<MarkReadReq>() {
        public MarkReadReq createFromParcel(Parcel parcel) {
        	byte[] jceBuffer = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(jceBuffer);
            MarkReadReq clazz = new MarkReadReq();
            clazz.readFrom(is);
            return clazz;
        }

        public MarkReadReq[] newArray(int size) {
            return new MarkReadReq[size];
        }
    };
    
    /**
     * The fields keep their declared defaults: no user id, and both longs zero.
     */
    public MarkReadReq() {
    	setTUserId(tUserId);
    	setLId(lId);
    	setLLatestMsgId(lLatestMsgId);
    }
    
    public MarkReadReq(UserId tUserId, long lId, long lLatestMsgId) {
    	setTUserId(tUserId);
    	setLId(lId);
    	setLLatestMsgId(lLatestMsgId);
    }
    
    public UserId tUserId = null;
    
    public UserId getTUserId() {
        return tUserId;
    }
    
    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }
    
    public long lId = 0;

    public long getLId() {
        return lId;
    }

    public void setLId(long lId) {
        this.lId = lId;
    }

    public long lLatestMsgId = 0;

    public long getLLatestMsgId() {
        return lLatestMsgId;
    }

    public void setLLatestMsgId(long lLatestMsgId) {
        this.lLatestMsgId = lLatestMsgId;
    }

    public void writeTo(JceOutputStream jos) {
        // A null user id writes nothing for tag 0, while the longs are always written; for
        // example, tUserId null, lId 5 and lLatestMsgId 9 produce only tags 1 and 2, holding 5 and
        // 9.
        if (null != this.tUserId) {
            jos.write(this.tUserId, 0);
        }
        
        jos.write(this.lId, 1);
        jos.write(this.lLatestMsgId, 2);
    }

    public void readFrom(JceInputStream jis) {
        // The prototype is created on the first read by any instance, then reused by every later
        // read and handed to the reader as the template for tag 0.
        if (null == cache_tUserId ) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId)jis.read(cache_tUserId, 0, false));
        setLId(jis.read(this.lId, 1, false));
        setLLatestMsgId(jis.read(this.lLatestMsgId, 2, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lId, "lId");
        _ds.display(this.lLatestMsgId, "lLatestMsgId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes instead of using instanceof, so an instance of a subclass never
        // equals a MarkReadReq.
        if (o == null || (this.getClass() != o.getClass())) {
            return false;
        }
        
        MarkReadReq that = (MarkReadReq) o;
        return (JceUtil.equals(this.tUserId, that.tUserId) &&
                JceUtil.equals(this.lId, that.lId) &&
                JceUtil.equals(this.lLatestMsgId, that.lLatestMsgId));
    }
    

    public int hashCode() {
        int[] _h = new int[] { JceUtil.hashCode(tUserId),
                JceUtil.hashCode(lId),
                JceUtil.hashCode(lLatestMsgId) };
        return Arrays.hashCode(_h);
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MarkReadReq";
    }
    
    public String className() {
        return "Nimo.MarkReadReq";
    }

    /**
     * Returns the result of super.clone(), or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        MarkReadReq o = null;
        try {
            o = (MarkReadReq) super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }
    
    @SuppressWarnings("rawtypes")
	static UserId cache_tUserId = null;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		// Encodes through writeTo and stores the bytes as one array, which CREATOR reads back with
		// createByteArray.
		JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
		
	}
}
