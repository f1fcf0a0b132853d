/*
 * Holds a list of VoiceEntertainmentLabelLevel2 entries, encoded under tag 0. readFrom and writeTo
 * define the JCE form. writeToParcel and CREATOR carry the same bytes through an Android Parcel,
 * so the list has the same encoding over the network and between components.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVoiceEntertainmentLabelLevel2Rsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * One empty element gives the decoder the list's element type, which the generic parameter
     * cannot supply at runtime.
     */
    static ArrayList<VoiceEntertainmentLabelLevel2> cache_labelLevel2List;
    public ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List = null;

    /**
     * topTabList-style default: the list starts out null rather than empty.
     */
    public GetVoiceEntertainmentLabelLevel2Rsp() {
        this.setLabelLevel2List(labelLevel2List);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.display(labelLevel2List, "labelLevel2List");
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GetVoiceEntertainmentLabelLevel2Rsp that = (GetVoiceEntertainmentLabelLevel2Rsp) o;
        // List comparison is delegated to JceUtil.equals, so two responses match when their lists
        // compare equal.
        return JceUtil.equals(labelLevel2List, that.labelLevel2List);

    }

    public ArrayList<VoiceEntertainmentLabelLevel2> getLabelLevel2List() {
        return labelLevel2List;
    }

    @Override
    public int hashCode() {
        int __result = 0;
        int[] fieldHashes = {JceUtil.hashCode(labelLevel2List),};
        // With h as JceUtil's hash of the list, the result is 31 + h.
        __result = Arrays.hashCode(fieldHashes);
        return __result;
    }

    public void readFrom(JceInputStream _is) {
        // Only the first decode builds the template; later calls on any instance reuse the same
        // list.
        if (null == cache_labelLevel2List) {
            cache_labelLevel2List = new ArrayList<VoiceEntertainmentLabelLevel2>();
            VoiceEntertainmentLabelLevel2 _o = new VoiceEntertainmentLabelLevel2();
            cache_labelLevel2List.add(_o);
        }
        // The unchecked cast relies on the template's element, not on the declared generic type.
        this.setLabelLevel2List((ArrayList<VoiceEntertainmentLabelLevel2>) _is.read(cache_labelLevel2List, 0, false));
    }

    public void setLabelLevel2List(ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List) {
        this.labelLevel2List = labelLevel2List;
    }

    public void writeTo(JceOutputStream _os) {
        // A null list is skipped, so the encoded struct can be empty, and readFrom treats tag 0 as
        // optional.
        if (null != this.labelLevel2List) {
            _os.write(labelLevel2List, 0);
        }
    }

    public String className() {

        return "NimoBuss.GetVoiceEntertainmentLabelLevel2Rsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetVoiceEntertainmentLabelLevel2Rsp";
    }

    public GetVoiceEntertainmentLabelLevel2Rsp(ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List) {
        this.setLabelLevel2List(labelLevel2List);
    }

    public static final Creator<GetVoiceEntertainmentLabelLevel2Rsp> CREATOR = new Creator<GetVoiceEntertainmentLabelLevel2Rsp>() {
        public GetVoiceEntertainmentLabelLevel2Rsp createFromParcel(Parcel _p) {
            JceInputStream _is = new JceInputStream();
            _is.warp(_p.createByteArray());
            // Decoding starts from a fresh instance built by the no-argument constructor.
            GetVoiceEntertainmentLabelLevel2Rsp _o = new GetVoiceEntertainmentLabelLevel2Rsp();
            _o.readFrom(_is);
            return _o;
        }

        public GetVoiceEntertainmentLabelLevel2Rsp[] newArray(int size) {
            return new GetVoiceEntertainmentLabelLevel2Rsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
