/*
 * Carries five fields, a list of NextLiveNoticeRsp, a BookRsp, a long end time, a record count and
 * a vote flag, and moves them between the JCE tag format and Android Parcels. writeTo emits the
 * fields under tags 1 to 5 and readFrom reads them back under the same tags, so the two must
 * change together. Parcel transfer wraps that same encoding: writeToParcel stores the encoded
 * bytes as one byte array and CREATOR decodes them into a fresh instance. The static cache objects
 * are shared by every instance and tell the decoder which struct or element type to build.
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

public class ScheduleForPersonalPageRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype BookRsp handed to the decoder for tag 2; it is created lazily in readFrom and then
     * shared by all instances.
     */
    static BookRsp cache_bookRsp;
    /**
     * One-element list whose single NextLiveNoticeRsp tells the decoder the element type for tag
     * 1; it is built once, on the first readFrom.
     */
    static ArrayList<NextLiveNoticeRsp> cache_nextLiveNoticeRspList;
    /**
     * Rebuilds an instance from the byte array that writeToParcel wrote, so both sides must keep
     * exchanging a single byte array.
     */
    public static final Creator<ScheduleForPersonalPageRsp> CREATOR = new Creator<ScheduleForPersonalPageRsp>() {
        public ScheduleForPersonalPageRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ScheduleForPersonalPageRsp rsp = new ScheduleForPersonalPageRsp();
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        public ScheduleForPersonalPageRsp[] newArray(int size) {
            return new ScheduleForPersonalPageRsp[size];
        }
    };
    public int canVote = 0;
    public BookRsp bookRsp = null;
    public long endLiveTime = 0;
    public int liveRecordCount = 0;
    public ArrayList<NextLiveNoticeRsp> nextLiveNoticeRspList = null;

    /**
     * Returns the copy made by super.clone, or null if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    /**
     * Appends each field, labelled by its name, to the builder at the given indent level, in tag
     * order 1 to 5.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.nextLiveNoticeRspList, "nextLiveNoticeRspList");
        jceDisplayer.display(this.bookRsp, "bookRsp");
        jceDisplayer.display(this.endLiveTime, "endLiveTime");
        jceDisplayer.display(this.liveRecordCount, "liveRecordCount");
        jceDisplayer.display(this.canVote, "canVote");
    }

    /**
     * Equal only to another object of exactly this class whose five fields all match through
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ScheduleForPersonalPageRsp other = (ScheduleForPersonalPageRsp) obj;
            if (JceUtil.equals(this.nextLiveNoticeRspList, other.nextLiveNoticeRspList) && JceUtil.equals(this.bookRsp, other.bookRsp) && JceUtil.equals(this.endLiveTime, other.endLiveTime) && JceUtil.equals(this.liveRecordCount, other.liveRecordCount) && JceUtil.equals(this.canVote, other.canVote)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public BookRsp getBookRsp() {
        return this.bookRsp;
    }

    public int getCanVote() {
        return this.canVote;
    }

    public long getEndLiveTime() {
        return this.endLiveTime;
    }

    public int getLiveRecordCount() {
        return this.liveRecordCount;
    }

    public ArrayList<NextLiveNoticeRsp> getNextLiveNoticeRspList() {
        return this.nextLiveNoticeRspList;
    }

    public String className() {
        return "NimoBuss.ScheduleForPersonalPageRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ScheduleForPersonalPageRsp";
    }

    /**
     * Combines the JceUtil hash of the same five fields that equals compares, so equal objects get
     * equal hashes; a change to the compared fields needs the same change here.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.nextLiveNoticeRspList), JceUtil.hashCode(this.bookRsp), JceUtil.hashCode(this.endLiveTime), JceUtil.hashCode(this.liveRecordCount), JceUtil.hashCode(this.canVote)});
    }

    /**
     * Reads tags 1 to 5 in ascending order, none of them required. For the list and the struct the
     * shared cache objects are passed as type templates; for the numbers the current field value
     * is passed as the fallback when the tag is missing.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_nextLiveNoticeRspList == null) {
            cache_nextLiveNoticeRspList = new ArrayList();
            cache_nextLiveNoticeRspList.add(new NextLiveNoticeRsp());
        }
        setNextLiveNoticeRspList((ArrayList) jceInputStream.read(cache_nextLiveNoticeRspList, 1, false));
        if (cache_bookRsp == null) {
            cache_bookRsp = new BookRsp();
        }
        setBookRsp((BookRsp) jceInputStream.read(cache_bookRsp, 2, false));
        setEndLiveTime(jceInputStream.read(this.endLiveTime, 3, false));
        setLiveRecordCount(jceInputStream.read(this.liveRecordCount, 4, false));
        setCanVote(jceInputStream.read(this.canVote, 5, false));
    }

    public void setBookRsp(BookRsp bookRsp) {
        this.bookRsp = bookRsp;
    }

    public void setCanVote(int canVote) {
        this.canVote = canVote;
    }

    public void setEndLiveTime(long endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    public void setLiveRecordCount(int liveRecordCount) {
        this.liveRecordCount = liveRecordCount;
    }

    public void setNextLiveNoticeRspList(ArrayList<NextLiveNoticeRsp> nextLiveNoticeRspList) {
        this.nextLiveNoticeRspList = nextLiveNoticeRspList;
    }

    /**
     * A null list or BookRsp is left out of the stream, while the three numbers are always
     * written, even when zero; each tag must match the one readFrom uses.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.nextLiveNoticeRspList != null) {
            jceOutputStream.write(this.nextLiveNoticeRspList, 1);
        }
        if (this.bookRsp != null) {
            jceOutputStream.write(this.bookRsp, 2);
        }
        jceOutputStream.write(this.endLiveTime, 3);
        jceOutputStream.write(this.liveRecordCount, 4);
        jceOutputStream.write(this.canVote, 5);
    }

    /**
     * Encodes with writeTo and stores the result as one byte array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Passes each field's declared default back through its setter, so a new instance starts with
     * a null list and BookRsp and zero numbers.
     */
    public ScheduleForPersonalPageRsp() {
        setNextLiveNoticeRspList(this.nextLiveNoticeRspList);
        setBookRsp(this.bookRsp);
        setEndLiveTime(this.endLiveTime);
        setLiveRecordCount(this.liveRecordCount);
        setCanVote(this.canVote);
    }

    /**
     * Stores the given values as they are; the list is kept by reference, not copied.
     */
    public ScheduleForPersonalPageRsp(ArrayList<NextLiveNoticeRsp> nextLiveNoticeRspList, BookRsp bookRsp, long endLiveTime, int liveRecordCount, int canVote) {
        setNextLiveNoticeRspList(nextLiveNoticeRspList);
        setBookRsp(bookRsp);
        setEndLiveTime(endLiveTime);
        setLiveRecordCount(liveRecordCount);
        setCanVote(canVote);
    }
}
