/*
 * Carries a content-detail reply: a message string at tag 0 and a PostInformationDetailVo at tag
 * 1. writeTo and readFrom fix that layout, and writeToParcel and CREATOR pass the same Jce bytes
 * through an Android Parcel. Both fields are references, so either tag can be missing from an
 * encoded reply.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetContentDetailRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Restores a reply by wrapping the parcel's byte array in a JceInputStream and running
     * readFrom on a new default instance.
     */
    public static final Parcelable.Creator<GetContentDetailRsp> CREATOR = new Parcelable.Creator<GetContentDetailRsp>() {
        @Override
        public GetContentDetailRsp createFromParcel(Parcel parcelIn) {
            byte[] data = parcelIn.createByteArray();
            JceInputStream jis = new JceInputStream();
            GetContentDetailRsp result = new GetContentDetailRsp();
            jis.warp(data);
            result.readFrom(jis);
            return result;
        }

        @Override
        public GetContentDetailRsp[] newArray(int size) {
            return new GetContentDetailRsp[size];
        }
    };
    /**
     * Shared across instances and created on the first readFrom. It serves only as the type
     * template for tag 1; the decoded object is stored in postInformationDetailVo.
     */
    static PostInformationDetailVo cache_postInformationDetailVo;
    public String sMessage = "";
    public PostInformationDetailVo postInformationDetailVo = null;

    /**
     * The setters receive the initializers, so a new reply has sMessage empty and
     * postInformationDetailVo null.
     */
    public GetContentDetailRsp() {
        setSMessage(this.sMessage);
        setPostInformationDetailVo(this.postInformationDetailVo);
    }

    public GetContentDetailRsp(String sMessage, PostInformationDetailVo postInformationDetailVo) {
        setSMessage(sMessage);
        setPostInformationDetailVo(postInformationDetailVo);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only non-null fields are written. A default reply still emits tag 0, because an empty
        // sMessage is not null, but it emits no tag 1; a reply with sMessage set to null encodes
        // no tags at all.
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 0);
        }
        if (this.postInformationDetailVo != null) {
            jceOutputStream.write(this.postInformationDetailVo, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The string is read before the template is prepared, because the template is needed only
        // for tag 1. Both tags are read as optional.
        setSMessage(jceInputStream.readString(0, false));
        if (cache_postInformationDetailVo == null) {
            cache_postInformationDetailVo = new PostInformationDetailVo();
        }
        setPostInformationDetailVo((PostInformationDetailVo) jceInputStream.read(cache_postInformationDetailVo, 1, false));
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public PostInformationDetailVo getPostInformationDetailVo() {
        return this.postInformationDetailVo;
    }

    public void setPostInformationDetailVo(PostInformationDetailVo postInformationDetailVo) {
        this.postInformationDetailVo = postInformationDetailVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Uses writeTo so the parcel bytes match what CREATOR decodes with readFrom.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public String className() {
        return "NimoBuss.GetContentDetailRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetContentDetailRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.sMessage, "sMessage");
        jd.display(this.postInformationDetailVo, "postInformationDetailVo");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetContentDetailRsp other = (GetContentDetailRsp) o;
        if (JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.postInformationDetailVo, other.postInformationDetailVo)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the two fields equals compares, keeping equal replies at equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.postInformationDetailVo)});
    }

    @Override
    public Object clone() {
        try {
            // The copy is shallow, so the clone shares the PostInformationDetailVo object with the
            // original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
