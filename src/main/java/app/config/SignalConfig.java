/*
 * Holds three static config properties, each built from a default value, an empty second argument
 * and a name string. Only careHistoryMsgUri overrides its config lookup, and it pushes any changed
 * value to SignalUploader before returning it.
 */
package app.config;

import com.duowan.auk.asignal.BooleanProperty;
import com.duowan.auk.asignal.StringProperty;
import com.duowan.networkmars.hysignal.SignalUploader;

import java.util.Map;

public class SignalConfig {
    public static final StringProperty careHistoryMsgUri = new StringProperty(
            "6501|1400|1001|1020001|6504|6616|6617",
            "",
            "careHistoryMsgUri")
    {
        @Override
        protected String onConfigGetImpl(Map<String, String> configs, long serverIp, boolean isThirdAssistant) {
            String result = super.onConfigGetImpl(configs, serverIp, isThirdAssistant);
            // A value equal to the default is returned without being pushed, so the uploader only
            // hears about values the config has changed.
            if (!mDefaultValue.equals(result)) {
                SignalUploader.updateCareHistoryMsgUri(result);
            }
            return result;
        }
    };

    public static final BooleanProperty uploadWupDecodePacketError = new BooleanProperty(
            true,
            "",
            "uploadWupDecodePacketError");

    public static final StringProperty uploadWupDecodePacketErrorFunName = new StringProperty(
            "beginLive",
            "",
            "uploadWupDecodePacketErrorFunName");
}
