/*
 * Robolectric test that PermissionChecker asks only for the permissions still missing, with
 * request code 121, and makes no new request once phone state and storage are both granted. It
 * calls the checker again by hand after granting permissions through the shadow application, and
 * compares the last request the activity recorded.
 */
package utils;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.cocos.game.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    @Test
    public void asksOnlyForPermissionsNotGranted() {
        // Starting the app has already asked for both permissions, so later requests are compared
        // against that one.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowApplication application = shadowOf(activity.getApplication());

        // Granting phone state alone leaves storage as the only permission to ask for.
        application.grantPermissions(READ_PHONE_STATE);
        PermissionChecker.getInstance().checkPermission();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(121, request.requestCode);

        application.grantPermissions(WRITE_EXTERNAL_STORAGE);
        PermissionChecker.getInstance().checkPermission();
        // The same request object as before means that, with nothing missing, no new request was
        // made.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }
}
