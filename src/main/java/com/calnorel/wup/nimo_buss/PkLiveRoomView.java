/*
 * Holds two long ids, an avatar URL string, four lists of RoomScreenshotsView and an int
 * templateType, encoded as JCE tags 0 to 7 in field order. To decode a list, readFrom needs a
 * template list for its element type. Four static cache lists supply these: they are built on the
 * first decode and then shared by every instance. writeTo skips the string and any list that is
 * null, and CREATOR decodes the Parcel's JCE bytes into a default instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PkLiveRoomView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template lists handed to the JCE reader, each holding one RoomScreenshotsView so the reader
     * knows what element type to build. They are static, start as null and are filled in lazily by
     * readFrom, so one set serves all instances.
     */
    static ArrayList<RoomScreenshotsView> cache_anchorScreenshots = null;
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots = null;
    static ArrayList<RoomScreenshotsView> cache_showScreenshots = null;
    static ArrayList<RoomScreenshotsView> cache_voiceScreenshots = null;
    public long id = 0;
    public long anchorId = 0;
    public String anchorAvatarUrl = "";
    /**
     * The four list fields start as null, not as empty lists. Code using the getters must allow
     * for null, and writeTo omits a null list from the output.
     */
    public ArrayList<RoomScreenshotsView> roomScreenshots = null;
    public ArrayList<RoomScreenshotsView> showScreenshots = null;
    public ArrayList<RoomScreenshotsView> anchorScreenshots = null;
    public ArrayList<RoomScreenshotsView> voiceScreenshots = null;
    public int templateType = 0;

    /**
     * Appends all eight fields with their names to o at the given indent level, lists included, in
     * tag order. Output is text only.
     */
    public void display(StringBuilder o, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(o, level);
        jceDisplayer.display(this.id, "id");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.anchorAvatarUrl, "anchorAvatarUrl");
        jceDisplayer.display(this.roomScreenshots, "roomScreenshots");
        jceDisplayer.display(this.showScreenshots, "showScreenshots");
        jceDisplayer.display(this.anchorScreenshots, "anchorScreenshots");
        jceDisplayer.display(this.voiceScreenshots, "voiceScreenshots");
        jceDisplayer.display(this.templateType, "templateType");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Runs writeTo into a new JCE stream and writes the resulting bytes as one Parcel byte array.
     * Null lists are therefore absent from the Parcel data too.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Schema name of the struct, separate from the Java name returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.PkLiveRoomView";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Only an object of exactly this class is compared. All eight fields must match, and the
        // four lists are compared through JceUtil.equals just like the scalar fields.
        if (null != other && getClass() == other.getClass()) {
            PkLiveRoomView pkLiveRoomView = (PkLiveRoomView) other;
            return (!JceUtil.equals(this.id, pkLiveRoomView.id) || !JceUtil.equals(this.anchorId, pkLiveRoomView.anchorId) || !JceUtil.equals(this.anchorAvatarUrl, pkLiveRoomView.anchorAvatarUrl) || !JceUtil.equals(this.roomScreenshots, pkLiveRoomView.roomScreenshots) || !JceUtil.equals(this.showScreenshots, pkLiveRoomView.showScreenshots) || !JceUtil.equals(this.anchorScreenshots, pkLiveRoomView.anchorScreenshots) || !JceUtil.equals(this.voiceScreenshots, pkLiveRoomView.voiceScreenshots) || !JceUtil.equals(this.templateType, pkLiveRoomView.templateType)) ? false : true;
        }
        return false;
    }

    public String getAnchorAvatarUrl() {
        return this.anchorAvatarUrl;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     * The other three list getters behave the same way.
     */
    public ArrayList<RoomScreenshotsView> getAnchorScreenshots() {
        return this.anchorScreenshots;
    }

    public long getId() {
        return this.id;
    }

    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return this.roomScreenshots;
    }

    public ArrayList<RoomScreenshotsView> getShowScreenshots() {
        return this.showScreenshots;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public ArrayList<RoomScreenshotsView> getVoiceScreenshots() {
        return this.voiceScreenshots;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PkLiveRoomView";
    }

    /**
     * Combines the hashes of all eight fields, the four lists included, matching the field set
     * used by equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.anchorAvatarUrl), JceUtil.hashCode(this.roomScreenshots), JceUtil.hashCode(this.showScreenshots), JceUtil.hashCode(this.anchorScreenshots), JceUtil.hashCode(this.voiceScreenshots), JceUtil.hashCode(this.templateType)});
    }

    /**
     * The numeric reads fall back to the current field values. Each list read receives its cache
     * list as a type template, and the list that comes back becomes the field value. No tag is
     * required.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setId(jceInputStream.read(this.id, 0, false));
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setAnchorAvatarUrl(jceInputStream.readString(2, false));
        // Built only on the first decode. Later calls reuse the same one-element template.
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList<>();
            cache_roomScreenshots.add(new RoomScreenshotsView());
        }
        // read returns Object, so the result is cast to ArrayList. The element type comes from the
        // template passed in, not from this cast.
        setRoomScreenshots((ArrayList) jceInputStream.read((Object) cache_roomScreenshots, 3, false));
        if (cache_showScreenshots == null) {
            cache_showScreenshots = new ArrayList<>();
            cache_showScreenshots.add(new RoomScreenshotsView());
        }
        setShowScreenshots((ArrayList) jceInputStream.read((Object) cache_showScreenshots, 4, false));
        if (cache_anchorScreenshots == null) {
            cache_anchorScreenshots = new ArrayList<>();
            cache_anchorScreenshots.add(new RoomScreenshotsView());
        }
        setAnchorScreenshots((ArrayList) jceInputStream.read((Object) cache_anchorScreenshots, 5, false));
        if (cache_voiceScreenshots == null) {
            cache_voiceScreenshots = new ArrayList<>();
            cache_voiceScreenshots.add(new RoomScreenshotsView());
        }
        setVoiceScreenshots((ArrayList) jceInputStream.read((Object) cache_voiceScreenshots, 6, false));
        // Read last, since tag 7 is the highest; tags are read in the same ascending order that
        // writeTo uses.
        setTemplateType(jceInputStream.read(this.templateType, 7, false));
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorScreenshots(ArrayList<RoomScreenshotsView> anchorScreenshots) {
        this.anchorScreenshots = anchorScreenshots;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    public void setShowScreenshots(ArrayList<RoomScreenshotsView> showScreenshots) {
        this.showScreenshots = showScreenshots;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setVoiceScreenshots(ArrayList<RoomScreenshotsView> voiceScreenshots) {
        this.voiceScreenshots = voiceScreenshots;
    }

    /**
     * The two ids and templateType are always written. The string and the four lists are written
     * only when they are non-null, so a null list leaves no tag, while an empty list is still
     * written under its tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.anchorId, 1);
        if (null != this.anchorAvatarUrl) {
            jceOutputStream.write(this.anchorAvatarUrl, 2);
        }
        if (null != this.roomScreenshots) {
            jceOutputStream.write(this.roomScreenshots, 3);
        }
        if (null != this.showScreenshots) {
            jceOutputStream.write(this.showScreenshots, 4);
        }
        if (null != this.anchorScreenshots) {
            jceOutputStream.write(this.anchorScreenshots, 5);
        }
        if (null != this.voiceScreenshots) {
            jceOutputStream.write(this.voiceScreenshots, 6);
        }
        jceOutputStream.write(this.templateType, 7);
    }

    /**
     * Re-applies the initializers through the setters: ids and templateType 0, an empty
     * anchorAvatarUrl, and all four lists null.
     */
    public PkLiveRoomView() {
        setId(this.id);
        setAnchorId(this.anchorId);
        setAnchorAvatarUrl(this.anchorAvatarUrl);
        setRoomScreenshots(this.roomScreenshots);
        setShowScreenshots(this.showScreenshots);
        setAnchorScreenshots(this.anchorScreenshots);
        setVoiceScreenshots(this.voiceScreenshots);
        setTemplateType(this.templateType);
    }

    /**
     * Stores the given lists by reference without copying, so later changes to them show through
     * this object and in what writeTo encodes.
     */
    public PkLiveRoomView(long id, long anchorId, String anchorAvatarUrl, ArrayList<RoomScreenshotsView> roomScreenshots, ArrayList<RoomScreenshotsView> showScreenshots, ArrayList<RoomScreenshotsView> anchorScreenshots, ArrayList<RoomScreenshotsView> voiceScreenshots, int templateType) {
        setId(id);
        setAnchorId(anchorId);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setRoomScreenshots(roomScreenshots);
        setShowScreenshots(showScreenshots);
        setAnchorScreenshots(anchorScreenshots);
        setVoiceScreenshots(voiceScreenshots);
        setTemplateType(templateType);
    }

    /**
     * Returns the copy made by super.clone, or null if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Reads back the byte array written by writeToParcel, wraps it in a JCE input stream and
     * decodes it into a new default instance. The first such decode also builds the static
     * template lists.
     */
    public final static Parcelable.Creator<PkLiveRoomView> CREATOR = new Parcelable.Creator<PkLiveRoomView>() {
        public PkLiveRoomView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PkLiveRoomView pkLiveRoomView = new PkLiveRoomView();
            pkLiveRoomView.readFrom(jceInputStream);
            return pkLiveRoomView;
        }

        public PkLiveRoomView[] newArray(int size) {
            return new PkLiveRoomView[size];
        }
    };
}
