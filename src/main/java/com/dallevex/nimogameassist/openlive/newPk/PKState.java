/*
 * Phases of a PK: none, in progress, or in the penalty stage.
 */
package com.dallevex.nimogameassist.openlive.newPk;

public enum PKState {
    /**
     * 非pk状态
     */
    NONE,
    /**
     * pk开始
     */
    START,
    /**
     * pk惩罚
     */
    PENALTY
}
