/*
 * Callback contract that receives a LevelData snapshot through updateLevel.
 */
package com.dallevex.nimogameassist.live.level;

public interface ILevelUpdateApi {
    void updateLevel(LevelData info);
}
