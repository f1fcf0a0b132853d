/*
 * Holds thirteen fields, a nested BaseParam plus numeric and string values, and converts them to
 * and from the Jce tagged binary format under tags 0 to 12. writeTo writes the tags in ascending
 * order and readFrom reads them back in the same order. readFrom uses a static BaseParam template
 * that is created on the first decode and shared by every instance. Android parcelling wraps that
 * encoding in one byte array, and equals, hashCode and display cover all thirteen fields in tag
 * order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class UserParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null by default and written only when set, so a default instance leaves out tag 0.
     */
    public BaseParam baseParam = null;
    public long userId = 0;
    public long udbUserId = 0;
    /**
     * The six string fields all start as empty strings, so each one is written unless it is
     * explicitly set to null.
     */
    public String mid = "";
    public String aaid = "";
    public String idfa = "";
    public String avatarUrl = "";
    public long birthday = 0;
    public int sex = 0;
    public String nickName = "";
    public int accountType = 0;
    public String countryCode = "";
    public int lcid = 0;

    /**
     * Reassigns each declared default through its setter, so baseParam stays null and every other
     * field is zero or empty.
     */
    public UserParam() {
        setBaseParam(baseParam);
        setUserId(userId);
        setUdbUserId(udbUserId);
        setMid(mid);
        setAaid(aaid);
        setIdfa(idfa);
        setAvatarUrl(avatarUrl);
        setBirthday(birthday);
        setSex(sex);
        setNickName(nickName);
        setAccountType(accountType);
        setCountryCode(countryCode);
        setLcid(lcid);
    }

    public String className() {
        return "NimoBuss.UserParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UserParam";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and stores the result in the parcel as one byte array; the
     * flag is not used.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _out = new JceOutputStream();
        writeTo(_out);
        parcel.writeByteArray(_out.toByteArray());
    }

    public static final Parcelable.Creator<UserParam> CREATOR = new Parcelable.Creator<UserParam>() {
        public UserParam createFromParcel(Parcel _p) {
            // Expects the array that writeToParcel wrote and decodes it through the same readFrom
            // used for network data.
            byte[] _b = _p.createByteArray();
            JceInputStream _in = new JceInputStream();
            _in.warp(_b);
            // Starting from a default instance means primitive tags missing from the bytes leave
            // those fields at zero.
            UserParam _t = new UserParam();
            _t.readFrom(_in);
            return _t;
        }

        public UserParam[] newArray(int size) {
            return new UserParam[size];
        }
    };
    /**
     * Creates a new instance of UserParam.
     */
    public UserParam(BaseParam baseParam, long userId, long udbUserId, String mid, String aaid, String idfa, String avatarUrl, long birthday, int sex, String nickName, int accountType, String countryCode, int lcid) {
        setBaseParam(baseParam);
        setUserId(userId);
        setUdbUserId(udbUserId);
        setMid(mid);
        setAaid(aaid);
        setIdfa(idfa);
        setAvatarUrl(avatarUrl);
        setBirthday(birthday);
        setSex(sex);
        setNickName(nickName);
        setAccountType(accountType);
        setCountryCode(countryCode);
        setLcid(lcid);
    }

    /**
     * Requires the exact same class, then compares all thirteen fields, including the nested
     * BaseParam, through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;
        UserParam t = (UserParam) o;
        return (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.userId, t.userId) && JceUtil.equals(this.udbUserId, t.udbUserId) && JceUtil.equals(this.mid, t.mid) && JceUtil.equals(this.aaid, t.aaid) && JceUtil.equals(this.idfa, t.idfa) && JceUtil.equals(this.avatarUrl, t.avatarUrl) && JceUtil.equals(this.birthday, t.birthday) && JceUtil.equals(this.sex, t.sex) && JceUtil.equals(this.nickName, t.nickName) && JceUtil.equals(this.accountType, t.accountType) && JceUtil.equals(this.countryCode, t.countryCode) && JceUtil.equals(this.lcid, t.lcid));
    }

    /**
     * Starts at 1 and, for each field in tag order, multiplies by 31 and adds that field's hash. A
     * change in lcid, the last field, shifts the result only by its change in hash, while a change
     * in userId, the second of thirteen fields, is multiplied by 31^11 before wrapping to int. It
     * uses the same fields as equals, so equal objects hash alike.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.baseParam);
        result = 31 * result + JceUtil.hashCode(this.userId);
        result = 31 * result + JceUtil.hashCode(this.udbUserId);
        result = 31 * result + JceUtil.hashCode(this.mid);
        result = 31 * result + JceUtil.hashCode(this.aaid);
        result = 31 * result + JceUtil.hashCode(this.idfa);
        result = 31 * result + JceUtil.hashCode(this.avatarUrl);
        result = 31 * result + JceUtil.hashCode(this.birthday);
        result = 31 * result + JceUtil.hashCode(this.sex);
        result = 31 * result + JceUtil.hashCode(this.nickName);
        result = 31 * result + JceUtil.hashCode(this.accountType);
        result = 31 * result + JceUtil.hashCode(this.countryCode);
        result = 31 * result + JceUtil.hashCode(this.lcid);
        return result;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMid() {
        return this.mid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public String getAaid() {
        return this.aaid;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getIdfa() {
        return this.idfa;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return this.sex;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getAccountType() {
        return this.accountType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public int getLcid() {
        return this.lcid;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same BaseParam object with the
     * original; the strings are shared too, which is harmless because strings are immutable.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field with its label, in tag order, at the given indent level, including the
     * nested BaseParam.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.userId, "userId");
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.mid, "mid");
        _ds.display(this.aaid, "aaid");
        _ds.display(this.idfa, "idfa");
        _ds.display(this.avatarUrl, "avatarUrl");
        _ds.display(this.birthday, "birthday");
        _ds.display(this.sex, "sex");
        _ds.display(this.nickName, "nickName");
        _ds.display(this.accountType, "accountType");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.lcid, "lcid");
    }

    /**
     * Reads tags 0 to 12 in the order writeTo writes them. Every read is optional, so a missing
     * tag does not fail the decode.
     */
    public void readFrom(JceInputStream _is) {
        // Built on the first decode by any instance and reused after that; it is never written
        // out.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        // The template tells the stream to decode tag 0 as a BaseParam, which is what makes this
        // cast hold.
        setBaseParam(((BaseParam) _is.read(cache_baseParam, 0, false)));
        // For primitive fields, the current value is passed in as the value to return when the tag
        // is absent.
        setUserId(_is.read(this.userId, 1, false));
        setUdbUserId(_is.read(this.udbUserId, 2, false));
        setMid(_is.readString(3, false));
        setAaid(_is.readString(4, false));
        setIdfa(_is.readString(5, false));
        setAvatarUrl(_is.readString(6, false));
        setBirthday(_is.read(this.birthday, 7, false));
        setSex(_is.read(this.sex, 8, false));
        setNickName(_is.readString(9, false));
        setAccountType(_is.read(this.accountType, 10, false));
        setCountryCode(_is.readString(11, false));
        setLcid(_is.read(this.lcid, 12, false));
    }

    /**
     * Static, so it is shared by every UserParam and every decode, and only readFrom uses it.
     */
    static BaseParam cache_baseParam;

    /**
     * Writes tags in ascending order. Primitive fields are always written, while a null baseParam
     * or a null string is skipped so that readFrom sees that tag as absent.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.userId, 1);
        _os.write(this.udbUserId, 2);
        if (null != this.mid) {
            _os.write(this.mid, 3);
        }
        if (null != this.aaid) {
            _os.write(this.aaid, 4);
        }
        if (null != this.idfa) {
            _os.write(this.idfa, 5);
        }
        if (null != this.avatarUrl) {
            _os.write(this.avatarUrl, 6);
        }
        _os.write(this.birthday, 7);
        _os.write(this.sex, 8);
        if (null != this.nickName) {
            _os.write(this.nickName, 9);
        }
        _os.write(this.accountType, 10);
        if (null != this.countryCode) {
            _os.write(this.countryCode, 11);
        }
        // Written last, under tag 12, which is the highest tag readFrom asks for.
        _os.write(this.lcid, 12);
    }
}
