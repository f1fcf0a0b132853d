/*
 * Holds a customized gift's state and encodes it with Jce tags 0 through 9 in field order: id,
 * status, current and target progress, four descriptive strings, a price list and a diamond count.
 * writeTo and readFrom must keep the same tag for each field, and equals, hashCode and display
 * cover all ten fields. Reading the price list depends on the static cache_vPrice, a one-element
 * template list built on the first readFrom and shared by all instances afterwards. Parcel
 * transport wraps the Jce bytes in one byte array and rebuilds the object through the default
 * constructor and readFrom.
 */
package com.calnorel.wup.giftlist;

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
 * Every field is public and also reachable through getters and setters that only return or assign
 * it, with no checks.
 */
public class CustomizeGiftInfo extends JceStruct implements Cloneable,Parcelable {

	public int iGiftID = 0; // 礼物id
	public int iStatus = 0; // 状态值
	public int iNowProgress = 0; // 当前进度
	public int iTargetProgress = 0; // 目标进度
	public String sGiftName = ""; // 礼物名称
	public String sGiftDesc = ""; // 礼物描述
	public String sGiftIcon = ""; // 礼物图标
	public String sGiftDynamicResource = ""; // 礼物动效资源
	/**
	 * Starts null, unlike the strings, so a default object writes no tag 8.
	 */
	public ArrayList<CustomizeGiftPriceInfo> vPrice = null; // 礼物价格列表
	public int iDiamond = 0; // 钻石数

	public CustomizeGiftInfo() {
		 // Gift id is set to the literal 0 and the other fields reassign their declared defaults,
		 // so the result matches the initializers: zeros, empty strings and a null price list.
		 setIGiftID(0); 
		 setIStatus(iStatus);
		 setINowProgress(iNowProgress); 
		 setITargetProgress(iTargetProgress); 
		 setSGiftName(sGiftName); 
		 setSGiftDesc(sGiftDesc); 
		 setSGiftIcon(sGiftIcon); 
		 setSGiftDynamicResource(sGiftDynamicResource); 
		 setVPrice(vPrice); 
		 setIDiamond(iDiamond);
	}

	public CustomizeGiftInfo(int iGiftID, int iStatus, int iNowProgress, int iTargetProgress, String sGiftName, 
			String sGiftDesc, String sGiftIcon, String sGiftDynamicResource, ArrayList<CustomizeGiftPriceInfo> vPrice, int iDiamond) {
		 // Stores every argument as given, including null strings or a null list.
		 setIGiftID(iGiftID); 
		 setIStatus(iStatus);
		 setINowProgress(iNowProgress); 
		 setITargetProgress(iTargetProgress); 
		 setSGiftName(sGiftName); 
		 setSGiftDesc(sGiftDesc); 
		 setSGiftIcon(sGiftIcon); 
		 setSGiftDynamicResource(sGiftDynamicResource); 
		 setVPrice(vPrice); 
		 setIDiamond(iDiamond);
	}

	/**
	 * @return the iGiftID
	 */
	public int getIGiftID() {
		return iGiftID;
	}

	/**
	 * @param iGiftID
	 *            the iGiftID to set
	 */
	public void setIGiftID(int iGiftID) {
		this.iGiftID = iGiftID;
	}
	
	/**
	 * @return the iStatus
	 */
	public int getIStatus() {
		return iStatus;
	}

	/**
	 * @param iStatus
	 *            the iStatus to set
	 */
	public void setIStatus(int iStatus) {
		this.iStatus = iStatus;
	}

	/**
	 * @return the iNowProgress
	 */
	public int getINowProgress() {
		return iNowProgress;
	}

	/**
	 * @param iNowProgress
	 *            the iNowProgress to set
	 */
	public void setINowProgress(int iNowProgress) {
		this.iNowProgress = iNowProgress;
	}

	/**
	 * @return the iTargetProgress
	 */
	public int getITargetProgress() {
		return iTargetProgress;
	}

	/**
	 * @param iTargetProgress
	 *            the iTargetProgress to set
	 */
	public void setITargetProgress(int iTargetProgress) {
		this.iTargetProgress = iTargetProgress;
	}

	/**
	 * @return the sGiftName
	 */
	public String getSGiftName() {
		return sGiftName;
	}

	/**
	 * @param sGiftName
	 *            the sGiftName to set
	 */
	public void setSGiftName(String sGiftName) {
		this.sGiftName = sGiftName;
	}

	/**
	 * @return the sGiftDesc
	 */
	public String getSGiftDesc() {
		return sGiftDesc;
	}

	/**
	 * @param sGiftDesc
	 *            the sGiftDesc to set
	 */
	public void setSGiftDesc(String sGiftDesc) {
		this.sGiftDesc = sGiftDesc;
	}

	/**
	 * @return the sGiftIcon
	 */
	public String getSGiftIcon() {
		return sGiftIcon;
	}

	/**
	 * @param sGiftIcon
	 *            the sGiftIcon to set
	 */
	public void setSGiftIcon(String sGiftIcon) {
		this.sGiftIcon = sGiftIcon;
	}

	/**
	 * @return the sGiftDynamicResource
	 */
	public String getSGiftDynamicResource() {
		return sGiftDynamicResource;
	}

	/**
	 * @param sGiftDynamicResource
	 *            the sGiftDynamicResource to set
	 */
	public void setSGiftDynamicResource(String sGiftDynamicResource) {
		this.sGiftDynamicResource = sGiftDynamicResource;
	}

	/**
	 * @return the vPrice
	 */
	public ArrayList<CustomizeGiftPriceInfo> getVPrice() {
		return vPrice;
	}

	/**
	 * @param vPrice
	 *            the vPrice to set
	 */
	public void setVPrice(ArrayList<CustomizeGiftPriceInfo> vPrice) {
		// Keeps the caller's list reference without copying, so later changes to that list show
		// through this object and its encoding.
		this.vPrice = vPrice;
	}
		
	/**
	 * @return the iDiamond
	 */
	public int getIDiamond() {
		return iDiamond;
	}

	/**
	 * @param iDiamond
	 *            the iDiamond to set
	 */
	public void setIDiamond(int iDiamond) {
		this.iDiamond = iDiamond;
	}

	public String className() {
		return "Nimo.CustomizeGiftInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.giftlist.CustomizeGiftInfo";
	}

	public void writeTo(JceOutputStream _os) {
		// The four ints are always written, so tags 0 to 3 are present even when zero.
		_os.write(iGiftID, 0);
		_os.write(iStatus, 1);
		_os.write(iNowProgress, 2);
		_os.write(iTargetProgress, 3);
		// Strings and the list are written only when non-null; for example, an object with a null
		// sGiftIcon and a null vPrice writes tags 0 to 5, 7 and 9.
		if (null != sGiftName)
			_os.write(sGiftName, 4);
		if (null != sGiftDesc)
			_os.write(sGiftDesc, 5);
		if (null != sGiftIcon)
			_os.write(sGiftIcon, 6); 
		if (null != sGiftDynamicResource)
			_os.write(sGiftDynamicResource, 7);
		if (null != vPrice)
			_os.write(vPrice, 8);
		// iDiamond is written last at tag 9 whether or not the list was written.
		_os.write(iDiamond, 9);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iGiftID, "iGiftID");
		_ds.display(iStatus, "iStatus");
		_ds.display(iNowProgress, "iNowProgress");
		_ds.display(iTargetProgress, "iTargetProgress");
		_ds.display(sGiftName, "sGiftName");
		_ds.display(sGiftDesc, "sGiftDesc");
		_ds.display(sGiftIcon, "sGiftIcon");		
		_ds.display(sGiftDynamicResource, "sGiftDynamicResource");
		// The list is displayed even when null, unlike writeTo, which skips it.
		_ds.display(vPrice, "vPrice");
		_ds.display(iDiamond, "iDiamond");
	}

	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}

		return o;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		// Exact class match, so a subclass instance is never equal to this class.
		if (o == null || getClass() != o.getClass())
			return false;

		CustomizeGiftInfo mit = (CustomizeGiftInfo) o;

		// compare
		if (!JceUtil.equals(this.iGiftID, mit.iGiftID)
				|| !JceUtil.equals(this.iStatus, mit.iStatus)				
				|| !JceUtil.equals(this.iNowProgress, mit.iNowProgress)
				|| !JceUtil.equals(this.iTargetProgress, mit.iTargetProgress)
				|| !JceUtil.equals(this.sGiftName, mit.sGiftName)
				|| !JceUtil.equals(this.sGiftDesc, mit.sGiftDesc)
				|| !JceUtil.equals(this.sGiftIcon, mit.sGiftIcon)
				|| !JceUtil.equals(this.sGiftDynamicResource, mit.sGiftDynamicResource)
				|| !JceUtil.equals(this.vPrice, mit.vPrice)
				|| !JceUtil.equals(this.iDiamond, mit.iDiamond)) {
			return false;
		}
		return true;
	}

	public int hashCode() {

		// Hashes the same ten fields as equals, in the same order, so equal objects give equal
		// hash codes.
		final int[] _H = { 	JceUtil.hashCode(iGiftID),
							JceUtil.hashCode(iStatus),
							JceUtil.hashCode(iNowProgress),
							JceUtil.hashCode(iTargetProgress),
							JceUtil.hashCode(sGiftName),
							JceUtil.hashCode(sGiftDesc),
							JceUtil.hashCode(sGiftIcon),
							JceUtil.hashCode(sGiftDynamicResource),
							JceUtil.hashCode(vPrice),
							JceUtil.hashCode(iDiamond)
		};

		return java.util.Arrays.hashCode(_H);
	}

	public void readFrom(JceInputStream _is) {
		// The integers pass their current values as the fallback when their optional tag is
		// absent.
		setIGiftID(_is.read(iGiftID, 0, false));
		setIStatus(_is.read(iStatus, 1, false));
		setINowProgress(_is.read(iNowProgress, 2, false));
		setITargetProgress(_is.read(iTargetProgress, 3, false));
		setSGiftName(_is.readString(4, false));
		setSGiftDesc(_is.readString(5, false));
		setSGiftIcon(_is.readString(6, false));
		setSGiftDynamicResource(_is.readString(7, false));
		// The template list is created once, holding one default CustomizeGiftPriceInfo so the
		// stream has an element to decode against; every later read on any instance reuses it.
		if (cache_vPrice == null) {
			cache_vPrice = new java.util.ArrayList<CustomizeGiftPriceInfo>();
			CustomizeGiftPriceInfo tmp = new CustomizeGiftPriceInfo();
			cache_vPrice.add(tmp);
		}		
		// The unchecked cast relies on the stream returning a list of the template's element type
		// for tag 8.
		setVPrice((ArrayList<CustomizeGiftPriceInfo>)_is.read(cache_vPrice, 8, false));
		// Read after the list, matching its tag 9 position in writeTo.
		setIDiamond(_is.read(iDiamond, 9, false));
	}

	
	/**
	 * Static and package-visible, so one list is shared by every CustomizeGiftInfo; it stays null
	 * until the first readFrom.
	 */
	static ArrayList<CustomizeGiftPriceInfo> cache_vPrice = null;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // Writes the whole Jce encoding as one byte array; flags is not used.
        dest.writeByteArray(os.toByteArray());
	}
	
	public static final Parcelable.Creator<CustomizeGiftInfo> CREATOR = new Parcelable.Creator<CustomizeGiftInfo>() 
	{
        @Override
        public CustomizeGiftInfo createFromParcel(Parcel source) 
        {
        	byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            // Fields whose numeric tags are missing from the bytes keep the default constructor's
            // values, because readFrom passes them as fallbacks.
            CustomizeGiftInfo item = new CustomizeGiftInfo();
            item.readFrom(is);
            return item;
        }

        @Override
        public CustomizeGiftInfo[] newArray(int size) {
            return new CustomizeGiftInfo[size];
        }
    };

}
