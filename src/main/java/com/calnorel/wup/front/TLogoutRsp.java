/*
 * Pairs a TubeId at JCE tag 0 with an int result code at tag 1, encoded by writeTo and decoded by
 * readFrom with matching tags. writeTo skips tId when it is null but always writes the code.
 * readFrom treats both tags as optional and falls back to the current field value for a missing
 * code. The Parcel path wraps the same JCE bytes in a single byte array. equals and hashCode cover
 * both fields through JceUtil, so equal objects hash alike.
 */
package com.calnorel.wup.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TLogoutRsp extends JceStruct implements Cloneable, Parcelable {
    public TubeId tId = null;
    /**
     * Starts at 0, and as a primitive it is always encoded, so even a 0 code appears at tag 1.
     */
    public int iResCode = 0;

    public TLogoutRsp() {
        setTId(this.tId);
        setIResCode(this.iResCode);
    }

    public TLogoutRsp(TubeId tId, int iResCode) {
        setTId(tId);
        setIResCode(iResCode);
    }

    public String className() {
        return "Nimo.TLogoutRsp";
    }

    @Override
    public Object clone() {
        // Null stays the result when super.clone throws, because the exception is swallowed.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {

        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.iResCode, "iResCode");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        TLogoutRsp tLogoutRsp = (TLogoutRsp) other;
        // Both fields must match, and the getClass check above already rules out subclasses.
        return JceUtil.equals(this.tId, tLogoutRsp.tId) && JceUtil.equals(this.iResCode, tLogoutRsp.iResCode);
    }

    public String fullClassName() {
        return "com.calnorel.wup.front.TLogoutRsp";
    }

    public int getIResCode() {
        return this.iResCode;
    }

    public TubeId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Two hashes a and b combine as 961 plus 31a plus b, e.g. a=5 and b=2 give 1118.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.iResCode)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Lazily built prototype shared across all instances, passed to the reader only to name
        // the struct type for tag 0.
        if (cache_tId == null) {
            cache_tId = new TubeId();
        }
        setTId((TubeId) jceInputStream.read(cache_tId, 0, false));
        // The current iResCode is the fallback, so bytes without tag 1 leave it at 0 on an
        // instance made by CREATOR.
        setIResCode(jceInputStream.read(this.iResCode, 1, false));
    }

    public void setIResCode(int iResCode) {
        this.iResCode = iResCode;
    }

    public void setTId(TubeId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        // Tags go out in ascending order, 0 then 1, the same numbers readFrom asks for;
        // renumbering either side alone breaks decoding.
        jceOutputStream.write(this.iResCode, 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // createFromParcel reads this array back with createByteArray, so nothing else may be
        // written to the Parcel between them.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    static TubeId cache_tId = null;

    public static final Creator<TLogoutRsp> CREATOR = new Creator<TLogoutRsp>() {
        @Override
        public TLogoutRsp createFromParcel(Parcel source) {
            byte[] array = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(array);

            // Fields absent from the bytes keep the defaults set by the no-argument constructor.
            TLogoutRsp error = new TLogoutRsp();
            error.readFrom(jceInputStream);
            return error;
        }

        @Override
        public TLogoutRsp[] newArray(int size) {
            return new TLogoutRsp[size];
        }
    };
}
