// Stand-in for the vivo push SDK's DataStore: push services are not rebuilt.
package com.vivo.push.restructure.core;

public interface DataStore {
}
