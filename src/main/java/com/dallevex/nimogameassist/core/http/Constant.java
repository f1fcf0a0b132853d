/*
 * Holds the registration base URL, chosen once at class load: the test host on the QA channel and
 * the production host otherwise.
 */
package com.dallevex.nimogameassist.core.http;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

public class Constant {


    /**
     * UDB的网址
     */
    public final static String REG_URL = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ? "https://udbreg-test.example" : "https://udbreg.example";

}
