// Stand-in for the Unity engine's player view: it runs no engine and only logs each call.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) { super(context); setFocusableInTouchMode(true); }
    public static void UnitySendMessage(String gameObject, String method, String message) { Log.i(TAG, "UnitySendMessage " + gameObject + " " + method + " " + message); }
    public void start() { Log.i(TAG, "start"); }
    public void stop() { Log.i(TAG, "stop"); }
    public void pause() { Log.i(TAG, "pause"); }
    public void resume() { Log.i(TAG, "resume"); }
    public void destroy() { Log.i(TAG, "destroy"); }
    public void lowMemory() { Log.i(TAG, "lowMemory"); }
    public void configurationChanged(Configuration config) { Log.i(TAG, "configurationChanged " + config); }
    public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }
    /**
     * This stub always reports the event as handled, unlike Unity, where the result comes from the
     * engine's input handling.
     */
    public boolean injectEvent(InputEvent event) { Log.i(TAG, "injectEvent " + event); return true; }
}
