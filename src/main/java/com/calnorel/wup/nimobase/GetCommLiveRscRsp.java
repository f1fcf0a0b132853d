/*
 * Holds a response made of a result code, a message and a list of CommLiveRscLabel entries, and
 * converts it to and from JCE tagged binary data. writeTo puts iCode at tag 0, sMessage at tag 1
 * and vRsc at tag 2, and readFrom reads the same tags back as optional fields. A static prototype
 * list, shared by all instances and built on the first readFrom, is handed to the stream for tag
 * 2. equals, hashCode and display all cover the same three fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetCommLiveRscRsp extends JceStruct implements Cloneable
{


    public int iCode = 0;

    public String sMessage = "";

    public ArrayList<CommLiveRscLabel> vRsc = null;

    /**
     * The setters here only reassign each field its own initial value, so a new instance has code
     * 0, an empty message and a null list.
     */
    public GetCommLiveRscRsp() {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setVRsc(vRsc);
    }

    public GetCommLiveRscRsp(int iCode, String sMessage, ArrayList<CommLiveRscLabel> vRsc) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setVRsc(vRsc);
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
        // returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        GetCommLiveRscRsp that = (GetCommLiveRscRsp) o;
        return (JceUtil.equals(this.iCode, that.iCode) && JceUtil.equals(this.sMessage, that.sMessage) && JceUtil.equals(this.vRsc, that.vRsc));

    }

    @Override
    public int hashCode() {
        // Builds one int per field in the same order equals compares them, so objects that are
        // equal give equal hashes.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(iCode)
                , JceUtil.hashCode(sMessage)
                , JceUtil.hashCode(vRsc)
        });

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iCode, "iCode");
        _os.display(sMessage, "sMessage");
        _os.display(vRsc, "vRsc");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed in as the default for tag 0, which is not required.
        setICode(jceInputStream.read(iCode, 0, false));
        setSMessage(jceInputStream.readString(1, false));
        // The prototype is created once and then reused by every later readFrom; its single empty
        // CommLiveRscLabel is passed to read as the sample element for the list at tag 2.
        if (cache_vRsc == null) {
            cache_vRsc = new ArrayList<>();
            CommLiveRscLabel tmp_vRsc = new CommLiveRscLabel();
            cache_vRsc.add(tmp_vRsc);
        }
        setVRsc(((ArrayList<CommLiveRscLabel>) (jceInputStream.read(cache_vRsc, 2, false))));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iCode is always written, but sMessage and vRsc are written only when non-null, so a null
        // field leaves its tag out of the output.
        jceOutputStream.write(iCode, 0);
        if (null != sMessage) {
            jceOutputStream.write(sMessage, 1);
        }
        if (null != vRsc) {
            jceOutputStream.write(vRsc, 2);
        }
    }


    public String className() {
        return "Nimo.GetCommLiveRscRsp";
    }

    /**
     * Returns the bare type name with no package, while className adds the "Nimo." prefix.
     */
    public String fullClassName() {
        return "GetCommLiveRscRsp";
    }

    static ArrayList<CommLiveRscLabel> cache_vRsc;

    public int getICode() {
        return iCode;
    }


    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return sMessage;
    }


    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public ArrayList<CommLiveRscLabel> getVRsc() {
        return vRsc;
    }


    public void setVRsc(ArrayList<CommLiveRscLabel> vRsc) {
        this.vRsc = vRsc;
    }
}
