/*
 * Holds one red-dot notice entry whose children are RedDotNoticeInfoSubModule objects, and
 * converts it to and from the JCE tagged binary format. Parceling wraps those same bytes. writeTo
 * writes tags 0 to 6 in order and readFrom reads the same tags back, so the two must stay aligned.
 * RedDotNoticeInfoSubModule carries no list of its own, so nesting here stops after one level,
 * unlike in RedDotNoticeInfo. equals, hashCode and display cover the same seven fields.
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

public class RedDotNoticeInfoForWeb extends JceStruct implements Cloneable, Parcelable {
    static int cache_iconType;
    static int cache_moduleType;
    /**
     * Shared template for decoding tag 6. Its one RedDotNoticeInfoSubModule element tells the
     * stream what type to build for each child. It is filled on the first readFrom call and kept
     * for all later reads.
     */
    static ArrayList<RedDotNoticeInfoSubModule> cache_subModuleList;
    public static final Parcelable.Creator<RedDotNoticeInfoForWeb> CREATOR = new Parcelable.Creator<RedDotNoticeInfoForWeb>() {
        @Override
        public RedDotNoticeInfoForWeb createFromParcel(Parcel in) {
            // Unpacks the byte array that writeToParcel wrote and runs readFrom on a default
            // instance, so the parcel carries exactly the JCE encoding.
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);

            RedDotNoticeInfoForWeb result = new RedDotNoticeInfoForWeb();
            result.readFrom(jis);

            return result;
        }

        @Override
        public RedDotNoticeInfoForWeb[] newArray(int size) {
            return new RedDotNoticeInfoForWeb[size];
        }
    };

    public int getIconType() {
        return this.iconType;
    }

    public int getModuleType() {
        return this.moduleType;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getNewMsgCount() {
        return this.newMsgCount;
    }

    public String getPosition() {
        return this.position;
    }

    public ArrayList<RedDotNoticeInfoSubModule> getSubModuleList() {
        return this.subModuleList;
    }

    public long getUbdUserId() {
        return this.ubdUserId;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSubModuleList(ArrayList<RedDotNoticeInfoSubModule> subModuleList) {
        this.subModuleList = subModuleList;
    }

    public void setUbdUserId(long ubdUserId) {
        this.ubdUserId = ubdUserId;
    }

    /**
     * These defaults double as fallbacks, because readFrom passes the current numeric values into
     * each optional read.
     */
    public long ubdUserId = 0L;
    public int moduleType = 0;
    public int iconType = 0;
    public String position = "0";
    public String msg = "";
    public int newMsgCount = 0;
    /**
     * A null list makes writeTo omit tag 6, while an empty list is still written.
     */
    public ArrayList<RedDotNoticeInfoSubModule> subModuleList = null;

    @Override
    public Object clone() {
        Object o = null;

        try {
            // This is a shallow copy: the clone and the original share one subModuleList instance.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public RedDotNoticeInfoForWeb() {
        // The initializers have already set these values, so the calls here leave the object
        // unchanged: zeros, position "0", msg "" and a null list.
        this.setUbdUserId(0L);
        this.setModuleType(this.moduleType);
        this.setIconType(this.iconType);
        this.setPosition(this.position);
        this.setMsg(this.msg);
        this.setNewMsgCount(this.newMsgCount);
        this.setSubModuleList(this.subModuleList);
    }

    @Override
    public void display(StringBuilder builder, int level) {
        // Writes the seven fields with their names at the given indentation, in the same order as
        // the tags.
        JceDisplayer displayer;
        (displayer = new JceDisplayer(builder, level)).display(this.ubdUserId, "ubdUserId");
        displayer.display(this.moduleType, "moduleType");
        displayer.display(this.iconType, "iconType");
        displayer.display(this.position, "position");
        displayer.display(this.msg, "msg");
        displayer.display(this.newMsgCount, "newMsgCount");
        displayer.display(this.subModuleList, "subModuleList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RedDotNoticeInfoForWeb other = (RedDotNoticeInfoForWeb) o;
            // Short-circuits on the first differing field. The child list, checked last through
            // JceUtil, compares only if all the scalars match.
            return !JceUtil.equals(this.ubdUserId, other.ubdUserId) ? false : (!JceUtil.equals(this.moduleType, other.moduleType) ? false : (!JceUtil.equals(this.iconType, other.iconType) ? false : (!JceUtil.equals(this.position, other.position) ? false : (!JceUtil.equals(this.msg, other.msg) ? false : (!JceUtil.equals(this.newMsgCount, other.newMsgCount) ? false : JceUtil.equals(this.subModuleList, other.subModuleList))))));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RedDotNoticeInfoForWeb";
    }

    @Override
    public int hashCode() {
        // Builds a seven-slot array of per-field hashes that match the fields equals uses.
        // Arrays.hashCode then starts from 1 and computes 31*h + code for each slot.
        int[] codes = new int[7];
        codes[0] = JceUtil.hashCode(this.ubdUserId);
        codes[1] = JceUtil.hashCode(this.moduleType);
        codes[2] = JceUtil.hashCode(this.iconType);
        codes[3] = JceUtil.hashCode(this.position);
        codes[4] = JceUtil.hashCode(this.msg);
        codes[5] = JceUtil.hashCode(this.newMsgCount);
        codes[6] = JceUtil.hashCode(this.subModuleList);
        return Arrays.hashCode(codes);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Optional numeric reads return the value passed in when their tag is missing, so these
        // fields keep what they held before.
        this.setUbdUserId(stream.read(this.ubdUserId, 0, false));
        this.setModuleType(stream.read(this.moduleType, 1, false));
        this.setIconType(stream.read(this.iconType, 2, false));
        // Unlike the numeric reads, these string reads get no current value as fallback.
        this.setPosition(stream.readString(3, false));
        this.setMsg(stream.readString(4, false));
        this.setNewMsgCount(stream.read(this.newMsgCount, 5, false));
        // Lazy set-up of the shared template. It runs only when no earlier readFrom on this class
        // has filled it.
        if (cache_subModuleList == null) {
            cache_subModuleList = new ArrayList();
            RedDotNoticeInfoSubModule item = new RedDotNoticeInfoSubModule();
            cache_subModuleList.add(item);
        }

        // Each decoded child is a RedDotNoticeInfoSubModule. The raw cast accepts the list that
        // the stream builds from the template.
        this.setSubModuleList((ArrayList) stream.read(cache_subModuleList, 6, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // The tags written here must equal those that readFrom expects. The numeric fields are
        // written whatever their value.
        stream.write(this.ubdUserId, 0);
        stream.write(this.moduleType, 1);
        stream.write(this.iconType, 2);
        String text;
        // Null strings and a null list are left out, so the reader sees those tags as absent.
        if ((text = this.position) != null) {
            stream.write(text, 3);
        }

        if ((text = this.msg) != null) {
            stream.write(text, 4);
        }

        stream.write(this.newMsgCount, 5);
        ArrayList list;
        if ((list = this.subModuleList) != null) {
            stream.write(list, 6);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes through writeTo into a fresh stream, then stores the bytes as one array that
        // CREATOR reads with createByteArray.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        byte[] data = jos.toByteArray();
        out.writeByteArray(data);
    }

    /**
     * Keeps the given list reference as it is. Null leaves tag 6 out when the object is written.
     */
    public RedDotNoticeInfoForWeb(long ubdUserId, int moduleType, int iconType, String position, String msg, int newMsgCount, ArrayList<RedDotNoticeInfoSubModule> subModuleList) {
        this.setUbdUserId(ubdUserId);
        this.setModuleType(moduleType);
        this.setIconType(iconType);
        this.setPosition(position);
        this.setMsg(msg);
        this.setNewMsgCount(newMsgCount);
        this.setSubModuleList(subModuleList);
    }

    public String className() {
        // Returns the dotted module-qualified name. fullClassName gives the Java package form.
        return "NimoBuss.RedDotNoticeInfoForWeb";
    }
}
