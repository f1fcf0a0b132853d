/*
 * Carries a request made of a UserId, a long room id and two int values, and converts it to and
 * from JCE tagged binary under tags 0 to 3. writeTo and readFrom must use the same tags. CREATOR
 * and writeToParcel move an instance through an Android Parcel as a single JCE-encoded byte array.
 * The nested UserId is encoded as a struct at tag 0 and left out whenever it is null.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetMessageFansOnlyModeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static, so a single object is shared by every instance of this class. readFrom creates it on
     * first use and passes it to the stream as the template for decoding tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser;
    public long lRoomId;
    public int iModeSwitch;
    public int iLimitValue;

    /**
     * tUser starts as null, so a default instance encodes only tags 1 to 3.
     */
    public SetMessageFansOnlyModeReq() {
        this.tUser = null;
        this.lRoomId = 0L;
        this.iModeSwitch = 0;
        this.iLimitValue = 0;
        this.setTUser(this.tUser);
        this.setLRoomId(this.lRoomId);
        this.setIModeSwitch(this.iModeSwitch);
        this.setILimitValue(this.iLimitValue);
    }

    public SetMessageFansOnlyModeReq(UserId tUser, long lRoomId, int iModeSwitch, int iLimitValue) {
        this.tUser = null;
        this.lRoomId = 0L;
        this.iModeSwitch = 0;
        this.iLimitValue = 0;
        this.setTUser(tUser);
        this.setLRoomId(lRoomId);
        this.setIModeSwitch(iModeSwitch);
        this.setILimitValue(iLimitValue);
    }

    /**
     * Shallow copy: the clone refers to the same UserId object as the original, so a change made
     * to that UserId is seen through both.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public String className() {
        return "NimoStreamer.SetMessageFansOnlyModeReq";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.iModeSwitch, "iModeSwitch");
        _os.display(this.iLimitValue, "iLimitValue");
    }

    /**
     * Checks the exact runtime class first, then compares tUser, lRoomId, iModeSwitch and
     * iLimitValue in tag order, stopping at the first difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            SetMessageFansOnlyModeReq t = (SetMessageFansOnlyModeReq)o;
            return JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.iModeSwitch, t.iModeSwitch) && JceUtil.equals(this.iLimitValue, t.iLimitValue);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.SetMessageFansOnlyModeReq";
    }

    public int getILimitValue() {
        return this.iLimitValue;
    }

    public int getIModeSwitch() {
        return this.iModeSwitch;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Uses the same four fields as equals, folded in tag order by Arrays.hashCode, so equal
     * requests hash equally.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iModeSwitch), JceUtil.hashCode(this.iLimitValue)});
    }

    /**
     * Ensures cache_tUser exists before it is used as the template for tag 0. tUser is always set
     * to whatever the stream returns for that tag. The numeric fields are read as optional and
     * fall back to their current values when their tags are absent.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setIModeSwitch(_is.read(this.iModeSwitch, 2, false));
        this.setILimitValue(_is.read(this.iLimitValue, 3, false));
    }

    public void setILimitValue(int iLimitValue) {
        this.iLimitValue = iLimitValue;
    }

    public void setIModeSwitch(int iModeSwitch) {
        this.iModeSwitch = iModeSwitch;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream _os) {
        // A request with no user skips tag 0 and writes only tags 1 to 3, which readFrom accepts
        // because tag 0 is read as optional.
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.lRoomId, 1);
        _os.write(this.iModeSwitch, 2);
        _os.write(this.iLimitValue, 3);
    }

    /**
     * Decodes the byte array written by writeToParcel through readFrom into a fresh default
     * instance, which means a cache_tUser template may be created here on first use.
     */
    public static final Creator<SetMessageFansOnlyModeReq> CREATOR = new Creator<SetMessageFansOnlyModeReq>() {
        @Override
        public SetMessageFansOnlyModeReq createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            SetMessageFansOnlyModeReq messageInfo = new SetMessageFansOnlyModeReq();
            messageInfo.readFrom(input);
            return messageInfo;
        }

        @Override
        public SetMessageFansOnlyModeReq[] newArray(int size) {
            return new SetMessageFansOnlyModeReq[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] bytes =  output.toByteArray();
        dest.writeByteArray(bytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
