/*
 * Robolectric test that starting the activity publishes it as AppActivity.app, requests
 * phone-state then storage permission with request code 121, and leaves the vivo splash shown.
 */
package com.cocos.game;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import sdk.vivo.VIVOSDK;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startAsksForPermissionsAndShowsSplash() {
        // setup() takes the activity through create, start and resume, so every call in onCreate
        // has run before the asserts.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.app);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A fresh Robolectric app grants nothing, so both permissions are asked for, and in this
        // order.
        assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(121, request.requestCode);
        // VivoSplashAd here presents on loadAd, so the flag is already true when setup() returns.
        assertTrue(VIVOSDK.getInstance().splashShow);
    }
}
