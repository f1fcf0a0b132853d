/*
 * Holds the reply to a batch comment delete, which is a single message string at JCE tag 0.
 * readFrom and writeTo both use that one tag. The Parcelable support stores the JCE encoding as
 * one byte array and rebuilds an instance from it in CREATOR. equals and hashCode depend only on
 * sMessage.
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
 *  批量删除评论
 */
public class NimoBatchDelCommentRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads the byte array written by writeToParcel and decodes it into a new response with
     * readFrom.
     */
    public static final Creator<NimoBatchDelCommentRsp> CREATOR = new Creator<NimoBatchDelCommentRsp>() {
        public NimoBatchDelCommentRsp createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(b);
            NimoBatchDelCommentRsp nimoBatchDelCommentRsp = new NimoBatchDelCommentRsp();
            nimoBatchDelCommentRsp.readFrom(jis);
            return nimoBatchDelCommentRsp;
        }

        public NimoBatchDelCommentRsp[] newArray(int size) {
            return new NimoBatchDelCommentRsp[size];
        }
    };

    public String className() {
        return "NimoBuss.NimoBatchDelCommentRsp";
    }

    /**
     * A CloneNotSupportedException from super.clone() is caught and null is returned in its place.
     */
    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return object;
    }

    public void display(StringBuilder builder, int level) {
        new JceDisplayer(builder, level).display(this.sMessage, "sMessage");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Equal when it is the same object, or when it has the same runtime class and a matching
     * sMessage under JceUtil.equals.
     */
    public boolean equals(Object object) {
        boolean bool = true;
        if (this == object) {
            bool = true;
        } else if (object == null || getClass() != object.getClass()) {
            bool = false;
        } else {
            NimoBatchDelCommentRsp nimoBatchDelCommentRsp = (NimoBatchDelCommentRsp) object;
            bool = JceUtil.equals(this.sMessage, nimoBatchDelCommentRsp.sMessage);
        }
        return bool;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoBatchDelCommentRsp";
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Wraps the single field hash in a one-element array, so the result follows the same
     * Arrays.hashCode scheme as the other structs.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(this.sMessage)});
    }

    public void readFrom(JceInputStream stream) {
        setSMessage(stream.readString(0, false));
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * With a null message nothing is written, and readFrom on those bytes then finds no tag 0.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.sMessage != null) {
            stream.write(this.sMessage, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public String sMessage;

    public NimoBatchDelCommentRsp() {
        this.sMessage = "";
        setSMessage(this.sMessage);
    }

    /**
     * The empty-string assignment is replaced at once by setSMessage, so a null argument leaves
     * sMessage null.
     */
    public NimoBatchDelCommentRsp(String sMessage) {
        this.sMessage = "";
        setSMessage(sMessage);
    }
}
