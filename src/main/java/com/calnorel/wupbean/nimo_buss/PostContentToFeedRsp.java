/*
 * Holds the reply to a feed post, a message, the posted content and an audit tip, and converts it
 * to and from the tagged JCE binary format. writeTo puts the three fields on tags 0 to 2, skipping
 * null ones, and readFrom reads them back as optional tags. Parcel transport reuses the same
 * encoding as a single byte array, and a shared static prototype tells the reader how to decode
 * the nested content struct.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class PostContentToFeedRsp extends JceStruct implements Cloneable, Parcelable {
    public String message = "";
    /**
     * Starts as null, so writeTo omits tag 1 until content is set.
     */
    public InformationFeedVo content = null;
    public String auditTipMsg = "";

    public PostContentToFeedRsp() {
        this.setMessage(this.message);
        this.setContent(this.content);
        this.setAuditTipMsg(this.auditTipMsg);
    }
    /**
     * Returns null instead of throwing if the superclass clone raises CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (PostContentToFeedRsp) super.clone();
        } catch(CloneNotSupportedException e) {
        }
        return o;
    }
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.message, "message");
        _ds.display(this.content, "content");
        _ds.display(this.auditTipMsg, "auditTipMsg");
    }
    /**
     * Requires the exact same class and equal message, content and auditTipMsg through
     * JceUtil.equals.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        PostContentToFeedRsp o = (PostContentToFeedRsp) _o;
        return (
            JceUtil.equals(this.message, o.message)
            && JceUtil.equals(this.content, o.content)
            && JceUtil.equals(this.auditTipMsg, o.auditTipMsg)
        );
    }
    public int hashCode() {
        return java.util.Arrays.hashCode( new int[]{
            JceUtil.hashCode(this.message),
            JceUtil.hashCode(this.content),
            JceUtil.hashCode(this.auditTipMsg),
        } );
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String _message) {
        this.message = _message;
    }
    /**
     * Shared prototype, created on the first readFrom call, that tells the stream which struct
     * type to decode for tag 1.
     */
    static InformationFeedVo cache_content;
    public InformationFeedVo getContent() {
        return content;
    }
    public void setContent(InformationFeedVo _content) {
        this.content = _content;
    }
    public String getAuditTipMsg() {
        return auditTipMsg;
    }
    public void setAuditTipMsg(String _auditTipMsg) {
        this.auditTipMsg = _auditTipMsg;
    }
    /**
     * Null fields are skipped, so a response with only a message encodes just tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.message) {
            _os.write(this.message, 0);
        }
        if (null != this.content) {
            _os.write(this.content, 1);
        }
        if (null != this.auditTipMsg) {
            _os.write(this.auditTipMsg, 2);
        }
    }
    /**
     * All three tags are optional, so a stream lacking any of them still decodes.
     */
    public void readFrom(JceInputStream _is) {
        this.setMessage(_is.readString(0, false));
        if (cache_content == null) {
            cache_content = new InformationFeedVo();
        }
        this.setContent((InformationFeedVo) _is.read(cache_content, 1, false));
        this.setAuditTipMsg(_is.readString(2, false));
    }
    public String className() {
        return "NimoBuss.PostContentToFeedRsp";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PostContentToFeedRsp";
    }
    
    public int describeContents() {
        return 0;
    }
    /**
     * Encodes the response with writeTo and stores the bytes as one array in the Parcel.
     */
    public void writeToParcel(Parcel _pl, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] b = _os.toByteArray();
        _pl.writeByteArray(b);
    }
    /**
     * Decodes the byte array written by writeToParcel into a new default instance through
     * readFrom.
     */
    public static final Parcelable.Creator<PostContentToFeedRsp> CREATOR = new Parcelable.Creator<PostContentToFeedRsp> () {
        public PostContentToFeedRsp createFromParcel(Parcel _pl) {
            byte[] b = _pl.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            PostContentToFeedRsp _jce_var = new PostContentToFeedRsp();
            _jce_var.readFrom(_is);
            return _jce_var;
        }
        public PostContentToFeedRsp[] newArray(int size) {
            return new PostContentToFeedRsp[size];
        }
    };
    

    /**
     * Assigns the three arguments through their setters without copying content.
     */
    public PostContentToFeedRsp(String message, InformationFeedVo content, String auditTipMsg) {
        this.setMessage(message);
        this.setContent(content);
        this.setAuditTipMsg(auditTipMsg);
    }
}
