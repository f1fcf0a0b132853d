/*
 * Request about showing an extension entrance: it names the user, a common request block, app id,
 * extension uuid and pid, plus a list of component type tags, a countdown number and a corner mark
 * id. writeTo encodes the eight fields as JCE tags 0 through 7, and readFrom decodes them from the
 * same tags, reading the list through a prototype that fixes its element type. The Parcelable
 * methods pack that JCE encoding into a single byte array. equals, hashCode and display cover the
 * same eight fields.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.ArrayList;

public class ShowEntranceReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * The cache fields are type prototypes for tags 0, 1 and 5; each is built on the first
     * readFrom that needs it and then reused by every instance.
     */
    static UserId cache_tId;
    static ExtCommonRequest cache_request;
    /**
     * Template list for tag 5; readFrom puts one empty string in it so that the reader knows the
     * elements are strings.
     */
    static ArrayList<String> cache_extComponentTypeTag;

    public UserId tId = null;
    public ExtCommonRequest request = null;
    public String appId = "";
    public String extUuid = "";
    public long pid = 0L;
    /**
     * Null by default; writeTo leaves tag 5 out while it is null.
     */
    public ArrayList<String> extComponentTypeTag = null;
    public int countDown = 0;
    public String cornerMarkId = "";

    public static final Parcelable.Creator<ShowEntranceReq> CREATOR = new Parcelable.Creator<ShowEntranceReq>() {
        public ShowEntranceReq createFromParcel(Parcel p) {
            byte[] data = p.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);

            ShowEntranceReq result = new ShowEntranceReq();
            result.readFrom(input);
            return result;
        }

        public ShowEntranceReq[] newArray(int size) {
            return new ShowEntranceReq[size];
        }
    };

    public String fullClassName() {
        return "com.duowan.MidExtCapability.ShowEntranceReq";
    }

    /**
     * Comparing getClass means a subclass instance never equals a ShowEntranceReq.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null == obj || this.getClass() != obj.getClass()) {
            return false;
        }

        ShowEntranceReq that = (ShowEntranceReq) obj;
        // The fields here follow tag order; a new field has to be added here and in hashCode,
        // writeTo, readFrom and display together.
        return JceUtil.equals(this.tId, that.tId)
                && JceUtil.equals(this.request, that.request)
                && JceUtil.equals(this.appId, that.appId)
                && JceUtil.equals(this.extUuid, that.extUuid)
                && JceUtil.equals(this.pid, that.pid)
                && JceUtil.equals(this.extComponentTypeTag, that.extComponentTypeTag)
                && JceUtil.equals(this.countDown, that.countDown)
                && JceUtil.equals(this.cornerMarkId, that.cornerMarkId);
    }

    public int hashCode() {
        // Array order affects the hash, and it must cover the same eight fields as equals so equal
        // requests hash alike.
        int[] hashCodes = new int[] {
                JceUtil.hashCode(this.tId),
                JceUtil.hashCode(this.request),
                JceUtil.hashCode(this.appId),
                JceUtil.hashCode(this.extUuid),
                JceUtil.hashCode(this.pid),
                JceUtil.hashCode(this.extComponentTypeTag),
                JceUtil.hashCode(this.countDown),
                JceUtil.hashCode(this.cornerMarkId)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }

    public void writeTo(JceOutputStream output) {
        // Tags here are fixed per type: request is tag 1 and pid tag 4, unlike SetStorageReq,
        // where pid is tag 3.
        if (this.tId != null) output.write(this.tId, 0);
        if (this.request != null) output.write(this.request, 1);
        if (this.appId != null) output.write(this.appId, 2);
        if (this.extUuid != null) output.write(this.extUuid, 3);
        // pid and countDown are primitives and are always written, so a value of 0 still appears
        // at tags 4 and 6.
        output.write(this.pid, 4);
        if (this.extComponentTypeTag != null) output.write(this.extComponentTypeTag, 5);
        output.write(this.countDown, 6);
        if (this.cornerMarkId != null) output.write(this.cornerMarkId, 7);
    }

    public void readFrom(JceInputStream input) {
        if (null == cache_tId) {
            cache_tId = new UserId();
        }

        this.setTId((UserId) input.read(cache_tId, 0, false));

        if (null == cache_request) {
            cache_request = new ExtCommonRequest();
        }

        this.setRequest((ExtCommonRequest) input.read(cache_request, 1, false));
        this.setAppId(input.readString(2, false));
        this.setExtUuid(input.readString(3, false));
        this.setPid(input.read(this.pid, 4, false));

        // The empty string serves only as a type marker for the list's elements.
        if (null == cache_extComponentTypeTag) {
            cache_extComponentTypeTag = new ArrayList<>();
            cache_extComponentTypeTag.add("");
        }

        // The unchecked cast relies on the template above making the reader return a list of
        // strings.
        this.setExtComponentTypeTag((ArrayList<String>) input.read(cache_extComponentTypeTag, 5, false));
        // The current countDown is passed as the fallback, so a fresh instance keeps 0 when tag 6
        // is missing.
        this.setCountDown(input.read(this.countDown, 6, false));
        this.setCornerMarkId(input.readString(7, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);

        ds.display(this.tId, "tId");
        ds.display(this.request, "request");
        ds.display(this.appId, "appId");
        ds.display(this.extUuid, "extUuid");
        ds.display(this.pid, "pid");
        ds.display(this.extComponentTypeTag, "extComponentTypeTag");
        ds.display(this.countDown, "countDown");
        ds.display(this.cornerMarkId, "cornerMarkId");
    }

    public Object clone() {
        Object result = null;

        try {
            // If super.clone throws CloneNotSupportedException, the exception is dropped and null
            // is returned.
            result = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return result;
    }

    /**
     * Each setter gets the field's own initial value, so a new instance has null tId, request and
     * list, empty strings, and 0 for pid and countDown.
     */
    public ShowEntranceReq() {
        setTId(tId);
        setRequest(request);
        setAppId(appId);
        setExtUuid(extUuid);
        setPid(pid);
        setExtComponentTypeTag(extComponentTypeTag);
        setCountDown(countDown);
        setCornerMarkId(cornerMarkId);
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show in
     * this request and in what writeTo encodes.
     */
    public ShowEntranceReq(UserId tId, ExtCommonRequest request, String appId, String extUuid, long pid, ArrayList<String> extComponentTypeTag, int countDown, String cornerMarkId) {
        setTId(tId);
        setRequest(request);
        setAppId(appId);
        setExtUuid(extUuid);
        setPid(pid);
        setExtComponentTypeTag(extComponentTypeTag);
        setCountDown(countDown);
        setCornerMarkId(cornerMarkId);
    }

    public void writeToParcel(Parcel p, int flag) {
        // These are the same bytes writeTo produces; CREATOR unwraps them with createByteArray and
        // passes them to readFrom.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        p.writeByteArray(output.toByteArray());
    }

    public int describeContents() {
        // 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    public String className() {
        return "MidExtCapability.ShowEntranceReq";
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public UserId getTId() {
        return tId;
    }

    public void setRequest(ExtCommonRequest request) {
        this.request = request;
    }

    public ExtCommonRequest getRequest() {
        return request;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public String getExtUuid() {
        return extUuid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getPid() {
        return pid;
    }

    public void setExtComponentTypeTag(ArrayList<String> extComponentTypeTag) {
        this.extComponentTypeTag = extComponentTypeTag;
    }

    public ArrayList<String> getExtComponentTypeTag() {
        return extComponentTypeTag;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCornerMarkId(String cornerMarkId) {
        this.cornerMarkId = cornerMarkId;
    }

    public String getCornerMarkId() {
        return cornerMarkId;
    }
}
