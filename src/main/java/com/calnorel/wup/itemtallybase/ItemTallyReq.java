/*
 * Carries a request's user identity, a list of ItemTallyRecord entries, an anchor UID and a
 * version number, encoded under JCE tags 0 to 3. writeTo and readFrom share the tag numbers, and
 * parceling goes through the same encoded bytes. Static prototypes guide the decoding of the
 * nested UserId and the record list.
 */
package com.calnorel.wup.itemtallybase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class ItemTallyReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decoding template for tag 0. It is created on the first readFrom and shared across
     * instances.
     */
    static UserId cache_tUser;
    /**
     * Decoding template for tag 1. Its one default ItemTallyRecord tells the reader the element
     * type.
     */
    static ArrayList<ItemTallyRecord> cache_vRecord;
    public long lAnchorUID = 0;
    /**
     * Defaults to 3. readFrom passes the current value as the fallback, so a stream without tag 3
     * leaves a new instance at 3.
     */
    public int iVersionId = 3;

    /**
     * tUser and vRecord are declared further down, but field initializers run before this
     * constructor body. Setting them to null here therefore matches their declared values.
     */
    public ItemTallyReq() {
        setTUser(null);
        setVRecord(null);
        setLAnchorUID(lAnchorUID);
        setIVersionId(iVersionId);
    }

    /**
     * Stores both references as given, without copying.
     */
    public ItemTallyReq(UserId tUser, ArrayList<ItemTallyRecord> vRecord, long lAnchorUid, int iVersionId) {
        setTUser(tUser);
        setVRecord(vRecord);
        setLAnchorUID(lAnchorUid);
        setIVersionId(iVersionId);
    }

    /**
     * Makes a shallow copy, so the clone shares tUser and vRecord with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.ItemTallyReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.itemtallybase.ItemTallyReq";
    }

    /**
     * The user and the record list are written only when non-null, so tags 0 and 1 can be absent.
     * The anchor UID and the version are always written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        if (this.vRecord != null) {
            jceOutputStream.write(this.vRecord, 1);
        }
        jceOutputStream.write(this.lAnchorUID, 2);
        jceOutputStream.write(this.iVersionId, 3);
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.vRecord, "vRecord");
        jceDisplayer.display(this.lAnchorUID, "lAnchorUID");
        jceDisplayer.display(this.iVersionId, "iVersionId");
    }

    /**
     * Requires exactly the same class, then compares the same four fields that hashCode uses.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemTallyReq tallyReq = (ItemTallyReq) o;
        if (!JceUtil.equals(this.tUser, tallyReq.tUser) || !JceUtil.equals(this.vRecord, tallyReq.vRecord) || !JceUtil.equals(this.lAnchorUID, tallyReq.lAnchorUID) || !JceUtil.equals(this.iVersionId, tallyReq.iVersionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.vRecord), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iVersionId)});
    }

    /**
     * Every tag is optional. The prototypes are created lazily and only steer decoding. The
     * decoded values are passed in through the setters.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        if (cache_vRecord == null) {
            cache_vRecord = new ArrayList<>();
            cache_vRecord.add(new ItemTallyRecord());
        }
        // The raw cast is needed because read returns an untyped result.
        setVRecord((ArrayList) jceInputStream.read(cache_vRecord, 1, false));
        setLAnchorUID(jceInputStream.read(this.lAnchorUID, 2, false));
        setIVersionId(jceInputStream.read(this.iVersionId, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcels the JCE encoding as one byte array, which CREATOR below decodes back into a default
     * instance.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Parcelable.Creator<ItemTallyReq> CREATOR = new Parcelable.Creator<ItemTallyReq>() {

        @Override // android.os.Parcelable.Creator
        public ItemTallyReq createFromParcel(Parcel p) {
            byte[] vb = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vb);
            ItemTallyReq data = new ItemTallyReq();
            data.readFrom(jis);
            return data;
        }

        @Override // android.os.Parcelable.Creator
        public ItemTallyReq[] newArray(int p) {
            return new ItemTallyReq[p];
        }
    };
    /**
     * Declared after CREATOR, but still initialised before any constructor body runs.
     */
    public UserId tUser = null;
    public ArrayList<ItemTallyRecord> vRecord = null;

    /**
     * The setters only assign. Both constructors and readFrom go through them.
     */
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setVRecord(ArrayList<ItemTallyRecord> vRecord) {
        this.vRecord = vRecord;
    }

    public ArrayList<ItemTallyRecord> getVRecord() {
        return this.vRecord;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setIVersionId(int iVersionId) {
        this.iVersionId = iVersionId;
    }

    public int getIVersionId() {
        return this.iVersionId;
    }
}
