/*
 * Wraps a list of UserViewTaf entries as one JCE struct whose only field sits at tag 0, with
 * readFrom and writeTo as the matching decode and encode pair. It does not implement Parcelable,
 * so it moves only through JCE streams.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import java.util.ArrayList;
import java.util.Arrays;

public class UserViewTafListView extends JceStruct implements Cloneable {
    /**
     * Sample list holding one UserViewTaf, used only to tell the JCE reader the element type at
     * tag 0; built on the first readFrom and shared by all instances.
     */
    static ArrayList<UserViewTaf> cache_list;
    public ArrayList<UserViewTaf> list = null;

    public UserViewTafListView() {
        setList(this.list);
    }

    public Object clone() {
        try {
            Object cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "NimoBuss.UserViewTafListView";
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.UserViewTafListView";
    }

    public void display(StringBuilder builder, int level) {
        new JceDisplayer(builder, level).display(this.list, "list");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        UserViewTafListView other = (UserViewTafListView) obj;
        return JceUtil.equals(this.list, other.list);
    }

    public ArrayList<UserViewTaf> getList() {
        return this.list;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.list)});
    }

    public void readFrom(JceInputStream stream) {
        if (cache_list == null) {
            cache_list = new ArrayList();
            UserViewTaf taf = new UserViewTaf();
            cache_list.add(taf);
        }
        setList((ArrayList) stream.read(cache_list, 0, false));
    }

    public void setList(ArrayList<UserViewTaf> list) {
        this.list = list;
    }

    /**
     * A null list is not written, leaving the encoded struct with no tags, so a later readFrom
     * finds tag 0 missing.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.list != null) {
            stream.write(this.list, 0);
        }
    }

    public UserViewTafListView(ArrayList<UserViewTaf> list) {
        setList(list);
    }
}
