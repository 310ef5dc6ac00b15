package com.weltevex.mhtx;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does, and reads what the stand-ins logged. */
public class Launcher {

    public static UnityMainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The test starts whatever class the manifest names as launcher; asSubclass throws
        // ClassCastException unless it is a UnityMainActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends UnityMainActivity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(UnityMainActivity.class);
        // setup takes the activity through create, start and resume, so init results are already
        // sent when this returns.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The messages that the stand-in logged under the tag. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The arguments that the game's object was sent with the method, as JSON. */
    public static List<JSONObject> sent(String method) throws Exception {
        List<JSONObject> args = new ArrayList<JSONObject>();
        // The trailing space stops "OnResult" from matching a longer method name, e.g.
        // "OnResultX".
        String prefix = UnityMainActivity.APP_CALLBACK_NAME + " " + method + " ";
        for (String msg : logs("UnityPlayer")) {
            if (msg.startsWith(prefix)) {
                // The rest of the message must be a JSON object. A method sent with an empty
                // argument, as OnExit is, would throw JSONException here.
                args.add(new JSONObject(msg.substring(prefix.length())));
            }
        }
        return args;
    }
}
