/*
 * Sends charm requests to the WUP servant "nimoui" and turns each reply into a callback. Each
 * public method fills a request with the current user from TAFUserInfoApi, composes the call with
 * IoToMainTransformer and subscribes. A reply goes to doAccept, which chooses success or error by
 * a result code. A stream failure goes to postError, which builds a ServerError from the
 * throwable. The returned Disposable is the caller's handle for cancelling the subscription.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.api;

import android.text.TextUtils;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.voice_room.api.ILantaRenWupApi;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.calnorel.wup.charmvalueservant.CharmValueRsq;
import com.calnorel.wup.charmvalueservant.ControlCharmValueReq;
import com.calnorel.wup.charmvalueservant.ControlCharmValueRsp;
import com.calnorel.wup.charmvalueservant.GetCharmValueReq;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class CharmApi {
	/**
	 * NS.get(Api.class) returns the object that carries out these calls, each mapped to the named
	 * function on the "nimoui" servant.
	 */
	@NSApi(WupProtocol.class)
	interface Api {

		@WupFunc(servant = "nimoui", value = "controlCharmValue")
		Observable<ControlCharmValueRsp> controlCharmValue(ControlCharmValueReq request);

		@WupFunc(servant = "nimoui", value = "getCharmValue")
		Observable<CharmValueRsq> getCharmValue(GetCharmValueReq request);
	}

	public static Disposable controlCharmValue(int iOperations, final Consumer<ControlCharmValueRsp> success, final Consumer<ServerError> error) {
		ControlCharmValueReq req = new ControlCharmValueReq();
		// The user id is read each time a request is built, so every call carries whoever is
		// signed in at that moment.
		req.tUser = TAFUserInfoApi.getUserId();
		req.iOperations = iOperations;
		return NS.get(Api.class).controlCharmValue(req)
				.compose(IoToMainTransformer.create())
				.subscribe(new Consumer<ControlCharmValueRsp>() {
					@Override
					public void accept(ControlCharmValueRsp rsp) throws Exception {
						// The reply's own iCode picks the branch. 0 reaches success, while an
						// iCode of 5 gives error a ServerError with code 5 and a message built
						// from that code, because the message passed here is empty.
						doAccept(success, error, rsp, rsp.iCode, "");
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						postError(throwable, error);
					}
				});
	}

	/**
	 * Either callback may be null. With a null error, a non-zero code is dropped without notice.
	 */
	private static <T> void doAccept(Consumer<T> success, Consumer<ServerError> error, T value, int code, String message) throws Exception {
		if (code == 0 && success != null) {
			success.accept(value);
		} else if (error != null) {
			if (TextUtils.isEmpty(message)) {
				message = "errorc_ode:" + code;
			}
			error.accept(new ServerError(message, code));
		}
	}

	/**
	 * This call goes through ILantaRenWupApi, not the local Api interface.
	 */
	public static Disposable getCharmValue(long lAnchorUid, final Consumer<CharmValueRsq> success, final Consumer<ServerError> error) {
		GetCharmValueReq req = new GetCharmValueReq();
		req.tUser = TAFUserInfoApi.getUserId();
		req.lAnchorUid = lAnchorUid;
		return NS.get(ILantaRenWupApi.class).getCharmValue(req)
				.compose(IoToMainTransformer.create())
				.subscribe(new Consumer<CharmValueRsq>() {
					@Override
					public void accept(CharmValueRsq rsq) throws Exception {
						// No code is read from this reply, and the fixed 0 sends every reply to
						// success whenever success is non-null.
						doAccept(success, error, rsq, 0, "");
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						postError(throwable, error);
					}
				});
	}

	/**
	 * Only a TafException carries a code, and any other throwable reports code 0. A blank message
	 * is replaced by one built from the code, so an IOException with no message yields code 0 and
	 * a message ending in 0.
	 */
	private static void postError(Throwable throwable, Consumer<ServerError> error) throws Exception {
		if (error == null) return;

		String message = throwable.getMessage();
		int code = 0;
		if (throwable instanceof TafException) {
			code = ((TafException) throwable).code;
		}

		if (TextUtils.isEmpty(message)) {
			message = "error_code:" + code;
		}

		error.accept(new ServerError(message, code));
	}
}
