/*
 * Casts each list item to PayRecord and passes it to bindPayItem, which subclasses can override to
 * fill the row. The constructor is protected, so only subclasses or classes in this package create
 * it.
 */
package com.qualator.bizmerchant.ui.receipt.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.ui.receipt.statement.PayRecord;

public class PayAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPayItem(helper, (PayRecord) item);
    }

    protected void bindPayItem(BaseViewHolder helper, PayRecord payItem) {

    }

    protected PayAdapter() {
        super(0);
    }

}
