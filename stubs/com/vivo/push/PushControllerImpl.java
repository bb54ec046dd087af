// Stand-in for the vivo push SDK's PushControllerImpl: push services are not rebuilt, so it does nothing.
package com.vivo.push;

import com.vivo.push.restructure.core.DataStore;
import com.vivo.push.storage.PushStorage;

public class PushControllerImpl implements PushController {

    public PushControllerImpl(PushStorage storage, DataStore dataStore) {
    }
}
