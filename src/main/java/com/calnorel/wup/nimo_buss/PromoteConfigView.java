/*
 * Wraps a single list of ActivityPosition entries under JCE tag 0 and moves it through writeTo,
 * readFrom and a Parcel byte array built from that same encoding. Decoding relies on a static
 * template list, which readFrom creates on its first call and reuses for every later decode by any
 * instance. equals and hashCode compare only the list.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PromoteConfigView extends JceStruct implements Cloneable, Parcelable {
    public ArrayList<ActivityPosition> promoteList = null;
    /**
     * Template passed to the list read. Its one empty ActivityPosition tells the JCE reader which
     * type to decode each entry into. It is static, so all instances share it.
     */
    static ArrayList<ActivityPosition> cachePromoteList;

    /**
     * Reads back the byte array from writeToParcel and decodes it with readFrom into a new
     * instance.
     */
    public static final Creator<PromoteConfigView> CREATOR = new Creator<PromoteConfigView>() {
        public PromoteConfigView createFromParcel(Parcel in) {
            byte[] pos = in.createByteArray();
            JceInputStream jceStream = new JceInputStream();
            jceStream.warp(pos);
            PromoteConfigView result = new PromoteConfigView();
            result.readFrom(jceStream);
            return result;
        }

        public PromoteConfigView[] newArray(int size) {
            return new PromoteConfigView[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceStream = new JceOutputStream();
        writeTo(jceStream);
        dest.writeByteArray(jceStream.toByteArray());
    }

    /**
     * promoteList starts as null, so a default instance has no list, and writeTo emits nothing for
     * it.
     */
    public PromoteConfigView() {
        setPromoteList(promoteList);
    }
    public PromoteConfigView(
            ArrayList<ActivityPosition> promoteList) {
        setPromoteList(promoteList);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PromoteConfigView t = (PromoteConfigView)o;
        return (JceUtil.equals(this.promoteList, t.promoteList));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.promoteList)});
    }

    /**
     * super.clone() copies the reference, so the clone and the original share the same
     * promoteList. Null is returned if cloning throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(promoteList, "promoteList");
    }

    /**
     * The template is built only on the first call, when the static field is still null. The
     * reader's generic result is cast back to ArrayList<ActivityPosition>, and with required false
     * a missing tag 0 raises no error.
     */
    public void readFrom(JceInputStream _is) {
        if (cachePromoteList == null) {
            cachePromoteList = new ArrayList<ActivityPosition>();
            ActivityPosition _tmp_cache_promoteList = new ActivityPosition();
            cachePromoteList.add(_tmp_cache_promoteList);
        }

        setPromoteList((ArrayList<ActivityPosition>)_is.read(cachePromoteList, 0, false));
    }

    /**
     * A null list writes no tag 0 at all, so the encoding of a default instance is empty.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.promoteList != null) {
            _os.write(this.promoteList, 0);
        }
    }

    public String className() {
        return "NimoBuss.PromoteConfigView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PromoteConfigView";
    }

    public ArrayList<ActivityPosition> getPromoteList() {
        return this.promoteList;
    }

    public void setPromoteList(ArrayList<ActivityPosition> promoteList) {
        this.promoteList = promoteList;
    }
}
