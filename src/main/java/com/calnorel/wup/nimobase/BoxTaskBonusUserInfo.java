/*
 * Describes one item granted to a user from a box task: the item type, the count and, for backpack
 * gifts, a gift ID. All three are ints, written on every call under JCE tags 0, 1 and 2. With no
 * strings or nested structs, there is no null check and no static read cache. Parcel support
 * embeds the JCE bytes as one array and decodes them through readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class  BoxTaskBonusUserInfo extends JceStruct implements Cloneable, Parcelable {

	public BoxTaskBonusUserInfo()
	{
		// Passing the already-initialized fields to their setters leaves all three values at zero.
		setIItemType(0);
		setIItemCount(iItemCount);
		setIBackpackGiftId(iBackpackGiftId);
	}	
	
	/**
	 * Returns null if super.clone throws CloneNotSupportedException.
	 */
	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	//道具类型
	public int iItemType = 0;
	public int getIItemType() {
		return iItemType;
	}

	public void setIItemType(int iItemType) {
		this.iItemType = iItemType;
	}

	//道具数量
	public int iItemCount = 0;
	public int getIItemCount() {
		return iItemCount;
	}

	public void setIItemCount(int iItemCount) {
		this.iItemCount = iItemCount;
	}

	//如果是背包礼物,这个是背包礼物ID
	public int iBackpackGiftId = 0;
	public int getIBackpackGiftId() {
		return iBackpackGiftId;
	}

	public void setIBackpackGiftId(int iBackpackGiftId) {
		this.iBackpackGiftId = iBackpackGiftId;
	}

	/**
	 * Values are stored as given. iBackpackGiftId is kept whatever iItemType is, and no count
	 * range is checked.
	 */
	public BoxTaskBonusUserInfo(int iItemType, int iItemCount, int iBackpackGiftId) {
		setIItemType(iItemType);
		setIItemCount(iItemCount);
		setIBackpackGiftId(iBackpackGiftId);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BoxTaskBonusUserInfo that = (BoxTaskBonusUserInfo) o;

		// Two infos are equal only when type, count and gift ID all match and both objects have
		// exactly this class.
		return JceUtil.equals(this.iItemType, that.iItemType) && 
			JceUtil.equals(this.iItemCount, that.iItemCount) && 
			JceUtil.equals(this.iBackpackGiftId, that.iBackpackGiftId);
	}

	@Override
	public int hashCode() {
		// Built from the same three fields as equals.
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.iItemType), 
			JceUtil.hashCode(this.iItemCount), 
			JceUtil.hashCode(this.iBackpackGiftId)
		});
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Every field is written, even when zero, so the output always carries tags 0, 1 and 2 in
		// that order.
		_os.write(this.iItemType, 0);
		_os.write(this.iItemCount, 1);
		_os.write(this.iBackpackGiftId, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The current value is the fallback for each tag. When decoding into a fresh instance, a
		// missing tag 2 therefore leaves iBackpackGiftId at 0.
		setIItemType(_is.read(this.iItemType, 0, false));
		setIItemCount(_is.read(this.iItemCount, 1, false));
		setIBackpackGiftId(_is.read(this.iBackpackGiftId, 2, false));
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iItemType, "iItemType");
		_ds.display(this.iItemCount, "iItemCount");
		_ds.display(this.iBackpackGiftId, "iBackpackGiftId");
	}

	public String className() {
		return "Nimo.BoxTaskBonusUserInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.BoxTaskBonusUserInfo";
	}


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is unused, and the Parcel carries only the JCE encoding.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoxTaskBonusUserInfo> CREATOR = new Creator<BoxTaskBonusUserInfo>() {
        @Override
        public BoxTaskBonusUserInfo createFromParcel(Parcel source) {
            // Builds a default instance and fills it from the unwrapped bytes, so absent tags read
            // as 0.
            byte[] data = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            BoxTaskBonusUserInfo response = new BoxTaskBonusUserInfo();
            response.readFrom(_is);
            return response;
        }

        @Override
        public BoxTaskBonusUserInfo[] newArray(int size) {
            return new BoxTaskBonusUserInfo[size];
        }
    };
}
