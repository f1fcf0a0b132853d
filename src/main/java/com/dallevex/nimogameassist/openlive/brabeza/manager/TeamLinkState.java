package com.dallevex.nimogameassist.openlive.brabeza.manager;

/**
 * 组队PK连麦状态
 */
public enum TeamLinkState {
    //未组队连麦
    NONE,

    //匹配中
    MATCHING,

    //建联中
    MAKING,

    //建联成功
    MAKING_SUCCESS,

    //两端准备
    READY,

    //pk中
    PK,

    //继续等待PK
    CONTINUE_WAIT_PK
}
