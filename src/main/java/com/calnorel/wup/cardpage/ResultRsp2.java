/*
 * Wraps a result code, a message and an optional recommendation view into a parcelable JCE struct
 * under tags 0, 1 and 2. Encoding nests: writeTo writes the inner FindRecommendedView2 as a struct
 * at tag 2, which in turn carries its CardList, so only the inner view's encoded fields survive a
 * round trip. Parcelling stores those same JCE bytes as one byte array, which CREATOR decodes into
 * a default instance.
 */
package com.calnorel.wup.cardpage;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ResultRsp2 extends JceStruct implements Cloneable, Parcelable {

    public ResultRsp2(int code, String msg, FindRecommendedView2 findRecommendedView2) {
        setCode(code);
        setMsg(msg);
        setFindRecommendedView2(findRecommendedView2);
    }

    public int code = 0;
    public String msg = "";
    /**
     * Null unless supplied or decoded; writeTo omits tag 2 while it stays null.
     */
    public FindRecommendedView2 findRecommendedView2 = null;

    @Override
    public void display(StringBuilder _os, int _level)
    {
        // Prints the three fields, the inner view as a nested struct.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.code, "code");
        _ds.display(this.msg, "msg");
        _ds.display(this.findRecommendedView2, "findRecommendedView2");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The whole response, inner view included, becomes a single JCE byte array in the parcel.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] jceBytes = jceOutputStream.toByteArray();
        parcel.writeByteArray(jceBytes);
    }

    @Override
    public Object clone() {
        // Shallow copy, so the clone points at the same inner view object as the original.
        try {
            return super.clone();
        } catch( CloneNotSupportedException e ) {
        }
        return null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;

        // Compares code, msg and the inner view, whose comparison covers only that view's five
        // encoded fields.
        ResultRsp2 other = (ResultRsp2)obj;
        return (  
                 JceUtil.equals(this.code, other.code)
                 && JceUtil.equals(this.msg, other.msg)
                 && JceUtil.equals(this.findRecommendedView2, other.findRecommendedView2)
         );    
    }

    @Override
    public int hashCode()
    {
        // Three slots matching the three fields compared in equals, folded by Arrays.hashCode.
        int[] result = new int[3];
        result[0] = JceUtil.hashCode(this.code);
        result[1] = JceUtil.hashCode(this.msg);
        result[2] = JceUtil.hashCode(this.findRecommendedView2);
        return Arrays.hashCode(result);
    }

    /**
     * Lazily built template shared by every ResultRsp2 and handed to the stream when decoding the
     * struct at tag 2.
     */
    static FindRecommendedView2 cache_findRecommendedView2;
    @Override
    public void readFrom(JceInputStream _is)
    {
        // code falls back to its current value when tag 0 is absent from the stream.
        this.setCode(_is.read(code, 0, false));
        this.setMsg(_is.readString(1, false));
        if (cache_findRecommendedView2 == null) {
                cache_findRecommendedView2 = new FindRecommendedView2();
        }
        this.setFindRecommendedView2((FindRecommendedView2) _is.read(cache_findRecommendedView2, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // code is always written; msg and the inner view only when non-null.
        _os.write(this.code, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
        if (null != this.findRecommendedView2) {
            _os.write(this.findRecommendedView2, 2);
        }
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public FindRecommendedView2 getFindRecommendedView2() {
        return findRecommendedView2;
    }

    public void setFindRecommendedView2(FindRecommendedView2 findRecommendedView2) {
        this.findRecommendedView2 = findRecommendedView2;
    }

    /**
     * Re-applies the initializer values, giving the zero code, empty message and null view that
     * CREATOR starts from before readFrom.
     */
    public ResultRsp2() {
        this.setCode(this.code);
        this.setMsg(this.msg);
        this.setFindRecommendedView2(this.findRecommendedView2);
    }

    public static final Parcelable.Creator<ResultRsp2> CREATOR = new Parcelable.Creator<ResultRsp2>() {
        @Override
        public ResultRsp2 createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            // The default object is filled by readFrom from the parcel's byte array.
            ResultRsp2 resultRsp2 = new ResultRsp2();
            resultRsp2.readFrom(inputStream);
            return resultRsp2;
        }

        @Override
        public ResultRsp2[] newArray(int size) {
            return new ResultRsp2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Dotted struct name, distinct from the Java class path that fullClassName returns.
     */
    public String className() {
        return "NimoCardPage.ResultRsp2";
    }

    public String fullClassName() {
        return "com.calnorel.wup.cardpage.ResultRsp2";
    }
}
