/*
 * Holds one process-wide set of push components: connection manager, request and message handlers,
 * data store, storage and controller. The nested holder class creates the single instance the
 * first time getInstance is called. The first init call with a non-null context wires all
 * components, and later calls change nothing. Until then, every getter returns null. The data
 * store built from device info is shared by the connection manager and the controller.
 */
package com.vivo.push.restructure;

import android.content.Context;

import com.vivo.push.PushController;
import com.vivo.push.PushControllerImpl;
import com.vivo.push.restructure.connection.ConnectionManager;
import com.vivo.push.restructure.connection.ConnectionManagerImpl;
import com.vivo.push.restructure.core.DataStore;
import com.vivo.push.restructure.core.DataStoreImpl;
import com.vivo.push.restructure.core.MessageHandler;
import com.vivo.push.restructure.core.MessageHandlerImpl;
import com.vivo.push.restructure.request.handler.RequestHandler;
import com.vivo.push.storage.PushStorage;
import com.vivo.push.util.PushDeviceInfo;

/**
 * 推送组件的获取接口
 */
public final class PushComponents {

    private Context appContext;
    private ConnectionManager connectionManager;
    private RequestHandler requestHandler;
    private DataStore dataStore;
    private MessageHandler messageHandler;
    private PushStorage storage;
    private PushController pushManager;

    private PushComponents() {

    }

    public static PushComponents getInstance() {
        return Holder.instance;
    }

    /**
     * The instance is created when this class first loads, which the JVM does once, so getInstance
     * needs no locking.
     */
    private static final class Holder {
        static PushComponents instance = new PushComponents();
    }

    public final synchronized void init(Context context) {
        if (context == null) {
            // A null context leaves everything unset, so a later call can still initialise.
            return;
        }
        // appContext doubles as the initialised flag, so later calls with other contexts are
        // ignored.
        if (appContext == null) {
            if (context != null) {
                appContext = context;
            }

            PushDeviceInfo deviceInfo = new PushDeviceInfo(context);

            DataStoreImpl dataStoreImpl = new DataStoreImpl(deviceInfo);
            dataStore = dataStoreImpl;
            connectionManager = new ConnectionManagerImpl(dataStoreImpl);
            requestHandler = new RequestHandler();
            messageHandler = new MessageHandlerImpl();
            storage = new PushStorage(context);
            // getDataStore takes the same lock init already holds; Java monitors are reentrant, so
            // this does not block.
            pushManager = new PushControllerImpl(storage, getDataStore());
        }
    }

    public final synchronized Context getContext() {
        return appContext;
    }

    public final ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public final RequestHandler getRequestHandler() {
        return requestHandler;
    }

    public final synchronized DataStore getDataStore() {
        return dataStore;
    }

    public final MessageHandler getMessageHandler() {
        return messageHandler;
    }

    public final PushStorage getStorage() {
        return storage;
    }

    public final PushController getPushManager() {
        return pushManager;
    }

}
