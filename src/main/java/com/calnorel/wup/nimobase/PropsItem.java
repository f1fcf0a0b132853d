/*
 * Holds one item record: its id, name and description, gold and silver costs, an exchange ratio,
 * selectable counts, weights and limits, phone and web resources, effect list, room ids, a status
 * map, per-language names and descriptions, channel data and a backpack validity. The record
 * converts to and from the Jce tagged binary format. writeTo emits the fields under tags 0 to 20,
 * and readFrom reads the same tags back, so both methods and any peer must agree on each tag's
 * number and type. readFrom decodes lists, maps and nested structs by passing the stream prototype
 * objects. These prototypes are kept in static cache fields that all instances share and that are
 * built on first use.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 道具信息
 */
public final class PropsItem extends JceStruct implements Cloneable {
    /**
     * 道具ID 
     */
    public int iPropsId = 0;

    /**
     * 道具名称 
     */
    public String sPropsName = "";

    /**
     * 道具描述
     */
    public String sPropsDesc = "";

    /**
     * 购买所花的金豆数
     */
    public float fCostGold = (float) 0;

    /**
     * 购买所花的银豆数
     */
    public float fCostSilver = (float) 0;

    /**
     * 兑换比例
     */
    public float fExchangeMoney = (float) 0;

    /**
     * 可选择的连送数
     */
    public ArrayList<Integer> vSelectNum = null;

    /**
     * 送礼物权重
     */
    public int iWeights = 0;

    /**
     * 道具类型
     */
    public int iClass = 0;

    /**
     * 最大连送数
     */
    public int iMaxNum = 0;

    /**
     * 手机端资源
     */
    public PropsResource tPhoneResource = null;

    /**
     * 网页端资源
     */
    public PropsResource tWebResource = null;

    /**
     * 道具特效信息
     */
    public ArrayList<GiftEffectInfo> vEffectInfo = null;

    /**
     * 支持的房间
     */
    public ArrayList<Long> vRoomsId = null;

    /**
     * 礼物状态
     */
    public Map<Integer, Integer> mStatus = null;

    /**
     * 多语言名称
     */
    public Map<String, String> mNameLangs = null;

    /**
     * 多语言描述
     */
    public Map<String, String> mDescLangs = null;

    /**
     * 礼物类型
     */
    public int iGiftType = 0;

    /**
     * 频道类型
     */
    public int iChannelType = 0;

    /**
     * 频道数据
     */
    public ArrayList<String> vChannelData = null;

    /**
     * 背包礼物有效期
     */
    public int iBackpackValidity = 0;

    /**
     * Passes each field's initial value back through its setter, so a new instance keeps the
     * declared defaults: 0 for numbers, empty strings for the name and description, and null for
     * every list, map and nested resource.
     */
    public PropsItem() {
        setIPropsId(this.iPropsId);
        setSPropsName(this.sPropsName);
        setSPropsDesc(this.sPropsDesc);
        setFCostGold(this.fCostGold);
        setFCostSilver(this.fCostSilver);
        setFExchangeMoney(this.fExchangeMoney);
        setVSelectNum(this.vSelectNum);
        setIWeights(this.iWeights);
        setIClass(this.iClass);
        setIMaxNum(this.iMaxNum);
        setTPhoneResource(this.tPhoneResource);
        setTWebResource(this.tWebResource);
        setVEffectInfo(this.vEffectInfo);
        setVRoomsId(this.vRoomsId);
        setMStatus(this.mStatus);
        setMNameLangs(this.mNameLangs);
        setMDescLangs(this.mDescLangs);
        setIGiftType(this.iGiftType);
        setIChannelType(this.iChannelType);
        setVChannelData(this.vChannelData);
        setIBackpackValidity(this.iBackpackValidity);
    }

    /**
     * Stores each argument through a setter that only assigns it. The lists, maps and resources
     * passed in are therefore the same objects the caller holds, and later changes on either side
     * are visible to both.
     */
    public PropsItem(int iPropsId, String sPropsName, String sPropsDesc, float fCostGold,
                     float fCostSilver, float fExchangeMoney, ArrayList<Integer> vSelectNum,
                     int iWeights, int iClass, int iMaxNum,
                     PropsResource tPhoneResource, PropsResource tWebResource,
                     ArrayList<GiftEffectInfo> vEffectInfo, ArrayList<Long> vRoomsId,
                     Map<Integer, Integer> mStatus, Map<String, String> mNameLangs,
                     Map<String, String> mDescLangs, int iGiftType, int iChannelType,
                     ArrayList<String> vChannelData, int iBackpackValidity) {
        setIPropsId(iPropsId);
        setSPropsName(sPropsName);
        setSPropsDesc(sPropsDesc);
        setFCostGold(fCostGold);
        setFCostSilver(fCostSilver);
        setFExchangeMoney(fExchangeMoney);
        setVSelectNum(vSelectNum);
        setIWeights(iWeights);
        setIClass(iClass);
        setIMaxNum(iMaxNum);
        setTPhoneResource(tPhoneResource);
        setTWebResource(tWebResource);
        setVEffectInfo(vEffectInfo);
        setVRoomsId(vRoomsId);
        setMStatus(mStatus);
        setMNameLangs(mNameLangs);
        setMDescLangs(mDescLangs);
        setIGiftType(iGiftType);
        setIChannelType(iChannelType);
        setVChannelData(vChannelData);
        setIBackpackValidity(iBackpackValidity);
    }

    /**
     * Returns the object produced by super.clone(), which the Cloneable marker on this class
     * permits. If that call throws CloneNotSupportedException, the method returns null.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class rather than using instanceof, so a null or any other type
        // is unequal.
        if (o == null || this.getClass() != o.getClass()) return false;

        PropsItem that = (PropsItem) o;

        // Compares all 21 fields through JceUtil.equals in tag order. The first difference ends
        // the check with false, and only a match on every field reaches true.
        if (!JceUtil.equals(this.iPropsId, that.iPropsId)) return false;
        if (!JceUtil.equals(this.sPropsName, that.sPropsName)) return false;
        if (!JceUtil.equals(this.sPropsDesc, that.sPropsDesc)) return false;
        if (!JceUtil.equals(this.fCostGold, that.fCostGold)) return false;
        if (!JceUtil.equals(this.fCostSilver, that.fCostSilver)) return false;
        if (!JceUtil.equals(this.fExchangeMoney, that.fExchangeMoney)) return false;
        if (!JceUtil.equals(this.vSelectNum, that.vSelectNum)) return false;
        if (!JceUtil.equals(this.iWeights, that.iWeights)) return false;
        if (!JceUtil.equals(this.iClass, that.iClass)) return false;
        if (!JceUtil.equals(this.iMaxNum, that.iMaxNum)) return false;
        if (!JceUtil.equals(this.tPhoneResource, that.tPhoneResource)) return false;
        if (!JceUtil.equals(this.tWebResource, that.tWebResource)) return false;
        if (!JceUtil.equals(this.vEffectInfo, that.vEffectInfo)) return false;
        if (!JceUtil.equals(this.vRoomsId, that.vRoomsId)) return false;
        if (!JceUtil.equals(this.mStatus, that.mStatus)) return false;
        if (!JceUtil.equals(this.mNameLangs, that.mNameLangs)) return false;
        if (!JceUtil.equals(this.mDescLangs, that.mDescLangs)) return false;
        if (!JceUtil.equals(this.iGiftType, that.iGiftType)) return false;
        if (!JceUtil.equals(this.iChannelType, that.iChannelType)) return false;
        if (!JceUtil.equals(this.vChannelData, that.vChannelData)) return false;
        if (!JceUtil.equals(this.iBackpackValidity, that.iBackpackValidity)) return false;
        return true;

    }

    public float getFCostGold() {
        return (this.fCostGold);
    }

    public float getFCostSilver() {
        return (this.fCostSilver);
    }

    public float getFExchangeMoney() {
        return (this.fExchangeMoney);
    }

    public int getIBackpackValidity() {
        return (this.iBackpackValidity);
    }

    public int getIChannelType() {
        return (this.iChannelType);
    }

    public int getIClass() {
        return (this.iClass);
    }

    public int getIGiftType() {
        return (this.iGiftType);
    }

    public int getIMaxNum() {
        return (this.iMaxNum);
    }

    public int getIPropsId() {
        return (this.iPropsId);
    }

    public int getIWeights() {
        return (this.iWeights);
    }

    public Map<String, String> getMDescLangs() {
        return (this.mDescLangs);
    }

    public Map<String, String> getMNameLangs() {
        return (this.mNameLangs);
    }

    public Map<Integer, Integer> getMStatus() {
        return (this.mStatus);
    }

    public String getSPropsDesc() {
        return (this.sPropsDesc);
    }

    public String getSPropsName() {
        return (this.sPropsName);
    }

    public PropsResource getTPhoneResource() {
        return (this.tPhoneResource);
    }

    public PropsResource getTWebResource() {
        return (this.tWebResource);
    }

    public ArrayList<String> getVChannelData() {
        return (this.vChannelData);
    }

    public ArrayList<GiftEffectInfo> getVEffectInfo() {
        return (this.vEffectInfo);
    }

    public ArrayList<Long> getVRoomsId() {
        return (this.vRoomsId);
    }

    public ArrayList<Integer> getVSelectNum() {
        return (this.vSelectNum);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read passes false, so each tag is optional. Each primitive read also receives the
        // field's current value as the default to use when the tag is absent.
        this.setIPropsId(_is.read(this.iPropsId, 0, false));
        this.setSPropsName(_is.readString(1, false));

        this.setSPropsDesc(_is.readString(2, false));

        this.setFCostGold(_is.read(this.fCostGold, 3, false));

        this.setFCostSilver(_is.read(this.fCostSilver, 4, false));

        this.setFExchangeMoney(_is.read(this.fExchangeMoney, 5, false));
        // The one-element list acts as a prototype telling the stream that tag 6 is a list of
        // integers. It is built once and then reused by every later readFrom on any instance.
        if (null == cacheVSelectNum) {
            cacheVSelectNum = new ArrayList<Integer>();
            cacheVSelectNum.add(0);
        }
        this.setVSelectNum((ArrayList<Integer>) _is.read(cacheVSelectNum, 6, false));

        this.setIWeights(_is.read(this.iWeights, 7, false));

        this.setIClass(_is.read(this.iClass, 8, false));

        this.setIMaxNum(_is.read(this.iMaxNum, 9, false));
        // Empty PropsResource prototypes tell the stream that tags 10 and 11 hold nested structs
        // of that type. One cache field serves each tag.
        if (null == cacheTPhoneResource) {
            cacheTPhoneResource = new PropsResource();
        }
        this.setTPhoneResource((PropsResource) _is.read(cacheTPhoneResource, 10, false));

        if (null == cacheTWebResource) {
            cacheTWebResource = new PropsResource();
        }
        this.setTWebResource((PropsResource) _is.read(cacheTWebResource, 11, false));
        // The single GiftEffectInfo element supplies the element struct type the stream needs to
        // decode tag 12 as a list.
        if (null == cacheVEffectInfo) {
            cacheVEffectInfo = new ArrayList<GiftEffectInfo>();
            GiftEffectInfo _elementValue = new GiftEffectInfo();
            cacheVEffectInfo.add(_elementValue);
        }
        this.setVEffectInfo((ArrayList<GiftEffectInfo>) _is.read(cacheVEffectInfo, 12, false));
        if (null == cacheVRoomsId) {
            cacheVRoomsId = new ArrayList<Long>();
            Long _elementValue = 0L;
            cacheVRoomsId.add(_elementValue);
        }
        this.setVRoomsId((ArrayList<Long>) _is.read(cacheVRoomsId, 13, false));
        // The maps for tags 14, 15 and 16 each carry one key/value pair so the stream learns the
        // key and value types: Integer to Integer for the status map, and String to String for
        // both language maps.
        if (null == cacheMStatus) {
            cacheMStatus = new HashMap<Integer, Integer>();
            Integer _elementValue1 = 0;
            Integer _elementValue2 = 0;
            cacheMStatus.put(_elementValue1, _elementValue2);
        }
        this.setMStatus((Map<Integer, Integer>) _is.read(cacheMStatus, 14, false));
        if (null == cacheMNameLangs) {
            cacheMNameLangs = new HashMap<String, String>();
            String _elementValue1 = "";
            String _elementValue2 = "";
            cacheMNameLangs.put(_elementValue1, _elementValue2);
        }
        this.setMNameLangs((Map<String, String>) _is.read(cacheMNameLangs, 15, false));
        if (null == cacheMDescLangs) {
            cacheMDescLangs = new HashMap<String, String>();
            String _elementValue1 = "";
            String _elementValue2 = "";
            cacheMDescLangs.put(_elementValue1, _elementValue2);
        }
        this.setMDescLangs((Map<String, String>) _is.read(cacheMDescLangs, 16, false));
        this.setIGiftType(_is.read(this.iGiftType, 17, false));
        this.setIChannelType(_is.read(this.iChannelType, 18, false));
        // The list holding one empty string marks tag 19 as a list of strings.
        if (null == cacheVChannelData) {
            cacheVChannelData = new ArrayList<String>();
            String _elementValue = "";
            cacheVChannelData.add(_elementValue);
        }
        this.setVChannelData((ArrayList<String>) _is.read(cacheVChannelData, 19, false));
        // Tag 20 is read last. If the stream has no tag 20, iBackpackValidity keeps the value it
        // held before this call.
        this.setIBackpackValidity(_is.read(this.iBackpackValidity, 20, false));
    }

    public void setFCostGold(float fCostGold) {
        this.fCostGold = fCostGold;
    }

    public void setFCostSilver(float fCostSilver) {
        this.fCostSilver = fCostSilver;
    }

    public void setFExchangeMoney(float fExchangeMoney) {
        this.fExchangeMoney = fExchangeMoney;
    }

    public void setIBackpackValidity(int iBackpackValidity) {
        this.iBackpackValidity = iBackpackValidity;
    }

    public void setIChannelType(int iChannelType) {
        this.iChannelType = iChannelType;
    }

    public void setIClass(int iClass) {
        this.iClass = iClass;
    }

    public void setIGiftType(int iGiftType) {
        this.iGiftType = iGiftType;
    }

    public void setIMaxNum(int iMaxNum) {
        this.iMaxNum = iMaxNum;
    }

    public void setIPropsId(int iPropsId) {
        this.iPropsId = iPropsId;
    }

    public void setIWeights(int iWeights) {
        this.iWeights = iWeights;
    }

    public void setMDescLangs(Map<String, String> mDescLangs) {
        this.mDescLangs = mDescLangs;
    }

    public void setMNameLangs(Map<String, String> mNameLangs) {
        this.mNameLangs = mNameLangs;
    }

    public void setMStatus(Map<Integer, Integer> mStatus) {
        this.mStatus = mStatus;
    }

    public void setSPropsDesc(String sPropsDesc) {
        this.sPropsDesc = sPropsDesc;
    }

    public void setSPropsName(String sPropsName) {
        this.sPropsName = sPropsName;
    }

    public void setTPhoneResource(PropsResource tPhoneResource) {
        this.tPhoneResource = tPhoneResource;
    }

    public void setTWebResource(PropsResource tWebResource) {
        this.tWebResource = tWebResource;
    }

    public void setVChannelData(ArrayList<String> vChannelData) {
        this.vChannelData = vChannelData;
    }

    public void setVEffectInfo(ArrayList<GiftEffectInfo> vEffectInfo) {
        this.vEffectInfo = vEffectInfo;
    }

    public void setVRoomsId(ArrayList<Long> vRoomsId) {
        this.vRoomsId = vRoomsId;
    }

    public void setVSelectNum(ArrayList<Integer> vSelectNum) {
        this.vSelectNum = vSelectNum;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags here must match readFrom, 0 to 20 in the same order and types. For example, with
        // sPropsName set to null and all else default, tag 1 is skipped, but tag 0 still carries
        // iPropsId 0.
        _os.write(this.iPropsId, 0);
        if (null != this.sPropsName) {
            _os.write(this.sPropsName, 1);
        }
        if (null != this.sPropsDesc) {
            _os.write(this.sPropsDesc, 2);
        }
        _os.write(this.fCostGold, 3);
        _os.write(this.fCostSilver, 4);
        _os.write(this.fExchangeMoney, 5);
        // Null lists, maps and resources are left out of the stream entirely rather than written
        // as empty, so a reader finds those tags absent.
        if (null != this.vSelectNum) {
            _os.write(this.vSelectNum, 6);
        }
        // Primitive fields have no null state and are always written, even when zero.
        _os.write(this.iWeights, 7);
        _os.write(this.iClass, 8);
        _os.write(this.iMaxNum, 9);
        if (null != this.tPhoneResource) {
            _os.write(this.tPhoneResource, 10);
        }
        if (null != this.tWebResource) {
            _os.write(this.tWebResource, 11);
        }
        if (null != this.vEffectInfo) {
            _os.write(this.vEffectInfo, 12);
        }
        if (null != this.vRoomsId) {
            _os.write(this.vRoomsId, 13);
        }
        if (null != this.mStatus) {
            _os.write(this.mStatus, 14);
        }
        if (null != this.mNameLangs) {
            _os.write(this.mNameLangs, 15);
        }
        if (null != this.mDescLangs) {
            _os.write(this.mDescLangs, 16);
        }
        _os.write(this.iGiftType, 17);
        _os.write(this.iChannelType, 18);
        if (null != this.vChannelData) {
            _os.write(this.vChannelData, 19);
        }
        _os.write(this.iBackpackValidity, 20);
    }

    public String className() {
        return "Nimo.PropsItem";
    }

    public String fullClassName() {
        return "PropsItem";
    }

    /**
     * Appends every field, labelled with its name, to _os through a JceDisplayer at indent level
     * _level. Fields follow tag order, and nested resources and collections are handed to the same
     * displayer.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iPropsId, "iPropsId");
        _ds.display(this.sPropsName, "sPropsName");
        _ds.display(this.sPropsDesc, "sPropsDesc");
        _ds.display(this.fCostGold, "fCostGold");
        _ds.display(this.fCostSilver, "fCostSilver");
        _ds.display(this.fExchangeMoney, "fExchangeMoney");
        _ds.display(this.vSelectNum, "vSelectNum");
        _ds.display(this.iWeights, "iWeights");
        _ds.display(this.iClass, "iClass");
        _ds.display(this.iMaxNum, "iMaxNum");
        _ds.display(this.tPhoneResource, "tPhoneResource");
        _ds.display(this.tWebResource, "tWebResource");
        _ds.display(this.vEffectInfo, "vEffectInfo");
        _ds.display(this.vRoomsId, "vRoomsId");
        _ds.display(this.mStatus, "mStatus");
        _ds.display(this.mNameLangs, "mNameLangs");
        _ds.display(this.mDescLangs, "mDescLangs");
        _ds.display(this.iGiftType, "iGiftType");
        _ds.display(this.iChannelType, "iChannelType");
        _ds.display(this.vChannelData, "vChannelData");
        _ds.display(this.iBackpackValidity, "iBackpackValidity");
    }

    /**
     * These type prototypes for readFrom are shared by all PropsItem instances. Each is created
     * lazily on the first decode that needs it and reused afterwards.
     */
    static ArrayList<Integer> cacheVSelectNum;
    static PropsResource cacheTPhoneResource;
    static PropsResource cacheTWebResource;
    static ArrayList<GiftEffectInfo> cacheVEffectInfo;
    static ArrayList<Long> cacheVRoomsId;
    static Map<Integer, Integer> cacheMStatus;
    static Map<String, String> cacheMNameLangs;
    static Map<String, String> cacheMDescLangs;
    static ArrayList<String> cacheVChannelData;

}
