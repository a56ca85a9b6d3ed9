package com.qualator.bizmerchant.ui.account.model;

import com.qualator.bizmerchant.base.Page;

/**
 * One page of the WeChat account's pictures.
 */
public class PicList extends Page<PictureItem> {

    /** PictureActivity reads the row count under this name. */
    public int getTotalCont() {
        return getTotalCount();
    }
}
