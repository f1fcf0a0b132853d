/*
 * Implements IStreamerProxy. The two gift lookups go to GiftEffectFileHelper, and the
 * message-center jump goes to the IM service found through ServiceCenter.
 */
package app.bridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.im.api.IIMApi;

import java.util.Map;

import gift.resource.GiftEffectFileHelper;

public class StreamerProxyBridge implements IStreamerProxy {
    @Override
    public GiftAnimationEffectPath getGiftAnimationEffectPath(String key) {
        return GiftEffectFileHelper.getResourceEffectPath(key);
    }

    @Override
    public String getResourcePath(String url) {
        return GiftEffectFileHelper.getCachedFilePath(url);
    }

    @Override
    public void jumpToMessageCenter(Context context) {
        IIMApi imServ = ServiceCenter.instance().getService(IIMApi.class);
        // The service lookup can return null; the jump is then skipped without any error.
        if (imServ != null) {
            imServ.launchMsgCenterDialog(context);
        }
    }

    /**
     * This method and the two after it have empty bodies, so their calls are accepted and ignored.
     */
    @Override
    public void jumpToMessageSessionActivity(long selfUid, long peerUid, long peerId, String couldSend) {

    }

    @Override
    public void setGiftResourceCache(Map animationPath, Map giftResourcePath) {

    }

    @Override
    public void startRNActivity(@NonNull Context context, @NonNull String bundleId, @NonNull String moduleID, @NonNull String initialProps) {

    }
}
