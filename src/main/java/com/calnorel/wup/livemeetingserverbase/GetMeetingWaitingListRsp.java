/*
 * Holds a reply with a result code, a message, a list of waiting seats and a wait position, and
 * converts it to and from the tagged Jce binary format. writeTo and readFrom use the same tag
 * numbers, 0 to 3, so bytes written by one are read back by the other. Parcelable support reuses
 * that path by storing the Jce bytes as a single byte array. The static cache_vWaitSeat list is
 * shared by every instance and is used only as a type template while reading the list.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetMeetingWaitingListRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<MeetingWaitSeat> vWaitSeat = null;
    /**
     * Starts at -1; readFrom passes the current value as the read default, so -1 stays when tag 3
     * is absent.
     */
    public int iWaitPos = -1;

    /**
     * Routes each field initializer through its setter, so a fresh object has code 0, an empty
     * message, a null list and position -1.
     */
    public GetMeetingWaitingListRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setVWaitSeat(this.vWaitSeat);
        setIWaitPos(this.iWaitPos);
    }

    public GetMeetingWaitingListRsp(int iCode, String sMessage, ArrayList<MeetingWaitSeat> vWaitSeat, int iWaitPos) {
        setICode(iCode);
        setSMessage(sMessage);
        setVWaitSeat(vWaitSeat);
        setIWaitPos(iWaitPos);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetMeetingWaitingListRsp other = (GetMeetingWaitingListRsp) o;
        // Compares the same four fields that hashCode combines, so equal objects also hash alike.
        if (!JceUtil.equals(this.iCode, other.iCode) || !JceUtil.equals(this.sMessage, other.sMessage) || !JceUtil.equals(this.vWaitSeat, other.vWaitSeat) || !JceUtil.equals(this.iWaitPos, other.iWaitPos)) {
            return false;
        }
        return true;
    }

    /**
     * super.clone copies fields only, so the clone shares the same vWaitSeat list and its
     * MeetingWaitSeat elements with the original.
     */
    public Object clone() {
        try {
            return (GetMeetingWaitingListRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vWaitSeat), JceUtil.hashCode(this.iWaitPos)});
    }

    public String className() {
        return "Nimo.GetMeetingWaitingListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.GetMeetingWaitingListRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public ArrayList<MeetingWaitSeat> getVWaitSeat() {
        return this.vWaitSeat;
    }

    public void setVWaitSeat(ArrayList<MeetingWaitSeat> vWaitSeat) {
        this.vWaitSeat = vWaitSeat;
    }

    public int getIWaitPos() {
        return this.iWaitPos;
    }

    public void setIWaitPos(int iWaitPos) {
        this.iWaitPos = iWaitPos;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.vWaitSeat, "vWaitSeat");
        _ds.display(this.iWaitPos, "iWaitPos");
    }

    /**
     * Null references are skipped rather than written, while both ints are always written; a
     * reader then finds tag 1 or 2 absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.vWaitSeat != null) {
            _os.write(this.vWaitSeat, 2);
        }
        _os.write(this.iWaitPos, 3);
    }

    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        // Builds a one-element template list on the first read; the type of that element tells the
        // reader how to decode each entry of the list at tag 2.
        if (cache_vWaitSeat == null) {
            cache_vWaitSeat = new ArrayList<>();
            cache_vWaitSeat.add(new MeetingWaitSeat());
        }
        setVWaitSeat((ArrayList) _is.read(cache_vWaitSeat, 2, false));
        setIWaitPos(_is.read(this.iWaitPos, 3, false));
    }

    static ArrayList<MeetingWaitSeat> cache_vWaitSeat;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        // The whole struct travels as one byte array, so createFromParcel must read it back with
        // createByteArray in the same position.
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<GetMeetingWaitingListRsp> CREATOR = new Parcelable.Creator<GetMeetingWaitingListRsp>() {

        @Override // android.os.Parcelable.Creator
        public GetMeetingWaitingListRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            // Fills a default-built object, so any tag missing from the bytes leaves that field's
            // default; for example, iWaitPos stays -1.
            GetMeetingWaitingListRsp rsp = new GetMeetingWaitingListRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override // android.os.Parcelable.Creator
        public GetMeetingWaitingListRsp[] newArray(int size) {
            return new GetMeetingWaitingListRsp[size];
        }
    };
}
