package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;

/**
 * One entry of a statement's range analysis; no screen reads its fields.
 */
public class RangeItem implements Serializable {
}
