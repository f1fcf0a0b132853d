/*
 * Carries a request to set user settings: a user identity, a numeric business id, a list of
 * setting items and a check key. The fields are encoded in the JCE tag format under tags 0 to 3.
 * The same encoding carries the object through an Android Parcel: writeToParcel stores the JCE
 * bytes as one byte array, and CREATOR rebuilds the object by decoding that array with readFrom.
 * Object fields may be null, in which case writeTo leaves their tag out.
 */
package com.calnorel.wup.usersettingbase;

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

public class SetUserSettingReq extends JceStruct implements Cloneable , Parcelable {
    /**
     * Prototype UserId that tells the input stream which struct type to decode tag 0 into. It is
     * created on the first readFrom and then shared by all instances.
     */
    static UserId cache_tUser;
    public static final Parcelable.Creator<SetUserSettingReq> CREATOR = new Parcelable.Creator<SetUserSettingReq>() {
        @Override
        public SetUserSettingReq createFromParcel(Parcel _oInput) {
            byte[] _ar = _oInput.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ar);
            SetUserSettingReq _oRet = new SetUserSettingReq();
            _oRet.readFrom(_is);
            return _oRet;
        }

        @Override
        public SetUserSettingReq[] newArray(int _nSize) {
            return new SetUserSettingReq[_nSize];
        }
    };
    /**
     * Prototype list holding one UserSettingItem, which gives the stream the element type for tag
     * 2. It is built once and shared.
     */
    static ArrayList<UserSettingItem> cache_vItems;
    public UserId tUser;
    public int iBizID;
    public ArrayList<UserSettingItem> vItems;
    /**
     * Defaults to 1 rather than 0 in both constructors.
     */
    public int iCheckKey;
    
    public String className() {
        return "Nimo.SetUserSettingReq";
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares its UserId and vItems list
            // with the original. Null is returned only if cloning is refused.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.iBizID, "iBizID");
        jceDisplayer.display(this.vItems, "vItems");
        jceDisplayer.display(this.iCheckKey, "iCheckKey");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SetUserSettingReq setUserSettingReq = (SetUserSettingReq) obj;
        // Compares the same four fields that hashCode combines, so equal objects hash alike.
        return JceUtil.equals(this.tUser, setUserSettingReq.tUser) && JceUtil.equals(this.iBizID, setUserSettingReq.iBizID) && JceUtil.equals(this.vItems, setUserSettingReq.vItems) && JceUtil.equals(this.iCheckKey, setUserSettingReq.iCheckKey);
    }

    public String fullClassName() {
        return "com.calnorel.wup.usersettingbase.SetUserSettingReq";
    }

    public int getIBizID() {
        return this.iBizID;
    }

    public int getICheckKey() {
        return this.iCheckKey;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public ArrayList<UserSettingItem> getVItems() {
        return this.vItems;
    }

    @Override
    public int hashCode() {
        return  Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.iBizID),
                JceUtil.hashCode(this.vItems),
                JceUtil.hashCode(this.iCheckKey)
        });
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The cached prototypes tell the stream which types to decode into.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Every read passes required as false, so an absent tag does not stop decoding. For the
        // int fields, the current value is passed as the value to keep when the tag is absent.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setIBizID(jceInputStream.read(this.iBizID, 1, false));
        if (cache_vItems == null) {
            cache_vItems = new ArrayList();
            cache_vItems.add(new UserSettingItem());
        }
        setVItems((ArrayList<UserSettingItem>) jceInputStream.read(cache_vItems, 2, false));
        setICheckKey(jceInputStream.read(this.iCheckKey, 3, false));
    }

    public void setIBizID(int iBizID) {
        this.iBizID = iBizID;
    }

    public void setICheckKey(int iCheckKey) {
        this.iCheckKey = iCheckKey;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void setVItems(ArrayList<UserSettingItem> vItems) {
        this.vItems = vItems;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUser or vItems means no tag 0 or tag 2 is written. Both ints are always written,
        // even when they are 0.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.iBizID, 1);
        if (this.vItems != null) {
            jceOutputStream.write(this.vItems, 2);
        }
        jceOutputStream.write(this.iCheckKey, 3);
    }

    /**
     * Builds an empty request with no user, no items, iBizID 0 and iCheckKey 1. The setter calls
     * store the same values again.
     */
    public SetUserSettingReq() {
        this.tUser = null;
        this.iBizID = 0;
        this.vItems = null;
        this.iCheckKey = 1;
        setTUser(this.tUser);
        setIBizID(this.iBizID);
        setVItems(this.vItems);
        setICheckKey(this.iCheckKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Defaults are set first and then replaced by the arguments through the setters. The list is
     * stored as given, not copied.
     */
    public SetUserSettingReq(UserId tUser, int iBizID, ArrayList<UserSettingItem> vItems, int iCheckKey) {
        this.tUser = null;
        this.iBizID = 0;
        this.vItems = null;
        this.iCheckKey = 1;
        setTUser(tUser);
        setIBizID(iBizID);
        setVItems(vItems);
        setICheckKey(iCheckKey);
    }
}
