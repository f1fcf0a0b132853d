/*
 * Holds one page of subscriber results: a list of SubscriberInfo at tag 0 and a PageControlView at
 * tag 1, both optional on the wire. writeTo omits whichever field is null, and readFrom reads both
 * tags as optional. Android parcels carry the object as its JCE-encoded byte array, which
 * writeToParcel produces and CREATOR decodes again through readFrom. Static template objects,
 * shared by every instance, tell readFrom what to build for each tag.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings({ "unused", "serial" })
public class GetSubscriberListRsp extends JceStruct implements Cloneable, Parcelable {
    public ArrayList<SubscriberInfo> subscriberList = null;
    public PageControlView pageControlView = null;

    public GetSubscriberListRsp() {
        this.subscriberList = null;
        setSubscriberList(this.subscriberList);
        this.pageControlView = null;
        setPageControlView(this.pageControlView);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.subscriberList, "subscriberList");
        _ds.display(this.pageControlView, "pageControlView");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSubscriberListRsp t = (GetSubscriberListRsp) o;
        // equals and hashCode both use exactly these two fields, so a field added to one must be
        // added to the other.
        if (JceUtil.equals(this.subscriberList, t.subscriberList) && JceUtil.equals(this.pageControlView, t.pageControlView)) {
            return true;
        }
        return false;
    }

    public PageControlView getPageControlView() {
        return this.pageControlView;
    }

    public ArrayList<SubscriberInfo> getSubscriberList() {
        return this.subscriberList;
    }

    public int hashCode() {
        // Combines the list hash and the page-control hash, in tag order, through Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.subscriberList), JceUtil.hashCode(this.pageControlView)});
    }

    public void readFrom(JceInputStream _is) {
        if (cacheSubscriberList == null) {
            // The template list holds one blank SubscriberInfo so the stream has an element to
            // take the list's element type from. It is built only the first time any instance
            // decodes.
            cacheSubscriberList = new ArrayList<>();
            cacheSubscriberList.add(new SubscriberInfo());
        }
        // The list returned by the stream replaces the field rather than being merged into it.
        setSubscriberList((ArrayList) _is.read(cacheSubscriberList, 0, false));
        if (cachePageControlView == null) {
            cachePageControlView = new PageControlView();
        }
        // Same pattern as tag 0: a static PageControlView template, created once, shapes the
        // optional tag-1 read.
        setPageControlView((PageControlView) _is.read(cachePageControlView, 1, false));
    }

    public void setPageControlView(PageControlView pageControlView) {
        this.pageControlView = pageControlView;
    }

    public void setSubscriberList(ArrayList<SubscriberInfo> subscriberList) {
        this.subscriberList = subscriberList;
    }

    public void writeTo(JceOutputStream _os) {
        // Each field is written only when non-null, so a response built by the no-argument
        // constructor encodes to no tags at all.
        if (this.subscriberList != null) {
            _os.write(this.subscriberList, 0);
        }
        if (this.pageControlView != null) {
            _os.write(this.pageControlView, 1);
        }
    }

    public GetSubscriberListRsp(ArrayList<SubscriberInfo> subscriberList, PageControlView pageControlView) {
        // The caller's list is stored by reference, so later changes to it show up in what writeTo
        // emits.
        this.subscriberList = subscriberList;
        setSubscriberList(this.subscriberList);
        this.pageControlView = pageControlView;
        setPageControlView(this.pageControlView);
    }

    public String className() {
        return "NimoBuss.GetSubscriberListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetSubscriberListRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    static ArrayList<SubscriberInfo> cacheSubscriberList;
    static PageControlView cachePageControlView;
    public static final Creator<GetSubscriberListRsp> CREATOR = new Creator<GetSubscriberListRsp>() {
        public GetSubscriberListRsp createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            GetSubscriberListRsp data = new GetSubscriberListRsp();
            data.readFrom(is);
            return data;
        }

        public GetSubscriberListRsp[] newArray(int size) {
            return new GetSubscriberListRsp[size];
        }
    };
}
