/*
 * Bundles the parameters of a recommendation request as a JCE struct under tags 0 to 6: a nested
 * BaseParam, a long udbUserId, mid, newUser, countryCode, lcid and abTestGroup. Each field's tag
 * is fixed, and writeTo and readFrom must use the same numbers. Android parceling reuses that
 * encoding by writing the JCE bytes as one byte array. The static BaseParam sample used during
 * decoding is shared across instances and created on the first readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FollowPageRecommendParam extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;
    public long udbUserId = 0;
    public String mid = "";
    public int newUser = 0;
    public String countryCode = "";
    public int lcid = 0;
    public int abTestGroup = 0;

    /**
     * Fields stay at their initializers: baseParam null, the numbers 0, and mid and countryCode as
     * empty strings.
     */
    public FollowPageRecommendParam() {
        setBaseParam(this.baseParam);
        setUdbUserId(this.udbUserId);
        setMid(this.mid);
        setNewUser(this.newUser);
        setCountryCode(this.countryCode);
        setLcid(this.lcid);
        setAbTestGroup(this.abTestGroup);
    }

    /**
     * Shallow copy: the clone shares the same BaseParam object.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return obj;
    }

    /**
     * JCE schema name of the struct; fullClassName returns the Java name instead.
     */
    public String className() {
        return "NimoBuss.FollowPageRecommendParam";
    }

    public FollowPageRecommendParam(BaseParam baseParam, long udbUserId, String mid, int newUser, String countryCode, int lcid, int abTestGroup) {
        setBaseParam(baseParam);
        setUdbUserId(udbUserId);
        setMid(mid);
        setNewUser(newUser);
        setCountryCode(countryCode);
        setLcid(lcid);
        setAbTestGroup(abTestGroup);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.udbUserId, "udbUserId");
        jd.display(this.mid, "mid");
        jd.display(this.newUser, "newUser");
        jd.display(this.countryCode, "countryCode");
        jd.display(this.lcid, "lcid");
        jd.display(this.abTestGroup, "abTestGroup");
    }

    /**
     * Requires an exact class match and JceUtil equality of all seven fields, matching the fields
     * that hashCode uses.
     */
    public boolean equals(Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null) {
            return false;
        }
        if (getClass() != pO.getClass()) {
            return false;
        }
        FollowPageRecommendParam other = (FollowPageRecommendParam) pO;
        return JceUtil.equals(this.baseParam, other.baseParam)
                && JceUtil.equals(this.udbUserId, other.udbUserId)
                && JceUtil.equals(this.mid, other.mid)
                && JceUtil.equals(this.newUser, other.newUser)
                && JceUtil.equals(this.countryCode, other.countryCode)
                && JceUtil.equals(this.lcid, other.lcid)
                && JceUtil.equals(this.abTestGroup, other.abTestGroup);
    }

    public int getAbTestGroup() {
        return this.abTestGroup;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getMid() {
        return this.mid;
    }

    public int getNewUser() {
        return this.newUser;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * JceUtil.hashCode turns the long udbUserId into an int, and Arrays.hashCode then folds the
     * seven values in field order.
     */
    public int hashCode() {
        return Arrays.hashCode(
                new int[]{
                        JceUtil.hashCode(this.baseParam),
                        JceUtil.hashCode(this.udbUserId),
                        JceUtil.hashCode(this.mid),
                        JceUtil.hashCode(this.newUser),
                        JceUtil.hashCode(this.countryCode),
                        JceUtil.hashCode(this.lcid),
                        JceUtil.hashCode(this.abTestGroup)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowPageRecommendParam";
    }

    public void readFrom(JceInputStream _is) {
        // The lazily created static BaseParam only tells the stream what struct type tag 0 holds,
        // and all instances share it.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // udbUserId is read as a long at tag 1, with its current value as the default.
        setUdbUserId(_is.read(this.udbUserId, 1, false));
        // The string fields at tags 2 and 4 are read without a default, so they take whatever
        // readString yields rather than the empty initializer.
        setMid(_is.readString(2, false));
        setNewUser(_is.read(this.newUser, 3, false));
        setCountryCode(_is.readString(4, false));
        setLcid(_is.read(this.lcid, 5, false));
        setAbTestGroup(_is.read(this.abTestGroup, 6, false));
    }

    public void setAbTestGroup(int abTestGroup) {
        this.abTestGroup = abTestGroup;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void writeTo(JceOutputStream _os) {
        // A null baseParam, mid or countryCode is skipped, so its tag is absent in the output; the
        // four numeric fields are always written.
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.udbUserId, 1);
        if (this.mid != null) {
            _os.write(this.mid, 2);
        }
        _os.write(this.newUser, 3);
        if (this.countryCode != null) {
            _os.write(this.countryCode, 4);
        }
        _os.write(this.lcid, 5);
        _os.write(this.abTestGroup, 6);
    }

    public static final Creator<FollowPageRecommendParam> CREATOR = new Creator<FollowPageRecommendParam>() {

        @Override
        public FollowPageRecommendParam createFromParcel(Parcel source) {
            // Reverses writeToParcel by unwrapping the JCE byte array and decoding it into a fresh
            // default instance.
            byte[] readByteArray = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            FollowPageRecommendParam jceStruct = new FollowPageRecommendParam();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public FollowPageRecommendParam[] newArray(int size) {
            return new FollowPageRecommendParam[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the parcel holds only the JCE encoding produced by writeTo.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }


    /**
     * Static type sample for tag 0; it is null until the first decode and then reused.
     */
    static BaseParam cache_baseParam;
}
