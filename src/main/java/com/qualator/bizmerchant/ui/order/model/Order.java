package com.qualator.bizmerchant.ui.order.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of orders.
 */
public class Order extends Page<OrderItem> {
}
