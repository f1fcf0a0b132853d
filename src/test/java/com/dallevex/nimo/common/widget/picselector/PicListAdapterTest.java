package com.dallevex.nimo.common.widget.picselector;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The album picker opened with three pictures picked before: after the first is unpicked, the
 * third's badge reads 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicListAdapterTest {

    @Test
    public void unpickingAnEarlierPictureMovesTheLaterBadgesUp() {
        PicListAdapter adapter = new PicListAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.setCacheMap(Arrays.asList(picture(1, "a.jpg"), picture(2, "b.jpg"), picture(3, "c.jpg")),
                new HashMap<>(), true);

        // The gallery's rows: other beans than the ones picked before, matched by name.
        adapter.removeItem(picture(11, "a.jpg"));

        assertEquals(1, adapter.getSelectedIndex(picture(13, "c.jpg")));
    }

    private static PictureBean picture(long id, String name) {
        return new PictureBean("/sdcard/DCIM/" + name, name, 1000, "image/jpeg", id,
                Uri.parse("content://media/external/images/media/" + id));
    }
}
