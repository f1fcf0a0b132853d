/*
 * Adapts the LINE SDK to BaseThirdLogin. doInit builds a LineApiClient, which only logout uses.
 * doLogin starts LINE's web login intent under LINE_REQUEST. onActivityResult maps the
 * LineLoginResult response code to doSuccess or doError.
 */
package com.dallevex.nimogameassist.udb.udbsystem.thirdlogin;

import android.content.Intent;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean.ThirdLoginResult;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

public class LineLoginMgr extends BaseThirdLogin {

    /**
     * Request code that onActivityResult requires; results with any other code are logged and
     * dropped.
     */
    public static final int LINE_REQUEST = 3050;

    private LineApiClient lineApiClient;
    private LineApiClientBuilder apiClientBuilder;

    @Override
    protected void doInit() {
        // Uses the same channel id string as doLogin, so logout acts on the channel that logged
        // in.
        apiClientBuilder = new LineApiClientBuilder(getActivity(), "YOUR_LINE_CHANNEL_ID");
        lineApiClient = apiClientBuilder.build();
    }

    @Override
    public void logout() {
        if (lineApiClient != null) {
            lineApiClient.logout();
        }
    }

    @Override
    protected void doLogin() {
        try {
            // This intent skips app-to-app auth with the LINE app and runs the login in a web flow
            // instead.
            Intent intent = LineLoginApi.getLoginIntentWithoutLineAppAuth(getActivity(), "YOUR_LINE_CHANNEL_ID");
            // A null activity or SDK failure throws here and lands in the catch, which reports it
            // through doError.
            getActivity().startActivityForResult(intent, LINE_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
            doError(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LINE_REQUEST) {

            LogUtils.d("jdoe line requestCode error");
            return;
        }

        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        // A null result produces no callback at all.
        if (result == null) {
            return;
        }

        switch (result.getResponseCode()) {
            case SUCCESS:

                // Login successful
                String accessToken = result.getLineCredential().getAccessToken().getAccessToken();
                ThirdLoginResult thirdLoginResult = new ThirdLoginResult();

                // Any failure while reading the profile becomes the generic "success but error"
                // message.
                try {
                    thirdLoginResult.id = result.getLineProfile().getUserId();
                    thirdLoginResult.username = result.getLineProfile().getDisplayName();
                    thirdLoginResult.token = accessToken;
                    // The picture is optional; avatorUrl stays unset when the profile has none.
                    if (result.getLineProfile().getPictureUrl() != null){
                        thirdLoginResult.avatorUrl = result.getLineProfile().getPictureUrl().toString();
                    }

                    doSuccess(thirdLoginResult);
                    LogUtils.d("jdoe line success : " + result.getLineProfile().getDisplayName());
                }catch (Exception e){
                    LogUtils.d("jdoe line error : " + e);
                    doError(new RuntimeException("success but error"));
                }


                break;

            case CANCEL:
                // Login canceled by user
                LogUtils.d("jdoe line canceled by user");

                doError(new RuntimeException("canceled by user"));
                break;

            // Every other response code shares one generic message, so the SDK's own error detail
            // is not passed on.
            default:
                // Login canceled due to other error
                LogUtils.d("jdoe line unknow error");
                doError(new RuntimeException("unknow error"));
                break;
        }
    }
}
