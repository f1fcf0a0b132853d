/*
 * Carries a search-suggestion response: a search word, a list of SearchNimoUser anchors, a list of
 * hot strings and a test id, under JCE tags 0 to 3. writeTo leaves out null fields. readFrom reads
 * every tag as optional and hands the stream static one-element lists that show which element type
 * to decode. Parcelling reuses the same bytes: writeToParcel writes them as one byte array, and
 * CREATOR decodes them with readFrom into a new instance.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

//搜索联想
public class SearchCompleteRsp extends JceStruct implements Cloneable, Parcelable {

    public SearchCompleteRsp() {
        setSearchWord(searchWord);
        setAnchors(anchors);
        setHots(hots);
        setTestId(testId);
    }

    public SearchCompleteRsp(String searchWord, ArrayList<SearchNimoUser> anchors, ArrayList<String> hots, int testId) {
        setSearchWord(searchWord);
        setAnchors(anchors);
        setHots(hots);
        setTestId(testId);
    }

    public String searchWord = "";

    /**
     * Both lists start null, so a default instance writes neither tag 1 nor tag 2.
     */
    public ArrayList<SearchNimoUser> anchors = null;

    public ArrayList<String> hots = null;

    public int testId = 0;

    public String getSearchWord() {
        return this.searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public ArrayList<SearchNimoUser> getAnchors() {
        return this.anchors;
    }

    public void setAnchors(ArrayList<SearchNimoUser> anchors) {
        this.anchors = anchors;
    }

    public ArrayList<String> getHots() {
        return this.hots;
    }

    public void setHots(ArrayList<String> hots) {
        this.hots = hots;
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
     * A null list is omitted entirely, while an empty list is still passed to the stream under its
     * tag. testId always goes out under tag 3.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.searchWord) {
            _os.write(this.searchWord, 0);
        }
        if (null != this.anchors) {
            _os.write(this.anchors, 1);
        }
        if (null != this.hots) {
            _os.write(this.hots, 2);
        }
        _os.write(this.testId, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.searchWord, "searchWord");
        _ds.display(this.anchors, "anchors");
        _ds.display(this.hots, "hots");
        _ds.display(this.testId, "testId");
    }

    /**
     * Compares the four fields in tag order, with the lists compared through JceUtil.equals, and
     * returns false at the first difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchCompleteRsp other = (SearchCompleteRsp) o;
            return !JceUtil.equals(this.searchWord, other.searchWord) ? false : (!JceUtil.equals(this.anchors, other.anchors) ? false : (!JceUtil.equals(this.hots, other.hots) ? false : JceUtil.equals(this.testId, other.testId)));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same four fields that equals compares, so equal responses get equal hashes.
     */
    public int hashCode() {
        int[] hashes = {JceUtil.hashCode(this.searchWord), JceUtil.hashCode(this.anchors), JceUtil.hashCode(this.hots), JceUtil.hashCode(this.testId)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Static templates shared by all instances and built once, on the first readFrom. Each holds
     * exactly one element, a blank SearchNimoUser or an empty string, which tells the stream what
     * to decode for tags 1 and 2.
     */
    static ArrayList<SearchNimoUser> cache_anchors;

    static ArrayList<String> cache_hots;

    /**
     * Tags are read in the order writeTo writes them. testId passes its current value as the
     * fallback if tag 3 is missing.
     */
    public void readFrom(JceInputStream _is) {
        this.setSearchWord(_is.readString(0, false));
        if (null == cache_anchors) {
            cache_anchors = new ArrayList();
            SearchNimoUser anchor = new SearchNimoUser();
            cache_anchors.add(anchor);
        }
        this.setAnchors((ArrayList) _is.read(cache_anchors, 1, false));
        if (null == cache_hots) {
            cache_hots = new ArrayList();
            String hot = "";
            cache_hots.add(hot);
        }
        this.setHots((ArrayList) _is.read(cache_hots, 2, false));
        this.setTestId(_is.read(this.testId, 3, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.SearchCompleteRsp";
    }

    public String className() {
        return "NimoAnalysis.SearchCompleteRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The parcel receives the writeTo bytes as a single byte array.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        p.writeByteArray(_os.toByteArray());
    }

    public static final Creator<SearchCompleteRsp> CREATOR = new Creator<SearchCompleteRsp>() {
        @Override
        public SearchCompleteRsp createFromParcel(Parcel p) {
            // Wraps the parcel's bytes and decodes them into a new default instance through
            // readFrom.
            byte[] data = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);

            SearchCompleteRsp jceStruct = new SearchCompleteRsp();
            jceStruct.readFrom(_is);
            return jceStruct;
        }

        @Override
        public SearchCompleteRsp[] newArray(int size) {
            return new SearchCompleteRsp[size];
        }
    };
}
