/*
 * Holds the response to a feed post: a message string, the posted content as an InformationFeedVo,
 * and an audit tip string, under JCE tags 0, 1 and 2. readFrom and writeTo mirror each other tag
 * for tag, and the Parcelable methods carry that encoding as one byte array. equals, hashCode and
 * display cover the three fields in the order message, content, auditTipMsg.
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

public class PostContentToFeedRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Declaration order differs from wire order: auditTipMsg is declared first but uses tag 2.
     */
    public String auditTipMsg = "";
    public InformationFeedVo content = null;
    public String message = "";
    /**
     * Shared template for decoding the tag 1 struct, built on the first readFrom call.
     */
    static InformationFeedVo cache_content;

    /**
     * Each setter gets the field's own initial value, so defaults stay: two empty strings and a
     * null content.
     */
    public PostContentToFeedRsp() {
        setMessage(this.message);
        setContent(this.content);
        setAuditTipMsg(this.auditTipMsg);
    }

    public PostContentToFeedRsp(String message, InformationFeedVo content, String auditTipMsg) {
        setMessage(message);
        setContent(content);
        setAuditTipMsg(auditTipMsg);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException from the superclass yields null.
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PostContentToFeedRsp postContentToFeedRsp = (PostContentToFeedRsp) obj;
        // All three fields must match under JceUtil.equals for the result to be true.
        if (JceUtil.equals(this.message, postContentToFeedRsp.message) && JceUtil.equals(this.content, postContentToFeedRsp.content) && JceUtil.equals(this.auditTipMsg, postContentToFeedRsp.auditTipMsg)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With hashes a, b and c for message, content and auditTipMsg, the result is 31 * (31 *
        // (31 + a) + b) + c. For example, all zero gives 29791.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.message), JceUtil.hashCode(this.content), JceUtil.hashCode(this.auditTipMsg)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.message, "message");
        jceDisplayer.display(this.content, "content");
        jceDisplayer.display(this.auditTipMsg, "auditTipMsg");
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Reads message at tag 0 first, then the content struct at tag 1 against the cached
        // template, then auditTipMsg at tag 2. Each field is marked optional.
        setMessage(jceInputStream.readString(0, false));
        if (cache_content == null) {
            cache_content = new InformationFeedVo();
        }
        setContent((InformationFeedVo) jceInputStream.read((JceStruct) cache_content, 1, false));
        setAuditTipMsg(jceInputStream.readString(2, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped, so only non-null values reach the stream.
        if (this.message != null) {
            jceOutputStream.write(this.message, 0);
        }
        if (this.content != null) {
            jceOutputStream.write(this.content, 1);
        }
        if (this.auditTipMsg != null) {
            jceOutputStream.write(this.auditTipMsg, 2);
        }
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public InformationFeedVo getContent() {
        return this.content;
    }

    public void setContent(InformationFeedVo content) {
        this.content = content;
    }

    public String getAuditTipMsg() {
        return this.auditTipMsg;
    }

    public void setAuditTipMsg(String auditTipMsg) {
        this.auditTipMsg = auditTipMsg;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The whole struct is stored as one JCE byte array; flags is not used.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<PostContentToFeedRsp> CREATOR = new Parcelable.Creator<PostContentToFeedRsp>() {
        // Rebuilds the response from the bytes written by writeToParcel, so all three tags line up
        // with readFrom.
        public PostContentToFeedRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PostContentToFeedRsp postContentToFeedRsp = new PostContentToFeedRsp();
            postContentToFeedRsp.readFrom(jceInputStream);
            return postContentToFeedRsp;
        }

        public PostContentToFeedRsp[] newArray(int size) {
            return new PostContentToFeedRsp[size];
        }
    };

    public String className() {
        // JCE struct name, as opposed to the Java name from fullClassName.
        return "NimoBuss.PostContentToFeedRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PostContentToFeedRsp";
    }
}
