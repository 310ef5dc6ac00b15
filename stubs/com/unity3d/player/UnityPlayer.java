/*
 * Stand-in for the Unity engine's player (the engine is not rebuilt here): a plain view for the
 * activity's content; UnitySendMessage logs what the game would be sent.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.d(TAG, gameObject + " " + method + " " + arg);
    }

    public void pause() {
        Log.d(TAG, "pause");
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    /**
     * Only logs; Unity's quit stops the engine.
     */
    public void quit() {
        Log.d(TAG, "quit");
    }
}
