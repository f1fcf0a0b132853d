/*
 * Holds the reply to a panel query: a status code, a message, a server time and an optional nested
 * ShowLevelActPanel. The reply is encoded and decoded with Jce under tags 0 to 3. writeTo and
 * readFrom keep the same field-to-tag mapping, which decoding relies on. Parcel transport carries
 * the full Jce image as one byte array, and CREATOR rebuilds it through readFrom. The static
 * cache_showLevelActPanel is created on the first decode and reused by every instance as the
 * template for tag 3.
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

public class GetShowLevelPanelRsp extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "NimoSailTaf.GetShowLevelPanelRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.GetShowLevelPanelRsp";
    }

    public int code = 0;

    public String msg = "";

    public long sysTime = 0L;

    public ShowLevelActPanel showLevelActPanel = null;

    /**
     * Routes each initializer value through its setter, giving code 0, an empty msg, sysTime 0 and
     * a null panel.
     */
    public GetShowLevelPanelRsp() {
        setCode(this.code);
        setMsg(this.msg);
        setSysTime(this.sysTime);
        setShowLevelActPanel(this.showLevelActPanel);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Shallow copy: the clone shares the msg string and the ShowLevelActPanel object with the
     * original.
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
        // Encodes everything with writeTo before writing to the parcel, so the parcel holds a
        // single complete byte array.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        // Only a null msg is skipped; an empty msg is still encoded at tag 1.
        if (null != this.msg) {
            jceOutputStream.write(this.msg, 1);
        }
        jceOutputStream.write(this.sysTime, 2);
        // A missing panel writes nothing at tag 3, so an error reply without panel data encodes
        // three tags.
        if (null != this.showLevelActPanel) {
            jceOutputStream.write(this.showLevelActPanel, 3);
        }
    }

    public static final Creator<GetShowLevelPanelRsp> CREATOR = new Creator<GetShowLevelPanelRsp>() {
        // Decodes the parceled bytes into a default-constructed reply; any tag missing from the
        // bytes keeps its initial value.
        public GetShowLevelPanelRsp createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);

            GetShowLevelPanelRsp o = new GetShowLevelPanelRsp();
            o.readFrom(is);

            return o;
        }

        public GetShowLevelPanelRsp[] newArray(int size) {
            return new GetShowLevelPanelRsp[size];
        }
    };

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same class, and then compares the fields in tag order.
        if (null == other || getClass() != other.getClass()) {
            return false;
        }

        GetShowLevelPanelRsp l = (GetShowLevelPanelRsp) other;

        return (
                JceUtil.equals(this.code, l.code)
                && JceUtil.equals(this.msg, l.msg)
                && JceUtil.equals(this.sysTime, l.sysTime)
                && JceUtil.equals(this.showLevelActPanel, l.showLevelActPanel)
        );
    }

    @Override
    public int hashCode() {
        // Uses Arrays.hashCode over the same four fields that equals checks, so equal replies
        // share a hash.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.code)
                , JceUtil.hashCode(this.msg)
                , JceUtil.hashCode(this.sysTime)
                , JceUtil.hashCode(this.showLevelActPanel)
        });
    }

    public void display(StringBuilder stringBuilder, int level) {
        // Appends the fields by name at the given nesting level, in tag order.
        JceDisplayer displayer = new JceDisplayer(stringBuilder, level);

        displayer.display(this.code, "code");
        displayer.display(this.msg, "msg");
        displayer.display(this.sysTime, "sysTime");
        displayer.display(this.showLevelActPanel, "showLevelActPanel");
    }

    /**
     * Static template naming the struct type the stream decodes at tag 3; one object serves every
     * instance.
     */
    static ShowLevelActPanel cache_showLevelActPanel;

    public void readFrom(JceInputStream jceInputStream) {
        setCode(jceInputStream.read(this.code, 0, false));
        // readString is given only the tag and the optional flag, with no current value.
        setMsg(jceInputStream.readString(1, false));
        setSysTime(jceInputStream.read(this.sysTime, 2, false));
        // Created lazily on the first decode; the read result is cast back to ShowLevelActPanel
        // before it is stored.
        if (null == cache_showLevelActPanel) {
            cache_showLevelActPanel = new ShowLevelActPanel();
        }
        setShowLevelActPanel(
                (ShowLevelActPanel) jceInputStream.read(cache_showLevelActPanel, 3, false)
        );
    }

    /**
     * Sets all four fields through the setters; null msg or null panel is accepted and left out of
     * the encoding by writeTo.
     */
    public GetShowLevelPanelRsp(int code, String msg, long sysTime, ShowLevelActPanel showLevelActPanel) {
        setCode(code);
        setMsg(msg);
        setSysTime(sysTime);
        setShowLevelActPanel(showLevelActPanel);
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
     * @return the showLevelActPanel
     */
    public ShowLevelActPanel getShowLevelActPanel() {
        return showLevelActPanel;
    }

    /**
     * @param showLevelActPanel the showLevelActPanel to set
     */
    public void setShowLevelActPanel(ShowLevelActPanel showLevelActPanel) {
        this.showLevelActPanel = showLevelActPanel;
    }
}
