package sdkchannel;

import android.content.Context;

import app.network3.AppContextHolder;
import dimens.SystemPropertyReader;

/**
 * The distribution channel the device-info SDK reports: the "channel" value of the app's
 * manifest, as the request headers read it; null before the app context is known.
 */
public class SdkChannelProvider {

    public static String getChannel() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }
        return SystemPropertyReader.getProperty(context, "channel");
    }
}
