package com.brirebex.waterer.operator.push.honor

import android.content.Context

/**
 * 荣耀推送。The Honor push SDK is not part of this build, so no device supports it and login
 * reports the brand as "honor_0" on Honor phones.
 */
class HonorPusher {
    companion object {
        fun isSupport(context: Context): Boolean = false
    }
}
