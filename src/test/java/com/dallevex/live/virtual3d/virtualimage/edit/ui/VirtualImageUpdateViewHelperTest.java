/*
 * Inflates the 3D editor layout and wraps it in a stub IVirtualEditorContianer. The stub's
 * callbacks do nothing, and it reports isShow true, category type 2 and detail index 0. It then
 * builds VirtualImageUpdateViewHelper with the flag false. The only check is that the color grid
 * in that layout ends up with a non-empty adapter, so the constructor alone must fill the grid
 * from the category the container reports.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.iview.IVirtualEditorContianer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The helper opens on a category that has colors and shows them in the color grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualImageUpdateViewHelperTest {

    @Test
    public void opensOnACategoryWithColors() {
        final Context context = RuntimeEnvironment.getApplication();
        // Inflated with no parent, so the view tree exists only through this root, which the
        // helper gets from getView.
        final View root = LayoutInflater.from(context).inflate(R.layout.fragment_virtual_new_image_3d, null);
        IVirtualEditorContianer container = new IVirtualEditorContianer() {
            @Override public Context getContext() { return context; }
            @Override public View getView() { return root; }
            @Override public void changeColorSelect(String colorStr) { }
            @Override public void addTypeColor(String colorStr) { }
            @Override public boolean isShow() { return true; }
            // The assertion depends on the category reported here, 2, having colors.
            @Override public int getCurCateType() { return 2; }
            @Override public int getCurSelectCateDetailIndex() { return 0; }
            @Override public void clickCurCateDetailListIndex() { }
        };

        new VirtualImageUpdateViewHelper(container, false);

        // If the helper never set an adapter, getAdapter returns null and the assertion fails with
        // a NullPointerException rather than an assertion error.
        GridView grid = (GridView) root.findViewById(R.id.ryview_allcolor);
        assertTrue(grid.getAdapter().getCount() > 0);
    }
}
