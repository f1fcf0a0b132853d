/*
 * Holds a five-field reply record and converts it to and from the JCE tagged binary form, binding
 * iCode to tag 0 and the other fields to tags 1 to 4 in declaration order. readFrom reads the same
 * tags that writeTo writes. writeToParcel and CREATOR wrap that encoding in one Parcel byte array.
 * Only sErrorMsg can be skipped on output, and only when it is null.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class ForbidUserMessageRsp extends JceStruct implements Cloneable, Parcelable
{
    public int iCode;
    public long lForbidUid;
    public long lRoomId;
    public long lTimeS;
    public String sErrorMsg;

    public ForbidUserMessageRsp()
    {
        setICode(0);
        setLForbidUid(0L);
        setLRoomId(0L);
        setLTimeS(0L);
        setSErrorMsg("");
    }

    /**
     * Arguments are stored through the setters in field order, with no checks on their values; a
     * null lsErrorMsg is kept as null.
     */
    public ForbidUserMessageRsp(int liCode, long liFrobidUid, long liRoomID, long liTimeS, String lsErrorMsg)
    {
        setICode(liCode);
        setLForbidUid(liFrobidUid);
        setLRoomId(liRoomID);
        setLTimeS(liTimeS);
        setSErrorMsg(lsErrorMsg);
    }

    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public int getICode()
    {
        return this.iCode;
    }

    public void setLForbidUid(long lForbidUid)
    {
        this.lForbidUid = lForbidUid;
    }

    public long getLForbidUid()
    {
        return this.lForbidUid;
    }

    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId()
    {
        return this.lRoomId;
    }

    public void setLTimeS(long lTimeS)
    {
        this.lTimeS = lTimeS;
    }

    public long getLTimeS()
    {
        return this.lTimeS;
    }

    public void setSErrorMsg(String sErrorMsg)
    {
        this.sErrorMsg = sErrorMsg;
    }

    public String getSErrorMsg()
    {
        return this.sErrorMsg;
    }

    /**
     * The four numeric fields are always written, even when zero; tag 4 appears only for a
     * non-null sErrorMsg.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(iCode, 0);
        _os.write(lForbidUid, 1);
        _os.write(lRoomId, 2);
        _os.write(lTimeS, 3);
        if (null != sErrorMsg) {
            _os.write(sErrorMsg, 4);
        }
    }

    /**
     * Each read names the same tag writeTo used for that field and passes the current value; false
     * marks every tag as optional.
     */
    public void readFrom(JceInputStream _is)
    {
        setICode(_is.read(iCode, 0, false));
        setLForbidUid(_is.read(lForbidUid, 1, false));
        setLRoomId(_is.read(lRoomId, 2, false));
        setLTimeS(_is.read(lTimeS, 3, false));
        setSErrorMsg(_is.readString(4, false));
    }

    public void display(StringBuilder loSb, int liLevel)
    {
        JceDisplayer loDs = new JceDisplayer(loSb, liLevel);
        loDs.display(this.iCode, "iCode");
        loDs.display(this.lForbidUid, "lForbidUid");
        loDs.display(this.lRoomId, "lRoomId");
        loDs.display(this.lTimeS, "lTimeS");
        loDs.display(this.sErrorMsg, "sErrorMsg");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to one of this class.
        if ((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }
        ForbidUserMessageRsp loTo = (ForbidUserMessageRsp)obj;

        if (!JceUtil.equals(this.iCode, loTo.iCode)) return false;
        if (!JceUtil.equals(this.lForbidUid, loTo.lForbidUid)) return false;
        if (!JceUtil.equals(this.lRoomId, loTo.lRoomId)) return false;
        if (!JceUtil.equals(this.lTimeS, loTo.lTimeS)) return false;
        if (!JceUtil.equals(this.sErrorMsg, loTo.sErrorMsg)) return false;
        return true;
    }

    /**
     * If every slot held 0, Arrays.hashCode would return 31^5 = 28629151 rather than 0, since it
     * starts from 1 and multiplies by 31 before adding each slot.
     */
    public int hashCode()
    {
        int[] liRet = new int[5];
        liRet[0] = JceUtil.hashCode(this.iCode);
        liRet[1] = JceUtil.hashCode(this.lForbidUid);
        liRet[2] = JceUtil.hashCode(this.lRoomId);
        liRet[3] = JceUtil.hashCode(this.lTimeS);
        liRet[4] = JceUtil.hashCode(this.sErrorMsg);
        return java.util.Arrays.hashCode(liRet);
    }

    /**
     * super.clone gives a field-by-field copy; null is returned only when
     * CloneNotSupportedException is thrown.
     */
    public Object clone()
    {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * Returns the name this struct is known by to the JCE layer, which differs from the Java name
     * given by fullClassName.
     */
    public String className()
    {
        return "Nimo.ForbidUserMessageRsp";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.ForbidUserMessageRsp";
    }
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel _out, int _flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
    /**
     * Rebuilds an instance by unwrapping the byte array written by writeToParcel and decoding it
     * with readFrom.
     */
    public static final Parcelable.Creator<ForbidUserMessageRsp> CREATOR = new Parcelable.Creator<ForbidUserMessageRsp>()
    {
        public ForbidUserMessageRsp createFromParcel(Parcel _in)
        {
            byte[] data = _in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            ForbidUserMessageRsp utr = new ForbidUserMessageRsp();
            utr.readFrom(is);
            return utr;
        }

        public ForbidUserMessageRsp[] newArray(int size)
        {
            return new ForbidUserMessageRsp[size];
        }
    };
}
