package com.qualator.bizmerchant.ui.center.model;

import java.io.Serializable;

/**
 * Reply of getStoreCheck: whether the store is open for business.
 */
public class ShopStatus implements Serializable {

    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
