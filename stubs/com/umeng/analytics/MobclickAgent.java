// Stand-in for Umeng analytics' MobclickAgent: error reports go to the log instead of the analytics service.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void reportError(Context context, String error) {
        Log.e(TAG, error);
    }
}
