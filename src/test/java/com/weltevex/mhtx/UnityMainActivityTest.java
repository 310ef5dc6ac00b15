/*
 * Checks what launching UnityMainActivity sets up, plus two of its own behaviours: Back handling
 * and the battery percentage.
 */
package com.weltevex.mhtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityMainActivityTest {

    @Test
    public void launcherStartsFullScreenPlayerAndInitialisesThePlugin() throws Exception {
        UnityMainActivity activity = Launcher.launch();

        int flags = activity.getWindow().getAttributes().systemUiVisibility;
        // Exactly these two flags, hide-navigation and immersive, with no other bit set.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE, flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        List<JSONObject> results = Launcher.sent("OnResult");
        // Launch sends exactly one OnResult, with code 1; the plug-in tests rely on this when they
        // read the last one.
        assertEquals(1, results.size());
        assertEquals(1, results.get(0).getInt("code"));
    }

    @Test
    public void backIsSentToTheGameAndTheActivityGoesOn() throws Exception {
        UnityMainActivity activity = Launcher.launch();

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // Back must send OnExit with an empty message to the SSAppProxy object.
        assertTrue(Launcher.logs("UnityPlayer").contains("SSAppProxy OnExit "));
        // the plug-in's callback gets Back first and asks the player to confirm
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The activity must not finish even though Back was pressed.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void batteryLevelIsAPercentOfTheScale() throws Exception {
        UnityMainActivity activity = Launcher.launch();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 3);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 4);
        activity.getApplicationContext().sendStickyBroadcast(battery);

        // Level 3 on a scale of 4 gives 3 * 100 / 4 = 75 percent.
        assertEquals(75, activity.getBattleLevel());
    }
}
