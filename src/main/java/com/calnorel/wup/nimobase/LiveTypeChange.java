/*
 * Carries a nested LiveInfo struct, an integer privilege value and a string key, and encodes them
 * as JCE tags 0, 1 and 2. Parcel support stores the JCE encoding as a single byte array and
 * rebuilds it through readFrom. To decode the nested struct, readFrom hands the stream the shared
 * static cache_tLiveInfo, created on first use, as the template for tag 0. tLiveInfo may be null;
 * writeTo then omits tag 0.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveTypeChange extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<LiveTypeChange> CREATOR = new Parcelable.Creator<LiveTypeChange>() {
        public LiveTypeChange createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            LiveTypeChange liveTypeChange = new LiveTypeChange();
            liveTypeChange.readFrom(jceInputStream);
            return liveTypeChange;
        }

        public LiveTypeChange[] newArray(int size) {
            return new LiveTypeChange[size];
        }
    };

    /**
     * Shared by all instances and created lazily in readFrom. It is only passed to the stream as
     * the template for tag 0, and the decoded result is stored through setTLiveInfo.
     */
    static LiveInfo cache_tLiveInfo;

    /**
     * tLiveInfo starts null, so an instance built this way writes no tag 0.
     */
    public LiveTypeChange() {
        this.tLiveInfo = null;
        this.iPrivilege = 0;
        this.sPrivateKey = "";
        setTLiveInfo(this.tLiveInfo);
        setIPrivilege(this.iPrivilege);
        setSPrivateKey(this.sPrivateKey);
    }

    /**
     * Arguments are stored as given, including a null LiveInfo or a null key.
     */
    public LiveTypeChange(LiveInfo tLiveInfo, int iPrivilege, String sPrivateKey) {
        this.tLiveInfo = null;
        this.iPrivilege = 0;
        this.sPrivateKey = "";
        setTLiveInfo(tLiveInfo);
        setIPrivilege(iPrivilege);
        setSPrivateKey(sPrivateKey);
    }

    public String className() {
        return "Nimo.LiveTypeChange";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tLiveInfo, "tLiveInfo");
        jceDisplayer.display(this.iPrivilege, "iPrivilege");
        jceDisplayer.display(this.sPrivateKey, "sPrivateKey");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveTypeChange liveTypeChange = (LiveTypeChange) obj;
        // Compares all three serialized fields, the same ones that hashCode combines.
        return JceUtil.equals(this.tLiveInfo, liveTypeChange.tLiveInfo) && JceUtil.equals(this.iPrivilege, liveTypeChange.iPrivilege) && JceUtil.equals(this.sPrivateKey, liveTypeChange.sPrivateKey);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LiveTypeChange";
    }

    public int getIPrivilege() {
        return this.iPrivilege;
    }

    public String getSPrivateKey() {
        return this.sPrivateKey;
    }

    public LiveInfo getTLiveInfo() {
        return this.tLiveInfo;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tLiveInfo), JceUtil.hashCode(this.iPrivilege), JceUtil.hashCode(this.sPrivateKey)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Creates the shared template on the first decode; later calls reuse it.
        if (cache_tLiveInfo == null) {
            cache_tLiveInfo = new LiveInfo();
        }
        // The read is optional, so a stream without tag 0 does not fail. The cast is needed
        // because the stream returns a general JCE struct.
        setTLiveInfo((LiveInfo) jceInputStream.read(cache_tLiveInfo, 0, false));
        setIPrivilege(jceInputStream.read(this.iPrivilege, 1, false));
        // The key is carried under tag 2, and no current value is passed as a default.
        setSPrivateKey(jceInputStream.readString(2, false));
    }

    public void setIPrivilege(int iPrivilege) {
        this.iPrivilege = iPrivilege;
    }

    public void setSPrivateKey(String sPrivateKey) {
        this.sPrivateKey = sPrivateKey;
    }

    public void setTLiveInfo(LiveInfo tLiveInfo) {
        this.tLiveInfo = tLiveInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null references are skipped, so tags 0 and 2 appear only when those fields are set. The
        // int under tag 1 is always written.
        if (this.tLiveInfo != null) {
            jceOutputStream.write(this.tLiveInfo, 0);
        }
        jceOutputStream.write(this.iPrivilege, 1);
        if (this.sPrivateKey != null) {
            jceOutputStream.write(this.sPrivateKey, 2);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public int iPrivilege;
    public LiveInfo tLiveInfo;
    public String sPrivateKey;

    /**
     * flags is ignored; CREATOR expects exactly this single byte array.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
