/*
 * Looks up the country by IP and binds a chosen country to the UDB account, both through
 * CountryService from HttpManager with results composed by RxSchedulers.create(). The endpoint
 * addresses are picked between test and production hosts by the QA-channel flag.
 */
package com.dallevex.nimogameassist.language.country;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.language.country.jce.CountryByIpRsp;
import com.calnorel.wup.udbgateway.UpdateCountryCodeReq;
import com.calnorel.wup.udbgateway.UpdateCountryCodeRsp;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.Observable;

/**
 * 国家
 */
public class CountryServiceApi {

    /**
     * These constants are evaluated once when the class is initialized, so a later change of
     * channel does not switch hosts.
     */
    public static final String GEO_BY_IP = NIMOBaseApi.getNimoStreamerApi().isQaChannel()
            ? "https://webapi-test.live.example/geo" : "https://webapi.live.example/geo";

    public static final String UDB_TAF_URL = NIMOBaseApi.getNimoStreamerApi().isQaChannel()
            ? "http://udbtaf-test.live.example" : "https://udbtaf.live.example";

    private static CountryService getCountryService(){
        return HttpManager.getInstance().get(CountryService.class);
    }

    public static Observable<CountryByIpRsp> getCountryByIp(){
        return getCountryService().getCountryByIp(GEO_BY_IP).compose(RxSchedulers.<CountryByIpRsp>create());
    }


    /**
     * 绑定国家到udb服务器
     * @param lcid
     */
    public static  Observable<UpdateCountryCodeRsp> bindCountryToUDB(String countryCode, String lcid){
        UpdateCountryCodeReq req = new UpdateCountryCodeReq();
        req.setCountryCode(countryCode);
        req.setLcid(lcid);
        // The request carries the stored login cookie, so binding needs local login data to exist.
        req.setCookie(NLoginApi.getLocalLoginData().cookie);
        return  getCountryService().bindCountryToUDB(UDB_TAF_URL,req).compose(RxSchedulers.<UpdateCountryCodeRsp>create());

    }

}
