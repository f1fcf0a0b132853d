/*
 * Holds a tag made of a string id, an integer type and a string name, and serializes it as a Jce
 * struct with tagId at tag 0, tagType at 1 and tagName at 2. writeTo drops null strings, while
 * readFrom reads all three tags back as optional. The Parcelable support sends the same Jce bytes
 * through a Parcel as one byte array, and equals and hashCode compare the same three fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Tag extends JceStruct implements Cloneable, Parcelable {
    public String tagId = "";

    public int tagType = 0;

    public String tagName = "";


    /**
     * Reassigns the defaults the initializers already set, so a new Tag has an empty id and name
     * and type 0.
     */
    public Tag() {
        this.setTagId(tagId);
        this.setTagType(tagType);
        this.setTagName(tagName);
    }


    public Tag(String tagId, int tagType, String tagName) {
        this.setTagId(tagId);
        this.setTagType(tagType);
        this.setTagName(tagName);
    }


    public String className() {
        return "NimoBuss.Tag";
    }


    /**
     * Shallow copy: the clone shares the same String instances, which cannot be changed.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);

        jceDisplayer.display(this.tagId, "tagId");
        jceDisplayer.display(this.tagType, "tagType");
        jceDisplayer.display(this.tagName, "tagName");
    }


    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        Tag other = (Tag) o;
        return (
                (JceUtil.equals(this.tagId, other.tagId))
                        &&
                        (JceUtil.equals(this.tagType, other.tagType))
                        &&
                        (JceUtil.equals(this.tagName, other.tagName))
        );
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.Tag";
    }


    public String getTagId() {
        return this.tagId;
    }


    public void setTagId(String tagId) {
        this.tagId = tagId;
    }


    public int getTagType() {
        return this.tagType;
    }


    public void setTagType(int tagType) {
        this.tagType = tagType;
    }


    public String getTagName() {
        return this.tagName;
    }


    public void setTagName(String tagName) {
        this.tagName = tagName;
    }


    /**
     * Worked form: Arrays.hashCode yields ((31+h0)*31+h1)*31+h2, where h0, h1 and h2 are the
     * JceUtil hashes of tagId, tagType and tagName.
     */
    public int hashCode() {
        int[] result = new int[3];
        result[0] = JceUtil.hashCode(this.tagId);
        result[1] = JceUtil.hashCode(this.tagType);
        result[2] = JceUtil.hashCode(this.tagName);
        return Arrays.hashCode(result);
    }


    /**
     * Reads the tags in the order writeTo emits them, and none of them is required. tagType hands
     * its current value to the stream with tag 1.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setTagId(jceInputStream.readString(0, false));

        this.setTagType(jceInputStream.read(this.tagType, 1, false));

        this.setTagName(jceInputStream.readString(2, false));
    }


    /**
     * tagType is always written. An id or name set to null through a setter is omitted rather than
     * raising an error.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tagId != null) {
            jceOutputStream.write(this.tagId, 0);
        }

        jceOutputStream.write(this.tagType, 1);

        if (this.tagName != null) {
            jceOutputStream.write(this.tagName, 2);
        }
    }


    public int describeContents() {
        return 0;
    }


    /**
     * Encodes through writeTo and stores the bytes as one array, which createFromParcel must read
     * with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        //使用这个creator从Parcel容器当中读取数据，并返回当前类型的数据对象
        public Tag createFromParcel(Parcel source) {
            byte[] r = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(r);
            Tag result = new Tag();
            result.readFrom(jis);
            return result;
        }


        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
