/*
 * Binds a LocalMusicInfo with only a name into MusicListAdapter's first row and checks that the
 * name is shown. The row goes through createViewHolder and bindViewHolder, the public
 * RecyclerView.Adapter entry points, using the view type the adapter reports for position 0.
 */
package com.dallevex.nimo.component.music_impl.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.component.music_impl.R;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The play list shows a recommended song that was downloaded without a singer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicListAdapterTest {

    @Test
    public void showsASongWithoutSinger() {
        Context context = RuntimeEnvironment.getApplication();
        // authorName and every other field stay at their defaults, so the row must bind without a
        // singer.
        LocalMusicInfo song = new LocalMusicInfo();
        song.musicName = "Skyline";
        MusicListAdapter adapter = new MusicListAdapter(context);
        adapter.setLocalMusicInfoList(Collections.singletonList(song));

        // A plain FrameLayout is the parent; no RecyclerView is involved.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);

        assertEquals("Skyline", ((TextView) row.itemView.findViewById(R.id.music_item_name)).getText().toString());
    }
}
