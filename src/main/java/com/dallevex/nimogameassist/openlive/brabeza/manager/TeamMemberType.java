package com.dallevex.nimogameassist.openlive.brabeza.manager;

/**
 * 组队PK队伍成员类型
 */
public enum TeamMemberType {
    //非组队成员
    NONE,

    //队长
    TEAM_LEADER,

    //成员
    TEAM_MEMBER
}
