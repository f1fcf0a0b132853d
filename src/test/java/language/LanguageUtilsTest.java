/*
 * Robolectric tests of LanguageUtils. Before each test the Robolectric application is installed as
 * App's app, and it is cleared after. The tests pick languages by label through setLanguage or by
 * LCID through applyLocale, then read the locale back from the app's resources configuration.
 * toLcid and getAppLanguageId check the label-to-LCID mapping, and isRtlLayout checks layout
 * direction.
 */
package language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.language.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's language as the user picks it in the settings: the label becomes an LCID, the LCID a
 * locale of the app's resources, and the choice is kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        App.setApp(app);
    }

    @After
    public void tearDown() {
        App.setApp(null);
    }

    @Test
    public void aChosenLanguageBecomesTheAppsLocaleAndIsKept() {
        // The label has surrounding spaces; the stored setting below comes back as "th", so it is
        // trimmed. It maps to LCID 1054.
        LanguageUtils.setLanguage(" th ", true);

        assertEquals("th", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("1054", LanguageUtils.getAppLanguageId(app));
        assertEquals("th", LanguageUtils.getSettingLanguage());
        assertFalse(LanguageUtils.isRtlLayout(app));

        // Switching to "ar" gives the Saudi country code and a right-to-left layout.
        LanguageUtils.setLanguage("ar", true);
        assertEquals("SA", app.getResources().getConfiguration().getLocales().get(0).getCountry());
        assertTrue(LanguageUtils.isRtlLayout(app));
    }

    @Test
    public void indonesianOfTheLanguageListIsLcid1057() {
        String indonesian = null;
        // Each entry of the language list is pipe-separated with the label first. The entry
        // containing "|Indonesian|" supplies the label; if none matched, null would be passed on.
        for (String entry : app.getResources().getStringArray(R.array.br_select_language)) {
            if (entry.contains("|Indonesian|")) {
                indonesian = entry.split("\\|")[0];
            }
        }
        LanguageUtils.setLanguage(indonesian, true);

        assertEquals("1057", LanguageUtils.toLcid(LanguageUtils.getSettingLanguage()));
        assertEquals("ID", app.getResources().getConfiguration().getLocales().get(0).getCountry());
    }

    @Test
    public void labelsMapToLcids() {
        assertEquals("1028", LanguageUtils.toLcid("zh_TW"));
        assertEquals("1124", LanguageUtils.toLcid("tl"));
        assertEquals("1033", LanguageUtils.toLcid("vi_VN"));
    }

    @Test
    public void hindiIsLcid1081AndIndonesian1057() {
        assertEquals("1081", LanguageUtils.toLcid("hi"));
        assertEquals("1057", LanguageUtils.toLcid("in"));
    }

    @Test
    public void anLcidSwitchesTheLocaleAndAnEmptyOneKeepsIt() {
        // LCID 1034 sets a locale with country MX.
        LanguageUtils.applyLocale(app, "1034");
        assertEquals("MX", app.getResources().getConfiguration().getLocales().get(0).getCountry());

        LanguageUtils.applyLocale(app, "1033");
        assertEquals("en", LanguageUtils.getCurrentLanguageCode());
        // An empty LCID leaves the previous "en" locale in place.
        LanguageUtils.applyLocale(app, "");
        assertEquals("en", LanguageUtils.getCurrentLanguageCode());
    }
}
