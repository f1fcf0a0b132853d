/*
 * Runs against the app's real database through its DAO session. It stores four stickers that
 * differ in user or game, rewrites one of them under its own row id, and then runs the same
 * four-field query the sticker dialog uses.
 */
package app.database2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The stickers and texts that a streamer lays over a live are kept in the app's database and read
 * back per user, scene, sticker type and game, as the sticker dialog does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseManagerTest {

    @Test
    public void keepsTheStickersOfAUserAndGame() {
        TextStreamModelDao dao = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao();
        TextStreamModel first = sticker(7L, 100L, "md5-a");
        // insertOrReplace returns the row id, and keeping it on the model lets the later write
        // target that same row.
        first.setId(dao.insertOrReplace(first));
        dao.insertOrReplace(sticker(7L, 100L, "md5-b"));
        dao.insertOrReplace(sticker(7L, 200L, "md5-c"));
        dao.insertOrReplace(sticker(8L, 100L, "md5-d"));

        // A new model with the same id and a new rawX replaces the stored row in place, so no
        // fifth row is added.
        TextStreamModel moved = sticker(7L, 100L, "md5-a");
        moved.setId(first.id);
        moved.setRawX(40);
        dao.insertOrReplace(moved);

        // Of the four stored rows, md5-c is excluded by game 200 and md5-d by user 8, which leaves
        // md5-a and md5-b. Sorting by ascending id puts md5-a first because it was inserted first.
        List<TextStreamModel> found = dao.queryBuilder().where(TextStreamModelDao.Properties.SceneType.eq(0),
                TextStreamModelDao.Properties.UdbId.eq(7L),
                TextStreamModelDao.Properties.StickerType.eq(1),
                TextStreamModelDao.Properties.GameCtegory.eq(100L)).orderAsc(TextStreamModelDao.Properties.Id).list();
        assertEquals(2, found.size());
        assertEquals("md5-a", found.get(0).getSticketMd5());
        // A rawX of 40 proves that the replace updated the existing row and did not add a copy.
        assertEquals(40, found.get(0).getRawX());
        assertEquals("md5-b", found.get(1).getSticketMd5());
    }

    private static TextStreamModel sticker(long udbId, long game, String md5) {
        TextStreamModel model = new TextStreamModel();
        model.setUdbId(udbId);
        model.setSceneType(0);
        model.setStickerType(1);
        model.setGameCtegory(game);
        model.setSticketMd5(md5);
        model.setScaleSize(1.0f);
        return model;
    }
}
