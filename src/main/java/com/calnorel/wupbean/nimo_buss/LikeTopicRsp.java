/*
 * Wraps one message string for the Jce tagged stream and Android Parcels. writeTo puts the string
 * at tag 0 when it is non-null, and readFrom reads it back from the same tag. The Parcel methods
 * carry those bytes as a single byte array and decode them into a new default instance.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LikeTopicRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Empty by default, so a freshly built instance writes tag 0 holding an empty string.
     */
    public String message = "";

    public LikeTopicRsp() {
        setMessage("");
    }

    public LikeTopicRsp(String message) {
        this.setMessage(message);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // A null message leaves tag 0 out of the stream entirely.
        if (null != this.message) {
            stream.write(this.message, 0);
        }

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<LikeTopicRsp> CREATOR = new Creator<LikeTopicRsp>() {

        public LikeTopicRsp createFromParcel(Parcel parcel) {
            // Expects the byte array written by writeToParcel and decodes it through readFrom.
            byte[] b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            LikeTopicRsp _jce = new LikeTopicRsp();
            _jce.readFrom(_is);
            return _jce;
        }

        public LikeTopicRsp[] newArray(int size) {
            return new LikeTopicRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.LikeTopicRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LikeTopicRsp";
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void readFrom(JceInputStream stream) {
        // readString gets no fallback argument, so a missing tag does not keep the empty string
        // set by the constructor.
        this.setMessage(stream.readString(0, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.message, "message");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            LikeTopicRsp other = (LikeTopicRsp) obj;
            // Compares only the message, through JceUtil, after the exact-class check above.
            return JceUtil.equals(this.message, other.message);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] fieldHashes = new int[] { JceUtil.hashCode(this.message) };
        // With one field the result is 31 + hash(message); for example, a field hash of 5 gives
        // 36.
        return Arrays.hashCode(fieldHashes);
    }
}
