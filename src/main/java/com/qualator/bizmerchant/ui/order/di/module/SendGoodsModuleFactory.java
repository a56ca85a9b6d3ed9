/*
 * Turns a SendGoodsModule into SendGoodsPresenter instances: get calls create, which runs
 * provideSendGoods and throws a NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.SendGoodsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendGoodsModuleFactory implements Factory<SendGoodsPresenter> {
    private SendGoodsModule module;

    public SendGoodsModuleFactory(SendGoodsModule module) {
        this.module = module;
    }

    @Override
    public SendGoodsPresenter get() {
        return create();
    }

    public SendGoodsPresenter create() {
        SendGoodsPresenter provided = module.provideSendGoods();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same provider call without an instance, skipping the null check.
     */
    public static SendGoodsPresenter provideFor(SendGoodsModule module) {
        return module.provideSendGoods();
    }

}
