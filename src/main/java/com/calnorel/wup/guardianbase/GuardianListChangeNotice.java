/*
 * Carries a notice made of a long, an int, a list of GuardianUserInfo structs and one
 * GuardianAnchorArchivement struct, and converts it to and from the JCE tagged encoding under tags
 * 0 to 3. writeTo skips the two object fields when they are null. readFrom decodes them using
 * lazily created static templates that every instance shares. Parceling goes through the same
 * encoding as one byte array, and CREATOR rebuilds a default instance through readFrom.
 */
package com.calnorel.wup.guardianbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GuardianListChangeNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static templates are created on first use in readFrom and then shared by the later readFrom
     * calls of every instance. No other method writes, displays or compares them.
     */
    static GuardianAnchorArchivement cache_tArchivement;
    static ArrayList<GuardianUserInfo> cache_vUsers;
    /**
     * Declaration order differs from tag order: lRoomID is tag 0, iAllGuardianCount tag 1, vUsers
     * tag 2 and tArchivement tag 3.
     */
    public int iAllGuardianCount = 0;
    public long lRoomID = 0;
    public GuardianAnchorArchivement tArchivement = null;
    public ArrayList<GuardianUserInfo> vUsers = null;

    /**
     * Leaves both numbers at zero and both object fields null, so an instance built this way
     * writes only tags 0 and 1.
     */
    public GuardianListChangeNotice() {
        setLRoomID(0L);
        setIAllGuardianCount(this.iAllGuardianCount);
        setVUsers(this.vUsers);
        setTArchivement(this.tArchivement);
    }

    public GuardianListChangeNotice(long lRoomID, int iAllGuardianCount, ArrayList<GuardianUserInfo> vUsers, GuardianAnchorArchivement tArchivement) {
        setLRoomID(lRoomID);
        setIAllGuardianCount(iAllGuardianCount);
        setVUsers(vUsers);
        setTArchivement(tArchivement);
    }

    public String className() {
        return "Nimo.GuardianListChangeNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianbase.GuardianListChangeNotice";
    }

    /**
     * The two numbers are always written. A null list or struct is skipped, so its tag is simply
     * absent; readFrom tolerates this because it reads tags 2 and 3 as not required.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomID, 0);
        jceOutputStream.write(this.iAllGuardianCount, 1);
        if (this.vUsers != null) {
            jceOutputStream.write(this.vUsers, 2);
        }
        if (this.tArchivement != null) {
            jceOutputStream.write(this.tArchivement, 3);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomID, "lRoomID");
        jceDisplayer.display(this.iAllGuardianCount, "iAllGuardianCount");
        jceDisplayer.display(this.vUsers, "vUsers");
        jceDisplayer.display(this.tArchivement, "tArchivement");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GuardianListChangeNotice guardianListChangeNotice = (GuardianListChangeNotice) obj;
        return JceUtil.equals(this.lRoomID, guardianListChangeNotice.lRoomID) && JceUtil.equals(this.iAllGuardianCount, guardianListChangeNotice.iAllGuardianCount) && JceUtil.equals(this.vUsers, guardianListChangeNotice.vUsers) && JceUtil.equals(this.tArchivement, guardianListChangeNotice.tArchivement);
    }

    /**
     * Object.clone copies shallowly, so the clone shares the same vUsers list and tArchivement
     * object with the original, and changes made through either show in both.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Hashes, in tag order, the same four fields that equals compares, so equal notices get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iAllGuardianCount), JceUtil.hashCode(this.vUsers), JceUtil.hashCode(this.tArchivement)});
    }

    /**
     * Reads tags 0 and 1 with the current values as fallbacks, so missing numbers keep their prior
     * values.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setLRoomID(jceInputStream.read(this.lRoomID, 0, false));
        setIAllGuardianCount(jceInputStream.read(this.iAllGuardianCount, 1, false));
        // the cached prototype list tells the stream which element type to decode
        if (cache_vUsers == null) {
            cache_vUsers = new ArrayList<>();
            cache_vUsers.add(new GuardianUserInfo());
        }
        setVUsers((ArrayList) jceInputStream.read(cache_vUsers, 2, false));
        if (cache_tArchivement == null) {
            cache_tArchivement = new GuardianAnchorArchivement();
        }
        setTArchivement((GuardianAnchorArchivement) jceInputStream.read(cache_tArchivement, 3, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and stores the encoded struct, including the nested list and struct, as one
     * byte array.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Decodes that byte array into a fresh default instance, so any numeric tag missing from the
     * bytes falls back to zero.
     */
    public static final Creator<GuardianListChangeNotice> CREATOR = new Creator<GuardianListChangeNotice>() {
        @Override
        public GuardianListChangeNotice createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GuardianListChangeNotice guardianListChangeNotice = new GuardianListChangeNotice();
            guardianListChangeNotice.readFrom(jceInputStream);
            return guardianListChangeNotice;
        }

        @Override
        public GuardianListChangeNotice[] newArray(int size) {
            return new GuardianListChangeNotice[size];
        }
    };

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public void setIAllGuardianCount(int iAllGuardianCount) {
        this.iAllGuardianCount = iAllGuardianCount;
    }

    public int getIAllGuardianCount() {
        return this.iAllGuardianCount;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up in
     * this notice and in what writeTo emits.
     */
    public void setVUsers(ArrayList<GuardianUserInfo> vUsers) {
        this.vUsers = vUsers;
    }

    public ArrayList<GuardianUserInfo> getVUsers() {
        return this.vUsers;
    }

    public void setTArchivement(GuardianAnchorArchivement tArchivement) {
        this.tArchivement = tArchivement;
    }

    public GuardianAnchorArchivement getTArchivement() {
        return this.tArchivement;
    }
}
