// Stand-in for the vivo push SDK's MessageHandler: push services are not rebuilt.
package com.vivo.push.restructure.core;

public interface MessageHandler {
}
