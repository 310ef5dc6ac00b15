/* Stand-in for the GCloud voice-chat service (not to be had here): init logs and succeeds. */
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GCloudVoiceEngine {
    private static final GCloudVoiceEngine instance = new GCloudVoiceEngine();

    public static GCloudVoiceEngine getInstance() {
        return instance;
    }

    public int init(Context context, Activity activity) {
        Log.d("GCloudVoiceEngine", "init " + activity);
        return 0;
    }
}
