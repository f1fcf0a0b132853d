/*
 * Holds a response made of a result code and a list of DecorationInfo entries. The response is
 * encoded as JCE tags 0 and 1 and can be passed through an Android Parcel. writeTo always writes
 * iCode and writes vDecorationInfo only when it is non-null. readFrom reads both tags as optional
 * fields, and it uses a static one-element prototype list to tell the stream the element type. For
 * parcelling, writeToParcel wraps the JCE bytes in a single byte array, and CREATOR decodes that
 * array into a new instance through readFrom.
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

public class GetDecorationInfoListRsp extends JceStruct implements Cloneable, Parcelable
{


    public int iCode = 0;

    public ArrayList<DecorationInfo> vDecorationInfo = null;

    /**
     * Starts with code 0 and a null list, reassigning the same defaults through the setters.
     */
    public GetDecorationInfoListRsp() {
        this.setICode(iCode);
        this.setVDecorationInfo(vDecorationInfo);
    }

    public GetDecorationInfoListRsp(int iCode, ArrayList<DecorationInfo> vDecorationInfo) {
        this.setICode(iCode);
        this.setVDecorationInfo(vDecorationInfo);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        GetDecorationInfoListRsp that = (GetDecorationInfoListRsp) o;
        // Two responses are equal only when their codes match and their lists compare equal under
        // JceUtil.equals.
        return (JceUtil.equals(this.iCode, that.iCode) && JceUtil.equals(this.vDecorationInfo, that.vDecorationInfo));

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(iCode)
                , JceUtil.hashCode(vDecorationInfo)
        });

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iCode, "iCode");
        _os.display(vDecorationInfo, "vDecorationInfo");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is the default passed for tag 0, so a fresh instance gets 0 when that
        // tag is absent.
        setICode(jceInputStream.read(iCode, 0, false));
        // The prototype list is filled on the first decode and kept in a static field. Its empty
        // DecorationInfo is the sample element that read is given for tag 1.
        if (cache_vDecorationInfo == null) {
            cache_vDecorationInfo = new ArrayList<>();
            DecorationInfo tmp_vDecorationInfo = new DecorationInfo();
            cache_vDecorationInfo.add(tmp_vDecorationInfo);
        }
        setVDecorationInfo(((ArrayList<DecorationInfo>) (jceInputStream.read(cache_vDecorationInfo, 1, false))));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iCode, 0);
        // A null list is left out of the output, so tag 1 appears only when the list was set.
        if (null != vDecorationInfo) {
            jceOutputStream.write(vDecorationInfo, 1);
        }
    }



    public String className() {
        return "Nimo.GetDecorationInfoListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetDecorationInfoListRsp";
    }

    static ArrayList<DecorationInfo> cache_vDecorationInfo;

    public int getICode() {
        return iCode;
    }


    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public ArrayList<DecorationInfo> getVDecorationInfo() {
        return vDecorationInfo;
    }


    public void setVDecorationInfo(ArrayList<DecorationInfo> vDecorationInfo) {
        this.vDecorationInfo = vDecorationInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the JCE encoding produced by writeTo. Any field that writeTo skips
        // is therefore lost in the parcel too.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Creator<GetDecorationInfoListRsp> CREATOR = new Creator<GetDecorationInfoListRsp>() {
        @Override
        public GetDecorationInfoListRsp createFromParcel(Parcel source) {
            // Reads back the single byte array written by writeToParcel, then decodes it through
            // readFrom.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            // The variable is named request, but it holds the decoded response.
            GetDecorationInfoListRsp request  = new GetDecorationInfoListRsp();
            request.readFrom(jis);
            return request;
        }

        @Override
        public GetDecorationInfoListRsp[] newArray(int size) {
            return new GetDecorationInfoListRsp[size];
        }
    };
}
