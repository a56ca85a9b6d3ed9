package com.qualator.bizmerchant.ui.receipt.statement;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of received payments.
 */
public class StatisticOrderList extends Page<WaterAccountItem> {
}
