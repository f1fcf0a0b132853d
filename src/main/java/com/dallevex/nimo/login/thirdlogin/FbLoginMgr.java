/*
 * Runs Facebook login through the Facebook SDK. doInit creates the callback manager and takes the
 * shared LoginManager. doLogin starts a read-permission login for public_profile and registers a
 * callback. The host's onActivityResult forwards the result into the callback manager, which
 * triggers that callback. On success, the token's user id and token are copied into a
 * ThirdLoginResult. A Graph "me" request then adds the display name and a profile picture URL
 * before doSuccess is called; failures from the SDK or thrown while reading the graph response go
 * to doError.
 */
package com.dallevex.nimo.login.thirdlogin;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.ImageRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.utils.LogUtil;

import huya.com.network.exception.UdbException;

import java.net.HttpURLConnection;
import java.util.Arrays;

import org.json.JSONObject;

public class FbLoginMgr extends BaseThirdLogin {

    /**
     * Created in doInit and used by both the callback registration and onActivityResult.
     */
    private CallbackManager mCallbackManager;
    private LoginManager mFacebookLoginManager;

    @Override
    protected void doInit() {
        mCallbackManager = CallbackManager.Factory.create();
        mFacebookLoginManager = LoginManager.getInstance();
    }

    @Override
    protected void doLogin() {

        FragmentActivity activity = getActivity();
        if (null != activity) {
            // Starts the login on the singleton LoginManager, the same instance stored in
            // mFacebookLoginManager, and asks only for public_profile.
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));

            // A callback is registered on each doLogin call. It fires only after onActivityResult
            // hands the activity result to mCallbackManager.
            mFacebookLoginManager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    final ThirdLoginResult thirdLoginResult = new ThirdLoginResult();
                    AccessToken accessToken = loginResult.getAccessToken();
                    // Only id and token are set here. username and avatorUrl are filled in by the
                    // graph request, so doSuccess waits until then.
                    thirdLoginResult.id = accessToken.getUserId();
                    thirdLoginResult.token = accessToken.getToken();
                    //使用GraphRequest获得facebook用户的基本信息
                    fetchFaceBookUserName(accessToken, thirdLoginResult);
                }

                @Override
                public void onCancel() {
                    // A cancelled dialog is reported as a bare UdbException, the same type
                    // LineLoginMgr and GoogleLoginMgr use for a user cancel.
                    doError(new UdbException());
                }

                @Override
                public void onError(FacebookException error) {
                    if (null != error) {
                        LogUtil.i("FbLoginMgr", "FbLoginMgr : onError error message: " + error.getMessage());
                    }
                    doError(error);
                }
            });
        }
    }

    @Override
    public void logout() {
        if (null != mFacebookLoginManager) {
            mFacebookLoginManager.logOut();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // only the result of the Facebook login request is forwarded
        if (null != mCallbackManager && requestCode == 64206) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void fetchFaceBookUserName(AccessToken accessToken, final ThirdLoginResult result) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            // An error object on the graph response takes priority. Its message,
                            // which may be null, becomes the RuntimeException message.
                            if (null != response.getError()) {
                                if (null != response.getError().getErrorMessage()) {
                                    LogUtil.i("FbLoginMgr", "FbLoginMgr : onCompleted error message: " + response.getError().getErrorMessage());
                                }
                                doError(new RuntimeException(response.getError().getErrorMessage()));
                            } else if (response.getConnection().getResponseCode() == HttpURLConnection.HTTP_OK) {
                                String fbUserName = object.getString("name");
                                // The 200x200 picture URL is built from the user id with the
                                // access token attached, so the URL is not logged.
                                Uri profileUri = ImageRequest.getProfilePictureUri(result.id, 200, 200, accessToken.getToken());
                                result.avatorUrl = profileUri.toString();
                                result.username = fbUserName;
                                LogUtil.i("FbLoginMgr", "FbLoginMgr : onCompleted username: " + fbUserName);
                                doSuccess(result);
                            }
                        }  catch (Exception e) {
                            doError(e);
                        }
                    }
                });
        // The graph request runs asynchronously, so onSuccess returns before the username arrives.
        request.executeAsync();
    }

}
