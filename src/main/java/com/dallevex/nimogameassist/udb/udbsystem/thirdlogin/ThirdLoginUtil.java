/*
 * Process-wide singleton that routes five providers (Facebook, Twitter, Google, Instagram, LINE)
 * by OpenType. A caller first inits a provider with its activity, then subscribes to
 * login(openType). It must forward activity results to onActivityResult with the same OpenType so
 * that the matching manager finishes the flow. login bridges the manager's listener to an RxJava
 * emitter, and deInit destroys every manager.
 */
package com.dallevex.nimogameassist.udb.udbsystem.thirdlogin;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.udb.udbsystem.bean.OpenType;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimogameassist.udb.udbsystem.thirdlogin.bean.ThirdLoginResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * @Description 第三方登陆工具
 */
public class ThirdLoginUtil {
    private boolean isFbInit = false;
    private boolean isTwInit = false;
    private boolean isGoogleInit = false;

    /**
     * One manager per provider, created with the singleton, so each init call reuses the same
     * manager instance.
     */
    private BaseThirdLogin fbLoginMgr = new FbLoginMgr();
    private BaseThirdLogin twitterLoginMgr = new TwitterLoginMgr();
    private BaseThirdLogin googleLoginMgr = new GoogleLoginMgr();
    private BaseThirdLogin instagramLoginMgr = new InstagramLoginMgr();
    private BaseThirdLogin lineLoginMgr = new LineLoginMgr();

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final class ThirdLoginUtilHolder {
        private static ThirdLoginUtil sThirdLoginUtil = new ThirdLoginUtil();
    }

    private ThirdLoginUtil() {

    }

    public static ThirdLoginUtil getInstance() {
        return ThirdLoginUtilHolder.sThirdLoginUtil;
    }

    public void initFb(AppCompatActivity activity) {
        fbLoginMgr.init(activity);
        isFbInit = true;
    }

    public void initTw(AppCompatActivity activity) {
        twitterLoginMgr.init(activity);
        isTwInit = true;
    }

    public void initGoogle(AppCompatActivity activity) {
        googleLoginMgr.init(activity);
    }

    public void initInstagram(AppCompatActivity activity){
        instagramLoginMgr.init(activity);
    }

    public void initLine(AppCompatActivity activity){
        lineLoginMgr.init(activity);
    }

    public void deInit() {
        fbLoginMgr.destroy();
        twitterLoginMgr.destroy();
        googleLoginMgr.destroy();
        instagramLoginMgr.destroy();
        lineLoginMgr.destroy();
    }

    /**
     * A null OpenType does nothing. Exceptions from a manager are printed and swallowed, so they
     * never reach the login subscriber.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, OpenType openType) {
        if (openType == null) {
            return;
        }

        try {
            if (openType == OpenType.FB) {
                fbLoginMgr.onActivityResult(requestCode, resultCode, data);
            } else if (openType == OpenType.TW) {
                twitterLoginMgr.onActivityResult(requestCode, resultCode, data);
            } else if (openType == OpenType.GG) {
                googleLoginMgr.onActivityResult(requestCode, resultCode, data);
            }else if (openType == OpenType.INS){
                instagramLoginMgr.onActivityResult(requestCode, resultCode, data);
            }else if (openType == OpenType.LINE){
                lineLoginMgr.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Observable is cold: nothing starts until subscription, and each subscription starts a
     * new login on the chosen manager.
     */
    public Observable<ThirdLoginResult> login(final OpenType openType) {
        return Observable.create(new ObservableOnSubscribe<ThirdLoginResult>() {
            @Override
            public void subscribe(ObservableEmitter<ThirdLoginResult> subscriber) throws Exception {
                if (openType == OpenType.FB) {
                    doLogin(subscriber, fbLoginMgr);
                } else if (openType == OpenType.GG) {
                    doLogin(subscriber, googleLoginMgr);
                } else if (openType == OpenType.TW) {
                    doLogin(subscriber, twitterLoginMgr);
                } else if (openType == OpenType.INS) {
                    doLogin(subscriber, instagramLoginMgr);
                }else if (openType == OpenType.LINE) {
                    doLogin(subscriber, lineLoginMgr);
                } else {
                    // A null or unknown type fails the stream immediately.
                    subscriber.onError(new RuntimeException("Unsupported type!"));
                }
            }
        }).compose(RxSchedulers.<ThirdLoginResult>create());
    }

    private void doLogin(final ObservableEmitter<ThirdLoginResult> subscriber, final BaseThirdLogin baseThirdLogin) {
        baseThirdLogin.login(new BaseThirdLogin.OnLoginListener() {
            @Override
            public void onSuccess(ThirdLoginResult result) {
                // On success the stream emits exactly one result and then completes.
                subscriber.onNext(result);
                subscriber.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                // RxJava sends errors emitted after disposal to its global error handler, so the
                // disposed check avoids that when the subscriber has already left.
                if (subscriber != null && !subscriber.isDisposed())
                    subscriber.onError(throwable);
            }
        });
    }

    /**
     * Covers FB, GG, TW and INS only; LINE needs logout(OpenType.LINE).
     */
    public void logout() {
        logout(OpenType.FB);
        logout(OpenType.GG);
        logout(OpenType.TW);
        logout(OpenType.INS);
    }

    public void logout(OpenType openType) {
        if (openType == OpenType.FB) {
            fbLoginMgr.logout();
        } else if (openType == OpenType.GG) {
            googleLoginMgr.logout();
        } else if (openType == OpenType.TW) {
            twitterLoginMgr.logout();
        } else if (openType == OpenType.INS) {
            instagramLoginMgr.logout();
        } else if (openType == OpenType.LINE) {
            lineLoginMgr.logout();
        } else {
            // A null or unknown type throws here, unlike onActivityResult, which returns quietly.
            throw new RuntimeException("Unsupported type!");
        }
    }
}
