/*
 * Serializable model that Gson fills from the country list JSON. It holds a list of Data entries,
 * each with a name, a code, an isKey flag and a country code that lookups match
 * case-insensitively.
 */
package com.dallevex.nimogameassist.core.util.area;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaCode implements Serializable {

    public List<Data> data = new ArrayList<>();

    public static class Data implements Serializable {

        public String name;
        public String code;
        public boolean isKey;
        public String countryCode;

        public Data(String name,
                    String code,
                    String countryCode,
                    boolean isKey) {

            this.name = name;
            this.code = code;
            this.isKey = isKey;
            this.countryCode = countryCode;
        }
    }
}
