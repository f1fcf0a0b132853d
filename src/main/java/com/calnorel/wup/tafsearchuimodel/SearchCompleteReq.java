/*
 * Carries a search-suggestion request: a user id, two language strings, a country code, the typed
 * search word and a test id, encoded as JCE tags 0 to 5. writeTo skips null fields, so their tags
 * are absent from the output. readFrom reads each tag as optional and uses a static UserId, shared
 * by all instances, as the type template for tag 0. The Parcelable methods reuse this encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR decodes them with readFrom
 * into a fresh instance.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

//搜索联想
public class SearchCompleteReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers run first, so these setters only reassign the defaults: a null user,
     * empty strings and a testId of 0.
     */
    public SearchCompleteReq() {
        setUser(user);
        setCLang(cLang);
        setALang(aLang);
        setCountryCode(countryCode);
        setSearchWord(searchWord);
        setTestId(testId);
    }

    public SearchCompleteReq(UserId user, String cLang, String aLang, String countryCode, String searchWord, int testId) {
        setUser(user);
        setCLang(cLang);
        setALang(aLang);
        setCountryCode(countryCode);
        setSearchWord(searchWord);
        setTestId(testId);
    }

    /**
     * Starts null, unlike the string fields, so a default instance writes no tag 0.
     */
    public UserId user = null;

    public String cLang = "";

    public String aLang = "";

    public String countryCode = "";

    public String searchWord = "";

    public int testId = 0;

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public String getCLang() {
        return this.cLang;
    }

    public void setCLang(String cLang) {
        this.cLang = cLang;
    }

    public String getALang() {
        return this.aLang;
    }

    public void setALang(String aLang) {
        this.aLang = aLang;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSearchWord() {
        return this.searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public int getTestId() {
        return this.testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    /**
     * If super.clone() throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Null object fields are skipped, so their tags are left out. testId is a primitive and is
     * always written under tag 5. Example: a request with user null and searchWord "ab" emits tags
     * 1 through 5 but not tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.user) {
            _os.write(this.user, 0);
        }
        if (null != this.cLang) {
            _os.write(this.cLang, 1);
        }
        if (null != this.aLang) {
            _os.write(this.aLang, 2);
        }
        if (null != this.countryCode) {
            _os.write(this.countryCode, 3);
        }
        if (null != this.searchWord) {
            _os.write(this.searchWord, 4);
        }
        _os.write(this.testId, 5);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.cLang, "cLang");
        _ds.display(this.aLang, "aLang");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.searchWord, "searchWord");
        _ds.display(this.testId, "testId");
    }

    /**
     * Chains JceUtil.equals over the six fields in tag order and returns false at the first
     * difference. The getClass check requires an exact class match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchCompleteReq other = (SearchCompleteReq) o;
            return !JceUtil.equals(this.user, other.user) ? false : (!JceUtil.equals(this.cLang, other.cLang) ? false : (!JceUtil.equals(this.aLang, other.aLang) ? false : (!JceUtil.equals(this.countryCode, other.countryCode) ? false : (!JceUtil.equals(this.searchWord, other.searchWord) ? false : JceUtil.equals(this.testId, other.testId)))));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same six fields that equals compares, so equal requests get equal hashes.
     */
    public int hashCode() {
        int[] hashes = {JceUtil.hashCode(this.user), JceUtil.hashCode(this.cLang), JceUtil.hashCode(this.aLang), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.searchWord), JceUtil.hashCode(this.testId)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Static, so a single instance is shared by every SearchCompleteReq. readFrom creates it on
     * first use and hands it to the stream as the template for decoding tag 0.
     */
    static UserId cache_user;

    /**
     * Tags are read in the same order that writeTo writes them. Strings are read by tag alone,
     * while testId passes its current value as the fallback when tag 5 is missing.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_user) {
            cache_user = new UserId();
        }
        this.setUser((UserId) _is.read(cache_user, 0, false));
        this.setCLang(_is.readString(1, false));
        this.setALang(_is.readString(2, false));
        this.setCountryCode(_is.readString(3, false));
        this.setSearchWord(_is.readString(4, false));
        this.setTestId(_is.read(this.testId, 5, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.SearchCompleteReq";
    }

    public String className() {
        return "NimoAnalysis.SearchCompleteReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The whole struct travels as one JCE-encoded byte array.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        p.writeByteArray(_os.toByteArray());
    }

    public static final Creator<SearchCompleteReq> CREATOR = new Creator<SearchCompleteReq>() {
        @Override
        public SearchCompleteReq createFromParcel(Parcel p) {
            // Wraps the parcel's byte array and decodes it into a new default instance through
            // readFrom.
            byte[] data = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);

            SearchCompleteReq jceStruct = new SearchCompleteReq();
            jceStruct.readFrom(_is);
            return jceStruct;
        }

        @Override
        public SearchCompleteReq[] newArray(int size) {
            return new SearchCompleteReq[size];
        }
    };
}
