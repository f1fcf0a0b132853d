/*
 * Holds a request of fourteen fields and converts it to and from JCE tagged binary form and
 * Android parcels. The fields are strings, a long id, int switches, an integer list, a string list
 * and a UserId. writeTo emits the fields under tags 0 to 13, and readFrom reads the same tags back
 * in the same order, so the tag numbers are the contract between them. writeToParcel and CREATOR
 * carry those same JCE bytes inside a parcel byte array. Static prototypes for the two lists and
 * the UserId are built on the first decode and shared by all instances.
 */
package com.calnorel.wup.discoverypagegateway;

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

public class HomePageFilterReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype for tag 11 so the stream builds a UserId; it is created lazily in readFrom and
     * shared by every instance.
     */
    static UserId cache_userId;
    /**
     * Prototype for tag 7; its single Integer element 0 tells the stream to decode a list of
     * integers.
     */
    static ArrayList<Integer> cache_lcIdList;
    /**
     * Prototype for tag 8; its single empty string tells the stream to decode a list of strings.
     */
    static ArrayList<String> cache_labelList;
    /**
     * Rebuilds a request from a parcel by decoding the byte array written by writeToParcel through
     * readFrom; the two must stay paired.
     */
    public static final Parcelable.Creator<HomePageFilterReq> CREATOR = new Parcelable.Creator<HomePageFilterReq>() {
        public HomePageFilterReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            HomePageFilterReq req = new HomePageFilterReq();
            req.readFrom(stream);
            return req;
        }

        public HomePageFilterReq[] newArray(int size) {
            return new HomePageFilterReq[size];
        }
    };
    /**
     * String fields start as empty strings, while the lists and userId start as null. writeTo
     * skips a field only when it is null, so empty strings are still encoded.
     */
    public String body = "";
    public String mid = "";
    public long udbUserId = 0;
    public String auids = "";
    public String ABConfig = "";
    public String language = "";
    public String countryCode = "";
    public ArrayList<Integer> lcIdList = null;
    public ArrayList<String> labelList = null;
    public int innerTest = 0;
    public int group = 0;
    public UserId userId = null;
    public int sreOption = 0;
    public String regionCode = "";

    /**
     * Passes each initializer value through its setter, leaving the empty-string, zero and null
     * defaults above in place.
     */
    public HomePageFilterReq() {
        this.setBody(this.body);
        this.setMid(this.mid);
        this.setUdbUserId(this.udbUserId);
        this.setAuids(this.auids);
        this.setABConfig(this.ABConfig);
        this.setLanguage(this.language);
        this.setCountryCode(this.countryCode);
        this.setLcIdList(this.lcIdList);
        this.setLabelList(this.labelList);
        this.setInnerTest(this.innerTest);
        this.setGroup(this.group);
        this.setUserId(this.userId);
        this.setSreOption(this.sreOption);
        this.setRegionCode(this.regionCode);
    }

    /**
     * Takes every field in tag order and stores each as given, with lists and userId kept by
     * reference. Null strings are accepted, and writeTo then omits them.
     */
    public HomePageFilterReq(String body, String mid, long udbUserId, String auids, String abConfig, String language, String countryCode, ArrayList<Integer> lcIdList, ArrayList<String> labelList, int innerTest, int group, UserId userId, int sreOption, String regionCode) {
        this.setBody(body);
        this.setMid(mid);
        this.setUdbUserId(udbUserId);
        this.setAuids(auids);
        this.setABConfig(abConfig);
        this.setLanguage(language);
        this.setCountryCode(countryCode);
        this.setLcIdList(lcIdList);
        this.setLabelList(labelList);
        this.setInnerTest(innerTest);
        this.setGroup(group);
        this.setUserId(userId);
        this.setSreOption(sreOption);
        this.setRegionCode(regionCode);
    }

    /**
     * Shallow copy from Object.clone: both lists and the UserId are shared with the original.
     * Returns null if super.clone throws.
     */
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.body, "body");
        displayer.display(this.mid, "mid");
        displayer.display(this.udbUserId, "udbUserId");
        displayer.display(this.auids, "auids");
        displayer.display(this.ABConfig, "ABConfig");
        displayer.display(this.language, "language");
        displayer.display(this.countryCode, "countryCode");
        displayer.display(this.lcIdList, "lcIdList");
        displayer.display(this.labelList, "labelList");
        displayer.display(this.innerTest, "innerTest");
        displayer.display(this.group, "group");
        displayer.display(this.userId, "userId");
        displayer.display(this.sreOption, "sreOption");
        displayer.display(this.regionCode, "regionCode");
    }

    /**
     * Equal only for the exact same class with all fourteen fields matching through
     * JceUtil.equals, in tag order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            HomePageFilterReq other = (HomePageFilterReq) o;
            return JceUtil.equals(this.body, other.body) && JceUtil.equals(this.mid, other.mid) && JceUtil.equals(this.udbUserId, other.udbUserId) && JceUtil.equals(this.auids, other.auids) && JceUtil.equals(this.ABConfig, other.ABConfig) && JceUtil.equals(this.language, other.language) && JceUtil.equals(this.countryCode, other.countryCode) && JceUtil.equals(this.lcIdList, other.lcIdList) && JceUtil.equals(this.labelList, other.labelList) && JceUtil.equals(this.innerTest, other.innerTest) && JceUtil.equals(this.group, other.group) && JceUtil.equals(this.userId, other.userId) && JceUtil.equals(this.sreOption, other.sreOption) && JceUtil.equals(this.regionCode, other.regionCode);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.discoverypagegateway.HomePageFilterReq";
    }

    /**
     * Protocol-side type name, which differs from the Java path returned by fullClassName.
     */
    public String className() {
        return "DiscoveryGateway.HomePageFilterReq";
    }

    public String getABConfig() {
        return this.ABConfig;
    }

    public String getAuids() {
        return this.auids;
    }

    public String getBody() {
        return this.body;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getGroup() {
        return this.group;
    }

    public int getInnerTest() {
        return this.innerTest;
    }

    public ArrayList<String> getLabelList() {
        return this.labelList;
    }

    public String getLanguage() {
        return this.language;
    }

    public ArrayList<Integer> getLcIdList() {
        return this.lcIdList;
    }

    public String getMid() {
        return this.mid;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public int getSreOption() {
        return this.sreOption;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public UserId getUserId() {
        return this.userId;
    }

    /**
     * Combines the fourteen JceUtil hashes over the same fields equals compares, so equal requests
     * give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.body), JceUtil.hashCode(this.mid), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.auids), JceUtil.hashCode(this.ABConfig), JceUtil.hashCode(this.language), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.lcIdList), JceUtil.hashCode(this.labelList), JceUtil.hashCode(this.innerTest), JceUtil.hashCode(this.group), JceUtil.hashCode(this.userId), JceUtil.hashCode(this.sreOption), JceUtil.hashCode(this.regionCode)});
    }

    /**
     * Reads tags 0 to 13 in ascending order to match writeTo. Strings use readString with no
     * default argument, numbers pass their current value as the default, and the lists and userId
     * pass the shared prototypes.
     */
    public void readFrom(JceInputStream stream) {
        this.setBody(stream.readString(0, false));
        this.setMid(stream.readString(1, false));
        // udbUserId is a long, so passing it selects the long overload of read for tag 2.
        this.setUdbUserId(stream.read(this.udbUserId, 2, false));
        this.setAuids(stream.readString(3, false));
        this.setABConfig(stream.readString(4, false));
        this.setLanguage(stream.readString(5, false));
        this.setCountryCode(stream.readString(6, false));
        // Built once; the single element 0 supplies the element type for tag 7, not a value for
        // this request.
        if (cache_lcIdList == null) {
            cache_lcIdList = new ArrayList();
            Integer lcId = 0;
            cache_lcIdList.add(lcId);
        }

        this.setLcIdList((ArrayList) stream.read(cache_lcIdList, 7, false));
        // Built once; the single empty string supplies the element type for tag 8.
        if (cache_labelList == null) {
            cache_labelList = new ArrayList();
            cache_labelList.add("");
        }

        this.setLabelList((ArrayList) stream.read(cache_labelList, 8, false));
        this.setInnerTest(stream.read(this.innerTest, 9, false));
        this.setGroup(stream.read(this.group, 10, false));
        // Built once and then reused by every later decode of tag 11.
        if (cache_userId == null) {
            cache_userId = new UserId();
        }

        this.setUserId((UserId) stream.read(cache_userId, 11, false));
        this.setSreOption(stream.read(this.sreOption, 12, false));
        // Last field read; the tags run without gaps from 0 to 13, and any new field needs the
        // same new tag in both readFrom and writeTo.
        this.setRegionCode(stream.readString(13, false));
    }

    public void setABConfig(String abConfig) {
        this.ABConfig = abConfig;
    }

    public void setAuids(String auids) {
        this.auids = auids;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setInnerTest(int innerTest) {
        this.innerTest = innerTest;
    }

    public void setLabelList(ArrayList<String> labelList) {
        this.labelList = labelList;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLcIdList(ArrayList<Integer> lcIdList) {
        this.lcIdList = lcIdList;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSreOption(int sreOption) {
        this.sreOption = sreOption;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    /**
     * Writes tags in the same order readFrom expects. Every reference field is guarded by a null
     * check, so a null string, list or userId is omitted rather than written.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.body != null) {
            stream.write(this.body, 0);
        }

        if (this.mid != null) {
            stream.write(this.mid, 1);
        }

        // udbUserId is a primitive and is always written, as are innerTest, group and sreOption
        // below.
        stream.write(this.udbUserId, 2);
        if (this.auids != null) {
            stream.write(this.auids, 3);
        }

        if (this.ABConfig != null) {
            stream.write(this.ABConfig, 4);
        }

        if (this.language != null) {
            stream.write(this.language, 5);
        }

        if (this.countryCode != null) {
            stream.write(this.countryCode, 6);
        }

        if (this.lcIdList != null) {
            stream.write(this.lcIdList, 7);
        }

        if (this.labelList != null) {
            stream.write(this.labelList, 8);
        }

        stream.write(this.innerTest, 9);
        stream.write(this.group, 10);
        if (this.userId != null) {
            stream.write(this.userId, 11);
        }

        stream.write(this.sreOption, 12);
        if (this.regionCode != null) {
            stream.write(this.regionCode, 13);
        }

    }

    /**
     * Encodes through writeTo and stores the result as one byte array, the form CREATOR reads
     * back; flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
