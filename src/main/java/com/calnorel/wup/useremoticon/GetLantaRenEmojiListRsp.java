/*
 * Response message with an int code, an error string and a list of LantaRenEmojiConfig entries,
 * laid out on JCE tags 0, 1 and 2. readFrom decodes the three tags in tag order and writeTo emits
 * them in the same order, skipping the string and the list when null. The Parcelable methods carry
 * the exact bytes that writeTo produces. getVLantaRenEmoji hands callers the stored list by
 * reference.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetLantaRenEmojiListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared across instances and filled once with a single blank LantaRenEmojiConfig. That
     * element only tells the stream which struct type the list holds; readFrom stores the list the
     * stream returns, not this one.
     */
    static ArrayList<LantaRenEmojiConfig> cache_vLantaRenEmoji;
    public static final Parcelable.Creator<GetLantaRenEmojiListRsp> CREATOR = new Parcelable.Creator<GetLantaRenEmojiListRsp>() {
        @Override // android.os.Parcelable.Creator
        public GetLantaRenEmojiListRsp createFromParcel(Parcel parcel) {
            byte[] readByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            GetLantaRenEmojiListRsp getLantaRenEmojiListRsp = new GetLantaRenEmojiListRsp();
            getLantaRenEmojiListRsp.readFrom(jceInputStream);
            return getLantaRenEmojiListRsp;
        }

        @Override // android.os.Parcelable.Creator
        public GetLantaRenEmojiListRsp[] newArray(int size) {
            return new GetLantaRenEmojiListRsp[size];
        }
    };
    /**
     * Declared before iCode, but the wire position comes from the tag number used in readFrom and
     * writeTo, where this field is tag 1.
     */
    public String sErrMsg = "";
    public int iCode = 0;
    /**
     * Starts null, so a response built with the no-argument constructor writes no tag 2 at all.
     */
    public ArrayList<LantaRenEmojiConfig> vLantaRenEmoji = null;

    public GetLantaRenEmojiListRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setVLantaRenEmoji(this.vLantaRenEmoji);
    }

    /**
     * Arguments follow tag order: code for tag 0, errMsg for tag 1 and emojiList for tag 2. The
     * list is kept by reference.
     */
    public GetLantaRenEmojiListRsp(int code, String errMsg, ArrayList<LantaRenEmojiConfig> emojiList) {
        setICode(code);
        setSErrMsg(errMsg);
        setVLantaRenEmoji(emojiList);
    }

    public String className() {
        return "Nimo.GetLantaRenEmojiListRsp";
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetLantaRenEmojiListRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.vLantaRenEmoji, "vLantaRenEmoji");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetLantaRenEmojiListRsp getLantaRenEmojiListRsp = (GetLantaRenEmojiListRsp) obj;
        return JceUtil.equals(this.iCode, getLantaRenEmojiListRsp.iCode) && JceUtil.equals(this.sErrMsg, getLantaRenEmojiListRsp.sErrMsg) && JceUtil.equals(this.vLantaRenEmoji, getLantaRenEmojiListRsp.vLantaRenEmoji);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public ArrayList<LantaRenEmojiConfig> getVLantaRenEmoji() {
        return this.vLantaRenEmoji;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Under Arrays.hashCode the three field hashes a, b and c combine as 29791 + 961a + 31b +
        // c, so a = 1, b = 0, c = 0 gives 30752.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.vLantaRenEmoji)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is the fallback if tag 0 is absent.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
        if (cache_vLantaRenEmoji == null) {
            cache_vLantaRenEmoji = new ArrayList<>();
            cache_vLantaRenEmoji.add(new LantaRenEmojiConfig());
        }
        // The false flag makes tag 2 optional, so a response without a list decodes without
        // throwing.
        setVLantaRenEmoji((ArrayList) jceInputStream.read(cache_vLantaRenEmoji, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setVLantaRenEmoji(ArrayList<LantaRenEmojiConfig> vLantaRenEmoji) {
        this.vLantaRenEmoji = vLantaRenEmoji;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // iCode is always written. Only the reference fields are null-checked, because a primitive
        // cannot be null.
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        if (this.vLantaRenEmoji != null) {
            jceOutputStream.write(this.vLantaRenEmoji, 2);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
