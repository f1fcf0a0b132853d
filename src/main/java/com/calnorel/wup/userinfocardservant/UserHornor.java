/*
 * Groups two optional lists, UserTitleData records at Jce tag 0 and SocialPrivilege entries at tag
 * 1, into one struct encoded and decoded in the Jce format. readFrom decodes each list against a
 * static template list whose single element gives the element type, and writeTo emits each
 * non-null list under its tag. For Android, writeToParcel and CREATOR carry the same encoding as a
 * single byte array.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserHornor extends JceStruct implements Cloneable, Parcelable {
    // Template lists that tell the Jce reader which element type to decode
    static ArrayList<SocialPrivilege> cache_vSocialPrivilege;
    static ArrayList<UserTitleData> cache_vUserTitleRecord;
    /**
     * Both lists start null, so a default instance encodes to nothing until lists are set.
     */
    public ArrayList<SocialPrivilege> vSocialPrivilege = null;
    public ArrayList<UserTitleData> vUserTitleRecord = null;

    public UserHornor() {
        setVUserTitleRecord(this.vUserTitleRecord);
        setVSocialPrivilege(this.vSocialPrivilege);
    }

    /**
     * Arguments follow tag order, titles first, which differs from the field declaration order.
     */
    public UserHornor(ArrayList<UserTitleData> vUserTitleRecord, ArrayList<SocialPrivilege> vSocialPrivilege) {
        setVUserTitleRecord(vUserTitleRecord);
        setVSocialPrivilege(vSocialPrivilege);
    }

    public String className() {
        return "Nimo.UserHornor";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.vUserTitleRecord, "vUserTitleRecord");
        _os.display(this.vSocialPrivilege, "vSocialPrivilege");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserHornor _o = (UserHornor) o;
        // Two instances are equal only when both list fields compare equal via JceUtil.
        if (JceUtil.equals(this.vUserTitleRecord, _o.vUserTitleRecord) && JceUtil.equals(this.vSocialPrivilege, _o.vSocialPrivilege)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vUserTitleRecord), JceUtil.hashCode(this.vSocialPrivilege)});
    }

    /**
     * Both tags are optional; each template is created on the first call and shared by all later
     * calls, and the casts narrow the reader's result back to the list type.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_vUserTitleRecord == null) {
            cache_vUserTitleRecord = new ArrayList();
            cache_vUserTitleRecord.add(new UserTitleData());
        }
        setVUserTitleRecord((ArrayList) _is.read(cache_vUserTitleRecord, 0, false));
        if (cache_vSocialPrivilege == null) {
            cache_vSocialPrivilege = new ArrayList();
            cache_vSocialPrivilege.add(new SocialPrivilege());
        }
        setVSocialPrivilege((ArrayList) _is.read(cache_vSocialPrivilege, 1, false));
    }

    public void setVSocialPrivilege(ArrayList<SocialPrivilege> vSocialPrivilege) {
        this.vSocialPrivilege = vSocialPrivilege;
    }

    public void setVUserTitleRecord(ArrayList<UserTitleData> vUserTitleRecord) {
        this.vUserTitleRecord = vUserTitleRecord;
    }

    /**
     * A null list is omitted entirely, while an empty list is still written under its tag.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.vUserTitleRecord != null) {
            _os.write(this.vUserTitleRecord, 0);
        }
        if (this.vSocialPrivilege != null) {
            _os.write(this.vSocialPrivilege, 1);
        }
    }

    /**
     * Returns the superclass clone, or null if CloneNotSupportedException is raised.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the bytes as one byte array; flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocardservant.UserHornor";
    }

    public ArrayList<UserTitleData> getVUserTitleRecord() {
        return this.vUserTitleRecord;
    }

    public ArrayList<SocialPrivilege> getVSocialPrivilege() {
        return this.vSocialPrivilege;
    }

    public static final Creator<UserHornor> CREATOR = new ParcelCreator();

    static class ParcelCreator implements Creator<UserHornor> {
        ParcelCreator() {
        }

        /**
         * Mirrors writeToParcel: the byte array is unwrapped and decoded into a new instance whose
         * lists start null.
         */
        public UserHornor createFromParcel(Parcel dest) {
            byte[] data = dest.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            UserHornor _jce = new UserHornor();
            _jce.readFrom(_is);
            return _jce;
        }

        public UserHornor[] newArray(int size) {
            return new UserHornor[size];
        }
    }
}
