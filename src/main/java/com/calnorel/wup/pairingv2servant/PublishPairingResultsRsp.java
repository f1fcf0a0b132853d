/*
 * Carries a three-field result (an int code, a text message and a long uid) that is encoded to and
 * decoded from the JCE tagged binary format and can pass through an Android Parcel. writeTo and
 * readFrom share tags 0, 1 and 2, so a field's tag must match in both. writeToParcel and CREATOR
 * wrap that same encoding, so the Parcel form always holds the JCE bytes rather than separate
 * fields.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PublishPairingResultsRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";
    public long lPairedUid = 0;

    /**
     * Runs each field's declared default back through its setter, so a fresh instance holds code
     * 0, an empty message and uid 0, which is the state CREATOR then fills through readFrom.
     */
    public PublishPairingResultsRsp() {
        this.setICode(this.iCode);
        this.setSErrMsg(this.sErrMsg);
        this.setLPairedUid(this.lPairedUid);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public long getLPairedUid() {
        return this.lPairedUid;
    }

    public void setICode(int code) {
        this.iCode = code;
    }

    public void setSErrMsg(String errMsg) {
        this.sErrMsg = errMsg;
    }

    public void setLPairedUid(long pairedUid) {
        this.lPairedUid = pairedUid;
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
        return "Nimo.PublishPairingResultsRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.PublishPairingResultsRsp";
    }

    /**
     * Writes fields in tag order; a null sErrMsg is left out entirely, so the encoded record then
     * carries only tags 0 and 2.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            stream.write(this.sErrMsg, 1);
        }
        stream.write(this.lPairedUid, 2);
    }

    /**
     * Reads by the same tags writeTo used; the current iCode and lPairedUid are passed in as the
     * values to read into, and false marks every tag as optional.
     */
    public void readFrom(JceInputStream inputStream) {
        this.setICode(inputStream.read(this.iCode, 0, false));
        this.setSErrMsg(inputStream.readString(1, false));
        this.setLPairedUid(inputStream.read(this.lPairedUid, 2, false));
    }

    public void display(StringBuilder builder, int offset) {
        JceDisplayer displayer = new JceDisplayer(builder, offset);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
        displayer.display(this.lPairedUid, "lPairedUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        PublishPairingResultsRsp displayer = (PublishPairingResultsRsp) obj;
        // True only when all three fields match under JceUtil.equals; the first mismatch
        // short-circuits to false.
        return !JceUtil.equals(this.iCode, displayer.iCode)
                || !JceUtil.equals(this.sErrMsg, displayer.sErrMsg)
                || !JceUtil.equals(this.lPairedUid, displayer.lPairedUid)
                ? false : true;

    }

    public int hashCode() {
        // Feeds the per-field hashes to Arrays.hashCode, giving 31*(31*(31+h0)+h1)+h2 for hashes
        // h0, h1 and h2, over the same fields equals compares.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sErrMsg),
                JceUtil.hashCode(this.lPairedUid)
        });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the whole struct as one length-prefixed byte array of its JCE encoding; flags are not
     * consulted.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        out.writeByteArray(stream.toByteArray());
    }

    /**
     * Reverses writeToParcel: takes the byte array, wraps it in a JceInputStream and fills a new
     * default instance through readFrom.
     */
    public static final Creator<PublishPairingResultsRsp> CREATOR =
            new Creator<PublishPairingResultsRsp>() {
                public PublishPairingResultsRsp createFromParcel(Parcel source) {
                    byte[] buf = source.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(buf);
                    PublishPairingResultsRsp result = new PublishPairingResultsRsp();
                    result.readFrom(_is);
                    return result;
                }

                public PublishPairingResultsRsp[] newArray(int size) {
                    return new PublishPairingResultsRsp[size];
                }
            };

    public PublishPairingResultsRsp(int iCode, String sErrMsg, long lPairedUid) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setLPairedUid(lPairedUid);
    }
}
