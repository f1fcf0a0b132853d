/*
 * Picks the default base URL once, at class load, from whether the streamer API reports a QA
 * channel.
 */
package app.network;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

public class ApiUrls {
    public static final String registerUrl = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ? "https://udbreg-test.streamhub.example" : "https://udbreg.streamhub.example";
}
