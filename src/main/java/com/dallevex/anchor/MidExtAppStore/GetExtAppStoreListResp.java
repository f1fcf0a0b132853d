/*
 * Carries the reply to an app store list request: a shared response header and a list of area
 * entries, encoded in the Jce tagged format. writeTo emits each non-null field under its tag
 * (response 0, areaList 1), and readFrom reads the same tags back as optional, so either field may
 * be absent on the wire. Parcel support reuses that encoding: the object is written to one Jce
 * byte array and rebuilt from it, so writeTo and readFrom must keep matching tags.
 */
package com.dallevex.anchor.MidExtAppStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;

import java.util.ArrayList;
import java.util.Arrays;

public class GetExtAppStoreListResp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype handed to stream.read so the reader knows which struct type to decode at tag 0;
     * created lazily on the first readFrom and shared by all instances.
     */
    static ExtCommonResponse cache_response;

    /**
     * Prototype list for tag 1; its single element tells the reader what type the list items are,
     * which is why readFrom adds one AppStoreAreaInfo when creating it.
     */
    static ArrayList<AppStoreAreaInfo> cache_areaList;

    /**
     * 公共回包
     */
    public ExtCommonResponse response = null;

    /**
     * 应用市场列表
     */
    public ArrayList<AppStoreAreaInfo> areaList = null;

    /**
     * Routes the null defaults through the setters, so both fields start null.
     */
    public GetExtAppStoreListResp() {
        setResponse(this.response);
        setAreaList(this.areaList);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(response, "response");
        displayer.display(areaList, "areaList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to this class.
        if (o == null || getClass() != o.getClass())
            return false;

        GetExtAppStoreListResp t = (GetExtAppStoreListResp) o;
        return (JceUtil.equals(response, t.response)
            && JceUtil.equals(areaList, t.areaList));
    }

    /**
     * 应用市场列表
     */
    public ArrayList<AppStoreAreaInfo> getAreaList() {
        return areaList;
    }

    /**
     * 公共回包
     */
    public ExtCommonResponse getResponse() {
        return response;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the 31-based array formula,
        // 31*(31+h(response))+h(areaList), using the same fields as equals so equal objects hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(response), JceUtil.hashCode(areaList)});
    }

    @Override
    public void readFrom(JceInputStream stream) {
        if (cache_response == null) {
            cache_response = new ExtCommonResponse();
        }
        // The false flag marks tag 0 optional, so a missing tag does not throw; whatever the
        // reader returns is stored as is.
        setResponse((ExtCommonResponse) stream.read(cache_response, 0, false));
        if (cache_areaList == null) {
            cache_areaList = new ArrayList<AppStoreAreaInfo>();
            cache_areaList.add(new AppStoreAreaInfo());
        }
        setAreaList((ArrayList<AppStoreAreaInfo>) stream.read(cache_areaList, 1, false));
    }

    /**
     * 应用市场列表
     */
    public void setAreaList(ArrayList<AppStoreAreaInfo> areaList) {
        this.areaList = areaList;
    }

    /**
     * 公共回包
     */
    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Null fields are skipped, so their tag is absent from the output rather than written
        // empty.
        if (null != response) {
            stream.write(response, 0);
        }
        if (null != areaList) {
            stream.write(areaList, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // The whole struct travels as a single byte array; createFromParcel must read it back with
        // createByteArray in the same position.
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<GetExtAppStoreListResp> CREATOR =
        new Parcelable.Creator<GetExtAppStoreListResp>() {

        @Override
        public GetExtAppStoreListResp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            // warp points the stream at the byte array before readFrom walks its tags.
            is.warp(data);
            GetExtAppStoreListResp retObj = new GetExtAppStoreListResp();
            retObj.readFrom(is);
            return retObj;
        }

        @Override
        public GetExtAppStoreListResp[] newArray(int size) {
            return new GetExtAppStoreListResp[size];
        }
    };

    public GetExtAppStoreListResp(ExtCommonResponse response, ArrayList<AppStoreAreaInfo> areaList) {
        setResponse(response);
        setAreaList(areaList);
    }

    public String fullClassName() {
        // Returns a fixed string, not one derived from the runtime class, so moving or renaming
        // the Java class does not change it.
        return "com.duowan.MidExtAppStore.GetExtAppStoreListResp";
    }

    public String className() {
        return "MidExtAppStore.GetExtAppStoreListResp";
    }

}
