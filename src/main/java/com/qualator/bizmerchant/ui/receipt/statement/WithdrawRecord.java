package com.qualator.bizmerchant.ui.receipt.statement;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of withdrawals.
 */
public class WithdrawRecord extends Page<AccountRecord> {
}
