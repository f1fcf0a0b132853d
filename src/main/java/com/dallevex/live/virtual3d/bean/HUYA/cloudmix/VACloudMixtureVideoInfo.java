/*
 * Holds five integer video settings (width, height, frame rate, bitrate and codec type) and
 * encodes them as a JCE struct under tags 0 to 4. Android Parcel transport reuses that JCE form:
 * writeToParcel encodes through writeTo into one byte array, and CREATOR decodes that array
 * through readFrom into a fresh default instance. equals and hashCode both use all five fields, so
 * equal objects hash alike.
 */
package com.dallevex.live.virtual3d.bean.HUYA.cloudmix;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VACloudMixtureVideoInfo extends JceStruct 
        implements Cloneable, Parcelable {

    /**
    视频宽度
    */
    public int width = 0;

    /**
    视频高度
    */
    public int height = 0;

    /**
    视频帧率
    */
    public int fps = 0;

    /**
    视频码率
    */
    public int kbps = 0;

    /**
    视频编码类型
    */
    public int codecType = 0;

    /**
     * Passes each field's current value, all 0 here, through its setter. CREATOR relies on this
     * no-arg form to get an all-zero instance before readFrom fills it.
     */
    public VACloudMixtureVideoInfo(){
        setWidth(this.width);
        setHeight(this.height);
        setFps(this.fps);
        setKbps(this.kbps);
        setCodecType(this.codecType);
    }

    public VACloudMixtureVideoInfo(int width, int height, int fps, int kbps, int codecType){
        setWidth(width);
        setHeight(height);
        setFps(fps);
        setKbps(kbps);
        setCodecType(codecType);
    }

    public String className() {
        return "HuyaVirtualActor.VACloudMixtureVideoInfo";
    }

    
    /**
     * Expects exactly one byte array per object, matching the single writeByteArray in
     * writeToParcel. Any tag missing from those bytes stays 0, because readFrom falls back to the
     * fresh instance's values.
     */
    public static final Creator<VACloudMixtureVideoInfo> CREATOR = new Creator<VACloudMixtureVideoInfo>() {
        @Override
        public VACloudMixtureVideoInfo createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            VACloudMixtureVideoInfo output = new VACloudMixtureVideoInfo();
            output.readFrom(jis);
            return output;
        }

        @Override
        public VACloudMixtureVideoInfo[] newArray(int size) {
            return new VACloudMixtureVideoInfo[size];
        }
    };

    public int describeContents() {
            return 0;
    }

    /**
     * The whole struct travels as one JCE-encoded byte array, so the parcel layout follows writeTo
     * and readFrom rather than the Java fields. flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);

        dest.writeByteArray(jos.toByteArray());
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VACloudMixtureVideoInfo";
    }


    /**
     * Tag numbers must match those in readFrom. Moving a field to another tag would make bytes
     * written before the change decode into the wrong field.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.width, 0);
        _os.write(this.height, 1);
        _os.write(this.fps, 2);
        _os.write(this.kbps, 3);
        _os.write(this.codecType, 4);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.width, "width");
        _ds.display(this.height, "height");
        _ds.display(this.fps, "fps");
        _ds.display(this.kbps, "kbps");
        _ds.display(this.codecType, "codecType");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;

        VACloudMixtureVideoInfo t = (VACloudMixtureVideoInfo) _o;
        return (JceUtil.equals(this.width, t.width)
                && JceUtil.equals(this.height, t.height)
                && JceUtil.equals(this.fps, t.fps)
                && JceUtil.equals(this.kbps, t.kbps)
                && JceUtil.equals(this.codecType, t.codecType)
        );
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order.
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.width)),Integer.valueOf(JceUtil.hashCode(this.height)),Integer.valueOf(JceUtil.hashCode(this.fps)),Integer.valueOf(JceUtil.hashCode(this.kbps)),Integer.valueOf(JceUtil.hashCode(this.codecType))});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The class implements Cloneable, so super.clone makes a field-by-field copy, and all
            // five fields are plain ints. The catch only leaves o as null.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore error
        }
        return o;
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as the default and false as the required flag, so an
        // absent tag keeps the existing value. For example, bytes holding only tags 0 and 1 set
        // width and height, while fps, kbps and codecType stay 0 on a fresh instance.
        this.setWidth(_is.read(this.width, 0, false));
        this.setHeight(_is.read(this.height, 1, false));
        this.setFps(_is.read(this.fps, 2, false));
        this.setKbps(_is.read(this.kbps, 3, false));
        this.setCodecType(_is.read(this.codecType, 4, false));
    }


	public int getCodecType(){
		return this.codecType;
	}
	
	public void setCodecType(int codecType_){
		this.codecType = codecType_;
	}
	public int getFps(){
		return this.fps;
	}
	
	public void setFps(int fps_){
		this.fps = fps_;
	}
	public int getHeight(){
		return this.height;
	}
	
	public void setHeight(int height_){
		this.height = height_;
	}
	public int getKbps(){
		return this.kbps;
	}
	
	public void setKbps(int kbps_){
		this.kbps = kbps_;
	}
	public int getWidth(){
		return this.width;
	}
	
	public void setWidth(int width_){
		this.width = width_;
	}

}
