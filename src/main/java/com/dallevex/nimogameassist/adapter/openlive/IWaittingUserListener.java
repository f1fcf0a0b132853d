package com.dallevex.nimogameassist.adapter.openlive;

import com.calnorel.wup.nimobase.McUser;

/**
 * Called for each user added or removed; every call also carries a count.
 */
public interface IWaittingUserListener {
    void onUserAdded(McUser mc, int cnt);
    void onUserRemoved(McUser mc, int cnt);
}
