package com.dallevex.nimogameassist.language.country.jce;

import androidx.annotation.Keep;

/**
 * The answer of the country-by-IP lookup (CountryService.getCountryByIp): the country of the
 * caller's IP address, read by BaiduLocationUtil.
 */
@Keep
public class CountryByIpRsp {
    private Data data;

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {
        private String country;

        public String getCountry() {
            return country;
        }
    }
}
