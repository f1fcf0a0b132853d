/*
 * Holds the fields of a QoS session request and moves them to and from the JCE tagged binary form.
 * writeTo emits each non-null field under a fixed tag from 0 to 6, and readFrom reads the same
 * tags back through the setters, so the tag numbers in the two methods must stay in step with each
 * other and with whatever reads or writes the other end. The destination list and the two
 * sub-structs are decoded against static template objects that are built on the first read and
 * then shared by every instance. equals, hashCode and display all walk the seven fields in tag
 * order, so a new field has to be added to each of them and to both constructors.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Request to open a QoS session: the QoS menu, the device's private and public IPv4, the destination
 * IPs, the device, the link that asks, and the carrier capacity token.
 */
public class QosCreateReq extends JceStruct implements Cloneable {

    public String sQosMenu = "";

    public String sPrivateIpv4 = "";

    public String sPublicIpv4 = "";

    public ArrayList<String> vDestIp = null;

    public QosDeviceInfo tQosDeviceInfo = null;

    public String sQosFrom = "";

    public QosCapacity tQosCapacity = null;

    /**
     * Passes each field's initial value back through its setter, so a new request starts with
     * three empty strings in the menu and IP fields, an empty from-string, and null for the list
     * and both sub-structs; writeTo then leaves those three null fields out of the encoding.
     */
    public QosCreateReq() {
        setSQosMenu(this.sQosMenu);
        setSPrivateIpv4(this.sPrivateIpv4);
        setSPublicIpv4(this.sPublicIpv4);
        setVDestIp(this.vDestIp);
        setTQosDeviceInfo(this.tQosDeviceInfo);
        setSQosFrom(this.sQosFrom);
        setTQosCapacity(this.tQosCapacity);
    }

    /**
     * Stores every argument as given, null included; a null here raises no error but makes writeTo
     * skip that tag, so the receiver sees the field as absent rather than empty.
     */
    public QosCreateReq(String sQosMenu, String sPrivateIpv4, String sPublicIpv4, ArrayList<String> vDestIp, QosDeviceInfo tQosDeviceInfo, String sQosFrom, QosCapacity tQosCapacity) {
        setSQosMenu(sQosMenu);
        setSPrivateIpv4(sPrivateIpv4);
        setSPublicIpv4(sPublicIpv4);
        setVDestIp(vDestIp);
        setTQosDeviceInfo(tQosDeviceInfo);
        setSQosFrom(sQosFrom);
        setTQosCapacity(tQosCapacity);
    }

    public String className() {
        return "HUYA.QosCreateReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.QosCreateReq";
    }

    /**
     * Object.clone makes a shallow copy, so the copy and the original share the same destination
     * list and the same device-info and capacity objects; a change made through one shows in the
     * other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.sQosMenu, "sQosMenu");
        _os.display(this.sPrivateIpv4, "sPrivateIpv4");
        _os.display(this.sPublicIpv4, "sPublicIpv4");
        _os.display(this.vDestIp, "vDestIp");
        _os.display(this.tQosDeviceInfo, "tQosDeviceInfo");
        _os.display(this.sQosFrom, "sQosFrom");
        _os.display(this.tQosCapacity, "tQosCapacity");
    }

    /**
     * Two requests are equal only when they are of exactly the same class and all seven fields
     * match under JceUtil.equals; an instance of a subclass never equals a plain instance.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        QosCreateReq t = (QosCreateReq) o;
        return JceUtil.equals(this.sQosMenu, t.sQosMenu)
                && JceUtil.equals(this.sPrivateIpv4, t.sPrivateIpv4)
                && JceUtil.equals(this.sPublicIpv4, t.sPublicIpv4)
                && JceUtil.equals(this.vDestIp, t.vDestIp)
                && JceUtil.equals(this.tQosDeviceInfo, t.tQosDeviceInfo)
                && JceUtil.equals(this.sQosFrom, t.sQosFrom)
                && JceUtil.equals(this.tQosCapacity, t.tQosCapacity);
    }

    /**
     * Folds the seven per-field hashes, in tag order, through Arrays.hashCode; since it reads the
     * same fields as equals, equal requests always hash alike.
     */
    public int hashCode() {
        int[] toReturn = new int[7];
        toReturn[0] = JceUtil.hashCode(this.sQosMenu);
        toReturn[1] = JceUtil.hashCode(this.sPrivateIpv4);
        toReturn[2] = JceUtil.hashCode(this.sPublicIpv4);
        toReturn[3] = JceUtil.hashCode(this.vDestIp);
        toReturn[4] = JceUtil.hashCode(this.tQosDeviceInfo);
        toReturn[5] = JceUtil.hashCode(this.sQosFrom);
        toReturn[6] = JceUtil.hashCode(this.tQosCapacity);
        return Arrays.hashCode(toReturn);
    }

    public String getSQosMenu() {
        return this.sQosMenu;
    }

    public void setSQosMenu(String sQosMenu) {
        this.sQosMenu = sQosMenu;
    }

    public String getSPrivateIpv4() {
        return this.sPrivateIpv4;
    }

    public void setSPrivateIpv4(String sPrivateIpv4) {
        this.sPrivateIpv4 = sPrivateIpv4;
    }

    public String getSPublicIpv4() {
        return this.sPublicIpv4;
    }

    public void setSPublicIpv4(String sPublicIpv4) {
        this.sPublicIpv4 = sPublicIpv4;
    }

    public ArrayList<String> getVDestIp() {
        return this.vDestIp;
    }

    public void setVDestIp(ArrayList<String> vDestIp) {
        this.vDestIp = vDestIp;
    }

    public QosDeviceInfo getTQosDeviceInfo() {
        return this.tQosDeviceInfo;
    }

    public void setTQosDeviceInfo(QosDeviceInfo tQosDeviceInfo) {
        this.tQosDeviceInfo = tQosDeviceInfo;
    }

    public String getSQosFrom() {
        return this.sQosFrom;
    }

    public void setSQosFrom(String sQosFrom) {
        this.sQosFrom = sQosFrom;
    }

    public QosCapacity getTQosCapacity() {
        return this.tQosCapacity;
    }

    public void setTQosCapacity(QosCapacity tQosCapacity) {
        this.tQosCapacity = tQosCapacity;
    }

    /**
     * Each null check drops that field from the output rather than writing an empty value, so a
     * request built with a null destination list carries tags 0 to 2 and 4 to 6 only.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sQosMenu) {
            _os.write(this.sQosMenu, 0);
        }
        if (null != this.sPrivateIpv4) {
            _os.write(this.sPrivateIpv4, 1);
        }
        if (null != this.sPublicIpv4) {
            _os.write(this.sPublicIpv4, 2);
        }
        if (null != this.vDestIp) {
            _os.write(this.vDestIp, 3);
        }
        if (null != this.tQosDeviceInfo) {
            _os.write(this.tQosDeviceInfo, 4);
        }
        if (null != this.sQosFrom) {
            _os.write(this.sQosFrom, 5);
        }
        if (null != this.tQosCapacity) {
            _os.write(this.tQosCapacity, 6);
        }
    }

    /**
     * Every read passes false for the required flag, so a message missing any of the tags still
     * decodes; the reads run in tag order 0 to 6.
     */
    public void readFrom(JceInputStream _is) {
        this.setSQosMenu(_is.readString(0, false));
        this.setSPrivateIpv4(_is.readString(1, false));
        this.setSPublicIpv4(_is.readString(2, false));
        // The list template holds one empty string so the stream knows the elements are strings;
        // it is built only on the first call and then reused for every later decode.
        if (cache_vDestIp == null) {
            cache_vDestIp = new ArrayList<String>();
            String var_vDestIp = "";
            cache_vDestIp.add(var_vDestIp);
        }
        this.setVDestIp((ArrayList<String>) _is.read(cache_vDestIp, 3, false));
        // Same lazy pattern for the device-info template: created once, then handed to read as the
        // type to decode tag 4 into.
        if (cache_tQosDeviceInfo == null) {
            cache_tQosDeviceInfo = new QosDeviceInfo();
        }
        this.setTQosDeviceInfo((QosDeviceInfo) _is.read(cache_tQosDeviceInfo, 4, false));
        this.setSQosFrom(_is.readString(5, false));
        if (cache_tQosCapacity == null) {
            cache_tQosCapacity = new QosCapacity();
        }
        this.setTQosCapacity((QosCapacity) _is.read(cache_tQosCapacity, 6, false));
    }

    /**
     * Template for decoding tag 3; being static, one list serves every QosCreateReq, so it must
     * not be modified by callers.
     */
    static ArrayList<String> cache_vDestIp;

    /**
     * Static template for tag 4, filled on the first readFrom.
     */
    static QosDeviceInfo cache_tQosDeviceInfo;

    /**
     * Static template for tag 6, filled on the first readFrom.
     */
    static QosCapacity cache_tQosCapacity;
}
