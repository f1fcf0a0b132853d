/*
 * Gives the adapter a single album item of type 5 and creates its holder through
 * onCreateViewHolder with view type 5. It then binds position 0 twice to that same holder and
 * reads the count suffix of the album title. The parent is wrapped in an AppCompat light theme
 * before the holder's layout is inflated into it.
 */
package com.dallevex.nimo.mine.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The profile page of a user with no album photos: the album row still counts none after it is
 * bound a second time (scrolled back or refreshed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalEditInfoAdapterTest {

    @Test
    public void emptyAlbumStillCountsNoPhotoAfterASecondBind() {
        Application app = RuntimeEnvironment.getApplication();
        NiMoAppApi.setApplication(app);
        ItemDataBean album = new ItemDataBean();
        // Type 5 is the same number used as the view type below; the cast to MyAlumViewHolder
        // relies on the adapter creating that holder for 5.
        album.setType(5);
        album.setContent("alum");
        album.setEnable(true);
        PersonalEditInfoAdapter adapter = new PersonalEditInfoAdapter(app);
        adapter.setData(Collections.singletonList(album));
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(app,
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        PersonalEditInfoAdapter.MyAlumViewHolder holder =
                (PersonalEditInfoAdapter.MyAlumViewHolder) adapter.onCreateViewHolder(parent, 5);

        // The second bind reuses the same holder, as happens after scrolling back, so any count
        // kept across binds would show here.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 0);

        // Keeps the text from the last '(' onward, so the words before it don't matter; for
        // example, "Album (0/5)" gives "(0/5)".
        String title = holder.alumText.getText().toString();
        assertEquals("(0/5)", title.substring(title.lastIndexOf('(')));
    }
}
