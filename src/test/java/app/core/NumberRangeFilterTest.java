package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An edit is checked against the text the field holds after it, wherever the cursor is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberRangeFilterTest {

    @Test
    public void editIsCheckedAtItsPlaceInTheField() {
        NumberRangeFilter filter = new NumberRangeFilter(0, 300);
        // "99" selected whole and replaced by "5" gives 5, which is in range.
        assertNull(filter.filter("5", 0, 1, new SpannedString("99"), 0, 2));
        // "5" typed before "20" gives 520, which is out of range.
        assertEquals("", filter.filter("5", 0, 1, new SpannedString("20"), 0, 0).toString());
    }
}
