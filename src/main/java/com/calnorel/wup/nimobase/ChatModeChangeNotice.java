/*
 * Carries a room's chat-mode settings (a room id plus six int values) as a JCE struct, and lets
 * the same object move between Android components as a Parcelable. writeTo and readFrom pair each
 * field with a fixed tag from 0 to 6. writeToParcel and CREATOR reuse that encoding by wrapping
 * the JCE bytes in a single parcel byte array. equals and hashCode cover the same seven fields, so
 * notices with equal values also share a hash code.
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

public class ChatModeChangeNotice extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0;
    public int iFansOnlyModeSwitch = 0;
    public int iSlowModeTimeS = 0;
    public int iFollowerOnlyModeSwitch = 0;
    public int iLimitValue = 0;
    public int iChatModeSwitch = 0;
    public int iModeLimitValue = 0;

    /**
     * Each setter gets the field's own initializer value, so a new notice starts with every field
     * at 0; CREATOR relies on this blank instance before readFrom fills it.
     */
    public ChatModeChangeNotice() {
        setLRoomId(this.lRoomId);
        setIFansOnlyModeSwitch(this.iFansOnlyModeSwitch);
        setISlowModeTimeS(this.iSlowModeTimeS);
        setIFollowerOnlyModeSwitch(this.iFollowerOnlyModeSwitch);
        setILimitValue(this.iLimitValue);
        setIChatModeSwitch(this.iChatModeSwitch);
        setIModeLimitValue(this.iModeLimitValue);
    }

    /**
     * Stores the arguments as given; no range or sign rule is applied to any value.
     */
    public ChatModeChangeNotice(long lRoomId, int iFansOnlyModeSwitch, int iSlowModeTimeS, int iFollowerOnlyModeSwitch, int iLimitValue, int iChatModeSwitch, int iModeLimitValue) {
        setLRoomId(lRoomId);
        setIFansOnlyModeSwitch(iFansOnlyModeSwitch);
        setISlowModeTimeS(iSlowModeTimeS);
        setIFollowerOnlyModeSwitch(iFollowerOnlyModeSwitch);
        setILimitValue(iLimitValue);
        setIChatModeSwitch(iChatModeSwitch);
        setIModeLimitValue(iModeLimitValue);
    }

    /**
     * Returns a dotted JCE-side name that differs from the Java class name returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.ChatModeChangeNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ChatModeChangeNotice";
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setIFansOnlyModeSwitch(int iFansOnlyModeSwitch) {
        this.iFansOnlyModeSwitch = iFansOnlyModeSwitch;
    }

    public int getIFansOnlyModeSwitch() {
        return this.iFansOnlyModeSwitch;
    }

    public void setISlowModeTimeS(int iSlowModeTimeS) {
        this.iSlowModeTimeS = iSlowModeTimeS;
    }

    public int getISlowModeTimeS() {
        return this.iSlowModeTimeS;
    }

    public void setIFollowerOnlyModeSwitch(int iFollowerOnlyModeSwitch) {
        this.iFollowerOnlyModeSwitch = iFollowerOnlyModeSwitch;
    }

    public int getIFollowerOnlyModeSwitch() {
        return this.iFollowerOnlyModeSwitch;
    }

    public void setILimitValue(int iLimitValue) {
        this.iLimitValue = iLimitValue;
    }

    public int getILimitValue() {
        return this.iLimitValue;
    }

    public void setIChatModeSwitch(int iChatModeSwitch) {
        this.iChatModeSwitch = iChatModeSwitch;
    }

    public int getIChatModeSwitch() {
        return this.iChatModeSwitch;
    }

    public void setIModeLimitValue(int iModeLimitValue) {
        this.iModeLimitValue = iModeLimitValue;
    }

    public int getIModeLimitValue() {
        return this.iModeLimitValue;
    }

    /**
     * Writes every field unconditionally, in tag order 0 to 6; the reader matches values by tag
     * number, so a tag changed here but not in readFrom and on the other side gets misread.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.iFansOnlyModeSwitch, 1);
        _os.write(this.iSlowModeTimeS, 2);
        _os.write(this.iFollowerOnlyModeSwitch, 3);
        _os.write(this.iLimitValue, 4);
        _os.write(this.iChatModeSwitch, 5);
        _os.write(this.iModeLimitValue, 6);
    }

    /**
     * Each read passes the field's current value as the fallback, which comes back when that tag
     * is missing because no tag is required; for example, a stream holding only tag 0 = 42 gives
     * lRoomId 42 and leaves the other six fields at their prior values, 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        setLRoomId(_is.read(this.lRoomId, 0, false));
        setIFansOnlyModeSwitch(_is.read(this.iFansOnlyModeSwitch, 1, false));
        setISlowModeTimeS(_is.read(this.iSlowModeTimeS, 2, false));
        setIFollowerOnlyModeSwitch(_is.read(this.iFollowerOnlyModeSwitch, 3, false));
        setILimitValue(_is.read(this.iLimitValue, 4, false));
        setIChatModeSwitch(_is.read(this.iChatModeSwitch, 5, false));
        setIModeLimitValue(_is.read(this.iModeLimitValue, 6, false));
    }

    /**
     * Appends each field with its name to the builder at indent level _level, as readable text
     * rather than wire data.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iFansOnlyModeSwitch, "iFansOnlyModeSwitch");
        _ds.display(this.iSlowModeTimeS, "iSlowModeTimeS");
        _ds.display(this.iFollowerOnlyModeSwitch, "iFollowerOnlyModeSwitch");
        _ds.display(this.iLimitValue, "iLimitValue");
        _ds.display(this.iChatModeSwitch, "iChatModeSwitch");
        _ds.display(this.iModeLimitValue, "iModeLimitValue");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality, not instanceof, means a subclass instance never equals a
        // ChatModeChangeNotice even when the values match.
        if (o != null && getClass() == o.getClass()) {
            ChatModeChangeNotice t = (ChatModeChangeNotice) o;
            return JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.iFansOnlyModeSwitch, t.iFansOnlyModeSwitch) && JceUtil.equals(this.iSlowModeTimeS, t.iSlowModeTimeS) && JceUtil.equals(this.iFollowerOnlyModeSwitch, t.iFollowerOnlyModeSwitch) && JceUtil.equals(this.iLimitValue, t.iLimitValue) && JceUtil.equals(this.iChatModeSwitch, t.iChatModeSwitch) && JceUtil.equals(this.iModeLimitValue, t.iModeLimitValue);
        }
        return false;
    }

    /**
     * Returns null if cloning is refused, so callers must handle a null result.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal notices keep equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iFansOnlyModeSwitch), JceUtil.hashCode(this.iSlowModeTimeS), JceUtil.hashCode(this.iFollowerOnlyModeSwitch), JceUtil.hashCode(this.iLimitValue), JceUtil.hashCode(this.iChatModeSwitch), JceUtil.hashCode(this.iModeLimitValue)});
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel gets one byte array holding the full JCE encoding, which
     * createFromParcel reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * Rebuilds a notice by wrapping the parcel's byte array in a JCE stream and running readFrom
     * on a blank instance, the reverse of writeToParcel.
     */
    public static final Creator<ChatModeChangeNotice> CREATOR = new Creator<ChatModeChangeNotice>() {
        public ChatModeChangeNotice createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            ChatModeChangeNotice _out = new ChatModeChangeNotice();
            _out.readFrom(_is);
            return _out;
        }

        public ChatModeChangeNotice[] newArray(int size) {
            return new ChatModeChangeNotice[size];
        }
    };
}
