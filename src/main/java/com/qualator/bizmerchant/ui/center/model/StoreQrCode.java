package com.qualator.bizmerchant.ui.center.model;

import java.io.Serializable;

/**
 * Reply of getStoreQrCode: qr is the image path of the store's QR code.
 */
public class StoreQrCode implements Serializable {

    private String qr;

    public String getQr() {
        return qr;
    }
}
