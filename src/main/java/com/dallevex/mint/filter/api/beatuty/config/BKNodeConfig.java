/*
 * Holds the settings for one render node: a stage flag, a node ID, an effect path, an optional
 * size, init parameters, a z-order and an update flag. The stage flags have the bit values 1, 2
 * and 4. isPreLua and isPostLua compare the whole flag with equality, so a combined value such as
 * 6 (Front plus Back) matches neither.
 */
package com.dallevex.mint.filter.api.beatuty.config;

import androidx.annotation.IntDef;

public class BKNodeConfig {
    @IntDef(value = {NodeFlg.Front, NodeFlg.Layer, NodeFlg.Back})
    public @interface NodeFlg {
        int Layer = 1;
        int Front = 2;
        int Back = 4;
    }

    public BKNodeConfig(@NodeFlg int flag, String nodeId, String effectPath, int width,int height, String initParam){
        this.flag       = flag;
        this.nodeId     = nodeId;
        this.effectPath = effectPath;
        this.width      = width;
        this.height     = height;
        this.initParam = initParam;

    }
    /**
     * Leaves width and height at 0 and keeps zOrder at 0 and needOutPushUpdate false; initParam
     * replaces its empty-string default even when null is passed.
     */
    public BKNodeConfig(@NodeFlg int flag, String nodeId, String effectPath, String initParam){
        this.flag       = flag;
        this.nodeId     = nodeId;
        this.effectPath = effectPath;
        this.initParam = initParam;
    }
    public boolean isPreLua(){
        return flag == NodeFlg.Front;
    }

    public boolean isPostLua(){
        return flag == NodeFlg.Back;
    }

    /**
     * Not final, so the stage can change after construction, while nodeId and effectPath cannot.
     */
    public int    flag;        //前处理，后处理 或 中间层
    public final String nodeId;     //节点唯一ID，节点标识
    public final String effectPath; // 如果是节点，点这里是节点路径
    public int width;          //前端使用LUA自己的宽度
    public int height;         //前端使用LUA自己的高度

    public String initParam = "";  //Lua 初始化，及节点初始化时的参数
    public int    zOrder = 0;
    public boolean needOutPushUpdate = false;

}
