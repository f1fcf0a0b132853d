/*
 * Bundles three AnimationContent values, a RichText, two string-to-string maps and several scalar
 * fields into one Jce record at tags 0 through 9. It uses the same Parcel wrapping of Jce bytes as
 * MsgCommDecoText. writeTo omits any object field that is null but always writes the int at tag 3
 * and the long at tag 5, and readFrom reads every tag back as optional. Before reading a nested
 * struct or map, readFrom lazily fills a static cache_ field with a template object to read
 * against, and these templates are shared by every instance of the class. The constructors,
 * equals, hashCode, display, readFrom and writeTo all list the ten fields in the same order.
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
import java.util.HashMap;
import java.util.Map;

public class NewRoomAnimationNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static templates for the struct reads at tags 0, 1 and 2. Each is created on first use
     * inside readFrom, then reused by every later read in any instance.
     */
    static AnimationContent cache_tAdrAnimContent;
    static AnimationContent cache_tIosAnimContent;
    static AnimationContent cache_tWebAnimContent;
    /**
     * Map templates for tags 9 and 8; each is created holding one entry with a String key and a
     * String value.
     */
    static Map<String, String> cache_mAnimImageData;
    static Map<String, String> cache_mAnimTextData;

    /**
     * Template for the RichText read at tag 7, created on the first readFrom.
     */
    static RichText cache_tRichText;
    /**
     * Object fields start null, so a default instance writes only tags 3 and 5. Because sData and
     * sTextBgColor start non-null, they are written as well, at tags 4 and 6.
     */
    public AnimationContent tAdrAnimContent = null;
    public AnimationContent tIosAnimContent = null;
    public AnimationContent tWebAnimContent = null;
    public int iType = 0;
    public String sData = "";
    public long lRoomId = 0;
    public String sTextBgColor = "";
    public RichText tRichText = null;
    public Map<String, String> mAnimTextData = null;
    public Map<String, String> mAnimImageData = null;

    /**
     * Replays each default through its setter, leaving all five object fields null.
     */
    public NewRoomAnimationNotice() {
        setTAdrAnimContent(this.tAdrAnimContent);
        setTIosAnimContent(this.tIosAnimContent);
        setTWebAnimContent(this.tWebAnimContent);
        setIType(this.iType);
        setSData(this.sData);
        setLRoomId(this.lRoomId);
        setSTextBgColor(this.sTextBgColor);
        setTRichText(this.tRichText);
        setMAnimTextData(this.mAnimTextData);
        setMAnimImageData(this.mAnimImageData);
    }

    public String className() {
        return "Nimo.NewRoomAnimationNotice";
    }

    /**
     * Delegates to super.clone. Because the class implements Cloneable, the null return is reached
     * only if a superclass's clone throws.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Prints the fields in tag order with their names at the given indent level, handing nested
     * structs and maps to JceDisplayer as they are.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tAdrAnimContent, "tAdrAnimContent");
        jceDisplayer.display(this.tIosAnimContent, "tIosAnimContent");
        jceDisplayer.display(this.tWebAnimContent, "tWebAnimContent");
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.sData, "sData");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.sTextBgColor, "sTextBgColor");
        jceDisplayer.display(this.tRichText, "tRichText");
        jceDisplayer.display(this.mAnimTextData, "mAnimTextData");
        jceDisplayer.display(this.mAnimImageData, "mAnimImageData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact-class match, so a subclass instance is never equal to a NewRoomAnimationNotice.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewRoomAnimationNotice newRoomAnimationNotice = (NewRoomAnimationNotice) obj;
        // All ten fields must match, nested structs and maps included, each compared through
        // JceUtil.equals; the && chain stops at the first difference.
        return JceUtil.equals(this.tAdrAnimContent, newRoomAnimationNotice.tAdrAnimContent) && JceUtil.equals(this.tIosAnimContent, newRoomAnimationNotice.tIosAnimContent) && JceUtil.equals(this.tWebAnimContent, newRoomAnimationNotice.tWebAnimContent) && JceUtil.equals(this.iType, newRoomAnimationNotice.iType) && JceUtil.equals(this.sData, newRoomAnimationNotice.sData) && JceUtil.equals(this.lRoomId, newRoomAnimationNotice.lRoomId) && JceUtil.equals(this.sTextBgColor, newRoomAnimationNotice.sTextBgColor) && JceUtil.equals(this.tRichText, newRoomAnimationNotice.tRichText) && JceUtil.equals(this.mAnimTextData, newRoomAnimationNotice.mAnimTextData) && JceUtil.equals(this.mAnimImageData, newRoomAnimationNotice.mAnimImageData);
    }

    public int getIType() {
        return this.iType;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public Map<String, String> getMAnimImageData() {
        return this.mAnimImageData;
    }

    public Map<String, String> getMAnimTextData() {
        return this.mAnimTextData;
    }

    public String getSData() {
        return this.sData;
    }

    public String getSTextBgColor() {
        return this.sTextBgColor;
    }

    public AnimationContent getTAdrAnimContent() {
        return this.tAdrAnimContent;
    }

    public AnimationContent getTIosAnimContent() {
        return this.tIosAnimContent;
    }

    public RichText getTRichText() {
        return this.tRichText;
    }

    public AnimationContent getTWebAnimContent() {
        return this.tWebAnimContent;
    }

    public int hashCode() {
        // Combines ten per-field hashes with Arrays.hashCode, which weights earlier entries by
        // higher powers of 31. Moving the same value to a different field therefore generally
        // changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tAdrAnimContent), JceUtil.hashCode(this.tIosAnimContent), JceUtil.hashCode(this.tWebAnimContent), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sData), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sTextBgColor), JceUtil.hashCode(this.tRichText), JceUtil.hashCode(this.mAnimTextData), JceUtil.hashCode(this.mAnimImageData)});
    }

    /**
     * Each nested read is preceded by a null check on its static template, so the template is
     * built once and then reused. The cast on each result matches that template's type.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tAdrAnimContent == null) {
            cache_tAdrAnimContent = new AnimationContent();
        }
        setTAdrAnimContent((AnimationContent) jceInputStream.read(cache_tAdrAnimContent, 0, false));
        if (cache_tIosAnimContent == null) {
            cache_tIosAnimContent = new AnimationContent();
        }
        setTIosAnimContent((AnimationContent) jceInputStream.read(cache_tIosAnimContent, 1, false));
        if (cache_tWebAnimContent == null) {
            cache_tWebAnimContent = new AnimationContent();
        }
        setTWebAnimContent((AnimationContent) jceInputStream.read(cache_tWebAnimContent, 2, false));
        // Scalars are read with the current field value as their fallback, and strings with
        // readString, at tags 3 to 6 between the struct reads.
        setIType(jceInputStream.read(this.iType, 3, false));
        setSData(jceInputStream.readString(4, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 5, false));
        setSTextBgColor(jceInputStream.readString(6, false));
        if (cache_tRichText == null) {
            cache_tRichText = new RichText();
        }
        setTRichText((RichText) jceInputStream.read(cache_tRichText, 7, false));
        if (cache_mAnimTextData == null) {
            // The single entry gives the template String keys and String values, matching the
            // Map<String, String> that setMAnimTextData takes.
            cache_mAnimTextData = new HashMap();
            cache_mAnimTextData.put("", "");
        }
        setMAnimTextData((Map) jceInputStream.read(cache_mAnimTextData, 8, false));
        if (cache_mAnimImageData == null) {
            cache_mAnimImageData = new HashMap();
            cache_mAnimImageData.put("", "");
        }
        // Tag 9 follows the same template pattern as tag 8, using its own static map.
        setMAnimImageData((Map) jceInputStream.read(cache_mAnimImageData, 9, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLRoomId(long roomId) {
        this.lRoomId = roomId;
    }

    public void setMAnimImageData(Map<String, String> mAnimImageData) {
        this.mAnimImageData = mAnimImageData;
    }

    public void setMAnimTextData(Map<String, String> mAnimTextData) {
        this.mAnimTextData = mAnimTextData;
    }

    public void setSData(String sData) {
        this.sData = sData;
    }

    public void setSTextBgColor(String sTextBgColor) {
        this.sTextBgColor = sTextBgColor;
    }

    public void setTAdrAnimContent(AnimationContent tAdrAnimContent) {
        this.tAdrAnimContent = tAdrAnimContent;
    }

    public void setTIosAnimContent(AnimationContent tIosAnimContent) {
        this.tIosAnimContent = tIosAnimContent;
    }

    public void setTRichText(RichText tRichText) {
        this.tRichText = tRichText;
    }

    public void setTWebAnimContent(AnimationContent tWebAnimContent) {
        this.tWebAnimContent = tWebAnimContent;
    }

    /**
     * Object fields are written only when non-null, while iType and lRoomId are always written.
     * The tag numbers here must stay paired with those in readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        AnimationContent animationContent = this.tAdrAnimContent;
        if (animationContent != null) {
            jceOutputStream.write(animationContent, 0);
        }
        animationContent = this.tIosAnimContent;
        if (animationContent != null) {
            jceOutputStream.write(animationContent, 1);
        }
        animationContent = this.tWebAnimContent;
        if (animationContent != null) {
            jceOutputStream.write(animationContent, 2);
        }
        jceOutputStream.write(this.iType, 3);
        String str = this.sData;
        if (str != null) {
            jceOutputStream.write(str, 4);
        }
        jceOutputStream.write(this.lRoomId, 5);
        str = this.sTextBgColor;
        if (str != null) {
            jceOutputStream.write(str, 6);
        }
        // Checked on the field itself rather than through a local, with the same effect of
        // skipping tag 7 when it is null.
        if (this.tRichText != null) {
            jceOutputStream.write(this.tRichText, 7);
        }
        // One raw Map local carries both maps in turn; either is skipped when null.
        Map map = this.mAnimTextData;
        if (map != null) {
            jceOutputStream.write(map, 8);
        }
        map = this.mAnimImageData;
        if (map != null) {
            jceOutputStream.write(map, 9);
        }
    }

    /**
     * Arguments follow tag order 0 to 9, so the sixth, roomId, becomes lRoomId at tag 5.
     */
    public NewRoomAnimationNotice(AnimationContent tAdrAnimContent, AnimationContent tIosAnimContent, AnimationContent tWebAnimContent, int iType, String sData, long roomId, String sTextBgColor, RichText tRichText, Map<String, String> mAnimTextData, Map<String, String> mAnimImageData) {
        setTAdrAnimContent(tAdrAnimContent);
        setTIosAnimContent(tIosAnimContent);
        setTWebAnimContent(tWebAnimContent);
        setIType(iType);
        setSData(sData);
        setLRoomId(roomId);
        setSTextBgColor(sTextBgColor);
        setTRichText(tRichText);
        setMAnimTextData(mAnimTextData);
        setMAnimImageData(mAnimImageData);
    }

    /**
     * Zero marks that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serialises through writeTo into one byte array, so the Parcel carries the Jce encoding
     * rather than separate per-field entries.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NewRoomAnimationNotice";
    }

    public static final Creator<NewRoomAnimationNotice> CREATOR = new Creator<NewRoomAnimationNotice>() {
        // Reverses writeToParcel: the bytes are passed to a JceInputStream through warp and
        // decoded by readFrom on a new default instance.
        public NewRoomAnimationNotice createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(b);
            NewRoomAnimationNotice newRoomAnimationNotice = new NewRoomAnimationNotice();
            newRoomAnimationNotice.readFrom(jis);
            return newRoomAnimationNotice;
        }
        public NewRoomAnimationNotice[] newArray(int size) {
            return new NewRoomAnimationNotice[size];
        }
    };
}
