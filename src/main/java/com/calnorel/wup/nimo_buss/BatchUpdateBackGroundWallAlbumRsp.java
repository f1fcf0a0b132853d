/*
 * Holds a reply made of a numeric code, a message, a list of PhotoInfo entries and a user id, and
 * moves it between two encodings: JCE tagged binary through writeTo and readFrom, and Android
 * Parcels, which only wrap those JCE bytes. Both Parcel directions reuse writeTo and readFrom, so
 * the tag numbers 0 to 3 in those two methods form the one wire layout and must stay matched.
 * equals, hashCode and display all cover the same four fields.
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

public class BatchUpdateBackGroundWallAlbumRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance. It is built on the first readFrom with one empty PhotoInfo and
     * reused after that, so the stream reader has an element to base the tag 1 decoding on.
     */
    static ArrayList<PhotoInfo> cache_photoAlbumList;
    public static final Parcelable.Creator<BatchUpdateBackGroundWallAlbumRsp> CREATOR = new Parcelable.Creator<BatchUpdateBackGroundWallAlbumRsp>() {

        @Override // android.os.Parcelable.Creator
        public BatchUpdateBackGroundWallAlbumRsp createFromParcel(Parcel parcel) {
            // Reads back exactly the byte array that writeToParcel stored, so the two must stay
            // paired; the Parcel carries nothing else for this object.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            BatchUpdateBackGroundWallAlbumRsp batchUpdateBackGroundWallAlbumRsp = new BatchUpdateBackGroundWallAlbumRsp();
            batchUpdateBackGroundWallAlbumRsp.readFrom(jceInputStream);
            return batchUpdateBackGroundWallAlbumRsp;
        }

        @Override // android.os.Parcelable.Creator
        public BatchUpdateBackGroundWallAlbumRsp[] newArray(int size) {
            return new BatchUpdateBackGroundWallAlbumRsp[size];
        }
    };
    public int code = 0;
    public String message = "";
    public ArrayList<PhotoInfo> photoAlbumList = null;
    public long udbUserId = 0;

    /**
     * Sends the field defaults through the setters, so a fresh object has code 0, an empty
     * message, no list and user id 0.
     */
    public BatchUpdateBackGroundWallAlbumRsp() {
        setUdbUserId(this.udbUserId);
        setPhotoAlbumList(this.photoAlbumList);
        setCode(this.code);
        setMessage(this.message);
    }

    public BatchUpdateBackGroundWallAlbumRsp(long udbUserId, ArrayList<PhotoInfo> photoAlbumList, int code, String message) {
        setUdbUserId(udbUserId);
        setPhotoAlbumList(photoAlbumList);
        setCode(code);
        setMessage(message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BatchUpdateBackGroundWallAlbumRsp batchUpdateBackGroundWallAlbumRsp = (BatchUpdateBackGroundWallAlbumRsp) obj;
        return JceUtil.equals(this.udbUserId, batchUpdateBackGroundWallAlbumRsp.udbUserId) && JceUtil.equals(this.photoAlbumList, batchUpdateBackGroundWallAlbumRsp.photoAlbumList) && JceUtil.equals(this.code, batchUpdateBackGroundWallAlbumRsp.code) && JceUtil.equals(this.message, batchUpdateBackGroundWallAlbumRsp.message);
    }

    @Override
    public int hashCode() {
        // Folds the per-field hashes in the same field order that equals checks, so equal objects
        // get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.photoAlbumList), JceUtil.hashCode(this.code), JceUtil.hashCode(this.message)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the current field value as its default and marks the tag as
        // not required. For example, a stream holding only tag 2 = 5, read into a new object, ends
        // with udbUserId 0 and code 5.
        setUdbUserId(jceInputStream.read(this.udbUserId, 0, false));
        if (cache_photoAlbumList == null) {
            cache_photoAlbumList = new ArrayList<>();
            cache_photoAlbumList.add(new PhotoInfo());
        }
        // The cast is unchecked; the element type of the decoded list follows the cached template,
        // not the generic type declared on the field.
        setPhotoAlbumList((ArrayList) jceInputStream.read(cache_photoAlbumList, 1, false));
        setCode(jceInputStream.read(this.code, 2, false));
        setMessage(jceInputStream.readString(3, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.udbUserId, 0);
        // A null list and a null message are skipped, so their tags are missing from the output.
        // The primitives at tags 0 and 2 are always written.
        ArrayList<PhotoInfo> photoAlbumList = this.photoAlbumList;
        if (photoAlbumList != null) {
            jceOutputStream.write(photoAlbumList, 1);
        }
        jceOutputStream.write(this.code, 2);
        if (this.message != null) {
            jceOutputStream.write(this.message, 3);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.photoAlbumList, "photoAlbumList");
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.message, "message");
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public ArrayList<PhotoInfo> getPhotoAlbumList() {
        return this.photoAlbumList;
    }

    public void setPhotoAlbumList(ArrayList<PhotoInfo> photoAlbumList) {
        this.photoAlbumList = photoAlbumList;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String className() {
        return "NimoBuss.BatchUpdateBackGroundWallAlbumRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BatchUpdateBackGroundWallAlbumRsp";
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone and the original share the same
            // photoAlbumList object.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the Parcel holds only a byte array and no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are ignored; the whole object is encoded into a fresh JCE buffer and stored as
        // one byte array.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
