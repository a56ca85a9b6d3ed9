package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * Reply of the version check: number is the latest version name, info the text shown in
 * the update prompt.
 */
public class DeviceCheckInfo implements Serializable {

    private String info;
    private String number;

    public String getInfo() {
        return info;
    }

    public String getNumber() {
        return number;
    }
}
