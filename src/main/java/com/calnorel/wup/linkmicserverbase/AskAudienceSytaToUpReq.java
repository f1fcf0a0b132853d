/*
 * Carries a request naming a user, an anchor UID, an action code and a position, encoded as Jce
 * tags 0 to 3. It travels through Android Parcels as a Jce byte array: writeToParcel runs writeTo
 * and stores the bytes, and CREATOR wraps those bytes in a JceInputStream and calls readFrom on a
 * new instance. The nested UserId is decoded through a static prototype that every instance of the
 * class shares.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AskAudienceSytaToUpReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<AskAudienceSytaToUpReq> CREATOR = new Parcelable.Creator<AskAudienceSytaToUpReq>() {
        @Override
        public AskAudienceSytaToUpReq createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            AskAudienceSytaToUpReq jceStru = new AskAudienceSytaToUpReq();
            jceStru.readFrom(is);
            return jceStru;
        }

        @Override
        public AskAudienceSytaToUpReq[] newArray(int size) {
            return new AskAudienceSytaToUpReq[size];
        }
    };
    /**
     * Prototype handed to the stream when decoding tag 0, so the stream knows which struct type to
     * build. It is created on the first readFrom and reused afterwards.
     */
    static UserId cache_tUser;
    public int iAction = 0;
    public int iPos = 0;
    public long lAnchorUID = 0;
    public UserId tUser = null;

    @Override
    public int describeContents() {
        return 0;
    }

    public AskAudienceSytaToUpReq() {
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
        setIAction(this.iAction);
        setIPos(this.iPos);
    }

    /**
     * Stores the given references as they are, so tUser is not copied and later changes to that
     * UserId show through this request.
     */
    public AskAudienceSytaToUpReq(UserId tUser, long lAnchorUID, int iAction, int iPos) {
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
        setIAction(iAction);
        setIPos(iPos);
    }

    public String className() {
        return "Nimo.AskAudienceSytaToUpReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AskAudienceSytaToUpReq";
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setIAction(int iAction) {
        this.iAction = iAction;
    }

    public int getIAction() {
        return this.iAction;
    }

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public int getIPos() {
        return this.iPos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AskAudienceSytaToUpReq t = (AskAudienceSytaToUpReq) o;
        if (!JceUtil.equals(this.tUser, t.tUser) || !JceUtil.equals(this.lAnchorUID, t.lAnchorUID) || !JceUtil.equals(this.iAction, t.iAction) || !JceUtil.equals(this.iPos, t.iPos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash goes into one int array and Arrays.hashCode folds them, so two
        // requests that are equal under equals also share a hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iAction), JceUtil.hashCode(this.iPos)});
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.lAnchorUID, "lAnchorUID");
        _os.display(this.iAction, "iAction");
        _os.display(this.iPos, "iPos");
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null user is omitted, so the encoded request then starts at tag 1 with the anchor UID.
        // The three numeric fields are always written.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lAnchorUID, 1);
        _os.write(this.iAction, 2);
        _os.write(this.iPos, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The prototype must exist before the read below, because the stream uses it as the
        // pattern for the nested struct.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // Because required is false, each read passes the current value, which the stream keeps if
        // that tag is absent.
        setLAnchorUID(_is.read(this.lAnchorUID, 1, false));
        setIAction(_is.read(this.iAction, 2, false));
        setIPos(_is.read(this.iPos, 3, false));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
