/*
 * Describes a transition effect as a BaseEffectEntity whose type is 3. It adds a Transitions
 * value, a transition time and optional links to the videos before and after. The constructors
 * fill in the start and duration kept by the base class, and equals and toString build on those
 * getters. Parceling writes the base fields through super first, then this class's own fields. The
 * Parcel constructor reads them back in the same order after super(in).
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.TransitionEntityCreator;

/**
 * 视频转场特效描述
 */
public class TransitionEntity extends BaseEffectEntity {

    /**
     * 转场特效指向的下一个视频
     */
    @Deprecated
    public VideoItem nextVideo;

    /**
     * 转场特效指向的前一个视频
     */
    @Deprecated
    public VideoItem frontVideo;

    /**
     * 转场特效
     */
    public Transitions transitions;

    /**
     * 转场特效是否已开始
     */
    @Deprecated
    public boolean transitionStarted = false;

    /**
     * 转场特效时间
     */
    @Deprecated
    public int transitionTime;

    public static final Creator<TransitionEntity> CREATOR = new TransitionEntityCreator();

    /**
     * @param transition     转场类型
     * @param startMs        开始时间
     * @param durationMs     持续时间
     * @param transitionTime 转场时间
     * @param nextVideo      转场下一个视频
     */
    public TransitionEntity(Transitions transition,int startMs,int durationMs,int transitionTime,VideoItem nextVideo){
        // This five-argument form is the only constructor here that sets nextVideo. frontVideo and
        // transitionStarted keep their defaults.
        transitions = transition;
      this.startTime = startMs;
      this.durationTime=durationMs;
      this.transitionTime =transitionTime;
      this.nextVideo = nextVideo;
    }

    public TransitionEntity(Transitions transition,int startMs,int durationMs,int transitionTime){
       // Delegates with a null nextVideo, so toString leaves out the next-video part.
       this(transition,startMs,durationMs,transitionTime,null);
    }

    /**
     * Copies the transition, start, duration and transition time, plus the nextVideo reference, so
     * both objects share one VideoItem. frontVideo and transitionStarted are not copied. A null
     * argument leaves every field at its default.
     */
    public TransitionEntity(TransitionEntity transitionEntity){
        if(transitionEntity != null){
            transitions = transitionEntity.transitions;
            this.startTime = transitionEntity.startTime;
            this.durationTime=transitionEntity.durationTime;
            this.transitionTime = transitionEntity.transitionTime;
            nextVideo = transitionEntity.nextVideo;
        }
    }

    public TransitionEntity() {
        super();
    }

    @Override
    public int getType() {
        // 3: 转场
        return 3;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof TransitionEntity)){
            return false;
        }
        TransitionEntity entity = (TransitionEntity)obj;
        // Two transitions match when their type, start, duration and transition time are all
        // equal; nextVideo and frontVideo are ignored. If any of these differ, the result comes
        // from the base class equals.
        if(entity.getTransitions()==this.getTransitions()
                &&entity.getStartTime()==this.getStartTime()
                &&entity.getDurationTime()==this.getDurationTime()
                &&entity.getTransitionTime()==this.getTransitionTime()){
            return true;
        }
        return super.equals(obj);
    }

    @Deprecated
    public VideoItem getFrontVideo() {
        return frontVideo;
    }

    @Deprecated
    public VideoItem getNextVideo() {
        return nextVideo;
    }

    @Deprecated
    public int getTransitionTime() {
        return transitionTime;
    }

    public Transitions getTransitions() {
        return transitions;
    }

    @Deprecated
    public boolean isTransitionStarted() {
        return transitionStarted;
    }

    @Deprecated
    public void setFrontVideo(VideoItem frontVideo) {
        this.frontVideo = frontVideo;
    }

    @Deprecated
    public void setNextVideo(VideoItem nextVideo) {
        this.nextVideo = nextVideo;
    }

    @Deprecated
    public void setTransitionStarted(boolean transitionStarted) {
        this.transitionStarted = transitionStarted;
    }

    @Deprecated
    public void setTransitionTime(int transitionTime) {
        this.transitionTime = transitionTime;
    }

    public void setTransitions(Transitions transitions) {
        this.transitions = transitions;
    }

    /**
     * 格式："转场名;开始时间;转场时间;持续时间;下一个视频开始时间;下一个视频宽;下一个视频高"
     * @return 转场描述信息
     */
    @Override
    public String toString() {
        // The text puts the transition time before the duration. For example, start 1000,
        // transition time 500 and duration 2000 give the enum name followed by ;1000;500;2000.
        // Three more values follow only when nextVideo is set.
        return transitions.name()+";"+ getStartTime() +";"+ getTransitionTime()+";"+ getDurationTime()+
                (nextVideo == null ? "" : ";"+nextVideo.getStartTime()+";"+nextVideo.getVideoWidth()+";"+nextVideo.getVideoHeight());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first, because the Parcel constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest,flags);
        dest.writeInt(transitionTime);
        // writeParcelable also writes null, keeping the layout the reader expects
        dest.writeParcelable(frontVideo, flags);
        dest.writeParcelable(nextVideo, flags);
        // A null transition is written as -1. The reader passes that value straight to
        // Transitions.getTransition.
        dest.writeInt(transitions != null ? transitions.ordinal() : -1);
    }

    public TransitionEntity(Parcel in) {
        super(in);
        transitionTime = in.readInt();
        frontVideo = in.readParcelable(VideoItem.class.getClassLoader());
        nextVideo = in.readParcelable(VideoItem.class.getClassLoader());
        transitions = Transitions.getTransition(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
