/*
 * Describes one result record with three ints, two longs, four strings and a map from string to
 * string. readFrom and writeTo pair each field with a fixed JCE tag from 1 to 11, with tag 6
 * neither read nor written, and both methods walk the tags in rising order. Strings and the map
 * are skipped on write when null, while numbers are always written. The Parcel methods reuse the
 * same JCE bytes, and GetMysterorRsp and MysterorStatusNotice embed this struct as a nested field.
 */
package com.calnorel.wup.mysterorservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MysterorResult extends JceStruct implements Cloneable, Parcelable{
	// template map for decoding mLangName, created on first read
	static Map<String, String> cache_mLangName;

	public int iMysteror;
	public String sName;
	public int iActivated;
	public long lRemainExpireSec;
	public int iExpiring;
	public String sAvatarUrl;
	public String sBorderedAvatarUrl;
	public long lExpireTime;
	
	public Map<String, String> mLangName;
	public String sBadgeIconUrl;
	
	/**
	 * Strings default to empty and the map to null, so a default instance writes every tag except
	 * 10.
	 */
	public MysterorResult() {
	    this.setIMysteror(0);
	    this.setSName("");
	    this.setIActivated(0);
	    this.setLRemainExpireSec(0L);
	    this.setIExpiring(0);
	    this.setSAvatarUrl("");
	    this.setSBorderedAvatarUrl("");
	    this.setLExpireTime(0L);
	    this.setMLangName(null);
	    this.setSBadgeIconUrl("");
	}
	
	
	public void setIMysteror(int iMysteror) {
	    this.iMysteror = iMysteror;
	}
	public int getIMysteror() {
	    return iMysteror;
	}
	
	public void setSName(String sName) {
	    this.sName = sName;
	}
	public String getSName() {
	    return sName;
	}
	
	public void setIActivated(int iActivated) {
	    this.iActivated = iActivated;
	}
	public int getIActivated() {
	    return iActivated;
	}
	
	public void setLRemainExpireSec(long lRemainExpireSec) {
	    this.lRemainExpireSec = lRemainExpireSec;
	}
	public long getLRemainExpireSec() {
	    return lRemainExpireSec;
	}
	
	public void setIExpiring(int iExpiring) {
	    this.iExpiring = iExpiring;
	}
	public int getIExpiring() {
	    return iExpiring;
	}
	
	public void setSAvatarUrl(String sAvatarUrl) {
	    this.sAvatarUrl = sAvatarUrl;
	}
	public String getSAvatarUrl() {
	    return sAvatarUrl;
	}
	
	public void setSBorderedAvatarUrl(String sBorderedAvatarUrl) {
	    this.sBorderedAvatarUrl = sBorderedAvatarUrl;
	}
	public String getSBorderedAvatarUrl() {
	    return sBorderedAvatarUrl;
	}
	
	public void setLExpireTime(long lExpireTime) {
	    this.lExpireTime = lExpireTime;
	}
	public long getLExpireTime() {
	    return lExpireTime;
	}
	
	public void setMLangName(Map<String, String> mLangName) {
	    this.mLangName = mLangName;
	}
	public Map<String, String> getMLangName() {
	    return mLangName;
	}
	
	public void setSBadgeIconUrl(String sBadgeIconUrl) {
	    this.sBadgeIconUrl = sBadgeIconUrl;
	}
	public String getSBadgeIconUrl() {
	    return sBadgeIconUrl;
	}
	
	/**
	 * The map read comes back as a plain Object and is cast to Map<String, String>, which is why
	 * unchecked warnings are suppressed.
	 */
	@SuppressWarnings("unchecked")
	public void readFrom(JceInputStream _is) {
	    // Each numeric read passes the current field value as the fallback for an absent optional
	    // tag; a default instance therefore keeps 0 when, say, tag 4 is missing.
	    this.setIMysteror(_is.read(this.iMysteror, 1, false));
	    this.setSName(_is.readString(2, false));
	    this.setIActivated(_is.read(this.iActivated, 3, false));
	    this.setLRemainExpireSec(_is.read(this.lRemainExpireSec, 4, false));
	    this.setIExpiring(_is.read(this.iExpiring, 5, false));
	    // Tag 6 is skipped here and in writeTo, so reads jump from tag 5 straight to tag 7.
	    this.setSAvatarUrl(_is.readString(7, false));
	    this.setSBorderedAvatarUrl(_is.readString(8, false));
	    this.setLExpireTime(_is.read(this.lExpireTime, 9, false));
	    if (cache_mLangName == null) {
	        // one entry tells the decoder the key and value types
	        (cache_mLangName = new HashMap<>()).put("", "");
	    }
	    // Tag 10 is read only after the template exists, so the first decode on any instance sets
	    // it up for all later ones.
	    this.setMLangName((Map<String, String>) _is.read(cache_mLangName, 10, false));
	    this.setSBadgeIconUrl(_is.readString(11, false));
	}
	/**
	 * Tags are written in the same rising order readFrom expects; numbers always go out, while
	 * null strings or a null map are left out so their tags are absent.
	 */
	public void writeTo(JceOutputStream _os) {
	    _os.write(this.iMysteror, 1);
	    if (null != sName) {
	        _os.write(sName, 2);
	    }
	    _os.write(this.iActivated, 3);
	    _os.write(this.lRemainExpireSec, 4);
	    _os.write(this.iExpiring, 5);
	    if (null != sAvatarUrl) {
	        _os.write(sAvatarUrl, 7);
	    }
	    if (null != sBorderedAvatarUrl) {
	        _os.write(sBorderedAvatarUrl, 8);
	    }
	    _os.write(this.lExpireTime, 9);
	    if (null != mLangName) {
	        _os.write(mLangName, 10);
	    }
	    if (null != sBadgeIconUrl) {
	        _os.write(sBadgeIconUrl, 11);
	    }
	}
	
	public void display(StringBuilder _os, int _level) {
	    JceDisplayer _ds = new JceDisplayer(_os, _level);
	    _ds.display(iMysteror, "iMysteror");
	    _ds.display(sName, "sName");
	    _ds.display(iActivated, "iActivated");
	    _ds.display(lRemainExpireSec, "lRemainExpireSec");
	    _ds.display(iExpiring, "iExpiring");
	    _ds.display(sAvatarUrl, "sAvatarUrl");
	    _ds.display(sBorderedAvatarUrl, "sBorderedAvatarUrl");
	    _ds.display(lExpireTime, "lExpireTime");
	    _ds.display(mLangName, "mLangName");
	    _ds.display(sBadgeIconUrl, "sBadgeIconUrl");
	    
	}
	
	/**
	 * Two records are equal only when all ten fields match under JceUtil.equals, and the
	 * exact-class check keeps subclasses unequal.
	 */
	public boolean equals(Object o) {
	    if (o == null) {
	        return false;
	    }
	    
	    if (this == o) {
	        return true;
	    }
	    
	    if (getClass()!=o.getClass()) {
	        return false;
	    }
	    
	    MysterorResult t = (MysterorResult) o;
	    return (JceUtil.equals(this.iMysteror, t.iMysteror))
	        && (JceUtil.equals(this.sName, t.sName))
	        && (JceUtil.equals(this.iActivated, t.iActivated))
	        && (JceUtil.equals(this.lRemainExpireSec, t.lRemainExpireSec))
	        && (JceUtil.equals(this.iExpiring, t.iExpiring))
	        && (JceUtil.equals(this.sAvatarUrl, t.sAvatarUrl))
	        && (JceUtil.equals(this.sBorderedAvatarUrl, t.sBorderedAvatarUrl))
	        && (JceUtil.equals(this.lExpireTime, t.lExpireTime))
	        && (JceUtil.equals(this.mLangName, t.mLangName))
	        && (JceUtil.equals(this.sBadgeIconUrl, t.sBadgeIconUrl));
	}
	
	public int hashCode() {
	    // Feeds the ten field hashes to Arrays.hashCode, which folds them as h = 31*h + next
	    // starting from 1, so the order of the fields affects the result.
	    return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iMysteror), JceUtil.hashCode(this.sName),
	            JceUtil.hashCode(this.iActivated), JceUtil.hashCode(this.lRemainExpireSec),
	            JceUtil.hashCode(this.iExpiring), JceUtil.hashCode(this.sAvatarUrl),
	            JceUtil.hashCode(this.sBorderedAvatarUrl), JceUtil.hashCode(this.lExpireTime),
	            JceUtil.hashCode(this.mLangName), JceUtil.hashCode(this.sBadgeIconUrl)});
	}
	
	public Object clone() {
	    Object o = null;
	    
	    try {
	    o = super.clone();
	    } catch(CloneNotSupportedException ex) {
	    }
	    
	    return o;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}
	public static final Parcelable.Creator<MysterorResult> CREATOR = new Parcelable.Creator<MysterorResult>() {
    	public MysterorResult createFromParcel(Parcel source) {
    		byte[] buf = source.createByteArray();
    		JceInputStream is = new JceInputStream();
    		is.warp(buf);
    		MysterorResult rsp = new MysterorResult();
    		rsp.readFrom(is);
    		return rsp;
    	}
    	public MysterorResult[] newArray(int size) {
    		return new MysterorResult[size];
    	}
	};
	
	public String fullClassName() {
		return "com.calnorel.wup.mysterorservant.MysterorResult";
	}
	
	public String className() {
		return "Nimo.MysterorResult";
	}
	
	/**
	 * Assigns every field as given, including null strings or a null map, which writeTo then
	 * leaves out.
	 */
	public MysterorResult( int iMysteror, String sName, int iActivated, long lRemainExpireSec, int iExpiring, String sAvatarUrl, String sBorderedAvatarUrl, long lExpireTime, Map<String, String> mLangName, String sBadgeIconUrl ) {
	    this.setIMysteror(iMysteror);
	    this.setSName(sName);
	    this.setIActivated(iActivated);
	    this.setLRemainExpireSec(lRemainExpireSec);
	    this.setIExpiring(iExpiring);
	    this.setSAvatarUrl(sAvatarUrl);
	    this.setSBorderedAvatarUrl(sBorderedAvatarUrl);
	    this.setLExpireTime(lExpireTime);
	    this.setMLangName(mLangName);
	    this.setSBadgeIconUrl(sBadgeIconUrl);
	}

}
