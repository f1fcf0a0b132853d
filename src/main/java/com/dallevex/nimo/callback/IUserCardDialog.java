/*
 * Callbacks that let a user card refresh its follow count and per-user ban, follow and manager
 * state.
 */
package com.dallevex.nimo.callback;

public interface IUserCardDialog {
    void autoAddFollowCount(boolean isAdd);

    void updateBanType(long uid, boolean isBan);

    void updateFollowType(long uid, int type);

    void updateManagerType(long uid, boolean isManager);
}
