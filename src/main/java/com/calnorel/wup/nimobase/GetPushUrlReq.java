/*
 * Carries a push-URL request in the JCE tagged wire format: a nested GetPushInfoReq, a model
 * string, preview width and height, an SDK level and a list of ShowMicBox entries, bound to tags 0
 * to 5. writeTo encodes the fields in ascending tag order, and readFrom decodes them in the same
 * order, so a field added to one must be added to the other with the same tag. equals, hashCode
 * and display each walk the same six fields. The static cache fields are shared by every instance
 * and are used only as type templates during decoding.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetPushUrlReq extends JceStruct implements Cloneable {

    /**
     * Template handed to the stream when decoding tag 0. It is created lazily on the first
     * readFrom call and then reused by all instances.
     */
    static GetPushInfoReq cache_tReq;

    /**
     * Holds one empty ShowMicBox so the stream knows the element type of the tag 5 list. It is
     * built once, in readFrom.
     */
    static ArrayList<ShowMicBox> cache_vShowMicBox;

    public GetPushInfoReq tReq = null;

    // 手机型号;
    public String sModel = "";

    // 当前窗口宽度;
    public int iPreviewWidth = 0;

    // 当前预览高度;
    public int iPreviewHeight = 0;

    // 安卓版本;
    public int iAndroidSdk = 0;

    // 小窗口信息;
    public ArrayList<ShowMicBox> vShowMicBox = null;

    /**
     * Routes each field's declared default through its setter, so a new object starts with a null
     * tReq and vShowMicBox, an empty model and zero sizes.
     */
    public GetPushUrlReq() {
        setTReq(tReq);
        setSModel(sModel);
        setIPreviewWidth(iPreviewWidth);
        setIPreviewHeight(iPreviewHeight);
        setIAndroidSdk(iAndroidSdk);
        setVShowMicBox(vShowMicBox);
    }

    public GetPushUrlReq(GetPushInfoReq tReq, String sModel, int iPreviewWidth,
                         int iPreviewHeight, int iAndroidSdk, ArrayList<ShowMicBox> vShowMicBox) {
        setTReq(tReq);
        setSModel(sModel);
        setIPreviewWidth(iPreviewWidth);
        setIPreviewHeight(iPreviewHeight);
        setIAndroidSdk(iAndroidSdk);
        setVShowMicBox(vShowMicBox);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone makes a shallow copy, so the copy shares the tReq object and the
            // vShowMicBox list with this one. Null is returned if the exception is thrown.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder format, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(format, level);
        jceDisplayer.display(this.tReq, "tReq");
        jceDisplayer.display(this.sModel, "sModel");
        jceDisplayer.display(this.iPreviewWidth, "iPreviewWidth");
        jceDisplayer.display(this.iPreviewHeight, "iPreviewHeight");
        jceDisplayer.display(this.iAndroidSdk, "iAndroidSdk");
        jceDisplayer.display(this.vShowMicBox, "vShowMicBox");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // GetPushUrlReq, which keeps equality symmetric.
        if (null == o || this.getClass() != o.getClass())
            return false;

        GetPushUrlReq t = (GetPushUrlReq) o;
        return (JceUtil.equals(this.tReq, t.tReq))
                && (JceUtil.equals(this.sModel, t.sModel))
                && (JceUtil.equals(this.iPreviewWidth, t.iPreviewWidth))
                && (JceUtil.equals(this.iPreviewHeight, t.iPreviewHeight))
                && (JceUtil.equals(this.iAndroidSdk, t.iAndroidSdk))
                && (JceUtil.equals(this.vShowMicBox, t.vShowMicBox));
    }

    public int getIAndroidSdk() {
        return this.iAndroidSdk;
    }

    public int getIPreviewHeight() {
        return this.iPreviewHeight;
    }

    public int getIPreviewWidth() {
        return this.iPreviewWidth;
    }

    public String getSModel() {
        return this.sModel;
    }

    public GetPushInfoReq getTReq() {
        return this.tReq;
    }

    public ArrayList<ShowMicBox> getVShowMicBox() {
        return this.vShowMicBox;
    }

    @Override
    public int hashCode() {
        // One slot per field, in the order equals compares them, then combined by Arrays.hashCode.
        // Because both use the same six fields, equal objects get equal codes.
        int[] arr = new int[6];

        arr[0] = JceUtil.hashCode(this.tReq);
        arr[1] = JceUtil.hashCode(this.sModel);
        arr[2] = JceUtil.hashCode(this.iPreviewWidth);
        arr[3] = JceUtil.hashCode(this.iPreviewHeight);
        arr[4] = JceUtil.hashCode(this.iAndroidSdk);
        arr[5] = JceUtil.hashCode(this.vShowMicBox);
        return Arrays.hashCode(arr);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tReq == null) {
            cache_tReq = new GetPushInfoReq();
        }
        // The cached instance only names the type to decode; the value returned by read is what is
        // stored in tReq.
        setTReq((GetPushInfoReq) jceInputStream.read(cache_tReq, 0, false));

        setSModel(jceInputStream.readString(1, false));

        // The current width is passed as the value to keep when tag 2 is absent, so after no-arg
        // construction a missing tag leaves it at 0.
        setIPreviewWidth(jceInputStream.read(this.iPreviewWidth, 2, false));

        setIPreviewHeight(jceInputStream.read(this.iPreviewHeight, 3, false));

        setIAndroidSdk(jceInputStream.read(this.iAndroidSdk, 4, false));

        // The template list is filled only on the first call; later calls reuse it unchanged.
        if (cache_vShowMicBox == null) {
            cache_vShowMicBox = new ArrayList<ShowMicBox>();
            ShowMicBox t = new ShowMicBox();
            cache_vShowMicBox.add(t);
        }
        setVShowMicBox((ArrayList<ShowMicBox>) jceInputStream.read(
                cache_vShowMicBox, 5, false));
    }

    public void setIAndroidSdk(int iAndroidSdk) {
        this.iAndroidSdk = iAndroidSdk;
    }

    public void setIPreviewHeight(int iPreviewHeight) {
        this.iPreviewHeight = iPreviewHeight;
    }

    public void setIPreviewWidth(int iPreviewWidth) {
        this.iPreviewWidth = iPreviewWidth;
    }

    public void setSModel(String sModel) {
        this.sModel = sModel;
    }

    public void setTReq(GetPushInfoReq tReq) {
        this.tReq = tReq;
    }

    public void setVShowMicBox(ArrayList<ShowMicBox> vShowMicBox) {
        this.vShowMicBox = vShowMicBox;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null object and string fields are left out of the stream, while the three int fields are
        // always written. A request whose tReq, sModel and list are all null still encodes tags 2
        // to 4.
        if (null != this.tReq) {
            jceOutputStream.write(this.tReq, 0);
        }

        if (null != this.sModel) {
            jceOutputStream.write(this.sModel, 1);
        }

        jceOutputStream.write(this.iPreviewWidth, 2);

        jceOutputStream.write(this.iPreviewHeight, 3);

        jceOutputStream.write(this.iAndroidSdk, 4);

        if (null != this.vShowMicBox) {
            jceOutputStream.write(this.vShowMicBox, 5);
        }
    }

    /**
     * Both type names are constants and do not depend on field values.
     */
    public String className() {
        return "Nimo.GetPushUrlReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPushUrlReq";
    }
}
