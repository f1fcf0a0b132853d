/*
 * Holds a three-field response of an int code, a String message and a long system time, and
 * converts it to and from JCE tagged bytes through writeTo and readFrom, using tag 0 for code, 1
 * for msg and 2 for sysTime. The Android Parcelable side wraps those same JCE bytes in one byte
 * array, so a parcel round trip also passes through writeTo and readFrom. A field's tag must
 * therefore change in writeTo and readFrom together. equals, hashCode and display each cover the
 * same three fields.
 */
package com.calnorel.wup.nimoimagevideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/*
 * 图片视频上传接口
 */
public class UploadImageVideoRsp extends JceStruct implements Cloneable,Parcelable {

  // 返回码
    public int code;
	
	// 返回信息
    public String msg;
	
	// 系统时间
    public long sysTime;
	
    /**
     * Starts msg as an empty string rather than null, so writeTo emits tag 1 even when no message
     * has been set.
     */
    public UploadImageVideoRsp() {
        setCode(0);
        setMsg("");
        setSysTime(0L);
    }
    public UploadImageVideoRsp(int code, String msg, long sysTime) {
        setCode(code);
        setMsg(msg);
        setSysTime(sysTime);
    }

    /**
     * If the superclass clone throws CloneNotSupportedException, the exception is swallowed and
     * null is returned, so callers should check the result.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoSailTaf.UploadImageVideoRsp";
    }

    /**
     * "code"值
     * @return int
     */
    public int getCode() {
        return code;
    }

    /**
     * 设置"code"值
     * 
     * @param code
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * "msg"值
     * @return String
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 设置"msg"值
     * 
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * "sysTime"值
     * @return long
     */
    public long getSysTime() {
        return sysTime;
    }

    /**
     * 设置"sysTime"值
     * 
     * @param sysTime
     */
    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }


    /**
     * Writes code at tag 0 and sysTime at tag 2 unconditionally, but writes msg at tag 1 only when
     * it is non-null; readFrom reads all three tags as optional, so a missing msg is tolerated.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(code, 0);
        if (null != msg) {
            _os.write(msg, 1);
        }
        _os.write(sysTime, 2);
    }

    static public final Creator<UploadImageVideoRsp> CREATOR = new Creator<UploadImageVideoRsp>() {
        public UploadImageVideoRsp createFromParcel(Parcel parcel) {
            // Reads back the byte array that writeToParcel produced and decodes it through
            // readFrom into a fresh default instance.
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            UploadImageVideoRsp result = new UploadImageVideoRsp();
            result.readFrom(jis);
            return result;
        }
        public UploadImageVideoRsp[] newArray(int size) {
            return new UploadImageVideoRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    /**
     * Each read is marked not required, and for code and sysTime the current field value is passed
     * in as the default.
     */
    public void readFrom(JceInputStream _is) {
        setCode(_is.read(this.code, 0, false));
        setMsg(_is.readString(1, false));
        setSysTime(_is.read(this.sysTime, 2, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoimagevideo.UploadImageVideoRsp";
    }
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(code, "code");
        _ds.display(msg, "msg");
        _ds.display(sysTime, "sysTime");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        // Compares exact runtime classes, so a subclass instance never equals an
        // UploadImageVideoRsp, even when all fields match.
        if(!this.getClass().equals(o.getClass())) return false;
        UploadImageVideoRsp that = (UploadImageVideoRsp) o;
        return (JceUtil.equals(this.code, that.code))
        && (JceUtil.equals(this.msg, that.msg))
        && (JceUtil.equals(this.sysTime, that.sysTime));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[] { 
                JceUtil.hashCode(this.code)
                ,JceUtil.hashCode(this.msg)
                ,JceUtil.hashCode(this.sysTime)
        });
    }
}
