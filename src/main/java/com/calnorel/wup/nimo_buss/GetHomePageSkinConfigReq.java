/*
 * Wraps one nested BaseParam so it can travel both as a JCE tagged binary struct and as an Android
 * Parcel. writeTo puts the struct at tag 0 only when it is non-null, and readFrom reads tag 0 back
 * as optional. writeToParcel and CREATOR are built on those two methods, so a Parcel holds just
 * the JCE byte array and both directions must agree on tag 0. equals, hashCode and display all
 * cover the same single field.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetHomePageSkinConfigReq extends JceStruct implements Cloneable,Parcelable{
    public BaseParam baseParam = null;

    public GetHomePageSkinConfigReq() {
        setBaseParam(baseParam);
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }
    public String className()
    {
        return "NimoBuss.GetHomePageSkinConfigReq";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.GetHomePageSkinConfigReq";
    }
    public GetHomePageSkinConfigReq(BaseParam baseParam)
    {
        this.setBaseParam(baseParam);
    }
    public Object clone()
    {
        Object o = null;
        try{
            // Object.clone copies fields shallowly, so the copy shares this instance's BaseParam;
            // null is returned if the clone is refused.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _ds=new JceDisplayer(sb, level);
        _ds.display(this.baseParam, "baseParam");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (null == o || getClass() != o.getClass())
            return false;
        GetHomePageSkinConfigReq t = (GetHomePageSkinConfigReq) o;
        return (true && JceUtil.equals(this.baseParam, t.baseParam));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Created lazily by the first readFrom and then shared by every instance; the stream uses it
     * only as the template for the struct type at tag 0.
     */
    static BaseParam cache_baseParam;

    public int describeContents() {
        return 0;
    }

    public static final Creator<GetHomePageSkinConfigReq> CREATOR = new Creator<GetHomePageSkinConfigReq>() {
        @Override
        public GetHomePageSkinConfigReq createFromParcel(Parcel source) {
            byte[] byteData = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteData);
            GetHomePageSkinConfigReq result = new GetHomePageSkinConfigReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetHomePageSkinConfigReq[] newArray(int size) {
            return new GetHomePageSkinConfigReq[size];
        }
    };

    public int hashCode()
    {
        // Arrays.hashCode over one element gives 31 + h, so a field hash of 5 yields 36; it covers
        // the same field as equals, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }
    public void readFrom(JceInputStream _is)
    {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 is read as not required, so input without it raises no error.
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
    }
}
