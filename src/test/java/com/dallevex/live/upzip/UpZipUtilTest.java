/*
 * Builds small zips in a TemporaryFolder, runs UpZipUtil's entry points on them and checks the
 * files on disk. The two-argument unZipFolder takes a folder and a zip path and extracts beside
 * the zip into a folder named after it. The four-argument unZipFolder and unZipFolderByZipFile
 * also take a dir name and an Upzip strategy constant. The last test uses an entry named
 * "../escaped.txt" and expects a SecurityException from both forms, with nothing written outside
 * the target.
 */
package com.dallevex.live.upzip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Unpacking a downloaded virtual-resource zip: "dir/name.zip" is extracted into a fresh
 * "dir/name", the strategies decide where entries land, and entries that climb out of the
 * target folder are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Names ending in "/" become directory entries with no data. Every other entry holds "data of
     * " plus its name, so a read shows which entry produced a file.
     */
    private File zip(String name, String... entries) throws Exception {
        File f = new File(tmp.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            for (String e : entries) {
                out.putNextEntry(new ZipEntry(e));
                if (!e.endsWith("/")) {
                    out.write(("data of " + e).getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
        }
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aDownloadedZipIsExtractedIntoAFreshFolderBesideIt() throws Exception {
        File z = zip("avatar.zip", "avatar/", "avatar/model.json", "avatar/tex/skin.png");
        File out = new File(tmp.getRoot(), "avatar");
        // A leftover folder in the target, used to show that the target is emptied before
        // extraction.
        assertTrue(new File(out, "stale").mkdirs());

        // The folder comes first and the zip second, the reverse of the four-argument form's
        // order.
        UpZipUtil.unZipFolder(tmp.getRoot().getPath(), z.getPath());

        // The zip's own top folder "avatar/" is kept inside the target, giving
        // avatar/avatar/model.json.
        assertEquals("data of avatar/model.json", read(new File(out, "avatar/model.json")));
        assertEquals("data of avatar/tex/skin.png", read(new File(out, "avatar/tex/skin.png")));
        assertFalse(new File(out, "stale").exists());
    }

    @Test
    public void autoStrategyNestsLooseFilesUnderTheDirName() throws Exception {
        // Loose entries with no shared top folder: MAKE_DIR_AUTO puts them under the dir name
        // "res".
        File loose = zip("loose.zip", "a.png", "b/c.txt");
        File out1 = tmp.newFolder("out1");
        UpZipUtil.unZipFolder(loose.getPath(), out1.getPath(), "res", Upzip.MAKE_DIR_AUTO);
        assertTrue(new File(out1, "res/a.png").isFile());
        assertTrue(new File(out1, "res/b/c.txt").isFile());

        // The zip already starts with "res/", so AUTO adds no second level and res/res must not
        // exist.
        File folder = zip("folder.zip", "res/", "res/a.png");
        File out2 = tmp.newFolder("out2");
        UpZipUtil.unZipFolderByZipFile(out2.getPath(), folder.getPath(), out2.getPath(), "res", Upzip.MAKE_DIR_AUTO);
        assertTrue(new File(out2, "res/a.png").isFile());
        assertFalse(new File(out2, "res/res").exists());
    }

    @Test
    public void noDirStrategyExtractsOverExistingFiles() throws Exception {
        File z = zip("p.zip", "a.txt");
        File out = tmp.newFolder("keep");
        assertTrue(new File(out, "old.txt").createNewFile());

        // MAKE_DIR_NO with a null dir name extracts straight into the folder and leaves old.txt in
        // place.
        UpZipUtil.unZipFolder(z.getPath(), out.getPath(), null, Upzip.MAKE_DIR_NO);

        assertTrue(new File(out, "old.txt").exists());
        assertEquals("data of a.txt", read(new File(out, "a.txt")));
    }

    @Test
    public void entriesLeavingTheTargetFolderAreRefused() throws Exception {
        // Seen from the target folder, "../escaped.txt" resolves to the temporary root one level
        // up.
        File z = zip("evil.zip", "../escaped.txt");
        File out = tmp.newFolder("target");
        try {
            UpZipUtil.unZipFolder(z.getPath(), out.getPath(), null, Upzip.MAKE_DIR_NO);
            fail();
        } catch (SecurityException expected) {
        }
        try {
            UpZipUtil.unZipFolderByZipFile(out.getPath(), z.getPath(), out.getPath(), null, Upzip.MAKE_DIR_NO);
            fail();
        } catch (SecurityException expected) {
        }
        // Besides the exceptions, the file must not have been written before the refusal.
        assertFalse(new File(tmp.getRoot(), "escaped.txt").exists());
    }
}
