/*
 * Carries a list of PresenterResourceConf entries as a JCE struct with one field at tag 0, and
 * lets it cross Android process boundaries as a Parcelable. writeToParcel runs writeTo into a
 * fresh JceOutputStream and stores the bytes as a single byte array. CREATOR reads that array
 * back, wraps it in a JceInputStream and calls readFrom on a new instance, so both paths must keep
 * the same tag. equals and hashCode look only at vConf.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetPresenterResourceRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetPresenterResourceRsp> CREATOR = new Creator<GetPresenterResourceRsp>() {
        @Override
        public GetPresenterResourceRsp createFromParcel(Parcel source) {
            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetPresenterResourceRsp _result = new GetPresenterResourceRsp();
            _result.readFrom(_is);
            return _result;
        }

        @Override
        public GetPresenterResourceRsp[] newArray(int size) {
            return new GetPresenterResourceRsp[size];
        }
    };
    /**
     * Prototype list holding one PresenterResourceConf, which readFrom passes so the stream knows
     * which element type to decode. It is built on the first readFrom and shared by all instances.
     */
    static ArrayList<PresenterResourceConf> cache_vConf;
    public ArrayList<PresenterResourceConf> vConf = null;

    public GetPresenterResourceRsp() {
    }

    public GetPresenterResourceRsp(ArrayList<PresenterResourceConf> vConf) {
        this.vConf = vConf;
    }

    /**
     * Shallow copy through Object.clone, so the copy and the original share one vConf list.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.GetPresenterResourceRsp";
    }

    public void display(StringBuilder sb, int level) {
        com.duowan.taf.jce.JceDisplayer jceDisplayer = new com.duowan.taf.jce.JceDisplayer(sb, level);
        jceDisplayer.display(this.vConf, "vConf");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return JceUtil.equals(this.vConf, ((GetPresenterResourceRsp) o).vConf);
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetPresenterResourceRsp";
    }

    /**
     * Arrays.hashCode over one element gives 31 + h, where h is JceUtil.hashCode(vConf).
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vConf)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vConf == null) {
            cache_vConf = new ArrayList<>();
            cache_vConf.add(new PresenterResourceConf());
        }
        this.vConf = (ArrayList) jceInputStream.read(cache_vConf, 0, false);
    }

    /**
     * A null vConf writes nothing at tag 0, which readFrom tolerates because it reads that tag
     * with the not-required flag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vConf != null) {
            jceOutputStream.write(this.vConf, 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
