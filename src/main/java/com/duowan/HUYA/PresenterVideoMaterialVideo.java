/*
 * Describes a video entry: an embedded PresenterVideoMaterialBase, plus a length, a second id with
 * its URL string, and a width and height. writeTo emits these as Jce tags 0 to 5, and readFrom
 * decodes the same tags in the same order, using a static base template for tag 0. equals and
 * hashCode cover all six fields, so two entries with equal bases but different sizes are not
 * equal.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PresenterVideoMaterialVideo extends JceStruct implements Cloneable {
    /**
     * Built once on the first readFrom and shared by all instances; it only names the type to
     * decode for tag 0.
     */
    static PresenterVideoMaterialBase cache_tBase;
    public PresenterVideoMaterialBase tBase = null;
    public long lVideoLength = 0;
    public long lTravelId = 0;
    public String sTravelUrl = "";
    public int iWidth = 0;
    public int iHeight = 0;

    /**
     * Leaves tBase null, the numbers at 0 and the URL string empty.
     */
    public PresenterVideoMaterialVideo() {
        setTBase(this.tBase);
        setLVideoLength(this.lVideoLength);
        setLTravelId(this.lTravelId);
        setSTravelUrl(this.sTravelUrl);
        setIWidth(this.iWidth);
        setIHeight(this.iHeight);
    }

    /**
     * Stores each value unchanged. Width and height are not range-checked, and tBase is kept by
     * reference.
     */
    public PresenterVideoMaterialVideo(PresenterVideoMaterialBase tBase, long lVideoLength, long lTravelId, String sTravelUrl, int iWidth, int iHeight) {
        setTBase(tBase);
        setLVideoLength(lVideoLength);
        setLTravelId(lTravelId);
        setSTravelUrl(sTravelUrl);
        setIWidth(iWidth);
        setIHeight(iHeight);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public String className() {
        return "HUYA.PresenterVideoMaterialVideo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PresenterVideoMaterialVideo";
    }

    public PresenterVideoMaterialBase getTBase() {
        return this.tBase;
    }

    public void setTBase(PresenterVideoMaterialBase tBase) {
        this.tBase = tBase;
    }

    public long getLVideoLength() {
        return this.lVideoLength;
    }

    public void setLVideoLength(long lVideoLength) {
        this.lVideoLength = lVideoLength;
    }

    public long getLTravelId() {
        return this.lTravelId;
    }

    public void setLTravelId(long lTravelId) {
        this.lTravelId = lTravelId;
    }

    public String getSTravelUrl() {
        return this.sTravelUrl;
    }

    public void setSTravelUrl(String sTravelUrl) {
        this.sTravelUrl = sTravelUrl;
    }

    public int getIWidth() {
        return this.iWidth;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public int getIHeight() {
        return this.iHeight;
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only tBase and sTravelUrl can be null, and each is left out when it is; the four numeric
        // fields are always written.
        if (this.tBase != null) {
            _os.write(this.tBase, 0);
        }
        _os.write(this.lVideoLength, 1);
        _os.write(this.lTravelId, 2);
        if (this.sTravelUrl != null) {
            _os.write(this.sTravelUrl, 3);
        }
        _os.write(this.iWidth, 4);
        _os.write(this.iHeight, 5);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tBase, "tBase");
        _ds.display(this.lVideoLength, "lVideoLength");
        _ds.display(this.lTravelId, "lTravelId");
        _ds.display(this.sTravelUrl, "sTravelUrl");
        _ds.display(this.iWidth, "iWidth");
        _ds.display(this.iHeight, "iHeight");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresenterVideoMaterialVideo other = (PresenterVideoMaterialVideo) o;
        // The nested base is compared with JceUtil.equals along with the five fields of the entry
        // itself.
        if (JceUtil.equals(this.tBase, other.tBase) && JceUtil.equals(this.lVideoLength, other.lVideoLength) && JceUtil.equals(this.lTravelId, other.lTravelId) && JceUtil.equals(this.sTravelUrl, other.sTravelUrl) && JceUtil.equals(this.iWidth, other.iWidth) && JceUtil.equals(this.iHeight, other.iHeight)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Six hashes in tag order are passed to Arrays.hashCode. For a single field this would be
        // 31 + h; each further field multiplies the running value by 31 before adding its own
        // hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tBase), JceUtil.hashCode(this.lVideoLength), JceUtil.hashCode(this.lTravelId), JceUtil.hashCode(this.sTravelUrl), JceUtil.hashCode(this.iWidth), JceUtil.hashCode(this.iHeight)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tBase == null) {
            cache_tBase = new PresenterVideoMaterialBase();
        }
        // tBase is decoded first, matching the order in writeTo.
        setTBase((PresenterVideoMaterialBase) _is.read(cache_tBase, 0, false));
        // The current value is passed as the fallback, so lVideoLength stays the same when tag 1
        // is absent; the same holds for tags 2, 4 and 5.
        setLVideoLength(_is.read(this.lVideoLength, 1, false));
        setLTravelId(_is.read(this.lTravelId, 2, false));
        // sTravelUrl is replaced by whatever readString returns for tag 3, with no fallback to the
        // current value.
        setSTravelUrl(_is.readString(3, false));
        setIWidth(_is.read(this.iWidth, 4, false));
        setIHeight(_is.read(this.iHeight, 5, false));
    }
}
