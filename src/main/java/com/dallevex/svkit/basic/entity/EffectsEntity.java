/*
 * Holds one timeline effect as a flat record that can carry the fields of any of four kinds. The
 * inherited type code decides which fields matter: 1 is sticker or text, 2 is video action, 3 is
 * transition and 4 is filter. The typed constructors and the setXxxEntity methods copy a typed
 * entity's fields in, and getEffectEntity copies them back out into a new typed object of the kind
 * named by type. The record also travels through an Android Parcel, where writeToParcel and the
 * Parcel constructor must handle the same fields in the same order.
 */
package com.dallevex.svkit.basic.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.EffectsEntityCreator;

import java.util.Arrays;
import java.util.List;

/**
 * type, startTime and durationTime are inherited fields that this class reads and writes directly.
 * Every other field here belongs to only one or two of the four kinds, and the rest stay at their
 * defaults.
 */
public class EffectsEntity extends BaseEffectEntity {
    public String id; //特效id
    public String name; //特效别名
    /**
     * Filled from, and copied back to, the int id of a StickerEntity. The String id above is never
     * passed to or from any typed entity.
     */
    public int stickerViewId; //特效贴纸的id

    /*-----------贴纸特效:转场特效的通用属性---------------*/
    public String stickerId; //贴纸的资源ID
    public String stickerFps; //贴纸的帧率
    /**
     * Stored by reference as given, so the list is shared with whichever StickerEntity it came
     * from or goes to.
     */
    public List<String> stickers; //帧图片数组
    public float[] matrixArray; //矩阵参数
    /**
     * Must not be null when the object is parceled, because writeToParcel calls gravity.ordinal().
     */
    public Gravity gravity = Gravity.CENTER_BOTTOM; //默认在底部中间

    /*-----------文字特效属性---------------*/
    public int containerWidth; //容器宽度
    public int containerHeight;//容器高度
    public int maxLines; //最大行数
    public int maxWordsPerLine; //每行最多多少个字符
    /**
     * Color.WHITE is opaque white as an ARGB int. It is also what a sticker gets when this record
     * is built without copying from a StickerEntity.
     */
    public int textColor = Color.WHITE; //文字颜色，默认白色
    public int shadowRadius = 0; //阴影的大小
    public int shadowDx = 0; //阴影的位置
    public int shadowDy = 0;
    public int shadowColor = 0; //阴影的颜色
    public float textSize; //文字大小
    public String text; //文字内容
    public String textFont; //字体名字

    /*-----------视频动作特效属性---------------*/
    public Actions action;

    /*-----------视频转场特效属性---------------*/
    public Transitions transitions; //转场类型
    public int transitionTime; //转场时间
    public VideoItem frontVideo; //转场的上一段视频
    public VideoItem nextVideo;  //转场的下一段视频

    /*-----------视频滤镜属性---------------*/
    public String path;
    public float strength;

    //对应视频的id
    public String videoIdentify;

    public String filterId; //滤镜id

    public Actions getAction() {
        return action;
    }

    public int getContainerHeight() {
        return containerHeight;
    }

    public int getContainerWidth() {
        return containerWidth;
    }

    /**
     * Returns the inherited field unchanged.
     */
    @Override
    public int getDurationTime() {
        return durationTime;
    }

    // 1:贴纸特效、2:视频动作特效、3:转场特效、4:滤镜特效
    public BaseEffectEntity getEffectEntity() {
        // Builds a new typed entity from the fields of the kind named by type. For a type other
        // than 1 to 4, no branch matches and null is returned.
        BaseEffectEntity effectEntity = null;
        switch (type) {
            case 1:
                // For a sticker, the int stickerViewId becomes the sticker's id. stickerFps, the
                // String id and videoIdentify have no counterpart set here.
                StickerEntity stickerEntity = new StickerEntity();
                stickerEntity.setStartTime(startTime);
                stickerEntity.setDurationTime(durationTime);
                stickerEntity.setType(type);
                stickerEntity.setId(stickerViewId);
                stickerEntity.setName(name);
                stickerEntity.setStickerId(stickerId);
                stickerEntity.setStickers(stickers);
                stickerEntity.setMatrixArray(matrixArray);
                stickerEntity.setGravity(gravity);
                stickerEntity.setContainerWidth(containerWidth);
                stickerEntity.setContainerHeight(containerHeight);
                stickerEntity.setMaxLines(maxLines);
                stickerEntity.setMaxWordsPerLine(maxWordsPerLine);
                stickerEntity.setTextColor(textColor);
                stickerEntity.setShadowRadius(shadowRadius);
                stickerEntity.setShadowDx(shadowDx);
                stickerEntity.setShadowDy(shadowDy);
                stickerEntity.setShadowColor(shadowColor);
                stickerEntity.setTextSize(textSize);
                stickerEntity.setText(text);
                stickerEntity.setTextFont(textFont);
                effectEntity = stickerEntity;
                break;
            case 2:
                // For example, type 2 with startTime 500 and durationTime 2000 gives an
                // ActionEntity holding 500, 2000, type 2 and the current action. No other field is
                // carried.
                ActionEntity actionEntity = new ActionEntity();
                actionEntity.setStartTime(startTime);
                actionEntity.setDurationTime(durationTime);
                actionEntity.setType(type);
                actionEntity.setAction(action);
                effectEntity = actionEntity;
                break;
            case 3:
                // frontVideo and nextVideo are handed over by reference, so the new
                // TransitionEntity shares the same VideoItem objects.
                TransitionEntity transitionEntity = new TransitionEntity();
                transitionEntity.setStartTime(startTime);
                transitionEntity.setDurationTime(durationTime);
                transitionEntity.setType(type);
                transitionEntity.setTransitions(transitions);
                transitionEntity.setTransitionTime(transitionTime);
                transitionEntity.setFrontVideo(frontVideo);
                transitionEntity.setNextVideo(nextVideo);
                effectEntity = transitionEntity;
                break;
            case 4:
                FilterEntity filterEntity = new FilterEntity();
                filterEntity.setStartTime(startTime);
                filterEntity.setDurationTime(durationTime);
                filterEntity.setType(type);
                filterEntity.setPath(path);
                filterEntity.setStrength(strength);
                filterEntity.setFilterId(filterId);
                // The filter branch also passes nextVideo, through FilterEntity's deprecated
                // field.
                filterEntity.setNextVideo(nextVideo);
                effectEntity = filterEntity;
                break;
        }
        // Callers must handle null here, which comes back when type is outside 1 to 4.
        return effectEntity;
    }

    public String getFilterId() {
        return filterId;
    }

    public VideoItem getFrontVideo() {
        return frontVideo;
    }

    public Gravity getGravity() {
        return gravity;
    }

    public String getId() {
        return id;
    }

    public float[] getMatrixArray() {
        return matrixArray;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getMaxWordsPerLine() {
        return maxWordsPerLine;
    }

    public String getName() {
        return name;
    }

    public VideoItem getNextVideo() {
        return nextVideo;
    }

    public String getPath() {
        return path;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    @Override
    public int getStartTime() {
        return startTime;
    }

    public String getStickerFps() {
        return stickerFps;
    }

    public String getStickerId() {
        return stickerId;
    }

    public int getStickerViewId() {
        return stickerViewId;
    }

    public List<String> getStickers() {
        return stickers;
    }

    public float getStrength() {
        return strength;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTextFont() {
        return textFont;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTransitionTime() {
        return transitionTime;
    }

    public Transitions getTransitions() {
        return transitions;
    }

    /**
     * Returns the stored code, which both getEffectEntity and writeToParcel depend on.
     */
    @Override
    public int getType() {
        return type;
    }

    public String getVideoIdentify() {
        return videoIdentify;
    }

    public void setAction(Actions action) {
        this.action = action;
    }

    /**
     * A null argument leaves this object untouched. Otherwise only the timing, the type and the
     * action are overwritten, so fields from an earlier copy of another kind remain.
     */
    public void setActionEntity(ActionEntity actionEntity) {
        if (actionEntity != null) {
            this.setStartTime(actionEntity.getStartTime());
            this.setDurationTime(actionEntity.getDurationTime());
            this.setType(actionEntity.getType());
            this.setAction(actionEntity.getAction());
        }
    }

    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }

    @Override
    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * A null argument leaves this object untouched. The timing, type, path, strength and filter id
     * are overwritten unconditionally.
     */
    public void setFilterEntity(FilterEntity filterEntity) {
        if (filterEntity != null) {
            this.setStartTime(filterEntity.getStartTime());
            this.setDurationTime(filterEntity.getDurationTime());
            this.setType(filterEntity.getType());
            this.setPath(filterEntity.getPath());
            this.setStrength(filterEntity.getStrength());
            this.setFilterId(filterEntity.getFilterId());

            // If the entity has no next video, the current nextVideo and videoIdentify are kept
            // rather than cleared.
            VideoItem videoItem = filterEntity.getNextVideo();
            if (videoItem != null) {
                this.setNextVideo(videoItem);
                this.setVideoIdentify(videoItem.getId());
            }
        }
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setFrontVideo(VideoItem frontVideo) {
        this.frontVideo = frontVideo;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatrixArray(float[] matrixArray) {
        this.matrixArray = matrixArray;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setMaxWordsPerLine(int maxWordsPerLine) {
        this.maxWordsPerLine = maxWordsPerLine;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextVideo(VideoItem nextVideo) {
        this.nextVideo = nextVideo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
    }

    public void setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    @Override
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Copies every sticker and text field, mapping the sticker's int id to stickerViewId.
     * stickerFps is not copied and keeps its current value.
     */
    public void setStickerEntity(StickerEntity stickerEntity) {
        if (stickerEntity != null) {
            this.setStartTime(stickerEntity.getStartTime());
            this.setDurationTime(stickerEntity.getDurationTime());
            this.setType(stickerEntity.getType());
            this.setStickerViewId(stickerEntity.getId());
            this.setName(stickerEntity.getName());
            this.setStickerId(stickerEntity.getStickerId());
            this.setStickers(stickerEntity.getStickers());
            this.setMatrixArray(stickerEntity.getMatrixArray());
            this.setGravity(stickerEntity.getGravity());
            this.setContainerWidth(stickerEntity.getContainerWidth());
            this.setContainerHeight(stickerEntity.getContainerHeight());
            this.setMaxLines(stickerEntity.getMaxLines());
            this.setMaxWordsPerLine(stickerEntity.getMaxWordsPerLine());
            this.setTextColor(stickerEntity.getTextColor());
            this.setShadowRadius(stickerEntity.getShadowRadius());
            this.setShadowDx(stickerEntity.getShadowDx());
            this.setShadowDy(stickerEntity.getShadowDy());
            this.setShadowColor(stickerEntity.getShadowColor());
            this.setTextSize(stickerEntity.getTextSize());
            this.setText(stickerEntity.getText());
            this.setTextFont(stickerEntity.getTextFont());
        }
    }

    public void setStickerFps(String stickerFps) {
        this.stickerFps = stickerFps;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setStickerViewId(int stickerViewId) {
        this.stickerViewId = stickerViewId;
    }

    public void setStickers(List<String> stickers) {
        this.stickers = stickers;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextFont(String textFont) {
        this.textFont = textFont;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTransitionEntity(TransitionEntity transitionEntity) {
        if (transitionEntity != null) {
            this.setStartTime(transitionEntity.getStartTime());
            this.setDurationTime(transitionEntity.getDurationTime());
            this.setType(transitionEntity.getType());
            this.setTransitions(transitionEntity.getTransitions());
            this.setTransitionTime(transitionEntity.getTransitionTime());
            this.setFrontVideo(transitionEntity.getFrontVideo());
            // Unlike the filter path, nextVideo is set here even when it is null. videoIdentify,
            // however, changes only for a non-null video.
            VideoItem videoItem = transitionEntity.getNextVideo();
            this.setNextVideo(videoItem);
            if (videoItem != null) {
                this.setVideoIdentify(videoItem.getId());
            }
        }
    }

    public void setTransitionTime(int transitionTime) {
        this.transitionTime = transitionTime;
    }

    public void setTransitions(Transitions transitions) {
        this.transitions = transitions;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public void setVideoIdentify(String videoIdentify) {
        this.videoIdentify = videoIdentify;
    }

    @Override
    public String toString() {
        // matrixArray is printed through Arrays.toString so its values appear instead of the
        // array's identity. The inherited type and timing fields come last.
        return "EffectsEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", stickerViewId=" + stickerViewId +
                ", stickerId='" + stickerId + '\'' +
                ", stickerFps='" + stickerFps + '\'' +
                ", stickers=" + stickers +
                ", matrixArray=" + Arrays.toString(matrixArray) +
                ", gravity=" + gravity +
                ", containerWidth=" + containerWidth +
                ", containerHeight=" + containerHeight +
                ", maxLines=" + maxLines +
                ", maxWordsPerLine=" + maxWordsPerLine +
                ", textColor=" + textColor +
                ", shadowRadius=" + shadowRadius +
                ", shadowDx=" + shadowDx +
                ", shadowDy=" + shadowDy +
                ", shadowColor=" + shadowColor +
                ", textSize=" + textSize +
                ", text='" + text + '\'' +
                ", textFont='" + textFont + '\'' +
                ", action=" + action +
                ", transitions=" + transitions +
                ", transitionTime=" + transitionTime +
                ", frontVideo=" + frontVideo +
                ", nextVideo=" + nextVideo +
                ", path='" + path + '\'' +
                ", strength=" + strength +
                ", videoIdentify='" + videoIdentify + '\'' +
                ", filterId='" + filterId + '\'' +
                ", type=" + type +
                ", startTime=" + startTime +
                ", durationTime=" + durationTime +
                '}';
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(startTime);
        dest.writeInt(durationTime);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(stickerViewId);
        dest.writeString(stickerId);
        dest.writeString(stickerFps);
        dest.writeStringList(stickers);
        dest.writeFloatArray(matrixArray);
        // Gravity is stored by its ordinal and read back through Gravity.getGravityByIndex.
        // Reordering the Gravity constants changes what a stored value means.
        dest.writeInt(gravity.ordinal());
        dest.writeInt(containerWidth);
        dest.writeInt(containerHeight);
        dest.writeInt(maxLines);
        dest.writeInt(maxWordsPerLine);
        dest.writeInt(textColor);
        dest.writeInt(shadowRadius);
        dest.writeInt(shadowDx);
        dest.writeInt(shadowDy);
        dest.writeInt(shadowColor);
        dest.writeFloat(textSize);
        dest.writeString(text);
        dest.writeString(textFont);
        // A null action or transition is written as -1. The reading side passes that value to
        // Actions.parseActions and Transitions.getTransition.
        dest.writeInt(action != null ? action.ordinal() : -1);
        dest.writeInt(transitions != null ? transitions.ordinal() : -1);
        dest.writeInt(transitionTime);
        // writeParcelable accepts null and records a null marker, which readParcelable turns back
        // into null.
        dest.writeParcelable(frontVideo, flags);
        dest.writeParcelable(nextVideo, flags);
        dest.writeString(path);
        dest.writeFloat(strength);
        dest.writeString(videoIdentify);
        dest.writeString(filterId);
    }

    /**
     * Leaves every field at its declared default, so gravity is CENTER_BOTTOM, textColor is white
     * and type is 0. A type of 0 makes getEffectEntity return null.
     */
    public EffectsEntity() {
    }

    /**
     * Each typed constructor delegates to the matching setter, so passing null yields the same
     * defaults as the no-arg constructor.
     */
    public EffectsEntity(StickerEntity stickerEntity) {
        this.setStickerEntity(stickerEntity);
    }

    public EffectsEntity(ActionEntity actionEntity) {
        this.setActionEntity(actionEntity);
    }

    public EffectsEntity(TransitionEntity transitionEntity) {
        this.setTransitionEntity(transitionEntity);
    }

    public EffectsEntity(FilterEntity filterEntity) {
        this.setFilterEntity(filterEntity);
    }

    /**
     * Chooses the copy by the argument's getType() and then casts. The argument's runtime class
     * must therefore match its code, for example a code of 4 must come from a FilterEntity, or the
     * cast throws ClassCastException. A null argument or any other code leaves the defaults in
     * place.
     */
    public EffectsEntity(BaseEffectEntity baseEffectEntity) {
        if (baseEffectEntity != null) {
            switch (baseEffectEntity.getType()) {
                case 1:
                    this.setStickerEntity((StickerEntity) baseEffectEntity);
                    break;
                case 2:
                    this.setActionEntity((ActionEntity) baseEffectEntity);
                    break;
                case 3:
                    this.setTransitionEntity((TransitionEntity) baseEffectEntity);
                    break;
                case 4:
                    this.setFilterEntity((FilterEntity) baseEffectEntity);
                    break;
            }
        }
    }

    /**
     * Mirrors writeToParcel field for field. No Parcel constructor of the superclass is called,
     * because the three inherited values are read directly here.
     */
    public EffectsEntity(Parcel in) {
        type = in.readInt();
        startTime = in.readInt();
        durationTime = in.readInt();
        id = in.readString();
        name = in.readString();
        stickerViewId = in.readInt();
        stickerId = in.readString();
        stickerFps = in.readString();
        stickers = in.createStringArrayList();
        matrixArray = in.createFloatArray();
        gravity = Gravity.getGravityByIndex(in.readInt());
        containerWidth = in.readInt();
        containerHeight = in.readInt();
        maxLines = in.readInt();
        maxWordsPerLine = in.readInt();
        textColor = in.readInt();
        shadowRadius = in.readInt();
        shadowDx = in.readInt();
        shadowDy = in.readInt();
        shadowColor = in.readInt();
        textSize = in.readFloat();
        text = in.readString();
        textFont = in.readString();
        action = Actions.parseActions(in.readInt());
        transitions = Transitions.getTransition(in.readInt());
        transitionTime = in.readInt();
        // VideoItem's class loader is passed so the nested parcelable can be resolved when
        // reading.
        frontVideo = in.readParcelable(VideoItem.class.getClassLoader());
        nextVideo = in.readParcelable(VideoItem.class.getClassLoader());
        path = in.readString();
        strength = in.readFloat();
        videoIdentify = in.readString();
        filterId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<EffectsEntity> CREATOR = new EffectsEntityCreator();
}
