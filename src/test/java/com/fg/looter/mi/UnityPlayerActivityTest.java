/*
 * Drives UnityPlayerActivity through Robolectric's ActivityController and checks which calls reach
 * UnityPlayer and middleClass by reading the Log.i lines they write, as collected by ShadowLog.
 * Each test calls setup() first, which creates, starts and resumes the activity. assertLogged then
 * matches expected substrings against everything logged and clears the log, so each check sees
 * only lines logged since the previous one. A newline inside one expected string requires those
 * two messages to be adjacent in the log, which is how the tests pin down call order.
 */
package com.fg.looter.mi;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * JUnit makes a new test instance per method, so every test gets its own controller and
     * activity; get() returns the activity before any lifecycle step has run.
     */
    private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class);
    private final UnityPlayerActivity activity = controller.get();

    /** Checks what the stand-ins logged since the last check, and returns it. */
    private static String assertLogged(String... lines) {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) log.append(item.msg).append('\n');
        ShadowLog.reset();
        // Matching is by substring, e.g. "pause\nonPause" passes only if middleClass logged
        // onPause directly after UnityPlayer logged pause.
        for (String line : lines) assertTrue(line, log.indexOf(line) >= 0);
        return log.toString();
    }

    @Test
    public void launch() {
        controller.setup();
        assertTrue(activity.getApplication() instanceof GameApplication);
        assertSame(activity.findViewById(android.R.id.content), activity.mUnityPlayer.getParent());
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertLogged("init true false", "UnitySendMessage SDKManager ContactShow mi", "start");
    }

    @Test
    public void lifecycle() {
        controller.setup();
        // Clears the setup lines so the checks below see only what pause through destroy logged.
        assertLogged();
        controller.pause().resume().stop().destroy();
        assertLogged("pause\nonPause", "resume\nonResume", "stop", "destroy\nonDestroy");
    }

    @Test
    public void input() {
        controller.setup();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Back must reach middleClass.otherExit and still be passed to injectEvent afterwards;
        // keyCode 4 is KEYCODE_BACK.
        assertLogged("otherExit\ninjectEvent KeyEvent { action=ACTION_DOWN, keyCode=4");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(0, "text", 0, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0, 0, 0));
        // Other keys (keyCode 29 is KEYCODE_A), multi-character events logged as ACTION_MULTIPLE,
        // touch and hover events must all be forwarded, and none of them may trigger otherExit.
        assertFalse(assertLogged("ACTION_DOWN, keyCode=29", "ACTION_UP, keyCode=29", "ACTION_MULTIPLE", "MotionEvent { action=ACTION_DOWN", "HOVER_MOVE").contains("otherExit"));
    }

    @Test
    public void systemCallbacks() {
        controller.setup();
        // TRIM_MEMORY_RUNNING_LOW must not reach lowMemory, while RUNNING_CRITICAL and onLowMemory
        // below must.
        activity.onTrimMemory(UnityPlayerActivity.TRIM_MEMORY_RUNNING_LOW);
        assertFalse(assertLogged().contains("lowMemory"));
        activity.onTrimMemory(UnityPlayerActivity.TRIM_MEMORY_RUNNING_CRITICAL);
        assertLogged("lowMemory");
        activity.onLowMemory();
        assertLogged("lowMemory");
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange() recreates the activity unless it handles the change itself, so
        // assertSame proves the same instance received configurationChanged.
        assertSame(activity, controller.configurationChange().windowFocusChanged(false).get());
        assertLogged("configurationChanged", "windowFocusChanged false");
        Intent intent = new Intent("again");
        controller.newIntent(intent);
        // The activity must store the new intent, or getIntent would still return the launch
        // intent.
        assertSame(intent, activity.getIntent());
    }

    @Test
    public void adCallsFromUnity() {
        controller.setup();
        activity.showInterstitialAd();
        // Both interstitial calls map to InsertAD(false), while the banner calls below must not
        // reach InsertAD at all.
        assertLogged("InsertAD false");
        activity.showNativeInterstitialAd();
        assertLogged("InsertAD false");
        activity.showBanner();
        activity.showNativeBanner();
        assertFalse(assertLogged().contains("InsertAD"));
    }
}
