/*
 * baseUrl picks the QA or production push host once, when PushUrl is initialized, so the choice
 * holds for the whole process.
 */
package com.dallevex.nimogameassist.push;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

public @interface PushConstants {

    public @interface PushUrl {
        public static final String baseUrl = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ? "http://offlinepush.qa.example" : "https://offlinepush.example";
    }
}
