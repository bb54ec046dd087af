/*
 * Event carrying one public isLogin flag, set in the constructor.
 */
package com.brirebex.waterer.operator.biz.event;

public class LoginOrOutEvent {
    public boolean isLogin;

    public LoginOrOutEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
