/*
 * Builds two country requests as Observables from a Retrofit CountryService: binding a country
 * code to the logged-in account, and looking the country up by IP. Both endpoints are chosen once,
 * when the class loads, from the QA-channel flag. A later change of that flag does not move them.
 */
package geo;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.language.country.CountryService;
import com.dallevex.nimogameassist.language.country.jce.CountryByIpRsp;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.udbgateway.UpdateCountryCodeReq;
import com.calnorel.wup.udbgateway.UpdateCountryCodeRsp;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

public class CountryApi {

    public static final String GEO_URL = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ? "https://webapi-test.streamhost.example/geo" : "https://webapi.streamhost.example/geo";
    public static final String UDB_URL = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ? "http://udbtaf-test.streamhost.example" : "https://udbtaf.streamhost.example";

    public static Observable<UpdateCountryCodeRsp> updateCountryCode(String countryCode, String lcid) {
        UpdateCountryCodeReq updateCountryCodeReq = new UpdateCountryCodeReq();
        updateCountryCodeReq.countryCode = countryCode;
        updateCountryCodeReq.lcid = lcid;
        // Reads the cookie of the current local login when this method runs, so the request
        // carries whichever session exists at that moment.
        updateCountryCodeReq.cookie = NLoginApi.getLocalLoginData2().cookie;
        return countryService()
                .bindCountryToUDB(UDB_URL, updateCountryCodeReq)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<CountryByIpRsp> fetchCountryByIp() {
        return countryService()
                .getCountryByIp(GEO_URL)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Asks RetrofitProvider for a CountryService on every call instead of keeping one.
     */
    private static CountryService countryService() {
        return RetrofitProvider.getInstance().create2(CountryService.class);
    }
}
