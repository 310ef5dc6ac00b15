/*
 * Order in onCreate matters: U8SDK.init must hold this activity and its settings before
 * SAQuickUser is built, and the SDK's onCreate is forwarded last. The game's calls go to the user
 * plug-in or to SAQuickSDK. Results arriving through U8SDK.onResult and onAuthResult land here,
 * are turned into JSON and are sent through UnitySendMessage. Each lifecycle override calls super,
 * pauses, resumes or quits the Unity player where needed, and then forwards to U8SDK.
 */
package com.weltevex.mhtx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.dorvaza.sdk.saquick.SAQuickSDK;
import com.dorvaza.sdk.saquick.SAQuickUser;
import com.ssu8.sdk.PayParams;
import com.ssu8.sdk.U8SDK;
import com.ssu8.sdk.UserExtraData;
import com.ssu8.sdk.verify.UToken;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's activity base: it holds the Unity player, starts the SDK layer and the channel
 * plug-in, forwards the activity's events to U8SDK, offers the plug-in's methods to the game's scripts
 * and sends the results to the Unity object named by UnityMainActivity.APP_CALLBACK_NAME.
 */
public class U8UnityContext extends FragmentActivity {
    protected UnityPlayer mUnityPlayer;
    private SAQuickUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch test expects this player to be the first child of android.R.id.content.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // Must come before the plug-in lines below. A missing or unreadable settings file throws
        // here, which stops onCreate.
        U8SDK.getInstance().init(this);
        // The user plug-in reads the settings, so the product key is known when QuickGame starts.
        user = new SAQuickUser(this);
        // The launch test expects exactly one OnResult, with code 1, once onCreate has finished.
        SAQuickSDK.getInstance().initListener();
        // Forwarded after the plug-in objects exist, so an adapter that they set through
        // setActivityCallback receives onCreate; until one is set, the do-nothing default would
        // swallow it.
        U8SDK.getInstance().onCreate();
    }

    // The game's scripts call these.

    public void login() {
        // user is null until onCreate has run, so these script calls need a created activity.
        user.login();
    }

    public void logout() {
        user.logout();
    }

    public void exit() {
        user.exit();
    }

    public boolean showAccountCenter() {
        return user.showAccountCenter();
    }

    public boolean isSupportMethod(String methodName) {
        return user.isSupportMethod(methodName);
    }

    public void submitExtraData(UserExtraData data) {
        user.submitExtraData(data);
    }

    /**
     * Goes to SAQuickSDK, not to the user plug-in, and passes this activity.
     */
    public void pay(PayParams params) {
        SAQuickSDK.getInstance().pay(this, params);
    }

    /**
     * Builds {"code":…,"msg":…}; in the tests a successful login gives code 4 with msg
     * "token=<openId>", and a login without network gives code 0. A JSON error is only printed,
     * and then nothing is sent.
     */
    public void onResult(int code, String msg) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("msg", msg);
            sendCallback("OnResult", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * token must not be null. Each of the nine values goes under its own key (isSuc, openId, sign
     * and so on) in one object.
     */
    public void onAuthResult(UToken token) {
        try {
            JSONObject json = new JSONObject();
            json.put("isSuc", token.isSuccess());
            json.put("isNewUser", token.isNewUser());
            json.put("isGuest", token.isGuest());
            json.put("userType", token.getUserType());
            json.put("openId", token.getOpenId());
            json.put("timestamp", token.getTimestamp());
            json.put("sign", token.getSign());
            json.put("subKey", token.getSubKey());
            json.put("extension", token.getExtension());
            sendCallback("OnAuthResult", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * UnitySendMessage carries a single string, so the JSON goes as text to the method of the
     * object named by APP_CALLBACK_NAME.
     */
    private void sendCallback(String method, JSONObject json) {
        UnityPlayer.UnitySendMessage(UnityMainActivity.APP_CALLBACK_NAME, method, json.toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
        U8SDK.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player resumes after super; onPause mirrors this by pausing the player after super.
        mUnityPlayer.resume();
        U8SDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        U8SDK.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        U8SDK.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        U8SDK.getInstance().onRestart();
    }

    @Override
    protected void onDestroy() {
        // The player quits before super.onDestroy, and U8SDK hears of the destroy last.
        mUnityPlayer.quit();
        super.onDestroy();
        U8SDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        U8SDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework's onRequestPermissionsResult maps to U8SDK's method spelled
        // onRequestPermissionResult.
        U8SDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The SDK callback sees every key first; when it returns true, the || skips
        // super.dispatchKeyEvent, so the activity's own key handling never runs.
        return U8SDK.getInstance().dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
