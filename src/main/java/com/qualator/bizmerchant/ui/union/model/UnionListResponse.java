package com.qualator.bizmerchant.ui.union.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of union merchants.
 */
public class UnionListResponse extends Page<MerchantUnion> {
}
