/*
 * Holds an int iCode, a String sMessage and a list of CustomizeGiftInfo entries, encoded as JCE
 * tags 0, 1 and 2. readFrom and writeTo fix that layout. The Parcelable path only wraps it:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR decodes them back through
 * readFrom. The static cache_vHistorys is built on the first decode and shared by every instance.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetCustomizeGiftHistoryRsp extends JceStruct implements Cloneable, Parcelable {
    // Template list handed to JceInputStream so it knows the element type.
    static ArrayList<CustomizeGiftInfo> cache_vHistorys;
    /**
     * Expects exactly one byte array from writeToParcel and decodes it into a new instance through
     * readFrom.
     */
    public static final Parcelable.Creator<GetCustomizeGiftHistoryRsp> CREATOR = new Parcelable.Creator<GetCustomizeGiftHistoryRsp>() {
        @Override // android.os.Parcelable.Creator
        public GetCustomizeGiftHistoryRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetCustomizeGiftHistoryRsp getCustomizeGiftHistoryRsp = new GetCustomizeGiftHistoryRsp();
            getCustomizeGiftHistoryRsp.readFrom(jceInputStream);
            return getCustomizeGiftHistoryRsp;
        }

        @Override // android.os.Parcelable.Creator
        public GetCustomizeGiftHistoryRsp[] newArray(int size) {
            return new GetCustomizeGiftHistoryRsp[size];
        }
    };
    public int iCode = 0;
    /**
     * Starts as an empty string rather than null, so a default-built response still writes tag 1;
     * setting it to null drops the tag.
     */
    public String sMessage = "";
    /**
     * Null until set or decoded; writeTo skips tag 2 while it is null.
     */
    public ArrayList<CustomizeGiftInfo> vHistorys = null;

    public GetCustomizeGiftHistoryRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setVHistorys(this.vHistorys);
    }

    /**
     * Keeps the list reference as passed, so the caller and this object share the same list.
     */
    public GetCustomizeGiftHistoryRsp(int iCode, String sMessage, ArrayList<CustomizeGiftInfo> vHistorys) {
        setICode(iCode);
        setSMessage(sMessage);
        setVHistorys(vHistorys);
    }

    /**
     * Requires the exact same class; the list comparison is delegated to JceUtil and so depends on
     * CustomizeGiftInfo's equals for its elements.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetCustomizeGiftHistoryRsp getCustomizeGiftHistoryRsp = (GetCustomizeGiftHistoryRsp) obj;
        return JceUtil.equals(this.iCode, getCustomizeGiftHistoryRsp.iCode) && JceUtil.equals(this.sMessage, getCustomizeGiftHistoryRsp.sMessage) && JceUtil.equals(this.vHistorys, getCustomizeGiftHistoryRsp.vHistorys);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public ArrayList<CustomizeGiftInfo> getVHistorys() {
        return this.vHistorys;
    }

    /**
     * If the field hashes are c, m and v, Arrays.hashCode gives ((31 + c) * 31 + m) * 31 + v.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vHistorys)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        // The string is read by tag with no default argument, unlike the int and list reads around
        // it.
        setSMessage(jceInputStream.readString(1, false));
        // One sample CustomizeGiftInfo in the shared list shows the stream the element type of tag
        // 2; it is created only on the first call and then reused.
        if (cache_vHistorys == null) {
            cache_vHistorys = new ArrayList<>();
            cache_vHistorys.add(new CustomizeGiftInfo());
        }
        setVHistorys((ArrayList) jceInputStream.read(cache_vHistorys, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setVHistorys(ArrayList<CustomizeGiftInfo> vHistorys) {
        this.vHistorys = vHistorys;
    }

    /**
     * iCode is always written; sMessage and vHistorys are each skipped when null, so their tags
     * can be missing from the bytes.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
        if (this.vHistorys != null) {
            jceOutputStream.write(this.vHistorys, 2);
        }
    }

    /**
     * Returns null rather than throwing when cloning is refused.
     */
    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    /**
     * Appends the code, message and list with their names at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMessage, "sMessage");
        jceDisplayer.display(this.vHistorys, "vHistorys");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the schema-qualified struct name, not the Java class name.
     */
    public String className() {
        return "Nimo.GetCustomizeGiftHistoryRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlist.GetCustomizeGiftHistoryRsp";
    }

    /**
     * flags is not used; the full JCE encoding goes into the parcel as one byte array.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
