/*
 * Mutable question-type holder that also flattens itself into a Parcel. writeToParcel writes the
 * three strings and then the two ints, and the Parcel constructor reads them back in that same
 * order. CREATOR uses that constructor to rebuild single instances and sizes arrays of them.
 */
package com.dallevex.nimogameassist.bean.customer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question type as the customer service page lists it (handed on to the submit screen in a
 * Bundle, hence Parcelable).
 */
public class QAQuestionTypeBean implements Parcelable {
    private String typeId;
    private String typeName;
    private String desc;
    private int flag;
    private int subType;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public QAQuestionTypeBean() {
    }

    /**
     * Reads must match writeToParcel field for field and in the same order; adding or reordering a
     * field on only one side shifts every later value into the wrong field.
     */
    protected QAQuestionTypeBean(Parcel in) {
        typeId = in.readString();
        typeName = in.readString();
        desc = in.readString();
        flag = in.readInt();
        subType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeId);
        dest.writeString(typeName);
        dest.writeString(desc);
        dest.writeInt(flag);
        dest.writeInt(subType);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR; Android looks it up by that name
     * when it rebuilds the object from a Parcel.
     */
    public static final Creator<QAQuestionTypeBean> CREATOR = new Creator<QAQuestionTypeBean>() {
        @Override
        public QAQuestionTypeBean createFromParcel(Parcel in) {
            return new QAQuestionTypeBean(in);
        }

        @Override
        public QAQuestionTypeBean[] newArray(int size) {
            return new QAQuestionTypeBean[size];
        }
    };
}
