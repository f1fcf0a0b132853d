/*
 * Holds seven string fields and converts them between three forms: JCE tagged binary through
 * readFrom and writeTo, an Android Parcel through writeToParcel and CREATOR, and readable text
 * through display. Each field has a fixed tag from 0 to 6, and readFrom and writeTo must give a
 * field the same tag, or values land in the wrong field after a round trip. The Parcel path has no
 * format of its own: it wraps the JCE bytes as one byte array, so both of its halves depend on
 * writeTo and readFrom agreeing. equals and hashCode use the same seven fields, which keeps them
 * consistent.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GameHallButtonConf extends JceStruct implements Cloneable, Parcelable {
    /**
     * Every field starts as an empty string rather than null, so a default instance writes all
     * seven tags; a field set to null is left out of writeTo's output.
     */
    public String sZoomInIcon = "";
    public String sZoomOutIcon = "";
    public String sMusicOnIcon = "";
    public String sMusicOffIcon = "";
    public String sRuleIcon = "";
    public String sCloseIcon = "";
    public String sDragIcon = "";

    /**
     * Passes the field initializers through the setters, which leaves the same values in place;
     * CREATOR reads parcel data into an instance made by this constructor.
     */
    public GameHallButtonConf() {
        setSZoomInIcon(this.sZoomInIcon);
        setSZoomOutIcon(this.sZoomOutIcon);
        setSMusicOnIcon(this.sMusicOnIcon);
        setSMusicOffIcon(this.sMusicOffIcon);
        setSRuleIcon(this.sRuleIcon);
        setSCloseIcon(this.sCloseIcon);
        setSDragIcon(this.sDragIcon);
    }

    /**
     * Stores the arguments as given, with no null check; a null argument means that field's tag is
     * omitted when the struct is written.
     */
    public GameHallButtonConf(String sZoomInIcon, String sZoomOutIcon, String sMusicOnIcon, String sMusicOffIcon, String sRuleIcon, String sCloseIcon, String sDragIcon) {
        setSZoomInIcon(sZoomInIcon);
        setSZoomOutIcon(sZoomOutIcon);
        setSMusicOnIcon(sMusicOnIcon);
        setSMusicOffIcon(sMusicOffIcon);
        setSRuleIcon(sRuleIcon);
        setSCloseIcon(sCloseIcon);
        setSDragIcon(sDragIcon);
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GameHallButtonConf";
    }

    /**
     * Returns a fixed dotted name in a different namespace from fullClassName; both are literal
     * strings, so moving or renaming the class leaves them unchanged unless they are edited by
     * hand.
     */
    public String className() {
        return "Nimo.GameHallButtonConf";
    }

    /**
     * Delegates to the superclass clone and returns null instead of throwing if cloning is
     * refused, so callers must handle a null result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Appends each field with its label through one JceDisplayer at the given indent level, in tag
     * order 0 to 6.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sZoomInIcon, "sZoomInIcon");
        jceDisplayer.display(this.sZoomOutIcon, "sZoomOutIcon");
        jceDisplayer.display(this.sMusicOnIcon, "sMusicOnIcon");
        jceDisplayer.display(this.sMusicOffIcon, "sMusicOffIcon");
        jceDisplayer.display(this.sRuleIcon, "sRuleIcon");
        jceDisplayer.display(this.sCloseIcon, "sCloseIcon");
        jceDisplayer.display(this.sDragIcon, "sDragIcon");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass test, unlike instanceof, means an instance never equals a subclass
        // instance, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GameHallButtonConf gameHallButtonConf = (GameHallButtonConf) obj;
        // Fields are compared through JceUtil.equals in tag order, and the chain stops at the
        // first mismatch; all seven must match.
        if (JceUtil.equals(this.sZoomInIcon, gameHallButtonConf.sZoomInIcon) && JceUtil.equals(this.sZoomOutIcon, gameHallButtonConf.sZoomOutIcon) && JceUtil.equals(this.sMusicOnIcon, gameHallButtonConf.sMusicOnIcon) && JceUtil.equals(this.sMusicOffIcon, gameHallButtonConf.sMusicOffIcon) && JceUtil.equals(this.sRuleIcon, gameHallButtonConf.sRuleIcon) && JceUtil.equals(this.sCloseIcon, gameHallButtonConf.sCloseIcon) && JceUtil.equals(this.sDragIcon, gameHallButtonConf.sDragIcon)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode starts at 1 and folds each per-field hash as result = 31 * result + h;
        // for two hashes 2 and 3 it gives 31 * (31 + 2) + 3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sZoomInIcon), JceUtil.hashCode(this.sZoomOutIcon), JceUtil.hashCode(this.sMusicOnIcon), JceUtil.hashCode(this.sMusicOffIcon), JceUtil.hashCode(this.sRuleIcon), JceUtil.hashCode(this.sCloseIcon), JceUtil.hashCode(this.sDragIcon)});
    }

    /**
     * Reads tags 0 to 6 as optional strings, so a stream that lacks a tag is not an error; each
     * result goes through its setter and replaces the current value.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setSZoomInIcon(jceInputStream.readString(0, false));
        setSZoomOutIcon(jceInputStream.readString(1, false));
        setSMusicOnIcon(jceInputStream.readString(2, false));
        setSMusicOffIcon(jceInputStream.readString(3, false));
        setSRuleIcon(jceInputStream.readString(4, false));
        setSCloseIcon(jceInputStream.readString(5, false));
        setSDragIcon(jceInputStream.readString(6, false));
    }

    /**
     * Writes only non-null fields, each under the tag readFrom uses for it; an empty string is
     * still written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sZoomInIcon != null) {
            jceOutputStream.write(this.sZoomInIcon, 0);
        }
        if (this.sZoomOutIcon != null) {
            jceOutputStream.write(this.sZoomOutIcon, 1);
        }
        if (this.sMusicOnIcon != null) {
            jceOutputStream.write(this.sMusicOnIcon, 2);
        }
        if (this.sMusicOffIcon != null) {
            jceOutputStream.write(this.sMusicOffIcon, 3);
        }
        if (this.sRuleIcon != null) {
            jceOutputStream.write(this.sRuleIcon, 4);
        }
        if (this.sCloseIcon != null) {
            jceOutputStream.write(this.sCloseIcon, 5);
        }
        if (this.sDragIcon != null) {
            jceOutputStream.write(this.sDragIcon, 6);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes to JCE bytes first and stores them as one byte array; flags are ignored.
     * createFromParcel reads this back with createByteArray at the same parcel position.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String getSZoomInIcon() {
        return this.sZoomInIcon;
    }

    public void setSZoomInIcon(String sZoomInIcon) {
        this.sZoomInIcon = sZoomInIcon;
    }

    public String getSZoomOutIcon() {
        return this.sZoomOutIcon;
    }

    public void setSZoomOutIcon(String sZoomOutIcon) {
        this.sZoomOutIcon = sZoomOutIcon;
    }

    public String getSMusicOnIcon() {
        return this.sMusicOnIcon;
    }

    public void setSMusicOnIcon(String sMusicOnIcon) {
        this.sMusicOnIcon = sMusicOnIcon;
    }

    public String getSMusicOffIcon() {
        return this.sMusicOffIcon;
    }

    public void setSMusicOffIcon(String sMusicOffIcon) {
        this.sMusicOffIcon = sMusicOffIcon;
    }

    public String getSRuleIcon() {
        return this.sRuleIcon;
    }

    public void setSRuleIcon(String sRuleIcon) {
        this.sRuleIcon = sRuleIcon;
    }

    public String getSCloseIcon() {
        return this.sCloseIcon;
    }

    public void setSCloseIcon(String sCloseIcon) {
        this.sCloseIcon = sCloseIcon;
    }

    public String getSDragIcon() {
        return this.sDragIcon;
    }

    public void setSDragIcon(String sDragIcon) {
        this.sDragIcon = sDragIcon;
    }

    /**
     * Rebuilds an instance by wrapping the parcel's byte array in a JceInputStream and running
     * readFrom on a new default object; this reverses writeToParcel as long as writeTo and
     * readFrom agree on tags.
     */
    public static final Parcelable.Creator<GameHallButtonConf> CREATOR = new Parcelable.Creator<GameHallButtonConf>() {

        @Override // android.os.Parcelable.Creator
        public GameHallButtonConf createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GameHallButtonConf gameHallButtonConf = new GameHallButtonConf();
            gameHallButtonConf.readFrom(jceInputStream);
            return gameHallButtonConf;
        }

        @Override // android.os.Parcelable.Creator
        public GameHallButtonConf[] newArray(int size) {
            return new GameHallButtonConf[size];
        }
    };
}
