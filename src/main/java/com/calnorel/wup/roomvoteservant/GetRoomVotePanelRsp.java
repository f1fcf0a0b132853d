/*
 * Holds a reply with a status code, a message, a server time and a list of vote panels, under Jce
 * tags 0 to 3. readFrom decodes the list by handing the stream a static one-element prototype list
 * whose RoomVotePanel shows the element type. A null message or null panels are left out when
 * writing, and every tag is read as optional. Parcels carry the same Jce bytes that writeTo
 * produces.
 */
package com.calnorel.wup.roomvoteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetRoomVotePanelRsp extends JceStruct implements Cloneable, Parcelable {
    public int code = 0;
    /**
     * Starts as an empty string but can be set to null through setMessage; writeTo then omits tag
     * 1.
     */
    public String message = "";
    public long sysTime = 0;
    /**
     * Null until set or decoded; a null list is not written, while an empty list is still written
     * under tag 3.
     */
    public ArrayList<RoomVotePanel> panels = null;

    public GetRoomVotePanelRsp() {
        setCode(this.code);
        setMessage(this.message);
        setSysTime(this.sysTime);
        setPanels(this.panels);
    }

    public GetRoomVotePanelRsp(int code, String message, long sysTime, ArrayList<RoomVotePanel> panels) {
        setCode(code);
        setMessage(message);
        setSysTime(sysTime);
        setPanels(panels);
    }

    public void writeTo(JceOutputStream f) {
        f.write(this.code, 0);
        if (this.message != null) {
            f.write(this.message, 1);
        }
        f.write(this.sysTime, 2);
        if (this.panels != null) {
            f.write(this.panels, 3);
        }
    }

    /**
     * Prototype for decoding tag 3: a list holding one empty RoomVotePanel, so the stream knows to
     * build RoomVotePanel elements. It is shared by all instances.
     */
    static ArrayList<RoomVotePanel> cache_panels;

    public void readFrom(JceInputStream f) {
        setCode(f.read(this.code, 0, false));
        setMessage(f.readString(1, false));
        setSysTime(f.read(this.sysTime, 2, false));
        // The prototype is built on the first decode only; what matters is the type of its single
        // element, not that element's values.
        if (cache_panels == null) {
            cache_panels = new ArrayList<>();
            RoomVotePanel tmp_obj = new RoomVotePanel();
            cache_panels.add(tmp_obj);
        }
        // The stream's result comes back untyped and is cast to a raw ArrayList before being
        // stored as the panel list.
        setPanels((ArrayList) f.read(cache_panels, 3, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.code, "code");
        _os.display(this.message, "message");
        _os.display(this.sysTime, "sysTime");
        _os.display(this.panels, "panels");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetRoomVotePanelRsp other = (GetRoomVotePanelRsp) o;
        // All four fields must match; panels are compared as lists, so two replies holding the
        // same panels in a different order are not equal.
        if (!JceUtil.equals(this.code, other.code) || !JceUtil.equals(this.message, other.message) || !JceUtil.equals(this.sysTime, other.sysTime) || !JceUtil.equals(this.panels, other.panels)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.sysTime), JceUtil.hashCode(this.panels)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public long getSysTime() {
        return this.sysTime;
    }

    public void setPanels(ArrayList<RoomVotePanel> panels) {
        this.panels = panels;
    }

    public ArrayList<RoomVotePanel> getPanels() {
        return this.panels;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcelling reuses writeTo, so CREATOR must unwrap the byte array and decode it with readFrom
     * in the same tag order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public static final Creator<GetRoomVotePanelRsp> CREATOR = new Creator<GetRoomVotePanelRsp>() {
        public GetRoomVotePanelRsp createFromParcel(Parcel parcel) {
            JceInputStream input = new JceInputStream();
            byte[] data = parcel.createByteArray();
            input.warp(data);
            GetRoomVotePanelRsp result = new GetRoomVotePanelRsp();
            result.readFrom(input);
            return result;
        }

        public GetRoomVotePanelRsp[] newArray(int size) {
            return new GetRoomVotePanelRsp[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.roomvoteservant.GetRoomVotePanelRsp";
    }

    public String className() {
        // Returns the Jce struct name rather than the Java path from fullClassName.
        return "NimoSailTaf.GetRoomVotePanelRsp";
    }
}
