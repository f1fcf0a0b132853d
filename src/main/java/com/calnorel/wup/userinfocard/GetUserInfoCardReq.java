/*
 * Builds a user-info-card request: the requester's UserId, the clicked uid, a version, a room id,
 * a source and a mystery-man flag, encoded as JCE tags 0 to 5. Only the UserId is a nested struct,
 * and it may be null. writeTo then omits it, and readFrom decodes it through a static UserId
 * template created on first use. The Parcel path, equals, hashCode and display all cover the same
 * six fields.
 */
package com.calnorel.wup.userinfocard;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 获取用户信息卡请求
 */
public class GetUserInfoCardReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * The setters receive the declared defaults, so the request starts with a null user and zero
     * in every numeric field.
     */
    public GetUserInfoCardReq(){
        setTUser(tUser);
        setLClickedUid(lClickedUid);
        setIVersion(iVersion);
        setLRoomId(lRoomId);
        setISource(iSource);
        setIIsMysteryMan(iIsMysteryMan);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nested UserId is serialised inside the same JCE bytes, so the Parcel holds a single byte
     * array.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os=new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<GetUserInfoCardReq> CREATOR = new Creator<GetUserInfoCardReq>() {
        @Override
        public GetUserInfoCardReq createFromParcel(Parcel parcel) {
            byte[] data=parcel.createByteArray();
            JceInputStream is=new JceInputStream();
            is.warp(data);
            // A default instance has a null user, which stays null when tag 0 is absent from the
            // data.
            GetUserInfoCardReq _temp=new GetUserInfoCardReq();
            _temp.readFrom(is);
            return _temp;
        }

        @Override
        public GetUserInfoCardReq[] newArray(int size) {
            return new GetUserInfoCardReq[size];
        }
    };

    /**
     * 请求者用户信息
     */
    public UserId tUser=null;
    public void setTUser(UserId ntUser){tUser=ntUser;}
    public UserId getTUser(){return this.tUser;}

    /**
     * 被查看者uid
     */
    public long lClickedUid=0;
    public void setLClickedUid(long t){lClickedUid=t;}
    public long getLClickedUid(){return this.lClickedUid;}

    /**
     * 版本标识
     */
    public int iVersion=0;
    public void setIVersion(int t){iVersion=t;}
    public int getIVersion(){return this.iVersion;}

    /**
     * 房间号
     */
    public long lRoomId=0;
    public void setLRoomId(long t){lRoomId=t;}
    public long getLRoomId(){return this.lRoomId;}

    /**
     * 来源
     */
    public int iSource=0;
    public void setISource(int t){iSource=t;}
    public int getISource(){return this.iSource;}

    /**
     * 是否神秘人
     */
    public int iIsMysteryMan=0;
    public void setIIsMysteryMan(int t){iIsMysteryMan=t;}
    public int getIIsMysteryMan(){return this.iIsMysteryMan;}
    /**
     * Reads tags 0 to 5 as optional; the five numeric fields fall back to their current values
     * when their tag is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The nested struct read needs a UserId instance as its type template; it is built once
        // and kept in a static field shared by all requests.
        if(cache_tUser==null)
        {
            cache_tUser=new UserId();
        }
        this.setTUser((UserId)jceInputStream.read(cache_tUser,0,false));
        this.setLClickedUid(jceInputStream.read(this.lClickedUid,1,false));
        this.setIVersion(jceInputStream.read(this.iVersion,2,false));
        this.setLRoomId(jceInputStream.read(this.lRoomId,3,false));
        this.setISource(jceInputStream.read(this.iSource,4,false));
        this.setIIsMysteryMan(jceInputStream.read(this.iIsMysteryMan,5,false));
    }
    static UserId cache_tUser;
    /**
     * tUser is written only when non-null, so a request without a user has no tag 0. The numeric
     * tags 1 to 5 are always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if(this.tUser!=null)
        {
            jceOutputStream.write(this.tUser,0);
        }
        jceOutputStream.write(this.lClickedUid,1);
        jceOutputStream.write(this.iVersion,2);
        jceOutputStream.write(this.lRoomId,3);
        jceOutputStream.write(this.iSource,4);
        jceOutputStream.write(this.iIsMysteryMan,5);
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lClickedUid, "lClickedUid");
        displayer.display(this.iVersion, "iVersion");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.iSource, "iSource");
        displayer.display(this.iIsMysteryMan, "iIsMysteryMan");
    }

    /**
     * Equal only for exactly this class with all six fields matching via JceUtil.equals, including
     * the nested UserId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o != null && this.getClass() == o.getClass() ? (JceUtil.equals(this.tUser, ((GetUserInfoCardReq) o).tUser) && JceUtil.equals(this.lClickedUid, ((GetUserInfoCardReq) o).lClickedUid) && JceUtil.equals(this.iVersion, ((GetUserInfoCardReq) o).iVersion) && JceUtil.equals(this.lRoomId, ((GetUserInfoCardReq) o).lRoomId) && JceUtil.equals(this.iSource, ((GetUserInfoCardReq) o).iSource) && JceUtil.equals(this.iIsMysteryMan, ((GetUserInfoCardReq) o).iIsMysteryMan)) : false;
        }
    }

    /**
     * If super.clone throws CloneNotSupportedException, it is swallowed and null is returned.
     */
    @Override
    public Object clone() {
        Object obj = null;

        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return obj;
    }

    /**
     * Folds the six field hashes, in the order equals compares them, with Arrays.hashCode, so
     * requests that are equal hash equally.
     */
    @Override
    public int hashCode() {
        int[] arr = new int[6];
        arr[0] = JceUtil.hashCode(this.tUser);
        arr[1] = JceUtil.hashCode(this.lClickedUid);
        arr[2] = JceUtil.hashCode(this.iVersion);
        arr[3] = JceUtil.hashCode(this.lRoomId);
        arr[4] = JceUtil.hashCode(this.iSource);
        arr[5] = JceUtil.hashCode(this.iIsMysteryMan);
        return Arrays.hashCode(arr);
    }



    /**
     * tUser is reset to null and then replaced by the argument, so passing null leaves the request
     * without tag 0 on the wire.
     */
    public GetUserInfoCardReq(UserId user, long clickedUid, int version, long roomId, int source, int isMysteryMan) {
        this.tUser = null;
        this.setTUser(user);
        this.setLClickedUid(clickedUid);
        this.setIVersion(version);
        this.setLRoomId(roomId);
        this.setISource(source);
        this.setIIsMysteryMan(isMysteryMan);
    }

    /**
     * JCE struct name for this type, distinct from the Java name given by fullClassName.
     */
    public String className() {
        return "Nimo.GetUserInfoCardReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocard.GetUserInfoCardReq";
    }

}
