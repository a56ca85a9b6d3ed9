package com.qualator.bizmerchant.ui.order.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of the account's bill lines.
 */
public class AccountBill extends Page<BillItem> {
}
