/*
 * Carries a return code, a room number and a list of quick chat items as a JCE struct. writeTo
 * puts them under tags 0, 1 and 2, and readFrom decodes the same tags. The Parcel methods move the
 * encoded bytes through an Android Parcel. The static list prototype used for decoding is built on
 * the first read and shared by all instances.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class QuickChatRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Leaves iCode and lRoomId at 0 and the list at null. The setters only store values the field
     * initializers already gave.
     */
    public QuickChatRsp(){
        setICode(0);
        setLRoomId(lRoomId);
        setVQuickChatItem(vQuickChatItem);
    }

    //返回码
    public int iCode = 0;

    //房间号
    public long lRoomId = 0L;

    //快捷聊天项列表
    public ArrayList<QuickChatItem> vQuickChatItem = null;

    public void setICode(int iCode){
        this.iCode = iCode;
    }

    public int getICode(){
        return this.iCode;
    }

    public void setLRoomId(long lRoomId){
        this.lRoomId = lRoomId;
    }

    public long getLRoomId(){
        return this.lRoomId;
    }

    public void setVQuickChatItem(ArrayList<QuickChatItem> vQuickChatItem){
        this.vQuickChatItem = vQuickChatItem;
    }

    public ArrayList<QuickChatItem> getVQuickChatItem(){
        return this.vQuickChatItem;
    }

    public QuickChatRsp(int iCode, long lRoomId, ArrayList<QuickChatItem> vQuickChatItem){
        setICode(iCode);
        setLRoomId(lRoomId);
        setVQuickChatItem(vQuickChatItem);
    }

    public String className() {
        return "Nimo.QuickChatRsp";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QuickChatRsp";
    }

    /**
     * Prototype list for decoding tag 2. Its single QuickChatItem tells the input stream what type
     * each list entry is.
     */
    static ArrayList<QuickChatItem> cache_vQuickChatItem;

    /**
     * iCode and lRoomId are always written, even when 0. The list is written only when it is
     * non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        _os.write(lRoomId, 1);
        if (null != vQuickChatItem) {
            _os.write(vQuickChatItem, 2);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode,"iCode");
        _ds.display(lRoomId,"lRoomId");
        _ds.display(vQuickChatItem,"vQuickChatItem");
    }

    /**
     * Exact class check first, then the code, the room number and the list are compared through
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickChatRsp t = (QuickChatRsp) o;
        return (JceUtil.equals(iCode, t.iCode))
               && (JceUtil.equals(lRoomId, t.lRoomId))
               && (JceUtil.equals(vQuickChatItem, t.vQuickChatItem));
    }

    /**
     * Hashes the same three fields that equals compares, so equal responses hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] {JceUtil.hashCode(iCode)
               , JceUtil.hashCode(lRoomId)
               , JceUtil.hashCode(vQuickChatItem)
        });
    }

    /**
     * If super.clone throws, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * The current field values are passed in as defaults for absent optional tags. On a fresh
     * instance, a missing tag 0 therefore leaves iCode at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(iCode, 0, false));
        this.setLRoomId(_is.read(lRoomId, 1, false));
        // The prototype is built once and kept. Its one element serves as the template for each
        // decoded entry.
        if (null == cache_vQuickChatItem) {
            cache_vQuickChatItem = new ArrayList<QuickChatItem>();
            QuickChatItem v_0 = new QuickChatItem();
            cache_vQuickChatItem.add(v_0);
        }
        this.setVQuickChatItem((ArrayList<QuickChatItem>) _is.read(cache_vQuickChatItem, 2, false));
    }

    public static final Creator<QuickChatRsp> CREATOR = new Creator<QuickChatRsp>() {
        // Rebuilds a response from the byte array written by writeToParcel, using a fresh instance
        // and readFrom.
        public QuickChatRsp createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            QuickChatRsp temp = new QuickChatRsp();
            temp.readFrom(is);
            return temp;
        }

        public QuickChatRsp[] newArray(int size) {
            return new QuickChatRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the bytes as one array. The flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

}
