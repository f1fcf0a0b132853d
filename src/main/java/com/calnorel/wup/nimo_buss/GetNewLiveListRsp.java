/*
 * Pairs a PageControlView at tag 0 with a CardList at tag 1 as a JCE response struct. Parcel
 * transfer encodes both fields with writeTo into one byte array and decodes them through readFrom
 * on a new instance, so the two methods must keep the same tag-to-field mapping. Either field may
 * be null, in which case its tag is left out of the encoding.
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

public class GetNewLiveListRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetNewLiveListRsp> CREATOR = new Creator<GetNewLiveListRsp>() {
        // Wraps the parcel's byte array in a JCE stream and lets readFrom fill a freshly
        // constructed response.
        public GetNewLiveListRsp createFromParcel(Parcel parcel) {
            byte[] bytes = null;
            byte[] createByteArray = parcel.createByteArray();
            if (createByteArray != null) {
                bytes = createByteArray;
            }
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetNewLiveListRsp getNewLiveListRsp = new GetNewLiveListRsp();
            getNewLiveListRsp.readFrom(jceInputStream);
            return getNewLiveListRsp;
        }

        public GetNewLiveListRsp[] newArray(int size) {
            return new GetNewLiveListRsp[size];
        }
    };
    /**
     * Static templates, one per nested type, shared by all instances and created lazily inside
     * readFrom; each tells the stream which struct type to build for its tag.
     */
    static CardList cache_dataList;
    static PageControlView cache_pageControlView;
    public CardList dataList = null;
    public PageControlView pageControlView = null;

    /**
     * Shallow copy via Object.clone: the copy shares both nested objects with the original; the
     * catch cannot fire since the class implements Cloneable.
     */
    public Object clone() {
        try {
            return (GetNewLiveListRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.pageControlView, "pageControlView");
        jceDisplayer.display(this.dataList, "dataList");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetNewLiveListRsp getNewLiveListRsp = (GetNewLiveListRsp) obj;
        // Both fields must match for the responses to count as equal.
        if (!JceUtil.equals(this.pageControlView, getNewLiveListRsp.pageControlView) || !JceUtil.equals(this.dataList, getNewLiveListRsp.dataList)) {
            return false;
        }
        return true;
    }

    public CardList getDataList() {
        return this.dataList;
    }

    public PageControlView getPageControlView() {
        return this.pageControlView;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping hash and equality consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.pageControlView), JceUtil.hashCode(this.dataList)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both templates are created on the first call, whichever tags the stream actually holds.
        if (cache_pageControlView == null) {
            cache_pageControlView = new PageControlView();
        }
        setPageControlView((PageControlView) jceInputStream.read(cache_pageControlView, 0, false));
        if (cache_dataList == null) {
            cache_dataList = new CardList();
        }
        // Tag 1 is read as optional, so a stream carrying only pageControlView does not throw.
        setDataList((CardList) jceInputStream.read(cache_dataList, 1, false));
    }

    public void setDataList(CardList dataList) {
        this.dataList = dataList;
    }

    public void setPageControlView(PageControlView pageControlView) {
        this.pageControlView = pageControlView;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped, so their tags are simply absent from the output.
        if (this.pageControlView != null) {
            jceOutputStream.write(this.pageControlView, 0);
        }
        if (this.dataList != null) {
            jceOutputStream.write(this.dataList, 1);
        }
    }

    /**
     * Encodes through writeTo and writes the result as a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Leaves both fields null; passing dataList to its own setter changes nothing.
     */
    public GetNewLiveListRsp() {
        setPageControlView(null);
        setDataList(this.dataList);
    }

    public GetNewLiveListRsp(PageControlView pageControlView, CardList dataList) {
        setPageControlView(pageControlView);
        setDataList(dataList);
    }

    /**
     * Protocol struct name, separate from the Java name given by fullClassName.
     */
    public String className() {
        return "NimoBuss.GetNewLiveListRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetNewLiveListRsp";
    }
}
