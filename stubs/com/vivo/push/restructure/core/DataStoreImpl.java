// Stand-in for the vivo push SDK's DataStoreImpl: push services are not rebuilt, so it stores nothing.
package com.vivo.push.restructure.core;

import com.vivo.push.util.PushDeviceInfo;

public class DataStoreImpl implements DataStore {

    public DataStoreImpl(PushDeviceInfo deviceInfo) {
    }
}
