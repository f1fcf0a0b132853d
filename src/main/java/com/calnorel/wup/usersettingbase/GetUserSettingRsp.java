/*
 * Holds a response with an int code, a message string and a list of UserSettingItem entries,
 * encoded as JCE tags 0, 1 and 2. writeTo always writes the code and skips the message or the list
 * when null. readFrom reads the tags back in the same order and decodes the list through a static
 * prototype shared by every instance. The Parcelable side stores that same encoding as one byte
 * array, and CREATOR rebuilds it by decoding into a default instance.
 */
package com.calnorel.wup.usersettingbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetUserSettingRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype list used only to tell the stream the element type for tag 2; it is created on the
     * first readFrom and shared across instances.
     */
    static ArrayList<UserSettingItem> cache_vItems;
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<UserSettingItem> vItems = null;

    /**
     * A default instance has code 0, an empty message and a null item list, so writeTo on it emits
     * only tags 0 and 1.
     */
    public GetUserSettingRsp() {
        setICode(0);
        setSMessage(this.sMessage);
        setVItems(this.vItems);
    }

    /**
     * Shallow copy: the item list and its UserSettingItem objects are shared with the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sMessage, "sMessage");
        _os.display(this.vItems, "vItems");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetUserSettingRsp other = (GetUserSettingRsp) obj;
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.vItems, other.vItems)) {
            return true;
        }
        return false;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public ArrayList<UserSettingItem> getVItems() {
        return this.vItems;
    }

    /**
     * Hashes the same three fields that equals compares, in tag order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vItems)});
    }

    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        // Built lazily with one blank UserSettingItem because the stream takes the element type
        // from the list's first entry; later calls reuse it.
        if (cache_vItems == null) {
            cache_vItems = new ArrayList();
            cache_vItems.add(new UserSettingItem());
        }
        setVItems((ArrayList) _is.read(cache_vItems, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setVItems(ArrayList<UserSettingItem> vItems) {
        this.vItems = vItems;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.vItems != null) {
            _os.write(this.vItems, 2);
        }
    }

    public GetUserSettingRsp(int iCode, String sMessage, ArrayList<UserSettingItem> vItems) {
        setICode(iCode);
        setSMessage(sMessage);
        setVItems(vItems);
    }

    /**
     * Encodes through writeTo into a fresh stream and writes the resulting bytes as the Parcel's
     * only entry; flags are ignored.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        _os.writeByteArray(_jos.toByteArray());
    }

    public static final Creator<GetUserSettingRsp> CREATOR = new Creator<GetUserSettingRsp>() {
        public GetUserSettingRsp createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_data);
            GetUserSettingRsp _ret = new GetUserSettingRsp();
            _ret.readFrom(_jis);
            return _ret;
        }

        public GetUserSettingRsp[] newArray(int _len) {
            return new GetUserSettingRsp[_len];
        }
    };

    public String className() {
        return "Nimo.GetUserSettingRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.usersettingbase.GetUserSettingRsp";
    }

    public int describeContents() {
        return 0;
    }
}
