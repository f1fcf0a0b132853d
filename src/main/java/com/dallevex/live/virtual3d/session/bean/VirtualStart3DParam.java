/*
 * Start parameters for a 3D session: a start type string ("common" or "game"), an add-new flag, a
 * start callback and two separate extra-parameter strings. isGame compares the start type with
 * "game". setExtraParam(boolean) derives the extra parameter from screen orientation and isGame,
 * so the start type must already be set when it runs. Builder keeps that order.
 */
package com.dallevex.live.virtual3d.session.bean;

import com.dallevex.live.virtual3d.session.callback.IVirtualStartCallBack;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;

public class VirtualStart3DParam {

    public static final String TYPE_3D_COMMON = "common";
    public static final String TYPE_3D_GAME = "game";

    public IVirtualStartCallBack IVirtualStartCallBack;
    private String startType;
    private boolean isAddNew;
    public String extraParam;

    /**
     * Kept apart from extraParam and set only through setCallExtraParam. Builder never fills it.
     */
    private String mCallExtraParam;

    public String getCallExtraParam() {
        return mCallExtraParam;
    }

    public void setCallExtraParam(String mCallExtraParam) {
        this.mCallExtraParam = mCallExtraParam;
    }

    public String getStartType() {
        return startType;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public IVirtualStartCallBack getIVirtualStartCallBack() {
        return IVirtualStartCallBack;
    }

    public void setIVirtualStartCallBack(IVirtualStartCallBack IVirtualStartCallBack) {
        this.IVirtualStartCallBack = IVirtualStartCallBack;
    }

    public boolean isAddNew() {
        return isAddNew;
    }

    public void setAddNew(boolean addNew) {
        isAddNew = addNew;
    }

    /**
     * Comparing from the constant makes a null start type count as not a game rather than throw.
     */
    public boolean isGame(){
        return TYPE_3D_GAME.equals(startType);
    }

    /**
     * Defaults the start type to "common".
     */
    public VirtualStart3DParam(){
        this(TYPE_3D_COMMON);
    }

    public VirtualStart3DParam(String startType){
        this.startType = startType;
    }

    /**
     * Passes the orientation and the negation of isGame. For example, with startType "game" and
     * isScreenLand true, the call is getGameTypeGame(true, false). The result is computed once, so
     * changing startType later does not update extraParam.
     */
    public void setExtraParam(boolean isScreenLand){
        setExtraParam(VirtualImageConstant.getGameTypeGame(isScreenLand, !isGame()));
    }

    /**
     * Unset builder fields stay null or false. Unlike the no-arg constructor, a build without
     * setStartType yields a null start type, which isGame treats as not a game.
     */
    public static class Builder{
        private String startType;
        private boolean isAddNew;
        private boolean isScreenLand;
        private IVirtualStartCallBack IVirtualStartCallBack;

        public Builder setStartType(String startType){
            this.startType = startType;
            return this;
        }

        public Builder setAddNew(boolean value){
            isAddNew = value;
            return this;
        }

        public Builder setScreenLand(boolean value){
            this.isScreenLand = value;
            return this;
        }

        public Builder setVirtualStartCallBack(IVirtualStartCallBack virtualStartCallBack){
            this.IVirtualStartCallBack = virtualStartCallBack;
            return this;
        }

        /**
         * The start type goes into the constructor before setExtraParam runs, so the isGame check
         * inside it already sees the chosen type.
         */
        public VirtualStart3DParam builder(){
            VirtualStart3DParam virtualStart3DParam = new VirtualStart3DParam(startType);
            virtualStart3DParam.setAddNew(isAddNew);
            virtualStart3DParam.setExtraParam(isScreenLand);
            virtualStart3DParam.setIVirtualStartCallBack(IVirtualStartCallBack);
            return virtualStart3DParam;
        }
    }

}
