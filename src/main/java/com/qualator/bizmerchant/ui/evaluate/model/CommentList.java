package com.qualator.bizmerchant.ui.evaluate.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of customer reviews.
 */
public class CommentList extends Page<EvaluateItem> {
}
