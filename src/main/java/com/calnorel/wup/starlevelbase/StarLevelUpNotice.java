/*
 * Holds one star-level-up notice as a Jce struct and moves it between Jce bytes, Android Parcels
 * and readable text. writeTo emits each field under a fixed numeric tag from 0 to 5, and readFrom
 * reads the same tags back through the setters. Both methods, and any peer that decodes these
 * bytes, must agree on every tag number and type. writeToParcel and CREATOR reuse this encoding by
 * wrapping the whole struct in one byte array. The two static caches are type templates that
 * readFrom builds once and every instance then shares.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class StarLevelUpNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template handed to the stream so it knows which struct type to decode at tag 1. It is
     * created lazily on the first readFrom and shared by all instances.
     */
    static StarLevelDetail cache_tCurLevelDetail;
    /**
     * One-element template list whose single StarLevelDetail tells the stream the element type of
     * the list at tag 2. It is built once, lazily, and shared.
     */
    static ArrayList<StarLevelDetail> cache_vUpLevel;
    public long lUid = 0;

    public StarLevelDetail tCurLevelDetail = null;

    public ArrayList<StarLevelDetail> vUpLevel = null;

    public int iShowMode = 0;

    public long lTimeStamp = 0;

    public int iNextLevel = 0;

    /**
     * Passes each field's initial value back through its setter, so a new instance starts with
     * zero numbers and null references.
     */
    public StarLevelUpNotice() {
        setLUid(this.lUid);
        setTCurLevelDetail(this.tCurLevelDetail);
        setVUpLevel(this.vUpLevel);
        setIShowMode(this.iShowMode);
        setLTimeStamp(this.lTimeStamp);
        setINextLevel(this.iNextLevel);
    }

    public StarLevelUpNotice(long lUid, StarLevelDetail tCurLevelDetail, ArrayList<StarLevelDetail> vUpLevel, int iShowMode, long lTimeStamp, int iNextLevel) {
        setLUid(lUid);
        setTCurLevelDetail(tCurLevelDetail);
        setVUpLevel(vUpLevel);
        setIShowMode(iShowMode);
        setLTimeStamp(lTimeStamp);
        setINextLevel(iNextLevel);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares tCurLevelDetail and the vUpLevel list
     * with the original. Null is returned only if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.tCurLevelDetail, "tCurLevelDetail");
        _ds.display(this.vUpLevel, "vUpLevel");
        _ds.display(this.iShowMode, "iShowMode");
        _ds.display(this.lTimeStamp, "lTimeStamp");
        _ds.display(this.iNextLevel, "iNextLevel");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a StarLevelUpNotice, even
        // when all field values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StarLevelUpNotice t = (StarLevelUpNotice) o;
        if (JceUtil.equals(this.lUid, t.lUid) && JceUtil.equals(this.tCurLevelDetail, t.tCurLevelDetail) && JceUtil.equals(this.vUpLevel, t.vUpLevel) && JceUtil.equals(this.iShowMode, t.iShowMode) && JceUtil.equals(this.lTimeStamp, t.lTimeStamp) && JceUtil.equals(this.iNextLevel, t.iNextLevel)) {
            return true;
        }
        return false;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public StarLevelDetail getTCurLevelDetail() {
        return this.tCurLevelDetail;
    }

    public void setTCurLevelDetail(StarLevelDetail tCurLevelDetail) {
        this.tCurLevelDetail = tCurLevelDetail;
    }

    public ArrayList<StarLevelDetail> getVUpLevel() {
        return this.vUpLevel;
    }

    public void setVUpLevel(ArrayList<StarLevelDetail> vUpLevel) {
        this.vUpLevel = vUpLevel;
    }

    public int getIShowMode() {
        return this.iShowMode;
    }

    public void setIShowMode(int iShowMode) {
        this.iShowMode = iShowMode;
    }

    public long getLTimeStamp() {
        return this.lTimeStamp;
    }

    public void setLTimeStamp(long lTimeStamp) {
        this.lTimeStamp = lTimeStamp;
    }

    public int getINextLevel() {
        return this.iNextLevel;
    }

    public void setINextLevel(int iNextLevel) {
        this.iNextLevel = iNextLevel;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal notices give equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.tCurLevelDetail), JceUtil.hashCode(this.vUpLevel), JceUtil.hashCode(this.iShowMode), JceUtil.hashCode(this.lTimeStamp), JceUtil.hashCode(this.iNextLevel)});
    }

    /**
     * Reads the tags in the order writeTo writes them. Each numeric read receives the field's
     * current value as the fallback, so a tag absent from the bytes leaves that field unchanged.
     */
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(this.lUid, 0, false));
        if (cache_tCurLevelDetail == null) {
            cache_tCurLevelDetail = new StarLevelDetail();
        }
        // The cached template only tells the stream which type to read; the value stored comes
        // from the stream.
        setTCurLevelDetail((StarLevelDetail) _is.read((JceStruct) cache_tCurLevelDetail, 1, false));
        if (cache_vUpLevel == null) {
            cache_vUpLevel = new ArrayList();
            cache_vUpLevel.add(new StarLevelDetail());
        }
        setVUpLevel((ArrayList) _is.read((Object) cache_vUpLevel, 2, false));
        setIShowMode(_is.read(this.iShowMode, 3, false));
        setLTimeStamp(_is.read(this.lTimeStamp, 4, false));
        setINextLevel(_is.read(this.iNextLevel, 5, false));
    }

    /**
     * Numeric fields are always written, but a null tCurLevelDetail or vUpLevel is left out
     * entirely. A notice with both null therefore encodes only tags 0, 3, 4 and 5.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if (this.tCurLevelDetail != null) {
            _os.write(this.tCurLevelDetail, 1);
        }
        if (this.vUpLevel != null) {
            _os.write(this.vUpLevel, 2);
        }
        _os.write(this.iShowMode, 3);
        _os.write(this.lTimeStamp, 4);
        _os.write(this.iNextLevel, 5);
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.StarLevelUpNotice";
    }

    public String className() {
        // Returns the struct's short dotted name, which differs from the Java path returned by
        // fullClassName.
        return "Nimo.StarLevelUpNotice";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and stores the result as one byte array, so the Parcel
     * carries Jce bytes rather than separate per-field entries. The flag argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<StarLevelUpNotice> CREATOR = new Creator<StarLevelUpNotice>() {
        // Mirrors writeToParcel: it takes the byte array, wraps it in a Jce input stream and fills
        // a fresh default instance through readFrom. Numeric fields missing from the bytes
        // therefore stay zero.
        public StarLevelUpNotice createFromParcel(Parcel parcel) {
            byte[] _os = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_os);
            StarLevelUpNotice _jce_ret = new StarLevelUpNotice();
            _jce_ret.readFrom(_is);
            return _jce_ret;
        }

        public StarLevelUpNotice[] newArray(int size) {
            return new StarLevelUpNotice[size];
        }
    };
}
