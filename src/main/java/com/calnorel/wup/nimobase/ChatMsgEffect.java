/*
 * Wraps a single resource string as a JCE struct under tag 0 and makes it Parcelable by storing
 * its JCE bytes in the parcel.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ChatMsgEffect extends JceStruct implements Cloneable, Parcelable {
    public String sResource = "";

    /**
     * Starts with sResource as the empty string, not null.
     */
    public ChatMsgEffect() {
        setSResource(this.sResource);
    }

    public ChatMsgEffect(String sResource) {
        setSResource(sResource);
    }

    public String className() {
        return "Nimo.ChatMsgEffect";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ChatMsgEffect";
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    public String getSResource() {
        return this.sResource;
    }

    /**
     * A null sResource is left out of the stream rather than written, so the encoding then holds
     * no tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sResource != null) {
            _os.write(this.sResource, 0);
        }
    }

    /**
     * The tag is optional, so a stream without tag 0 does not throw here.
     */
    public void readFrom(JceInputStream _is) {
        setSResource(_is.readString(0, false));
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.sResource, "sResource");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatMsgEffect t = (ChatMsgEffect) o;
        // Compares by resource text through JceUtil, the same single value hashed below.
        return JceUtil.equals(this.sResource, t.sResource);
    }

    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sResource)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo, so a null resource crosses the parcel only as an absent tag.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<ChatMsgEffect> CREATOR = new Creator<ChatMsgEffect>() {
        // Reverse of writeToParcel: decodes the byte array into a fresh effect through readFrom.
        public ChatMsgEffect createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            ChatMsgEffect _out = new ChatMsgEffect();
            _out.readFrom(_is);
            return _out;
        }

        public ChatMsgEffect[] newArray(int size) {
            return new ChatMsgEffect[size];
        }
    };
}
