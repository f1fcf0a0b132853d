/*
 * Groups a ShowLevelActInfo and a MyShowLevelInfo with a panel type and a current anchor id, and
 * moves the group through JCE encoding and Android Parcels. The two nested structs are written and
 * read as whole structs at tags 0 and 1. For those tags, readFrom hands the stream two static
 * instances shared by every ShowLevelActPanel. Parcel transport wraps the writeTo bytes as one
 * byte array.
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

public class ShowLevelActPanel extends JceStruct implements Cloneable, Parcelable {
    public ShowLevelActInfo showLevelActInfo = null;
    public MyShowLevelInfo myShowLevelInfo = null;
    public int panelType = 0;
    public long curAnchorId = 0L;
    /**
     * Both static fields start null and are created on the first readFrom that finds them null.
     * Every later decode, by any instance, passes the same objects to the stream.
     */
    static ShowLevelActInfo cache_showLevelActInfo;
    static MyShowLevelInfo cache_myShowLevelInfo;

    /**
     * Runs the initializer values through the setters, leaving both nested structs null, panelType
     * at 0 and curAnchorId at 0L.
     */
    public ShowLevelActPanel() {
        this.setShowLevelActInfo(this.showLevelActInfo);
        this.setMyShowLevelInfo(this.myShowLevelInfo);
        this.setPanelType(this.panelType);
        this.setCurAnchorId(this.curAnchorId);
    }

    public ShowLevelActPanel(ShowLevelActInfo showLevelActInfo, MyShowLevelInfo myShowLevelInfo, int panelType, long curAnchorId) {
        this.setShowLevelActInfo(showLevelActInfo);
        this.setMyShowLevelInfo(myShowLevelInfo);
        this.setPanelType(panelType);
        this.setCurAnchorId(curAnchorId);
    }

    public String className() {
        return "NimoSailTaf.ShowLevelActPanel";
    }

    public String fullClassName() {
        return "com.calnorel.wup.showlevelservant.ShowLevelActPanel";
    }

    /**
     * Returns the superclass clone, or null when CloneNotSupportedException is thrown and ignored.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.showLevelActInfo, "showLevelActInfo");
        _ds.display(this.myShowLevelInfo, "myShowLevelInfo");
        _ds.display(this.panelType, "panelType");
        _ds.display(this.curAnchorId, "curAnchorId");
    }

    /**
     * Requires the exact runtime class, then compares both nested structs and the two numbers
     * through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ShowLevelActPanel t = (ShowLevelActPanel) o;
            return JceUtil.equals(this.showLevelActInfo, t.showLevelActInfo) && JceUtil.equals(this.myShowLevelInfo, t.myShowLevelInfo) && JceUtil.equals(this.panelType, t.panelType) && JceUtil.equals(this.curAnchorId, t.curAnchorId);
        } else {
            return false;
        }
    }

    /**
     * Hashes the nested structs and the numbers in tag order, so equal panels hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.showLevelActInfo), JceUtil.hashCode(this.myShowLevelInfo), JceUtil.hashCode(this.panelType), JceUtil.hashCode(this.curAnchorId)});
    }

    /**
     * Creates each shared instance, if still null, before its read, so the stream always receives
     * a non-null object for tags 0 and 1, and the results are cast to the nested types. panelType
     * and curAnchorId are handed their current values, with required=false.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_showLevelActInfo) {
            cache_showLevelActInfo = new ShowLevelActInfo();
        }

        this.setShowLevelActInfo((ShowLevelActInfo) _is.read(cache_showLevelActInfo, 0, false));
        if (null == cache_myShowLevelInfo) {
            cache_myShowLevelInfo = new MyShowLevelInfo();
        }

        this.setMyShowLevelInfo((MyShowLevelInfo) _is.read(cache_myShowLevelInfo, 1, false));
        this.setPanelType(_is.read(this.panelType, 2, false));
        this.setCurAnchorId(_is.read(this.curAnchorId, 3, false));
    }

    public long getCurAnchorId() {
        return this.curAnchorId;
    }

    public MyShowLevelInfo getMyShowLevelInfo() {
        return this.myShowLevelInfo;
    }

    public int getPanelType() {
        return this.panelType;
    }

    public ShowLevelActInfo getShowLevelActInfo() {
        return this.showLevelActInfo;
    }

    public void setCurAnchorId(long curAnchorId) {
        this.curAnchorId = curAnchorId;
    }

    public void setMyShowLevelInfo(MyShowLevelInfo myShowLevelInfo) {
        this.myShowLevelInfo = myShowLevelInfo;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public void setShowLevelActInfo(ShowLevelActInfo showLevelActInfo) {
        this.showLevelActInfo = showLevelActInfo;
    }

    /**
     * Omits tag 0 or 1 when the matching nested struct is null, so a panel built by the default
     * constructor writes only tags 2 and 3. The two numbers are always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.showLevelActInfo) {
            _os.write(this.showLevelActInfo, 0);
        }

        if (null != this.myShowLevelInfo) {
            _os.write(this.myShowLevelInfo, 1);
        }

        _os.write(this.panelType, 2);
        _os.write(this.curAnchorId, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and stores the bytes as one Parcel byte array.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Must read exactly what writeToParcel wrote: one byte array, decoded by readFrom into a new
     * default-built instance.
     */
    public static final Creator<ShowLevelActPanel> CREATOR = new Creator<ShowLevelActPanel>() {
        public ShowLevelActPanel createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            ShowLevelActPanel _result = new ShowLevelActPanel();
            _result.readFrom(_is);
            return _result;
        }

        public ShowLevelActPanel[] newArray(int dim0) {
            return new ShowLevelActPanel[dim0];
        }
    };
}
