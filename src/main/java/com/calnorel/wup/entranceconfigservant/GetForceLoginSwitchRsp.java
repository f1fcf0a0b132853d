/*
 * A response message that holds one int flag, iOpen, encoded under JCE tag 0 and parcelable for
 * passing between Android components. writeTo and readFrom define the wire layout. writeToParcel
 * stores their byte output as a single array, and CREATOR decodes that array into a new instance,
 * so the two paths stay in step only while the tag numbers match. Unlike the object-valued
 * messages, this one has no null case and no static decode template.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetForceLoginSwitchRsp extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.GetForceLoginSwitchRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.entranceconfigservant.GetForceLoginSwitchRsp";
    }

    public void display(StringBuilder display, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(display, level);
        jceDisplayer.display(this.iOpen, "iOpen");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means subclasses never compare equal to this type.
        if (o != null && getClass() == o.getClass()) {
            GetForceLoginSwitchRsp getForceLoginSwitchRsp = (GetForceLoginSwitchRsp) o;
            if (JceUtil.equals(this.iOpen, getForceLoginSwitchRsp.iOpen)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // For a one-element array, Arrays.hashCode gives 31 plus the hash of iOpen.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iOpen)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iOpen, which is 0 on a fresh object, is passed as the value the optional
        // read returns when tag 0 is absent.
        setIOpen(jceInputStream.read(this.iOpen, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A primitive is always written, so a flag of 0 is still emitted under tag 0.
        jceOutputStream.write(this.iOpen, 0);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public GetForceLoginSwitchRsp() {
        // Field initializers have already run, so this assigns iOpen its own value of 0.
        setIOpen(this.iOpen);
    }

    public GetForceLoginSwitchRsp(int iOpen) {
        setIOpen(iOpen);
    }

    public int describeContents() {
        return 0;
    }

    public void setIOpen(int iOpen) {
        this.iOpen = iOpen;
    }

    public int getIOpen() {
        return this.iOpen;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<GetForceLoginSwitchRsp> CREATOR = new Creator<GetForceLoginSwitchRsp>() {
        @Override
        public GetForceLoginSwitchRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // The parcel bytes are wrapped in the stream before readFrom walks the tags.
            jceInputStream.warp(createByteArray);
            GetForceLoginSwitchRsp getForceLoginSwitchRsp = new GetForceLoginSwitchRsp();
            getForceLoginSwitchRsp.readFrom(jceInputStream);
            return getForceLoginSwitchRsp;
        }

        @Override
        public GetForceLoginSwitchRsp[] newArray(int size) {
            return new GetForceLoginSwitchRsp[size];
        }
    };
    public int iOpen = 0;
}
