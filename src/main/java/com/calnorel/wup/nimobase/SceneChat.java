/*
 * Holds a chat line with two option texts as a JCE struct of three strings under tags 0, 1 and 2,
 * and is also an Android Parcelable. It serves as the element type of the list in
 * ScenarizedChatRsp, whose prototype list is built from a default SceneChat. Parceling reuses the
 * JCE encoding: writeToParcel stores writeTo's bytes as one array, and CREATOR decodes them with
 * readFrom.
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

public class SceneChat extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Field initialisers run first, so each setter stores an empty string back.
     */
    public SceneChat()
    {
        setSContent(this.sContent);
        setSOption_1(this.sOption_1);
        setSOption_2(this.sOption_2);

    }

    public SceneChat(String sContent, String sOption_1, String sOption_2)
    {
        setSContent(sContent);
        setSOption_1(sOption_1);
        setSOption_2(sOption_2);

    }

    public String className()
    {
        return "Nimo.SceneChat";

    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.SceneChat";

    }

    /**
     * Each string is written only when it is non-null, so a field set to null leaves its tag out
     * of the encoding; an empty string is still written.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.sContent != null)
        {
            stream.write(this.sContent, 0);

        }

        if (this.sOption_1 != null)
        {
            stream.write(this.sOption_1, 1);

        }

        if (this.sOption_2 != null)
        {
            stream.write(this.sOption_2, 2);

        }

    }

    /**
     * All three reads pass false for required and give no fallback value, so the fields do not
     * keep their earlier contents when a tag is missing from the input.
     */
    public void readFrom(JceInputStream stream)
    {
        setSContent(stream.readString(0, false));
        setSOption_1(stream.readString(1, false));
        setSOption_2(stream.readString(2, false));

    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.sContent, "sContent");
        displayer.display(this.sOption_1, "sOption_1");
        displayer.display(this.sOption_2, "sOption_2");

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

    /**
     * Arrays.hashCode folds the three field hashes as 31 * result + element, starting from 1.
     * equals compares the same three fields, so equal chats hash alike.
     */
    public int hashCode()
    {
        int[] hashes = { JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.sOption_1), JceUtil.hashCode(this.sOption_2) };

        return Arrays.hashCode(hashes);
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null) {
            // The check requires an exact class match, so a subclass instance never equals a plain
            // SceneChat.
            if (getClass() != o.getClass())
                return false;
            SceneChat other = (SceneChat)o;
            return (JceUtil.equals(this.sContent, other.sContent)) && (JceUtil.equals(this.sOption_1, other.sOption_1)) && (JceUtil.equals(this.sOption_2, other.sOption_2));

        }

        return false;
    }

    /**
     * A failed super.clone() leaves copy null, and null is then returned.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;

    }

    public String getSContent()
    {
        return this.sContent;

    }

    public void setSContent(String sContent)
    {
        this.sContent = sContent;

    }

    public String getSOption_1()
    {
        return this.sOption_1;

    }

    public void setSOption_1(String sOption_1)
    {
        this.sOption_1 = sOption_1;

    }

    public String getSOption_2()
    {
        return this.sOption_2;

    }

    public void setSOption_2(String sOption_2)
    {
        this.sOption_2 = sOption_2;

    }

    public String sContent = "";
    public String sOption_1 = "";
    public String sOption_2 = "";
    /**
     * Decodes into a fresh default instance, so the fields start as empty strings before readFrom
     * runs.
     */
    public static final Parcelable.Creator<SceneChat> CREATOR = new Parcelable.Creator()
    {
        public SceneChat createFromParcel(Parcel parcel)
        {
            SceneChat chat = new SceneChat();
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            chat.readFrom(stream);
            return chat;

        }

        public SceneChat[] newArray(int size)
        {
            return new SceneChat[size];

        }

    };

}
