// Stand-in for the vivo push SDK's PushStorage: push services are not rebuilt, so it stores nothing.
package com.vivo.push.storage;

import android.content.Context;

public class PushStorage {

    public PushStorage(Context context) {
    }
}
