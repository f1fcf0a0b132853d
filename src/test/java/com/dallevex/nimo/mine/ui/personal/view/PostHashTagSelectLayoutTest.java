/*
 * Fills a PostHashTagSelectLayout with two tags through updateData, adds a third through
 * selectDataFromDialog and removes it by id with deleteData. After each change it counts the items
 * of the layout's RecyclerView adapter.
 */
package com.dallevex.nimo.mine.ui.personal.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.calnorel.wup.nimo_buss.CommunityHashTagView;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.mine.ui.bean.HashTagData;
import com.dallevex.nimo.personal_impl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A tag picked from the dialog and then deleted leaves the list of the post's tags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostHashTagSelectLayoutTest {

    @Test
    public void aDeletedDialogTagLeavesTheList() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        PostHashTagSelectLayout layout = new PostHashTagSelectLayout(RuntimeEnvironment.getApplication());
        ArrayList<HashTagData> hot = new ArrayList<>();
        hot.add(tag("1", "games"));
        hot.add(tag("2", "music"));
        layout.updateData(hot);
        RecyclerView list = layout.findViewById(R.id.recycler_view);

        // The id "9" is in neither of the two tags, so the count goes from 2 to 3.
        layout.selectDataFromDialog("9", "travel");
        assertEquals(3, list.getAdapter().getItemCount());
        // deleteData takes only the id; "9" has to find the tag that came from the dialog.
        layout.deleteData("9");

        // Back to the two tags given through updateData.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Wraps a CommunityHashTagView with the given id and name; both tags pass false as the second
     * HashTagData argument.
     */
    private static HashTagData tag(String id, String name) {
        CommunityHashTagView view = new CommunityHashTagView();
        view.hashId = id;
        view.hashName = name;
        return new HashTagData(view, false);
    }
}
