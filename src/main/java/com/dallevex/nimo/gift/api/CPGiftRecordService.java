/*
 * Declares one remote call on the @WupServant servant, bound through @NSApi to WupProtocol.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.giftreportbase.GetCPGiftRecordReq;
import com.calnorel.wup.giftreportbase.GetCPGiftRecordRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface CPGiftRecordService {
    /**
     * Unlike the sibling services, the reply comes wrapped in NSResponse, not as the bare response
     * type.
     */
    @WupFunc("getCPGiftRecord")
    Observable<NSResponse<GetCPGiftRecordRsp>> getCPGiftRecord(GetCPGiftRecordReq request);
}
