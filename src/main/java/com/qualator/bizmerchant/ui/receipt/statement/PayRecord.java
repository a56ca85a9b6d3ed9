package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;

/**
 * A row of PayAdapter; the adapter binds none of its fields.
 */
public class PayRecord implements Serializable {
}
