/*
 * Wraps one CommunityHashTagViewList as a JCE struct at tag 0 so it can be read from a JCE stream
 * or passed in an Android Parcel. writeTo writes the list only when it is non-null. readFrom reads
 * tag 0 as optional, using a shared static template to name the struct type. writeToParcel stores
 * the JCE bytes as a single byte array, and CREATOR reads them back into a default instance.
 * equals, hashCode and display all look only at that one field.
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

/**
 * 获取热门hashtag
 */
public class GetHotHashTagRsp extends JceStruct implements Cloneable,Parcelable{
    public CommunityHashTagViewList hashTagViewList = null;
    public void setHashTagViewList(CommunityHashTagViewList hashTagViewList) {
        this.hashTagViewList = hashTagViewList;
    }
    public CommunityHashTagViewList getHashTagViewList() {
        return hashTagViewList;
    }
    /**
     * The field starts as null, so a response built this way writes nothing in writeTo until a
     * list is set.
     */
    public GetHotHashTagRsp() {
        setHashTagViewList(this.hashTagViewList);
    }
    public String className()
    {
        return "NimoBuss.GetHotHashTagRsp";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.GetHotHashTagRsp";
    }
    public GetHotHashTagRsp(CommunityHashTagViewList hashTagViewList)
    {
        this.setHashTagViewList(hashTagViewList);
    }
    public Object clone()
    {
        Object o = null;
        try{
            // The copy is shallow, so changes to the list through the clone also show through the
            // original.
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
        _ds.display(this.hashTagViewList, "hashTagViewList");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // getClass equality keeps subclass instances from ever matching this type.
        if (null == o || getClass() != o.getClass())
            return false;
        GetHotHashTagRsp t = (GetHotHashTagRsp) o;
        return (true && JceUtil.equals(this.hashTagViewList, t.hashTagViewList));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Created the first time readFrom runs and reused after that by every instance; the stream
     * uses it only as the type template for tag 0.
     */
    static CommunityHashTagViewList cache_hashTagViewList;

    public int describeContents() {
        return 0;
    }

    public static final Creator<GetHotHashTagRsp> CREATOR = new Creator<GetHotHashTagRsp>() {
        @Override
        public GetHotHashTagRsp createFromParcel(Parcel source) {
            // The bytes here must be the JCE encoding that writeToParcel wrote, since they go
            // straight into readFrom.
            byte[] byteData = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteData);
            GetHotHashTagRsp result = new GetHotHashTagRsp();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetHotHashTagRsp[] newArray(int size) {
            return new GetHotHashTagRsp[size];
        }
    };

    public int hashCode()
    {
        // One field gives 31 + h; a list hash of 4 produces 35, and equal lists give equal
        // results.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.hashTagViewList)});
    }
    public void readFrom(JceInputStream _is)
    {
        if (cache_hashTagViewList == null) {
            cache_hashTagViewList = new CommunityHashTagViewList();
        }
        // Tag 0 is not required, so input without it raises no error.
        this.setHashTagViewList((CommunityHashTagViewList) _is.read(cache_hashTagViewList, 0, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        if (this.hashTagViewList != null) {
            _os.write(this.hashTagViewList, 0);
        }
    }
}
