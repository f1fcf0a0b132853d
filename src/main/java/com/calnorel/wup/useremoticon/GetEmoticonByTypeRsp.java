/*
 * Holds a response with an integer code, an error message and a map from integer keys to lists of
 * EmoticonInfo, as a JCE struct under tags 0, 1 and 2. writeTo always writes the code and skips
 * the message or the map when either is null. readFrom reads all three as optional and decodes the
 * map with a static prototype that gives its key and value types. The Parcelable methods pack the
 * same encoding into one byte array.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.EmoticonInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetEmoticonByTypeRsp  extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    /**
     * Starts as an empty string rather than null, so a default instance still writes tag 1.
     */
    public String sErrMsg = "";
    public Map<Integer, ArrayList<EmoticonInfo>> mEmoji = null;

    public GetEmoticonByTypeRsp() {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setMEmoji(mEmoji);
    }

    public GetEmoticonByTypeRsp(int iCode, String sErrMsg, Map<Integer, ArrayList<EmoticonInfo>> mEmoji) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setMEmoji(mEmoji);
    }

    public String className() {
        return "Nimo.GetEmoticonByTypeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.useremoticon.GetEmoticonByTypeRsp";
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is dropped and null is
        // returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setMEmoji(Map<Integer, ArrayList<EmoticonInfo>> mEmoji) {
        this.mEmoji = mEmoji;
    }

    public Map<Integer, ArrayList<EmoticonInfo>> getMEmoji() {
        return this.mEmoji;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        // Null message or map means the tag is omitted; the code at tag 0 is always written.
        if (this.sErrMsg != null) {
            stream.write(this.sErrMsg, 1);
        }

        if (this.mEmoji != null) {
            stream.write(this.mEmoji, 2);
        }
    }

    public void readFrom(JceInputStream stream) {
        // Takes the current value as fallback, so a missing tag 0 keeps iCode unchanged.
        this.setICode(stream.read(this.iCode, 0, false));
        // The message is read through readString, which takes only the tag and the required flag,
        // not the current field value.
        this.setSErrMsg(stream.readString(1, false));
        // The prototype holds one entry, 0 mapped to a list of one EmoticonInfo, so the stream
        // knows keys are integers and values are lists of EmoticonInfo; it is built once and
        // shared by all instances.
        if (null == cache_mEmoji) {
            cache_mEmoji = new HashMap<Integer, ArrayList<EmoticonInfo>>();
            ArrayList<EmoticonInfo> list = new ArrayList<EmoticonInfo>();
            list.add(new EmoticonInfo());
            cache_mEmoji.put(0, list);
        }

        this.setMEmoji((Map<Integer, ArrayList<EmoticonInfo>>)stream.read(cache_mEmoji, 2, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
        displayer.display(this.mEmoji, "mEmoji");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetEmoticonByTypeRsp other = (GetEmoticonByTypeRsp) o;
            // Compares code, message, then map, stopping at the first mismatch; hashCode mixes the
            // same three fields.
            return !JceUtil.equals(this.iCode, other.iCode) ? false : (!JceUtil.equals(this.sErrMsg, other.sErrMsg) ? false : JceUtil.equals(this.mEmoji, other.mEmoji));
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.mEmoji)});
    }

    /**
     * Prototype used only by readFrom to decode tag 2.
     */
    static Map<Integer, ArrayList<EmoticonInfo>> cache_mEmoji;

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; only the bytes from writeTo go into the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] data = stream.toByteArray();
        parcel.writeByteArray(data);
    }

    public static final Creator<GetEmoticonByTypeRsp> CREATOR = new Creator<GetEmoticonByTypeRsp>() {
        public GetEmoticonByTypeRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            // Decodes into a new instance, so an absent code tag falls back to the constructor's
            // 0.
            GetEmoticonByTypeRsp _ret = new GetEmoticonByTypeRsp();
            _ret.readFrom(stream);
            return _ret;
        }

        public GetEmoticonByTypeRsp[] newArray(int size) {
            GetEmoticonByTypeRsp[] _ret = new GetEmoticonByTypeRsp[size];
            return _ret;
        }
    };
}
