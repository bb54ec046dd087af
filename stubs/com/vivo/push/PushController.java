// Stand-in for the vivo push SDK's PushController: push services are not rebuilt.
package com.vivo.push;

public interface PushController {
}
