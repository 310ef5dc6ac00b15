package com.ssu8.sdk;

import android.content.Intent;
import android.view.KeyEvent;

/** The activity's events as U8SDK hands them to the plug-in; each does nothing by default. */
public class ActivityCallbackAdapter {

    /**
     * Each method is a hook a plug-in overrides; U8SDK calls the one callback last set, so the
     * activity's events reach no other listener.
     */
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Returns whether the event is consumed; by default it is not. */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // U8UnityContext hands the key to the activity only when this returns false, so returning
        // true keeps the key from it.
        return false;
    }
}
