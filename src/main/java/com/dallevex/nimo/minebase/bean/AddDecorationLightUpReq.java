package com.dallevex.nimo.minebase.bean;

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
 * The type Add decoration light up req.
 */
public class AddDecorationLightUpReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * 用户id
     */
    public UserId tUser = null;
    /**
     * 用户uid
     */
    public long lUid = 0;
    /**
     * app id
     */
    public int iAppId = 0;
    /**
     * 等级
     */
    public int iRank = 0;
    /**
     * 点亮时间
     */
    public long lLightUpTime = 0;
    /**
     * 类别
     */
    public int iCategory = 0;

    /**
     * Instantiates a new Add decoration light up req.
     */
    public AddDecorationLightUpReq(){
        // Passes each field's own default back through its setter, so tUser stays null and the
        // numbers stay 0.
        setTUser(tUser);
        setLUid(lUid);
        setIAppId(iAppId);
        setIRank(iRank);
        setLLightUpTime(lLightUpTime);
        setICategory(iCategory);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries the JCE-encoded bytes as one array. CREATOR decodes them with
        // readFrom, so the field tags are the whole contract.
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
            // Built on super.clone(), so the copy references the same tUser object. Null is
            // returned if super.clone() throws CloneNotSupportedException.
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
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iAppId, "iAppId");
        _ds.display(this.iRank, "iRank");
        _ds.display(this.lLightUpTime, "lLightUpTime");
        _ds.display(this.iCategory, "iCategory");
    }

    /**
     * 比较两个对象
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            AddDecorationLightUpReq t = (AddDecorationLightUpReq)o;
            // Compares all six fields through JceUtil, which also handles a null tUser.
            return !JceUtil.equals(this.tUser, t.tUser)?false:(!JceUtil.equals(this.lUid, t.lUid)?false:(!JceUtil.equals(this.iAppId, t.iAppId)?false:(!JceUtil.equals(this.iRank, t.iRank)?false:(!JceUtil.equals(this.lLightUpTime, t.lLightUpTime)?false:JceUtil.equals(this.iCategory, t.iCategory)))));
        } else {
            return false;
        }
    }

    /**
     * 获取app id
     *
     * @return the i app id
     */
    public int getIAppId() {
        return this.iAppId;
    }

    /**
     * 获取类别
     *
     * @return the i category
     */
    public int getICategory() {
        return this.iCategory;
    }

    /**
     * 获取等级
     *
     * @return the i rank
     */
    public int getIRank() {
        return this.iRank;
    }

    /**
     * 获取点亮时间
     *
     * @return the l light up time
     */
    public long getLLightUpTime() {
        return this.lLightUpTime;
    }

    /**
     * 获取用户uid
     *
     * @return the l uid
     */
    public long getLUid() {
        return this.lUid;
    }

    /**
     * 获取用户id
     *
     * @return the t user
     */
    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * hashcode值
     */
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike.
        int[] _h = new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.iRank), JceUtil.hashCode(this.lLightUpTime), JceUtil.hashCode(this.iCategory)};
        return Arrays.hashCode(_h);
    }

    /**
     * 获取流，进行解码
     *
     * @param stream the stream
     */
    public void readFrom(JceInputStream stream) {
        // cache_tUser is a static template created once and shared by all instances. It is handed
        // to the stream as the type for tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) stream.read(cache_tUser, 0, false));
        // Every tag is read as optional. The field's current value is passed in as the default.
        setLUid(stream.read(this.lUid, 1, false));
        setIAppId(stream.read(this.iAppId, 2, false));
        setIRank(stream.read(this.iRank, 3, false));
        setLLightUpTime(stream.read(this.lLightUpTime, 4, false));
        setICategory(stream.read(this.iCategory, 5, false));
    }

    /**
     * 设置app id
     *
     * @param iAppId the i app id
     */
    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    /**
     * 设置类别
     *
     * @param iCategory the i category
     */
    public void setICategory(int iCategory) {
        this.iCategory = iCategory;
    }

    /**
     * 设置等级
     *
     * @param iRank the i rank
     */
    public void setIRank(int iRank) {
        this.iRank = iRank;
    }

    /**
     * 设置点亮时间
     *
     * @param lLightUpTime the l light up time
     */
    public void setLLightUpTime(long lLightUpTime) {
        this.lLightUpTime = lLightUpTime;
    }

    /**
     * 设置用户uid
     *
     * @param lUid the l uid
     */
    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    /**
     * 设置用户id
     *
     * @param tUser the t user
     */
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * 编码，写流
     *
     * @param stream the stream
     */
    public void writeTo(JceOutputStream stream) {
        // A null tUser leaves tag 0 out of the stream. The tags 0..5 written here must match
        // readFrom.
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }

        // Primitive fields are always written, even when they are 0.
        stream.write(this.lUid, 1);
        stream.write(this.iAppId, 2);
        stream.write(this.iRank, 3);
        stream.write(this.lLightUpTime, 4);
        stream.write(this.iCategory, 5);
    }

    /**
     * 解码用的用户id缓存
     */
    static UserId cache_tUser;

    /**
     * Instantiates a new Add decoration light up req.
     *
     * @param tUser          用户id
     * @param lUid           用户uid
     * @param iAppId         app id
     * @param iRank          等级
     * @param lLightUpTime   点亮时间
     * @param iCategory      类别
     */
    public AddDecorationLightUpReq(UserId tUser, long lUid, int iAppId, int iRank, long lLightUpTime, int iCategory) {

        setTUser(tUser);
        setLUid(lUid);
        setIAppId(iAppId);
        setIRank(iRank);
        setLLightUpTime(lLightUpTime);
        setICategory(iCategory);
    }
    /**
     * 获取类名
     */
    public String className() {
        // className and fullClassName are the struct's JCE names, which are separate from its Java
        // class name. Both must match what the peer expects.
        return "Nimo.AddDecorationLightUpReq";
    }
    /**
     * 获取类的全名
     */
    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.AddDecorationLightUpReq";
    }



    public static final Creator<AddDecorationLightUpReq> CREATOR = new Creator<AddDecorationLightUpReq>() {
        @Override
        public AddDecorationLightUpReq createFromParcel(Parcel source) {
            // Expects exactly the single byte array that writeToParcel wrote. Decoding starts from
            // a default instance, so absent tags keep defaults.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            AddDecorationLightUpReq ret = new AddDecorationLightUpReq();
            ret.readFrom(jis);
            return ret;
        }

        @Override
        public AddDecorationLightUpReq[] newArray(int size) {
            return new AddDecorationLightUpReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
