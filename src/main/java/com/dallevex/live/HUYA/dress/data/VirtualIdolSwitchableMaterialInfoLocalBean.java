/*
 * Describes one switchable base material of a virtual idol: body and part type, icon, version,
 * actor folder, material id and model zip name. It also carries in-memory extras: a colour group,
 * a map from atlas index to material key, and a linked suit id. Each of the seven descriptive
 * fields is public and also has a getter and setter. equals and hashCode cover only those seven
 * fields, so two materials that differ only in their extras compare equal and hash alike.
 */
package com.dallevex.live.HUYA.dress.data;

import com.duowan.auk.NoProguard;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 当前vtuber可换装的基础材质数据类
 */
public class VirtualIdolSwitchableMaterialInfoLocalBean implements NoProguard,Cloneable {

    /**
     * Each setter gets the field's already-initialised value. A new instance therefore keeps 0 for
     * the ints, empty strings, an empty texture map, no colour group and a suitId of -1.
     */
    public VirtualIdolSwitchableMaterialInfoLocalBean() {
        setIBodyType(iBodyType);
        setIPartType(iPartType);
        setSIcon(sIcon);
        setSVersion(sVersion);
        setSActorType(sActorType);
        setIMaterialId(iMaterialId);
        setSModelFile(sModelFile);
    }

    public VirtualIdolSwitchableMaterialInfoLocalBean(int iBodyType, int iPartType, String sIcon, String sVersion, String sActorType, int iMaterialId, String sModelFile) {
        setIBodyType(iBodyType);
        setIPartType(iPartType);
        setSIcon(sIcon);
        setSVersion(sVersion);
        setSActorType(sActorType);
        setIMaterialId(iMaterialId);
        setSModelFile(sModelFile);
    }

    /**
     * Copies shallowly via Object.clone, so the texture map and colour group are shared, and
     * putting an entry into the copy's map also changes the original's. Despite the throws clause,
     * the exception is caught here, its trace is printed, and null is returned.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return (VirtualIdolSwitchableMaterialInfoLocalBean)super.clone();
        }catch (CloneNotSupportedException e){
            e.printStackTrace();
        }
        return null;
    }

    public void setColorGroupInfoLocalBean(VirtualIdolMaterialColorGroupInfoLocalBean colorGroupInfoLocalBean) {
        this.colorGroupInfoLocalBean = colorGroupInfoLocalBean;
    }

    public VirtualIdolMaterialColorGroupInfoLocalBean getColorGroupInfoLocalBean() {
        return colorGroupInfoLocalBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VirtualIdolSwitchableMaterialInfoLocalBean that = (VirtualIdolSwitchableMaterialInfoLocalBean) o;
        return (JceUtil.equals(iBodyType, that.iBodyType)) &&
                (JceUtil.equals(iPartType, that.iPartType)) &&
                (JceUtil.equals(sIcon, that.sIcon)) &&
                (JceUtil.equals(sVersion, that.sVersion)) &&
                (JceUtil.equals(sActorType, that.sActorType)) &&
                (JceUtil.equals(iMaterialId, that.iMaterialId)) &&
                (JceUtil.equals(sModelFile, that.sModelFile));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iBodyType),
                JceUtil.hashCode(iPartType),
                JceUtil.hashCode(sIcon),
                JceUtil.hashCode(sVersion),
                JceUtil.hashCode(sActorType),
                JceUtil.hashCode(iMaterialId),
                JceUtil.hashCode(sModelFile)});
    }

    /**
     * Null until setColorGroupInfoLocalBean is called; not part of equals, hashCode or toString.
     */
    private VirtualIdolMaterialColorGroupInfoLocalBean colorGroupInfoLocalBean;

    public int iBodyType = 0;// 机体类
    public int iPartType = 0;// 部位类型
    public String sIcon = "";// 素材icon图标
    public String sVersion = "";// 版本号
    public String sActorType = "";// 文件夹名
    public int iMaterialId = 0;// 素材url地址加密的id，用来做切换素材的标识
    public String sModelFile = "";// 模型zip文件名

    /**
     * map: key(atlasIndex), value(模型json里的material的key)
     */
    private Map<Integer, String> textureIndexMap = new HashMap<>();

    /**
     * 该基础材质关联的套装id
     */
    private int suitId = -1;

    /**
     * Builds a new list of the map's keys in the map's own iteration order, not sorted; changing
     * the list leaves the map untouched. Needs a non-null map, and setTextureIndexMap can replace
     * that map.
     */
    public List<Integer> getTextureIndexList() {
        List<Integer> list = new ArrayList();
        list.addAll(getTextureIndexMap().keySet());
        return list;
    }

    /**
     * Reads and writes the same field as getIBodyType and setIBodyType; both spellings act on
     * iBodyType.
     */
    public int getiBodyType() {
        return iBodyType;
    }

    public void setiBodyType(int iBodyType) {
        this.iBodyType = iBodyType;
    }

    public int getIBodyType() {
        return iBodyType;
    }

    public void setIBodyType(int iBodyType) {
        this.iBodyType = iBodyType;
    }

    public int getIPartType() {
        return iPartType;
    }

    public void setIPartType(int iPartType) {
        this.iPartType = iPartType;
    }

    public String getSIcon() {
        return sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSVersion() {
        return sVersion;
    }

    public void setSVersion(String sVersion) {
        this.sVersion = sVersion;
    }

    public String getSActorType() {
        return sActorType;
    }

    public void setSActorType(String sActorType) {
        this.sActorType = sActorType;
    }

    public int getIMaterialId() {
        return iMaterialId;
    }

    public void setIMaterialId(int iMaterialId) {
        this.iMaterialId = iMaterialId;
    }

    public String getSModelFile() {
        return sModelFile;
    }

    public void setSModelFile(String sModelFile) {
        this.sModelFile = sModelFile;
    }

    public Map<Integer, String> getTextureIndexMap() {
        return textureIndexMap;
    }

    /**
     * Stores the given map itself, so later changes the caller makes to it show up here and in
     * getTextureIndexList.
     */
    public void setTextureIndexMap(Map<Integer, String> textureIndexMap) {
        this.textureIndexMap = textureIndexMap;
    }

    public void setSuitId(int suitId) {
        this.suitId = suitId;
    }

    public int getSuitId() {
        return suitId;
    }

    /**
     * Lists only the material id, the two types, icon, version and actor type; the model file and
     * the in-memory extras are left out.
     */
    @Override
    public String toString() {
        return "VirtualIdolSwitchableMaterialInfoLocalBean{" +
                ", iMaterialId=" + iMaterialId +
                "iBodyType=" + iBodyType +
                ", iPartType=" + iPartType +
                ", sIcon='" + sIcon + '\'' +
                ", sVersion='" + sVersion + '\'' +
                ", sActorType='" + sActorType + '\'' +
                '}';
    }
}
