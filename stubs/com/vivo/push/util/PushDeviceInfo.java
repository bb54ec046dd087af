// Stand-in for the vivo push SDK's PushDeviceInfo: push services are not rebuilt, so it reads nothing.
package com.vivo.push.util;

import android.content.Context;

public class PushDeviceInfo {

    public PushDeviceInfo(Context context) {
    }
}
