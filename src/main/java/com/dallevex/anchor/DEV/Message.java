/*
 * A JCE struct that pairs a MessageHeader under tag 0 with a MessageBody under tag 1. writeTo and
 * readFrom give the wire form. writeToParcel puts those same JCE bytes into an Android Parcel as
 * one byte array, and CREATOR decodes them back into a new Message through readFrom. Both parts
 * are optional: null parts are left out on write, and each tag is read with required set to false.
 */
package com.dallevex.anchor.DEV;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Message extends JceStruct implements Cloneable, Parcelable {
    public MessageHeader header = null;
    public MessageBody body = null;
    /**
     * Static instances passed to read as the struct type to decode; they are created lazily on the
     * first readFrom and shared by every Message.
     */
    static MessageHeader cache_header;
    static MessageBody cache_body;

    /**
     * Leaves both header and body null, since setBody is given the field's own initial null.
     */
    public Message() {
        this.setHeader(null);
        this.setBody(this.body);
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is dropped and null is
     * returned.
     */
    public Object clone() {
        Object object = null;

        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return object;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display((JceStruct)this.header, "header");
        jceDisplayer.display((JceStruct)this.body, "body");
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(object != null && this.getClass() == object.getClass()) {
            Message message = (Message)object;
            // Compares headers first and checks bodies only when the headers match.
            return !JceUtil.equals(this.header, message.header)?false:JceUtil.equals(this.body, message.body);
        } else {
            return false;
        }
    }

    public MessageBody getBody() {
        return this.body;
    }

    public MessageHeader getHeader() {
        return this.header;
    }

    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal messages get equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.header), JceUtil.hashCode(this.body)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if(cache_header == null) {
            cache_header = new MessageHeader();
        }

        this.setHeader((MessageHeader)jceInputStream.read(cache_header, 0, false));
        if(cache_body == null) {
            cache_body = new MessageBody();
        }

        this.setBody((MessageBody)jceInputStream.read(cache_body, 1, false));
    }

    public void setBody(MessageBody messageBody) {
        this.body = messageBody;
    }

    public void setHeader(MessageHeader messageHeader) {
        this.header = messageHeader;
    }

    /**
     * A null header or body is not written, so its tag is simply absent from the output.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if(this.header != null) {
            jceOutputStream.write((JceStruct)this.header, 0);
        }

        if(this.body != null) {
            jceOutputStream.write((JceStruct)this.body, 1);
        }

    }

    public String className() {
        return "DEV.Message";
    }

    public Message(MessageHeader messageHeader, MessageBody messageBody) {
        this.setHeader(messageHeader);
        this.setBody(messageBody);
    }

    public String fullClassName() {
        return "com.duowan.DEV.Message";
    }
    public int describeContents() {
        return 0;
    }
    /**
     * The flags are ignored; the parcel holds only the JCE-encoded bytes.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    /**
     * Reverses writeToParcel: it reads the byte array back, builds an empty Message and fills it
     * through readFrom.
     */
    public static final Creator<Message> CREATOR = new Creator() {
        public Message createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(_data);
            Message _jceStruct = new Message();
            _jceStruct.readFrom(jceInputStream);
            return _jceStruct;
        }

        public Message[] newArray(int i) {
            return new Message[i];
        }
    };
}
