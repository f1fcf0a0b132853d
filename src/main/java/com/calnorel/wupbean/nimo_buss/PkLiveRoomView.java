/*
 * Carries one live room's record (two long ids, an avatar URL string, four lists of
 * RoomScreenshotsView and an int template type) and converts it to and from the JCE tagged binary
 * encoding. writeTo and readFrom share the tag numbers 0 to 7, so a change to one must be mirrored
 * in the other. Parcel transport sits on top of that encoding: writeToParcel runs writeTo into a
 * byte array, and CREATOR.createFromParcel wraps that array in a JceInputStream and passes it to
 * readFrom on a default-constructed instance. readFrom relies on four static prototype lists that
 * are created on first use and then shared by every instance.
 */
package com.calnorel.wupbean.nimo_buss;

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
 * 直播间
 */
public class PkLiveRoomView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field order matches the JCE tags used by writeTo and readFrom: id 0, anchorId 1,
     * anchorAvatarUrl 2, roomScreenshots 3, showScreenshots 4, anchorScreenshots 5,
     * voiceScreenshots 6, templateType 7.
     */
    public long id = 0L;
    public long anchorId = 0L;
    public String anchorAvatarUrl = "";
    /**
     * The four lists default to null rather than to empty lists, and writeTo leaves out any null
     * list, so a default instance encodes only tags 0, 1, 2 and 7.
     */
    public ArrayList<RoomScreenshotsView> roomScreenshots = null;
    public ArrayList<RoomScreenshotsView> showScreenshots = null;
    public ArrayList<RoomScreenshotsView> anchorScreenshots = null;
    public ArrayList<RoomScreenshotsView> voiceScreenshots = null;
    public int templateType = 0;

    @Override
    public Object clone() {
        // Starts as null and stays null if super.clone throws CloneNotSupportedException, because
        // that exception is caught and ignored, so a caller can receive null.
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * jce自动生成
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends each field and its name to the builder at the given indent level, in tag order;
        // each list is handed to JceDisplayer as a whole.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.anchorAvatarUrl, "anchorAvatarUrl");
        _ds.display(this.roomScreenshots, "roomScreenshots");
        _ds.display(this.showScreenshots, "showScreenshots");
        _ds.display(this.anchorScreenshots, "anchorScreenshots");
        _ds.display(this.voiceScreenshots, "voiceScreenshots");
        _ds.display(this.templateType, "templateType");
    }

    /**
     * jce自动生成
     */
    @Override
    public boolean equals(Object o) {
        // The exact runtime class is compared, so an instance never equals an instance of a
        // subclass; after that, the eight fields are compared through JceUtil.equals, and they are
        // the same fields that hashCode combines.
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PkLiveRoomView other = (PkLiveRoomView) o;
            return JceUtil.equals(this.id, other.id)
                    && JceUtil.equals(this.anchorId, other.anchorId)
                    && JceUtil.equals(this.anchorAvatarUrl, other.anchorAvatarUrl)
                    && JceUtil.equals(this.roomScreenshots, other.roomScreenshots)
                    && JceUtil.equals(this.showScreenshots, other.showScreenshots)
                    && JceUtil.equals(this.anchorScreenshots, other.anchorScreenshots)
                    && JceUtil.equals(this.voiceScreenshots, other.voiceScreenshots)
                    && JceUtil.equals(this.templateType, other.templateType);
        }
    }

    /**
     * jce自动生成
     */
    public String getAnchorAvatarUrl() {
        return this.anchorAvatarUrl;
    }

    /**
     * jce自动生成
     */
    public long getAnchorId() {
        return this.anchorId;
    }

    /**
     * jce自动生成
     */
    public ArrayList<RoomScreenshotsView> getAnchorScreenshots() {
        return this.anchorScreenshots;
    }

    /**
     * jce自动生成
     */
    public long getId() {
        return this.id;
    }

    /**
     * jce自动生成
     */
    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return this.roomScreenshots;
    }

    /**
     * jce自动生成
     */
    public ArrayList<RoomScreenshotsView> getShowScreenshots() {
        return this.showScreenshots;
    }

    /**
     * jce自动生成
     */
    public int getTemplateType() {
        return this.templateType;
    }

    /**
     * jce自动生成
     */
    public ArrayList<RoomScreenshotsView> getVoiceScreenshots() {
        return this.voiceScreenshots;
    }

    /**
     * jce自动生成
     */
    @Override
    public int hashCode() {
        // Hashes each of the eight fields with JceUtil.hashCode and folds the results with
        // Arrays.hashCode, so instances that are equal under equals give the same value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.anchorId)
                , JceUtil.hashCode(this.anchorAvatarUrl), JceUtil.hashCode(this.roomScreenshots)
                , JceUtil.hashCode(this.showScreenshots), JceUtil.hashCode(this.anchorScreenshots)
                , JceUtil.hashCode(this.voiceScreenshots), JceUtil.hashCode(this.templateType)});
    }

    /**
     * jce自动生成
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Fields are read in ascending tag order, 0 through 7, mirroring writeTo; each numeric
        // read passes the field's current value together with required set to false.
        this.setId(_is.read(this.id, 0, false));
        this.setAnchorId(_is.read(this.anchorId, 1, false));
        // Unlike the numeric reads, readString gets no current value to pass, so the field takes
        // whatever the stream returns for tag 2.
        this.setAnchorAvatarUrl(_is.readString(2, false));
        // The stream needs a sample element to know what to build for a list tag, so a one-element
        // list holding a blank RoomScreenshotsView is created on the first call and reused by
        // later ones.
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList();
            RoomScreenshotsView view = new RoomScreenshotsView();
            cache_roomScreenshots.add(view);
        }
        // The generic read returns Object, which is why the result is cast to a raw ArrayList
        // before it is stored.
        this.setRoomScreenshots((ArrayList)_is.read(cache_roomScreenshots, 3, false));
        if (cache_showScreenshots == null) {
            cache_showScreenshots = new ArrayList();
            RoomScreenshotsView view = new RoomScreenshotsView();
            cache_showScreenshots.add(view);
        }
        this.setShowScreenshots((ArrayList)_is.read(cache_showScreenshots, 4, false));
        if (cache_anchorScreenshots == null) {
            cache_anchorScreenshots = new ArrayList();
            RoomScreenshotsView view = new RoomScreenshotsView();
            cache_anchorScreenshots.add(view);
        }
        this.setAnchorScreenshots((ArrayList)_is.read(cache_anchorScreenshots, 5, false));
        if (cache_voiceScreenshots == null) {
            cache_voiceScreenshots = new ArrayList();
            RoomScreenshotsView view = new RoomScreenshotsView();
            cache_voiceScreenshots.add(view);
        }
        this.setVoiceScreenshots((ArrayList)_is.read(cache_voiceScreenshots, 6, false));
        this.setTemplateType(_is.read(this.templateType, 7, false));
    }

    /**
     * jce自动生成
     */
    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    /**
     * jce自动生成
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * jce自动生成
     */
    public void setAnchorScreenshots(ArrayList<RoomScreenshotsView> anchorScreenshots) {
        this.anchorScreenshots = anchorScreenshots;
    }

    /**
     * jce自动生成
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * jce自动生成
     */
    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    /**
     * jce自动生成
     */
    public void setShowScreenshots(ArrayList<RoomScreenshotsView> showScreenshots) {
        this.showScreenshots = showScreenshots;
    }

    /**
     * jce自动生成
     */
    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * jce自动生成
     */
    public void setVoiceScreenshots(ArrayList<RoomScreenshotsView> voiceScreenshots) {
        this.voiceScreenshots = voiceScreenshots;
    }

    /**
     * jce自动生成
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // id, anchorId and templateType are always written, while the string and the lists are
        // written only when non-null. For example, with anchorAvatarUrl set and all four lists
        // null, the output holds tags 0, 1, 2 and 7 only.
        _os.write(this.id, 0);
        _os.write(this.anchorId, 1);
        if (this.anchorAvatarUrl != null) {
            _os.write(this.anchorAvatarUrl, 2);
        }
        if (this.roomScreenshots != null) {
            _os.write(this.roomScreenshots, 3);
        }
        if (this.showScreenshots != null) {
            _os.write(this.showScreenshots, 4);
        }
        if (this.anchorScreenshots != null) {
            _os.write(this.anchorScreenshots, 5);
        }
        if (this.voiceScreenshots != null) {
            _os.write(this.voiceScreenshots, 6);
        }
        _os.write(this.templateType, 7);
    }

    /**
     * Static prototypes shared by all instances and used only during decoding; each stays null
     * until the first readFrom call fills it.
     */
    static ArrayList<RoomScreenshotsView> cache_anchorScreenshots;
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots;
    static ArrayList<RoomScreenshotsView> cache_showScreenshots;
    static ArrayList<RoomScreenshotsView> cache_voiceScreenshots;

    /**
     * Stores every argument through its setter exactly as given, lists included, with no copying
     * and no null checks.
     */
    public PkLiveRoomView(long id, long anchorId, String anchorAvatarUrl, ArrayList<RoomScreenshotsView> roomScreenshots, ArrayList<RoomScreenshotsView> showScreenshots, ArrayList<RoomScreenshotsView> anchorScreenshots, ArrayList<RoomScreenshotsView> voiceScreenshots, int templateType) {
        this.setId(id);
        this.setAnchorId(anchorId);
        this.setAnchorAvatarUrl(anchorAvatarUrl);
        this.setRoomScreenshots(roomScreenshots);
        this.setShowScreenshots(showScreenshots);
        this.setAnchorScreenshots(anchorScreenshots);
        this.setVoiceScreenshots(voiceScreenshots);
        this.setTemplateType(templateType);
    }

    /**
     * Field initializers have already run before this body, so apart from id being set to 0, each
     * setter writes a field back to its own default: the lists stay null, the string stays empty
     * and the numbers stay 0.
     */
    public PkLiveRoomView() {
        this.setId(0L);
        this.setAnchorId(this.anchorId);
        this.setAnchorAvatarUrl(this.anchorAvatarUrl);
        this.setRoomScreenshots(this.roomScreenshots);
        this.setShowScreenshots(this.showScreenshots);
        this.setAnchorScreenshots(this.anchorScreenshots);
        this.setVoiceScreenshots(this.voiceScreenshots);
        this.setTemplateType(this.templateType);
    }

    public static final Creator<PkLiveRoomView> CREATOR = new Creator<PkLiveRoomView>() {
        /**
         * jce自动生成
         */
        @Override
        public PkLiveRoomView createFromParcel(Parcel source) {
            // Reads back the single byte array written by writeToParcel and decodes it through
            // readFrom, so both sides must keep one byte array in the same JCE layout.
            byte[] bstr = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bstr);
            PkLiveRoomView bean = new PkLiveRoomView();
            bean.readFrom(is);
            return bean;
        }

        /**
         * jce自动生成
         */
        @Override
        public PkLiveRoomView[] newArray(int size) {
            return new PkLiveRoomView[size];
        }
    };

    /**
     * jce自动生成
     */
    @Override
    public int describeContents() {
        // The parcel carries only a byte array, with no file descriptors or other special objects,
        // hence 0.
        return 0;
    }

    /**
     * jce自动生成
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the whole struct with writeTo first and writes it as one byte array, which is
        // the form createFromParcel expects to read back.
        JceOutputStream baos = new JceOutputStream();
        writeTo(baos);
        dest.writeByteArray(baos.toByteArray());
    }

    /**
     * jce自动生成
     */
    public String className() {
        // Returns a fixed identifier for the struct that does not depend on instance state;
        // fullClassName works the same way.
        return "NimoBuss.PkLiveRoomView";
    }

    /**
     * jce自动生成
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PkLiveRoomView";
    }
}
