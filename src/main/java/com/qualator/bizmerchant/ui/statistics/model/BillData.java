package com.qualator.bizmerchant.ui.statistics.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of bill lines of a period.
 */
public class BillData extends Page<StatisticsBill> {
}
