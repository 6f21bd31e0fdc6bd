/*
 * Single Android activity that, on creation, stores itself in a static field, runs the permission
 * check, starts UMeng with the application and starts vivo's SDK before showing its splash, then
 * passes each resume and pause on to UMeng.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import sdk.umeng.UMeng;
import sdk.vivo.VIVOSDK;
import utils.PermissionChecker;

/**
 * The game's start: the one activity, kept in app for the SDK and permission code.
 */
public class AppActivity extends Activity {

    public static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the helper calls below, so this activity is already in place when they
        // run.
        app = this;
        PermissionChecker.getInstance().checkPermission();
        UMeng.getInstance().init(getApplication());
        VIVOSDK.getInstance().init();
        VIVOSDK.getInstance().showSplash();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMeng.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMeng.getInstance().onPause();
    }
}
