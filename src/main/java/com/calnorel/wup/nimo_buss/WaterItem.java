/*
 * Holds one entry of a record list (its subtype, operation time, remark, changed amount, extra
 * info and change type) and converts it to and from the JCE library's tagged binary form. writeTo
 * emits the fields under tags 0 to 5, and readFrom reads those same tags back in the same order,
 * so the two methods must change together. Parcel support reuses that binary form: writeToParcel
 * stores the encoded bytes as one byte array, and CREATOR decodes them into a freshly built
 * default instance.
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

public class WaterItem extends JceStruct implements Cloneable, Parcelable {


    // 流水类型
    public int              subType;

    // 操作时间
    public long              opTime;

    //备注
    public String            remark;

    //改变的金额
    public long              amount;

    // 额外信息
    public ExtInfo           extInfo;

    public int              changeType;

	/**
	 * Shared by all instances as the prototype handed to the stream when tag 4 is decoded. It is
	 * created on the first readFrom call that finds it null and is reused after that.
	 */
	static ExtInfo cache_extInfo;

	/**
	 * Starts every number at zero, the remark empty and extInfo null. CREATOR builds an instance
	 * this way before readFrom fills it.
	 */
	public WaterItem(){
		setRemark("");
		setAmount(0);
		setOpTime(0);
		setSubType(0);
		setExtInfo(null);
		setChangeType(0);
	}

    /**
     * Two items are equal only when they have the same runtime class and all six fields match
     * through JceUtil, so a subclass instance never equals a WaterItem.
     */
    public boolean equals(Object myObj)
    {
        if (this == myObj) {
            return true;
		}
        else if (myObj == null || getClass() != myObj.getClass()) {
            return false;
		}
        WaterItem myClass = (WaterItem) myObj;

        return 
            
            JceUtil.equals(remark, myClass.remark) &&
            JceUtil.equals(amount, myClass.amount) &&
            JceUtil.equals(opTime, myClass.opTime) &&
            JceUtil.equals(subType, myClass.subType) &&
            JceUtil.equals(extInfo, myClass.extInfo) &&
            JceUtil.equals(changeType, myClass.changeType);
    }

    /**
     * Hashes the same six fields as equals, so equal items give equal hashes.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(remark),
            JceUtil.hashCode(amount),
            JceUtil.hashCode(opTime),
            JceUtil.hashCode(subType),
            JceUtil.hashCode(extInfo),
            JceUtil.hashCode(changeType)
        });
    }
	 
    public WaterItem(String remark, long amount, long opTime, int subType, ExtInfo extInfo, int changeType)
    {
        setRemark(remark);
        setAmount(amount);
        setOpTime(opTime);
        setSubType(subType);
        setExtInfo(extInfo);
        setChangeType(changeType);
    }

    /**
     * On CloneNotSupportedException the exception is swallowed and null is returned instead of a
     * copy.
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

    public long getAmount() {
        return amount;
    }

    public int getChangeType() {
        return changeType;
    }

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    public long getOpTime() {
        return opTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getSubType() {
        return subType;
    }

    public void readFrom(JceInputStream _is)
    {
        
        this.setRemark(_is.readString(0, false));
        
        
        // Each numeric read passes the current field value with required set to false, so a
        // missing tag leaves the value already in the field.
        this.setAmount(_is.read(amount, 1, false));
        
        
        this.setOpTime(_is.read(opTime, 2, false));
        
        
        this.setSubType(_is.read(subType, 3, false));

        if (null == cache_extInfo) {
            cache_extInfo = new ExtInfo();
        }
        this.setExtInfo((ExtInfo) _is.read(cache_extInfo, 4, false));
        
        
        this.setChangeType(_is.read(changeType, 5, false));
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setExtInfo(ExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * remark and extInfo are written only when non-null, so a null value produces no tag 0 or tag
     * 4 at all. The numeric fields are always written, even when zero.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.remark)
        {
            _os.write(remark, 0);
        }
        
        
        _os.write(amount, 1);
        
        
        _os.write(opTime, 2);
        
        
        _os.write(subType, 3);
        if (null != this.extInfo)
        {
            _os.write(extInfo, 4);
        }
        
        
        _os.write(changeType, 5);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(remark, "remark");
        _ds.display(amount, "amount");
        _ds.display(opTime, "opTime");
        _ds.display(subType, "subType");
        _ds.display(extInfo, "extInfo");
        _ds.display(changeType, "changeType");
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * flags is ignored. The parcel receives the whole struct as a single byte array, which
     * createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    
    public final static Parcelable.Creator<WaterItem> CREATOR = new Parcelable.Creator<WaterItem>() {
        // Reverses writeToParcel: the byte array is wrapped in a JceInputStream, a default
        // instance is built, and readFrom overwrites its fields from the tags present.
        public WaterItem createFromParcel(Parcel source) {
            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            WaterItem result = new WaterItem();
            result.readFrom(_is);
            return result;
        }
        public WaterItem[] newArray(int size) {
            return new WaterItem[size];
        }
    };

    public String className() {
        return "NimoBuss.WaterItem";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WaterItem";
    }
}
