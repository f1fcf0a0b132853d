/*
 * Holds one record of seventeen fields (fifteen ints, a nested ExtTypeIconInfo and a list of
 * ExtAPIAuthority) and converts it to and from the JCE tagged binary form. writeTo and readFrom
 * give each field a fixed tag from 0 to 16 in the same order, and display, equals and hashCode
 * walk the same fields in that order. The Parcelable side has no field layout of its own:
 * writeToParcel encodes the whole record with writeTo into one byte array, and CREATOR decodes
 * that array with readFrom on a fresh instance. Two static templates, shared by every instance,
 * are built on the first decode and reused by later ones.
 */
package com.dallevex.anchor.MidExtQuery;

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
 * Fields are public and mutable, and the setters write the same storage without checks, so callers
 * may use either; the int fields that read like flags accept any int value, and object arguments
 * are kept by reference.
 */
public class ExtTypeAuthority extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static, so one list serves every instance and every decode; this class creates it on the
     * first readFrom and never resets it. It holds one ExtAPIAuthority so that the element class
     * can be found from the list itself at runtime, which the erased generic type does not
     * provide.
     */
    static ArrayList<ExtAPIAuthority> cachedApiAuthority;
    /**
     * Template handed to the reader for tag 10; created lazily by the first readFrom in any
     * instance and reused afterwards.
     */
    static ExtTypeIconInfo cachedExtTypeIconInfo;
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
    public ExtTypeIconInfo extTypeIconInfo = null;
    public ArrayList<ExtAPIAuthority> apiAuthority = null;
    public int weight = 0;
    public int frameType = 0;
    public int isSilenceRun = 0;
    public int popupContainer = 0;
    public int popupLevel = 0;

    /**
     * Field initializers run before this body, so each setter stores the value the field already
     * holds: the record starts with every int at 0 and both object fields null.
     */
    public ExtTypeAuthority() {
        setWidth(this.width);
        setHeight(this.height);
        setPosX(this.posX);
        setPosY(this.posY);
        setIsCanClose(this.isCanClose);
        setIsCanDrag(this.isCanDrag);
        setIsProfileControlShow(this.isProfileControlShow);
        setMaxShowCount(this.maxShowCount);
        setIsNeedAuth(this.isNeedAuth);
        setIsNeedLogin(this.isNeedLogin);
        setExtTypeIconInfo(this.extTypeIconInfo);
        setApiAuthority(this.apiAuthority);
        setWeight(this.weight);
        setFrameType(this.frameType);
        setIsSilenceRun(this.isSilenceRun);
        setPopupContainer(this.popupContainer);
        setPopupLevel(this.popupLevel);
    }

    /**
     * Stores every argument through its setter; the icon info and the list are kept by reference,
     * so later changes the caller makes to them show through this record.
     */
    public ExtTypeAuthority(int width, int height, int posX, int posY, int isCanClose, int isCanDrag, int isProfileControlShow, int maxShowCount, int isNeedAuth, int isNeedLogin, ExtTypeIconInfo extTypeIconInfo, ArrayList<ExtAPIAuthority> apiAuthority, int weight, int frameType, int isSilenceRun, int popupContainer, int popupLevel) {
        setWidth(width);
        setHeight(height);
        setPosX(posX);
        setPosY(posY);
        setIsCanClose(isCanClose);
        setIsCanDrag(isCanDrag);
        setIsProfileControlShow(isProfileControlShow);
        setMaxShowCount(maxShowCount);
        setIsNeedAuth(isNeedAuth);
        setIsNeedLogin(isNeedLogin);
        setExtTypeIconInfo(extTypeIconInfo);
        setApiAuthority(apiAuthority);
        setWeight(weight);
        setFrameType(frameType);
        setIsSilenceRun(isSilenceRun);
        setPopupContainer(popupContainer);
        setPopupLevel(popupLevel);
    }

    /**
     * Shallow copy via Object.clone: the ints are copied, but the copy shares the same
     * ExtTypeIconInfo and the same list, so mutating either nested object through one record
     * affects the other. Returns null instead of throwing if cloning is refused.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Short name without a package prefix; fullClassName returns the longer, prefixed form.
     */
    public String className() {
        return "MidExtQuery.ExtTypeAuthority";
    }

    /**
     * Appends each field with its label to sb at the given indent, following tag order so the
     * output lines up with the encoded layout.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.width, "width");
        jceDisplayer.display(this.height, "height");
        jceDisplayer.display(this.posX, "posX");
        jceDisplayer.display(this.posY, "posY");
        jceDisplayer.display(this.isCanClose, "isCanClose");
        jceDisplayer.display(this.isCanDrag, "isCanDrag");
        jceDisplayer.display(this.isProfileControlShow, "isProfileControlShow");
        jceDisplayer.display(this.maxShowCount, "maxShowCount");
        jceDisplayer.display(this.isNeedAuth, "isNeedAuth");
        jceDisplayer.display(this.isNeedLogin, "isNeedLogin");
        jceDisplayer.display(this.extTypeIconInfo, "extTypeIconInfo");
        jceDisplayer.display(this.apiAuthority, "apiAuthority");
        jceDisplayer.display(this.weight, "weight");
        jceDisplayer.display(this.frameType, "frameType");
        jceDisplayer.display(this.isSilenceRun, "isSilenceRun");
        jceDisplayer.display(this.popupContainer, "popupContainer");
        jceDisplayer.display(this.popupLevel, "popupLevel");
    }

    /**
     * A subclass instance never equals an ExtTypeAuthority because the runtime classes must match
     * exactly; after that, all seventeen fields must match through JceUtil.equals, including the
     * nested struct and the list.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtTypeAuthority extTypeAuthority = (ExtTypeAuthority) obj;
        return JceUtil.equals(this.width, extTypeAuthority.width) && JceUtil.equals(this.height, extTypeAuthority.height) && JceUtil.equals(this.posX, extTypeAuthority.posX) && JceUtil.equals(this.posY, extTypeAuthority.posY) && JceUtil.equals(this.isCanClose, extTypeAuthority.isCanClose) && JceUtil.equals(this.isCanDrag, extTypeAuthority.isCanDrag) && JceUtil.equals(this.isProfileControlShow, extTypeAuthority.isProfileControlShow) && JceUtil.equals(this.maxShowCount, extTypeAuthority.maxShowCount) && JceUtil.equals(this.isNeedAuth, extTypeAuthority.isNeedAuth) && JceUtil.equals(this.isNeedLogin, extTypeAuthority.isNeedLogin) && JceUtil.equals(this.extTypeIconInfo, extTypeAuthority.extTypeIconInfo) && JceUtil.equals(this.apiAuthority, extTypeAuthority.apiAuthority) && JceUtil.equals(this.weight, extTypeAuthority.weight) && JceUtil.equals(this.frameType, extTypeAuthority.frameType) && JceUtil.equals(this.isSilenceRun, extTypeAuthority.isSilenceRun) && JceUtil.equals(this.popupContainer, extTypeAuthority.popupContainer) && JceUtil.equals(this.popupLevel, extTypeAuthority.popupLevel);
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtTypeAuthority";
    }

    public ArrayList<ExtAPIAuthority> getApiAuthority() {
        return this.apiAuthority;
    }

    public ExtTypeIconInfo getExtTypeIconInfo() {
        return this.extTypeIconInfo;
    }

    public int getFrameType() {
        return this.frameType;
    }

    public int getHeight() {
        return this.height;
    }

    public int getIsCanClose() {
        return this.isCanClose;
    }

    public int getIsCanDrag() {
        return this.isCanDrag;
    }

    public int getIsNeedAuth() {
        return this.isNeedAuth;
    }

    public int getIsNeedLogin() {
        return this.isNeedLogin;
    }

    public int getIsProfileControlShow() {
        return this.isProfileControlShow;
    }

    public int getIsSilenceRun() {
        return this.isSilenceRun;
    }

    public int getMaxShowCount() {
        return this.maxShowCount;
    }

    public int getPopupContainer() {
        return this.popupContainer;
    }

    public int getPopupLevel() {
        return this.popupLevel;
    }

    public int getPosX() {
        return this.posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Folds the JceUtil hash of exactly the fields equals compares, in the same order, through
     * Arrays.hashCode; adding or removing a field means changing equals, hashCode, display,
     * readFrom and writeTo together.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.width), JceUtil.hashCode(this.height), JceUtil.hashCode(this.posX), JceUtil.hashCode(this.posY), JceUtil.hashCode(this.isCanClose), JceUtil.hashCode(this.isCanDrag), JceUtil.hashCode(this.isProfileControlShow), JceUtil.hashCode(this.maxShowCount), JceUtil.hashCode(this.isNeedAuth), JceUtil.hashCode(this.isNeedLogin), JceUtil.hashCode(this.extTypeIconInfo), JceUtil.hashCode(this.apiAuthority), JceUtil.hashCode(this.weight), JceUtil.hashCode(this.frameType), JceUtil.hashCode(this.isSilenceRun), JceUtil.hashCode(this.popupContainer), JceUtil.hashCode(this.popupLevel)});
    }

    /**
     * Every read passes false for required and the field's current value as the fallback argument.
     * Fields are matched by tag number, not by position, so these tags must agree with writeTo:
     * swapping two tags would quietly load one int field's value into another.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setWidth(jceInputStream.read(this.width, 0, false));
        setHeight(jceInputStream.read(this.height, 1, false));
        setPosX(jceInputStream.read(this.posX, 2, false));
        setPosY(jceInputStream.read(this.posY, 3, false));
        setIsCanClose(jceInputStream.read(this.isCanClose, 4, false));
        setIsCanDrag(jceInputStream.read(this.isCanDrag, 5, false));
        setIsProfileControlShow(jceInputStream.read(this.isProfileControlShow, 6, false));
        setMaxShowCount(jceInputStream.read(this.maxShowCount, 7, false));
        setIsNeedAuth(jceInputStream.read(this.isNeedAuth, 8, false));
        setIsNeedLogin(jceInputStream.read(this.isNeedLogin, 9, false));
        // Lazily built shared template; it is only handed to the reader, and the field receives
        // whatever the reader returns for tag 10.
        if (cachedExtTypeIconInfo == null) {
            cachedExtTypeIconInfo = new ExtTypeIconInfo();
        }
        setExtTypeIconInfo((ExtTypeIconInfo) jceInputStream.read(cachedExtTypeIconInfo, 10, false));
        // The single placeholder element makes the template non-empty, so the element class is
        // available from the list contents.
        if (cachedApiAuthority == null) {
            cachedApiAuthority = new ArrayList<>();
            cachedApiAuthority.add(new ExtAPIAuthority());
        }
        // The raw ArrayList cast is unchecked: nothing here verifies that the returned elements
        // are ExtAPIAuthority.
        setApiAuthority((ArrayList) jceInputStream.read(cachedApiAuthority, 11, false));
        setWeight(jceInputStream.read(this.weight, 12, false));
        setFrameType(jceInputStream.read(this.frameType, 13, false));
        setIsSilenceRun(jceInputStream.read(this.isSilenceRun, 14, false));
        setPopupContainer(jceInputStream.read(this.popupContainer, 15, false));
        setPopupLevel(jceInputStream.read(this.popupLevel, 16, false));
    }

    public void setApiAuthority(ArrayList<ExtAPIAuthority> apiAuthority) {
        this.apiAuthority = apiAuthority;
    }

    public void setExtTypeIconInfo(ExtTypeIconInfo extTypeIconInfo) {
        this.extTypeIconInfo = extTypeIconInfo;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsCanClose(int isCanClose) {
        this.isCanClose = isCanClose;
    }

    public void setIsCanDrag(int isCanDrag) {
        this.isCanDrag = isCanDrag;
    }

    public void setIsNeedAuth(int isNeedAuth) {
        this.isNeedAuth = isNeedAuth;
    }

    public void setIsNeedLogin(int isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public void setIsProfileControlShow(int isProfileControlShow) {
        this.isProfileControlShow = isProfileControlShow;
    }

    public void setIsSilenceRun(int isSilenceRun) {
        this.isSilenceRun = isSilenceRun;
    }

    public void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    public void setPopupContainer(int popupContainer) {
        this.popupContainer = popupContainer;
    }

    public void setPopupLevel(int popupLevel) {
        this.popupLevel = popupLevel;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Tags 0 to 9 and 12 to 16 are always written; tags 10 and 11 are skipped when their field is
     * null, so they are absent from the bytes and readFrom meets them through its optional reads.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.width, 0);
        jceOutputStream.write(this.height, 1);
        jceOutputStream.write(this.posX, 2);
        jceOutputStream.write(this.posY, 3);
        jceOutputStream.write(this.isCanClose, 4);
        jceOutputStream.write(this.isCanDrag, 5);
        jceOutputStream.write(this.isProfileControlShow, 6);
        jceOutputStream.write(this.maxShowCount, 7);
        jceOutputStream.write(this.isNeedAuth, 8);
        jceOutputStream.write(this.isNeedLogin, 9);
        // Read once into a local, so the value tested for null is the same one that gets written.
        ExtTypeIconInfo extTypeIconInfo = this.extTypeIconInfo;
        if (extTypeIconInfo != null) {
            jceOutputStream.write(extTypeIconInfo, 10);
        }
        ArrayList<ExtAPIAuthority> apiAuthority = this.apiAuthority;
        if (apiAuthority != null) {
            jceOutputStream.write(apiAuthority, 11);
        }
        jceOutputStream.write(this.weight, 12);
        jceOutputStream.write(this.frameType, 13);
        jceOutputStream.write(this.isSilenceRun, 14);
        jceOutputStream.write(this.popupContainer, 15);
        jceOutputStream.write(this.popupLevel, 16);
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The whole record travels as one JCE byte array; flags is not consulted, and the byte layout
     * follows the tags in writeTo rather than the field order here.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Reverses writeToParcel: reads the byte array back, wraps it in a JceInputStream and fills a
     * default-constructed record with readFrom, so decoding starts from the zero and null
     * defaults.
     */
    public static final Parcelable.Creator<ExtTypeAuthority> CREATOR = new Parcelable.Creator<ExtTypeAuthority>() {
        @Override // android.os.Parcelable.Creator
        public ExtTypeAuthority createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ExtTypeAuthority extTypeAuthority = new ExtTypeAuthority();
            extTypeAuthority.readFrom(jceInputStream);
            return extTypeAuthority;
        }

        @Override // android.os.Parcelable.Creator
        public ExtTypeAuthority[] newArray(int size) {
            return new ExtTypeAuthority[size];
        }
    };
}
