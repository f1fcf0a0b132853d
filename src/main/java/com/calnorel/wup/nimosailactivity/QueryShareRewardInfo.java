/*
 * Holds one reward entry (a name, a count, an icon string and a value) as a JCE struct that can
 * also be passed between Android processes as a Parcelable. writeTo and readFrom encode and decode
 * the four fields under tags 0 to 3 in declaration order. The Parcel methods reuse those two
 * methods by wrapping the JCE bytes in a single byte array. equals, hashCode and display all walk
 * the same four fields in tag order.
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

public class QueryShareRewardInfo extends JceStruct implements Cloneable, Parcelable {
    public String name = "";
    public int num = 0;
    public String icon = "";
    public int value = 0;

    /**
     * Defaults come from the field initializers, empty strings and zeros, and the setters just
     * store them again. createFromParcel starts from an instance built this way before readFrom
     * fills it.
     */
    public QueryShareRewardInfo() {
        setName(this.name);
        setNum(this.num);
        setIcon(this.icon);
        setValue(this.value);
    }

    public QueryShareRewardInfo(String name, int num, String icon, int value) {
        setName(name);
        setNum(num);
        setIcon(icon);
        setValue(value);
    }

    /**
     * Returns the JCE type name qualified by its module, as opposed to the Java class name that
     * fullClassName returns.
     */
    public String className() {
        return "NimoSailActivity.QueryShareRewardInfo";
    }

    /**
     * Object.clone copies the fields shallowly, which is enough here because the fields are ints
     * and immutable strings. The null branch is reached only if cloning is refused, and
     * implementing Cloneable prevents that.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.name, "name");
        jceDisplayer.display(this.num, "num");
        jceDisplayer.display(this.icon, "icon");
        jceDisplayer.display(this.value, "value");
    }

    /**
     * The getClass comparison means a subclass instance never equals a base instance, even when
     * all four fields match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryShareRewardInfo queryShareRewardInfo = (QueryShareRewardInfo) obj;
        return JceUtil.equals(this.name, queryShareRewardInfo.name) && JceUtil.equals(this.num, queryShareRewardInfo.num) && JceUtil.equals(this.icon, queryShareRewardInfo.icon) && JceUtil.equals(this.value, queryShareRewardInfo.value);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.QueryShareRewardInfo";
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public int getNum() {
        return this.num;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Hashes exactly the fields that equals compares, so two equal entries always produce the same
     * hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.name), JceUtil.hashCode(this.num), JceUtil.hashCode(this.icon), JceUtil.hashCode(this.value)});
    }

    /**
     * Tags must match writeTo and the peer's schema, and none of them is required. For the two
     * ints, the current field value is passed in as the fallback for when the tag is absent.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setName(jceInputStream.readString(0, false));
        setNum(jceInputStream.read(this.num, 1, false));
        setIcon(jceInputStream.readString(2, false));
        setValue(jceInputStream.read(this.value, 3, false));
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * A null string is skipped, so its tag is simply absent from the output, while both ints are
     * always written. For example, an entry with icon null writes tags 0, 1 and 3 only.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 0);
        }
        jceOutputStream.write(this.num, 1);
        if (this.icon != null) {
            jceOutputStream.write(this.icon, 2);
        }
        jceOutputStream.write(this.value, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries only the JCE bytes, and flags are not used, so createFromParcel must
     * decode them with the same tags.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<QueryShareRewardInfo> CREATOR = new Creator<QueryShareRewardInfo>() {

        // Decodes the byte array written by writeToParcel into a fresh default instance, so an int
        // whose tag is missing stays 0.
        public QueryShareRewardInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            QueryShareRewardInfo queryShareRewardInfo = new QueryShareRewardInfo();
            queryShareRewardInfo.readFrom(jceInputStream);
            return queryShareRewardInfo;
        }

        public QueryShareRewardInfo[] newArray(int size) {
            return new QueryShareRewardInfo[size];
        }
    };
}
