/*
 * Holds the reply to a session seat action and converts it to and from the Jce tagged binary
 * format, and also carries it across Android Parcels. writeTo emits fields under tags 0 to 5 and
 * readFrom reads the same tags back, so those numbers form the wire contract and must change
 * together in both methods. writeToParcel and CREATOR reuse that pair by wrapping the encoded
 * bytes as one byte array. equals, hashCode and display all cover the same six fields. The static
 * cache_mpClientData is shared by every instance and is built on the first readFrom.
 */
package com.dallevex.link.common.session.jce;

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

/**
 * 会话连麦操作应答
 */
public class SytaToSessionActionRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Tag 0. readFrom passes the current value as the default, so a stream without this tag leaves
     * it at 0 on a freshly built object.
     */
    public int iAction = 0;//操作类型
    public String sSessionId = "";//会话ID
    public Map<String, String> mpClientData = null;//客户端附加信息
    public String sMsg = "";//文字描述
    public long lOpUid = 0L;//操作的用户ID
    public int iPos = 0;//麦位号

    public SytaToSessionActionRsp() {
    }

    public String className() {
        return "HYCOMM.SytaToSessionActionRsp";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionActionRsp";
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
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iAction, "iAction");
        jceDisplayer.display(this.sSessionId, "sSessionId");
        jceDisplayer.display(this.mpClientData, "mpClientData");
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.lOpUid, "lOpUid");
        jceDisplayer.display(this.iPos, "iPos");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SytaToSessionActionRsp that = (SytaToSessionActionRsp) o;
        return JceUtil.equals(this.iAction, that.iAction) &&
                JceUtil.equals(this.sSessionId, that.sSessionId) &&
                JceUtil.equals(this.mpClientData, that.mpClientData) &&
                JceUtil.equals(this.sMsg, that.sMsg) &&
                JceUtil.equals(this.lOpUid, that.lOpUid) &&
                JceUtil.equals(this.iPos, that.iPos);
    }

    @Override
    public int hashCode() {
        // Each field's JceUtil hash goes into an int array, and Arrays.hashCode of that array is
        // the result. It covers exactly the fields equals compares, so equal objects hash alike.
        return Arrays.hashCode((new int[]{
                JceUtil.hashCode(this.iAction),
                JceUtil.hashCode(this.sSessionId),
                JceUtil.hashCode(this.mpClientData),
                JceUtil.hashCode(this.sMsg),
                JceUtil.hashCode(this.lOpUid),
                JceUtil.hashCode(this.iPos)
        }));
    }

    @Override
    public void readFrom(JceInputStream jis) {
        this.iAction = jis.read(this.iAction, 0, false);
        this.sSessionId = jis.readString(1, false);
        // Lazily builds a one-entry sample map that the reader uses only as a type prototype
        // telling it tag 2 holds String keys and values. It is shared by all instances and is not
        // changed after it is built.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap();
            cache_mpClientData.put("", "");
        }
        this.mpClientData = (Map<String, String>) jis.read(cache_mpClientData, 2, false);
        this.sMsg = jis.readString(3, false);
        this.lOpUid = jis.read(this.lOpUid, 4, false);
        this.iPos = jis.read(this.iPos, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(this.iAction, 0);
        // Null strings and maps are skipped rather than written, so tags 1, 2 and 3 are then
        // absent from the stream. The primitives at tags 0, 4 and 5 are always written.
        String sessionId = this.sSessionId;
        if (sessionId != null) {
            jos.write(sessionId, 1);
        }
        Map clientData = this.mpClientData;
        if (clientData != null) {
            jos.write(clientData, 2);
        }
        String msg = this.sMsg;
        if (msg != null) {
            jos.write(msg, 3);
        }
        jos.write(this.lOpUid, 4);
        jos.write(this.iPos, 5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct with writeTo and stores it as a single length-prefixed byte
        // array. flags is not used.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public static final Parcelable.Creator<SytaToSessionActionRsp> CREATOR = new Parcelable.Creator<SytaToSessionActionRsp>() {
        @Override
        public SytaToSessionActionRsp createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the byte array is wrapped in a fresh input stream and
            // decoded into a new default-constructed object. Primitive fields whose tags are
            // missing keep their initial values.
            final byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            SytaToSessionActionRsp jceStruct = new SytaToSessionActionRsp();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public SytaToSessionActionRsp[] newArray(int size) {
            return new SytaToSessionActionRsp[size];
        }
    };


    /**
     * Stores each argument as given, without copying, so the caller's map stays shared with this
     * object.
     */
    public SytaToSessionActionRsp(int iAction, String sSessionId, Map<String, String> mpClientData, String sMsg, long lOpUid, int iPos) {
        this.iAction = iAction;
        this.sSessionId = sSessionId;
        this.mpClientData = mpClientData;
        this.sMsg = sMsg;
        this.lOpUid = lOpUid;
        this.iPos = iPos;
    }

    static Map<String, String> cache_mpClientData;
}
