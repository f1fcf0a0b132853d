/*
 * Describes one quick-chat entry: a long iCD, a list of strings in vQuickChat and an int weight,
 * encoded as Jce tags 0, 1 and 2. writeTo and readFrom share that tag order. A cached one-element
 * list serves as the element template for decoding, and parceling wraps the encoded bytes in a
 * single byte array. QuickChatNotice decodes lists of these items, so tag changes here affect that
 * struct too.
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

public class QuickChatItem extends JceStruct implements Cloneable, Parcelable {
    /**
     * Built on the first readFrom call with one String element that only marks tag 1 as a list of
     * strings. It is shared by all instances.
     */
    static ArrayList<String> cache_vQuickChat;
    public static final Creator<QuickChatItem> CREATOR = new Creator<QuickChatItem>() {
        // Rebuilds an item from the byte array that writeToParcel stored, decoding it with
        // readFrom.
        public QuickChatItem createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            QuickChatItem quickChatItem = new QuickChatItem();
            quickChatItem.readFrom(jceInputStream);
            return quickChatItem;
        }

        public QuickChatItem[] newArray(int size) {
            return new QuickChatItem[size];
        }
    };
    public long iCD = 0;
    public int iWeight = 0;
    public ArrayList<String> vQuickChat = null;

    /**
     * Starts with zero iCD and iWeight and a null list; the setters reassign the initializer
     * values.
     */
    public QuickChatItem() {
        setICD(this.iCD);
        setVQuickChat(this.vQuickChat);
        setIWeight(this.iWeight);
    }

    /**
     * The arguments follow tag order. The list reference is kept as it is, not copied.
     */
    public QuickChatItem(long iCD, ArrayList<String> vQuickChat, int iWeight) {
        setICD(iCD);
        setVQuickChat(vQuickChat);
        setIWeight(iWeight);
    }

    /**
     * Returns null instead of throwing when super.clone refuses.
     */
    public Object clone() {
        try {
            return (QuickChatItem) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.QuickChatItem";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCD, "iCD");
        jceDisplayer.display(this.vQuickChat, "vQuickChat");
        jceDisplayer.display(this.iWeight, "iWeight");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QuickChatItem quickChatItem = (QuickChatItem) obj;
        // Uses the same three fields as hashCode, so equal items share a hash.
        if (!JceUtil.equals(this.iCD, quickChatItem.iCD) || !JceUtil.equals(this.vQuickChat, quickChatItem.vQuickChat) || !JceUtil.equals(this.iWeight, quickChatItem.iWeight)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QuickChatItem";
    }

    public long getICD() {
        return this.iCD;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public ArrayList<String> getVQuickChat() {
        return this.vQuickChat;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCD), JceUtil.hashCode(this.vQuickChat), JceUtil.hashCode(this.iWeight)});
    }

    /**
     * Tag order 0, 1, 2 matches writeTo. Each read is optional, and the primitive reads fall back
     * to the current field values.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICD(jceInputStream.read(this.iCD, 0, false));
        if (cache_vQuickChat == null) {
            cache_vQuickChat = new ArrayList<>();
            cache_vQuickChat.add("");
        }
        setVQuickChat((ArrayList) jceInputStream.read(cache_vQuickChat, 1, false));
        setIWeight(jceInputStream.read(this.iWeight, 2, false));
    }

    public void setICD(long iCD) {
        this.iCD = iCD;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public void setVQuickChat(ArrayList<String> vQuickChat) {
        this.vQuickChat = vQuickChat;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCD, 0);
        // A null list is skipped, leaving tag 1 absent, while an empty list is still written.
        if (this.vQuickChat != null) {
            jceOutputStream.write(this.vQuickChat, 1);
        }
        jceOutputStream.write(this.iWeight, 2);
    }

    /**
     * Encodes through writeTo and stores one byte array, the form CREATOR decodes.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
