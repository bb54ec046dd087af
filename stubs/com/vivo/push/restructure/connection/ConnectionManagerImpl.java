// Stand-in for the vivo push SDK's ConnectionManagerImpl: push services are not rebuilt, so it connects nowhere.
package com.vivo.push.restructure.connection;

import com.vivo.push.restructure.core.DataStore;

public class ConnectionManagerImpl implements ConnectionManager {

    public ConnectionManagerImpl(DataStore dataStore) {
    }
}
