package com.calnorel.wup.dailycheckinbase;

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
 * 请求获取签到状态
 */
public class GetDailyCheckInStatusReq extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Type prototype passed to stream.read so the decoder knows tag 0 holds a UserId. It is
     * created on the first readFrom and shared by every instance.
     */
    static UserId cache_tUser;
    /**
     * 用户信息
     */
    public UserId tUser = null;
    /**
     * 是否拉取签到详情
     */
    public int iNeedDetail = 0;

    /**
     * Constructor of this class.
     */
    public GetDailyCheckInStatusReq()
    {
        // Field initializers have already run, so this leaves tUser null and iNeedDetail 0. Both
        // constructors go through the setters.
        this.setTUser(null);
        this.setINeedDetail(iNeedDetail);
    }

    /**
     * Constructor of this class.
     *
     * @param tUser the value of tUser
     * @param iNeedDetail the value of iNeedDetail
     */
    public GetDailyCheckInStatusReq(UserId tUser, int iNeedDetail)
    {
        this.setTUser(tUser);
        this.setINeedDetail(iNeedDetail);
    }

    /**
     * Interface of the CREATOR.
     */
    public static final Creator<GetDailyCheckInStatusReq> CREATOR = new Creator<GetDailyCheckInStatusReq>()
    {
        public GetDailyCheckInStatusReq createFromParcel(Parcel parcel)
        {
            // The whole struct travels as one JCE-encoded byte array written by writeToParcel.
            // This read and that write must stay in step.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();

            stream.warp(bytes);

            // A fresh instance means an absent optional tag falls back to the constructor
            // defaults.
            GetDailyCheckInStatusReq req = new GetDailyCheckInStatusReq();

            req.readFrom(stream);

            return req;
        }

        public GetDailyCheckInStatusReq[] newArray(int size)
        {
            return new GetDailyCheckInStatusReq[size];
        }
    };

    /**
     * Implement interface of Cloneable.
     * @return Object this object's clone.
     */
    @Override
    public Object clone()
    {
        Object copy = null;

        try
        {
            copy = super.clone();
        } catch (CloneNotSupportedException e)
        {
            // left as null when cloning is not supported
        }

        return copy;
    }

    /**
     * Display the object.
     * @param builder The buffer to display.
     * @param level The level of buffer.
     */
    @Override
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);

        displayer.display(this.tUser, "tUser");
        displayer.display(this.iNeedDetail, "iNeedDetail");
    }

    /**
     * @return String the class name.
     */
    public String className()
    {
        return "Nimo.GetDailyCheckInStatusReq";
    }

    /**
     * @return String the full class name.
     */
    public String fullClassName()
    {
        return "com.calnorel.wup.dailycheckinbase.GetDailyCheckInStatusReq";
    }

    /**
     * Compares all fields with another object of the same class.
     * @param other The object to compare with.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        // Only the exact same class can be equal, so a subclass instance never equals this one and
        // equals stays symmetric.
        if (other != null && this.getClass() == other.getClass())
        {
            GetDailyCheckInStatusReq that = (GetDailyCheckInStatusReq)other;

            return !JceUtil.equals(this.tUser, that.tUser) ? false : (!JceUtil.equals(this.iNeedDetail, that.iNeedDetail) ? false : true);
        } else
        {
            return false;
        }
    }

    /**
     * @return int the hash code of all fields.
     */
    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        // A new field belongs in both.
        return Arrays.hashCode(new int[] {JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iNeedDetail)});
    }

    /**
     * Implements the abstract function of JceStruct.
     * @param stream The JceInputStream object.
     */
    @Override
    public void readFrom(JceInputStream stream)
    {
        if (cache_tUser == null)
        {
            cache_tUser = new UserId();
        }

        // Tag 0 is optional, so a stream without it is accepted. Tag numbers here must match
        // writeTo and the other side's definition.
        UserId user = (UserId)stream.read(cache_tUser, 0, false);

        this.setTUser(user);

        // The current value, 0 after construction, is the fallback when tag 1 is absent.
        int needDetail = stream.read(this.iNeedDetail, 1, false);

        this.setINeedDetail(needDetail);
    }

    /**
     * Implements the abstract function of Parcelable.
     * @return int return the description of the contents.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Implements the abstract function of Parcelable.
     * @param parcel The Parcel object of the writeToParcel.
     * @param flags The flags of the writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();

        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Implements the abstract function of JceStruct.
     * @param stream The JceOutputStream object.
     */
    @Override
    public void writeTo(JceOutputStream stream)
    {
        // A null tUser is left out of the stream entirely. readFrom treats tag 0 as optional, so
        // the round trip still decodes.
        if (this.tUser != null)
        {
            stream.write(this.tUser, 0);
        }

        // Primitives are always written, so tag 1 is present even when it is 0.
        stream.write(this.iNeedDetail, 1);
    }

    /**
     * @return UserId the value of tUser.
     */
    public UserId getTUser()
    {
        return tUser;
    }

    /**
     * set the value of tUser.
     * @param tUser UserId
     */
    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }

    /**
     * @return int the value of iNeedDetail.
     */
    public int getINeedDetail()
    {
        return iNeedDetail;
    }

    /**
     * set the value of iNeedDetail.
     * @param iNeedDetail int
     */
    public void setINeedDetail(int iNeedDetail)
    {
        this.iNeedDetail = iNeedDetail;
    }

}
