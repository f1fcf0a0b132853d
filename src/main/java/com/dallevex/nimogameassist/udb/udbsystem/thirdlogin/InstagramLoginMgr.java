/*
 * Bridges an Instagram login flow to BaseThirdLogin through the app event bus. doLogin posts an
 * InstagramLogin event that carries a listener. onActivityResult later drives that same listener
 * from the result for LOGIN_INSTAGRAM_REQUEST, so doLogin must have run before a result arrives.
 * The listener converts a token response into a ThirdLoginResult or reports the error. doInit and
 * logout do nothing.
 */
package com.dallevex.nimogameassist.udb.udbsystem.thirdlogin;

import android.content.Intent;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.udb.event.InstagramLogin;
import com.dallevex.nimogameassist.core.udb.event.InstagramTokenResponse;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean.ThirdLoginResult;

public class InstagramLoginMgr extends BaseThirdLogin {
    /**
     * Request code, and the two result codes that onActivityResult matches; any other result code
     * for this request is ignored.
     */
    public static final int LOGIN_INSTAGRAM_REQUEST = 3000;
    public static final int LOGIN_INSTAGRAM_REUST_SUCCESS = 3001;
    public static final int LOGIN_INSTAGRAM_REUST_ERROR = 3002;

    /**
     * Intent extra key. On success it holds the parcelable token response; on failure it holds an
     * error string.
     */
    public static final String INSTAGRAM = "instagram";
    /**
     * Set by doLogin and read by onActivityResult, so a result must not be delivered before a
     * login has started.
     */
    private InstagramLogin instagramLogin;



    @Override
    protected void doLogin(){
        instagramLogin = new InstagramLogin(new InstagramLogin.InstagramLoginListener() {
            @Override
            public void success(InstagramTokenResponse instagramTokenResponse) {
                // A response without a user is dropped, calling neither doSuccess nor doError.
                if (instagramTokenResponse != null && instagramTokenResponse.getUser() != null) {
                    ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
                    thirdLoginResult.id = instagramTokenResponse.getUser().getId();
                    thirdLoginResult.username = instagramTokenResponse.getUser().getUsername();
                    thirdLoginResult.token = instagramTokenResponse.getAccess_token();
                    thirdLoginResult.avatorUrl = instagramTokenResponse.getUser().getProfile_picture();
                    doSuccess(thirdLoginResult);
                }
            }

            @Override
            public void error(String err) {
                doError(new RuntimeException(err));
                LogUtils.d("jdoe InstagramLoginMgr error : "+err);
            }
        });

        NIMOBaseApi.getEventApi().post(instagramLogin);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOGIN_INSTAGRAM_REQUEST) {
            if (resultCode == LOGIN_INSTAGRAM_REUST_SUCCESS) {
                // A success code without the extra is reported as a "data null" error, so the
                // caller still gets a callback.
                if (instagramLogin.instagramLoginListener != null && data != null && data.hasExtra(INSTAGRAM)) {
                    instagramLogin.instagramLoginListener.success(data.getParcelableExtra(INSTAGRAM));
                } else if (instagramLogin.instagramLoginListener != null) {
                    instagramLogin.instagramLoginListener.error("data null");
                }
                LogUtils.d("jdoe login instagram success");
            } else if (resultCode == LOGIN_INSTAGRAM_REUST_ERROR) {
                if (instagramLogin.instagramLoginListener != null) {
                    String errorMessage = data.getStringExtra(INSTAGRAM);
                    instagramLogin.instagramLoginListener.error(errorMessage);
                    LogUtils.d("jdoe login instagram error");
                }
            }
        }
    }

    @Override
    protected void doInit() {

    }

    @Override
    public void logout(){

    }
}
