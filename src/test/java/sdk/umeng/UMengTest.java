/*
 * Robolectric tests of how UMeng.uploadLog turns a JSON string into an analytics event.
 * MobclickAgent here logs each event under its own tag as the event id, a space, then the params
 * map. So the tests read the event back from ShadowLog. Input that cannot be read must log an
 * error under tag mob and send nothing.
 */
package sdk.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.cocos.game.AppActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class UMengTest {

    @Before
    public void startApp() {
        // Starting the activity runs UMeng's init with the application, as the app does, before
        // any event is sent.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void uploadLogReportsTheEvent() {
        // Worked case: eventId level_win and params {level: 3, hero: {name: guanyu}} should log
        // "level_win {…}" holding level=3 and hero={"name":"guanyu"}. So a nested object reaches
        // the map as its compact JSON text, and no order of entries is assumed.
        UMeng.getInstance().uploadLog("{\"eventId\": \"level_win\", \"params\": {\"level\": 3, \"hero\": {\"name\": \"guanyu\"}}}");

        List<LogItem> events = ShadowLog.getLogsForTag("MobclickAgent");
        assertEquals(1, events.size());
        String event = events.get(0).msg;
        assertTrue(event, event.startsWith("level_win {"));
        assertTrue(event, event.contains("level=3"));
        assertTrue(event, event.contains("hero={\"name\":\"guanyu\"}"));
    }

    @Test
    public void unreadableJsonIsLoggedNotReported() {
        // Has an eventId but no params, and is expected to fail just like the text below that is
        // not JSON at all.
        UMeng.getInstance().uploadLog("{\"eventId\": \"level_win\"}");
        UMeng.getInstance().uploadLog("not json");

        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").isEmpty());
        // Exactly one error-level line under tag mob per bad input; lines of other levels under
        // that tag are not counted.
        assertEquals(2, ShadowLog.getLogsForTag("mob").stream().filter(log -> log.type == Log.ERROR).count());
    }
}
