/*
 * Holds one 64-bit pkId and converts it to and from the Jce tagged binary form under tag 0. That
 * same encoding backs the Android Parcelable support: writeToParcel encodes through writeTo, and
 * CREATOR decodes through readFrom into a fresh instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BrabeZaSummaryView extends JceStruct implements Cloneable, Parcelable {
    public long pkId = 0;

    /**
     * Passes the default 0 through the setter, so a new instance starts with pkId 0.
     */
    public BrabeZaSummaryView() {
        setPkId(this.pkId);
    }

    public Object clone() {
        Object o = null;
        try {
            // The class implements Cloneable, so Object.clone returns a field-for-field copy here.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.pkId, "pkId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (JceUtil.equals(this.pkId, ((BrabeZaSummaryView) o).pkId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With one element the array hash is 31 * 1 + h, so the result is 31 plus the hash JceUtil
        // gives for pkId.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.pkId)});
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 must match the tag used in writeTo. Because the required flag is false, the
        // current pkId is passed as the value to keep when tag 0 is absent.
        setPkId(_is.read(this.pkId, 0, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.pkId, 0);
    }

    public BrabeZaSummaryView(long pkId) {
        setPkId(pkId);
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public long getPkId() {
        return this.pkId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<BrabeZaSummaryView> CREATOR = new Creator<BrabeZaSummaryView>() {
        public BrabeZaSummaryView createFromParcel(Parcel parcel) {
            JceInputStream jis = new JceInputStream();
            jis.warp(parcel.createByteArray());
            // The instance starts at pkId 0 before readFrom overwrites it from the decoded bytes.
            BrabeZaSummaryView result = new BrabeZaSummaryView();
            result.readFrom(jis);
            return result;
        }

        public BrabeZaSummaryView[] newArray(int size) {
            return new BrabeZaSummaryView[size];
        }
    };

    public String className() {
        return "NimoBuss.BrabeZaSummaryView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BrabeZaSummaryView";
    }
}
