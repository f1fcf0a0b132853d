/*
 * Describes a search request made of a nested BaseParam at tag 0 followed by three strings, cLang,
 * aLang and searchWord, at tags 1 to 3. writeTo and readFrom walk those tags in the same order,
 * and equals, hashCode and display cover the same four fields. Parcel transport reuses the JCE
 * bytes: writeToParcel stores the output of writeTo as one array, and CREATOR feeds that array
 * back through readFrom. The static cachedBaseParam is shared by all instances as the type
 * template for tag 0.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ActivitySearchReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created on the first readFrom and then reused as the template for decoding tag 0.
     */
    static BaseParam cachedBaseParam;
    public BaseParam baseParam = null;
    /**
     * The three strings start empty rather than null, so a default request still writes tags 1, 2
     * and 3.
     */
    public String cLang = "";
    public String aLang = "";
    public String searchWord = "";

    public String className() {
        return "NimoSailActivity.ActivitySearchReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.ActivitySearchReq";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        // Fields are shown in tag order, with the nested BaseParam first.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.cLang, "cLang");
        jceDisplayer.display(this.aLang, "aLang");
        jceDisplayer.display(this.searchWord, "searchWord");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivitySearchReq activitySearchReq = (ActivitySearchReq) obj;
        // Fields are checked in tag order, and the first one that differs ends the check.
        return JceUtil.equals(this.baseParam, activitySearchReq.baseParam) && JceUtil.equals(this.cLang, activitySearchReq.cLang) && JceUtil.equals(this.aLang, activitySearchReq.aLang) && JceUtil.equals(this.searchWord, activitySearchReq.searchWord);
    }

    public int hashCode() {
        // Four hashes a, b, c and d fold as 31*(31*(31*(31+a)+b)+c)+d; with all four at zero this
        // gives 923521.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.cLang), JceUtil.hashCode(this.aLang), JceUtil.hashCode(this.searchWord)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Only the first call creates the template; the decoded BaseParam is whatever the stream
        // returns for tag 0.
        if (cachedBaseParam == null) {
            cachedBaseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cachedBaseParam, 0, false));
        // Strings are read by tag alone, with no fallback argument, and all three tags are
        // optional.
        setCLang(jceInputStream.readString(1, false));
        setALang(jceInputStream.readString(2, false));
        setSearchWord(jceInputStream.readString(3, false));
    }

    public static final Parcelable.Creator<ActivitySearchReq> CREATOR = new Parcelable.Creator<ActivitySearchReq>() {
        @Override
        public ActivitySearchReq[] newArray(int size) {
            return new ActivitySearchReq[size];
        }

        @Override
        public ActivitySearchReq createFromParcel(Parcel p) {
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            // The new instance starts from the declared defaults before readFrom overwrites
            // whatever tags are present.
            ActivitySearchReq res = new ActivitySearchReq();
            res.readFrom(jceInputStream);
            return res;
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to writeTo, so the parcel and the JCE wire share one layout.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public ActivitySearchReq() {
        // Re-applies the defaults: baseParam stays null and the three strings stay empty.
        setBaseParam(this.baseParam);
        setCLang(this.cLang);
        setALang(this.aLang);
        setSearchWord(this.searchWord);
    }

    public ActivitySearchReq(BaseParam baseParam, String cLang, String aLang, String searchWord) {
        setBaseParam(baseParam);
        setCLang(cLang);
        setALang(aLang);
        setSearchWord(searchWord);
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setCLang(String cLang) {
        this.cLang = cLang;
    }

    public String getCLang() {
        return this.cLang;
    }

    public void setALang(String aLang) {
        this.aLang = aLang;
    }

    public String getALang() {
        return this.aLang;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getSearchWord() {
        return this.searchWord;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is written only when it is non-null, so tag 0 can be missing while tags 1 to
        // 3 still follow.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.cLang != null) {
            jceOutputStream.write(this.cLang, 1);
        }
        if (this.aLang != null) {
            jceOutputStream.write(this.aLang, 2);
        }
        if (this.searchWord != null) {
            jceOutputStream.write(this.searchWord, 3);
        }
    }
}
