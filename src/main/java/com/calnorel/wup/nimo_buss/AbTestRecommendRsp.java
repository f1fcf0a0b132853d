/*
 * Wraps the list of recommended entries returned for a request and encodes it as a single JCE list
 * under tag 0. Each element is an AbTestRecommendInfo, so the entries are decoded with that
 * class's tag layout, including its own screenshot prototype. Parcelling goes through the same JCE
 * bytes, written by writeToParcel and read back by CREATOR.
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

public class AbTestRecommendRsp extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<AbTestRecommendInfo> abTestRecommendList;

    public AbTestRecommendRsp() {
        setAbTestRecommendList(null);
    }

    public AbTestRecommendRsp(ArrayList<AbTestRecommendInfo> abTestRecommendList) {
        this.abTestRecommendList = null;
        setAbTestRecommendList(abTestRecommendList);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Prints the single list field under its name at the given indentation level.
     */
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.abTestRecommendList, "abTestRecommendList");
    }

    /**
     * Equal only for the same runtime class and lists that JceUtil.equals treats as equal;
     * hashCode hashes that same list.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.abTestRecommendList, ((AbTestRecommendRsp) obj).abTestRecommendList);
    }

    public ArrayList<AbTestRecommendInfo> getAbTestRecommendList() {
        return this.abTestRecommendList;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.abTestRecommendList)});
    }

    /**
     * The prototype holds one default AbTestRecommendInfo so the reader knows the element type of
     * tag 0; it is built once and shared by all instances.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_abTestRecommendList == null) {
            cache_abTestRecommendList = new ArrayList<>();
            cache_abTestRecommendList.add(new AbTestRecommendInfo());
        }
        setAbTestRecommendList((ArrayList) jceInputStream.read(cache_abTestRecommendList, 0, false));
    }

    public void setAbTestRecommendList(ArrayList<AbTestRecommendInfo> abTestRecommendList) {
        this.abTestRecommendList = abTestRecommendList;
    }

    /**
     * A null list writes nothing at all, so a default-constructed response encodes to no fields.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.abTestRecommendList != null) {
            jceOutputStream.write(this.abTestRecommendList, 0);
        }
    }

    public String className() {
        return "NimoBuss.AbTestRecommendRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AbTestRecommendRsp";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Static decode prototype, filled lazily by readFrom.
     */
    static ArrayList<AbTestRecommendInfo> cache_abTestRecommendList;

    /**
     * Unwraps the parcelled byte array and decodes it into a fresh response; it pairs with
     * writeToParcel, which writes that array.
     */
    public static final Parcelable.Creator<AbTestRecommendRsp> CREATOR = new Parcelable.Creator<AbTestRecommendRsp>() {
        public AbTestRecommendRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AbTestRecommendRsp abTestRecommendRsp = new AbTestRecommendRsp();
            abTestRecommendRsp.readFrom(jceInputStream);
            return abTestRecommendRsp;
        }

        public AbTestRecommendRsp[] newArray(int size) {
            return new AbTestRecommendRsp[size];
        }
    };
}
