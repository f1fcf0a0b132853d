/*
 * Carries a room id and a list of strings under JCE tags 0 and 1, and crosses Android Parcels by
 * storing its JCE bytes. writeToParcel calls writeTo, and CREATOR wraps the parcel bytes in a
 * JceInputStream before calling readFrom. Both directions therefore depend on the same tag
 * numbers.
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

public class AddSensitiveWordRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared template list for decoding tag 1, created once on the first readFrom and holding a
     * single empty string.
     */
    static ArrayList<String> cacheVSensitiveWord;
    public static final Creator<AddSensitiveWordRsp> CREATOR = new Creator<AddSensitiveWordRsp>() {
        @Override
        public AddSensitiveWordRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            AddSensitiveWordRsp addSensitiveWordRsp = new AddSensitiveWordRsp();
            addSensitiveWordRsp.readFrom(jceInputStream);
            return addSensitiveWordRsp;
        }

        @Override
        public AddSensitiveWordRsp[] newArray(int size) {
            return new AddSensitiveWordRsp[size];
        }
    };
    public long lRoomId = 0;
    public ArrayList<String> vSensitiveWord = null;

    public AddSensitiveWordRsp() {
        // Runs the default values through the setters, so a new response has room 0 and a null
        // list.
        setLRoomId(this.lRoomId);
        setVSensitiveWord(this.vSensitiveWord);
    }

    public AddSensitiveWordRsp(long lRoomId, ArrayList<String> vSensitiveWord) {
        setLRoomId(lRoomId);
        setVSensitiveWord(vSensitiveWord);
    }

    public String className() {
        return "Nimo.AddSensitiveWordRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AddSensitiveWordRsp";
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override 
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public ArrayList<String> getVSensitiveWord() {
        return this.vSensitiveWord;
    }

    public void setVSensitiveWord(ArrayList<String> vSensitiveWord) {
        this.vSensitiveWord = vSensitiveWord;
    }

    @Override 
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);
        // Only a null list is left out, and an empty list is still passed to the stream, so an
        // empty list and a missing list are written differently.
        if (this.vSensitiveWord != null) {
            jceOutputStream.write(this.vSensitiveWord, 1);
        }
    }

    @Override 
    public void readFrom(JceInputStream jceInputStream) {
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        if (cacheVSensitiveWord == null) {
            cacheVSensitiveWord = new ArrayList<>();
            // Generic types are erased at run time, so an ArrayList<String> cannot tell the stream
            // its element type, and the one empty string serves as a sample element showing that
            // strings are expected.
            cacheVSensitiveWord.add("");
        }
        // The raw cast stores the decoded list as ArrayList<String> without checking its elements
        // at this point.
        setVSensitiveWord((ArrayList) jceInputStream.read(cacheVSensitiveWord, 1, false));
    }

    @Override 
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.vSensitiveWord, "vSensitiveWord");
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddSensitiveWordRsp addSensitiveWordRsp = (AddSensitiveWordRsp) obj;
        // Compares the room id and the whole list through JceUtil.equals, so list contents take
        // part in equality.
        return JceUtil.equals(this.lRoomId, addSensitiveWordRsp.lRoomId) && JceUtil.equals(this.vSensitiveWord, addSensitiveWordRsp.vSensitiveWord);
    }

    @Override 
    public int hashCode() {
        // For field hashes a and b the result is 31*(31+a)+b; for example, hashes 3 and 4 give
        // 1058.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.vSensitiveWord)});
    }
}
