/*
 * Holds the reply to a new-user check-in status request and converts it to and from JCE tagged
 * bytes, with one NewUserCheckInStatus nested under tag 3. writeTo and readFrom must use the same
 * tag for each field, because the Parcelable path is a byte round trip through those two methods.
 * equals, hashCode and display cover the same eight fields, so a new field has to be added to all
 * of them and to both constructors.
 */
package com.calnorel.wup.newusercheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetNewUserCheckInStatusRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template created by the first readFrom and shared by every later read of any instance; it
     * only tells the stream which struct type to decode at tag 3.
     */
    static NewUserCheckInStatus cache_tNowStatus;
    public static final Parcelable.Creator<GetNewUserCheckInStatusRsp> CREATOR = new Parcelable.Creator<GetNewUserCheckInStatusRsp>() {
        // Wraps the byte array that writeToParcel stored in a new JceInputStream and decodes it
        // with readFrom, so the parcel content is exactly the JCE encoding.
        public GetNewUserCheckInStatusRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetNewUserCheckInStatusRsp getNewUserCheckInStatusRsp = new GetNewUserCheckInStatusRsp();
            getNewUserCheckInStatusRsp.readFrom(jceInputStream);
            return getNewUserCheckInStatusRsp;
        }

        public GetNewUserCheckInStatusRsp[] newArray(int size) {
            return new GetNewUserCheckInStatusRsp[size];
        }
    };
    public int iABFLag = 0;
    public int iBuyUser = 0;
    public int iCode = 0;
    public int iIsNewUser = 0;
    public int iShowPopups = 0;
    public String sCheckinNotice = "";
    public String sMessage = "";
    public NewUserCheckInStatus tNowStatus = null;

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Passes each field's initializer through its setter, so a new instance holds 0 in every int,
     * empty strings and a null tNowStatus.
     */
    public GetNewUserCheckInStatusRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setIIsNewUser(this.iIsNewUser);
        setTNowStatus(this.tNowStatus);
        setIShowPopups(this.iShowPopups);
        setIABFLag(this.iABFLag);
        setIBuyUser(this.iBuyUser);
        setSCheckinNotice(this.sCheckinNotice);
    }

    /**
     * Null strings or a null status are accepted here, and writeTo then leaves those tags out.
     */
    public GetNewUserCheckInStatusRsp(int code, String message, int isNewUser, NewUserCheckInStatus nowStatus, int showPopups, int abFlag, int buyUser, String checkinNotice) {
        setICode(code);
        setSMessage(message);
        setIIsNewUser(isNewUser);
        setTNowStatus(nowStatus);
        setIShowPopups(showPopups);
        setIABFLag(abFlag);
        setIBuyUser(buyUser);
        setSCheckinNotice(checkinNotice);
    }

    /**
     * Ints go out on every call, while a null string or status is skipped; for example, with
     * sMessage and tNowStatus null, only tags 0, 2, 4, 5, 6 and 7 are written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
        jceOutputStream.write(this.iIsNewUser, 2);
        if (this.tNowStatus != null) {
            jceOutputStream.write(this.tNowStatus, 3);
        }
        jceOutputStream.write(this.iShowPopups, 4);
        jceOutputStream.write(this.iABFLag, 5);
        jceOutputStream.write(this.iBuyUser, 6);
        if (this.sCheckinNotice != null) {
            jceOutputStream.write(this.sCheckinNotice, 7);
        }
    }

    /**
     * Every tag is read as optional; for each int, the current field value is passed as the
     * default the stream falls back on when that tag is missing.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSMessage(jceInputStream.readString(1, false));
        setIIsNewUser(jceInputStream.read(this.iIsNewUser, 2, false));
        // Lazy creation lets readFrom run before any NewUserCheckInStatus has been built
        // elsewhere.
        if (cache_tNowStatus == null) {
            cache_tNowStatus = new NewUserCheckInStatus();
        }
        setTNowStatus((NewUserCheckInStatus) jceInputStream.read(cache_tNowStatus, 3, false));
        setIShowPopups(jceInputStream.read(this.iShowPopups, 4, false));
        setIABFLag(jceInputStream.read(this.iABFLag, 5, false));
        setIBuyUser(jceInputStream.read(this.iBuyUser, 6, false));
        setSCheckinNotice(jceInputStream.readString(7, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMessage, "sMessage");
        jceDisplayer.display(this.iIsNewUser, "iIsNewUser");
        jceDisplayer.display(this.tNowStatus, "tNowStatus");
        jceDisplayer.display(this.iShowPopups, "iShowPopups");
        jceDisplayer.display(this.iABFLag, "iABFLag");
        jceDisplayer.display(this.iBuyUser, "iBuyUser");
        jceDisplayer.display(this.sCheckinNotice, "sCheckinNotice");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetNewUserCheckInStatusRsp getNewUserCheckInStatusRsp = (GetNewUserCheckInStatusRsp) obj;
        if (!JceUtil.equals(this.iCode, getNewUserCheckInStatusRsp.iCode) || !JceUtil.equals(this.sMessage, getNewUserCheckInStatusRsp.sMessage) || !JceUtil.equals(this.iIsNewUser, getNewUserCheckInStatusRsp.iIsNewUser) || !JceUtil.equals(this.tNowStatus, getNewUserCheckInStatusRsp.tNowStatus) || !JceUtil.equals(this.iShowPopups, getNewUserCheckInStatusRsp.iShowPopups) || !JceUtil.equals(this.iABFLag, getNewUserCheckInStatusRsp.iABFLag) || !JceUtil.equals(this.iBuyUser, getNewUserCheckInStatusRsp.iBuyUser) || !JceUtil.equals(this.sCheckinNotice, getNewUserCheckInStatusRsp.sCheckinNotice)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a dotted name that differs from the Java package path that fullClassName returns.
     */
    public String className() {
        return "Nimo.GetNewUserCheckInStatusRsp";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same tNowStatus object, and null
     * comes back instead of an exception if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Encodes through writeTo into a single byte array, which CREATOR decodes; flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.GetNewUserCheckInStatusRsp";
    }

    /**
     * Builds an int array of per-field hashes over the same eight fields that equals compares, so
     * equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iIsNewUser), JceUtil.hashCode(this.tNowStatus), JceUtil.hashCode(this.iShowPopups), JceUtil.hashCode(this.iABFLag), JceUtil.hashCode(this.iBuyUser), JceUtil.hashCode(this.sCheckinNotice)});
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public int getIIsNewUser() {
        return this.iIsNewUser;
    }

    public void setIIsNewUser(int iIsNewUser) {
        this.iIsNewUser = iIsNewUser;
    }

    public NewUserCheckInStatus getTNowStatus() {
        return this.tNowStatus;
    }

    public void setTNowStatus(NewUserCheckInStatus tNowStatus) {
        this.tNowStatus = tNowStatus;
    }

    public int getIShowPopups() {
        return this.iShowPopups;
    }

    public void setIShowPopups(int iShowPopups) {
        this.iShowPopups = iShowPopups;
    }

    public int getIABFLag() {
        return this.iABFLag;
    }

    public void setIABFLag(int iABFLag) {
        this.iABFLag = iABFLag;
    }

    public int getIBuyUser() {
        return this.iBuyUser;
    }

    public void setIBuyUser(int iBuyUser) {
        this.iBuyUser = iBuyUser;
    }

    public String getSCheckinNotice() {
        return this.sCheckinNotice;
    }

    public void setSCheckinNotice(String sCheckinNotice) {
        this.sCheckinNotice = sCheckinNotice;
    }
}
