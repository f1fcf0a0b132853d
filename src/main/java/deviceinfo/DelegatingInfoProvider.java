/*
 * Forwards the SDK channel lookup to SdkChannelProvider unchanged.
 */
package deviceinfo;

import sdkchannel.SdkChannelProvider;

public class DelegatingInfoProvider {
    static String getSdkChannel() {
        return SdkChannelProvider.getChannel();
    }
}
