/*
 * Describes the client device for the gateway: a terminal type, a device name and id, system info
 * and version, and the screen width and height stored as strings. readFrom and writeTo use Jce
 * tags 0 to 4 and then 6 and 7, with nothing at tag 5, and every tag is optional. Its constructors
 * assign the fields directly rather than through setters, and it declares no getters, setters or
 * class-name methods.
 */
package com.calnorel.wup.udbgateway;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class DeviceInfo extends JceStruct implements Cloneable {
    /**
     * Defaults to 1, so decoding a stream that lacks tag 0 keeps terminal type 1.
     */
    public int terminalType = 1;
    public String deviceName = "";

    public String deviceId = "";

    public String systemInfo = "";

    public String systemVer = "";

    public String widthPixels = "";

    public String heightPixels = "";

    static int cache_terminalType = 0;

    /**
     * Leaves the field initializers in place: terminal type 1 and six empty strings.
     */
    public DeviceInfo() {
    }

    /**
     * Makes a shallow copy. Since the class implements Cloneable, the null fallback is not
     * expected to be returned.
     */
    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.terminalType, "terminalType");
        displayer.display(this.deviceName, "deviceName");
        displayer.display(this.deviceId, "deviceId");
        displayer.display(this.systemInfo, "systemInfo");
        displayer.display(this.systemVer, "systemVer");
        displayer.display(this.widthPixels, "widthPixels");
        displayer.display(this.heightPixels, "heightPixels");
    }

    /**
     * Matches only another DeviceInfo whose seven fields are all equal, compared in declaration
     * order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o.getClass() == DeviceInfo.class) {
            DeviceInfo other = (DeviceInfo) o;
            return !JceUtil.equals(this.terminalType, other.terminalType) ? false : (!JceUtil.equals(this.deviceName, other.deviceName) ? false : (!JceUtil.equals(this.deviceId, other.deviceId) ? false : (!JceUtil.equals(this.systemInfo, other.systemInfo) ? false : (!JceUtil.equals(this.systemVer, other.systemVer) ? false : (!JceUtil.equals(this.widthPixels, other.widthPixels) ? false : JceUtil.equals(this.heightPixels, other.heightPixels))))));
        } else {
            return false;
        }
    }

    /**
     * Returns 0 for every instance after printing the stack trace of an exception it throws and
     * catches itself.
     */
    public int hashCode() {
        int result;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        } finally {
            ;
        }

        return result;
    }

    /**
     * terminalType falls back to its current value when tag 0 is absent. The six strings are read
     * straight from their tags, and the two screen sizes come from tags 6 and 7.
     */
    public void readFrom(JceInputStream stream) {
        this.terminalType = stream.read(this.terminalType, 0, false);
        this.deviceName = stream.readString(1, false);
        this.deviceId = stream.readString(2, false);
        this.systemInfo = stream.readString(3, false);
        this.systemVer = stream.readString(4, false);
        this.widthPixels = stream.readString(6, false);
        this.heightPixels = stream.readString(7, false);
    }

    /**
     * Writes terminalType on every call and each string only when it is non-null. It uses the same
     * tag numbers as readFrom, so the two round-trip.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.terminalType, 0);
        if(this.deviceName != null) {
            stream.write(this.deviceName, 1);
        }

        if(this.deviceId != null) {
            stream.write(this.deviceId, 2);
        }

        if(this.systemInfo != null) {
            stream.write(this.systemInfo, 3);
        }

        if(this.systemVer != null) {
            stream.write(this.systemVer, 4);
        }

        if(this.widthPixels != null) {
            stream.write(this.widthPixels, 6);
        }

        if(this.heightPixels != null) {
            stream.write(this.heightPixels, 7);
        }

    }

    /**
     * Assigns all seven values directly, with no setters or checks.
     */
    public DeviceInfo(int terminalType, String deviceName, String deviceId, String systemInfo, String systemVer, String widthPixels, String heightPixels) {
        this.terminalType = terminalType;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.systemInfo = systemInfo;
        this.systemVer = systemVer;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }
}
