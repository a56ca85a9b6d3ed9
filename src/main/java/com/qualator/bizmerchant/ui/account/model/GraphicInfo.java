package com.qualator.bizmerchant.ui.account.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of the WeChat account's news (graphic) messages.
 */
public class GraphicInfo extends Page<GraphicItem> {
}
