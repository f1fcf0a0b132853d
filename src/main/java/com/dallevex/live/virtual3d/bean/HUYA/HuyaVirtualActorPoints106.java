/*
 * Holds one frame of head-tracking data: a float list of landmark points, seven orientation and
 * position floats, a frame index and a list of timing records, mapped to JCE tags 0 to 9 in
 * declaration order. writeTo and readFrom walk the same tag sequence, so a field's tag must stay
 * identical in both. The two lists are left out of the encoding when null, while the eight numeric
 * fields are always written. Two static one-element prototype lists, created lazily in readFrom
 * and shared by all instances, tell the reader each list's element type. Parcelling wraps the JCE
 * bytes via writeToParcel and CREATOR.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 虚拟人头部关键点以及信息结构体
 */
public class HuyaVirtualActorPoints106 extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Prototype for tag 0 holding a single 0.0f, so the reader decodes the list elements as
     * floats; it is never handed out as a result.
     */
    static ArrayList<Float> cache_points;
    /**
     * Prototype for tag 9 holding a single default element, so the reader knows which struct type
     * to decode for each entry.
     */
    static ArrayList<HuyaTsInfo> cache_vecTsInfo;

    /**
     * 106个标记点
     */
    public ArrayList<Float> points = null;
    /**
     * 头部当前朝向
     */
    public float faceOrientationX = 0.0f;
    /**
     * Tag 2 in the encoding; the three orientation components use tags 1, 2 and 3 in X, Y, Z
     * order.
     */
    public float faceOrientationY = 0.0f;
    public float faceOrientationZ = 0.0f;
    /**
     * 头部中心点坐标
     */
    public float faceX = 0.0f;
    /**
     * Tag 5, read and written right after faceX at tag 4.
     */
    public float faceY = 0.0f;
    /**
     * 头部模型中心点
     */
    public float faceCX = 0.0f;
    /**
     * Tag 7, the last float before the frame index at tag 8.
     */
    public float faceCY = 0.0f;
    /**
     * 帧索引
     */
    public long iFrameIndex = 0L;
    /**
     * 时间戳信息
     */
    public ArrayList<HuyaTsInfo> vecTsInfo = null;

    /**
     * Passes each field's initializer through its setter, so a new instance has null lists and
     * zero for every number.
     */
    public HuyaVirtualActorPoints106() {
        setPoints(this.points);
        setFaceOrientationX(this.faceOrientationX);
        setFaceOrientationY(this.faceOrientationY);
        setFaceOrientationZ(this.faceOrientationZ);
        setFaceX(this.faceX);
        setFaceY(this.faceY);
        setFaceCX(this.faceCX);
        setFaceCY(this.faceCY);
        setIFrameIndex(this.iFrameIndex);
        setVecTsInfo(this.vecTsInfo);
    }

    /**
     * Both lists are stored as given, with no copy made, so later changes the caller makes to them
     * show up in this struct and in its encoding.
     */
    public HuyaVirtualActorPoints106(final ArrayList<Float> points, final float faceOrientationX, final float faceOrientationY, final float faceOrientationZ, final float faceX, final float faceY, final float faceCX, final float faceCY, final long iFrameIndex, final ArrayList<HuyaTsInfo> vecTsInfo) {
        setPoints(points);
        setFaceOrientationX(faceOrientationX);
        setFaceOrientationY(faceOrientationY);
        setFaceOrientationZ(faceOrientationZ);
        setFaceX(faceX);
        setFaceY(faceY);
        setFaceCX(faceCX);
        setFaceCY(faceCY);
        setIFrameIndex(iFrameIndex);
        setVecTsInfo(vecTsInfo);
    }

    /**
     * Returns the result of super.clone, or null rather than an exception if super.clone throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }

    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.points, "points");
        jceDisplayer.display(this.faceOrientationX, "faceOrientationX");
        jceDisplayer.display(this.faceOrientationY, "faceOrientationY");
        jceDisplayer.display(this.faceOrientationZ, "faceOrientationZ");
        jceDisplayer.display(this.faceX, "faceX");
        jceDisplayer.display(this.faceY, "faceY");
        jceDisplayer.display(this.faceCX, "faceCX");
        jceDisplayer.display(this.faceCY, "faceCY");
        jceDisplayer.display(this.iFrameIndex, "iFrameIndex");
        jceDisplayer.display(this.vecTsInfo, "vecTsInfo");
    }

    /**
     * Requires the exact same class and then compares all ten fields with JceUtil.equals, stopping
     * at the first field that differs.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final HuyaVirtualActorPoints106 huyaVirtualActorPoints106 = (HuyaVirtualActorPoints106) o;
        return JceUtil.equals(this.points, huyaVirtualActorPoints106.points) && JceUtil.equals(this.faceOrientationX, huyaVirtualActorPoints106.faceOrientationX) && JceUtil.equals(this.faceOrientationY, huyaVirtualActorPoints106.faceOrientationY) && JceUtil.equals(this.faceOrientationZ, huyaVirtualActorPoints106.faceOrientationZ) && JceUtil.equals(this.faceX, huyaVirtualActorPoints106.faceX) && JceUtil.equals(this.faceY, huyaVirtualActorPoints106.faceY) && JceUtil.equals(this.faceCX, huyaVirtualActorPoints106.faceCX) && JceUtil.equals(this.faceCY, huyaVirtualActorPoints106.faceCY) && JceUtil.equals(this.iFrameIndex, huyaVirtualActorPoints106.iFrameIndex) && JceUtil.equals(this.vecTsInfo, huyaVirtualActorPoints106.vecTsInfo);
    }

    public float getFaceCX() {
        return this.faceCX;
    }

    public float getFaceCY() {
        return this.faceCY;
    }

    public float getFaceOrientationX() {
        return this.faceOrientationX;
    }

    public float getFaceOrientationY() {
        return this.faceOrientationY;
    }

    public float getFaceOrientationZ() {
        return this.faceOrientationZ;
    }

    public float getFaceX() {
        return this.faceX;
    }

    public float getFaceY() {
        return this.faceY;
    }

    public long getIFrameIndex() {
        return this.iFrameIndex;
    }

    public ArrayList<Float> getPoints() {
        return this.points;
    }

    public ArrayList<HuyaTsInfo> getVecTsInfo() {
        return this.vecTsInfo;
    }

    public int hashCode() {
        // Feeds the ten per-field hashes to Arrays.hashCode in the same field order that equals
        // uses, so the result depends on that order as well as on the values.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.points), JceUtil.hashCode(this.faceOrientationX), JceUtil.hashCode(this.faceOrientationY), JceUtil.hashCode(this.faceOrientationZ), JceUtil.hashCode(this.faceX), JceUtil.hashCode(this.faceY), JceUtil.hashCode(this.faceCX), JceUtil.hashCode(this.faceCY), JceUtil.hashCode(this.iFrameIndex), JceUtil.hashCode(this.vecTsInfo) });
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // The prototype is built once and then reused by every later readFrom on any instance.
        if (HuyaVirtualActorPoints106.cache_points == null) {
            HuyaVirtualActorPoints106.cache_points = new ArrayList<Float>();
            HuyaVirtualActorPoints106.cache_points.add(0.0f);
        }
        // The decoded list replaces points outright; its length is taken from the stream and is
        // not checked against any fixed count.
        this.setPoints((ArrayList) jceInputStream.read(HuyaVirtualActorPoints106.cache_points, 0, false));
        // Each numeric read is optional and falls back to the field's current value, so a missing
        // tag leaves that field unchanged; tags 1 to 8 follow the field order of writeTo.
        this.setFaceOrientationX(jceInputStream.read(this.faceOrientationX, 1, false));
        this.setFaceOrientationY(jceInputStream.read(this.faceOrientationY, 2, false));
        this.setFaceOrientationZ(jceInputStream.read(this.faceOrientationZ, 3, false));
        this.setFaceX(jceInputStream.read(this.faceX, 4, false));
        this.setFaceY(jceInputStream.read(this.faceY, 5, false));
        this.setFaceCX(jceInputStream.read(this.faceCX, 6, false));
        this.setFaceCY(jceInputStream.read(this.faceCY, 7, false));
        this.setIFrameIndex(jceInputStream.read(this.iFrameIndex, 8, false));
        if (HuyaVirtualActorPoints106.cache_vecTsInfo == null) {
            HuyaVirtualActorPoints106.cache_vecTsInfo = new ArrayList<HuyaTsInfo>();
            HuyaVirtualActorPoints106.cache_vecTsInfo.add(new HuyaTsInfo());
        }
        // The raw ArrayList cast accepts the decoded list as is; tag 9 is optional like the
        // others.
        this.setVecTsInfo((ArrayList) jceInputStream.read(HuyaVirtualActorPoints106.cache_vecTsInfo, 9, false));
    }

    public void setFaceCX(final float faceCX) {
        this.faceCX = faceCX;
    }

    public void setFaceCY(final float faceCY) {
        this.faceCY = faceCY;
    }

    public void setFaceOrientationX(final float faceOrientationX) {
        this.faceOrientationX = faceOrientationX;
    }

    public void setFaceOrientationY(final float faceOrientationY) {
        this.faceOrientationY = faceOrientationY;
    }

    public void setFaceOrientationZ(final float faceOrientationZ) {
        this.faceOrientationZ = faceOrientationZ;
    }

    public void setFaceX(final float faceX) {
        this.faceX = faceX;
    }

    public void setFaceY(final float faceY) {
        this.faceY = faceY;
    }

    public void setIFrameIndex(final long iFrameIndex) {
        this.iFrameIndex = iFrameIndex;
    }

    public void setPoints(final ArrayList<Float> points) {
        this.points = points;
    }

    public void setVecTsInfo(final ArrayList<HuyaTsInfo> vecTsInfo) {
        this.vecTsInfo = vecTsInfo;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null points list writes nothing for tag 0, so the first tag in the output is then tag
        // 1.
        if (this.points != null) {
            jceOutputStream.write(this.points, 0);
        }
        // All seven floats and the frame index are written on every call, with no null case, since
        // they are primitives.
        jceOutputStream.write(this.faceOrientationX, 1);
        jceOutputStream.write(this.faceOrientationY, 2);
        jceOutputStream.write(this.faceOrientationZ, 3);
        jceOutputStream.write(this.faceX, 4);
        jceOutputStream.write(this.faceY, 5);
        jceOutputStream.write(this.faceCX, 6);
        jceOutputStream.write(this.faceCY, 7);
        jceOutputStream.write(this.iFrameIndex, 8);
        // A null timing list is omitted, so the encoding ends at tag 8.
        if (this.vecTsInfo != null) {
            jceOutputStream.write(this.vecTsInfo, 9);
        }
    }

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorPoints106";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorPoints106";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo into a fresh stream and stores the resulting bytes as one parcel
        // array; the flags argument is not used.
        JceOutputStream jce_out = new JceOutputStream();
        this.writeTo(jce_out);
        parcel.writeByteArray(jce_out.toByteArray());
    }

    public static final Creator<HuyaVirtualActorPoints106> CREATOR = new Creator<HuyaVirtualActorPoints106>(){
        @Override
        public HuyaVirtualActorPoints106 createFromParcel(Parcel parcel) {
            // Reads back the single byte array written by writeToParcel, then decodes it into a
            // fresh instance through readFrom.
            byte[] mByte = parcel.createByteArray();

            JceInputStream jce_in = new JceInputStream();
            jce_in.warp(mByte);

            HuyaVirtualActorPoints106 mSelf = new HuyaVirtualActorPoints106();
            mSelf.readFrom(jce_in);
            return mSelf;
        }
        @Override
        public HuyaVirtualActorPoints106[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new HuyaVirtualActorPoints106[size];
        }


    };
}
