package com.dallevex.nimogameassist.multi_sytato.manager;

/**
 * PK modes go INVITING, then LINKING, then SUCCESS. Link-only modes go straight from INVITING to
 * SUCCESS.
 */
public enum LinkState {


    NONE,
    RANDOM_LINK_PK_INVITING,// 随机连PK 邀请中
    RANDOM_LINK_PK_LINKING,// 随机连PK 连接中
    RANDOM_LINK_PK_SUCCESS,// 随机连PK 连接成功
    DIRECTIONAL_LINK_PK_INVITING,// 定向连PK 邀请中
    DIRECTIONAL_LINK_PK_LINKING,// 定向连PK 连接中
    DIRECTIONAL_LINK_PK_SUCCESS,// 定向连PK 连接成功
    RANDOM_ONLY_LINK_INVITING, // 随机连麦 邀请中
    RANDOM_ONLY_LINK_SUCCESS,//随机连麦 连接成功
    DIRECTIONAL_ONLY_LINK_INVITING, // 定向连麦 邀请中
    DIRECTIONAL_ONLY_LINK_SUCCESS,  //定向连麦 连接成功

}
