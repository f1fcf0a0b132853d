/*
 * Lets shared code show a user info dialog and read base request parameters and the current user
 * id without depending on the host. The host installs three callbacks through the init methods,
 * and the static methods delegate to them. Each accessor has a fallback for when its callback is
 * missing: the dialog call does nothing, getBaseParams returns a freshly constructed BaseParam,
 * and getUserId logs an error and returns a new UserId.
 */
package com.dallevex.nimogameassist.base.api.taf;

import android.content.Context;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimobase.UserId;

public class TAFUserInfoApi {

    /**
     * Plain int constants; nothing in this class reads them or checks an int against them.
     */
    public static final int TYPE_GAME = 1;
    public static final int TYPE_SHOW = 2;
    public static final int TYPE_MY_SELF = 3;
    public static final int TYPE_NORMAL = 4;
    public static final int TYPE_VOICE = 5;

    /**
     * Mutable carrier of the target user's fields for the dialog. Each constructor fills a
     * different subset and leaves the rest at Java defaults: 0, false or null.
     */
    public static class DialogUserInfoParam {
        public DialogUserInfoParam(long udbId, long userId, String name, boolean isRoomManger, ChoiseTimeListener listener) {
            this.udbId = udbId;
            this.userId = userId;
            this.name = name;
            this.isRoomManger = isRoomManger;
            this.listener = listener;
        }


        public DialogUserInfoParam(long udbId, long userId, String name, boolean isRoomManger, int from, boolean isLantaRenMute, ChoiseTimeListener listener) {
            this.udbId = udbId;
            this.userId = userId;
            this.name = name;
            this.isRoomManger = isRoomManger;
            this.from = from;
            this.isLantaRenMute = isLantaRenMute;
            this.listener = listener;
        }

        public DialogUserInfoParam(long udbId, String name, String headUrl, int sex, long userId, boolean isRoomManger, int from, ChoiseTimeListener listener) {
            this.udbId = udbId;
            this.name = name;
            this.headUrl = headUrl;
            this.sex = sex;
            this.userId = userId;
            this.isRoomManger = isRoomManger;
            this.from = from;
            this.listener = listener;
        }

        public DialogUserInfoParam(long udbId, String name, String headUrl, int sex, boolean isLantaRenMute, ChoiseTimeListener listener) {
            this.udbId = udbId;
            this.name = name;
            this.headUrl = headUrl;
            this.sex = sex;
            this.userId = userId;
            this.isRoomManger = isRoomManger;
            this.from = from;
            this.isLantaRenMute = isLantaRenMute;
            this.listener = listener;
        }

        public long udbId;
        public long userId;
        public String name;
        public boolean isRoomManger;//是否为管理员
        public ChoiseTimeListener listener;

        public int from;
        public String headUrl;
        public int sex;
        public String headIconImg;
        public String userFrom;
        public boolean isLantaRenMute;//是否禁麦
    }

    /**
     * Callback carried inside DialogUserInfoParam. This class never calls it and only passes it
     * along inside the param.
     */
    public interface ChoiseTimeListener {
        void resultTime(long startTime, long endTime);
    }

    /**
     * Passed to the dialog callback unchanged. isSub is an int whose values this class does not
     * interpret.
     */
    public interface IUserInfoClickListener {
        void followSuccess(int isSub);
        void unFollowSuccess(int isSub);
    }

    public interface ShowUserInfoDialogCallback {
        void showUserInfoDialog(Context context, int from, DialogUserInfoParam param, IUserInfoClickListener listener);
    }

    private static ShowUserInfoDialogCallback showUserInfoDialogCallback;

    /**
     * Replaces any previous callback. Passing null makes later showUserInfoDialog calls do
     * nothing.
     */
    public static void initShowUserInfoDialogCallback(ShowUserInfoDialogCallback callback) {
        showUserInfoDialogCallback = callback;
    }

    /**
     * With no callback installed, the request is dropped without logging, unlike getUserId.
     */
    public static void showUserInfoDialog(Context context, int from, DialogUserInfoParam param, IUserInfoClickListener listener) {
        if(showUserInfoDialogCallback == null){
            return;
        }
        showUserInfoDialogCallback.showUserInfoDialog(context, from, param, listener);
    }

    public interface IGetBaseParams {
        BaseParam getBaseParams();
    }

    private static IGetBaseParams sGetBaseParams;

    public static void initGetBaseParams(IGetBaseParams getBaseParams) {
        sGetBaseParams = getBaseParams;
    }

    /**
     * Without a provider, each call creates a new BaseParam, so changes to the returned object are
     * not seen by later calls.
     */
    public static BaseParam getBaseParams() {
        if (sGetBaseParams == null) {
            return new BaseParam();
        }
        return sGetBaseParams.getBaseParams();
    }

    public interface IUserInfoCallback{
        UserId getUserId();
    }

    private static IUserInfoCallback sUserCallback;

    public static void initUserInfoCallback(IUserInfoCallback callback){
        sUserCallback = callback;
    }

    /**
     * A missing callback is logged at error level and a fresh UserId is returned instead of null,
     * so callers get an object either way.
     */
    public static UserId getUserId(){
        if(sUserCallback == null){
            NLog.error("getUserId sUserCallback == null");
            return new UserId();
        }
        return sUserCallback.getUserId();
    }
}
