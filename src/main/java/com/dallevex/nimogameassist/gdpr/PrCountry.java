package com.dallevex.nimogameassist.gdpr;

import java.util.List;

/**
 * The GDPR country list (assets/br_pr_country.json, read by GdprUtils.fetchCountryConfig): each
 * country code and whether it is on the white list.
 */
public class PrCountry {

    private List<PrCountryData> data;

    public List<PrCountryData> getData() {
        return data;
    }

    public static class PrCountryData {
        private String countryCode;
        private boolean white;

        public String getCountryCode() {
            return countryCode;
        }

        public boolean isWhite() {
            return white;
        }
    }
}
