/*
 * Makes views by reflection: createFloatingLayout does not read its type argument and always
 * builds an ActivityLayout through create, which invokes the class's (Context) constructor and
 * returns null on any failure.
 */
package com.dallevex.nimogameassist.openlive.incomeOperation;

import android.content.Context;
import android.view.View;

import com.dallevex.nimogameassist.view.incomeOperation.ActivityLayout;

public class FloatingLayoutFactory {
    private FloatingLayoutFactory() {

    }

    public static <T extends View> T createFloatingLayout(Context context, int type) {
        return (T) create(context, ActivityLayout.class);
    }

    public static <T extends View> T create(Context context, Class<T> clazz) {
        try {
            return clazz.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
