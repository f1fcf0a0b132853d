/*
 * Holds a single message string at JCE tag 0 and converts it to and from the JCE binary form.
 * writeTo and readFrom must use the same tag. The Parcelable methods wrap those JCE bytes in one
 * byte array, so the parcel and JCE forms stay identical.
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

public class NimoDelCommentLikeRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<NimoDelCommentLikeRsp> CREATOR = new Creator<NimoDelCommentLikeRsp>() {
        @Override // android.os.Parcelable$Creator
        public NimoDelCommentLikeRsp[] newArray(int size) {
            return new NimoDelCommentLikeRsp[size];
        }

        @Override // android.os.Parcelable$Creator
        public NimoDelCommentLikeRsp createFromParcel(Parcel source) {
            // Decodes the byte array that writeToParcel stored into a fresh instance through
            // readFrom.
            JceInputStream _ins = new JceInputStream();
            _ins.warp(source.createByteArray());
            NimoDelCommentLikeRsp _ojbr = new NimoDelCommentLikeRsp();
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

    public NimoDelCommentLikeRsp() {
        // Passing the field its own initializer value leaves sMessage as the empty string.
        setSMessage(this.sMessage);
    }

    public NimoDelCommentLikeRsp(String sMessage) {
        setSMessage(sMessage);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // A null message is left out entirely, so the encoded output is empty and a later readFrom
        // finds no tag 0.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 0);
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
        if (JceUtil.equals(this.sMessage, ((NimoDelCommentLikeRsp) o).sMessage)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With a one-element array, Arrays.hashCode yields 31 + h, where h is the JceUtil hash of
        // the message, matching the single field that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMessage)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Tag 0 is read as optional, so an encoding with no message raises no error.
        setSMessage(_is.readString(0, false));
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // This is a shallow copy. Since the only field is a String, later changes to one
            // object's field do not affect the other.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.NimoDelCommentLikeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoDelCommentLikeRsp";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        // Reuses writeTo so the parcel holds the same bytes as the JCE encoding; flags are
        // ignored.
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
