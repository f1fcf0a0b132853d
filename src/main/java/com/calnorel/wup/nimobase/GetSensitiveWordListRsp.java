/*
 * Carries a room id and a list of sensitive-word strings for that room, serialized in JCE tagged
 * form with tag 0 for lRoomId and tag 1 for the list. Parcel support wraps the same encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR decodes it with readFrom.
 * Changing a tag therefore affects both paths.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetSensitiveWordListRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Static list created on the first readFrom and shared by all instances. Its single
     * empty-string element gives the stream a sample of the element type expected at tag 1.
     */
    static ArrayList<String> cache_vSensitiveWord;
    public static final Creator<GetSensitiveWordListRsp> CREATOR =
            new Creator<GetSensitiveWordListRsp>() {
                public GetSensitiveWordListRsp createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    GetSensitiveWordListRsp rsp = new GetSensitiveWordListRsp();
                    rsp.readFrom(stream);
                    return rsp;
                }

                public GetSensitiveWordListRsp[] newArray(int size) {
                    return new GetSensitiveWordListRsp[size];
                }
            };
    public long lRoomId = 0L;
    /**
     * Starts as null. writeTo leaves out a null list, so a default instance encodes only the room
     * id.
     */
    public ArrayList<String> vSensitiveWord = null;


    public GetSensitiveWordListRsp() {
        this.setLRoomId(this.lRoomId);
        this.setVSensitiveWord(this.vSensitiveWord);
    }

    public GetSensitiveWordListRsp(long lRoomId, ArrayList<String> vSensitiveWord) {
        this.setLRoomId(lRoomId);
        this.setVSensitiveWord(vSensitiveWord);
    }

    public String className() {
        return "Nimo.GetSensitiveWordListRsp";
    }

    /**
     * Shallow copy: the clone and the original reference the same ArrayList, so adding a word
     * through one is visible through the other.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.vSensitiveWord, "vSensitiveWord");
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetSensitiveWordListRsp t = (GetSensitiveWordListRsp) o;
            return JceUtil.equals(this.lRoomId, t.lRoomId)
                    && JceUtil.equals(this.vSensitiveWord, t.vSensitiveWord);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetSensitiveWordListRsp";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public ArrayList<String> getVSensitiveWord() {
        return this.vSensitiveWord;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.vSensitiveWord)});
    }

    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 0, false));
        // The check runs on every call but the list is built only once, so later reads reuse the
        // same template list.
        if (cache_vSensitiveWord == null) {
            cache_vSensitiveWord = new ArrayList<>();
            cache_vSensitiveWord.add("");
        }

        // The raw ArrayList cast is an unchecked conversion, and the stream's result is stored as
        // is through the setter.
        this.setVSensitiveWord(
                (ArrayList) _is.read(cache_vSensitiveWord, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setVSensitiveWord(ArrayList<String> vSensitiveWord) {
        this.vSensitiveWord = vSensitiveWord;
    }

    /**
     * The room id is always written, even when it is 0, and the list only when it is non-null. For
     * example, room 7 with a null list encodes just tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        if (this.vSensitiveWord != null) {
            _os.write(this.vSensitiveWord, 1);
        }

    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
