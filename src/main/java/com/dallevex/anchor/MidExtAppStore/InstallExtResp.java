/*
 * Reply to an extension install request, pairing a shared response header with the uuid of the
 * extension concerned. Both fields use the Jce tagged format: writeTo emits response at tag 0 and
 * extUuid at tag 1 only when non-null, and readFrom reads both tags as optional. Parcel transport
 * writes the same Jce bytes as one byte array and rebuilds a fresh object from them.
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

import java.util.Arrays;

public class InstallExtResp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype handed to stream.read so the reader knows which struct to decode at tag 0; created
     * lazily on first use and shared by all instances.
     */
    static ExtCommonResponse cache_response;

    /**
     * 公共回包
     */
    public ExtCommonResponse response = null;

    /**
     * 插件uuid
     */
    public String extUuid = "";

    /**
     * Routes the defaults through the setters, so response starts null and extUuid starts empty.
     */
    public InstallExtResp() {
        setResponse(this.response);
        setExtUuid(this.extUuid);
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
        displayer.display(extUuid, "extUuid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        InstallExtResp t = (InstallExtResp) o;
        // Compares both fields; together with the getClass check above, only two objects of
        // exactly this class with equal fields are equal.
        return (JceUtil.equals(response, t.response)
            && JceUtil.equals(extUuid, t.extUuid));
    }

    /**
     * 插件uuid
     */
    public String getExtUuid() {
        return extUuid;
    }

    /**
     * 公共回包
     */
    public ExtCommonResponse getResponse() {
        return response;
    }

    @Override
    public int hashCode() {
        // Hash is 31*(31+h(response))+h(extUuid), built from the same two fields as equals so
        // equal objects hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(response), JceUtil.hashCode(extUuid)});
    }

    @Override
    public void readFrom(JceInputStream stream) {
        if (cache_response == null) {
            cache_response = new ExtCommonResponse();
        }
        setResponse((ExtCommonResponse) stream.read(cache_response, 0, false));
        // Reads tag 1 as optional, so a reply without a uuid does not throw.
        setExtUuid(stream.readString(1, false));
    }

    /**
     * 插件uuid
     */
    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    /**
     * 公共回包
     */
    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Null fields are skipped, so their tags are absent rather than written empty.
        if (null != response) {
            stream.write(response, 0);
        }
        if (null != extUuid) {
            stream.write(extUuid, 1);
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
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<InstallExtResp> CREATOR =
        new Parcelable.Creator<InstallExtResp>() {

        @Override
        public InstallExtResp createFromParcel(Parcel source) {
            // Reads back the single byte array written by writeToParcel, then decodes it into a
            // new object through readFrom.
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            InstallExtResp retObj = new InstallExtResp();
            retObj.readFrom(is);
            return retObj;
        }

        @Override
        public InstallExtResp[] newArray(int size) {
            return new InstallExtResp[size];
        }
    };

    public InstallExtResp(ExtCommonResponse response, String extUuid) {
        setResponse(response);
        setExtUuid(extUuid);
    }

    public String fullClassName() {
        // Returns a fixed string, independent of the Java package this class lives in.
        return "com.duowan.MidExtAppStore.InstallExtResp";
    }

    public String className() {
        return "MidExtAppStore.InstallExtResp";
    }

}
