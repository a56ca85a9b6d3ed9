/*
 * Dagger module keeping the SendGoodsFragment from its constructor and supplying a new
 * SendGoodsPresenter wired to that fragment per request.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.fragment.SendGoodsFragment;
import com.qualator.bizmerchant.ui.order.presenter.SendGoodsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SendGoodsModule {
    private SendGoodsFragment fragment;
    public SendGoodsModule(SendGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    SendGoodsPresenter provideSendGoods() {
        return new SendGoodsPresenter(fragment);
    }

}
