/*
 * Checks, under Robolectric, that the video list adapter writes a play duration of 3725 seconds as
 * hours, minutes and seconds in the row's duration text.
 */
package com.dallevex.nimogameassist.adapter.appsetting;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.response.LiveVideoInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * My videos: a video longer than an hour shows its hours, so 62 minutes 5 seconds is "1:02:05".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyVideoAdapterTest {

    @Test
    public void aVideoOverAnHourShowsItsHours() {
        // The application is wrapped in an AppCompat theme so the row inflated from this context
        // has an AppCompat theme to resolve its attributes against.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        MyVideoAdapter adapter = new MyVideoAdapter(context, null);
        // 3725 seconds is 3600 + 120 + 5, so one hour, two minutes and five seconds, which gives
        // "1:02:05" with minutes and seconds padded to two digits.
        LiveVideoInfo video = new Gson().fromJson(
                "{\"title\":\"Stream\",\"videoStreamStatus\":4,\"playDuration\":3725}", LiveVideoInfo.class);
        adapter.addVideos(Collections.singletonList(video));
        // The row is created and bound by hand, as a RecyclerView would do it, at position 0, the
        // only video added.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("1:02:05", ((TextView) holder.itemView.findViewById(R.id.adapterDuration)).getText().toString());
    }
}
