package com.qualator.bizmerchant.ui.center.model;

import com.qualator.bizmerchant.base.Page;
import com.qualator.bizmerchant.ui.center.bean.CenterMessage;

/**
 * One page of the merchant's messages (listMerchantMessages).
 */
public class CenterMessage2 extends Page<CenterMessage> {
}
