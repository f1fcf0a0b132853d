/*
 * Asks for popup data for a user, filtered by a style type, as a plain JCE struct with tUserId
 * under tag 0 and iStyleFilterType under tag 1; this type has no Parcelable support. writeTo
 * leaves out the user when it is null but writes the filter type every time.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetPopupDataReq extends JceStruct implements Cloneable {
    /**
     * Template telling the stream which struct type tag 0 holds; it is built on the first readFrom
     * and shared by every instance.
     */
    static UserId cache_tUserId;
    public int iStyleFilterType;
    public UserId tUserId;

    public String className() {
        return "Nimo.GetPopupDataReq";
    }

    public String fullClassName() {
        return "GetPopupDataReq";
    }

    /**
     * The filter type defaults to 1, not 0, so a request built without arguments already carries
     * that value.
     */
    public GetPopupDataReq() {
        this.tUserId = null;
        this.iStyleFilterType = 1;
        setTUserId(this.tUserId);
        setIStyleFilterType(this.iStyleFilterType);
    }

    /**
     * The arguments replace the defaults of null and 1.
     */
    public GetPopupDataReq(UserId tUserId, int styleFilterType) {
        this.tUserId = null;
        this.iStyleFilterType = 1;
        setTUserId(tUserId);
        setIStyleFilterType(styleFilterType);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetPopupDataReq getPopupDataReq = (GetPopupDataReq) obj;
        return JceUtil.equals(this.tUserId, getPopupDataReq.tUserId) && JceUtil.equals(this.iStyleFilterType, getPopupDataReq.iStyleFilterType);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.iStyleFilterType)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.iStyleFilterType, "iStyleFilterType");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        setIStyleFilterType(jceInputStream.read(this.iStyleFilterType, 1, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        jceOutputStream.write(this.iStyleFilterType, 1);
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public int getIStyleFilterType() {
        return this.iStyleFilterType;
    }

    public void setIStyleFilterType(int iStyleFilterType) {
        this.iStyleFilterType = iStyleFilterType;
    }
}
