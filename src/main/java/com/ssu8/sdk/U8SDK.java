/*
 * A lazily created singleton that needs init(activity) before anything else. init keeps the
 * activity and loads sdk_params.properties from its assets, and the getters, runOnMainThread and
 * both result methods use what init stored. Lifecycle calls are forwarded one to one to the
 * ActivityCallbackAdapter set last; results go back by casting the kept activity to
 * U8UnityContext.
 */
package com.ssu8.sdk;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.ssu8.sdk.verify.UToken;
import com.weltevex.mhtx.U8UnityContext;

import java.io.InputStream;

/**
 * The SDK layer between the game's activity and the channel plug-in: it keeps the activity and the
 * channel's settings, hands the activity's events to the plug-in's callback and the plug-in's
 * results to the game.
 */
public class U8SDK {
    private static final String PARAMS_FILE = "sdk_params.properties";

    private static U8SDK instance;

    private FragmentActivity context;
    private SDKParams sdkParams;
    /**
     * Starts as the base adapter, whose methods do nothing, so events forwarded before
     * setActivityCallback are dropped and dispatchKeyEvent answers false.
     */
    private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

    public static U8SDK getInstance() {
        if (instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    private U8SDK() {
    }

    /**
     * The activity is stored before the file is read, so it stays set even when reading fails. Any
     * failure to open or parse the file is rethrown as a RuntimeException naming the file.
     */
    public void init(FragmentActivity context) {
        this.context = context;
        try {
            InputStream in = context.getAssets().open(PARAMS_FILE);
            try {
                sdkParams = new SDKParams(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + PARAMS_FILE, e);
        }
    }

    public FragmentActivity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /**
     * Replaces the adapter rather than adding one, so only the last adapter set gets events;
     * passing null makes every later forwarded event throw NullPointerException.
     */
    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public void runOnMainThread(Runnable runnable) {
        context.runOnUiThread(runnable);
    }

    /**
     * Works only if init was given a U8UnityContext; for any other activity the cast throws
     * ClassCastException.
     */
    public void onResult(int code, String msg) {
        ((U8UnityContext) context).onResult(code, msg);
    }

    public void onAuthResult(UToken token) {
        ((U8UnityContext) context).onAuthResult(token);
    }

    public void onCreate() {
        activityCallback.onCreate();
    }

    public void onStart() {
        activityCallback.onStart();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return activityCallback.dispatchKeyEvent(event);
    }
}
