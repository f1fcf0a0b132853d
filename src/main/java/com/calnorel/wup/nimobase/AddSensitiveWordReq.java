/*
 * Carries a request with a user, a room id and one word, encoded under JCE tags 0 to 2 so it can
 * travel in JCE streams and in Android Parcels. Parcel transport reuses the JCE bytes.
 * writeToParcel encodes with writeTo and stores the result as one byte array. CREATOR unwraps that
 * array and decodes it with readFrom. Because both paths use writeTo and readFrom, those two
 * methods must keep the same tag numbers and field types. equals and hashCode compare the same
 * three fields.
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

public class AddSensitiveWordReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared by every instance and created on the first readFrom, then handed to the stream as the
     * template for decoding the struct at tag 0.
     */
    static UserId cacheTUser;
    public static final Creator<AddSensitiveWordReq> CREATOR = new Creator<AddSensitiveWordReq>() {
        @Override
        public AddSensitiveWordReq createFromParcel(Parcel parcel) {
            // createByteArray is the counterpart of writeByteArray in writeToParcel, so the two
            // must stay in step for the bytes to round-trip.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            AddSensitiveWordReq addSensitiveWordReq = new AddSensitiveWordReq();
            addSensitiveWordReq.readFrom(jceInputStream);
            return addSensitiveWordReq;
        }

        @Override
        public AddSensitiveWordReq[] newArray(int size) {
            return new AddSensitiveWordReq[size];
        }
    };
    public UserId tUser = null;
    public long lRoomId = 0;
    public String sSensitiveWord = "";

    /**
     * Runs each field's initial value back through its setter, so a new request starts with no
     * user, room 0 and an empty word.
     */
    public AddSensitiveWordReq() {
        setTUser(this.tUser);
        setLRoomId(this.lRoomId);
        setSSensitiveWord(this.sSensitiveWord);
    }

    public AddSensitiveWordReq(UserId tUser, long lRoomId, String sSensitiveWord) {
        setTUser(tUser);
        setLRoomId(lRoomId);
        setSSensitiveWord(sSensitiveWord);
    }

    public String className() {
        return "Nimo.AddSensitiveWordReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AddSensitiveWordReq";
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override 
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String getSSensitiveWord() {
        return this.sSensitiveWord;
    }

    public void setSSensitiveWord(String sSensitiveWord) {
        this.sSensitiveWord = sSensitiveWord;
    }

    @Override 
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user or word is left out of the stream, while the room id is written at tag 1
        // even when it is 0.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
        if (this.sSensitiveWord != null) {
            jceOutputStream.write(this.sSensitiveWord, 2);
        }
    }

    @Override 
    public void readFrom(JceInputStream jceInputStream) {
        if (cacheTUser == null) {
            cacheTUser = new UserId();
        }
        // The required flag is false on every read, so a missing tag is not an error, and for the
        // room id the current value is given as the fallback.
        setTUser((UserId) jceInputStream.read(cacheTUser, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setSSensitiveWord(jceInputStream.readString(2, false));
    }

    @Override 
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.sSensitiveWord, "sSensitiveWord");
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddSensitiveWordReq addSensitiveWordReq = (AddSensitiveWordReq) obj;
        return JceUtil.equals(this.tUser, addSensitiveWordReq.tUser) && JceUtil.equals(this.lRoomId, addSensitiveWordReq.lRoomId) && JceUtil.equals(this.sSensitiveWord, addSensitiveWordReq.sSensitiveWord);
    }

    @Override 
    public int hashCode() {
        // Combines the three field hashes as one int array: for hashes a, b and c the result is
        // 29791 + 961a + 31b + c, so all-zero field hashes give 29791, and equal requests hash
        // alike because equals checks the same fields.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sSensitiveWord)});
    }
}
