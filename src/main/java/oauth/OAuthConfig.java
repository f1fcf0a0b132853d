/*
 * Holds OAuth identifiers. The Google client id is chosen once, when the class initializes, from
 * whether the streamer API reports a QA channel.
 */
package oauth;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.config.BaseConstant;

public class OAuthConfig {

    public static final String googleClientId = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ?
            "QA_GOOGLE_CLIENT_ID.apps.googleusercontent.com" :
            "GOOGLE_CLIENT_ID.apps.googleusercontent.com";

    public static final String appleRedirectId = BaseConstant.APPLE_REDIRECT_ID;
}
