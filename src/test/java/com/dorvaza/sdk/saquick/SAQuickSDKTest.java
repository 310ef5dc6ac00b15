/*
 * Drives the plug-in through the activity the launcher starts, where QuickGame and AppsFlyer log
 * each call instead of reaching a service. Each test checks two outputs: the JSON that
 * Launcher.sent reads back from UnitySendMessage, and the tagged lines that Launcher.logs returns.
 * Each test gets a fresh activity. Launch itself already sends an OnResult and logs calls, so
 * several checks read the last entry or count entries instead of indexing from the start.
 */
package com.dorvaza.sdk.saquick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;
import com.quickgame.android.sdk.QuickGameManager;
import com.ssu8.sdk.PayParams;
import com.ssu8.sdk.UserExtraData;
import com.weltevex.mhtx.Launcher;
import com.weltevex.mhtx.UnityMainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

/** The plug-in's methods, called on the activity as the game's scripts call them. */
@RunWith(RobolectricTestRunner.class)
public class SAQuickSDKTest {
    private UnityMainActivity activity;

    @Before
    public void launch() throws Exception {
        // Robolectric's setup() runs create, start and resume, so the plug-in is initialised
        // before each test body.
        activity = Launcher.launch();
    }

    @Test
    public void loginSignsInAndGivesTheGameASignedToken() throws Exception {
        activity.login();

        // The last OnResult is taken because launch already sent one, with code 1.
        List<JSONObject> results = Launcher.sent("OnResult");
        JSONObject result = results.get(results.size() - 1);
        JSONObject auth = Launcher.sent("OnAuthResult").get(0);
        String uid = auth.getString("openId");
        // Code 4 is the success result; its msg is "token=" followed by the signed-in uid.
        assertEquals(4, result.getInt("code"));
        assertEquals("token=" + uid, result.getString("msg"));
        // Rebuilds the expected sign; %032x pads with leading zeros, which BigInteger's hex form
        // would drop, so a digest starting with 0 still gives 32 digits.
        String signed = "gameAppkey=sample_client_key&userType=0&openId=" + uid + "&timestamp=" + auth.getString("timestamp");
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), auth.getString("sign"));
        // The signed-in uid must also become AppsFlyer's customer id, next to a login_complete
        // event.
        List<String> events = Launcher.logs("AppsFlyerLib");
        assertTrue(events.contains("setCustomerUserId " + uid));
        assertTrue(events.contains("trackEvent login_complete {af_success=true}"));
    }

    @Test
    public void loginWithoutNetworkFails() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info is what SDKTools counts as offline.
        shadowOf(manager).setActiveNetworkInfo(null);

        activity.login();

        List<JSONObject> results = Launcher.sent("OnResult");
        // Code 0 is the failure result, and no token may reach the game.
        assertEquals(0, results.get(results.size() - 1).getInt("code"));
        assertTrue(Launcher.sent("OnAuthResult").isEmpty());
    }

    @Test
    public void logoutAccountCenterAndSupportedMethodsReachQuickGame() {
        activity.logout();
        assertTrue(activity.showAccountCenter());

        List<String> calls = Launcher.logs("QuickGameManager");
        // logout and enterUserCenter must be the last two QuickGame calls, in that order; logout
        // is matched by prefix because its log line ends in a random guest uid.
        assertTrue(calls.get(calls.size() - 2).startsWith("logout "));
        assertEquals("enterUserCenter", calls.get(calls.size() - 1));
        // Only some method names count as supported: login does, pay does not.
        assertTrue(activity.isSupportMethod("login"));
        assertFalse(activity.isSupportMethod("pay"));
    }

    @Test
    public void exitAsksAndOnlyOkFinishes() {
        activity.exit();
        // Each exit shows a new dialog: Cancel must leave the activity running, and OK must finish
        // it.
        clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.exit();
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    private void clickLatestDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // The dialog delivers the click as a posted message, so the main looper is idled before
        // the caller checks isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void roleReportsGiveEachItsEvent() {
        // Six reports in order: create role (2), enter game (3), level-ups to 5 and 6, VIP 3 (7),
        // then type 5.
        activity.submitExtraData(role(2, "1", 0));
        activity.submitExtraData(role(3, "1", 0));
        activity.submitExtraData(role(4, "5", 0));
        activity.submitExtraData(role(4, "6", 0));
        activity.submitExtraData(role(7, "6", 3));
        activity.submitExtraData(role(5, "6", 3));

        List<String> events = Launcher.logs("AppsFlyerLib");
        assertTrue(events.contains("trackEvent create_character {af_success=true}"));
        assertTrue(events.contains("trackEvent enterinstance {af_success=true}"));
        // Only some levels send an event: level 5 gives level_5 with af_level, and level 6 gives
        // nothing.
        assertTrue(events.contains("trackEvent level_5 {af_level=5}"));
        assertFalse(events.toString().contains("level_6"));
        // the VIP report is the last: type 5 reports nothing
        assertTrue(events.get(events.size() - 1).startsWith("trackEvent vip_3 {"));
        List<String> roles = Launcher.logs("QuickGameManager");
        // The type 2 report reaches QuickGame with isCreateRole true; the name and server were
        // never set, so they print as null.
        assertTrue(roles.contains("updateRoleInfo true role=r1 name=null level=1 server=null vip=0"));
        // The last role update carries the latest level and VIP, 6 and 3, with isCreateRole false.
        assertEquals("updateRoleInfo false role=r1 name=null level=6 server=null vip=3", roles.get(roles.size() - 1));
    }

    private static UserExtraData role(int type, String level, int vip) {
        UserExtraData data = new UserExtraData();
        data.setDataType(type);
        data.setRoleID("r1");
        data.setRoleLevel(level);
        data.setVipLevel(vip);
        return data;
    }

    @Test
    public void payHandsTheProductToQuickGameAndReportsTheFirstChargeOnce() {
        // Reports role r1 first; the pay call is then expected to name role=r1.
        activity.submitExtraData(role(2, "1", 0));
        activity.pay(product("1"));
        List<String> calls = Launcher.logs("QuickGameManager");
        // Expected extras joined by '#': custom, playerId, serverId and productId, then the
        // AppsFlyer uid, the ANDROID_ID, com.example.game.google and custom_charge_ followed by
        // the product id.
        String extras = "custom#r1#S1#1#" + AppsFlyerLib.getInstance().getAppsFlyerUID(activity) + "#"
                + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)
                + "#com.example.game.google#custom_charge_1";
        assertTrue(calls.get(calls.size() - 1).contains(" goods=com.weltevex.mhtx.gem60 amount=0.99 extras=" + extras + " role=r1"));

        String firstCharge = "trackEvent first_charge {af_success=true}";
        // Pay answers unpaid by default, so no first charge may be logged yet.
        assertFalse(Launcher.logs("AppsFlyerLib").contains(firstCharge));

        // QuickGameManager is a process-wide singleton, so paid is reset in finally to keep the
        // other tests unpaid.
        QuickGameManager.getInstance().setPaid(true);
        try {
            activity.pay(product("1"));
            activity.pay(product("2"));
        } finally {
            QuickGameManager.getInstance().setPaid(false);
        }
        // Two paid purchases, but first_charge must be logged exactly once.
        assertEquals(1, Collections.frequency(Launcher.logs("AppsFlyerLib"), firstCharge));

        int before = Launcher.logs("QuickGameManager").size();
        // Product 9 must make no QuickGame call: the log size stays as it was.
        activity.pay(product("9"));
        assertEquals(before, Launcher.logs("QuickGameManager").size());
    }

    private static PayParams product(String id) {
        PayParams params = new PayParams();
        params.setProductId(id);
        params.setCustom("custom");
        params.setPlayerId("r1");
        params.setServerId("S1");
        return params;
    }
}
