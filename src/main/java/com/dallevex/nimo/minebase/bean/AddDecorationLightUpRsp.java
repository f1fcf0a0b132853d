/*
 * Holds a single result code for the decoration light-up call and moves it between Jce bytes and
 * Android Parcels. writeTo puts iCode at tag 0 and readFrom reads tag 0 back, keeping the current
 * value when the tag is absent. writeToParcel and CREATOR wrap those same bytes, so the Parcel
 * form matches the Jce encoding.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * The type Add decoration light up rsp.
 */
public class AddDecorationLightUpRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * 结果码
     */
    public int iCode = 0;


    /**
     * Instantiates a new Add decoration light up rsp.
     */
    public AddDecorationLightUpRsp(){
        // Passes the field's default back through the setter, so a fresh instance holds 0.
        setICode(iCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * 对象克隆
     */
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy from Object.clone. If cloning throws, the exception is swallowed and
            // null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * 显示
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
    }

    /**
     * 比较两个对象是否相等
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            AddDecorationLightUpRsp t = (AddDecorationLightUpRsp)o;
            // Equality and hashCode depend only on iCode, so two responses with the same code
            // compare equal and hash alike.
            return JceUtil.equals(this.iCode, t.iCode);
        } else {
            return false;
        }
    }

    /**
     * 获取结果码
     *
     * @return the i code
     */
    public int getICode() {
        return this.iCode;
    }

    /**
     * hashcode值
     */
    public int hashCode() {
        int[] _h = new int[]{JceUtil.hashCode(this.iCode)};
        return Arrays.hashCode(_h);
    }

    /**
     * 获取流，进行解码
     *
     * @param stream the stream
     */
    public void readFrom(JceInputStream stream) {
        // Tag 0 is read as optional. When it is missing, the current iCode (0 for a new instance)
        // is kept.
        setICode(stream.read(this.iCode, 0, false));
    }

    /**
     * 设置结果码
     *
     * @param iCode the i code
     */
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    /**
     * 编码，写流
     *
     * @param stream the stream
     */
    public void writeTo(JceOutputStream stream) {
        // This tag must match the one readFrom uses, or decoded values fall back to the default.
        stream.write(this.iCode, 0);
    }

    /**
     * Instantiates a new Add decoration light up rsp.
     *
     * @param iCode 结果码
     */
    public AddDecorationLightUpRsp(int iCode) {
        setICode(iCode);
    }
    /**
     * 获取类名
     */
    public String className() {
        return "Nimo.AddDecorationLightUpRsp";
    }
    /**
     * 获取类的全名
     */
    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.AddDecorationLightUpRsp";
    }

    public static final Creator<AddDecorationLightUpRsp> CREATOR = new Creator<AddDecorationLightUpRsp>() {
        @Override
        public AddDecorationLightUpRsp createFromParcel(Parcel source) {
            // Reads the byte array written by writeToParcel and decodes it into a new instance
            // through readFrom's tag layout.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            AddDecorationLightUpRsp ret = new AddDecorationLightUpRsp();
            ret.readFrom(jis);
            return ret;
        }

        @Override
        public AddDecorationLightUpRsp[] newArray(int size) {
            return new AddDecorationLightUpRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
