// Stand-in for the channel ad SDK: it shows no ad and only logs each call.
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {
    static final String TAG = "middleClass";
    private static final middleClass instance = new middleClass();

    public static middleClass getInstance() { return instance; }
    public void init(Context context, Activity activity, boolean first, boolean second) { Log.i(TAG, "init " + first + " " + second); }
    public void onPause(Activity activity, MiddleOnCallBack callBack) { Log.i(TAG, "onPause"); }
    public void onResume(Activity activity, MiddleOnCallBack callBack) { Log.i(TAG, "onResume"); }
    public void onDestroy(MiddleOnCallBack callBack) { Log.i(TAG, "onDestroy"); }
    public void otherExit(MiddleOnCallBack callBack) { Log.i(TAG, "otherExit"); }
    public void InsertAD(boolean value) { Log.i(TAG, "InsertAD " + value); }
}
