/*
 * Holds display data for an activity gift entry (four strings and one open-style number) and moves
 * it through Jce streams and Android parcels. The tags are 0, 1, 2, 5 and 6. writeTo, readFrom,
 * equals, hashCode and display all cover the same five fields, so adding a field means touching
 * each of them. Parcel transport is the Jce encoding wrapped in one byte array.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * This class <code>ActivityGiftInfo</code> extends JceStruct
 */
public class ActivityGiftInfo extends JceStruct implements Cloneable,Parcelable{

	/**
	 * 活动入口icon
	 */
	public String sActivityIcon = "";
	
	/**
	 * 活动跳转链接
	 */
	public String sActivityLink = "";
	
	/**
	 * 打开方式
	 */
	public int iOpenStyle = 0;
	
	/**
	 * Web端Banner
	 */
	public String sWebBanner = "";
	
	/**
	 * App端Banner
	 */
	public String sAppBanner = "";
	
	public ActivityGiftInfo()
	{
		// Reassigns each declared default, giving empty strings and style 0, so every string tag
		// is written for a fresh object.
		setSActivityIcon(sActivityIcon);	
		setSActivityLink(sActivityLink);
		setIOpenStyle(iOpenStyle);
		setSWebBanner(sWebBanner);
		setSAppBanner(sAppBanner);
	}
	
	public ActivityGiftInfo(String sActivityIcon, String sActivityLink, int iOpenStyle, String sWebBanner, String sAppBanner)
	{
		// Stores the arguments as given; a null string is kept here and later skipped by writeTo.
		setSActivityIcon(sActivityIcon);	
		setSActivityLink(sActivityLink);
		setIOpenStyle(iOpenStyle);
		setSWebBanner(sWebBanner);
		setSAppBanner(sAppBanner);
	}
	
	
	public int getIOpenStyle() {
		return iOpenStyle;
	}


	public void setIOpenStyle(int iOpenStyle) {
		this.iOpenStyle = iOpenStyle;
	}


	public String getSWebBanner() {
		return sWebBanner;
	}


	public void setSWebBanner(String sWebBanner) {
		this.sWebBanner = sWebBanner;
	}


	public String getSAppBanner() {
		return sAppBanner;
	}


	public void setSAppBanner(String sAppBanner) {
		this.sAppBanner = sAppBanner;
	}


	public String getSActivityIcon() {
		return sActivityIcon;
	}


	public void setSActivityIcon(String sActivityIcon) {
		this.sActivityIcon = sActivityIcon;
	}


	public String getSActivityLink() {
		return sActivityLink;
	}


	public void setSActivityLink(String sActivityLink) {
		this.sActivityLink = sActivityLink;
	}


	public String className() {
		return "Nimo.ActivityGiftInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.giftlist.ActivityGiftInfo";
	}
	
	@Override
	public void readFrom(JceInputStream _is) 
	{
		// Tags here must match writeTo exactly: there is no tag 3 or 4, and the banners sit at 5
		// and 6, so reading them from other numbers would miss the bytes writeTo produced.
		setSActivityIcon(_is.readString(0, false));
		setSActivityLink(_is.readString(1, false));
		// Only the integer passes its current value as the fallback for a missing tag; the strings
		// use readString, which takes none.
		setIOpenStyle(_is.read(iOpenStyle, 2, false));
		setSWebBanner(_is.readString(5, false));
		setSAppBanner(_is.readString(6, false));
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Each string is written only when non-null, so tags 0, 1, 5 and 6 can be absent, while
		// tag 2 is always present.
		if (null != sActivityIcon) {
			_os.write(sActivityIcon, 0);
		}
		
		if (null != sActivityLink) {
			_os.write(sActivityLink, 1);
		}
		
        _os.write(iOpenStyle, 2);
        
        if (null != sWebBanner) {
			_os.write(sWebBanner, 5);
		}
		
		if (null != sAppBanner) {
			_os.write(sAppBanner, 6);
		}
	}

	@Override
	public void display(StringBuilder _os, int _level)
	{
		// Prints each field with its label into the given builder at indent level _level, in tag
		// order.
		JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.sActivityIcon, "sActivityIcon");
        _ds.display(this.sActivityLink, "sActivityLink");
        _ds.display(this.iOpenStyle, "iOpenStyle");
        _ds.display(this.sWebBanner, "sWebBanner");
        _ds.display(this.sAppBanner, "sAppBanner");    
	}

	@Override
	public Object clone() 
	{
		// Returns null if the superclass clone throws CloneNotSupportedException.
		Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
	}
	
    @Override
    public boolean equals(Object o) 
    {
    	if (this == o) 
    	{
        	return true;
        }

        // Exact class comparison, so a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass())
        	return false;

        ActivityGiftInfo mit = (ActivityGiftInfo) o;

        // compare
        if (
        		   !JceUtil.equals(this.sActivityIcon, mit.sActivityIcon)
		        || !JceUtil.equals(this.sActivityLink, mit.sActivityLink)
		        || !JceUtil.equals(this.iOpenStyle, mit.iOpenStyle)
		        || !JceUtil.equals(this.sWebBanner, mit.sWebBanner)
		        || !JceUtil.equals(this.sAppBanner, mit.sAppBanner)
			) {
        	return false;
        }

        return true;
    }
    
    @Override
    public int hashCode() 
    {
    	// Five per-field hashes in the same order as equals, folded by Arrays.hashCode from a
    	// start of 1, with each step multiplying by 31 and adding the next element.
    	final int[] _H = {
    			JceUtil.hashCode(sActivityIcon),
    			JceUtil.hashCode(sActivityLink),
    			JceUtil.hashCode(iOpenStyle),
    			JceUtil.hashCode(sWebBanner),
    			JceUtil.hashCode(sAppBanner)
    	};
		
    	return java.util.Arrays.hashCode(_H);
    }
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // The parcel holds just this one byte array, which createFromParcel reads back whole.
        dest.writeByteArray(os.toByteArray());
	}
	
	public static final Parcelable.Creator<ActivityGiftInfo> CREATOR = new Parcelable.Creator<ActivityGiftInfo>() 
	{
        @Override
        public ActivityGiftInfo createFromParcel(Parcel source) 
        {
        	byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            // The byte array is handed to the stream with warp before readFrom decodes it into a
            // default-constructed object.
            is.warp(data);
            ActivityGiftInfo item = new ActivityGiftInfo();
            item.readFrom(is);
            return item;
        }

        @Override
        public ActivityGiftInfo[] newArray(int size) 
        {
            return new ActivityGiftInfo[size];
        }
    };

}
