/*
 * Carries an integer status and a text content between the JCE wire format and Android Parcels.
 * writeTo and readFrom map status to tag 0 and content to tag 1, and both must keep those tags for
 * data written earlier to decode. The Parcelable methods don't write fields themselves: they wrap
 * the whole JCE encoding as one byte array. equals, hashCode and display each cover the same two
 * fields.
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

public class GetAnchorPostSwitchRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a Parcel by taking the byte array that writeToParcel stored,
     * wrapping it in a JceInputStream and decoding it with readFrom. The two methods must stay
     * paired, because the Parcel holds only JCE bytes and no field layout of its own.
     */
    public static final Parcelable.Creator<GetAnchorPostSwitchRsp> CREATOR = new Parcelable.Creator<GetAnchorPostSwitchRsp>() {
        public GetAnchorPostSwitchRsp createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(temp);
            GetAnchorPostSwitchRsp value = new GetAnchorPostSwitchRsp();
            value.readFrom(input);
            return value;
        }

        public GetAnchorPostSwitchRsp[] newArray(int size) {
            return new GetAnchorPostSwitchRsp[size];
        }
    };
    public String content = "";
    public int status = 0;

    public GetAnchorPostSwitchRsp() {
        // Passes each field's own initial value back through its setter, so a new instance starts
        // with status 0 and content "" and every assignment goes through the setters.
        setStatus(this.status);
        setContent(this.content);
    }

    public GetAnchorPostSwitchRsp(int status, String content) {
        setStatus(status);
        setContent(content);
    }

    public String className() {
        return "NimoBuss.GetAnchorPostSwitchRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            // The copy comes from super.clone(); if that throws CloneNotSupportedException, the
            // exception is swallowed and the method returns null.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int indent) {
        JceDisplayer _os = new JceDisplayer(sb, indent);
        _os.display(this.status, "status");
        _os.display(this.content, "content");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAnchorPostSwitchRsp other = (GetAnchorPostSwitchRsp) o;
        if (!JceUtil.equals(this.status, other.status) || !JceUtil.equals(this.content, other.content)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAnchorPostSwitchRsp";
    }

    public String getContent() {
        return this.content;
    }

    public int getStatus() {
        return this.status;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.status), JceUtil.hashCode(this.content)});
    }

    public void readFrom(JceInputStream _is) {
        // Passing the current status as the first argument supplies the value type and the
        // fallback when tag 0 is absent, because the read is not required. Content is read with no
        // such fallback, so the stream's result is stored through the setter as is.
        setStatus(_is.read(this.status, 0, false));
        setContent(_is.readString(1, false));
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.status, 0);
        // A null content is left out of the stream entirely, so tag 1 is absent in the output,
        // while status is an int and is always written under tag 0.
        if (this.content != null) {
            _os.write(this.content, 1);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        // Encodes to a fresh JceOutputStream first and then stores its bytes, which
        // createFromParcel reads back with createByteArray.
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }
}
