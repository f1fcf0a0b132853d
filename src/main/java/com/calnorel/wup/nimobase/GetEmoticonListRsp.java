/*
 * Holds a response made of a result code, a map from integer keys to EmoticonGroup values, and a
 * user id. The response is encoded as JCE tags 0, 1 and 2, and it can be passed through an Android
 * Parcel. writeTo always writes the code and the id, and writes the map only when it is non-null.
 * readFrom reads all three tags as optional fields. For the map it passes a static prototype that
 * holds one sample entry. writeToParcel stores the JCE bytes as one byte array, and CREATOR turns
 * that array back into a new instance through readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetEmoticonListRsp extends JceStruct implements Cloneable, Parcelable
{


    public int iCode = 0;

    public Map<Integer, EmoticonGroup> mEmoticonGroup = null;

    public long lUid = 0L;

    /**
     * A new response has code 0, a null map and uid 0.
     */
    public GetEmoticonListRsp() {
        this.setICode(iCode);
        this.setMEmoticonGroup(mEmoticonGroup);
        this.setLUid(lUid);
    }

    public GetEmoticonListRsp(int iCode, Map<Integer, EmoticonGroup> mEmoticonGroup, long lUid) {
        this.setICode(iCode);
        this.setMEmoticonGroup(mEmoticonGroup);
        this.setLUid(lUid);
    }

    @Override
    public Object clone() {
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
        GetEmoticonListRsp that = (GetEmoticonListRsp) o;
        // Responses are equal only when code, uid and the whole map agree under JceUtil.equals.
        return (JceUtil.equals(this.iCode, that.iCode) && JceUtil.equals(this.mEmoticonGroup, that.mEmoticonGroup) && JceUtil.equals(this.lUid, that.lUid));

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(iCode)
                , JceUtil.hashCode(mEmoticonGroup)
                , JceUtil.hashCode(lUid)
        });

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iCode, "iCode");
        _os.display(mEmoticonGroup, "mEmoticonGroup");
        _os.display(lUid, "lUid");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed as the default for optional tag 0.
        setICode(jceInputStream.read(iCode, 0, false));
        // The map prototype is built once and shared by all instances. Its single entry, key 0
        // mapped to an empty EmoticonGroup, gives read a sample key and value for tag 1.
        if (cache_mEmoticonGroup == null) {
            cache_mEmoticonGroup = new HashMap<>();
            int _key_mEmoticonGroup = 0;
            EmoticonGroup _value_mEmoticonGroup = new EmoticonGroup();
            cache_mEmoticonGroup.put(_key_mEmoticonGroup, _value_mEmoticonGroup);
        }
        setMEmoticonGroup(((Map<Integer, EmoticonGroup>) (jceInputStream.read(cache_mEmoticonGroup, 1, false))));
        // lUid is read last, with tag 2 and its current value as the default, matching the order
        // writeTo uses.
        setLUid(jceInputStream.read(lUid, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iCode, 0);
        // Only the map can be left out: a null map omits tag 1, while tags 0 and 2 are always
        // present.
        if (null != mEmoticonGroup) {
            jceOutputStream.write(mEmoticonGroup, 1);
        }
        jceOutputStream.write(lUid, 2);
    }

    public String className() {
        return "Nimo.GetEmoticonListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetEmoticonListRsp";
    }

    static Map<Integer, EmoticonGroup> cache_mEmoticonGroup;

    public int getICode() {
        return iCode;
    }


    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public Map<Integer, EmoticonGroup> getMEmoticonGroup() {
        return mEmoticonGroup;
    }


    public void setMEmoticonGroup(Map<Integer, EmoticonGroup> mEmoticonGroup) {
        this.mEmoticonGroup = mEmoticonGroup;
    }

    public long getLUid() {
        return lUid;
    }


    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the bytes from writeTo, so a null map is also absent after
        // parcelling.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Creator<GetEmoticonListRsp> CREATOR = new Creator<GetEmoticonListRsp>() {
        @Override
        public GetEmoticonListRsp createFromParcel(Parcel source) {
            // Reads back the byte array from writeToParcel and decodes it through readFrom into a
            // fresh instance.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            // The variable is named request, but it holds the decoded response.
            GetEmoticonListRsp request  = new GetEmoticonListRsp();
            request.readFrom(jis);
            return request;
        }

        @Override
        public GetEmoticonListRsp[] newArray(int size) {
            return new GetEmoticonListRsp[size];
        }
    };

}
