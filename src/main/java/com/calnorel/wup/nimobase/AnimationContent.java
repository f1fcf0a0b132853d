/*
 * Describes an animation by a plain URL and an MP4 variant: the MP4 URL, its width and height, a
 * config resource string and a list of placeholder strings. It supports two serialisation paths.
 * The JCE path maps the six fields to tags 0 through 5 in declaration order and leaves out null
 * strings and a null list when writing. The Android Parcelable path wraps the JCE path:
 * writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes that array into a
 * new instance with readFrom, so both directions rely on the same tag numbering. equals and
 * hashCode cover the same six fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AnimationContent extends JceStruct implements Cloneable,Parcelable{

	public String sUrl;
	public String sMP4Url;
	public int iMP4Width;
	public int iMP4Height;
	public String sMP4ConfigResource;
	public ArrayList<String> vMP4Placeholder;
	
	public AnimationContent(){
		sUrl = "";
		sMP4Url = "";
		iMP4Width = 0;
		iMP4Height = 0;
		sMP4ConfigResource = "";
		vMP4Placeholder = null;
		this.setSUrl(sUrl);
		this.setSMP4Url(sMP4Url);
		this.setIMP4Width(iMP4Width);
		this.setIMP4Height(iMP4Height);
		this.setSMP4ConfigResource(sMP4ConfigResource);
		this.setVMP4Placeholder(vMP4Placeholder);
	}
	
	/**
	 * Unlike the no-argument constructor, this one sets fields only through the setters, so null
	 * arguments stay null and writeTo later leaves those tags out.
	 */
	public AnimationContent(String sUrl, String sMP4Url, int iMP4Width,
            int iMP4Height, String sMP4ConfigResource,
            ArrayList<String> vMP4Placeholder) {
        super();
        this.setSUrl(sUrl);
        this.setSMP4Url(sMP4Url);
        this.setIMP4Width(iMP4Width);
        this.setIMP4Height(iMP4Height);
        this.setSMP4ConfigResource(sMP4ConfigResource);
        this.setVMP4Placeholder(vMP4Placeholder);
    }

    @Override
	public Object clone() {
		Object o = null;
		try{
			o = super.clone();
		}catch(CloneNotSupportedException e){
		}
		return o;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);

		_ds.display(this.sUrl, "sUrl");
		_ds.display(this.sMP4Url, "sMP4Url");
		_ds.display(this.iMP4Width, "iMP4Width");
		_ds.display(this.iMP4Height, "iMP4Height");
		_ds.display(this.sMP4ConfigResource, "sMP4ConfigResource");
		_ds.display(this.vMP4Placeholder, "vMP4Placeholder");
	}

	@Override
	public boolean equals(Object _that) {
		if(this == _that){
			return true;
		}
		if(_that == null){
			return false;
		}
		// Requires an exact class match, so a subclass instance is never equal to an
		// AnimationContent with the same field values.
		if(this.getClass() != _that.getClass()){
			return false;
		}
		AnimationContent that = (AnimationContent)_that;
		return JceUtil.equals(this.sUrl, that.sUrl)
		        && JceUtil.equals(this.sMP4Url, that.sMP4Url)
		        && JceUtil.equals(this.iMP4Width, that.iMP4Width)
		        && JceUtil.equals(this.iMP4Height, that.iMP4Height)
		        && JceUtil.equals(this.sMP4ConfigResource, that.sMP4ConfigResource)
		        && JceUtil.equals(this.vMP4Placeholder, that.vMP4Placeholder);
	}
	
	public int getIMP4Height() {
        return iMP4Height;
    }

    public int getIMP4Width() {
        return iMP4Width;
    }

    public String getSMP4ConfigResource() {
        return sMP4ConfigResource;
    }

    public String getSMP4Url() {
        return sMP4Url;
    }

    public String getSUrl() {
        return sUrl;
    }

    public ArrayList<String> getVMP4Placeholder() {
        return vMP4Placeholder;
    }

    @Override
	public int hashCode() {
		// Hashes each of the six fields that equals compares and combines the six results with
		// Arrays.hashCode, so objects that are equal give equal hashes.
		int value = Arrays.hashCode(new int[]{
		        JceUtil.hashCode(this.sUrl),
		        JceUtil.hashCode(this.sMP4Url),
		        JceUtil.hashCode(this.iMP4Width),
		        JceUtil.hashCode(this.iMP4Height),
		        JceUtil.hashCode(this.sMP4ConfigResource),
		        JceUtil.hashCode(this.vMP4Placeholder)
		        });
		return value;
	}

	public void setIMP4Height(int iMP4Height) {
        this.iMP4Height = iMP4Height;
    }

    public void setIMP4Width(int iMP4Width) {
        this.iMP4Width = iMP4Width;
    }

    public void setSMP4ConfigResource(String sMP4ConfigResource) {
        this.sMP4ConfigResource = sMP4ConfigResource;
    }

    public void setSMP4Url(String sMP4Url) {
        this.sMP4Url = sMP4Url;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public void setVMP4Placeholder(ArrayList<String> vMP4Placeholder) {
        this.vMP4Placeholder = vMP4Placeholder;
    }

	@Override
	public void readFrom(JceInputStream _is) {
		// Tags are read with the same numbering writeTo uses. Width and height pass their current
		// values as defaults, so a missing tag 2 or 3 keeps them unchanged.
		this.setSUrl(_is.readString(0, false));
		this.setSMP4Url(_is.readString(1, false));
		this.setIMP4Width(_is.read(iMP4Width, 2, false));
		this.setIMP4Height(_is.read(iMP4Height, 3, false));
		this.setSMP4ConfigResource(_is.readString(4, false));
		// A one-element list holding an empty string acts as the element-type template for
		// decoding tag 5. It is static, so it is built on the first read and then shared by all
		// instances.
		if(cache_vMP4Placeholder == null){
			cache_vMP4Placeholder = new ArrayList<String>();
			cache_vMP4Placeholder.add("");
		}
		this.setVMP4Placeholder((ArrayList<String>) _is.read(cache_vMP4Placeholder,5,false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if(sUrl != null){
			_os.write(sUrl, 0);
		}
		if(sMP4Url != null){
			_os.write(sMP4Url, 1);
		}
		// Width and height are primitives and are always written, even when zero, so the reader
		// always finds tags 2 and 3.
		_os.write(iMP4Width, 2);
		_os.write(iMP4Height, 3);
		if(sMP4ConfigResource != null){
			_os.write(sMP4ConfigResource, 4);
		}
		if(vMP4Placeholder != null){
			_os.write(vMP4Placeholder, 5);
		}
	}
	
	public String fullClassName() {
		return "com.calnorel.wup.nimobase.AnimationContent";
	}

	public String className() {
		return "Nimo.AnimationContent";
	}

    /**
     * Reads back the single byte array that writeToParcel stores, wraps it in a JCE stream and
     * decodes it into a fresh instance. An integer tag absent from the bytes therefore keeps its
     * zero default from the constructor.
     */
    public static final Creator<AnimationContent> CREATOR = new Creator<AnimationContent>() {

        @Override
        public AnimationContent createFromParcel(Parcel p) {
            byte[] buffer =  p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            AnimationContent a = new AnimationContent();
            a.readFrom(jis);
            return a;
        }

        @Override
        public AnimationContent[] newArray(int size) {
            return new AnimationContent[size];
        }
        
    };
    
    /**
     * Nothing but a byte array goes into the parcel, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole struct is first encoded with writeTo, and the result goes into the parcel as
        // one byte array that CREATOR reads back with createByteArray.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
	
	static ArrayList<String> cache_vMP4Placeholder; 
}
