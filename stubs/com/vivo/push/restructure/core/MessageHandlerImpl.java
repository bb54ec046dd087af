// Stand-in for the vivo push SDK's MessageHandlerImpl: push services are not rebuilt, so no message arrives.
package com.vivo.push.restructure.core;

public class MessageHandlerImpl implements MessageHandler {
}
