/*
 * Describes the client device, its terminal type, name, id, system details and screen size in
 * pixels, and converts it to and from the Jce tagged binary form. readFrom and writeTo use tags 0
 * to 4 and then 6 and 7, with tag 5 left unused, and both must keep that mapping. Every tag is
 * optional on both sides: the int is always written, while each string is written only when not
 * null. equals compares all seven fields, display prints them, and clone asks the superclass for a
 * copy.
 */
package com.dallevex.nimogameassist.core.udb.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 设备相关信息
 *
 */
public final class DeviceInfo extends JceStruct implements Cloneable {

    static int cache_terminalType;

    /**
     * 终端类型
     *
     */
    public int terminalType = 1;

    /**
     * 设备名称
     *
     */
    public String deviceName = "";

    /**
     * 设备ID
     *
     */
    public String deviceId = "";

    /**
     * 系统信息
     *
     */
    public String systemInfo = "";

    /**
     * 系统版本
     *
     */
    public String systemVer = "";

    /**
     * 设备像素宽
     *
     */
    public String widthPixels = "";

    /**
     * 设备像素高
     *
     */
    public String heightPixels = "";

    /**
     * Keeps the field initialisers, so a new object has terminalType 1 and six empty strings.
     */
    public DeviceInfo() {
    }


    /**
     * 生成对象的克隆
     *
     */
    @Override
    public Object clone() {
        // If super.clone() throws CloneNotSupportedException, the empty catch leaves o as null,
        // and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * 生成对象hashcode
     *
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 比较两个对象是否相等
     *
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        DeviceInfo t = (DeviceInfo) o;
        // Compares all seven fields through JceUtil.equals once identity, null and class are
        // checked; any single differing field gives false.
        return (JceUtil.equals(this.terminalType, t.terminalType))
                && (JceUtil.equals(this.deviceName, t.deviceName))
                && (JceUtil.equals(this.deviceId, t.deviceId))
                && (JceUtil.equals(this.systemInfo, t.systemInfo))
                && (JceUtil.equals(this.systemVer, t.systemVer))
                && (JceUtil.equals(this.widthPixels, t.widthPixels))
                && (JceUtil.equals(this.heightPixels, t.heightPixels));
    }

    /**
     * 输出对象的内容
     *
     */
    @Override
    public void display(StringBuilder sb, int level) {
        // Prints the seven fields by name at the given indent level, in tag order.
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.terminalType, "terminalType");
        _os.display(this.deviceName, "deviceName");
        _os.display(this.deviceId, "deviceId");
        _os.display(this.systemInfo, "systemInfo");
        _os.display(this.systemVer, "systemVer");
        _os.display(this.widthPixels, "widthPixels");
        _os.display(this.heightPixels, "heightPixels");
    }

    /**
     * Assigns the fields directly, since the class has no setters; a null string is accepted, and
     * writeTo leaves its tag out of the stream.
     */
    public DeviceInfo(int args_terminalType, String args_deviceName, String args_deviceId, String args_systemInfo, String args_systemVer, String args_widthPixels, String args_heightPixels) {
        this.terminalType = args_terminalType;
        this.deviceName = args_deviceName;
        this.deviceId = args_deviceId;
        this.systemInfo = args_systemInfo;
        this.systemVer = args_systemVer;
        this.widthPixels = args_widthPixels;
        this.heightPixels = args_heightPixels;
    }

    /**
     * 反序列化对象
     *
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read with the required flag false; the int read gets the current
        // terminalType as its first argument, which for a fresh object is 1.
        this.terminalType = _is.read(this.terminalType, 0, false);
        this.deviceName = _is.readString(1, false);
        this.deviceId = _is.readString(2, false);
        this.systemInfo = _is.readString(3, false);
        this.systemVer = _is.readString(4, false);
        // Tag 5 is skipped in both readFrom and writeTo, so width and height sit at tags 6 and 7,
        // and any change must be made on both sides.
        this.widthPixels = _is.readString(6, false);
        this.heightPixels = _is.readString(7, false);
    }

    /**
     * 序列化对象
     *
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // terminalType is a primitive and cannot be null, so tag 0 is always written; each string
        // below is guarded because a null would otherwise reach the stream.
        _os.write(this.terminalType, 0);
        if (null != this.deviceName) {
            _os.write(this.deviceName, 1);
        }
        if (null != this.deviceId) {
            _os.write(this.deviceId, 2);
        }
        if (null != this.systemInfo) {
            _os.write(this.systemInfo, 3);
        }
        if (null != this.systemVer) {
            _os.write(this.systemVer, 4);
        }
        if (null != this.widthPixels) {
            _os.write(this.widthPixels, 6);
        }
        if (null != this.heightPixels) {
            _os.write(this.heightPixels, 7);
        }
    }
}
