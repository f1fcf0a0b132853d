/*
 * Drives SensitiveWordPresenter.removeWord with a signed-in user saved in UserMgr and a model
 * whose removal fails with a SocketTimeoutException, and records what the presenter passes to the
 * view's ActionError. The model is swapped in through the presenter's model field before the view
 * is attached. The view is a dynamic proxy, so every other view call is accepted and ignored.
 */
package com.dallevex.nimo.component.anchorcenter_impl.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;
import com.calnorel.wup.udbgateway.Cookie;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.anchorcenter_impl.repository.model.ISensitiveWordModel;
import com.dallevex.nimo.component.anchorcenter_impl.view.ISensitiveView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import huya.com.network.api.ErrorCode;
import io.reactivex.Observable;

/**
 * A word's removal that times out reaches the sensitive-words screen as an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensitiveWordPresenterTest {

    @Test
    public void failedRemovalIsShownAsAnError() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        // The saved cookie and user supply a token, a version and user ids. The model methods take
        // values of exactly these kinds, so the presenter finds a signed-in user when it builds
        // the call.
        AppLoginData login = new AppLoginData();
        login.cookie = new Cookie();
        login.cookie.biztoken = "token-1";
        login.cookie.version = "1";
        UserMgr.getInstance().saveLocalLoginInfo(login);
        UserInfo user = new UserInfo();
        user.udbUserId = 1001L;
        user.userId = 1001L;
        UserMgr.getInstance().saveUserInfo(user);

        SensitiveWordPresenter presenter = new SensitiveWordPresenter();
        // Only removal is exercised. Add and list return Observable.never(), which neither emit
        // nor complete, so they cannot produce a success or an error.
        presenter.model = new ISensitiveWordModel() {
            @Override
            public Observable<AddSensitiveWordRsp> addRoomSensitiveWord(long luid, long lRoomId, String word, String sToken, String sUDBVer) {
                return Observable.never();
            }

            @Override
            public Observable<RemoveSensitiveWordRsp> removeRoomSensitiveWord(long luid, long lRoomId, String word, String sToken, String sUDBVer) {
                // The error is emitted on subscription. The assertions require the presenter to
                // turn this SocketTimeoutException into ErrorCode.SERVER_TIMEOUT.
                return Observable.error(new SocketTimeoutException("timeout"));
            }

            @Override
            public Observable<GetSensitiveWordListRsp> getRoomSensitiveWordList(long luid, long lRoomId, String sToken, String sUDBVer) {
                return Observable.never();
            }
        };
        List<Integer> errors = new ArrayList<>();
        // The handler records the first argument of ActionError as an Integer and returns null for
        // every call. That return fits void methods; a view method with a primitive return would
        // fail when called.
        ISensitiveView view = (ISensitiveView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISensitiveView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("ActionError")) {
                        errors.add((Integer) args[0]);
                    }
                    return null;
                });
        presenter.attachView(view);

        // The checks follow removeWord directly, with no looper idling, so the error has to reach
        // the view within this call.
        presenter.removeWord("spam");

        // Exactly one entry is allowed, so the failure must be reported once.
        assertEquals(1, errors.size());
        assertEquals(ErrorCode.SERVER_TIMEOUT, (int) errors.get(0));
    }
}
