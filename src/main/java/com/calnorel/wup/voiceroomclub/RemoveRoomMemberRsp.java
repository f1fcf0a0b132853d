/*
 * Response with an int code at tag 0 and a message string at tag 1, converted to and from JCE
 * bytes by writeTo and readFrom and passed through an Android Parcel as those bytes. equals and
 * hashCode both use the pair, so two responses are equal only when code and message both match.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RemoveRoomMemberRsp extends JceStruct implements Cloneable, Parcelable
{
    public int iCode = 0;
    public String sErrMsg = "";

    public RemoveRoomMemberRsp()
    {
        // Defaults are already set by the initializers; the setters reassign the same values.
        setICode(0);
        setSErrMsg(this.sErrMsg);
    }

    public RemoveRoomMemberRsp(int iCode, String sErrMsg)
    {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone.
     */
    public Object clone()
    {
        try
        {
            Object copy = super.clone();
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void display(StringBuilder stringBuilder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(stringBuilder, level);
        displayer.display(iCode, "iCode");
        displayer.display(sErrMsg, "sErrMsg");
    }

    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass()))
        {
            return false;
        }
        RemoveRoomMemberRsp other = (RemoveRoomMemberRsp)object;
        if ((!JceUtil.equals(this.iCode, other.iCode)) || (!JceUtil.equals(this.sErrMsg, other.sErrMsg)))
        {
            return false;
        }
        return true;
    }

    public int getICode()
    {
        return this.iCode;
    }

    public String getSErrMsg()
    {
        return this.sErrMsg;
    }

    public int hashCode()
    {
        // Folds the two field hashes with Arrays.hashCode in the order equals checks them.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg) });
    }

    public void readFrom(JceInputStream jceInputStream)
    {
        // iCode keeps its prior value, 0 on a fresh instance, when tag 0 is absent; sErrMsg takes
        // readString's result whether or not tag 1 is present.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg)
    {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iCode, 0);
        // A null message is left out, so new RemoveRoomMemberRsp(3, null) encodes only tag 0 and
        // the receiver's sErrMsg is whatever readString yields for a missing tag.
        if (this.sErrMsg != null)
        {
            jceOutputStream.write(this.sErrMsg, 1);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Only the JCE bytes go into the Parcel; flags are not consulted.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className()
    {
        return "Nimo.RemoveRoomMemberRsp";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.voiceroomclub.RemoveRoomMemberRsp";
    }

    public static final Parcelable.Creator<RemoveRoomMemberRsp> CREATOR = new Parcelable.Creator<RemoveRoomMemberRsp>()
    {
        @Override
        public RemoveRoomMemberRsp createFromParcel(Parcel parcel)
        {
            // Decodes the byte array written by writeToParcel into a fresh instance, so these
            // steps must stay in step with that method.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RemoveRoomMemberRsp removeRoomMemberRsp = new RemoveRoomMemberRsp();
            removeRoomMemberRsp.readFrom(jceInputStream);
            return removeRoomMemberRsp;
        }

        @Override
        public RemoveRoomMemberRsp[] newArray(int size) {
            return new RemoveRoomMemberRsp[size];
        }
    };
}
