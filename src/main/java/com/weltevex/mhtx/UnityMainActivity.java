/*
 * Hosts the Unity player in an immersive full-screen window, starts the voice engine, sends the
 * back key to Unity as an exit message and reports the battery percentage.
 */
package com.weltevex.mhtx;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayer;

public class UnityMainActivity extends U8UnityContext {
    public static final String APP_CALLBACK_NAME = "SSAppProxy";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {    	
         hideVirtualKeysAndFullScreen();
         super.onCreate(savedInstanceState);
         
         // Started after super.onCreate, with both the application context and this activity.
         GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);
    }
    
    protected void hideVirtualKeysAndFullScreen()
    {
        // hide the bottom virtual keys in immersive mode
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // IMMERSIVE keeps the navigation bar hidden after touches, until the user swipes from the
        // screen edge.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        w.setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean ret;
    	
    	if (keyCode == KeyEvent.KEYCODE_BACK)
    	{
    		// Back is handed to the Unity object SSAppProxy as an OnExit message with an empty
    		// argument.
    		UnityPlayer.UnitySendMessage(APP_CALLBACK_NAME, "OnExit", "");
    		// Returning false leaves the key unconsumed, and the superclass never sees back.
    		ret = false;
    	}
    	else
    	{
    		ret = super.onKeyDown(keyCode, event);
    	}

    	return ret;
    }



    /** 电池电量百分比 Handle the battery level. */
    private static IntentFilter batteryFilter = null;

    /**
     * Registering a null receiver only returns the last sticky battery broadcast, so nothing stays
     * registered.
     */
    public int getBattleLevel() {

        // Built once and shared by all instances because the field is static.
        if (batteryFilter == null) {
            // IntentFilter由来自Intent的action和category构成
            batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        }

        // 读取粘性广播中的电池状态
        Intent batteryIntent = getApplicationContext().registerReceiver(null,
                batteryFilter);
        // 得到当前电量
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        // 得到满电的总电量
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
        // 计算当前电量的百分比
        level = level * 100 / scale;

        // Integer division truncates, e.g. level 45 of scale 50 gives 90; missing extras default
        // to 0 and 1, giving 0.
        return level;
    }

}
