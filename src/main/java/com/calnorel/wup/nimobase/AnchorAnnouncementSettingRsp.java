/*
 * Carries the reply to an announcement setting: an int result code at JCE tag 0 and an optional
 * InterceptReasonView at tag 1. writeTo always sends the code but sends the view only when it is
 * set. readFrom decodes both with the required flag false and builds the view from a shared
 * template. Parcel support stores the JCE bytes, so writeTo and readFrom define both formats.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.InterceptReasonView;

import java.util.Arrays;

public class AnchorAnnouncementSettingRsp extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<AnchorAnnouncementSettingRsp> CREATOR = new Creator<AnchorAnnouncementSettingRsp>() {
        @Override
        public AnchorAnnouncementSettingRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            AnchorAnnouncementSettingRsp anchorAnnouncementSettingRsp = new AnchorAnnouncementSettingRsp();
            anchorAnnouncementSettingRsp.readFrom(jceInputStream);
            return anchorAnnouncementSettingRsp;
        }

        @Override
        public AnchorAnnouncementSettingRsp[] newArray(int size) {
            return new AnchorAnnouncementSettingRsp[size];
        }
    };
    /**
     * Shared template for the struct at tag 1, created on the first readFrom and reused by every
     * instance afterwards.
     */
    static InterceptReasonView cacheInterceptReasonView;
    /**
     * Defaults to 0, and that 0 is still written at tag 0 when no result has been set.
     */
    public int SettingResult = 0;
    /**
     * Stays null when the reply carries no view, and writeTo then leaves tag 1 out.
     */
    public InterceptReasonView interceptReasonView = null;

    /**
     * Runs the defaults through the setters, so a new reply has result 0 and no view.
     */
    public AnchorAnnouncementSettingRsp() {
        setSettingResult(this.SettingResult);
        setInterceptReasonView(this.interceptReasonView);
    }

    public AnchorAnnouncementSettingRsp(int SettingResult, InterceptReasonView interceptReasonView) {
        setSettingResult(SettingResult);
        setInterceptReasonView(interceptReasonView);
    }

    public String className() {
        return "NimoBuss.AnchorAnnouncementSettingRsp";
    }

    public String fullClassName() {
        return "AnchorAnnouncementSettingRsp";
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // Builds a new stream on each call, so parcelling one reply shares no encoder state with
        // another.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override 
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getSettingResult() {
        return this.SettingResult;
    }

    public void setSettingResult(int SettingResult) {
        this.SettingResult = SettingResult;
    }

    public InterceptReasonView getInterceptReasonView() {
        return this.interceptReasonView;
    }

    public void setInterceptReasonView(InterceptReasonView interceptReasonView) {
        this.interceptReasonView = interceptReasonView;
    }

    @Override 
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.SettingResult, 0);
        if (this.interceptReasonView != null) {
            jceOutputStream.write(this.interceptReasonView, 1);
        }
    }

    @Override 
    public void readFrom(JceInputStream jceInputStream) {
        // The current SettingResult is the value given to the stream for a missing tag 0.
        setSettingResult(jceInputStream.read(this.SettingResult, 0, false));
        if (cacheInterceptReasonView == null) {
            cacheInterceptReasonView = new InterceptReasonView();
        }
        // The cast is needed because the stream returns a JceStruct-typed result for a struct
        // read.
        setInterceptReasonView((InterceptReasonView) jceInputStream.read(cacheInterceptReasonView, 1, false));
    }

    @Override 
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.SettingResult, "SettingResult");
        jceDisplayer.display(this.interceptReasonView, "interceptReasonView");
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnchorAnnouncementSettingRsp anchorAnnouncementSettingRsp = (AnchorAnnouncementSettingRsp) obj;
        // Both the result code and the nested view must match for two replies to be equal.
        return JceUtil.equals(this.SettingResult, anchorAnnouncementSettingRsp.SettingResult) && JceUtil.equals(this.interceptReasonView, anchorAnnouncementSettingRsp.interceptReasonView);
    }

    @Override 
    public int hashCode() {
        // For field hashes a and b the result is 31*(31+a)+b; for example, hashes 1 and 0 give
        // 992.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.SettingResult), JceUtil.hashCode(this.interceptReasonView)});
    }
}
