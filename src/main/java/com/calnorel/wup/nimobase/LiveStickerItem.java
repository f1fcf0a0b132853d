/*
 * Holds one live sticker entry and converts it to and from the JCE tagged binary format. writeTo
 * emits each wire field under a fixed numeric tag, and readFrom reads the same tags back through
 * the setters. equals, hashCode and display all walk the same nine wire fields in the same order.
 * The wire tags are 0 to 6, 8 and 9, so tag 7 is neither written nor read. groupId and isLeaf are
 * local state only: they are never serialized, compared, hashed or displayed, so they do not
 * survive a round trip through the stream.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 *直播贴纸item项
 */
public class LiveStickerItem extends JceStruct implements Cloneable {
    /**
     * Assigns defaults and then passes each one back through its setter. An item built this way
     * has empty strings rather than nulls, so it serializes every string tag; groupId is left at
     * 0.
     */
    public LiveStickerItem() {
        this.isLeaf = false;
        this.iItemID = 0;
        this.iWeight = 0;
        this.sIcon = "";
        this.sResource = "";
        this.sMD5 = "";
        this.sName = "";
        this.iGestureType = 0;
        this.sGeatureIcon = "";
        this.iPermission = 0;
        setIItemID(this.iItemID);
        setIWeight(this.iWeight);
        setSIcon(this.sIcon);
        setSResource(this.sResource);
        setSMD5(this.sMD5);
        setSName(this.sName);
        setIGestureType(this.iGestureType);
        setSGeatureIcon(this.sGeatureIcon);
        setIPermission(this.iPermission);
    }

    /**
     * Defaults are assigned first and then replaced by the arguments. A null string argument is
     * stored as null, and writeTo later skips its tag.
     */
    public LiveStickerItem(int iItemID, int iWeight, String sIcon, String sResource, String sMD5, String sName, int iGestureType, String sGeatureIcon, int iPermission) {
        this.isLeaf = false;
        this.iItemID = 0;
        this.iWeight = 0;
        this.sIcon = "";
        this.sResource = "";
        this.sMD5 = "";
        this.sName = "";
        this.iGestureType = 0;
        this.sGeatureIcon = "";
        this.iPermission = 0;
        setIItemID(iItemID);
        setIWeight(iWeight);
        setSIcon(sIcon);
        setSResource(sResource);
        setSMD5(sMD5);
        setSName(sName);
        setIGestureType(iGestureType);
        setSGeatureIcon(sGeatureIcon);
        setIPermission(iPermission);
    }

    public String className() {
        return "Nimo.LiveStickerItem";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public Object clone() {
        // Object.clone makes a shallow copy, so the String fields are shared with the original,
        // and groupId and isLeaf are copied along with them. The catch returns null instead of
        // propagating CloneNotSupportedException.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        // Appends each wire field with its label at the given indent level, in the same order as
        // the tags used by writeTo.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iItemID, "iItemID");
        jceDisplayer.display(this.iWeight, "iWeight");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.sResource, "sResource");
        jceDisplayer.display(this.sMD5, "sMD5");
        jceDisplayer.display(this.sName, "sName");
        jceDisplayer.display(this.iGestureType, "iGestureType");
        jceDisplayer.display(this.sGeatureIcon, "sGeatureIcon");
        jceDisplayer.display(this.iPermission, "iPermission");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a LiveStickerItem, even
        // when its fields are identical.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveStickerItem liveStickerItem = (LiveStickerItem) obj;
        // Only the nine serialized fields are compared, so two items that differ only in groupId
        // or isLeaf are equal.
        return JceUtil.equals(this.iItemID, liveStickerItem.iItemID) && JceUtil.equals(this.iWeight, liveStickerItem.iWeight) && JceUtil.equals(this.sIcon, liveStickerItem.sIcon) && JceUtil.equals(this.sResource, liveStickerItem.sResource) && JceUtil.equals(this.sMD5, liveStickerItem.sMD5) && JceUtil.equals(this.sName, liveStickerItem.sName) && JceUtil.equals(this.iGestureType, liveStickerItem.iGestureType) && JceUtil.equals(this.sGeatureIcon, liveStickerItem.sGeatureIcon) && JceUtil.equals(this.iPermission, liveStickerItem.iPermission);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveStickerItem";
    }

    public int getIGestureType() {
        return this.iGestureType;
    }

    public int getIItemID() {
        return this.iItemID;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public String getSGeatureIcon() {
        return this.sGeatureIcon;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSMD5() {
        return this.sMD5;
    }

    public String getSName() {
        return this.sName;
    }

    public String getSResource() {
        return this.sResource;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public int hashCode() {
        // Combines the per-field JCE hashes of exactly the fields that equals compares, so items
        // that are equal here also hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iItemID), JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sResource), JceUtil.hashCode(this.sMD5), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.iGestureType), JceUtil.hashCode(this.sGeatureIcon), JceUtil.hashCode(this.iPermission)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is read as optional. For the int fields the current value is passed as the
        // default, so a missing tag leaves that field as it was. The string reads pass no current
        // value.
        setIItemID(jceInputStream.read(this.iItemID, 0, false));
        setIWeight(jceInputStream.read(this.iWeight, 1, false));
        setSIcon(jceInputStream.readString(2, false));
        setSResource(jceInputStream.readString(3, false));
        setSMD5(jceInputStream.readString(4, false));
        setSName(jceInputStream.readString(5, false));
        setIGestureType(jceInputStream.read(this.iGestureType, 6, false));
        // Fields are read in ascending tag order, jumping from 6 to 8 exactly as writeTo does;
        // keep both methods' tag numbers in step.
        setSGeatureIcon(jceInputStream.readString(8, false));
        setIPermission(jceInputStream.read(this.iPermission, 9, false));
    }

    public void setIGestureType(int iGestureType) {
        this.iGestureType = iGestureType;
    }

    public void setIItemID(int iItemID) {
        this.iItemID = iItemID;
    }

    public void setIPermission(int iPermission) {
        this.iPermission = iPermission;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public void setSGeatureIcon(String sGeatureIcon) {
        this.sGeatureIcon = sGeatureIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSMD5(String sMD5) {
        this.sMD5 = sMD5;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iItemID, 0);
        jceOutputStream.write(this.iWeight, 1);
        // Ints are always written, but each string is written only when it is non-null. A null
        // leaves its tag absent, and the reader then treats that field as missing.
        if (this.sIcon != null) {
            jceOutputStream.write(this.sIcon, 2);
        }
        if (this.sResource != null) {
            jceOutputStream.write(this.sResource, 3);
        }
        if (this.sMD5 != null) {
            jceOutputStream.write(this.sMD5, 4);
        }
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 5);
        }
        jceOutputStream.write(this.iGestureType, 6);
        if (this.sGeatureIcon != null) {
            jceOutputStream.write(this.sGeatureIcon, 8);
        }
        jceOutputStream.write(this.iPermission, 9);
    }

    /**
     * None of the methods here touch this field. clone copies it, but a writeTo/readFrom round
     * trip loses it.
     */
    public int groupId;

    /** 是否叶子节点 **/
    public boolean isLeaf;

    /** item 贴纸id **/
    public int iItemID;

    /**
     * 权重
     */
    public int iWeight;

    /** item 图标 **/
    public String sIcon;

    /** item 资源下载地址 **/
    public String sResource;

    /** item 资源md5值 **/
    public String sMD5;

    /** item 显示名称 **/
    public String sName;

    /** item 手势识别类型 **/
    public int iGestureType;

    /** 手势图标 (手势识别 依赖的图标) **/
    public String sGeatureIcon;

    /** item 权限 **/
    public int iPermission;
}
