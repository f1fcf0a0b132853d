/*
 * Holds the data for one 2D model entry: the no-argument constructor tags it with the 2D model
 * type, and callers set and read everything else through plain accessors. The position offsets and
 * scale start at the INT_INVALID sentinel until a setter overrides them. The hair-color list, the
 * has-more flag, the checked flag and the selected index together carry the hair-dye state. No
 * method here reads one field to derive another, so every value is whatever a caller last stored.
 */
package com.dallevex.live.virtualbase.bean;

import com.dallevex.live.virtualbase.bean.haircolor.VirtualImageHairColorItem;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;
import java.util.List;

/**
 * <pre>
 *     desc   :2D形象实体类
 * </pre>
 */
public class SellaTia2DBean extends VirtualBean2DBase {

    public SellaTia2DBean() {
        this.setType(VirtualDataConstant.TYPE_2D_MODEL);
    }

    /**
     * Passes the four descriptive fields to the parent constructor and sets no type here, unlike
     * the no-argument constructor.
     */
    public SellaTia2DBean(String name, String thumbName, String version, String des) {
        super(name, thumbName, version, des);
    }

    /*定位点微调*/
    public static final float INT_INVALID = -999.0F;
    private float iXOffset = INT_INVALID;
    private float iYOffset = INT_INVALID;
    private float iScale = INT_INVALID;
    private boolean isSupportDress;//是否支持换装

    private String[] texStrings;

    private int modelIndex;//2d 当前模型排序索引

    private List<VirtualActorEmotion> mEmotionList = null;//表情集合

    public int getModelIndex() {
        return modelIndex;
    }

    public void setModelIndex(int modelIndex) {
        this.modelIndex = modelIndex;
    }

    public float getiXOffset() {
        return iXOffset;
    }

    public float getiYOffset() {
        return iYOffset;
    }

    public float getiScale() {
        return iScale;
    }

    public void setiXOffset(float iXOffset) {
        this.iXOffset = iXOffset;
    }

    public void setiYOffset(float iYOffset) {
        this.iYOffset = iYOffset;
    }

    public void setiScale(float iScale) {
        this.iScale = iScale;
    }

    public List<VirtualActorEmotion> getmEmotionList() {
        return mEmotionList;
    }

    public void setmEmotionList(List<VirtualActorEmotion> mEmotionList) {
        this.mEmotionList = mEmotionList;
    }

    public boolean isSupportDress() {
        return isSupportDress;
    }

    public void setSupportDress(boolean supportDress) {
        isSupportDress = supportDress;
    }

    /**
     * Marked transient, so serializers that honor the modifier leave the hair-color list out; it
     * stays null until a caller sets it.
     */
    private transient List<VirtualImageHairColorItem> mHairColorItemList;
    private boolean mVirtualHairHasMore;

    //2D小虚拟人，头发染色
    public List<VirtualImageHairColorItem> getmHairColorItemList() {
        return mHairColorItemList;
    }

    public void setmHairColorItemList(List<VirtualImageHairColorItem> mHairColorItemList) {
        this.mHairColorItemList = mHairColorItemList;
    }

    //获取更多红点
    public void setmVirtualHairHasMore(boolean mVirtualHairHasMore) {
        this.mVirtualHairHasMore = mVirtualHairHasMore;
    }

    public boolean isVirtualHairHasMore() {
        return mVirtualHairHasMore;
    }
    /**
     * Reads the same field as isVirtualHairHasMore, so either name gives the same answer.
     */
    public boolean ismVirtualHairHasMore(){return mVirtualHairHasMore;}

    private boolean hasCheckHairColor;    //是否已检查染色数据
    private int hairColorIndex;    //当前选中的染色码

    public boolean isHasCheckHairColor() {
        return hasCheckHairColor;
    }

    public int getHairColorIndex() {
        return hairColorIndex;
    }

    public void setHasCheckHairColor(boolean hasCheckHairColor) {
        this.hasCheckHairColor = hasCheckHairColor;
    }

    public void setHairColorIndex(int hairColorIndex) {
        this.hairColorIndex = hairColorIndex;
    }

    public String[] getTexStrings() {
        return texStrings;
    }

    public void setTexStrings(String[] texStrings) {
        this.texStrings = texStrings;
    }
}
