// Stand-in for the vivo push SDK's RequestHandler: push services are not rebuilt, so it sends no request.
package com.vivo.push.restructure.request.handler;

public class RequestHandler {
}
