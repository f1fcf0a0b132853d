/*
 * Wraps a list of TopTabView entries and encodes it under tag 0 in the JCE binary form through
 * writeTo and readFrom. The Parcelable side reuses those same two methods: writeToParcel stores
 * the encoded bytes and CREATOR decodes them back into a default instance.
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

public class GetTopTapRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Holds one empty TopTabView so the decoder can learn the list's element type, which Java
     * generics erase at runtime; it is built once and reused by every instance.
     */
    static ArrayList<TopTabView> cache_topTabList;
    public ArrayList<TopTabView> topTabList = null;

    /**
     * Leaves topTabList null, so callers of getTopTabList must handle null as well as an empty
     * list.
     */
    public GetTopTapRsp() {
        this.setTopTabList(topTabList);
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
        _out.display(topTabList, "topTabList");
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GetTopTapRsp that = (GetTopTapRsp) o;
        return JceUtil.equals(topTabList, that.topTabList);

    }

    public ArrayList<TopTabView> getTopTabList() {
        return topTabList;
    }

    @Override
    public int hashCode() {
        int __result = 0;
        // A one-element array gives 31 + h, where h is JceUtil's hash of the list.
        int[] fieldHashes = {JceUtil.hashCode(topTabList),};
        __result = Arrays.hashCode(fieldHashes);
        return __result;
    }

    public void readFrom(JceInputStream _is) {
        if (null == cache_topTabList) {
            cache_topTabList = new ArrayList<TopTabView>();
            TopTabView _o = new TopTabView();
            cache_topTabList.add(_o);
        }
        // The cast is unchecked: the element type comes from the cached template, not from the
        // generic parameter.
        this.setTopTabList((ArrayList<TopTabView>) _is.read(cache_topTabList, 0, false));
    }

    public void setTopTabList(ArrayList<TopTabView> topTabList) {
        this.topTabList = topTabList;
    }

    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so the encoded struct can be empty; readFrom accepts that
        // because tag 0 is optional.
        if (null != this.topTabList) {
            _os.write(topTabList, 0);
        }
    }

    public String className() {

        return "NimoBuss.GetTopTapRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetTopTapRsp";
    }

    public GetTopTapRsp(ArrayList<TopTabView> topTabList) {
        this.setTopTabList(topTabList);
    }

    public static final Creator<GetTopTapRsp> CREATOR = new Creator<GetTopTapRsp>() {
        public GetTopTapRsp createFromParcel(Parcel _p) {
            JceInputStream _is = new JceInputStream();
            _is.warp(_p.createByteArray());
            GetTopTapRsp _o = new GetTopTapRsp();
            _o.readFrom(_is);
            return _o;
        }

        public GetTopTapRsp[] newArray(int size) {
            return new GetTopTapRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the Parcel carries only the JCE bytes, which createFromParcel unwraps with
     * warp before calling readFrom.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
