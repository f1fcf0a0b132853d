/*
 * Holds one gift record as 33 public fields and converts it to and from the JCE tagged binary
 * format. Each field has a fixed tag from 0 to 32, in declaration order. writeTo emits the fields
 * in tag order and skips null reference fields; readFrom pulls them back by the same tags, so any
 * tag change must be made in both methods. Android parcelling sits on top of this codec:
 * writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes that array into a
 * new instance. equals, hashCode and display each walk the same 33 fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements Parcelable through the JCE encoding rather than writing fields to the parcel one by
 * one, so the parcel content always follows the tags used by writeTo and readFrom.
 */
public class GiftItem extends JceStruct implements Cloneable, Parcelable {
    /**
     * Returns a short dotted name that differs from the Java class name returned by fullClassName
     * below.
     */
    public String className() {
        return "Nimo.GiftItem";
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only a plain byte array and no file descriptors.
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GiftItem";
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel by decoding the JCE bytes it
     * holds.
     */
    public static final Parcelable.Creator<GiftItem> CREATOR = new Parcelable.Creator<GiftItem>() {
        @Override
        public GiftItem createFromParcel(Parcel p) {
            // Reads exactly the one byte array that writeToParcel writes; anything else written to
            // the parcel would break this pairing.
            byte[] body = p.createByteArray();
            JceInputStream iStream = new JceInputStream();
            iStream.warp(body);
            // A new instance starts with the declared defaults, so any tag missing from the bytes
            // leaves that default in place, for example bIsNew stays true.
            GiftItem item = new GiftItem();
            // Decoding fills the fresh item in tag order, 0 through 32, using the same tag numbers
            // that writeTo emits.
            item.readFrom(iStream);
            return item;
        }

        @Override
        public GiftItem[] newArray(int size) {
            // Standard Parcelable array factory; its slots start out null.
            return new GiftItem[size];
        }
    };

    /**
     * Declaration order matches JCE tag order: iGiftId is tag 0, and each later field takes the
     * next tag, up to sTitleAvatar at tag 32.
     */
    public int iGiftId = 0;
    public String sGiftName = "";
    public String sGiftDesc = "";
    public int iCostDiamond = 0;
    public int iCostCoin = 0;
    /**
     * Collection and nested-struct fields start null, and writeTo leaves them out of the encoding
     * entirely until they are set.
     */
    public ArrayList<Integer> vSelectNum = null;
    public int iWeight = 0;
    public int iMaxNum = 0;
    /**
     * Nested struct stored by reference; it is encoded inside this item under tag 8.
     */
    public GiftResource tGiftResource = null;
    public GiftPlay tGiftPlay = null;
    public int iShowType = 0;
    /**
     * The only field whose default is not zero, empty or null, so an encoding without tag 11
     * decodes as true.
     */
    public boolean bIsNew = true;
    /**
     * List of nested GiftPlay structs under tag 12, separate from the single tGiftPlay under tag
     * 9.
     */
    public ArrayList<GiftPlay> vGiftPlay = null;
    public int iSpecialId = 0;
    public int iCostBean = 0;
    /**
     * Map from integer keys to raw byte arrays under tag 15; null means the tag is not written at
     * all.
     */
    public Map<Integer, byte[]> mExtraData = null;
    public int iPayType = 0;
    public int iGiftPrice = 0;
    public int iSubScript = 0;
    public long lAvailableStartTime = 0;
    public long lAvailableEndTime = 0;
    public long lAvailableRemainSec = 0;
    public int iTimeShelf = 0;
    public int iFCoin = 0;
    public long lCustomizeUID = 0;
    public String sCustomizeNick = "";
    public String sCustomizeAvatar = "";
    /**
     * Encoded as a double under tag 27.
     */
    public double dExchangeMoney = 0;
    /**
     * String-to-string map under tag 28; null means the tag is not written.
     */
    public Map<String, String> mGiftShowDescription = null;
    public String sDescriptionID = "";
    public long lTitleUID = 0;
    public String sTitleNick = "";
    public String sTitleAvatar = "";

    /**
     * Passes each field's own initializer back through its setter, so the object ends with the
     * declared defaults: zero numbers, empty strings, null collections and structs, and bIsNew
     * true.
     */
    public GiftItem() {
        // Passes a literal 0 where the other lines pass the field itself; the effect is the same
        // because iGiftId is initialized to 0.
        setIGiftId(0);
        setSGiftName(this.sGiftName);
        setSGiftDesc(this.sGiftDesc);
        setICostDiamond(this.iCostDiamond);
        setICostCoin(this.iCostCoin);
        setVSelectNum(this.vSelectNum);
        setIWeight(this.iWeight);
        setIMaxNum(this.iMaxNum);
        setTGiftResource(this.tGiftResource);
        setTGiftPlay(this.tGiftPlay);
        setIShowType(this.iShowType);
        setBIsNew(this.bIsNew);
        setVGiftPlay(this.vGiftPlay);
        setISpecialId(this.iSpecialId);
        setICostBean(this.iCostBean);
        setMExtraData(this.mExtraData);
        setIPayType(this.iPayType);
        setIGiftPrice(this.iGiftPrice);
        setISubScript(this.iSubScript);
        setLAvailableStartTime(this.lAvailableStartTime);
        setLAvailableEndTime(this.lAvailableEndTime);
        setLAvailableRemainSec(this.lAvailableRemainSec);
        setITimeShelf(this.iTimeShelf);
        setIFCoin(this.iFCoin);
        setLCustomizeUID(this.lCustomizeUID);
        setSCustomizeNick(this.sCustomizeNick);
        setSCustomizeAvatar(this.sCustomizeAvatar);
        setDExchangeMoney(this.dExchangeMoney);
        setMGiftShowDescription(this.mGiftShowDescription);
        setSDescriptionID(this.sDescriptionID);
        setLTitleUID(this.lTitleUID);
        setSTitleNick(this.sTitleNick);
        setSTitleAvatar(this.sTitleAvatar);
    }

    /**
     * Stores every argument through its setter as given, with no copying. Lists, maps and nested
     * structs are therefore shared with the caller, and null reference arguments are allowed;
     * writeTo then omits those tags.
     */
    public GiftItem(int iGiftId, String sGiftName, String sGiftDesc, int iCostDiamond, int iCostCoin, ArrayList<Integer> vSelectNum, int iWeight, int iMaxNum, GiftResource tGiftResource, GiftPlay tGiftPlay, int iShowType, boolean bIsNew, ArrayList<GiftPlay> vGiftPlay, int iSpecialId, int iCostBean, Map<Integer, byte[]> mExtraData, int iPayType, int iGiftPrice, int iSubScript, long lAvailableStartTime, long lAvailableEndTime, long lAvailableRemainSec, int iTimeShelf, int iFCoin, long lCustomizeUID, String sCustomizeNick, String sCustomizeAvatar, double dExchangeMoney, Map<String, String> mGiftShowDescription, String sDescriptionID, long lTitleUID, String sTitleNick, String sTitleAvatar) {
        setIGiftId(iGiftId);
        setSGiftName(sGiftName);
        setSGiftDesc(sGiftDesc);
        setICostDiamond(iCostDiamond);
        setICostCoin(iCostCoin);
        setVSelectNum(vSelectNum);
        setIWeight(iWeight);
        setIMaxNum(iMaxNum);
        setTGiftResource(tGiftResource);
        setTGiftPlay(tGiftPlay);
        setIShowType(iShowType);
        setBIsNew(bIsNew);
        setVGiftPlay(vGiftPlay);
        setISpecialId(iSpecialId);
        setICostBean(iCostBean);
        setMExtraData(mExtraData);
        setIPayType(iPayType);
        setIGiftPrice(iGiftPrice);
        setISubScript(iSubScript);
        setLAvailableStartTime(lAvailableStartTime);
        setLAvailableEndTime(lAvailableEndTime);
        setLAvailableRemainSec(lAvailableRemainSec);
        setITimeShelf(iTimeShelf);
        setIFCoin(iFCoin);
        setLCustomizeUID(lCustomizeUID);
        setSCustomizeNick(sCustomizeNick);
        setSCustomizeAvatar(sCustomizeAvatar);
        setDExchangeMoney(dExchangeMoney);
        setMGiftShowDescription(mGiftShowDescription);
        setSDescriptionID(sDescriptionID);
        setLTitleUID(lTitleUID);
        setSTitleNick(sTitleNick);
        setSTitleAvatar(sTitleAvatar);
    }

    /**
     * Object.clone makes a shallow copy, so the lists, maps and nested GiftResource and GiftPlay
     * objects are shared between the copy and the original. Changing one of them in place shows up
     * in both.
     */
    public Object clone() {
        Object o = null;
        try {
            // The class implements Cloneable, which lets Object.clone copy the fields here.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field with its name to sb, indented by level, in the same order as the tags.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.iGiftId, "iGiftId");
        displayer.display(this.sGiftName, "sGiftName");
        displayer.display(this.sGiftDesc, "sGiftDesc");
        displayer.display(this.iCostDiamond, "iCostDiamond");
        displayer.display(this.iCostCoin, "iCostCoin");
        displayer.display(this.vSelectNum, "vSelectNum");
        displayer.display(this.iWeight, "iWeight");
        displayer.display(this.iMaxNum, "iMaxNum");
        displayer.display(this.tGiftResource, "tGiftResource");
        displayer.display(this.tGiftPlay, "tGiftPlay");
        displayer.display(this.iShowType, "iShowType");
        displayer.display(this.bIsNew, "bIsNew");
        displayer.display(this.vGiftPlay, "vGiftPlay");
        displayer.display(this.iSpecialId, "iSpecialId");
        displayer.display(this.iCostBean, "iCostBean");
        displayer.display(this.mExtraData, "mExtraData");
        displayer.display(this.iPayType, "iPayType");
        displayer.display(this.iGiftPrice, "iGiftPrice");
        displayer.display(this.iSubScript, "iSubScript");
        displayer.display(this.lAvailableStartTime, "lAvailableStartTime");
        displayer.display(this.lAvailableEndTime, "lAvailableEndTime");
        displayer.display(this.lAvailableRemainSec, "lAvailableRemainSec");
        displayer.display(this.iTimeShelf, "iTimeShelf");
        displayer.display(this.iFCoin, "iFCoin");
        displayer.display(this.lCustomizeUID, "lCustomizeUID");
        displayer.display(this.sCustomizeNick, "sCustomizeNick");
        displayer.display(this.sCustomizeAvatar, "sCustomizeAvatar");
        displayer.display(this.dExchangeMoney, "dExchangeMoney");
        displayer.display(this.mGiftShowDescription, "mGiftShowDescription");
        displayer.display(this.sDescriptionID, "sDescriptionID");
        displayer.display(this.lTitleUID, "lTitleUID");
        displayer.display(this.sTitleNick, "sTitleNick");
        displayer.display(this.sTitleAvatar, "sTitleAvatar");
    }

    /**
     * Two items are equal only when they have the same runtime class and all 33 fields match under
     * JceUtil.equals; the && chain stops at the first field that differs.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison also makes an instance of a subclass unequal to a plain
        // GiftItem.
        if (o == null || getClass() != o.getClass()) return false;

        GiftItem t = (GiftItem) o;
        // The field list must stay in step with hashCode so that equal items produce equal hashes.
        return (JceUtil.equals(this.iGiftId, t.iGiftId)
                && JceUtil.equals(this.sGiftName, t.sGiftName)
                && JceUtil.equals(this.sGiftDesc, t.sGiftDesc)
                && JceUtil.equals(this.iCostDiamond, t.iCostDiamond)
                && JceUtil.equals(this.iCostCoin, t.iCostCoin)
                && JceUtil.equals(this.vSelectNum, t.vSelectNum)
                && JceUtil.equals(this.iWeight, t.iWeight)
                && JceUtil.equals(this.iMaxNum, t.iMaxNum)
                && JceUtil.equals(this.tGiftResource, t.tGiftResource)
                && JceUtil.equals(this.tGiftPlay, t.tGiftPlay)
                && JceUtil.equals(this.iShowType, t.iShowType)
                && JceUtil.equals(this.bIsNew, t.bIsNew)
                && JceUtil.equals(this.vGiftPlay, t.vGiftPlay)
                && JceUtil.equals(this.iSpecialId, t.iSpecialId)
                && JceUtil.equals(this.iCostBean, t.iCostBean)
                && JceUtil.equals(this.mExtraData, t.mExtraData)
                && JceUtil.equals(this.iPayType, t.iPayType)
                && JceUtil.equals(this.iGiftPrice, t.iGiftPrice)
                && JceUtil.equals(this.iSubScript, t.iSubScript)
                && JceUtil.equals(this.lAvailableStartTime, t.lAvailableStartTime)
                && JceUtil.equals(this.lAvailableEndTime, t.lAvailableEndTime)
                && JceUtil.equals(this.lAvailableRemainSec, t.lAvailableRemainSec)
                && JceUtil.equals(this.iTimeShelf, t.iTimeShelf)
                && JceUtil.equals(this.iFCoin, t.iFCoin)
                && JceUtil.equals(this.lCustomizeUID, t.lCustomizeUID)
                && JceUtil.equals(this.sCustomizeNick, t.sCustomizeNick)
                && JceUtil.equals(this.sCustomizeAvatar, t.sCustomizeAvatar)
                && JceUtil.equals(this.dExchangeMoney, t.dExchangeMoney)
                && JceUtil.equals(this.mGiftShowDescription, t.mGiftShowDescription)
                && JceUtil.equals(this.sDescriptionID, t.sDescriptionID)
                && JceUtil.equals(this.lTitleUID, t.lTitleUID)
                && JceUtil.equals(this.sTitleNick, t.sTitleNick)
                && JceUtil.equals(this.sTitleAvatar, t.sTitleAvatar));
    }

    @Override
    public int hashCode() {
        // Collects one JceUtil hash per field, in tag order, covering the same 33 fields that
        // equals compares.
        int[] a = new int[]{
                JceUtil.hashCode(iGiftId)
                , JceUtil.hashCode(sGiftName)
                , JceUtil.hashCode(sGiftDesc)
                , JceUtil.hashCode(iCostDiamond)
                , JceUtil.hashCode(iCostCoin)
                , JceUtil.hashCode(vSelectNum)
                , JceUtil.hashCode(iWeight)
                , JceUtil.hashCode(iMaxNum)
                , JceUtil.hashCode(tGiftResource)
                , JceUtil.hashCode(tGiftPlay)
                , JceUtil.hashCode(iShowType)
                , JceUtil.hashCode(bIsNew)
                , JceUtil.hashCode(vGiftPlay)
                , JceUtil.hashCode(iSpecialId)
                , JceUtil.hashCode(iCostBean)
                , JceUtil.hashCode(mExtraData)
                , JceUtil.hashCode(iPayType)
                , JceUtil.hashCode(iGiftPrice)
                , JceUtil.hashCode(iSubScript)
                , JceUtil.hashCode(lAvailableStartTime)
                , JceUtil.hashCode(lAvailableEndTime)
                , JceUtil.hashCode(lAvailableRemainSec)
                , JceUtil.hashCode(iTimeShelf)
                , JceUtil.hashCode(iFCoin)
                , JceUtil.hashCode(lCustomizeUID)
                , JceUtil.hashCode(sCustomizeNick)
                , JceUtil.hashCode(sCustomizeAvatar)
                , JceUtil.hashCode(dExchangeMoney)
                , JceUtil.hashCode(mGiftShowDescription)
                , JceUtil.hashCode(sDescriptionID)
                , JceUtil.hashCode(lTitleUID)
                , JceUtil.hashCode(sTitleNick)
                , JceUtil.hashCode(sTitleAvatar)
        };
        // Arrays.hashCode combines the values in order, so the same hashes in a different order
        // give a different result.
        return Arrays.hashCode(a);
    }

    /**
     * Overwrites this instance's fields from the stream, tag by tag. Every tag is read with the
     * optional flag false, so a missing tag does not stop decoding and the field takes the default
     * passed in. Callers usually decode into a new instance, as CREATOR does.
     */
    public void readFrom(JceInputStream _jis) {
        // For primitives, the current field value is passed as the default, so a missing tag 0
        // leaves iGiftId as it was.
        setIGiftId(_jis.read(this.iGiftId, 0, false));
        setSGiftName(_jis.readString(1, false));
        setSGiftDesc(_jis.readString(2, false));
        setICostDiamond(_jis.read(this.iCostDiamond, 3, false));
        setICostCoin(_jis.read(this.iCostCoin, 4, false));
        // The static sample objects are built once, on the first decode, and then shared by every
        // instance. The stream uses them only as type templates; the decoded value is a separate
        // object returned by read.
        if (cache_vSelectNum == null) {
            cache_vSelectNum = new ArrayList<Integer>();
            // The single element 0 tells the stream to decode the elements as Integer.
            cache_vSelectNum.add(0);
        }
        // The unchecked cast relies on the Integer sample list above.
        setVSelectNum((ArrayList<Integer>) _jis.read(cache_vSelectNum, 5, false));
        setIWeight(_jis.read(this.iWeight, 6, false));
        setIMaxNum(_jis.read(this.iMaxNum, 7, false));
        // An empty GiftResource tells the stream which struct type to build for tag 8.
        if (cache_tGiftResource == null) {
            cache_tGiftResource = new GiftResource();
        }
        setTGiftResource((GiftResource) _jis.read(cache_tGiftResource, 8, false));
        // An empty GiftPlay tells the stream which struct type to build for tag 9.
        if (cache_tGiftPlay == null) {
            cache_tGiftPlay = new GiftPlay();
        }
        setTGiftPlay((GiftPlay) _jis.read(cache_tGiftPlay, 9, false));
        setIShowType(_jis.read(this.iShowType, 10, false));
        setBIsNew(_jis.read(this.bIsNew, 11, false));
        if (cache_vGiftPlay == null) {
            cache_vGiftPlay = new ArrayList<GiftPlay>();
            // One sample GiftPlay tells the stream to decode each element of tag 12 as a GiftPlay
            // struct.
            GiftPlay model_GiftPlay = new GiftPlay();
            cache_vGiftPlay.add(model_GiftPlay);
        }
        setVGiftPlay((ArrayList<GiftPlay>) _jis.read(cache_vGiftPlay, 12, false));
        setISpecialId(_jis.read(this.iSpecialId, 13, false));
        setICostBean(_jis.read(this.iCostBean, 14, false));
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap<Integer, byte[]>();
            // The entry mapping 0 to a one-byte array marks the keys as integers and the values as
            // byte arrays for tag 15.
            byte[] model_byte = new byte[]{0};
            cache_mExtraData.put(0, model_byte);
        }
        setMExtraData((Map<Integer, byte[]>) _jis.read(cache_mExtraData, 15, false));
        setIPayType(_jis.read(this.iPayType, 16, false));
        setIGiftPrice(_jis.read(this.iGiftPrice, 17, false));
        setISubScript(_jis.read(this.iSubScript, 18, false));
        setLAvailableStartTime(_jis.read(this.lAvailableStartTime, 19, false));
        setLAvailableEndTime(_jis.read(this.lAvailableEndTime, 20, false));
        setLAvailableRemainSec(_jis.read(this.lAvailableRemainSec, 21, false));
        setITimeShelf(_jis.read(this.iTimeShelf, 22, false));
        setIFCoin(_jis.read(this.iFCoin, 23, false));
        setLCustomizeUID(_jis.read(this.lCustomizeUID, 24, false));
        setSCustomizeNick(_jis.readString(25, false));
        setSCustomizeAvatar(_jis.readString(26, false));
        setDExchangeMoney(_jis.read(this.dExchangeMoney, 27, false));
        if (cache_mGiftShowDescription == null) {
            cache_mGiftShowDescription = new HashMap<String, String>();
            // The entry mapping an empty string to an empty string marks both keys and values of
            // tag 28 as strings.
            cache_mGiftShowDescription.put("", "");
        }
        setMGiftShowDescription((Map<String, String>) _jis.read(cache_mGiftShowDescription, 28, false));
        setSDescriptionID(_jis.readString(29, false));
        // Tags 30 to 32 come last, so an encoding that ends at tag 29 leaves the title fields at
        // their defaults.
        setLTitleUID(_jis.read(this.lTitleUID, 30, false));
        setSTitleNick(_jis.readString(31, false));
        setSTitleAvatar(_jis.readString(32, false));
    }

    /**
     * The getters and setters below read or assign the public fields directly, with no validation
     * or copying. The constructors and readFrom route all their assignments through these setters.
     */
    public int getIGiftId() {
        return this.iGiftId;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public String getSGiftName() {
        return this.sGiftName;
    }

    public void setSGiftName(String sGiftName) {
        this.sGiftName = sGiftName;
    }

    public String getSGiftDesc() {
        return this.sGiftDesc;
    }

    public void setSGiftDesc(String sGiftDesc) {
        this.sGiftDesc = sGiftDesc;
    }

    public int getICostDiamond() {
        return this.iCostDiamond;
    }

    public void setICostDiamond(int iCostDiamond) {
        this.iCostDiamond = iCostDiamond;
    }

    public int getICostCoin() {
        return this.iCostCoin;
    }

    public void setICostCoin(int iCostCoin) {
        this.iCostCoin = iCostCoin;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this item.
     */
    public ArrayList<Integer> getVSelectNum() {
        return this.vSelectNum;
    }

    public void setVSelectNum(ArrayList<Integer> vSelectNum) {
        this.vSelectNum = vSelectNum;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public int getIMaxNum() {
        return this.iMaxNum;
    }

    public void setIMaxNum(int iMaxNum) {
        this.iMaxNum = iMaxNum;
    }

    public GiftResource getTGiftResource() {
        return this.tGiftResource;
    }

    public void setTGiftResource(GiftResource tGiftResource) {
        this.tGiftResource = tGiftResource;
    }

    public GiftPlay getTGiftPlay() {
        return this.tGiftPlay;
    }

    public void setTGiftPlay(GiftPlay tGiftPlay) {
        this.tGiftPlay = tGiftPlay;
    }

    public int getIShowType() {
        return this.iShowType;
    }

    public void setIShowType(int iShowType) {
        this.iShowType = iShowType;
    }

    public boolean getBIsNew() {
        return this.bIsNew;
    }

    public void setBIsNew(boolean bIsNew) {
        this.bIsNew = bIsNew;
    }

    public ArrayList<GiftPlay> getVGiftPlay() {
        return this.vGiftPlay;
    }

    public void setVGiftPlay(ArrayList<GiftPlay> vGiftPlay) {
        this.vGiftPlay = vGiftPlay;
    }

    public int getISpecialId() {
        return this.iSpecialId;
    }

    public void setISpecialId(int iSpecialId) {
        this.iSpecialId = iSpecialId;
    }

    public int getICostBean() {
        return this.iCostBean;
    }

    public void setICostBean(int iCostBean) {
        this.iCostBean = iCostBean;
    }

    /**
     * Returns the live map; its byte arrays are also shared with the caller.
     */
    public Map<Integer, byte[]> getMExtraData() {
        return this.mExtraData;
    }

    public void setMExtraData(Map<Integer, byte[]> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public int getIPayType() {
        return this.iPayType;
    }

    public void setIPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public int getIGiftPrice() {
        return this.iGiftPrice;
    }

    public void setIGiftPrice(int iGiftPrice) {
        this.iGiftPrice = iGiftPrice;
    }

    public int getISubScript() {
        return this.iSubScript;
    }

    public void setISubScript(int iSubScript) {
        this.iSubScript = iSubScript;
    }

    public long getLAvailableStartTime() {
        return this.lAvailableStartTime;
    }

    public void setLAvailableStartTime(long lAvailableStartTime) {
        this.lAvailableStartTime = lAvailableStartTime;
    }

    public long getLAvailableEndTime() {
        return this.lAvailableEndTime;
    }

    public void setLAvailableEndTime(long lAvailableEndTime) {
        this.lAvailableEndTime = lAvailableEndTime;
    }

    public long getLAvailableRemainSec() {
        return this.lAvailableRemainSec;
    }

    public void setLAvailableRemainSec(long lAvailableRemainSec) {
        this.lAvailableRemainSec = lAvailableRemainSec;
    }

    public int getITimeShelf() {
        return this.iTimeShelf;
    }

    public void setITimeShelf(int iTimeShelf) {
        this.iTimeShelf = iTimeShelf;
    }

    public int getIFCoin() {
        return this.iFCoin;
    }

    public void setIFCoin(int iFCoin) {
        this.iFCoin = iFCoin;
    }

    public long getLCustomizeUID() {
        return this.lCustomizeUID;
    }

    public void setLCustomizeUID(long lCustomizeUID) {
        this.lCustomizeUID = lCustomizeUID;
    }

    public String getSCustomizeNick() {
        return this.sCustomizeNick;
    }

    public void setSCustomizeNick(String sCustomizeNick) {
        this.sCustomizeNick = sCustomizeNick;
    }

    public String getSCustomizeAvatar() {
        return this.sCustomizeAvatar;
    }

    public void setSCustomizeAvatar(String sCustomizeAvatar) {
        this.sCustomizeAvatar = sCustomizeAvatar;
    }

    public double getDExchangeMoney() {
        return this.dExchangeMoney;
    }

    public void setDExchangeMoney(double dExchangeMoney) {
        this.dExchangeMoney = dExchangeMoney;
    }

    public Map<String, String> getMGiftShowDescription() {
        return this.mGiftShowDescription;
    }

    public void setMGiftShowDescription(Map<String, String> mGiftShowDescription) {
        this.mGiftShowDescription = mGiftShowDescription;
    }

    public String getSDescriptionID() {
        return this.sDescriptionID;
    }

    public void setSDescriptionID(String sDescriptionID) {
        this.sDescriptionID = sDescriptionID;
    }

    public long getLTitleUID() {
        return this.lTitleUID;
    }

    public void setLTitleUID(long lTitleUID) {
        this.lTitleUID = lTitleUID;
    }

    public String getSTitleNick() {
        return this.sTitleNick;
    }

    public void setSTitleNick(String sTitleNick) {
        this.sTitleNick = sTitleNick;
    }

    public String getSTitleAvatar() {
        return this.sTitleAvatar;
    }

    public void setSTitleAvatar(String sTitleAvatar) {
        this.sTitleAvatar = sTitleAvatar;
    }

    /**
     * Writes the primitive fields every time and the reference fields only when they are non-null.
     * For example, if sGiftName is null, tag 1 is absent from the output and a reader sees tag 0
     * followed by tag 2.
     */
    public void writeTo(JceOutputStream _jos) {
        _jos.write(this.iGiftId, 0);
        // Null strings are skipped rather than written as empty, so null and an empty string
        // encode differently.
        if (null != this.sGiftName) {
            _jos.write(this.sGiftName, 1);
        }
        if (null != this.sGiftDesc) {
            _jos.write(this.sGiftDesc, 2);
        }
        _jos.write(this.iCostDiamond, 3);
        _jos.write(this.iCostCoin, 4);
        if (null != this.vSelectNum) {
            _jos.write(this.vSelectNum, 5);
        }
        _jos.write(this.iWeight, 6);
        _jos.write(this.iMaxNum, 7);
        // A nested struct is encoded inside this item under its tag, using the struct's own
        // encoding.
        if (null != this.tGiftResource) {
            _jos.write(this.tGiftResource, 8);
        }
        if (null != this.tGiftPlay) {
            _jos.write(this.tGiftPlay, 9);
        }
        _jos.write(this.iShowType, 10);
        // Always written, so a decoder always receives the actual bIsNew value instead of falling
        // back to its true default.
        _jos.write(this.bIsNew, 11);
        if (null != this.vGiftPlay) {
            _jos.write(this.vGiftPlay, 12);
        }
        _jos.write(this.iSpecialId, 13);
        _jos.write(this.iCostBean, 14);
        if (null != this.mExtraData) {
            _jos.write(this.mExtraData, 15);
        }
        _jos.write(this.iPayType, 16);
        _jos.write(this.iGiftPrice, 17);
        _jos.write(this.iSubScript, 18);
        _jos.write(this.lAvailableStartTime, 19);
        _jos.write(this.lAvailableEndTime, 20);
        _jos.write(this.lAvailableRemainSec, 21);
        _jos.write(this.iTimeShelf, 22);
        _jos.write(this.iFCoin, 23);
        _jos.write(this.lCustomizeUID, 24);
        if (null != this.sCustomizeNick) {
            _jos.write(this.sCustomizeNick, 25);
        }
        if (null != this.sCustomizeAvatar) {
            _jos.write(this.sCustomizeAvatar, 26);
        }
        // Doubles are written without a null check because the field is primitive.
        _jos.write(this.dExchangeMoney, 27);
        if (null != this.mGiftShowDescription) {
            _jos.write(this.mGiftShowDescription, 28);
        }
        if (null != this.sDescriptionID) {
            _jos.write(this.sDescriptionID, 29);
        }
        // Title fields go last so that the output order matches readFrom, tag by tag.
        _jos.write(this.lTitleUID, 30);
        if (null != this.sTitleNick) {
            _jos.write(this.sTitleNick, 31);
        }
        if (null != this.sTitleAvatar) {
            _jos.write(this.sTitleAvatar, 32);
        }
    }

    /**
     * Encodes the whole item with writeTo and stores the result as a single byte array. The flags
     * argument is not used, and CREATOR reads the array back.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream oStream = new JceOutputStream();
        this.writeTo(oStream);
        // toByteArray takes the bytes written so far, so it must run after writeTo has finished.
        p.writeByteArray(oStream.toByteArray());
    }

    /**
     * Shared type samples for readFrom, one for each collection or struct tag. They are static and
     * created lazily, and they are read only as templates, never returned to callers.
     */
    static Map<String, String> cache_mGiftShowDescription;
    static ArrayList<Integer> cache_vSelectNum;
    static Map<Integer, byte[]> cache_mExtraData;
    static ArrayList<GiftPlay> cache_vGiftPlay;
    static GiftResource cache_tGiftResource;
    static GiftPlay cache_tGiftPlay;
}
