/*
 * A response message holding an int code (tag 0) and a list of FuncEntrance items (tag 1). It uses
 * the JCE tagged format and is also an Android Parcelable. readFrom decodes the list by way of a
 * static one-element template list that tells the stream which element type to build. writeTo
 * omits a null list. writeToParcel and CREATOR reuse writeTo and readFrom, so the parcel form and
 * the wire form are the same bytes.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetLivePageEntranceRsp extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.GetLivePageEntranceRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.entranceconfigservant.GetLivePageEntranceRsp";
    }

    public void display(StringBuilder display, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(display, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.vFuncEntrance, "vFuncEntrance");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            GetLivePageEntranceRsp getLivePageEntranceRsp = (GetLivePageEntranceRsp) o;
            // The list comparison is delegated to JceUtil, and both the code and the list must
            // match.
            if (JceUtil.equals(this.iCode, getLivePageEntranceRsp.iCode) && JceUtil.equals(this.vFuncEntrance,
                    getLivePageEntranceRsp.vFuncEntrance)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // With a and b as the two field hashes, the result is 31*(31+a)+b. For example, 3 and 4
        // give 1028.
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vFuncEntrance)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is the fallback if tag 0 is missing.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // The list holds one FuncEntrance so the stream knows the element type to decode. It is
        // built once and then shared by every instance.
        if (cache_vFuncEntrance == null) {
            cache_vFuncEntrance = new ArrayList<>();
            cache_vFuncEntrance.add(new FuncEntrance());
        }
        // The read returns a raw list that is cast here, and tag 1 is optional.
        setVFuncEntrance((ArrayList) jceInputStream.read(cache_vFuncEntrance, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        ArrayList<FuncEntrance> arrayList = this.vFuncEntrance;
        // A null list is omitted from the stream, while an empty list is still written as a
        // zero-length list.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public GetLivePageEntranceRsp() {
        // Both setters reassign the initializer values, 0 and null, so a fresh response carries no
        // entries.
        setICode(this.iCode);
        setVFuncEntrance(this.vFuncEntrance);
    }

    public GetLivePageEntranceRsp(int iCode, ArrayList<FuncEntrance> vFuncEntrance) {
        setICode(iCode);
        setVFuncEntrance(vFuncEntrance);
    }

    public int describeContents() {
        return 0;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up in this
     * message.
     */
    public void setVFuncEntrance(ArrayList<FuncEntrance> vFuncEntrance) {
        this.vFuncEntrance = vFuncEntrance;
    }

    public ArrayList<FuncEntrance> getVFuncEntrance() {
        return this.vFuncEntrance;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<GetLivePageEntranceRsp> CREATOR = new Creator<GetLivePageEntranceRsp>() {
        @Override
        public GetLivePageEntranceRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetLivePageEntranceRsp getLivePageEntranceRsp = new GetLivePageEntranceRsp();
            getLivePageEntranceRsp.readFrom(jceInputStream);
            // The result holds whatever readFrom decoded over the fresh instance's defaults.
            return getLivePageEntranceRsp;
        }

        @Override
        public GetLivePageEntranceRsp[] newArray(int size) {
            return new GetLivePageEntranceRsp[size];
        }
    };
    static ArrayList<FuncEntrance> cache_vFuncEntrance;
    public int iCode = 0;
    /**
     * This field stays null unless it is set or decoded, and while null it is omitted by writeTo.
     */
    public ArrayList<FuncEntrance> vFuncEntrance = null;
}
