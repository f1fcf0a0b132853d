/*
 * Carries one UserId as the request for an anchor growth new task count, encodes it as JCE tag 0,
 * and can be passed through an Android Parcel. Parceling runs writeTo into a byte array and stores
 * it; CREATOR decodes that array back with readFrom on a fresh instance, so both paths share one
 * encoding. equals and hashCode use only tUser, and display prints it by name into the given
 * StringBuilder at the given level.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 主播任务-新任务数*
 */
public class GetAnchorGrowthNewTaskNumReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser;

    /**
     * Starts with no user; such a request writes no tags at all.
     */
    public GetAnchorGrowthNewTaskNumReq() {
        this.tUser = null;
        this.setTUser(this.tUser);
    }

    /**
     * A null tUser is accepted and stored. writeTo then writes nothing for this struct.
     */
    public GetAnchorGrowthNewTaskNumReq(UserId tUser) {
        this.tUser = null;
        this.setTUser(tUser);
    }

    /**
     * Returns whatever super.clone yields, or null if it throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return obj;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(stringBuilder, level);
        localJceDisplayer.display(tUser, "tUser");
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (null == paramObject || this.getClass() != paramObject.getClass()) {
            return false;
        }
        GetAnchorGrowthNewTaskNumReq req = (GetAnchorGrowthNewTaskNumReq) paramObject;
        return JceUtil.equals(tUser, req.tUser);
    }

    public UserId getTUser() {
        return tUser;
    }

    /**
     * Hashes only tUser, matching the single field that equals compares, so equal requests hash
     * alike.
     */
    @Override
    public int hashCode() {
        int[] arrayOfInt = new int[]{JceUtil.hashCode(tUser)};
        return Arrays.hashCode(arrayOfInt);
    }

    /**
     * cache_tUser is created on the first call and then shared by all instances; the stream
     * decodes tag 0 against it, and the result replaces tUser through setTUser.
     */
    @Override
    public void readFrom(JceInputStream jinputstream) {
        if (GetAnchorGrowthNewTaskNumReq.cache_tUser == null) {
            GetAnchorGrowthNewTaskNumReq.cache_tUser = new UserId();
        }
        setTUser((UserId) jinputstream.read(cache_tUser, 0, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Tag 0 is the only tag used, and it must match the tag readFrom reads.
     */
    @Override
    public void writeTo(JceOutputStream joutputstream) {
        if (null != this.tUser) {
            joutputstream.write(tUser, 0);
        }
    }

    // Parcelable
    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int flags) {
        // The parcel carries the Jce bytes as one byte array, and createFromParcel reads it back
        // the same way. flags is unused.
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.GetAnchorGrowthNewTaskNumReq";
    }

    public String className() {
        return "Nimo.GetAnchorGrowthNewTaskNumReq";
    }

    /**
     * Template for decoding tag 0; being static, one instance serves every request of this class.
     */
    static UserId cache_tUser;

    /**
     * Each parcel yields a new request whose tUser comes from readFrom; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<GetAnchorGrowthNewTaskNumReq> CREATOR = new Creator<GetAnchorGrowthNewTaskNumReq>() {
        @Override
        public GetAnchorGrowthNewTaskNumReq createFromParcel(Parcel paramParcel) {
            byte[] arrayOfByte = paramParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            GetAnchorGrowthNewTaskNumReq req = new GetAnchorGrowthNewTaskNumReq();
            req.readFrom(localJceInputStream);
            return req;
        }

        @Override
        public GetAnchorGrowthNewTaskNumReq[] newArray(int size) {
            return new GetAnchorGrowthNewTaskNumReq[size];
        }
    };
}
