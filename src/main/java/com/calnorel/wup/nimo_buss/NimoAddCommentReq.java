/*
 * Holds a request to add one comment: base parameters, a topic id, the comment content, an author
 * id, the id of the comment being replied to and a comment type. It converts the request to and
 * from the JCE tag format. writeTo and readFrom use the same tag numbers (0 to 4, then 7), so each
 * field written by one is decoded into the same field by the other. Android parceling goes through
 * that pair as well: writeToParcel stores the JCE bytes as a single byte array, and CREATOR wraps
 * that array in a JceInputStream and calls readFrom on a fresh instance. equals, hashCode and
 * display all cover the same six fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 增加一条评论请求
 */
public class NimoAddCommentReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds a request from a parcel by reading back the one byte array written by writeToParcel
     * and decoding it as JCE fields, so the parcel must have been filled by that method.
     */
    public static final Parcelable.Creator<NimoAddCommentReq> CREATOR = new Parcelable.Creator<NimoAddCommentReq>() {
        public NimoAddCommentReq  createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            NimoAddCommentReq req = new NimoAddCommentReq();
            req.readFrom(stream);
            return req;
        }

        public NimoAddCommentReq[] newArray(int size)
        {
            return new NimoAddCommentReq[size];
        }
    };

    /**
     * Templates handed to the stream when decoding tags 0 and 2. They are static, so one lazily
     * created instance of each is shared by every request object.
     */
    static BaseParam cache_baseParam;
    static NimoCommentContent cache_content;
    public String className()
    {
        return "NimoBuss.NimoAddCommentReq";
    }

    /**
     * Returns whatever super.clone() yields, or null if it throws CloneNotSupportedException, so
     * callers have to cope with a null result.
     */
    public Object clone()
    {
        Object result = null;
        try
        {
            Object cloned = super.clone();
            result = cloned;
            return result;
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
        displayer.display(this.sTopicId, "sTopicId");
        displayer.display(this.content, "content");
        displayer.display(this.sAuthorId, "sAuthorId");
        displayer.display(this.sReplyCommentId, "sReplyCommentId");
        displayer.display(this.commentType, "commentType");
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Two requests are equal only when they have the exact same runtime class and all six fields
     * match under JceUtil.equals. hashCode uses the same six fields, which keeps the two
     * consistent.
     */
    public boolean equals(Object o)
    {
        boolean bool = true;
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

        NimoAddCommentReq other = (NimoAddCommentReq)o;
        if ((JceUtil.equals(this.baseParam, other.baseParam)) && (JceUtil.equals(this.sTopicId, other.sTopicId)) && (JceUtil.equals(this.content, other.content)) && (JceUtil.equals(this.sAuthorId, other.sAuthorId)) && (JceUtil.equals(this.sReplyCommentId, other.sReplyCommentId)) && (JceUtil.equals(this.commentType, other.commentType)))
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
        return "com.calnorel.wup.nimo_buss.NimoAddCommentReq";
    }

    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }

    public int getCommentType()
    {
        return this.commentType;
    }

    public NimoCommentContent getContent()
    {
        return this.content;
    }

    public String getSAuthorId()
    {
        return this.sAuthorId;
    }

    public String getSReplyCommentId()
    {
        return this.sReplyCommentId;
    }

    public String getSTopicId()
    {
        return this.sTopicId;
    }

    /**
     * Feeds the per-field hashes to Arrays.hashCode in a fixed order, and that order takes part in
     * the result.
     */
    public int hashCode()
    {
        Object hashes[] = new Object[6];
        hashes[0] = JceUtil.hashCode(this.baseParam);
        hashes[1] = JceUtil.hashCode(this.sTopicId);
        hashes[2] = JceUtil.hashCode(this.content);
        hashes[3] = JceUtil.hashCode(this.sAuthorId);
        hashes[4] = JceUtil.hashCode(this.sReplyCommentId);
        hashes[5] = JceUtil.hashCode(this.commentType);
        return Arrays.hashCode(hashes);
    }

    /**
     * Decodes each field by its tag, and every field is optional. The tag numbers here must stay
     * identical to those in writeTo, or values end up in the wrong fields.
     */
    public void readFrom(JceInputStream stream)
    {
        if (cache_baseParam == null)
            cache_baseParam = new BaseParam();
        setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
        setSTopicId(stream.readString(1, false));
        if (cache_content == null)
            cache_content = new NimoCommentContent();
        setContent((NimoCommentContent)stream.read(cache_content, 2, false));
        setSAuthorId(stream.readString(3, false));
        setSReplyCommentId(stream.readString(4, false));
        // The current commentType is passed as the fallback, so if tag 7 is absent the field keeps
        // its value, which is 0 on a fresh instance.
        setCommentType(stream.read(this.commentType, 7, false));

    }

    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }

    public void setCommentType(int commentType)
    {
        this.commentType = commentType;
    }

    public void setContent(NimoCommentContent content)
    {
        this.content = content;
    }

    public void setSAuthorId(String sAuthorId)
    {
        this.sAuthorId = sAuthorId;
    }

    public void setSReplyCommentId(String sReplyCommentId)
    {
        this.sReplyCommentId = sReplyCommentId;
    }

    public void setSTopicId(String sTopicId)
    {
        this.sTopicId = sTopicId;
    }

    /**
     * Null reference fields are left out of the output, while commentType is always written at tag
     * 7. A reader therefore finds no tag at all for a null field rather than an empty value.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.baseParam != null)
            stream.write(this.baseParam, 0);
        if (this.sTopicId != null)
            stream.write(this.sTopicId, 1);
        if (this.content != null)
            stream.write(this.content, 2);
        if (this.sAuthorId != null)
            stream.write(this.sAuthorId, 3);
        if (this.sReplyCommentId != null)
            stream.write(this.sReplyCommentId, 4);
        stream.write(this.commentType, 7);

    }

    /**
     * Encodes through writeTo and stores the bytes as one array, which CREATOR.createFromParcel
     * reads back. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }




    public BaseParam baseParam = null;

    public String sTopicId = "";

    public NimoCommentContent content ;

    public String sAuthorId = "";


    public String sReplyCommentId = "";


    public int commentType ;

    /**
     * Passes the field initializer values through the setters. A new request therefore starts with
     * empty strings for sTopicId, sAuthorId and sReplyCommentId, null baseParam and content, and
     * commentType 0.
     */
    public NimoAddCommentReq() {
        setBaseParam(this.baseParam);
        setSTopicId(this.sTopicId);
        setContent(this.content);
        setSAuthorId(this.sAuthorId);
        setSReplyCommentId(this.sReplyCommentId);
        setCommentType(this.commentType);
    }

    /**
     * Stores each argument as given through its setter. A null string argument stays null and is
     * then skipped by writeTo.
     */
    public NimoAddCommentReq(BaseParam baseParam, String sTopicId, NimoCommentContent content, String sAuthorId, String sReplyCommentId, int commentType) {
        setBaseParam(baseParam);
        setSTopicId(sTopicId);
        setContent(content);
        setSAuthorId(sAuthorId);
        setSReplyCommentId(sReplyCommentId);

        setCommentType(commentType);
    }

};
