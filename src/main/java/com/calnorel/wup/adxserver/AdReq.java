/*
 * Describes one ad request: a request id, a list of Imp entries, an App, an ip, an info string, a
 * UserId, a Location, a Content, a Presenter and a string-to-string env map, serialized as JCE
 * tags 0 to 9. Nested structs, the list and the map go through the stream's generic read and
 * write. For each of these, readFrom hands the stream a sample object that shows what type to
 * decode. The samples live in static fields shared by all AdReq instances and are created on the
 * first readFrom. Parceling wraps the JCE bytes in one byte array, as in writeToParcel and
 * CREATOR.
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

public class AdReq
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Rebuilds an AdReq from the single byte array that writeToParcel stores: it wraps the array
     * with warp, then fills a new instance through readFrom.
     */
    public static final Parcelable.Creator<AdReq> CREATOR = new Parcelable.Creator<AdReq>() {
        @Override
        public AdReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            AdReq req = new AdReq();
            req.readFrom(stream);
            return req;
        }

        @Override
        public AdReq[] newArray(int size) {
            return new AdReq[size];
        }
    };
    /**
     * In this class, these static samples are read only by readFrom, to tell the stream the type
     * of each nested field. They start null, are filled on first use, and are then reused by every
     * later read in the process.
     */
    static App cacheApp;
    static Content cacheContent;
    static Map<String, String> cacheEnv;
    static ArrayList<Imp> cacheImps;
    static Location cacheLocation;
    static Presenter cachePresenter;
    static UserId cacheUserId;
    /**
     * Object-typed fields default to null and strings to "". writeTo skips any field that is null,
     * so a default request emits only rid, ip and info.
     */
    public App app = null;
    public Content content = null;
    public Map<String, String> env = null;
    public ArrayList<Imp> imps = null;
    public String info = "";
    public String ip = "";
    public Location location = null;
    public Presenter presenter = null;
    public String rid = "";
    public UserId userId = null;

    /**
     * Field initializers have already run, so these setters reassign the same defaults and leave
     * the object-typed fields null.
     */
    public AdReq() {
        setRid(this.rid);
        setImps(this.imps);
        setApp(this.app);
        setIp(this.ip);
        setInfo(this.info);
        setUserId(this.userId);
        setLocation(this.location);
        setContent(this.content);
        setPresenter(this.presenter);
        setEnv(this.env);
    }

    /**
     * Stores each argument by reference. The imps list and env map are not copied, so later
     * changes made through the caller's references show up in this request.
     */
    public AdReq(String rid, ArrayList<Imp> imps, App app, String ip, String info, UserId userId, Location location, Content content, Presenter presenter, Map<String, String> env) {
        setRid(rid);
        setImps(imps);
        setApp(app);
        setIp(ip);
        setInfo(info);
        setUserId(userId);
        setLocation(location);
        setContent(content);
        setPresenter(presenter);
        setEnv(env);
    }

    /**
     * Delegates to the superclass clone and returns null if it throws CloneNotSupportedException.
     * Nothing in this method copies imps, env or the nested structs.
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
     * Returns the JCE-scheme name, which differs from the Java path returned by fullClassName.
     */
    public String className() {
        return "AdxServer.AdReq";
    }

    /**
     * Returns 0 because only a byte array goes into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Appends the ten fields with their labels, in tag order, at the given indent.
     */
    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.rid, "rid");
        displayer.display(this.imps, "imps");
        displayer.display(this.app, "app");
        displayer.display(this.ip, "ip");
        displayer.display(this.info, "info");
        displayer.display(this.userId, "userId");
        displayer.display(this.location, "location");
        displayer.display(this.content, "content");
        displayer.display(this.presenter, "presenter");
        displayer.display(this.env, "env");
    }

    /**
     * Equality needs the exact same runtime class and a JceUtil.equals match on all ten fields,
     * including the nested structs, the list and the map. Checking stops at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (getClass() != other.getClass()) {
                return false;
            }
            other = (AdReq) other;
            if (!JceUtil.equals(this.rid, ((AdReq) other).rid)) {
                return false;
            }
            if (!JceUtil.equals(this.imps, ((AdReq) other).imps)) {
                return false;
            }
            if (!JceUtil.equals(this.app, ((AdReq) other).app)) {
                return false;
            }
            if (!JceUtil.equals(this.ip, ((AdReq) other).ip)) {
                return false;
            }
            if (!JceUtil.equals(this.info, ((AdReq) other).info)) {
                return false;
            }
            if (!JceUtil.equals(this.userId, ((AdReq) other).userId)) {
                return false;
            }
            if (!JceUtil.equals(this.location, ((AdReq) other).location)) {
                return false;
            }
            if (!JceUtil.equals(this.content, ((AdReq) other).content)) {
                return false;
            }
            if (!JceUtil.equals(this.presenter, ((AdReq) other).presenter)) {
                return false;
            }
            if (!JceUtil.equals(this.env, ((AdReq) other).env)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.AdReq";
    }

    public App getApp() {
        return this.app;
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

    public String getIp() {
        return this.ip;
    }

    public Location getLocation() {
        return this.location;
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
     * Folds the per-field JceUtil hashes with Arrays.hashCode (h = 31*h + x, starting from 1) over
     * the same ten fields that equals compares, so equal requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.rid), JceUtil.hashCode(this.imps), JceUtil.hashCode(this.app), JceUtil.hashCode(this.ip), JceUtil.hashCode(this.info), JceUtil.hashCode(this.userId), JceUtil.hashCode(this.location), JceUtil.hashCode(this.content), JceUtil.hashCode(this.presenter), JceUtil.hashCode(this.env)});
    }

    /**
     * Reads tags 0 to 9 as optional, in the order writeTo emits them. Each nested read is preceded
     * by making sure its static sample exists.
     */
    public void readFrom(JceInputStream stream) {
        setRid(stream.readString(0, false));
        // The list sample holds one Imp because generic element types are erased at run time, so
        // an actual element is the only way to show the stream which type each item should decode
        // as.
        if (cacheImps == null) {
            cacheImps = new ArrayList();
            Imp imp = new Imp();
            cacheImps.add(imp);
        }
        // The cast is unchecked and relies on tag 1 holding a list whose items decode as Imp.
        setImps((ArrayList) stream.read(cacheImps, 1, false));
        if (cacheApp == null) {
            cacheApp = new App();
        }
        setApp((App) stream.read(cacheApp, 2, false));
        setIp(stream.readString(3, false));
        setInfo(stream.readString(4, false));
        if (cacheUserId == null) {
            cacheUserId = new UserId();
        }
        setUserId((UserId) stream.read(cacheUserId, 5, false));
        if (cacheLocation == null) {
            cacheLocation = new Location();
        }
        setLocation((Location) stream.read(cacheLocation, 6, false));
        if (cacheContent == null) {
            cacheContent = new Content();
        }
        setContent((Content) stream.read(cacheContent, 7, false));
        if (cachePresenter == null) {
            cachePresenter = new Presenter();
        }
        setPresenter((Presenter) stream.read(cachePresenter, 8, false));
        // The env sample holds one String key and one String value, so the map reader knows both
        // types; the entry matters only for the types it carries.
        if (cacheEnv == null) {
            cacheEnv = new HashMap();
            cacheEnv.put("", "");
        }
        setEnv((Map) stream.read(cacheEnv, 9, false));
    }

    public void setApp(App app) {
        this.app = app;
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

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLocation(Location location) {
        this.location = location;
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
     * Emits each field only when it is non-null, using the same tag numbers readFrom expects. A
     * request with no imps therefore carries no tag 1 at all.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.rid != null) {
            stream.write(this.rid, 0);
        }
        if (this.imps != null) {
            stream.write(this.imps, 1);
        }
        if (this.app != null) {
            stream.write(this.app, 2);
        }
        if (this.ip != null) {
            stream.write(this.ip, 3);
        }
        if (this.info != null) {
            stream.write(this.info, 4);
        }
        if (this.userId != null) {
            stream.write(this.userId, 5);
        }
        if (this.location != null) {
            stream.write(this.location, 6);
        }
        if (this.content != null) {
            stream.write(this.content, 7);
        }
        if (this.presenter != null) {
            stream.write(this.presenter, 8);
        }
        if (this.env != null) {
            stream.write(this.env, 9);
        }
    }

    /**
     * Serializes through writeTo and stores the result as one byte array, which CREATOR reads
     * back; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
