/*
 * Represents a request to delete several comments at once. It carries base parameters, a list of
 * comment ids, an author id and a comment type, encoded in the JCE tag format at tags 0 to 3.
 * writeTo and readFrom use the same tags. The Parcelable support reuses that encoding: it writes
 * the JCE bytes as one byte array and decodes them again in CREATOR. equals, hashCode and display
 * all go over the same four fields.
 */
package com.calnorel.wup.nimo_buss;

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
 * 批量删除评论
 */
public class NimoBatchDelCommentReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Restores a request from the single byte array written by writeToParcel by decoding it with
     * readFrom on a new instance.
     */
    public static final Parcelable.Creator<NimoBatchDelCommentReq> CREATOR = new Parcelable.Creator<NimoBatchDelCommentReq>() {
        public NimoBatchDelCommentReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            NimoBatchDelCommentReq req = new NimoBatchDelCommentReq();
            req.readFrom(stream);
            return req;
        }

        public NimoBatchDelCommentReq[] newArray(int size)
        {
            return new NimoBatchDelCommentReq[size];
        }
    };
    /**
     * Static decoding templates shared by all instances. cache_vCommentIds is given one empty
     * string, so the list template carries a sample element of the string type.
     */
    static BaseParam cache_baseParam;
    static ArrayList<String> cache_vCommentIds;

    public String className()
    {
        return "NimoBuss.NimoBatchDelCommentReq";
    }

    /**
     * Returns the result of super.clone(), or null if that throws CloneNotSupportedException.
     */
    public Object clone()
    {
        try
        {
            Object cloned = super.clone();

            return cloned;
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.vCommentIds, "vCommentIds");
        displayer.display(this.sAuthorId, "sAuthorId");
        displayer.display(this.commentType, "commentType");
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Equal only for the same runtime class with all four fields matching under JceUtil.equals.
     * The id list is compared through JceUtil as well, not by reference.
     */
    public boolean equals(Object o)
    {
        boolean bool;
        if (this == o)
        {
            bool = true;
            return bool;
        }
        if ((o == null) || (getClass() != o.getClass()))
        {
            bool = false;
            return bool;
        }

        NimoBatchDelCommentReq other = (NimoBatchDelCommentReq)o;
        if ((JceUtil.equals(this.baseParam, other.baseParam)) && (JceUtil.equals(this.vCommentIds, other.vCommentIds)) && (JceUtil.equals(this.sAuthorId, other.sAuthorId)) && (JceUtil.equals(this.commentType, other.commentType)))
        {
            bool = true;
        }
        else
        {
            bool = false;
        }

        return bool;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.NimoBatchDelCommentReq";
    }

    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }

    public int getCommentType()
    {
        return this.commentType;
    }

    public String getSAuthorId()
    {
        return this.sAuthorId;
    }

    public ArrayList<String> getVCommentIds()
    {
        return this.vCommentIds;
    }

    public int hashCode()
    {
        Object[] hashes = new Object[4];
        hashes[0] = JceUtil.hashCode(this.baseParam);
        hashes[1] = JceUtil.hashCode(this.vCommentIds);
        hashes[2] = JceUtil.hashCode(this.sAuthorId);
        hashes[3] = JceUtil.hashCode(this.commentType);
        return Arrays.hashCode(hashes);
    }

    /**
     * All four tags are optional. The list template is seeded only on the first call, because
     * later calls find cache_vCommentIds already set.
     */
    public void readFrom(JceInputStream stream)
    {
        if (cache_baseParam == null)
            cache_baseParam = new BaseParam();
        setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
        if (cache_vCommentIds == null)
        {
            cache_vCommentIds = new ArrayList();
            cache_vCommentIds.add("");
        }
        setVCommentIds((ArrayList)stream.read(cache_vCommentIds, 1, false));
        setSAuthorId(stream.readString(2, false));
        // The current commentType is the fallback, so a missing tag 3 leaves the field unchanged.
        setCommentType(stream.read(this.commentType, 3, false));



    }

    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }

    public void setCommentType(int commentType)
    {
        this.commentType = commentType;
    }

    public void setSAuthorId(String sAuthorId)
    {
        this.sAuthorId = sAuthorId;
    }

    public void setVCommentIds(ArrayList<String> vCommentIds)
    {
        this.vCommentIds = vCommentIds;
    }

    /**
     * baseParam, vCommentIds and sAuthorId are written only when non-null, while commentType is
     * always written at tag 3. A default-built request still encodes the empty sAuthorId at tag 2
     * and commentType 0 at tag 3.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.baseParam != null)
            stream.write(this.baseParam, 0);
        if (this.vCommentIds != null)
            stream.write(this.vCommentIds, 1);
        if (this.sAuthorId != null)
            stream.write(this.sAuthorId, 2);
        stream.write(this.commentType, 3);
    }

    /**
     * Encodes through writeTo and puts the bytes in the parcel as one array for CREATOR to read
     * back.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public BaseParam baseParam = null;

    /**
     * Defaults to null, so a request built with the no-arg constructor writes no id list until one
     * is set.
     */
    public ArrayList<String> vCommentIds = null;

    public String sAuthorId = "";

    public int commentType = 0;

    /**
     * Routes the initializer values through the setters, leaving null baseParam and vCommentIds,
     * an empty sAuthorId and commentType 0.
     */
    public NimoBatchDelCommentReq()
    {
        setBaseParam(this.baseParam);
        setVCommentIds(this.vCommentIds);
        setSAuthorId(this.sAuthorId);
        setCommentType(this.commentType);
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up in this
     * request and in its encoding.
     */
    public NimoBatchDelCommentReq(BaseParam baseParam, ArrayList<String> vCommentIds, String sAuthorId, int commentType)
    {
        setBaseParam(baseParam);
        setVCommentIds(vCommentIds);
        setSAuthorId(sAuthorId);
        setCommentType(commentType);
    }
};
