/*
 * Describes one mic seat: its sequence slot, an integer state and an attached MicPositionParam, in
 * the form MicPositionManager.getMicPositionEntity returns it.
 */
package com.dallevex.nimogameassist.agora.model;

public class MicPositionEntity {

    /**
     * Starts at 0, and this class defines no meaning for its values.
     */
    private int state;

    private MicConts.MIC_SEQUENCE micPosition;

    private MicPositionParam micPosistionParam;

    public MicPositionEntity(MicConts.MIC_SEQUENCE seq) {
        micPosition = seq;
    }

    /**
     * Leaves micPosition and micPosistionParam null until they are set.
     */
    public MicPositionEntity(){
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public MicConts.MIC_SEQUENCE getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(MicConts.MIC_SEQUENCE micPosition) {
        this.micPosition = micPosition;
    }

    public MicPositionParam getMicPosistionParam() {
        return micPosistionParam;
    }

    public void setMicPosistionParam(MicPositionParam micPosistionParam) {
        this.micPosistionParam = micPosistionParam;
    }

}
