/*
 * Drives MoreAppListApi directly, without a screen. callWith starts ShopServer on a data file, can
 * cut the server off, issues the call and waits until a callback records its argument in outcomes.
 * OnPostExcecute records the model, showErrorMessage the String and OnFail an AssertionError. Each
 * test can then tell which path ran from the type of what came back.
 */
package com.ixvilor.crackgpsc;

import com.ixvilor.crackgpsc.helper.more.MoreAppListApi;
import com.ixvilor.crackgpsc.helper.more.OnApiComplete;
import com.ixvilor.crackgpsc.model.More.MoreAppModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The more apps call, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppListApiTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance for each test, so the list starts empty every time and index 0 is
     * the first outcome.
     */
    final List<Object> outcomes = new ArrayList<>();

    /** Calls the API as a caller does, with the server reachable or not, and gives what reached the callback. */
    Object callWith(File data, boolean reachable) throws Exception {
        ShopServer server = ShopServer.start(data);
        try {
            if (!reachable) {
                ShopTest.makeServerUnreachable();
            }
            new MoreAppListApi(new OnApiComplete() {
                @Override
                public void OnPreExcecute() {
                }

                @Override
                public void OnPostExcecute(Object object) {
                    outcomes.add(object);
                }

                @Override
                public void showErrorMessage(String message) {
                    outcomes.add(message);
                }

                @Override
                public void OnFail(String error) {
                    outcomes.add(new AssertionError(error));
                }
            }).CallCategoryListApi();
            // OnPreExcecute records nothing, so only one of the three ending callbacks ends the
            // wait.
            ShopTest.waitFor(() -> !outcomes.isEmpty());
        } finally {
            // Also clears the proxy properties, so a timed-out call can't leave the next test
            // aimed at a dead port.
            server.stop();
        }
        return outcomes.get(0);
    }

    @Test
    public void theCallbackGetsTheAppsOfTheData() throws Exception {
        MoreAppModel model = (MoreAppModel) callWith(new File("stubs/server/shop.json"), true);
        assertEquals(2, model.more_apps.size());
        assertEquals("Quiz Maker", model.more_apps.get(0).app_name);
        assertEquals("https://example.com/words", model.more_apps.get(1).app_link);
    }

    @Test
    public void withNoAppsTheServersMessageReachesShowErrorMessage() throws Exception {
        File data = folder.newFile("empty.json");
        // The list is empty, so ShopServer answers resultCode 0 with "No more apps found.":
        // "more_apps" becomes "more apps" once its underscore is replaced.
        Files.write(data.toPath(), "{\"more_apps\": []}".getBytes("UTF-8"));
        assertEquals("No more apps found.", callWith(data, true));
    }

    @Test
    public void anUnreachableServerReachesOnFail() throws Exception {
        assertTrue(callWith(new File("stubs/server/shop.json"), false) instanceof AssertionError);
    }
}
