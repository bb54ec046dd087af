/*
 * Room entity for an account kept on this device, with one row per mobile number.
 */
package com.brirebex.waterer.operator.model.account;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 本机保存的登录账号
 */
@Entity
public class LoginAccount {
    @PrimaryKey
    @NonNull
    public String mobile = "";
    private String pwd;
    private String userName;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
