/*
 * Holds a reply of four fields, an int result code, an error message, a list of ShelfGoods and an
 * int system time, mapped to JCE tags 0 to 3. readFrom and writeTo mirror each other on those
 * tags. The Parcelable path wraps writeTo output in one parcel byte array and rebuilds a fresh
 * instance through readFrom. equals, hashCode and display cover the same four fields.
 */
package com.calnorel.wup.yellowcartservant;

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
 * 获取主播的橱窗信息 应答包
 */
public class GetAnchorShelfGoodsListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * One-element list used as a type template in readFrom: the single ShelfGoods inside tells the
     * stream what element type to decode for tag 2. It is built once, on the first read, and
     * shared by every instance.
     */
    static ArrayList<ShelfGoods> cache_shelfGoods;
    /**
     * Carried as-is from the stream; this class attaches no meaning to any value.
     */
    public int code = 0;
    //错误信息
    public String errmsg = "";
    //橱窗的商品信息
    public ArrayList<ShelfGoods> shelfGoods = null;
    //系统时间戳
    public int systemTime = 0;

    /**
     * Leaves code 0, errmsg empty, shelfGoods null and systemTime 0, and readFrom on such an
     * instance keeps the primitive defaults for a missing tag.
     */
    public GetAnchorShelfGoodsListRsp() {
        setCode(this.code);
        setErrmsg(this.errmsg);
        setShelfGoods(this.shelfGoods);
        setSystemTime(this.systemTime);
    }

    public Object clone() {
        try {
            // Delegates to the superclass; if CloneNotSupportedException is thrown the caller gets
            // null instead of an exception.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.code, "code");
        jd.display(this.errmsg, "errmsg");
        jd.display(this.shelfGoods, "shelfGoods");
        jd.display(this.systemTime, "systemTime");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAnchorShelfGoodsListRsp t = (GetAnchorShelfGoodsListRsp) o;
        // The field set compared here must stay identical to the one hashed in hashCode.
        if (!JceUtil.equals(this.code, t.code) || !JceUtil.equals(this.errmsg, t.errmsg)
                || !JceUtil.equals(this.shelfGoods, t.shelfGoods)
                || !JceUtil.equals(this.systemTime, t.systemTime)) {
            return false;
        }
        return true;
    }

    public String className() {
        return "Nimo.GetAnchorShelfGoodsListRsp";
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public ArrayList<ShelfGoods> getShelfGoods() {
        return this.shelfGoods;
    }

    public void setShelfGoods(ArrayList<ShelfGoods> shelfGoods) {
        this.shelfGoods = shelfGoods;
    }

    public int getSystemTime() {
        return this.systemTime;
    }

    public void setSystemTime(int systemTime) {
        this.systemTime = systemTime;
    }

    public GetAnchorShelfGoodsListRsp(int code, String errmsg, ArrayList<ShelfGoods> shelfGoods, int systemTime) {
        setCode(code);
        setErrmsg(errmsg);
        setShelfGoods(shelfGoods);
        setSystemTime(systemTime);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.errmsg),
                JceUtil.hashCode(this.shelfGoods), JceUtil.hashCode(this.systemTime)});
    }

    public void readFrom(JceInputStream otinput) {
        setCode(otinput.read(this.code, 0, false));
        // Unlike the int reads, the string read gets no current value as a fallback.
        setErrmsg(otinput.readString(1, false));
        // The template is built only while still null, so after the first call this is a single
        // null check.
        if (cache_shelfGoods == null) {
            cache_shelfGoods = new ArrayList<>();
            cache_shelfGoods.add(new ShelfGoods());
        }
        // The raw ArrayList cast is unchecked; the element type comes from the template's one
        // element.
        setShelfGoods((ArrayList) otinput.read(cache_shelfGoods, 2, false));
        setSystemTime(otinput.read(this.systemTime, 3, false));
    }

    public void writeTo(JceOutputStream oos) {
        oos.write(this.code, 0);
        // A null errmsg or shelfGoods is left out of the stream, so a reader sees that tag as
        // absent. An empty string or an empty list is still written.
        if (this.errmsg != null) {
            oos.write(this.errmsg, 1);
        }
        ArrayList<ShelfGoods> shelfGoods = this.shelfGoods;
        if (shelfGoods != null) {
            oos.write(shelfGoods, 2);
        }
        oos.write(this.systemTime, 3);
    }

    public String fullClassName() {
        return "com.calnorel.wup.yellowcartservant.GetAnchorShelfGoodsListRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetAnchorShelfGoodsListRsp> CREATOR = new Creator<GetAnchorShelfGoodsListRsp>() {

        public GetAnchorShelfGoodsListRsp createFromParcel(Parcel _in) {
            byte[] b = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            // The new instance supplies the defaults for any tag the bytes lack.
            GetAnchorShelfGoodsListRsp _t = new GetAnchorShelfGoodsListRsp();
            _t.readFrom(_is);
            return _t;
        }

        public GetAnchorShelfGoodsListRsp[] newArray(int size) {
            return new GetAnchorShelfGoodsListRsp[size];
        }
    };
}
