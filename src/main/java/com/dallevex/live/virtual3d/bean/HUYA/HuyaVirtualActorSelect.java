/*
 * Names the virtual actor to select by a single string id, carried in JCE tag 0. The id starts as
 * an empty string and is left out of the encoding when null. The Parcelable methods store that JCE
 * encoding as one byte array, and CREATOR decodes it back through readFrom.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 选择虚拟人结构体
 */
public class HuyaVirtualActorSelect extends JceStruct implements Cloneable, Parcelable
{
    /**
     * 虚拟人id
     */
    public String actorId = "";

    /**
     * Passes the empty-string initializer through the setter, so a new instance holds "" rather
     * than null.
     */
    public HuyaVirtualActorSelect() {
        setActorId(this.actorId);
    }

    public HuyaVirtualActorSelect(final String actorId) {
        setActorId(actorId);
    }

    /**
     * Gives back the super.clone result, or null in place of an exception if super.clone throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }

    public void display(final StringBuilder sb, final int n) {
        // Appends the id under the label actorId to the builder, at the indent level given by n.
        new JceDisplayer(sb, n).display(this.actorId, "actorId");
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final HuyaVirtualActorSelect huyaVirtualActorSelect = (HuyaVirtualActorSelect) o;
        // Equal only for the exact same class with an id that JceUtil.equals accepts.
        return JceUtil.equals(this.actorId, huyaVirtualActorSelect.actorId);
    }

    public String getActorId() {
        return this.actorId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.actorId) });
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // Unlike the numeric reads in the other structs, no current value is passed in, so the
        // field takes whatever readString returns, even when tag 0 is absent.
        this.setActorId(jceInputStream.readString(0, false));
    }

    public void setActorId(final String actorId) {
        this.actorId = actorId;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null id writes nothing, so the encoded struct is then empty.
        if (this.actorId != null) {
            jceOutputStream.write(this.actorId, 0);
        }
    }

    public String className() {
        return "HUYA.HuyaVirtualActorSelect";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorSelect";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jce_out = new JceOutputStream();
        this.writeTo(jce_out);
        // The parcel holds only the JCE bytes; createFromParcel relies on reading that one array
        // back.
        parcel.writeByteArray(jce_out.toByteArray());
    }

    public static final Creator<HuyaVirtualActorSelect> CREATOR = new Creator<HuyaVirtualActorSelect>(){
        @Override
        public HuyaVirtualActorSelect createFromParcel(Parcel parcel) {
            // Decodes the parcel bytes into a new instance by wrapping them in a JCE reader and
            // calling readFrom.
            byte[] mByte = parcel.createByteArray();

            JceInputStream jce_in = new JceInputStream();
            jce_in.warp(mByte);

            HuyaVirtualActorSelect mSelf = new HuyaVirtualActorSelect();
            mSelf.readFrom(jce_in);
            return mSelf;
        }
        @Override
        public HuyaVirtualActorSelect[] newArray(int size) {
            return new HuyaVirtualActorSelect[size];
        }
    };
}
