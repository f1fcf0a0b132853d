/*
 * Carries a nested UserId struct (tId), a long (lPkgId), an int (iMaterialType) and a string
 * (sKeyword), serialized as JCE tags 0 to 3. Reading the nested struct goes through a static
 * UserId, cache_tId, that readFrom creates on first use and hands to the stream for tag 0.
 * writeToParcel and CREATOR pass the same JCE bytes through an Android Parcel. equals and hashCode
 * include tId through JceUtil, so nested struct contents take part in both.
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
 * 搜索物料
 */
public class SearchVideoSDKMaterialReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Sets tId to null explicitly. The other setters store the defaults their initializers already
     * set: 0L, 0 and "".
     */
    public SearchVideoSDKMaterialReq()
    {
        setTId(null);
        setLPkgId(lPkgId);
        setIMaterialType(iMaterialType);
        setSKeyword(sKeyword);
    }

    /**
     * tId may be null; writeTo then omits tag 0.
     */
    public SearchVideoSDKMaterialReq(UserId tId, long lPkgId, int iMaterialType, String sKeyword)
    {
        setTId(tId);
        setLPkgId(lPkgId);
        setIMaterialType(iMaterialType);
        setSKeyword(sKeyword);
    }

    /**
     * A single UserId shared by every instance of this class. It is only read here, as the
     * template passed to jis.read in readFrom.
     */
    static UserId cache_tId;

    /**
     * 登陆态
     */
    public UserId tId = null;

    public void setTId(UserId tId)
    {
        this.tId = tId;
    }

    public UserId getTId()
    {
        return tId;
    }

    /**
     * 包ID
     */
    public long lPkgId = 0L;

    public void setLPkgId(long lPkgId)
    {
        this.lPkgId = lPkgId;
    }

    public long getLPkgId()
    {
        return lPkgId;
    }

    /**
     * 素材类型
     */
    public int iMaterialType = 0;

    public void setIMaterialType(int iMaterialType)
    {
        this.iMaterialType = iMaterialType;
    }

    public int getIMaterialType()
    {
        return iMaterialType;
    }

    /**
     * 搜索的关键字
     */
    public String sKeyword = "";

    public void setSKeyword(String sKeyword)
    {
        this.sKeyword = sKeyword;
    }

    public String getSKeyword()
    {
        return sKeyword;
    }

    /**
     * Returns what super.clone() yields. On CloneNotSupportedException, the exception is caught
     * and null comes back.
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
        return "HUYA.SearchVideoSDKMaterialReq";
    }

    public String fullClassName()
    {
        return "com.duowan.HUYA.SearchVideoSDKMaterialReq";
    }

    /**
     * tId (tag 0) and sKeyword (tag 3) are written only when they are not null. lPkgId (tag 1) and
     * iMaterialType (tag 2) are always written, even when 0.
     */
    public void writeTo(JceOutputStream jos)
    {
        if (null != tId)
        {
            jos.write(tId, 0);
        }

        jos.write(lPkgId, 1);

        jos.write(iMaterialType, 2);

        if (null != sKeyword)
        {
            jos.write(sKeyword, 3);
        }

    }

    public void display(StringBuilder sb, int l)
    {
        JceDisplayer jd = new JceDisplayer(sb, l);

        jd.display(tId, "tId");
        jd.display(lPkgId, "lPkgId");
        jd.display(iMaterialType, "iMaterialType");
        jd.display(sKeyword, "sKeyword");
    }

    /**
     * The exact class must match. Then tId, lPkgId, iMaterialType and sKeyword are compared
     * through JceUtil.equals in tag order.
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

        SearchVideoSDKMaterialReq other = (SearchVideoSDKMaterialReq) obj;

        if (!JceUtil.equals(tId, other.tId))
        {
            return false;
        }

        if (!JceUtil.equals(lPkgId, other.lPkgId))
        {
            return false;
        }

        if (!JceUtil.equals(iMaterialType, other.iMaterialType))
        {
            return false;
        }

        if (!JceUtil.equals(sKeyword, other.sKeyword))
        {
            return false;
        }

        return true;
    }

    /**
     * Four terms fold as 923521 + 29791*t0 + 961*t1 + 31*t2 + t3 under Arrays.hashCode, with t0
     * coming from the nested tId through JceUtil.
     */
    public int hashCode()
    {
        int[] term = new int[4];

        term[0] = JceUtil.hashCode(tId);
        term[1] = JceUtil.hashCode(lPkgId);
        term[2] = JceUtil.hashCode(iMaterialType);
        term[3] = JceUtil.hashCode(sKeyword);

        return Arrays.hashCode(term);
    }

    public void readFrom(JceInputStream jis)
    {
        // cache_tId is created only when it is still null, so later calls from any instance reuse
        // the same UserId.
        if (null == cache_tId)
        {
            cache_tId = new UserId();
        }

        // jis.read receives cache_tId together with tag 0, and its return value is cast to UserId
        // before it is stored in tId.
        setTId((UserId) jis.read(cache_tId, 0, false));
        // The current lPkgId and iMaterialType are passed along with their tags, 1 and 2, matching
        // writeTo.
        setLPkgId(jis.read(lPkgId, 1, false));
        setIMaterialType(jis.read(iMaterialType, 2, false));
        setSKeyword(jis.readString(3, false));
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * The new instance starts with tId null, and readFrom then fills it from the wrapped Parcel
     * bytes.
     */
    public static final Creator<SearchVideoSDKMaterialReq> CREATOR = new Creator<SearchVideoSDKMaterialReq>() {
        @Override
        public SearchVideoSDKMaterialReq createFromParcel(Parcel parcel)
        {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            SearchVideoSDKMaterialReq out = new SearchVideoSDKMaterialReq();
            out.readFrom(jis);
            return out;
        }

        @Override
        public SearchVideoSDKMaterialReq[] newArray(int size)
        {
            return new SearchVideoSDKMaterialReq[size];
        }
    };

    /**
     * flags has no effect. The Parcel carries exactly the writeTo output as one byte array.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
