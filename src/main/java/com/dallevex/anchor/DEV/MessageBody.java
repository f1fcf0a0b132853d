/*
 * A JCE struct with two strings: event under tag 0 and content under tag 1. It uses the same
 * Parcel scheme as Message. writeToParcel stores the JCE bytes, and CREATOR rebuilds an instance
 * from them through readFrom.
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

public class MessageBody extends JceStruct implements Cloneable, Parcelable {
    public String event = "";
    public String content = "";

    /**
     * Passes each field's own initial value back through its setter, so both strings start as ""
     * rather than null.
     */
    public MessageBody() {
        this.setEvent(this.event);
        this.setContent(this.content);
    }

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
        jceDisplayer.display(this.event, "event");
        jceDisplayer.display(this.content, "content");
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(object != null && this.getClass() == object.getClass()) {
            MessageBody messageBody = (MessageBody)object;
            // Compares event first and checks content only when the events match.
            return !JceUtil.equals(this.event, messageBody.event)?false:JceUtil.equals(this.content, messageBody.content);
        } else {
            return false;
        }
    }

    public String getContent() {
        return this.content;
    }

    public String getEvent() {
        return this.event;
    }

    public int hashCode() {
        // Combines the hashes of the same two strings that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.event), JceUtil.hashCode(this.content)});
    }

    /**
     * Both tags are read with required set to false, so neither string has to be present in the
     * stream.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setEvent(jceInputStream.readString(0, false));
        this.setContent(jceInputStream.readString(1, false));
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Only null is skipped; an empty string "" is still written under its tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if(this.event != null) {
            jceOutputStream.write(this.event, 0);
        }

        if(this.content != null) {
            jceOutputStream.write(this.content, 1);
        }

    }

    public String className() {
        return "DEV.MessageBody";
    }

    /**
     * Accepts null for either argument, and writeTo then leaves that tag out.
     */
    public MessageBody(String event, String content) {
        this.setEvent(event);
        this.setContent(content);
    }

    public String fullClassName() {
        return "com.duowan.DEV.MessageBody";
    }
    public int describeContents() {
        return 0;
    }
    /**
     * The flags are ignored; the parcel gets one byte array holding the JCE encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    /**
     * Rebuilds a MessageBody from the byte array that writeToParcel wrote.
     */
    public static final Creator<MessageBody> CREATOR = new Creator() {
        public MessageBody createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(_data);
            MessageBody _jceStruct = new MessageBody();
            _jceStruct.readFrom(jceInputStream);
            return _jceStruct;
        }

        public MessageBody[] newArray(int i) {
            return new MessageBody[i];
        }
    };
}
