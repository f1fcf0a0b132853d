/*
 * Describes an ad request with seven fields: rid, a list of Imp entries, an info string, a UserId,
 * a Content, a Presenter and a string-to-string env map, serialized as JCE tags 0 to 6. These tags
 * do not match AdReq's. Here tag 2 is the info string, while in AdReq tag 2 is an App, so bytes
 * written by one class cannot be read as the other. readFrom relies on static sample objects, kept
 * separate from AdReq's and created on first read, to tell the stream each nested type. Parceling
 * stores the JCE bytes as one byte array.
 */
package com.calnorel.wup.adxserver;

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
import java.util.HashMap;
import java.util.Map;

public class AdReqV2
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Rebuilds an AdReqV2 from the single byte array that writeToParcel stores, by wrapping it
     * with warp and calling readFrom on a new instance.
     */
    public static final Parcelable.Creator<AdReqV2> CREATOR = new Parcelable.Creator<AdReqV2>() {
        @Override
        public AdReqV2 createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            AdReqV2 req = new AdReqV2();
            req.readFrom(stream);
            return req;
        }

        @Override
        public AdReqV2[] newArray(int size) {
            return new AdReqV2[size];
        }
    };
    /**
     * Static type samples shared by all AdReqV2 instances. In this class only readFrom reads them,
     * and they are created the first time it needs each one.
     */
    static Content cacheContent;
    static Map<String, String> cacheEnv;
    static ArrayList<Imp> cacheImps;
    static Presenter cachePresenter;
    static UserId cacheUserId;
    /**
     * Object-typed fields default to null and strings to "". writeTo leaves out any field that is
     * null.
     */
    public Content content = null;
    public Map<String, String> env = null;
    public ArrayList<Imp> imps = null;
    public String info = "";
    public Presenter presenter = null;
    public String rid = "";
    public UserId userId = null;

    /**
     * The setters reassign the values the initializers already set, so rid and info stay "" and
     * the other fields stay null.
     */
    public AdReqV2() {
        setRid(this.rid);
        setImps(this.imps);
        setInfo(this.info);
        setUserId(this.userId);
        setContent(this.content);
        setPresenter(this.presenter);
        setEnv(this.env);
    }

    /**
     * Stores each argument by reference without copying the list or the map.
     */
    public AdReqV2(String rid, ArrayList<Imp> imps, String info, UserId userId, Content content, Presenter presenter, Map<String, String> env) {
        setRid(rid);
        setImps(imps);
        setInfo(info);
        setUserId(userId);
        setContent(content);
        setPresenter(presenter);
        setEnv(env);
    }

    /**
     * Returns the superclass clone, or null when that throws CloneNotSupportedException. Nested
     * values are not copied here.
     */
    public Object clone() {
        try {
            Object cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * Returns the JCE-scheme name; fullClassName gives the Java path instead.
     */
    public String className() {
        return "AdxServer.AdReqV2";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Appends the seven fields with their labels, in tag order, at the given indent.
     */
    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.rid, "rid");
        displayer.display(this.imps, "imps");
        displayer.display(this.info, "info");
        displayer.display(this.userId, "userId");
        displayer.display(this.content, "content");
        displayer.display(this.presenter, "presenter");
        displayer.display(this.env, "env");
    }

    /**
     * Equal only for the exact same runtime class with all seven fields matching by
     * JceUtil.equals, stopping at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (getClass() != other.getClass()) {
                return false;
            }
            other = (AdReqV2) other;
            if (!JceUtil.equals(this.rid, ((AdReqV2) other).rid)) {
                return false;
            }
            if (!JceUtil.equals(this.imps, ((AdReqV2) other).imps)) {
                return false;
            }
            if (!JceUtil.equals(this.info, ((AdReqV2) other).info)) {
                return false;
            }
            if (!JceUtil.equals(this.userId, ((AdReqV2) other).userId)) {
                return false;
            }
            if (!JceUtil.equals(this.content, ((AdReqV2) other).content)) {
                return false;
            }
            if (!JceUtil.equals(this.presenter, ((AdReqV2) other).presenter)) {
                return false;
            }
            if (!JceUtil.equals(this.env, ((AdReqV2) other).env)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.AdReqV2";
    }

    public Content getContent() {
        return this.content;
    }

    public Map<String, String> getEnv() {
        return this.env;
    }

    public ArrayList<Imp> getImps() {
        return this.imps;
    }

    public String getInfo() {
        return this.info;
    }

    public Presenter getPresenter() {
        return this.presenter;
    }

    public String getRid() {
        return this.rid;
    }

    public UserId getUserId() {
        return this.userId;
    }

    /**
     * Combines the seven per-field hashes with Arrays.hashCode, over the same fields that equals
     * compares, so equal requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.rid), JceUtil.hashCode(this.imps), JceUtil.hashCode(this.info), JceUtil.hashCode(this.userId), JceUtil.hashCode(this.content), JceUtil.hashCode(this.presenter), JceUtil.hashCode(this.env)});
    }

    /**
     * Reads tags 0 to 6 as optional, in writeTo's order. Each nested read first makes sure its
     * static sample exists.
     */
    public void readFrom(JceInputStream stream) {
        setRid(stream.readString(0, false));
        // Element types are erased at run time, so the list sample carries one real Imp to show
        // the stream what each item decodes as.
        if (cacheImps == null) {
            cacheImps = new ArrayList();
            Imp imp = new Imp();
            cacheImps.add(imp);
        }
        setImps((ArrayList) stream.read(cacheImps, 1, false));
        setInfo(stream.readString(2, false));
        if (cacheUserId == null) {
            cacheUserId = new UserId();
        }
        setUserId((UserId) stream.read(cacheUserId, 3, false));
        if (cacheContent == null) {
            cacheContent = new Content();
        }
        setContent((Content) stream.read(cacheContent, 4, false));
        if (cachePresenter == null) {
            cachePresenter = new Presenter();
        }
        setPresenter((Presenter) stream.read(cachePresenter, 5, false));
        // The map sample holds one String key and one String value only to carry those types to
        // the map reader.
        if (cacheEnv == null) {
            cacheEnv = new HashMap();
            cacheEnv.put("", "");
        }
        setEnv((Map) stream.read(cacheEnv, 6, false));
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setEnv(Map<String, String> env) {
        this.env = env;
    }

    public void setImps(ArrayList<Imp> imps) {
        this.imps = imps;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    /**
     * Writes only non-null fields, under the same tags readFrom uses. With every field at its
     * default, only rid (tag 0) and info (tag 2) are emitted.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.rid != null) {
            stream.write(this.rid, 0);
        }
        if (this.imps != null) {
            stream.write(this.imps, 1);
        }
        if (this.info != null) {
            stream.write(this.info, 2);
        }
        if (this.userId != null) {
            stream.write(this.userId, 3);
        }
        if (this.content != null) {
            stream.write(this.content, 4);
        }
        if (this.presenter != null) {
            stream.write(this.presenter, 5);
        }
        if (this.env != null) {
            stream.write(this.env, 6);
        }
    }

    /**
     * Serializes through writeTo and stores the bytes as one array for CREATOR to read back; flags
     * is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
