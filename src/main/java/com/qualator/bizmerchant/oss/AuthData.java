package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * Reply of getAuthorization: the token sent with every later request, and whether an update
 * is offered with its notes.
 */
public class AuthData implements Serializable {

    private String authorization;
    private boolean update;
    private String message;

    public String getAuthorization() {
        return authorization;
    }

    public boolean isUpdate() {
        return update;
    }

    /** 升级日志 */
    public String getMessage() {
        return message;
    }
}
