// Stand-in for the vivo push SDK's ConnectionManager: push services are not rebuilt.
package com.vivo.push.restructure.connection;

public interface ConnectionManager {
}
