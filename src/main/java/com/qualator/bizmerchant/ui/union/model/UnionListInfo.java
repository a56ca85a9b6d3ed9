package com.qualator.bizmerchant.ui.union.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of union statistics rows.
 */
public class UnionListInfo extends Page<StatisticsItem> {
}
