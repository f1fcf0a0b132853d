/*
 * Holds the reply to a popup request: a list of PopupData entries encoded as JCE tag 0. readFrom
 * decodes the list with a shared template, and writeTo leaves out the tag when the list is null.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetPopupDataRsp extends JceStruct implements Cloneable {
    /**
     * Template list holding one PopupData element, from which the stream learns the list's element
     * type; it is built once, on the first read, and shared by all instances.
     */
    static ArrayList<PopupData> cache_vPopupDataList;
    public ArrayList<PopupData> vPopupDataList;

    public String className() {
        return "Nimo.GetPopupDataRsp";
    }

    public String fullClassName() {
        return "GetPopupDataRsp";
    }

    /**
     * Starts with no list at all rather than an empty one, so writeTo leaves out tag 0 until a
     * list is set.
     */
    public GetPopupDataRsp() {
        this.vPopupDataList = null;
        setVPopupDataList(this.vPopupDataList);
    }

    public GetPopupDataRsp(ArrayList<PopupData> vPopupDataList) {
        this.vPopupDataList = null;
        setVPopupDataList(vPopupDataList);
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
        return JceUtil.equals(this.vPopupDataList, ((GetPopupDataRsp) obj).vPopupDataList);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vPopupDataList)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.vPopupDataList, "vPopupDataList");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vPopupDataList == null) {
            cache_vPopupDataList = new ArrayList<>();
            cache_vPopupDataList.add(new PopupData());
        }
        setVPopupDataList((ArrayList) jceInputStream.read(cache_vPopupDataList, 0, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<PopupData> arrayList = this.vPopupDataList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public ArrayList<PopupData> getVPopupDataList() {
        return this.vPopupDataList;
    }

    public void setVPopupDataList(ArrayList<PopupData> vPopupDataList) {
        this.vPopupDataList = vPopupDataList;
    }
}
