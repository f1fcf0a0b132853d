/*
 * Holds an int (iRet) and three strings (sRequestId, sSessionId, sMsg) and converts them to and
 * from a tagged JCE binary stream. writeTo and readFrom share the tag numbers 0 to 3, and a field
 * must keep the same tag in both for a round trip to work. Parcel transport reuses the same code:
 * writeToParcel stores the writeTo output as one byte array, and CREATOR rebuilds an instance by
 * passing that array to readFrom. equals and hashCode use the same four fields, so equal objects
 * hash alike.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 服务端回包
 */
public class QosDeleteRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers run before this body, so each setter here only stores the default the
     * field already holds: 0 for iRet and "" for each string.
     */
    public QosDeleteRsp()
    {
        setIRet(iRet);
        setSRequestId(sRequestId);
        setSSessionId(sSessionId);
        setSMsg(sMsg);
    }

    /**
     * Null strings are stored as given; writeTo then leaves those tags out of the stream.
     */
    public QosDeleteRsp(int iRet, String sRequestId, String sSessionId, String sMsg)
    {
        setIRet(iRet);
        setSRequestId(sRequestId);
        setSSessionId(sSessionId);
        setSMsg(sMsg);
    }

    public int iRet = 0;

    public void setIRet(int iRet)
    {
        this.iRet = iRet;
    }

    public int getIRet()
    {
        return iRet;
    }

    public String sRequestId = "";

    public void setSRequestId(String sRequestId)
    {
        this.sRequestId = sRequestId;
    }

    public String getSRequestId()
    {
        return sRequestId;
    }

    public String sSessionId = "";

    public void setSSessionId(String sSessionId)
    {
        this.sSessionId = sSessionId;
    }

    public String getSSessionId()
    {
        return sSessionId;
    }

    public String sMsg = "";

    public void setSMsg(String sMsg)
    {
        this.sMsg = sMsg;
    }

    public String getSMsg()
    {
        return sMsg;
    }

    /**
     * Returns whatever super.clone() produces; a CloneNotSupportedException is caught, which
     * leaves null as the result.
     */
    public Object clone()
    {
        Object o = null;

        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }

        return o;
    }

    public String className()
    {
        return "HUYA.QosDeleteRsp";
    }

    public String fullClassName()
    {
        return "com.duowan.HUYA.QosDeleteRsp";
    }

    /**
     * iRet is always written under tag 0, even when it is 0. Each string is written under tags 1
     * to 3 only when it is not null, so a null field is absent from the output.
     */
    public void writeTo(JceOutputStream jos)
    {
        jos.write(iRet, 0);

        if (null != sRequestId)
        {
            jos.write(sRequestId, 1);
        }

        if (null != sSessionId)
        {
            jos.write(sSessionId, 2);
        }

        if (null != sMsg)
        {
            jos.write(sMsg, 3);
        }

    }

    public void display(StringBuilder sb, int l)
    {
        JceDisplayer jd = new JceDisplayer(sb, l);

        jd.display(iRet, "iRet");
        jd.display(sRequestId, "sRequestId");
        jd.display(sSessionId, "sSessionId");
        jd.display(sMsg, "sMsg");
    }

    /**
     * The getClass() comparison makes an instance of a subclass unequal to this class, even when
     * every field matches.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (null == obj || getClass() != obj.getClass())
        {
            return false;
        }

        QosDeleteRsp other = (QosDeleteRsp) obj;

        if (!JceUtil.equals(iRet, other.iRet))
        {
            return false;
        }

        if (!JceUtil.equals(sRequestId, other.sRequestId))
        {
            return false;
        }

        if (!JceUtil.equals(sSessionId, other.sSessionId))
        {
            return false;
        }

        if (!JceUtil.equals(sMsg, other.sMsg))
        {
            return false;
        }

        return true;
    }

    /**
     * Arrays.hashCode starts from 1 and folds each term as h = 31*h + term. For terms a, b, c, d
     * this gives 923521 + 29791a + 961b + 31c + d, so swapping two fields' values changes the
     * hash. Int arithmetic wraps on overflow.
     */
    public int hashCode()
    {
        int[] term = new int[4];

        term[0] = JceUtil.hashCode(iRet);
        term[1] = JceUtil.hashCode(sRequestId);
        term[2] = JceUtil.hashCode(sSessionId);
        term[3] = JceUtil.hashCode(sMsg);
        
        return Arrays.hashCode(term);
    }

    /**
     * Reads with the same tag numbers writeTo uses. The current iRet is passed to jis.read
     * together with tag 0, and false is passed for every tag.
     */
    public void readFrom(JceInputStream jis)
    {
        setIRet(jis.read(iRet, 0, false));
        setSRequestId(jis.readString(1, false));
        setSSessionId(jis.readString(2, false));
        setSMsg(jis.readString(3, false));
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Wraps the byte array written by writeToParcel in a JceInputStream, then lets readFrom fill a
     * fresh default instance.
     */
    public static final Creator<QosDeleteRsp> CREATOR = new Creator<QosDeleteRsp>() {
        @Override
        public QosDeleteRsp createFromParcel(Parcel parcel)
        {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            QosDeleteRsp out = new QosDeleteRsp();
            out.readFrom(jis);
            return out;
        }

        @Override
        public QosDeleteRsp[] newArray(int size)
        {
            return new QosDeleteRsp[size];
        }
    };

    /**
     * flags is not used. The whole struct travels as one byte array, which createFromParcel reads
     * back with createByteArray.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
