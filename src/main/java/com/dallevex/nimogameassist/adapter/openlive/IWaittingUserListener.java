/*
 * Callback pair that reports an agree or refuse decision for an McUser, together with a count.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import com.calnorel.wup.nimobase.McUser;

public interface IWaittingUserListener {
    void agree(McUser mc, int cnt);
    void refuse(McUser mc, int cnt);
}
