/*
 * Holds the reply to a user-title request (a result code, an error message and a UserTitleData)
 * and converts it between JCE bytes and Android parcels. writeTo and readFrom fix the wire layout
 * as tag 0 for the code, tag 1 for the message and tag 2 for the title. writeToParcel and CREATOR
 * both go through those two methods, so a parcel carries exactly the JCE encoding. The static
 * cachedTUserTitle is shared by every instance and only serves as the struct that readFrom hands
 * the stream for tag 2.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.UserTitleData;

import java.util.Arrays;

public class GetUserTitleRsp
        extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * Field initializers run before this body, so the title setter stores the field's own initial
     * null. A default object therefore has code 0, an empty message and no title.
     */
    public GetUserTitleRsp() {
        this.setICode(0);
        this.setSErrMsg("");
        this.setTUserTitle(tUserTitle);
    }

    public GetUserTitleRsp(int code, String errMsg, UserTitleData userTitle) {
        this.setICode(code);
        this.setSErrMsg(errMsg);
        this.setTUserTitle(userTitle);
    }

    public int getICode() {
        return iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public UserTitleData getTUserTitle() {
        return tUserTitle;
    }

    public void setTUserTitle(com.calnorel.wup.nimo_buss.UserTitleData title) {
        this.tUserTitle = title;
    }

    public static final Parcelable.Creator<GetUserTitleRsp> CREATOR
            = new Parcelable.Creator<GetUserTitleRsp>() {
        @Override
        public GetUserTitleRsp createFromParcel(Parcel in) {
            // Reads the single byte array that writeToParcel wrote, so the two methods must stay
            // in step.
            byte[] bytes = in.createByteArray();

            JceInputStream is = new JceInputStream();
            is.warp(bytes);

            // A fresh default instance is filled from the bytes, so an absent tag 0 leaves iCode
            // at 0.
            GetUserTitleRsp item = new GetUserTitleRsp();
            item.readFrom(is);

            return item;
        }


        @Override
        public GetUserTitleRsp[] newArray(int size) {
            return new GetUserTitleRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Encodes the whole struct with writeTo and writes it to the parcel as one byte array.
        JceOutputStream os = new JceOutputStream();

        writeTo(os);

        byte[] bytes = os.toByteArray();
        out.writeByteArray(bytes);
    }

    /**
     * Tags 0, 1 and 2 are the contract shared with readFrom. A null message or title is not
     * written at all, so that tag is simply absent from the bytes.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);

        if (null != this.sErrMsg) {
            _os.write(this.sErrMsg, 1);
        }

        if (null != this.tUserTitle) {
            _os.write(this.tUserTitle, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Passing the current value as the default with require set to false means a missing tag 0
        // keeps iCode as it is instead of throwing.
        this.setICode(_is.read(iCode, 0, false));

        this.setSErrMsg(_is.readString(1, false));

        // Created on the first decode and then reused by every later readFrom on any instance.
        if (cachedTUserTitle == null) {
            UserTitleData inDataStruct = new UserTitleData();
            cachedTUserTitle = (UserTitleData) inDataStruct;
        }
        this.setTUserTitle((UserTitleData) _is.read(cachedTUserTitle, 2, false));
    }

    public String className() {
        return "Nimo.GetUserTitleRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetUserTitleRsp";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same message string and the same
     * UserTitleData object.
     */
    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.tUserTitle, "tUserTitle");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        GetUserTitleRsp _t = (GetUserTitleRsp) _o;

        boolean bEquals = true;
        // Uses & rather than && so every field is compared. The result is true only when the code,
        // the message and the title all match through JceUtil.equals.
        bEquals = bEquals & (JceUtil.equals(this.getICode(), _t.getICode()));
        bEquals = bEquals & (JceUtil.equals(this.getSErrMsg(), _t.getSErrMsg()));
        bEquals = bEquals & (JceUtil.equals(this.getTUserTitle(), _t.getTUserTitle()));
        return bEquals;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        int[] hash = {JceUtil.hashCode(this.getICode()),
                JceUtil.hashCode(this.getSErrMsg()),
                JceUtil.hashCode(this.getTUserTitle())
        };
        return Arrays.hashCode(hash);
    }

    public int iCode = 0;
    public String sErrMsg = "";
    public UserTitleData tUserTitle = null;
    static UserTitleData cachedTUserTitle;


}
