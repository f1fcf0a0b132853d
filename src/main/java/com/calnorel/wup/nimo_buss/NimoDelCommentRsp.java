/*
 * Wraps one message string, carried at JCE tag 0, with encode and decode methods that must use the
 * same tag. Parcel support stores that same JCE encoding as a single byte array, so parceling and
 * JCE serialization cannot diverge.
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

public class NimoDelCommentRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<NimoDelCommentRsp> CREATOR = new Creator<NimoDelCommentRsp>() {
        @Override // android.os.Parcelable$Creator
        public NimoDelCommentRsp[] newArray(int size) {
            return new NimoDelCommentRsp[size];
        }

        @Override // android.os.Parcelable$Creator
        public NimoDelCommentRsp createFromParcel(Parcel source) {
            // Rebuilds the object from the bytes that writeToParcel wrote, using readFrom on a
            // fresh instance.
            JceInputStream _ins = new JceInputStream();
            _ins.warp(source.createByteArray());
            NimoDelCommentRsp _ojbr = new NimoDelCommentRsp();
            _ojbr.readFrom(_ins);
            return _ojbr;
        }
    };
    public String sMessage = "";

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public NimoDelCommentRsp() {
        // The setter receives the field's initializer value, so sMessage stays the empty string.
        setSMessage(this.sMessage);
    }

    public NimoDelCommentRsp(String sMessage) {
        setSMessage(sMessage);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Copies the field into a local before testing it. A null message writes nothing, leaving
        // the output empty.
        String sMessage = this.sMessage;
        if (sMessage != null) {
            _os.write(sMessage, 0);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.sMessage, "sMessage");
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (JceUtil.equals(this.sMessage, ((NimoDelCommentRsp) o).sMessage)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A one-element Arrays.hashCode gives 31 + h for the message hash h, consistent with
        // equals comparing only that field.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMessage)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Read as optional, so an empty encoding decodes without error.
        setSMessage(_is.readString(0, false));
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // This is a shallow copy. The String field is immutable, so the two objects stay
            // independent.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoDelCommentRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoDelCommentRsp";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        // The parcel payload is the writeTo output; flags are ignored.
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
