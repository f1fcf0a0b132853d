/*
 * Request carrying a user id, a string-to-string map and a long, encoded at tags 0, 1 and 2 by
 * writeTo and decoded in the same order by readFrom. The user id and the map are optional on the
 * wire. The class has no Parcelable path, so the JCE stream is its only encoding.
 */
package com.calnorel.wup.pkbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UpdatePKClientDataReq extends JceStruct implements Cloneable {
    public UserId tUser = null;
    public Map<String, String> mClientData = null;
    public long lApplyUID = 0;

    public UpdatePKClientDataReq() {
        this.setTUser(this.tUser);
        this.setMClientData(this.mClientData);
        this.setLApplyUID(this.lApplyUID);
    }

    public UpdatePKClientDataReq(UserId tUser, Map<String, String> mClientData, long lApplyUID) {
        this.setTUser(tUser);
        this.setMClientData(mClientData);
        this.setLApplyUID(lApplyUID);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Static prototypes are built on the first read and shared by every instance; read takes
        // them as the type to decode at each tag.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        if (cache_mClientData == null) {
            // The single entry gives the reader a sample key and value type for the map's pairs.
            cache_mClientData = new HashMap<String, String>();
            cache_mClientData.put("", "");
        }
        this.setMClientData((Map<String, String>) _is.read(cache_mClientData, 1, false));
        // The current lApplyUID is passed as the fallback used when tag 2 is absent.
        this.setLApplyUID(_is.read(this.lApplyUID, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        // A null map writes nothing at tag 1, which readers treat as absent, while an empty map is
        // still written.
        if (this.mClientData != null) {
            _os.write(this.mClientData, 1);
        }
        _os.write(this.lApplyUID, 2);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.mClientData, "mClientData");
        _ds.display(this.lApplyUID, "lApplyUID");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        UpdatePKClientDataReq jceObject = (UpdatePKClientDataReq) o;
        // Map equality goes through JceUtil.equals, over the same three fields that hashCode uses.
        if (JceUtil.equals(this.tUser, jceObject.tUser)
                && JceUtil.equals(this.mClientData, jceObject.mClientData)
                && JceUtil.equals(this.lApplyUID, jceObject.lApplyUID))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.mClientData), JceUtil.hashCode(this.lApplyUID)});
    }

    public long getLApplyUID() {
        return this.lApplyUID;
    }

    public Map<String, String> getMClientData() {
        return this.mClientData;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setLApplyUID(long lApplyUID) {
        this.lApplyUID = lApplyUID;
    }

    public void setMClientData(Map<String, String> mClientData) {
        this.mClientData = mClientData;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws, the exception is swallowed and null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static UserId cache_tUser;
    static Map<String, String> cache_mClientData;

    public String className() {
        return "Nimo.UpdatePKClientDataReq";
    }

    public String fullClassName() {
        return "UpdatePKClientDataReq";
    }
}
