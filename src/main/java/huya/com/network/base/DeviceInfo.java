/*
 * Describes the client device, a terminal type code plus six strings for device name, identifier,
 * system details and screen size, and converts it to and from the Jce tagged format. Every field
 * is optional on the wire: writeTo skips any null string and readFrom reads each tag with the
 * required flag off. Tags run 0 to 4 and then 6 to 7, with 5 used by neither method, so new fields
 * must not silently reuse numbers already in place. There are no accessors; callers use the public
 * fields.
 */
package huya.com.network.base;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

//设备信息
public final class DeviceInfo extends JceStruct implements Cloneable {

    static int cache_terminalType;

    /**
     * [平台类型]
     */
    public int terminalType;

    /**
     * [设备名称]
     */
    public String deviceName;

    /**
     * [设备标识]
     */
    public String deviceId;

    /**
     * [系统信息]
     */
    public String systemInfo;

    /**
     * [系统版本]
     */
    public String systemVer;

    /**
     * [屏幕宽像素]
     */
    public String widthPixels;

    /**
     * [屏幕高像素]
     */
    public String heightPixels;

    /**
     * terminalType defaults to 1 while every string defaults to empty.
     */
    public DeviceInfo() {
        this.terminalType = 1;
        this.deviceName = "";
        this.deviceId = "";
        this.systemInfo = "";
        this.systemVer = "";
        this.widthPixels = "";
        this.heightPixels = "";
    }

    public DeviceInfo(int terminalType, String deviceName, String deviceId, String systemInfo, String systemVer, String widthPixels, String heightPixels) {
        this.terminalType = terminalType;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.systemInfo = systemInfo;
        this.systemVer = systemVer;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    /**
     * All seven fields must match for two instances to be equal.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(null == obj) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        DeviceInfo o = (DeviceInfo) obj;
        return (JceUtil.equals(this.terminalType, o.terminalType)
            && JceUtil.equals(this.deviceName, o.deviceName)
            && JceUtil.equals(this.deviceId, o.deviceId)
            && JceUtil.equals(this.systemInfo, o.systemInfo)
            && JceUtil.equals(this.systemVer, o.systemVer)
            && JceUtil.equals(this.widthPixels, o.widthPixels)
            && JceUtil.equals(this.heightPixels, o.heightPixels)
        );
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * terminalType is always written as tag 0; each string is written only when not null, and the
     * tags jump from 4 to 6 between systemVer and widthPixels.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.terminalType, 0);
        if (this.deviceName != null) {
            _os.write(this.deviceName, 1);
        }
        if (this.deviceId != null) {
            _os.write(this.deviceId, 2);
        }
        if (this.systemInfo != null) {
            _os.write(this.systemInfo, 3);
        }
        if (this.systemVer != null) {
            _os.write(this.systemVer, 4);
        }
        if (this.widthPixels != null) {
            _os.write(this.widthPixels, 6);
        }
        if (this.heightPixels != null) {
            _os.write(this.heightPixels, 7);
        }
    }

    /**
     * terminalType is passed its own current value as the default, so reading a stream that lacks
     * tag 0 into a freshly built instance leaves it at 1; the strings are read from the same tags
     * writeTo uses, 1 to 4 and 6 to 7.
     */
    public void readFrom(JceInputStream _is) {
        this.terminalType = _is.read(this.terminalType, 0, false);
        this.deviceName = _is.readString(1, false);
        this.deviceId = _is.readString(2, false);
        this.systemInfo = _is.readString(3, false);
        this.systemVer = _is.readString(4, false);
        this.widthPixels = _is.readString(6, false);
        this.heightPixels = _is.readString(7, false);
    }

    /**
     * Prints each field by name in declaration order at the given indent level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.terminalType, "terminalType");
        _ds.display(this.deviceName, "deviceName");
        _ds.display(this.deviceId, "deviceId");
        _ds.display(this.systemInfo, "systemInfo");
        _ds.display(this.systemVer, "systemVer");
        _ds.display(this.widthPixels, "widthPixels");
        _ds.display(this.heightPixels, "heightPixels");
    }
}
