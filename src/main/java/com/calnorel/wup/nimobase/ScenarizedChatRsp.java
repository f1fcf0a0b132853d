/*
 * Wraps a list of SceneChat entries as a JCE struct that can also travel as an Android Parcelable.
 * The list is encoded under tag 0. Parceling goes through the same JCE encoding: it writes the
 * bytes as one array and decodes them with readFrom in CREATOR. A static single-element prototype
 * list, shared by all instances, gives the JCE reader the element type it needs when decoding the
 * list.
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

public class ScenarizedChatRsp  extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * The field starts null, so a default instance holds no list at all.
     */
    public ScenarizedChatRsp()
    {
        setVScenarizedChat(this.vScenarizedChat);

    }

    public ScenarizedChatRsp(ArrayList<SceneChat> vScenarizedChat)
    {
        setVScenarizedChat(vScenarizedChat);

    }

    public String className()
    {
        return "Nimo.ScenarizedChatRsp";

    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.ScenarizedChatRsp";

    }

    /**
     * When the list is null nothing is written, so the encoding of a default instance carries no
     * tag 0.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.vScenarizedChat != null)
        {
            stream.write(this.vScenarizedChat, 0);

        }

    }

    /**
     * The prototype list is built lazily on the first read and then reused by every later call.
     * Its single SceneChat only tells the reader how to decode each element, and the cast turns
     * the read result back into a list.
     */
    public void readFrom(JceInputStream stream)
    {
        if (cache_vScenarizedChat == null)
        {
            cache_vScenarizedChat = new ArrayList();
            SceneChat chat = new SceneChat();
            cache_vScenarizedChat.add(chat);

        }

        setVScenarizedChat((ArrayList)stream.read(cache_vScenarizedChat, 0, false));

    }

    public void display(StringBuilder builder, int level)
    {
        new JceDisplayer(builder, level).display(this.vScenarizedChat, "vScenarizedChat");

    }

    public int describeContents()
    {
        return 0;

    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());

    }

    public int hashCode()
    {
        int[] hashes = { JceUtil.hashCode(this.vScenarizedChat) };

        return Arrays.hashCode(hashes);
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null) {
            if (getClass() != o.getClass())
                return false;
            ScenarizedChatRsp other = (ScenarizedChatRsp)o;
            return JceUtil.equals(this.vScenarizedChat, other.vScenarizedChat);

        }

        return false;
    }

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;

    }

    public ArrayList<SceneChat> getVScenarizedChat()
    {
        return this.vScenarizedChat;

    }

    public void setVScenarizedChat(ArrayList<SceneChat> vScenarizedChat)
    {
        this.vScenarizedChat = vScenarizedChat;

    }

    /**
     * Null by default. The getter returns and the setter stores the list reference itself, so
     * callers share the same list object.
     */
    public ArrayList<SceneChat> vScenarizedChat = null;

    /**
     * Shared across all instances and threads; after readFrom first fills it, it is only read, as
     * a decoding template.
     */
    static ArrayList<SceneChat> cache_vScenarizedChat;
    public static final Parcelable.Creator<ScenarizedChatRsp> CREATOR = new Parcelable.Creator()
    {
        public ScenarizedChatRsp createFromParcel(Parcel parcel)
        {
            ScenarizedChatRsp rsp = new ScenarizedChatRsp();
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            rsp.readFrom(stream);
            return rsp;

        }

        public ScenarizedChatRsp[] newArray(int size)
        {
            return new ScenarizedChatRsp[size];

        }

    };

}
