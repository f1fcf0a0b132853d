/*
 * Sends a signed switch-setting request built from a user id, token and version, and returns the
 * response as an Observable composed with IoToMainTransformer.
 */
package app.api;

import app.network.RetrofitProvider;

import com.dallevex.nimogameassist.bean.request.GetDiscordSwitchReq;
import com.dallevex.nimogameassist.bean.response.GetDiscordSwitchRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.httpapi.DiscordService;

import io.reactivex.Observable;

public class DiscordSwitchRepository{

    public static Observable<GetDiscordSwitchRsp> fetchDiscordSwitch(long udbUserId, String bizToken, String version) {
        GetDiscordSwitchReq req = new GetDiscordSwitchReq();
        req.setBizToken(bizToken);
        req.setUdbUserId(udbUserId);
        req.setVersion(version);
        // The setters must run first, because the signature is computed from req.toString() with
        // the key configured for the request's key type.
        String sign = CryptoUtil.encrypt(AppUtil.getConfigValue(req.getKeyType()), req.toString());
        // Only the base URL, key type and encrypted string are passed, so the request fields reach
        // the service solely inside that string.
        return discordService().getDiscordSwitch(BaseConstant.WebUrl, String.valueOf(req.getKeyType()), sign)
                .compose(IoToMainTransformer.create());
    }

    private static DiscordService discordService() {
        return RetrofitProvider.getInstance().create2(DiscordService.class);
    }
}
