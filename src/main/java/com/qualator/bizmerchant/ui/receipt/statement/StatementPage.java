package com.qualator.bizmerchant.ui.receipt.statement;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of day, week or month statements, each row a Statement.
 */
public class StatementPage extends Page<Statement> {
}
