/*
 * Hosts a Unity player view inside an Android activity and passes lifecycle, memory,
 * configuration, focus and input events on to it. The pause, resume, destroy and back-key events
 * also go to the middleClass singleton, each with the same onCallBack instance. onCreate builds
 * and shows the player before calling middleClass init, then sends the Unity object "SDKManager" a
 * channel name chosen from the package suffix. Of the public ad methods, both interstitial
 * variants log and call InsertAD(false), while the banner methods only log.
 */
package com.fg.looter.mi;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer;
    /**
     * Shared callback handed to every middleClass lifecycle and exit call; both handlers have
     * empty bodies, so whatever they receive changes nothing in this activity.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void FiveOnSet(String code, boolean isYes) {

        }
        @Override
        public void ExitGame(boolean isYes) {
        }
    };
	protected void onCreate(Bundle bundle)
	{
		// Window features have to be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);

        mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
        // Runs after the player is the content view, so the activity handed to init is already
        // showing Unity.
        middleClass.getInstance().init(this, this, true, false);
        // With package "com.fg.looter.mi" the suffix matches and "mi" is sent; any other package
        // name sends "vivo".
        if(getPackageName().endsWith("mi")) {
            UnityPlayer.UnitySendMessage("SDKManager", "ContactShow", "mi");
        }else{
            UnityPlayer.UnitySendMessage("SDKManager", "ContactShow", "vivo");
        }

	}

    @Override
    protected void onNewIntent(Intent intent) {
        // Makes later getIntent() calls return this newest intent when the existing activity is
        // reused.
        setIntent(intent);
    }

    protected void onDestroy ()
	{
		mUnityPlayer.destroy();
        middleClass.getInstance().onDestroy( onCallBack);
		super.onDestroy();
	}
	
	// Pause Unity
	protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
        middleClass.getInstance().onPause(this, onCallBack);
    }
	
	// Resume Unity
	protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
        middleClass.getInstance().onResume(this, onCallBack);
    }
	
	// Start Unity
	protected void onStart()
	{
		super.onStart();
		mUnityPlayer.start();
	}
	
	// Stop Unity
	protected void onStop()
	{
		super.onStop();
		mUnityPlayer.stop();
	}
	
	// Low Memory Unity
	public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}
    public void onTrimMemory(int trimLevel)
    {
      super.onTrimMemory(trimLevel);
      // Only the critical running level triggers Unity's low-memory handling; every other trim
      // level is passed to the superclass alone.
      if (trimLevel == TRIM_MEMORY_RUNNING_CRITICAL)
    	  mUnityPlayer.lowMemory();
    }

    public void onConfigurationChanged(Configuration newConfig)
    {
      super.onConfigurationChanged(newConfig);
      mUnityPlayer.configurationChanged(newConfig);
    }

    public void onWindowFocusChanged(boolean hasFocus)
    {
      super.onWindowFocusChanged(hasFocus);
      mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
      // ACTION_MULTIPLE events go straight to Unity; all others take normal dispatch, which
      // reaches onKeyDown or onKeyUp below.
      if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
        return mUnityPlayer.injectEvent(event);
      return super.dispatchKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
      return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back first calls otherExit with the shared callback, then still forwards the key to
            // Unity, so both see it.
            case KeyEvent.KEYCODE_BACK: {
                middleClass.getInstance().otherExit( onCallBack);
                return mUnityPlayer.injectEvent(event);
            }
        }
      return mUnityPlayer.injectEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
      return mUnityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event)
    {
      return mUnityPlayer.injectEvent(event);
    }
    public void showInterstitialAd()
    {
        Log.i("gamedev", "showInterstitialAd");
        // Same call as showNativeInterstitialAd, so both entry points behave identically apart
        // from the log text.
        middleClass.getInstance().InsertAD(false);
    }
    public void showNativeInterstitialAd()
    {
        Log.i("gamedev", "showNativeInterstitialAd");
        middleClass.getInstance().InsertAD(false);
    }
    public void showNativeBanner()
    {
        Log.i("gamedev", "showNativeBanner");
    }
    public void showBanner()
    {
        Log.i("gamedev", "ShowBanner");
    }
}
