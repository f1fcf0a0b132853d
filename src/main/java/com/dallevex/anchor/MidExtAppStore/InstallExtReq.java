/*
 * Request to install an extension, holding who asks, a shared request header, the extension uuid
 * and version id, and whether to install over an existing copy. Fields are written in Jce tag
 * order 0 to 4 and read back from the same tags, all as optional. Object fields are written only
 * when non-null while the long and the int are always written, so a round trip keeps primitives
 * but turns null objects into absent tags. Parcel transport wraps this same Jce encoding in one
 * byte array.
 */
package com.dallevex.anchor.MidExtAppStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.Arrays;

public class InstallExtReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototypes passed to stream.read so the reader knows which struct type sits at tags 0 and 1;
     * created lazily on the first readFrom and shared by all instances.
     */
    static UserId cache_tId;

    static ExtCommonRequest cache_request;

    /**
     * uid
     */
    public UserId tId = null;

    /**
     * 公共请求头
     */
    public ExtCommonRequest request = null;

    /**
     * 插件uuid
     */
    public String extUuid = "";

    /**
     * 插件版本id
     */
    public long extVersionId = 0L;

    /**
     * 0-非覆盖安装 1-覆盖安装
     */
    public int isCoverInstall = 0;

    /**
     * Routes the defaults through the setters: null tId and request, empty uuid, version 0 and
     * isCoverInstall 0, which the field doc gives as a non-overwrite install.
     */
    public InstallExtReq() {
        setTId(this.tId);
        setRequest(this.request);
        setExtUuid(this.extUuid);
        setExtVersionId(this.extVersionId);
        setIsCoverInstall(this.isCoverInstall);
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
        displayer.display(tId, "tId");
        displayer.display(request, "request");
        displayer.display(extUuid, "extUuid");
        displayer.display(extVersionId, "extVersionId");
        displayer.display(isCoverInstall, "isCoverInstall");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        InstallExtReq t = (InstallExtReq) o;
        // Compares all five fields; the getClass check above means a subclass instance is never
        // equal.
        return (JceUtil.equals(tId, t.tId)
            && JceUtil.equals(request, t.request)
            && JceUtil.equals(extUuid, t.extUuid)
            && JceUtil.equals(extVersionId, t.extVersionId)
            && JceUtil.equals(isCoverInstall, t.isCoverInstall));
    }

    /**
     * 插件uuid
     */
    public String getExtUuid() {
        return extUuid;
    }

    /**
     * 插件版本id
     */
    public long getExtVersionId() {
        return extVersionId;
    }

    /**
     * 0-非覆盖安装 1-覆盖安装
     */
    public int getIsCoverInstall() {
        return isCoverInstall;
    }

    /**
     * 公共请求头
     */
    public ExtCommonRequest getRequest() {
        return request;
    }

    /**
     * uid
     */
    public UserId getTId() {
        return tId;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with the 31-based array formula in field order, so swapping
        // two field values generally changes the hash; it uses the same fields as equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(request), JceUtil.hashCode(extUuid),
                JceUtil.hashCode(extVersionId), JceUtil.hashCode(isCoverInstall)});
    }

    @Override
    public void readFrom(JceInputStream stream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        setTId((UserId) stream.read(cache_tId, 0, false));
        if (cache_request == null) {
            cache_request = new ExtCommonRequest();
        }
        setRequest((ExtCommonRequest) stream.read(cache_request, 1, false));
        // Strings are read by tag number alone; with the optional flag a missing tag 2 does not
        // throw.
        setExtUuid(stream.readString(2, false));
        // Passes the current value as the default, so an absent tag 3 leaves extVersionId as it
        // was, 0L on a freshly built object.
        setExtVersionId(stream.read(this.extVersionId, 3, false));
        // Same default rule: an absent tag 4 keeps isCoverInstall at 0 after the no-arg
        // constructor.
        setIsCoverInstall(stream.read(this.isCoverInstall, 4, false));
    }

    /**
     * 插件uuid
     */
    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    /**
     * 插件版本id
     */
    public void setExtVersionId(long extVersionId) {
        this.extVersionId = extVersionId;
    }

    /**
     * 0-非覆盖安装 1-覆盖安装
     */
    public void setIsCoverInstall(int isCoverInstall) {
        this.isCoverInstall = isCoverInstall;
    }

    /**
     * 公共请求头
     */
    public void setRequest(ExtCommonRequest request) {
        this.request = request;
    }

    /**
     * uid
     */
    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (null != tId) {
            stream.write(tId, 0);
        }
        if (null != request) {
            stream.write(request, 1);
        }
        // A null uuid is skipped, so tag 2 is omitted rather than written as an empty string.
        if (null != extUuid) {
            stream.write(extUuid, 2);
        }
        // Primitives are always written, so tags 3 and 4 appear even when they hold 0, e.g.
        // extVersionId 0 still produces a tag 3 entry.
        stream.write(extVersionId, 3);
        stream.write(isCoverInstall, 4);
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

    public static final Parcelable.Creator<InstallExtReq> CREATOR =
        new Parcelable.Creator<InstallExtReq>() {

        @Override
        public InstallExtReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            // warp points the stream at the parcel's byte array before readFrom walks the tags.
            is.warp(data);
            InstallExtReq retObj = new InstallExtReq();
            retObj.readFrom(is);
            return retObj;
        }

        @Override
        public InstallExtReq[] newArray(int size) {
            return new InstallExtReq[size];
        }
    };

    /**
     * Values pass straight through the setters without checks; isCoverInstall is not limited to 0
     * or 1 and is written as given.
     */
    public InstallExtReq(UserId tId, ExtCommonRequest request, String extUuid, long extVersionId, int isCoverInstall) {
        setTId(tId);
        setRequest(request);
        setExtUuid(extUuid);
        setExtVersionId(extVersionId);
        setIsCoverInstall(isCoverInstall);
    }

    public String fullClassName() {
        // Returns a fixed string rather than one taken from the runtime class, so it stays the
        // same if the Java class is moved.
        return "com.duowan.MidExtAppStore.InstallExtReq";
    }

    public String className() {
        return "MidExtAppStore.InstallExtReq";
    }

}
