/*
 * Implements the PersionalEvent callbacks by reaching other modules at run time instead of through
 * direct references. The personal-info screen is opened through a feature looked up in
 * FeatureManager, while the share dialog, the web fragment and the MP4 animation view are loaded
 * by class name through reflection. Each reflective lookup catches its failure, prints the stack
 * trace and then does nothing or returns null, so callers must expect null views and fragments.
 * playMp4View invokes methods of the animation class on the view it is given, so that view should
 * come from getMp4View.
 */
package com.dallevex.nimogameassist.anchor.impl;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.mine.personal.api.PersionalEvent;
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;
import com.dallevex.nimo.mine.personal.bean.JumpLivingRoomBean;
import com.dallevex.nimo.mine.personal.bean.LivingShowAnchorInfo;
import com.dallevex.nimogameassist.bean.SharePersonalItem;
import com.dallevex.nimo.mine.personal.bean.StartDemandPlayerInfo;
import com.dallevex.nimo.personalinfo.api.PersonalinfoApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.utils.ActivityUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class PersonalEventImpl implements PersionalEvent {


    @Override
    public void lunchPersonalInfoActivity(Activity activity, Bundle bundle, int requestCode) {
        // The feature can be missing from FeatureManager, in which case the request is dropped
        // without error. The callee takes requestCode before bundle, the reverse of this method's
        // parameter order.
        PersonalinfoApi feature = (PersonalinfoApi) FeatureManager.getFeature(PersonalinfoApi.class);
        if (feature != null) {
            feature.luanchPersonalActivity(activity, requestCode, bundle);
        }
    }

    @Override
    public void showShare(SharePersonalItem sharePersonalItem) {
        try {
            // The dialog class is resolved by name at run time; if it cannot be found the
            // exception is printed and no dialog is shown.
            Class aClass = Class.forName("com.dallevex.nimogameassist.dialog.ShareChoiseDialog");
            // Arguments go positionally to setDialogClazz: content, an empty string, Uri.EMPTY,
            // the activity, the H5 URL, and the action type turned into a String by concatenation,
            // so an action type of 2 is passed as "2".
            DialogBuild.from(sharePersonalItem.getActivity())
                    .setDialogClazz(aClass, sharePersonalItem.getContent(), "",
                            Uri.EMPTY, sharePersonalItem.getActivity(),
                            sharePersonalItem.getH5Url(), sharePersonalItem.getActionType() + "")
                    .buildAndShow();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Fragment getWebFragment(Context context, String url, String title) {
        try {
            // getInstance is looked up by its exact signature (String, String, int), so a change
            // to that signature makes getMethod throw and this method return null.
            Method method = Class.forName("com.dallevex.nimogameassist.live.web.UserWebViewFragment").getMethod("getInstance", String.class, String.class, int.class);
            method.setAccessible(true);
            // The method is static, so invoke gets null as its target; it receives an empty first
            // string, the url, and 1 as the int.
            return (Fragment) method.invoke(null, "", url, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any reflective failure, so callers must handle a null fragment.
        return null;
    }

    @Override
    public DialogFragment getWebDialogFragment(Context context, String url, boolean full, int gravity) {
        return null;
    }


    @Override
    public int getLiveType() {
        // The living room type is the business type (game or show), as ShareUrl reads it.
        return com.dallevex.nimogameassist.live.galnenex.Properties.businessType.get();
    }

    @Override
    public boolean isTest() {
        return false;
    }

    @Override
    public View getMp4View(Context context, String mp4Path) {
        try {
            Class clazz = Class.forName("com.dallevex.nimogameassist.openlive.animation.NiMoAwesomeAnimationView");
            Constructor constructor = clazz.getConstructor(Context.class);
            // Builds the animation view through its single-Context constructor; a missing class or
            // constructor, or an exception while constructing, yields null.
            return (View) constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public void playMp4View(Context context, View view, String mp4Url) {
        try {
            Class clazz = Class.forName("com.dallevex.nimogameassist.openlive.animation.NiMoAwesomeAnimationView");
            if (clazz != null) {
                Method method = clazz.getMethod("setMp4FilePath", String.class);
                // The URL is mapped to a local resource path by the streamer proxy; an empty or
                // null result returns early, so the view is given no path and is not started.
                String resourcePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(mp4Url);
                if (TextUtils.isEmpty(resourcePath)) {
                    return;
                }
                if (method != null) {
                    method.setAccessible(true);
                    // The path is set before start is invoked. view must be an instance of the
                    // loaded class, otherwise invoke throws and the exception is printed.
                    method.invoke(view, resourcePath);
                }
                Method startMethod = clazz.getMethod("start");
                if (startMethod != null) {
                    startMethod.setAccessible(true);
                    startMethod.invoke(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void lunchCategoriesListActivity(Context context, Bundle bundle) {

    }

    @Override
    public void jumpLivingRoom(Context context, JumpLivingRoomBean jumpRoomInfo) {

    }

    @Override
    public void jumpUnionInfo(Context context, AnchorUnionResponse.UnionAnchor anchor) {

    }

    @Override
    public void jumpLiveRoom(Context context, long jumpUserId) {

    }

    @Override
    public void startDemandPlayer(Context mContext, StartDemandPlayerInfo mData) {

    }

    @Override
    public void showLivingAnchorInfoDialog(Context mContext, LivingShowAnchorInfo livingShowAnchorInfo) {

    }

}
