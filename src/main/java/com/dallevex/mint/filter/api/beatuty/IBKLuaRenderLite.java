/*
 * Declares a host for render nodes. Nodes are added with a BKNodeConfig and a BkLuaCallback,
 * updated by config, and removed by node ID string. Frames are drawn as FrameData through a
 * FullFrameRect, and finished frames are reported to the Listener. It also takes touch input, game
 * control data, string commands and a shared GL context.
 */
package com.dallevex.mint.filter.api.beatuty;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.filter.api.beatuty.config.BKNodeConfig;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;

import com.dallevex.mint.common.data.FrameData;

public interface IBKLuaRenderLite {

    boolean isReleased();

    void setEnable(boolean enable);

    void setListener(IBKLuaRenderLite.Listener l);

    void init(int w, int h , int mode);

    void mapBkDraw();

    void   setPreviewInfo(final int w, final int h);

    void update(int fw, int fh);

    void release();

    /**
     * Unlike updateNode, adding takes a callback as well as the config, and removal needs only the
     * nodeId string from that config.
     */
    void addNode(BKNodeConfig config, BkLuaCallback callback);

    void updateNode(BKNodeConfig config);

    void removeNode(String nodeId);

    void draw(FullFrameRect drawer, FrameData frame);

    /**
     * Takes the same drawer and frame as draw, plus an int drawer type.
     */
    void afterDraw(FullFrameRect drawer, FrameData frame, int drawerType);

    //map是否执行drawer
    void mergeMapBkDraw(FullFrameRect drawer, boolean mapMerge);

    void resetTexture();

    void onTouch(int action, float x,float y,int type);

    /**
     * Takes a GameControlData and returns one; nothing here says whether it is the same object.
     */
    GameControlData doGameControl(GameControlData data);

    /**
     * 共享gl上下文contex
     * @param render 渲染入口
     * @param glcontex 渲染入口提供的opengl执行上下文。一般为EGLContext 或 CGLContext
     */
    void shareRenderEngine(Object render, Object glcontex);

    boolean pushCommand(final String cmdId, final String cmdParams);

    public interface Listener{
        void onRenderResult(FrameData frame);
    }

}
