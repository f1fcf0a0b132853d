/*
 * Builds views by reflection through their single-Context constructor.
 */
package app.ui.factory;

import android.content.Context;
import android.view.View;

import com.dallevex.nimogameassist.view.incomeOperation.ActivityLayout;

/**
 * 通过带 Context 参数的构造方法创建 View
 */
public class ViewFactory {

    public static <T extends View> T createView(Context context, Class<T> clazz) {
        try {
            // Any failure, such as a missing public Context constructor, is printed and turns into
            // a null return.
            return clazz.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T createActivityLayout(Context context, int viewType) {
        // The unchecked cast is only checked where the caller assigns the result, so T must fit
        // ActivityLayout.
        return (T) createView(context, ActivityLayout.class);
    }
}
