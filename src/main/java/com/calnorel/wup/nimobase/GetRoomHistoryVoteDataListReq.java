/*
 * Request struct for a page of room history: a UserId, a long room id and three int fields for
 * page number, page size and request type, encoded at Jce tags 0 to 4. writeTo and readFrom handle
 * the tagged encoding. The Parcelable methods wrap that same encoding as one byte array so the
 * struct can travel in a Parcel. The nested UserId is decoded against a static template shared by
 * all instances. equals, hashCode and display cover all five fields in tag order.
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
 * 根据roomid获取房间内历史数据
 */
public class GetRoomHistoryVoteDataListReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * 请求人信息
     */
    public UserId userid;

    /**
     * 房间id
     */
    public long lRoomId;

    /**
     * 第几页
     */
    public int iPage;

    /**
     * 页大小
     */
    public int iPageSize;

    /**
     * 请求类型
     */
    public int iReqType;

    /**
     * Every numeric field starts at 0 and the user at null.
     */
    public GetRoomHistoryVoteDataListReq() {
        this.userid = null;
        this.lRoomId = 0L;
        this.iPage = 0;
        this.iPageSize = 0;
        this.iReqType = 0;
    }

    public void setUserid(UserId userid) {
        this.userid = userid;
    }

    public UserId getUserid() {
        return this.userid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setIPage(int iPage) {
        this.iPage = iPage;
    }

    public int getIPage() {
        return this.iPage;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public void setIReqType(int iReqType) {
        this.iReqType = iReqType;
    }

    public int getIReqType() {
        return this.iReqType;
    }

    /**
     * After the reset, the setters store the arguments as given. No range check is made, so a page
     * size of 0 or a negative page number is kept unchanged.
     */
    public GetRoomHistoryVoteDataListReq(UserId userid, long lRoomId, int iPage, int iPageSize, int iReqType) {
        this.userid = null;
        this.lRoomId = 0L;
        this.iPage = 0;
        this.iPageSize = 0;
        this.iReqType = 0;
        setUserid(userid);
        setLRoomId(lRoomId);
        setIPage(iPage);
        setIPageSize(iPageSize);
        setIReqType(iReqType);
    }

    public String className() {
        return "Nimo.GetRoomHistoryVoteDataListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetRoomHistoryVoteDataListReq";
    }

    /**
     * Shallow copy: the primitive fields are copied, while the UserId object is shared between the
     * copy and the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.userid, "userid");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.iPage, "iPage");
        displayer.display(this.iPageSize, "iPageSize");
        displayer.display(this.iReqType, "iReqType");
    }

    /**
     * Only an object of the exact same runtime class can match, and all five fields must then be
     * equal under JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            GetRoomHistoryVoteDataListReq other = (GetRoomHistoryVoteDataListReq) obj;
            return !JceUtil.equals(this.userid, other.userid) ? false : (!JceUtil.equals(this.lRoomId, other.lRoomId) ? false : (!JceUtil.equals(this.iPage, other.iPage) ? false : (!JceUtil.equals(this.iPageSize, other.iPageSize) ? false : JceUtil.equals(this.iReqType, other.iReqType))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The long room id is reduced to an int by JceUtil before it goes into the array, so all
        // five fields count toward the result, in the same set equals checks.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iPage), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iReqType)});
    }

    public void readFrom(JceInputStream is) {
        // The template only names the struct type for tag 0. It is created on first read and then
        // shared by every instance.
        if (cache_userid == null) {
            cache_userid = new UserId();
        }

        this.setUserid((UserId) is.read(cache_userid, 0, false));
        // Each primitive read passes the current field value as the fallback, so a tag missing
        // from the stream leaves that field as it was, 0 on a fresh instance.
        this.setLRoomId(is.read(this.lRoomId, 1, false));
        this.setIPage(is.read(this.iPage, 2, false));
        this.setIPageSize(is.read(this.iPageSize, 3, false));
        this.setIReqType(is.read(this.iReqType, 4, false));
    }

    static UserId cache_userid;

    /**
     * A null user leaves tag 0 out, while the four numbers are always written. For example, page 2
     * with page size 20 becomes 2 under tag 2 and 20 under tag 3, and readFrom maps them back by
     * tag.
     */
    public void writeTo(JceOutputStream os) {
        if (this.userid != null) {
            os.write(this.userid, 0);
        }

        os.write(this.lRoomId, 1);
        os.write(this.iPage, 2);
        os.write(this.iPageSize, 3);
        os.write(this.iReqType, 4);
    }

    /**
     * Decodes the byte array that writeToParcel stored by wrapping it in a Jce stream and running
     * readFrom on a new instance.
     */
    public static final Creator<GetRoomHistoryVoteDataListReq> CREATOR = new Creator<GetRoomHistoryVoteDataListReq>() {
        @Override
        public GetRoomHistoryVoteDataListReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data);
            GetRoomHistoryVoteDataListReq jceStruct = new GetRoomHistoryVoteDataListReq();
            jceStruct.readFrom(bis);
            return jceStruct;
        }

        @Override
        public GetRoomHistoryVoteDataListReq[] newArray(int size) {
            return new GetRoomHistoryVoteDataListReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. The parcel carries only the Jce bytes written by writeTo.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        dest.writeByteArray(bos.toByteArray());
    }
}
