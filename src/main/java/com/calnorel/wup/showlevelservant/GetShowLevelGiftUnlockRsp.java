/*
 * Holds the reply to a gift-unlock query: a status code, a message, a server time and an optional
 * nested ShowLevelGiftUnlock. The reply converts to and from the Jce encoding under tags 0 to 3.
 * writeTo and readFrom must agree on that tag-to-field mapping, because each value is located only
 * by its tag. Parcel support stores the full Jce byte image as one array, and CREATOR rebuilds the
 * object through readFrom. The static cache_showLevelGiftUnlock is created on the first read and
 * serves as the decoding template for every instance.
 */
package com.calnorel.wup.showlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetShowLevelGiftUnlockRsp extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "NimoSailTaf.GetShowLevelGiftUnlockRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.GetShowLevelGiftUnlockRsp";
    }

    public int code = 0;

    public String msg = "";

    public long sysTime = 0L;

    public ShowLevelGiftUnlock showLevelGiftUnlock = null;

    /**
     * Re-applies the field initializers through the setters, so a new reply has code 0, msg "",
     * sysTime 0 and no nested unlock data.
     */
    public GetShowLevelGiftUnlockRsp() {
        setCode(this.code);
        setMsg(this.msg);
        setSysTime(this.sysTime);
        setShowLevelGiftUnlock(this.showLevelGiftUnlock);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The copy is shallow: the clone shares the msg string and the same ShowLevelGiftUnlock
     * object.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Builds the complete Jce byte image before touching the parcel, so the parcel receives
        // one self-contained array.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        // Only a null msg is skipped; the default empty string is still written at tag 1.
        if (null != this.msg) {
            jceOutputStream.write(this.msg, 1);
        }
        jceOutputStream.write(this.sysTime, 2);
        // A null nested struct writes nothing at tag 3, so a reply without unlock data encodes
        // only the first three tags.
        if (null != this.showLevelGiftUnlock) {
            jceOutputStream.write(this.showLevelGiftUnlock, 3);
        }
    }

    public static final Creator<GetShowLevelGiftUnlockRsp> CREATOR = new Creator<GetShowLevelGiftUnlockRsp>() {
        // Decodes the parceled bytes into a default-constructed reply, so tags absent from the
        // bytes leave their initial values in place.
        public GetShowLevelGiftUnlockRsp createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);

            GetShowLevelGiftUnlockRsp o = new GetShowLevelGiftUnlockRsp();
            o.readFrom(is);

            return o;
        }

        public GetShowLevelGiftUnlockRsp[] newArray(int size) {
            return new GetShowLevelGiftUnlockRsp[size];
        }
    };

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses getClass, so only objects of exactly this class can be equal; the fields are then
        // compared one by one.
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        GetShowLevelGiftUnlockRsp l = (GetShowLevelGiftUnlockRsp) other;

        return (
                JceUtil.equals(this.code, l.code)
                && JceUtil.equals(this.msg, l.msg)
                && JceUtil.equals(this.sysTime, l.sysTime)
                && JceUtil.equals(this.showLevelGiftUnlock, l.showLevelGiftUnlock)
        );
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares and combines them with Arrays.hashCode,
        // which keeps hashCode consistent with equals.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.code)
                , JceUtil.hashCode(this.msg)
                , JceUtil.hashCode(this.sysTime)
                , JceUtil.hashCode(this.showLevelGiftUnlock)
        });
    }

    public void display(StringBuilder stringBuilder, int level) {
        // Writes each field under its name into the builder at the given nesting level, in tag
        // order.
        JceDisplayer displayer = new JceDisplayer(stringBuilder, level);

        displayer.display(this.code, "code");
        displayer.display(this.msg, "msg");
        displayer.display(this.sysTime, "sysTime");
        displayer.display(this.showLevelGiftUnlock, "showLevelGiftUnlock");
    }

    /**
     * Static template that tells the stream which struct type to decode at tag 3; it is shared
     * across all instances.
     */
    static ShowLevelGiftUnlock cache_showLevelGiftUnlock;

    public void readFrom(JceInputStream jceInputStream) {
        setCode(jceInputStream.read(this.code, 0, false));
        // Unlike the numeric reads, readString takes no current value, only the tag and the
        // optional flag.
        setMsg(jceInputStream.readString(1, false));
        setSysTime(jceInputStream.read(this.sysTime, 2, false));
        // Lazily creates the template the first time any reply is decoded; the result of the read
        // is cast back to ShowLevelGiftUnlock.
        if (null == cache_showLevelGiftUnlock) {
            cache_showLevelGiftUnlock = new ShowLevelGiftUnlock();
        }
        setShowLevelGiftUnlock(
                (ShowLevelGiftUnlock) jceInputStream.read(cache_showLevelGiftUnlock, 3, false)
        );
    }

    /**
     * Assigns all four fields through the setters; a null msg or a null nested struct is allowed
     * and then left out by writeTo.
     */
    public GetShowLevelGiftUnlockRsp(int code, String msg, long sysTime, ShowLevelGiftUnlock showLevelGiftUnlock) {
        setCode(code);
        setMsg(msg);
        setSysTime(sysTime);
        setShowLevelGiftUnlock(showLevelGiftUnlock);
    }

    /**
     * @return the code
     */
    public int getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * @return the msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * @param msg the msg to set
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * @return the sysTime
     */
    public long getSysTime() {
        return sysTime;
    }

    /**
     * @param sysTime the sysTime to set
     */
    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * @return the showLevelGiftUnlock
     */
    public ShowLevelGiftUnlock getShowLevelGiftUnlock() {
        return showLevelGiftUnlock;
    }

    /**
     * @param showLevelGiftUnlock the showLevelGiftUnlock to set
     */
    public void setShowLevelGiftUnlock(ShowLevelGiftUnlock showLevelGiftUnlock) {
        this.showLevelGiftUnlock = showLevelGiftUnlock;
    }
}
