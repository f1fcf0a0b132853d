/*
 * Holds a vote title and its list of option strings as a JCE struct, and also as an Android
 * Parcelable whose parcel form is the JCE encoding itself. writeTo puts the title at tag 0 and the
 * options at tag 1, each only when non-null, and readFrom decodes both as optional. writeToParcel
 * and CREATOR reuse that pair, so the parcel form and the JCE form always hold the same bytes.
 */
package com.duowan.HUYAVIDEO;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The vote an uploaded video holds: its title and options.
 */
public class VoteInfo extends JceStruct implements Cloneable, Parcelable {

    public String sVoteTitle = "";

    public ArrayList<String> vVoteOption = null;

    /**
     * Leaves the title empty and the option list null.
     */
    public VoteInfo() {
        setSVoteTitle(this.sVoteTitle);
        setVVoteOption(this.vVoteOption);
    }

    public VoteInfo(String sVoteTitle, ArrayList<String> vVoteOption) {
        setSVoteTitle(sVoteTitle);
        setVVoteOption(vVoteOption);
    }

    public String className() {
        return "HUYAVIDEO.VoteInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYAVIDEO.VoteInfo";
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
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.sVoteTitle, "sVoteTitle");
        _os.display(this.vVoteOption, "vVoteOption");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        VoteInfo t = (VoteInfo) o;
        return JceUtil.equals(this.sVoteTitle, t.sVoteTitle)
                && JceUtil.equals(this.vVoteOption, t.vVoteOption);
    }

    public int hashCode() {
        int[] toReturn = new int[2];
        toReturn[0] = JceUtil.hashCode(this.sVoteTitle);
        toReturn[1] = JceUtil.hashCode(this.vVoteOption);
        return Arrays.hashCode(toReturn);
    }

    public String getSVoteTitle() {
        return this.sVoteTitle;
    }

    public void setSVoteTitle(String sVoteTitle) {
        this.sVoteTitle = sVoteTitle;
    }

    public ArrayList<String> getVVoteOption() {
        return this.vVoteOption;
    }

    public void setVVoteOption(ArrayList<String> vVoteOption) {
        this.vVoteOption = vVoteOption;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.sVoteTitle) {
            _os.write(this.sVoteTitle, 0);
        }
        if (null != this.vVoteOption) {
            _os.write(this.vVoteOption, 1);
        }
    }

    /**
     * The title is read first, then the list. cache_vVoteOption is a one-element list holding an
     * empty string; it is built once and reused as the stream's template for a list of strings at
     * tag 1.
     */
    public void readFrom(JceInputStream _is) {
        this.setSVoteTitle(_is.readString(0, false));
        if (cache_vVoteOption == null) {
            cache_vVoteOption = new ArrayList<String>();
            String var_vVoteOption = "";
            cache_vVoteOption.add(var_vVoteOption);
        }
        this.setVVoteOption((ArrayList<String>) _is.read(cache_vVoteOption, 1, false));
    }

    static ArrayList<String> cache_vVoteOption;

    /**
     * The Parcel form is the JCE encoding packed into one byte array.
     */
    public static final Parcelable.Creator<VoteInfo> CREATOR = new Parcelable.Creator<VoteInfo>() {
        // Reads back the single byte array that writeToParcel wrote, wraps it in a fresh
        // JceInputStream and decodes it into a new VoteInfo. Reading anything else from the parcel
        // first would misalign it.
        public VoteInfo createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            VoteInfo o = new VoteInfo();
            o.readFrom(is);
            return o;
        }

        // Only allocates the array; its slots stay null.
        public VoteInfo[] newArray(int size) {
            return new VoteInfo[size];
        }
    };

    /**
     * Zero, because the parcel holds a plain byte array and no file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh stream and writes the bytes as one array, which
     * createFromParcel expects; flags are not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
