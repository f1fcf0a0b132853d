/*
 * Declares the remote SVip info call for servant "nimoui" over the WUP protocol, sending the
 * request object as the body.
 */
package com.dallevex.nimo.vipstyle.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.svipservant.GetSVipInfoReq;
import com.calnorel.wup.svipservant.GetSVipInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface SVipService {

	/**
	 * The function name given here selects the remote method on the servant.
	 */
	@WupFunc("getSVipInfo")
	public Observable<GetSVipInfoRsp> getSVipInfo(@Body GetSVipInfoReq getSVipInfoReq);
}
