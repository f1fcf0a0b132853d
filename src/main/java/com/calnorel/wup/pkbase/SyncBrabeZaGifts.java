/*
 * Holds gift data as three PKGift lists, a list of Long ids, two int counters, a PKBaseInfo and an
 * int status, and converts it to and from the JCE tagged binary format. writeTo and readFrom use
 * the same tags, 0 to 7, so a struct written by one is rebuilt by the other. The Parcelable
 * methods go through that same pair by carrying the JCE bytes as one byte array inside the Parcel.
 * readFrom depends on static template objects that every instance shares and that are created on
 * first use. equals, hashCode and display cover the same eight fields.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SyncBrabeZaGifts extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<PKGift> vGifts;
    public ArrayList<Long> vShowAnimationUIDs;
    public int iFromTeamGift;
    public int iToTeamGift;
    public ArrayList<PKGift> vFromGifts;
    public ArrayList<PKGift> vToGifts;
    public PKBaseInfo pk;
    public int iHighLightStatus;

    /**
     * Object fields start null and ints start zero, and the setters then store those same values,
     * so a fresh instance written with writeTo emits only tags 2, 3 and 7.
     */
    public SyncBrabeZaGifts() {
        vGifts = null;
        vShowAnimationUIDs = null;
        iFromTeamGift = 0;
        iToTeamGift = 0;
        vFromGifts = null;
        vToGifts = null;
        pk = null;
        iHighLightStatus = 0;
        setVGifts(vGifts);
        setVShowAnimationUIDs(vShowAnimationUIDs);
        setIFromTeamGift(iFromTeamGift);
        setIToTeamGift(iToTeamGift);
        setVFromGifts(vFromGifts);
        setVToGifts(vToGifts);
        setPk(pk);
        setIHighLightStatus(iHighLightStatus);
    }

    /**
     * Each argument is stored by reference through its setter, so the caller's lists and pk stay
     * shared with this instance rather than copied.
     */
    public SyncBrabeZaGifts(ArrayList<PKGift> vGifts, ArrayList<Long> vShowAnimationUIDs, int iFromTeamGift
            , int iToTeamGift, ArrayList<PKGift> vFromGifts, ArrayList<PKGift> vToGifts
            , PKBaseInfo pk, int iHighLightStatus) {
        setVGifts(vGifts);
        setVShowAnimationUIDs(vShowAnimationUIDs);
        setIFromTeamGift(iFromTeamGift);
        setIToTeamGift(iToTeamGift);
        setVFromGifts(vFromGifts);
        setVToGifts(vToGifts);
        setPk(pk);
        setIHighLightStatus(iHighLightStatus);
    }

    /**
     * Folds the per-field JceUtil hashes in the same field order that equals compares, so two
     * equal instances always hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vGifts),
                JceUtil.hashCode(this.vShowAnimationUIDs),
                JceUtil.hashCode(this.iFromTeamGift),
                JceUtil.hashCode(this.iToTeamGift),
                JceUtil.hashCode(this.vFromGifts),
                JceUtil.hashCode(this.vToGifts),
                JceUtil.hashCode(this.pk),
                JceUtil.hashCode(this.iHighLightStatus)});
    }

    /**
     * Type templates for readFrom, one per object field. They are static, so every instance shares
     * them, and each is built once on the first readFrom that finds it null.
     */
    static ArrayList<PKGift> cache_vGifts;
    static ArrayList<Long> cache_vShowAnimationUIDs;
    static ArrayList<PKGift> cache_vFromGifts;
    static ArrayList<PKGift> cache_vToGifts;
    static PKBaseInfo cache_pk;

    /**
     * getClass rather than instanceof, so an instance of a subclass never equals an instance of
     * this class even when all fields match.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SyncBrabeZaGifts t = (SyncBrabeZaGifts) o;
        return (JceUtil.equals(this.vGifts, t.vGifts))
                && (JceUtil.equals(this.vShowAnimationUIDs, t.vShowAnimationUIDs))
                && (JceUtil.equals(this.iFromTeamGift, t.iFromTeamGift))
                && (JceUtil.equals(this.iToTeamGift, t.iToTeamGift))
                && (JceUtil.equals(this.vFromGifts, t.vFromGifts))
                && (JceUtil.equals(this.vToGifts, t.vToGifts))
                && (JceUtil.equals(this.pk, t.pk))
                && (JceUtil.equals(this.iHighLightStatus, t.iHighLightStatus));
    }

    /**
     * Returns 0 because the Parcel carries only a byte array, with no file descriptors or other
     * special objects.
     */
    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vGifts, "vGifts");
        _ds.display(this.vShowAnimationUIDs, "vShowAnimationUIDs");
        _ds.display(this.iFromTeamGift, "iFromTeamGift");
        _ds.display(this.iToTeamGift, "iToTeamGift");
        _ds.display(this.vFromGifts, "vFromGifts");
        _ds.display(this.vToGifts, "vToGifts");
        _ds.display(this.pk, "pk");
        _ds.display(this.iHighLightStatus, "iHighLightStatus");
    }

    public void readFrom(JceInputStream _is) {
        // The one sample PKGift tells the JCE reader which element type to build for each list
        // entry. The list itself is not the result; read returns a new list.
        if (cache_vGifts == null) {
            cache_vGifts = new ArrayList<PKGift>();
            PKGift gift = new PKGift();
            cache_vGifts.add(gift);
        }
        // Tag 0 is optional (false), so a stream that lacks it does not fail; it must stay the tag
        // that writeTo uses for vGifts.
        setVGifts((ArrayList<PKGift>) _is.read(cache_vGifts, 0, false));
        if (cache_vShowAnimationUIDs == null) {
            cache_vShowAnimationUIDs = new ArrayList<Long>();
            Long uid = 0L;
            cache_vShowAnimationUIDs.add(uid);
        }
        setVShowAnimationUIDs((ArrayList<Long>) _is.read(cache_vShowAnimationUIDs, 1, false));
        // For int fields the current value is passed as the default used when the tag is absent,
        // so a new instance keeps 0 for a missing tag 2.
        setIFromTeamGift((int) _is.read(this.iFromTeamGift, 2, false));
        setIToTeamGift((int) _is.read(this.iToTeamGift, 3, false));
        if (cache_vFromGifts == null) {
            cache_vFromGifts = new ArrayList<PKGift>();
            PKGift fromGift = new PKGift();
            cache_vFromGifts.add(fromGift);
        }
        setVFromGifts((ArrayList<PKGift>) _is.read(cache_vFromGifts, 4, false));
        if (cache_vToGifts == null) {
            cache_vToGifts = new ArrayList<PKGift>();
            PKGift toGift = new PKGift();
            cache_vToGifts.add(toGift);
        }
        setVToGifts((ArrayList<PKGift>) _is.read(cache_vToGifts, 5, false));
        // pk needs no sample element, only one template instance of the struct type.
        if (cache_pk == null) {
            cache_pk = new PKBaseInfo();
        }
        setPk((PKBaseInfo) _is.read(cache_pk, 6, false));
        setIHighLightStatus((int) _is.read(this.iHighLightStatus, 7, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Null object fields are left out of the stream altogether, so a list that was null is
        // absent when read back rather than empty.
        if (this.vGifts != null) {
            _os.write(this.vGifts, 0);
        }

        if (this.vShowAnimationUIDs != null) {
            _os.write(this.vShowAnimationUIDs, 1);
        }

        // Primitive fields have no null state, so tags 2, 3 and 7 are written every time, even
        // when their value is zero.
        _os.write(this.iFromTeamGift, 2);
        _os.write(this.iToTeamGift, 3);

        if (this.vFromGifts != null) {
            _os.write(this.vFromGifts, 4);
        }

        if (this.vToGifts != null) {
            _os.write(this.vToGifts, 5);
        }

        if (this.pk != null) {
            _os.write(this.pk, 6);
        }

        _os.write(this.iHighLightStatus, 7);
    }

    public ArrayList<PKGift> getVGifts() {
        return vGifts;
    }

    public void setVGifts(ArrayList<PKGift> vGifts) {
        this.vGifts = vGifts;
    }

    public ArrayList<Long> getVShowAnimationUIDs() {
        return vShowAnimationUIDs;
    }

    public void setVShowAnimationUIDs(ArrayList<Long> vShowAnimationUIDs) {
        this.vShowAnimationUIDs = vShowAnimationUIDs;
    }

    public int getIFromTeamGift() {
        return iFromTeamGift;
    }

    public void setIFromTeamGift(int iFromTeamGift) {
        this.iFromTeamGift = iFromTeamGift;
    }

    public int getIToTeamGift() {
        return iToTeamGift;
    }

    public void setIToTeamGift(int iToTeamGift) {
        this.iToTeamGift = iToTeamGift;
    }

    public ArrayList<PKGift> getVFromGifts() {
        return vFromGifts;
    }

    public void setVFromGifts(ArrayList<PKGift> vFromGifts) {
        this.vFromGifts = vFromGifts;
    }

    public ArrayList<PKGift> getVToGifts() {
        return vToGifts;
    }

    public void setVToGifts(ArrayList<PKGift> vToGifts) {
        this.vToGifts = vToGifts;
    }

    public PKBaseInfo getPk() {
        return pk;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
    }

    public int getIHighLightStatus() {
        return iHighLightStatus;
    }

    public void setIHighLightStatus(int iHighLightStatus) {
        this.iHighLightStatus = iHighLightStatus;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; it expects exactly one byte
     * array holding the JCE encoding and nothing else before it.
     */
    public static final android.os.Parcelable.Creator<SyncBrabeZaGifts> CREATOR = new android.os.Parcelable.Creator<SyncBrabeZaGifts>() {
        public SyncBrabeZaGifts createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            // Points the input stream at the unwrapped bytes; readFrom then decodes them tag by
            // tag into the new instance.
            _is.warp(_data);
            SyncBrabeZaGifts gifts = new SyncBrabeZaGifts();
            gifts.readFrom(_is);
            return gifts;
        }

        public SyncBrabeZaGifts[] newArray(int size) {
            return new SyncBrabeZaGifts[size];
        }
    };

    /**
     * The flags are ignored: the whole struct is first encoded with writeTo, and the result goes
     * into the Parcel as one byte array that CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Object.clone copies field references, so the copy shares the same lists and pk with the
     * original; only the int fields are independent.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.SyncBrabeZaGifts";
    }

    /**
     * Returns a short name that differs from fullClassName's Java path; nothing in this class
     * reads it.
     */
    public String className() {
        return "Nimo.SyncBrabeZaGifts";
    }
}
