/*
 * Describes how an item is presented: size, position, close/drag/show flags, an icon-info struct,
 * a list of API authority entries, and further display settings. The seventeen fields are bound to
 * Jce tags 0 through 16 in declaration order. writeTo, readFrom, display, equals and hashCode all
 * walk the fields in that same order. readFrom relies on two lazily built static prototypes so the
 * Jce reader knows which struct and list element types to decode. Parceling wraps the Jce bytes in
 * a single byte array and rebuilds through the default constructor plus readFrom.
 */
package com.dallevex.anchor.MidExtAppStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtQuery.ExtAPIAuthority;

import java.util.ArrayList;
import java.util.Arrays;

public class ExtTypeAuthority extends JceStruct implements Cloneable, Parcelable {
    // Prototypes telling the Jce reader which types to decode
    static ArrayList<ExtAPIAuthority> cache_apiAuthority;
    /**
     * The icon type here is the one from the MidExtQuery package, not the same-named class in this
     * package; both prototypes are shared by every instance.
     */
    static com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo cache_extTypeIconInfo;

    /**
     * The ints from width through isNeedLogin use tags 0 to 9 and are always encoded, even when
     * zero.
     */
    public int width = 0;
    public int height = 0;
    public int posX = 0;
    public int posY = 0;
    public int isCanClose = 0;
    public int isCanDrag = 0;
    public int isProfileControlShow = 0;
    public int maxShowCount = 0;
    public int isNeedAuth = 0;
    public int isNeedLogin = 0;
    /**
     * Tag 10; null by default and skipped by writeTo while null.
     */
    public com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo extTypeIconInfo = null;
    /**
     * Tag 11; null by default and skipped by writeTo while null. Getter and setter hand out and
     * store the list itself, so callers share it.
     */
    public ArrayList<ExtAPIAuthority> apiAuthority = null;
    /**
     * weight through popupLevel use tags 12 to 16 and are always encoded.
     */
    public int weight = 0;
    public int frameType = 0;
    public int isSilenceRun = 0;
    public int popupContainer = 0;
    public int popupLevel = 0;

    /**
     * Every setter is called with the field's own initialized value, so a fresh instance has all
     * ints at 0 and both object fields null.
     */
    public ExtTypeAuthority() {
        this.setWidth(0);
        this.setHeight(this.height);
        this.setPosX(this.posX);
        this.setPosY(this.posY);
        this.setIsCanClose(this.isCanClose);
        this.setIsCanDrag(this.isCanDrag);
        this.setIsProfileControlShow(this.isProfileControlShow);
        this.setMaxShowCount(this.maxShowCount);
        this.setIsNeedAuth(this.isNeedAuth);
        this.setIsNeedLogin(this.isNeedLogin);
        this.setExtTypeIconInfo(this.extTypeIconInfo);
        this.setApiAuthority(this.apiAuthority);
        this.setWeight(this.weight);
        this.setFrameType(this.frameType);
        this.setIsSilenceRun(this.isSilenceRun);
        this.setPopupContainer(this.popupContainer);
        this.setPopupLevel(this.popupLevel);
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPosX() {
        return this.posX;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public int getIsCanClose() {
        return this.isCanClose;
    }

    public void setIsCanClose(int isCanClose) {
        this.isCanClose = isCanClose;
    }

    public int getIsCanDrag() {
        return this.isCanDrag;
    }

    public void setIsCanDrag(int isCanDrag) {
        this.isCanDrag = isCanDrag;
    }

    public int getIsProfileControlShow() {
        return this.isProfileControlShow;
    }

    public void setIsProfileControlShow(int isProfileControlShow) {
        this.isProfileControlShow = isProfileControlShow;
    }

    public int getMaxShowCount() {
        return this.maxShowCount;
    }

    public void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    public int getIsNeedAuth() {
        return this.isNeedAuth;
    }

    public void setIsNeedAuth(int isNeedAuth) {
        this.isNeedAuth = isNeedAuth;
    }

    public int getIsNeedLogin() {
        return this.isNeedLogin;
    }

    public void setIsNeedLogin(int isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo getExtTypeIconInfo() {
        return this.extTypeIconInfo;
    }

    public void setExtTypeIconInfo(com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo extTypeIconInfo) {
        this.extTypeIconInfo = extTypeIconInfo;
    }

    public ArrayList<ExtAPIAuthority> getApiAuthority() {
        return this.apiAuthority;
    }

    public void setApiAuthority(ArrayList<ExtAPIAuthority> apiAuthority) {
        this.apiAuthority = apiAuthority;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getFrameType() {
        return this.frameType;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public int getIsSilenceRun() {
        return this.isSilenceRun;
    }

    public void setIsSilenceRun(int isSilenceRun) {
        this.isSilenceRun = isSilenceRun;
    }

    public int getPopupContainer() {
        return this.popupContainer;
    }

    public void setPopupContainer(int popupContainer) {
        this.popupContainer = popupContainer;
    }

    public int getPopupLevel() {
        return this.popupLevel;
    }

    public void setPopupLevel(int popupLevel) {
        this.popupLevel = popupLevel;
    }

    public String className() {
        return "MidExtAppStore.ExtTypeAuthority";
    }

    public String fullClassName() {
        return "com.duowan.MidExtAppStore.ExtTypeAuthority";
    }

    /**
     * Arguments follow tag order 0 to 16. The icon info and the list are stored as given, so later
     * changes by the caller show through here.
     */
    public ExtTypeAuthority(int width, int height, int posX, int posY, int isCanClose, int isCanDrag, int isProfileControlShow, int maxShowCount, int isNeedAuth, int isNeedLogin, com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo extTypeIconInfo, ArrayList<ExtAPIAuthority> apiAuthority, int weight, int frameType, int isSilenceRun, int popupContainer, int popupLevel) {
        this.setWidth(width);
        this.setHeight(height);
        this.setPosX(posX);
        this.setPosY(posY);
        this.setIsCanClose(isCanClose);
        this.setIsCanDrag(isCanDrag);
        this.setIsProfileControlShow(isProfileControlShow);
        this.setMaxShowCount(maxShowCount);
        this.setIsNeedAuth(isNeedAuth);
        this.setIsNeedLogin(isNeedLogin);
        this.setExtTypeIconInfo(extTypeIconInfo);
        this.setApiAuthority(apiAuthority);
        this.setWeight(weight);
        this.setFrameType(frameType);
        this.setIsSilenceRun(isSilenceRun);
        this.setPopupContainer(popupContainer);
        this.setPopupLevel(popupLevel);
    }

    /**
     * Write order matches tag order. Skipping the two null object fields leaves gaps at tags 10
     * and 11, which readFrom tolerates because every tag is optional.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.width, 0);
        stream.write(this.height, 1);
        stream.write(this.posX, 2);
        stream.write(this.posY, 3);
        stream.write(this.isCanClose, 4);
        stream.write(this.isCanDrag, 5);
        stream.write(this.isProfileControlShow, 6);
        stream.write(this.maxShowCount, 7);
        stream.write(this.isNeedAuth, 8);
        stream.write(this.isNeedLogin, 9);
        if (null != this.extTypeIconInfo) {
            stream.write(this.extTypeIconInfo, 10);
        }

        if (null != this.apiAuthority) {
            stream.write(this.apiAuthority, 11);
        }

        stream.write(this.weight, 12);
        stream.write(this.frameType, 13);
        stream.write(this.isSilenceRun, 14);
        stream.write(this.popupContainer, 15);
        stream.write(this.popupLevel, 16);
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.width, "width");
        displayer.display(this.height, "height");
        displayer.display(this.posX, "posX");
        displayer.display(this.posY, "posY");
        displayer.display(this.isCanClose, "isCanClose");
        displayer.display(this.isCanDrag, "isCanDrag");
        displayer.display(this.isProfileControlShow, "isProfileControlShow");
        displayer.display(this.maxShowCount, "maxShowCount");
        displayer.display(this.isNeedAuth, "isNeedAuth");
        displayer.display(this.isNeedLogin, "isNeedLogin");
        displayer.display(this.extTypeIconInfo, "extTypeIconInfo");
        displayer.display(this.apiAuthority, "apiAuthority");
        displayer.display(this.weight, "weight");
        displayer.display(this.frameType, "frameType");
        displayer.display(this.isSilenceRun, "isSilenceRun");
        displayer.display(this.popupContainer, "popupContainer");
        displayer.display(this.popupLevel, "popupLevel");
    }

    /**
     * Two instances that differ only in popupLevel are compared field by field through all sixteen
     * earlier fields before the last test returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ExtTypeAuthority authority = (ExtTypeAuthority)other;
            // Object fields go through JceUtil.equals, so the icon info and list are compared
            // through JceUtil rather than by reference in this method.
            return !JceUtil.equals(this.width, authority.width) ? false : (!JceUtil.equals(this.height, authority.height) ? false : (!JceUtil.equals(this.posX, authority.posX) ? false : (!JceUtil.equals(this.posY, authority.posY) ? false : (!JceUtil.equals(this.isCanClose, authority.isCanClose) ? false : (!JceUtil.equals(this.isCanDrag, authority.isCanDrag) ? false : (!JceUtil.equals(this.isProfileControlShow, authority.isProfileControlShow) ? false : (!JceUtil.equals(this.maxShowCount, authority.maxShowCount) ? false : (!JceUtil.equals(this.isNeedAuth, authority.isNeedAuth) ? false : (!JceUtil.equals(this.isNeedLogin, authority.isNeedLogin) ? false : (!JceUtil.equals(this.extTypeIconInfo, authority.extTypeIconInfo) ? false : (!JceUtil.equals(this.apiAuthority, authority.apiAuthority) ? false : (!JceUtil.equals(this.weight, authority.weight) ? false : (!JceUtil.equals(this.frameType, authority.frameType) ? false : (!JceUtil.equals(this.isSilenceRun, authority.isSilenceRun) ? false : (!JceUtil.equals(this.popupContainer, authority.popupContainer) ? false : JceUtil.equals(this.popupLevel, authority.popupLevel))))))))))))))));
        } else {
            return false;
        }
    }

    /**
     * Slot i holds the hash of the field with tag i. Arrays.hashCode folds them as 31*acc+h,
     * starting from acc=1.
     */
    public int hashCode() {
        int[] hashes = new int[17];
        hashes[0] = JceUtil.hashCode(this.width);
        hashes[1] = JceUtil.hashCode(this.height);
        hashes[2] = JceUtil.hashCode(this.posX);
        hashes[3] = JceUtil.hashCode(this.posY);
        hashes[4] = JceUtil.hashCode(this.isCanClose);
        hashes[5] = JceUtil.hashCode(this.isCanDrag);
        hashes[6] = JceUtil.hashCode(this.isProfileControlShow);
        hashes[7] = JceUtil.hashCode(this.maxShowCount);
        hashes[8] = JceUtil.hashCode(this.isNeedAuth);
        hashes[9] = JceUtil.hashCode(this.isNeedLogin);
        hashes[10] = JceUtil.hashCode(this.extTypeIconInfo);
        hashes[11] = JceUtil.hashCode(this.apiAuthority);
        hashes[12] = JceUtil.hashCode(this.weight);
        hashes[13] = JceUtil.hashCode(this.frameType);
        hashes[14] = JceUtil.hashCode(this.isSilenceRun);
        hashes[15] = JceUtil.hashCode(this.popupContainer);
        hashes[16] = JceUtil.hashCode(this.popupLevel);
        return Arrays.hashCode(hashes);
    }

    /**
     * Only super.clone produces the copy. Nothing in this method copies apiAuthority or
     * extTypeIconInfo.
     */
    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice because the class implements Cloneable. If it were reached,
            // null would be returned.
            ;
        }

        return cloned;
    }

    public void readFrom(JceInputStream stream) {
        // Each int read passes the current field value to select the int overload and as the
        // result when the tag is absent.
        this.setWidth(stream.read(this.width, 0, false));
        this.setHeight(stream.read(this.height, 1, false));
        this.setPosX(stream.read(this.posX, 2, false));
        this.setPosY(stream.read(this.posY, 3, false));
        this.setIsCanClose(stream.read(this.isCanClose, 4, false));
        this.setIsCanDrag(stream.read(this.isCanDrag, 5, false));
        this.setIsProfileControlShow(stream.read(this.isProfileControlShow, 6, false));
        this.setMaxShowCount(stream.read(this.maxShowCount, 7, false));
        this.setIsNeedAuth(stream.read(this.isNeedAuth, 8, false));
        this.setIsNeedLogin(stream.read(this.isNeedLogin, 9, false));
        // Built on first use and then reused, so decoding does not allocate a fresh prototype per
        // call.
        if (cache_extTypeIconInfo == null) {
            cache_extTypeIconInfo = new com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo();
        }
        // The returned object is a decoded struct of the prototype's type; the cast matches the
        // field's declared type.
        this.setExtTypeIconInfo((com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo)stream.read(cache_extTypeIconInfo, 10, false));
        if (cache_apiAuthority == null) {
            cache_apiAuthority = new ArrayList<>();
            // The single element is what the reader inspects to learn the list's element type. An
            // empty prototype list would leave it nothing to go on.
            ExtAPIAuthority prototype = new ExtAPIAuthority();
            cache_apiAuthority.add(prototype);
        }
        // Raw cast of the decoded list; its elements are decoded as ExtAPIAuthority because of the
        // prototype element.
        this.setApiAuthority((ArrayList)stream.read(cache_apiAuthority, 11, false));
        this.setWeight(stream.read(this.weight, 12, false));
        this.setFrameType(stream.read(this.frameType, 13, false));
        this.setIsSilenceRun(stream.read(this.isSilenceRun, 14, false));
        this.setPopupContainer(stream.read(this.popupContainer, 15, false));
        this.setPopupLevel(stream.read(this.popupLevel, 16, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored. The parcel carries exactly the bytes writeTo produces, so parcel and
     * network form share one encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<ExtTypeAuthority> CREATOR = new Parcelable.Creator<ExtTypeAuthority>() {
        // Decodes into a default instance, so absent ints stay 0 and absent object fields are left
        // to what the reader returns for a missing tag.
        public ExtTypeAuthority createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            ExtTypeAuthority authority = new ExtTypeAuthority();
            authority.readFrom(stream);
            return authority;
        }

        public ExtTypeAuthority[] newArray(int size) {
            return new ExtTypeAuthority[size];
        }
    };
}
