/*
 * Robolectric tests of FeedbackLogHelper.makeFeedbackZip. Before each test, the FeedbackManager of
 * a new feature name gets two callbacks: an init callback whose log directory is a temporary
 * folder, and a file-list callback that hands back the shared `logs` list. Each test writes its
 * files through log(), which also appends them to that list, so the list decides what the next
 * makeFeedbackZip call packs. The tests check the zip's name and entries, that the zip is reused
 * for an id, the size limit, and the null result when there is nothing to pack.
 */
package feedback2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dallevex.mtp.feedback.api.FeedbackInitCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The logs of a feedback report: the files that the business names are packed into
 * "<id>_logsZip.zip" in the log directory, a zip already made for the id is reused, and a zip past
 * the size limit is made again from the files that fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackLogHelperTest {

    /**
     * A new directory for each test, removed after it. It serves both as the log directory and as
     * the place where the zip appears, so the file count below sees only this test's files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The callback returns this list itself, not a snapshot, so later adds and the clear() in the
     * first test change what makeFeedbackZip sees.
     */
    private final List<File> logs = new ArrayList<>();
    private String feature;

    @Before
    public void setUp() {
        // nanoTime makes a name that no earlier test used, so getInstance is not handed the
        // callbacks of a previous test.
        feature = "feedback-" + System.nanoTime();
        FeedbackInitCallback.InitInfo info = new FeedbackInitCallback.InitInfo();
        info.logDirectory = folder.getRoot().getPath();
        FeedbackManager manager = FeedbackManager.getInstance(feature);
        manager.setInitCallback(new FeedbackInitCallback() {
            @Override
            public long getUid() {
                return 1;
            }

            @Override
            public String getDeviceId() {
                return "device";
            }

            @Override
            public boolean isInter() {
                return true;
            }

            @Override
            public InitInfo getInitInfo() {
                return info;
            }
        });
        // The start and end arguments are ignored: every call gets the whole current list.
        manager.setFileListCallback((start, end) -> logs);
    }

    @Test
    public void packsTheNamedFilesAndReusesTheZipOfTheSameId() throws Exception {
        File live = log("live.log", "started\n".getBytes());
        File crash = log("crash.txt", "stack\n".getBytes());

        // The limit 1 << 20 is 1,048,576 bytes, far above the two small files, so both are
        // expected in the zip.
        File zip = FeedbackLogHelper.makeFeedbackZip(feature, "fb1", 0, 0, 1 << 20, true, null, null,
                new FeedbackMetricReporter());

        assertEquals(new File(folder.getRoot(), "fb1_logsZip.zip"), zip);
        try (ZipFile file = new ZipFile(zip)) {
            assertEquals(2, file.size());
            assertArrayEquals(Files.readAllBytes(live.toPath()), file.getInputStream(file.getEntry("live.log")).readAllBytes());
            assertArrayEquals(Files.readAllBytes(crash.toPath()), file.getInputStream(file.getEntry("crash.txt")).readAllBytes());
        }
        // Three names: the two logs plus the zip. Any other file left in the folder would fail
        // this check.
        assertEquals(3, folder.getRoot().list().length);

        // With the list empty, a fresh build would give null (as nothingToPackGivesNoZip shows).
        // Getting the same File back therefore proves the existing zip for "fb1" was reused.
        logs.clear();
        File again = FeedbackLogHelper.makeFeedbackZip(feature, "fb1", 0, 0, 1 << 20, true, null, null,
                new FeedbackMetricReporter());
        assertEquals(zip, again);
        assertTrue(FeedbackLogHelper.isFeedbackZipExists(feature, "fb1"));
    }

    @Test
    public void aZipPastTheLimitIsMadeAgainFromTheFilesThatFit() throws Exception {
        // The fixed seed makes the bytes the same on every run. Random bytes barely compress, so
        // each entry stays close to its raw size.
        Random random = new Random(7);
        for (String name : Arrays.asList("a.log", "b.log", "c.log")) {
            // 300 * 1024 = 307,200 bytes per file, 921,600 for the three.
            byte[] bytes = new byte[300 * 1024];
            random.nextBytes(bytes);
            log(name, bytes);
        }

        // The limit is 700 * 1024 = 716,800 bytes, which the three files together exceed. The
        // check below expects the remade zip to hold a.log alone.
        File zip = FeedbackLogHelper.makeFeedbackZip(feature, "fb2", 0, 0, 700 * 1024, true, null, null,
                new FeedbackMetricReporter());

        try (ZipFile file = new ZipFile(zip)) {
            List<String> names = new ArrayList<>();
            for (ZipEntry entry : Collections.list(file.entries())) {
                names.add(entry.getName());
            }
            // Entries are compared as a list, so exactly one entry is allowed.
            assertEquals(Collections.singletonList("a.log"), names);
        }
    }

    @Test
    public void nothingToPackGivesNoZip() {
        // No file is written here, so the list is empty and null is expected.
        assertNull(FeedbackLogHelper.makeFeedbackZip(feature, "fb3", 0, 0, 1 << 20, true, null, null,
                new FeedbackMetricReporter()));
    }

    private File log(String name, byte[] bytes) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), bytes);
        logs.add(file);
        return file;
    }
}
