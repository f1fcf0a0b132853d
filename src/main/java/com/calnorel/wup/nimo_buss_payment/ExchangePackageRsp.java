/*
 * Carries a list of ExchangePackageView entries as a JCE struct, encoded under tag 6 by writeTo
 * and read back from tag 6 by readFrom. Decoding relies on the static cacheViews template, which
 * the first readFrom call builds and later calls reuse, to give the stream the list's element
 * type. writeToParcel and CREATOR wrap that same JCE encoding in a single Parcel byte array, so a
 * Parcel round trip is a JCE round trip.
 */
package com.calnorel.wup.nimo_buss_payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ExchangePackageRsp extends JceStruct implements Cloneable, Parcelable {
    public ArrayList<ExchangePackageView> views = null;//币转币列表

    /**
     * A new response starts with views null rather than an empty list.
     */
    public ExchangePackageRsp() {
        setViews(null);
    }

    public ExchangePackageRsp(ArrayList<ExchangePackageView> views) {
        this.views = null;
        setViews(views);
    }

    public ArrayList<ExchangePackageView> getViews() {
        return this.views;
    }

    public void setViews(ArrayList<ExchangePackageView> views) {
        this.views = views;
    }

    public void writeTo(JceOutputStream os) {
        // A null list writes nothing, so tag 6 is then absent from the output.
        if (this.views != null) {
            os.write(this.views, 6);
        }
    }

    public void display(StringBuilder sb, int l) {
        new JceDisplayer(sb, l).display(this.views, "views");
    }

    public void readFrom(JceInputStream is) {
        // template element tells the stream which type the list holds
        if (cacheViews == null) {
            cacheViews = new ArrayList<>();
            cacheViews.add(new ExchangePackageView());
        }
        // The decoded list replaces whatever views held before; the raw cast matches the
        // template-typed read.
        setViews((ArrayList) is.read(cacheViews, 6, false));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality rests only on the views list, compared through JceUtil.equals.
        if (JceUtil.equals(this.views, ((ExchangePackageRsp) o).views)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With one field, Arrays.hashCode gives 31 + h(views).
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.views)});
    }

    public Object clone() {
        try {
            // The clone is shallow: it shares the same views list object with the original, so a
            // change to the list through one shows through the other.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.ExchangePackageRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss_payment.ExchangePackageRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<ExchangePackageRsp> CREATOR = new Parcelable.Creator<ExchangePackageRsp>() {

        public ExchangePackageRsp createFromParcel(Parcel parcel) {
            byte[] dat = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(dat);
            ExchangePackageRsp ret = new ExchangePackageRsp();
            ret.readFrom(jis);
            return ret;
        }

        public ExchangePackageRsp[] newArray(int size) {
            return new ExchangePackageRsp[size];
        }
    };
    /**
     * Static and shared by all instances; it stays null until the first readFrom, then holds one
     * default ExchangePackageView as the element template.
     */
    static ArrayList<ExchangePackageView> cacheViews;

}
