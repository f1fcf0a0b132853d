/*
 * Forwards mic seat, binding and timeout calls to whichever mic control is current, and keeps its
 * own listener list that survives control switches. switchMicControl strips and clears the old
 * control, hands the stored listeners to the new one and remembers it as the audience or anchor
 * control by its runtime type. Most methods dereference the current control, so one must be
 * installed before they are called.
 */
package com.dallevex.nimogameassist.agora.manager;

import com.dallevex.nimogameassist.agora.interaction.control.AnchorMicControl;
import com.dallevex.nimogameassist.agora.interaction.control.AudienceMicControl;
import com.dallevex.nimogameassist.agora.interaction.control.BaseMicControl;
import com.dallevex.nimogameassist.agora.listener.IMicListener;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicPositionEntity;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MicPositionManager {

    /**
     * Target of every delegating method; null until setMicControl or switchMicControl runs.
     */
    private BaseMicControl mMicControl;

    /**
     * Holds the last AudienceMicControl given to switchMicControl and keeps it after a switch
     * away; setMicControl never updates it.
     */
    private BaseMicControl audienceMicControl;

    private BaseMicControl anchorMicCotrol;

    public BaseMicControl getMicControl() {
        return mMicControl;
    }

    /**
     * Unlike switchMicControl, this neither moves the stored listeners nor clears the previous
     * control.
     */
    public void setMicControl(BaseMicControl micControl) {
        mMicControl = micControl;
    }

    public void switchMicControl(BaseMicControl micControl) {
        // The old control loses all listeners and is cleared before the new one is installed.
        if (mMicControl != null) {
            mMicControl.removeAllListener();
            mMicControl.clear();
        }
        mMicControl = micControl;
        // A null argument fails here, after the old control has already been cleared.
        mMicControl.addListenerList(micListenerList);

        if (mMicControl instanceof AudienceMicControl) {
            audienceMicControl = mMicControl;
        } else if (mMicControl instanceof AnchorMicControl) {
            anchorMicCotrol = mMicControl;
        }
    }

    public BaseMicControl getAudienceMicControl() {
        return audienceMicControl;
    }

    public BaseMicControl getAnchorMicCotrol() {
        return anchorMicCotrol;
    }

    private boolean isDestory = false;

    /**
     * Master copy of listeners, replayed onto each control installed by switchMicControl.
     */
    private List<IMicListener> micListenerList = new ArrayList<>();

    /**
     * The master list stays free of duplicates, but the listener is forwarded to the current
     * control on every call.
     */
    public void addListener(IMicListener micListener) {
        if (!micListenerList.contains(micListener)) {
            micListenerList.add(micListener);
        }
        mMicControl.addListener(micListener);
    }

    public void removeListener(IMicListener micListener) {
        if (micListenerList.contains(micListener)) {
            micListenerList.remove(micListener);
        }
        mMicControl.removeListener(micListener);
    }

    public int connectingMicNum() {
        return mMicControl.connectingMicNum();
    }

    public Map<MicConts.MIC_SEQUENCE, MicPositionParam> getAllMicPositionParam() {
        return mMicControl.getAllMicPositionParam();
    }

    /**
     * Clears only the master list and sets the flag; the current control and the listeners it
     * holds are left untouched.
     */
    public void destory() {
        micListenerList.clear();
        isDestory = true;
    }

    public void bindSequenceUid(int type, MicPositionParam entity) {
        mMicControl.bindSequenceUid(type,entity);
    }

    // 用户下麦
    public void unbindSequenceUid(int type, long uid, long streamKey) {
        mMicControl.unbindSequenceUid(type,uid,streamKey);
    }

    // 用户超时
    public void userTimeout(long uid) {
        mMicControl.userTimeout(uid);
    }

    public MicPositionEntity getMicPositionEntity(MicConts.MIC_SEQUENCE seq) {
        return mMicControl.getMicPositionEntity(seq);
    }

    public boolean isDestory(){
        return isDestory;
    }


}
