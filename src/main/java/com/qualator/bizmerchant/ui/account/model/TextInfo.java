package com.qualator.bizmerchant.ui.account.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of the WeChat account's text messages.
 */
public class TextInfo extends Page<TextItem> {
}
