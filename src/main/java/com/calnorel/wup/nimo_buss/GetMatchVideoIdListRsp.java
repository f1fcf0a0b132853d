/*
 * Carries a list of Long ids as a JCE struct with one optional field at tag 0. It crosses Android
 * parcels by encoding itself with writeTo into one byte array and decoding that array with
 * readFrom on a fresh instance. Both methods must therefore keep the same tag for idList. A null
 * list is left out of the encoding entirely.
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

public class GetMatchVideoIdListRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetMatchVideoIdListRsp> CREATOR = new Creator<GetMatchVideoIdListRsp>() {
        public GetMatchVideoIdListRsp createFromParcel(Parcel parcel) {
            // Rebuilds an instance from the bytes that writeToParcel stored: the array is wrapped
            // in a JCE stream and decoded through readFrom into a new object.
            byte[] bytes = null;
            byte[] createByteArray = parcel.createByteArray();
            if (createByteArray != null) {
                bytes = createByteArray;
            }
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetMatchVideoIdListRsp getMatchVideoIdListRsp = new GetMatchVideoIdListRsp();
            getMatchVideoIdListRsp.readFrom(jceInputStream);
            return getMatchVideoIdListRsp;
        }

        public GetMatchVideoIdListRsp[] newArray(int size) {
            return new GetMatchVideoIdListRsp[size];
        }
    };
    /**
     * Static template shared by all instances and built on the first readFrom; its single Long
     * element tells the stream which element type to decode for the list.
     */
    static ArrayList<Long> cache_idList;
    public ArrayList<Long> idList = null;

    public GetMatchVideoIdListRsp() {
        setIdList(null);
    }

    /**
     * Shallow copy through Object.clone, so the copy shares the same idList object; the catch
     * cannot fire because the class implements Cloneable.
     */
    public Object clone() {
        try {
            return (GetMatchVideoIdListRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.idList, "idList");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.idList, ((GetMatchVideoIdListRsp) obj).idList);
    }

    public ArrayList<Long> getIdList() {
        return this.idList;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.idList)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_idList == null) {
            cache_idList = new ArrayList<>();
            cache_idList.add(Long.valueOf(0));
        }
        // The false flag makes tag 0 optional, so a stream without it does not throw and idList
        // takes whatever the read returns.
        setIdList((ArrayList) jceInputStream.read(cache_idList, 0, false));
    }

    public void setIdList(ArrayList<Long> idList) {
        this.idList = idList;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped instead of written, so tag 0 is simply absent from the output.
        if (this.idList != null) {
            jceOutputStream.write(this.idList, 0);
        }
    }

    /**
     * Encodes through writeTo and writes the result as a single byte array; flags play no part.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public GetMatchVideoIdListRsp(ArrayList<Long> idList) {
        setIdList(idList);
    }

    /**
     * Struct name used by the JCE protocol, distinct from the Java name that fullClassName
     * returns.
     */
    public String className() {
        return "NimoBuss.GetMatchVideoIdListRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetMatchVideoIdListRsp";
    }
}
