/*
 * Carries the reply to a mark-read request: an int code and two longs at JCE tags 0, 1 and 2.
 * Every field is a primitive, so writeTo always emits all three tags and readFrom needs no
 * prototype objects. writeToParcel and CREATOR carry the object through an Android Parcel as one
 * JCE byte array, so the tag numbers in writeTo and readFrom must match. equals and hashCode use
 * the same three fields.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MarkReadRsp extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Reverses writeToParcel: the stored byte array is wrapped and decoded by readFrom into a
	 * fresh default instance.
	 */
	public static final Creator<MarkReadRsp> CREATOR = new Creator<MarkReadRsp>() {
        public MarkReadRsp createFromParcel(Parcel parcel) {
        	byte[] jceBuffer = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(jceBuffer);
            MarkReadRsp clazz = new MarkReadRsp();
            clazz.readFrom(is);
            return clazz;
        }

        public MarkReadRsp[] newArray(int size) {
            return new MarkReadRsp[size];
        }
    };
    
    /**
     * Starts with iCode, lId and lLatestMsgId all set to zero.
     */
    public MarkReadRsp() {
    	setICode(iCode);
    	setLId(lId);
    	setLLatestMsgId(lLatestMsgId);
    }
    
    public MarkReadRsp(int iCode, long lId, long lLatestMsgId) {
    	setICode(iCode);
    	setLId(lId);
    	setLLatestMsgId(lLatestMsgId);
    }
    
    public int iCode = 0;
    
    public int getICode() {
        return iCode;
    }
    
    public void setICode(int iCode) {
        this.iCode = iCode;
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
        jos.write(this.iCode, 0);
        jos.write(this.lId, 1);
        jos.write(this.lLatestMsgId, 2);
    }

    /**
     * Each tag is read as optional (false), and the current field value is passed to read along
     * with the tag.
     */
    public void readFrom(JceInputStream jis) {
        setICode(jis.read(this.iCode, 0, false));
        setLId(jis.read(this.lId, 1, false));
        setLLatestMsgId(jis.read(this.lLatestMsgId, 2, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        
        _ds.display(this.iCode, "iCode");
        _ds.display(this.lId, "lId");
        _ds.display(this.lLatestMsgId, "lLatestMsgId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to this type.
        if (o == null || (this.getClass() != o.getClass())) {
            return false;
        }
        
        MarkReadRsp that = (MarkReadRsp) o;
        return (JceUtil.equals(this.iCode, that.iCode) &&
                JceUtil.equals(this.lId, that.lId) &&
                JceUtil.equals(this.lLatestMsgId, that.lLatestMsgId));
    }
    

    /**
     * Puts the hash of each field into an int array and combines them with Arrays.hashCode, so
     * objects that are equal under equals get the same hash.
     */
    public int hashCode() {
        int[] _h = new int[] { JceUtil.hashCode(iCode),
                JceUtil.hashCode(lId),
                JceUtil.hashCode(lLatestMsgId) };
        return Arrays.hashCode(_h);
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MarkReadRsp";
    }
    
    public String className() {
        return "Nimo.MarkReadRsp";
    }

    public Object clone() {
        MarkReadRsp o = null;
        try {
            o = (MarkReadRsp) super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

	@Override
	public int describeContents() {
		// Only a byte array is written and no file descriptors, so the contents mask is 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
		
	}
}
