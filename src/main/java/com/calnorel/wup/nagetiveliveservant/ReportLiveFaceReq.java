/*
 * Carries a UserId and a list of LiveFaceData entries as one JCE request under tags 0 and 1, and
 * each field is written only when set. Reading depends on two static templates, a UserId and a
 * one-element list. The first readFrom builds them, and every instance then shares them. The
 * Parcel path wraps the whole JCE encoding in a single byte array.
 */
package com.calnorel.wup.nagetiveliveservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class ReportLiveFaceReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId = null;
    public ArrayList<LiveFaceData> vFaceReport = null;

    /**
     * Both fields start null, and writeTo leaves a null field out.
     */
    public ReportLiveFaceReq() {
        setTUserId(tUserId);
        setVFaceReport(vFaceReport);
    }

    /**
     * The list is stored as passed and not copied, so later changes the caller makes to it show in
     * this request.
     */
    public ReportLiveFaceReq(UserId tUserId, ArrayList<LiveFaceData> faceReport) {
        setTUserId(tUserId);
        setVFaceReport(faceReport);
    }

    /**
     * Shallow copy: the clone shares the same UserId and the same list object with the source.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "Nimo.ReportLiveFaceReq";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.vFaceReport, "vFaceReport");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ReportLiveFaceReq other = (ReportLiveFaceReq) o;

        if (!JceUtil.equals(this.tUserId, other.tUserId))
            return false;
        if (!JceUtil.equals(this.vFaceReport, other.vFaceReport))
            return false;
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nagetiveliveservant.ReportLiveFaceReq";
    }

    /**
     * Static templates used only by readFrom; cache_vFaceReport holds one LiveFaceData, the
     * element type that the list read on tag 1 works from.
     */
    static UserId cache_tUserId;
    static ArrayList<LiveFaceData> cache_vFaceReport;
    public UserId getTUserId() {
        return this.tUserId;
    }

    public ArrayList<LiveFaceData> getVFaceReport() {
        return this.vFaceReport;
    }

    /**
     * With two slots the result is 961 + 31*h0 + h1, where h0 and h1 are the JceUtil hashes of the
     * user and the list.
     */
    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.tUserId);
        hashes[1] = JceUtil.hashCode(this.vFaceReport);
        return Arrays.hashCode(hashes);
    }

    /**
     * Each template is filled in before its tag is read; the list is seeded only once, so every
     * later call reuses the same one-element list.
     */
    public void readFrom(JceInputStream stream) {
        if (cache_tUserId == null)
            cache_tUserId = new UserId();
        setTUserId((UserId) stream.read(cache_tUserId, 0, false));
        if (cache_vFaceReport == null) {
            cache_vFaceReport = new ArrayList();
            LiveFaceData data = new LiveFaceData();
            cache_vFaceReport.add(data);
        }
        setVFaceReport((ArrayList) stream.read(cache_vFaceReport, 1, false));
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void setVFaceReport(ArrayList<LiveFaceData> vFaceReport) {
        this.vFaceReport = vFaceReport;
    }

    /**
     * Each field is written only when non-null, so a request whose two fields are both null
     * encodes to no tags at all.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.tUserId != null)
            stream.write(this.tUserId, 0);
        if (this.vFaceReport != null)
            stream.write(this.vFaceReport, 1);
    }

    public static final Creator<ReportLiveFaceReq> CREATOR = new Creator<ReportLiveFaceReq>() {
        // Decodes the byte array from writeToParcel into a new request whose fields start null.
        public ReportLiveFaceReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ReportLiveFaceReq req = new ReportLiveFaceReq();
            req.readFrom(stream);
            return req;
        }

        public ReportLiveFaceReq[] newArray(int size) {
            return new ReportLiveFaceReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
