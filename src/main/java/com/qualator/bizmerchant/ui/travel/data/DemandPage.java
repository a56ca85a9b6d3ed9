package com.qualator.bizmerchant.ui.travel.data;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of travel demands.
 */
public class DemandPage extends Page<Demand> {
}
