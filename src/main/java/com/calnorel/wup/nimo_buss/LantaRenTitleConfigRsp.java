/*
 * Holds the integer result of a room title change and round-trips it through the JCE tagged
 * encoding, with Parcelable support built on that same encoding. The single field sits at tag 0 in
 * both writeTo and readFrom.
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

public class LantaRenTitleConfigRsp extends JceStruct implements Cloneable, Parcelable {

    //返回结果
    public int result = 0;

    public LantaRenTitleConfigRsp() {
        setResult(result);
    }

    public LantaRenTitleConfigRsp(int result) {
        setResult(result);
    }

    public String className() {
        return "NimoBuss.LantaRenTitleConfigRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LantaRenTitleConfigRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            // Object.clone gives a field-for-field copy; the catch branch is not reached because
            // the class implements Cloneable.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.result, "result");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two responses are equal exactly when their result codes match; hashCode hashes the same
        // single field.
        return JceUtil.equals(this.result, ((LantaRenTitleConfigRsp) o).result);
    }

    public int getResult() {
        return this.result;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.result)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current result is passed as the fallback for a missing tag 0, so a fresh object
        // decodes an empty stream to 0.
        setResult(jceInputStream.read(this.result, 0, false));
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The primitive is always written, even when it is 0.
        jceOutputStream.write(this.result, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel carries only the JCE bytes, so createFromParcel must decode them with
        // readFrom rather than reading fields one by one.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<LantaRenTitleConfigRsp> CREATOR = new Parcelable.Creator<LantaRenTitleConfigRsp>() {
        @Override
        public LantaRenTitleConfigRsp createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LantaRenTitleConfigRsp temp = new LantaRenTitleConfigRsp();
            temp.readFrom(jceInputStream);
            return temp;
        }

        @Override
        public LantaRenTitleConfigRsp[] newArray(int size) {
            return new LantaRenTitleConfigRsp[size];
        }
    };
}
