/*
 * Opens a WeChat mini-program by building a WXLaunchMiniProgram request from the given original id
 * and page path and sending it through the shared WXSocialStrategy.wxApi, using the mini-program
 * type held in WXSocialStrategy.wx_min_type.
 */
package com.brisaria.social.launch;

import com.dallevex.mtp.social.base.SocialTool;
import com.dallevex.mtp.social.weixin.WXSocialStrategy;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 *
 * 启动小程序管理类 目前只支持微信小程序。
 *
 */
public class HYLaunchHelper {

    /**
     * 拉取微信小程序。
     *
     * @param userName 拉取原微信小程序的ID,微信小程序的原id,开头为gh_的id 例如： gh_80bbna122  在微信公众号平台上复制。
     * @param path 拉取原微信小程序的页面路径。 不填写则打开首页。
     */
    public static void launchWeixinMiniprogram(String userName, String path) {
        int miniprogramType = WXSocialStrategy.wx_min_type;
        // Values outside 0 to 2 fall back to the release type; for example -1 or 3 becomes
        // MINIPTOGRAM_TYPE_RELEASE, while the 2 set by setMiniPreView passes through as it is.
        if(WXSocialStrategy.wx_min_type<0||WXSocialStrategy.wx_min_type>2){
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;           //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版

        // While wxApi is still null, only an error is logged; no request goes out and the caller
        // gets no sign of failure.
        if (WXSocialStrategy.wxApi != null) {
            WXSocialStrategy.wxApi.sendReq(req);
        }else {
            SocialTool.errorLog("please init before using launchWeixinMiniprogram");
        }
    }
}
