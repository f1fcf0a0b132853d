/*
 * Writes a zip by hand at the path the manager reads, unpacks it, and then checks the listing by
 * folder, the file contents and that no file appears outside the effect folder. The app instance
 * is set at the start of the test and cleared after it.
 */
package app.resource2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dallevex.nimogameassist.core.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The dynamic beauty-effect resources: the downloaded effects zip in the temp folder is unpacked
 * into the effect folder and then deleted, and the effects are listed by folder; an entry that
 * would land outside the folder is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicResourceManager2Test {

    @After
    public void forgetTheApp() {
        App.setApp(null);
    }

    @Test
    public void unpacksTheEffectsZipAndListsEachEffect() throws Exception {
        App.setApp(RuntimeEnvironment.getApplication());
        DynamicResourceManager2 resources = DynamicResourceManager2.getInstance();
        File zip = new File(resources.getEffectZipPath());
        // The temp folder may not exist yet, so its parent folders are created before the zip is
        // written.
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("glow/"));
            entry(out, "glow/config.json", "{\"strength\":3}");
            entry(out, "glow/mask.png", "png-bytes");
            out.putNextEntry(new ZipEntry("rain/"));
            entry(out, "rain/drops.png", "drops");
            // Both of these names start with "../", so written as they stand they would resolve
            // outside the effect folder.
            entry(out, "../escaped.txt", "outside");
            entry(out, "../dynamic_effect_x/sibling.txt", "outside too");
        }

        resources.unzipEffects();

        assertFalse("the zip is removed once unpacked", zip.exists());
        Map<String, List<String>> effects = resources.listEffectFiles();
        // Only glow and rain are listed, because neither escaping entry produced a folder or file.
        assertEquals(2, effects.size());
        List<String> glow = effects.get("glow");
        // The order of the listed files is not fixed, so the list is sorted before it is indexed.
        // After sorting, config.json comes before mask.png.
        Collections.sort(glow);
        assertEquals(new File(ResourcePaths.effectDir, "glow/config.json").getAbsolutePath(), glow.get(0));
        // Checks that the unpacked file holds exactly the bytes written into the zip entry.
        assertArrayEquals("{\"strength\":3}".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(glow.get(0)).toPath()));
        assertEquals(1, effects.get("rain").size());
        assertFalse(new File(ResourcePaths.resourceDir, "escaped.txt").exists());
        assertFalse(new File(ResourcePaths.resourceDir, "dynamic_effect_x").exists());
        // The drawable folder is expected to exist as a directory after unzipping.
        assertTrue(new File(ResourcePaths.drawableDir).isDirectory());
    }

    private static void entry(ZipOutputStream out, String name, String text) throws Exception {
        out.putNextEntry(new ZipEntry(name));
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
    }
}
