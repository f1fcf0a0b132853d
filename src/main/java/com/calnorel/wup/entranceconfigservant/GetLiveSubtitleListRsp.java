/*
 * A response message with an int code (tag 0), an error text (tag 1), and a list of
 * LiveSubtitleConf entries (tag 2), in the JCE tagged format and parcelable on Android. writeTo
 * emits the three tags in ascending order, skipping a null string or list, and readFrom reads them
 * back in that order. The list is decoded through a static one-element template list that names
 * the element type and is shared by all instances. writeToParcel and CREATOR reuse writeTo and
 * readFrom, so both forms share one byte layout.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetLiveSubtitleListRsp extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.GetLiveSubtitleListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.entranceconfigservant.GetLiveSubtitleListRsp";
    }

    public void display(StringBuilder display, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(display, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.vLiveSubtitleConf, "vLiveSubtitleConf");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            GetLiveSubtitleListRsp getLiveSubtitleListRsp = (GetLiveSubtitleListRsp) o;
            // All three fields must match for two responses to be equal.
            if (JceUtil.equals(this.iCode, getLiveSubtitleListRsp.iCode) &&
                    JceUtil.equals(this.sErrMsg, getLiveSubtitleListRsp.sErrMsg) &&
                    JceUtil.equals(this.vLiveSubtitleConf, getLiveSubtitleListRsp.vLiveSubtitleConf)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // With field hashes a, b and c, the result is 31*(31*(31+a)+b)+c. For example, 1, 1 and 1
        // give 30784.
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg),
                JceUtil.hashCode(this.vLiveSubtitleConf)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode serves as the fallback if tag 0 is missing.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // Unlike the int read, no current value is passed in here as a fallback for the string.
        setSErrMsg(jceInputStream.readString(1, false));
        if (cache_vLiveSubtitleConf == null) {
            // The single LiveSubtitleConf element tells the stream what type to build for each
            // entry. The list is created once and then reused.
            cache_vLiveSubtitleConf = new ArrayList<>();
            cache_vLiveSubtitleConf.add(new LiveSubtitleConf());
        }
        // The raw list returned by the stream is cast, and tag 2 is optional.
        setVLiveSubtitleConf(
                (ArrayList) jceInputStream.read(cache_vLiveSubtitleConf, 2, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        String str = this.sErrMsg;
        // Only a null string is skipped. The default empty string is still written under tag 1.
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        ArrayList<LiveSubtitleConf> arrayList = this.vLiveSubtitleConf;
        // A null list is omitted, while an empty list is written under tag 2.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public GetLiveSubtitleListRsp() {
        // These calls reassign the initializer values 0, the empty string, and null, so state is
        // unchanged.
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setVLiveSubtitleConf(this.vLiveSubtitleConf);
    }

    public GetLiveSubtitleListRsp(int iCode, String sErrMsg, ArrayList<LiveSubtitleConf> vLiveSubtitleConf) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVLiveSubtitleConf(vLiveSubtitleConf);
    }

    public int describeContents() {
        return 0;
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

    public void setVLiveSubtitleConf(ArrayList<LiveSubtitleConf> vLiveSubtitleConf) {
        this.vLiveSubtitleConf = vLiveSubtitleConf;
    }

    public ArrayList<LiveSubtitleConf> getVLiveSubtitleConf() {
        return this.vLiveSubtitleConf;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The parcel holds one byte array, and createFromParcel below decodes it with readFrom.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<GetLiveSubtitleListRsp> CREATOR = new Creator<GetLiveSubtitleListRsp>() {
        @Override
        public GetLiveSubtitleListRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetLiveSubtitleListRsp getLiveSubtitleListRsp = new GetLiveSubtitleListRsp();
            getLiveSubtitleListRsp.readFrom(jceInputStream);
            // Absent tags leave the defaults of the fresh instance in place.
            return getLiveSubtitleListRsp;
        }

        @Override
        public GetLiveSubtitleListRsp[] newArray(int size) {
            return new GetLiveSubtitleListRsp[size];
        }
    };
    /**
     * This is a type template only and never holds a response's own entries.
     */
    static ArrayList<LiveSubtitleConf> cache_vLiveSubtitleConf;
    public int iCode = 0;
    /**
     * Because this starts as an empty string rather than null, a fresh response still writes tag
     * 1.
     */
    public String sErrMsg = "";
    public ArrayList<LiveSubtitleConf> vLiveSubtitleConf = null;
}
