/*
 * Interface the presenter calls for the three room sensitive-word requests; each method takes the
 * user's ids and credentials as plain values and returns an Observable of the raw response, and
 * the list request takes no word.
 */
package com.dallevex.nimo.component.anchorcenter_impl.repository.model;

import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import io.reactivex.Observable;

public interface ISensitiveWordModel {

    Observable<AddSensitiveWordRsp> addRoomSensitiveWord(long luid, long lRoomId, String word, String sToken, String sUDBVer);

    Observable<RemoveSensitiveWordRsp> removeRoomSensitiveWord(long luid, long lRoomId, String word, String sToken, String sUDBVer);

    Observable<GetSensitiveWordListRsp> getRoomSensitiveWordList(long luid, long lRoomId, String sToken, String sUDBVer);

}
