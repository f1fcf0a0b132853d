/*
 * Carries a request made of a user and a list of integer app ids, encodes it as JCE tagged fields,
 * and can travel inside an Android Parcel. writeTo puts tUser at tag 0 and vAppId at tag 1,
 * skipping either one when it is null. readFrom reads both back as optional fields, passing static
 * prototypes that are built on first use. writeToParcel runs writeTo and stores the resulting
 * bytes as one byte array. CREATOR reverses that by wrapping the array in a JceInputStream and
 * calling readFrom on a fresh instance, so the parcel content is exactly the JCE encoding.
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

/**
 * 获取挂件信息
 *
 */
public class GetDecorationInfoListReq extends JceStruct implements Cloneable, Parcelable
{


    public UserId tUser = null;

    public ArrayList<Integer> vAppId = null;

    /**
     * Leaves both fields null, so an unfilled request writes no tags at all.
     */
    public GetDecorationInfoListReq() {
        this.setTUser(tUser);
        this.setVAppId(vAppId);
    }

    public GetDecorationInfoListReq(UserId tUser, ArrayList<Integer> vAppId) {
        this.setTUser(tUser);
        this.setVAppId(vAppId);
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
        GetDecorationInfoListReq that = (GetDecorationInfoListReq) o;
        return (JceUtil.equals(this.tUser, that.tUser) && JceUtil.equals(this.vAppId, that.vAppId));

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tUser)
                , JceUtil.hashCode(vAppId)
        });

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tUser, "tUser");
        _os.display(vAppId, "vAppId");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A single UserId is created once and shared by all instances. It is passed to read as the
        // template for the struct at tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser(((UserId) (jceInputStream.read(cache_tUser, 0, false))));
        // The list prototype holds one Integer 0, which gives the stream a sample element for the
        // int list at tag 1.
        if (cache_vAppId == null) {
            cache_vAppId = new ArrayList<>();
            int tmp_vAppId = 0;
            cache_vAppId.add(tmp_vAppId);
        }
        setVAppId(((ArrayList<Integer>) (jceInputStream.read(cache_vAppId, 1, false))));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are optional on the wire. A request with no user simply omits tag 0 instead
        // of failing.
        if (null != tUser) {
            jceOutputStream.write(tUser, 0);
        }
        if (null != vAppId) {
            jceOutputStream.write(vAppId, 1);
        }
    }


    public String className() {
        return "Nimo.GetDecorationInfoListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetDecorationInfoListReq";
    }

    static UserId cache_tUser;
    static ArrayList<Integer> cache_vAppId;

    public UserId getTUser() {
        return tUser;
    }


    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public ArrayList<Integer> getVAppId() {
        return vAppId;
    }


    public void setVAppId(ArrayList<Integer> vAppId) {
        this.vAppId = vAppId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are placed in the parcel, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used. The whole struct travels as a single byte array, which CREATOR must
        // read back with the matching createByteArray.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Creator<GetDecorationInfoListReq> CREATOR = new Creator<GetDecorationInfoListReq>() {
        @Override
        public GetDecorationInfoListReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            // The stream has to be pointed at the bytes before readFrom starts reading tags from
            // it.
            jis.warp(data);
            GetDecorationInfoListReq request = new GetDecorationInfoListReq();
            request.readFrom(jis);
            return request;
        }

        @Override
        public GetDecorationInfoListReq[] newArray(int size) {
            return new GetDecorationInfoListReq[size];
        }
    };

}
