/*
 * Declares toast display operations. Most come in pairs that take either a message String or an
 * int string resource id, with variants by duration, gravity and custom layout. makeCustomToast
 * returns a Toast object, while the show methods return nothing. Interface fields are implicitly
 * public static final constants.
 */
package com.dallevex.nimo.baseapi.toast;

import android.content.Context;
import android.text.SpannableString;
import android.widget.Toast;

public interface IToast {
    long TIME = 3000;
    int LOCK_ID = 233;

       void show(String message, int time);

       void show(int stringResource, int time);

       void showShort(String message);

       void showShort(int stringResource);

       void showLong(String message);

       void showLong(int stringResource);

       void showVeryShort(String message);

       void showVeryShort(int stringResource);

       void showCenterToast(int layout, int id, String msg, int gravity);

        void customShow(Context context, int layout, int id, String msg, boolean isNightMode, int light);

    void customShow(int gravity, SpannableString message);

    Toast makeCustomToast(Context context, int layout, int id, CharSequence msg, int duration);

    Toast makeCustomToast(int gravity, SpannableString message, int duration);

    void showShortDebug(String charSequence);

    void showMedium(String message);

    void showMedium(int stringResource);


    void showCenterToast(Context context, int layout, int id, String msg, int gravity);
}
