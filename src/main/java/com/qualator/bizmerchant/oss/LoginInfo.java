package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * Reply of login. status picks the screen that follows (1..5). type is boxed and public
 * because callers read it directly and treat a missing type as null.
 */
public class LoginInfo implements Serializable {

    private int status;
    private String username;
    public Integer type;

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return "LoginInfo{" +
                "status=" + status +
                ", username='" + username + '\'' +
                ", type=" + type +
                '}';
    }
}
