package com.qualator.bizmerchant.ui.table.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of tables.
 */
public class TableInfo extends Page<TableItem> {
}
