/*
 * Gives Dagger a Factory for EditScenicGoodsPresenter backed by ScenicGoodsModule. get calls
 * provideEditScenicGoodsPresenter, which asks the module and null-checks the answer, while the
 * static create skips the check. Since the module constructs a presenter every time, each get
 * returns a new one.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.EditScenicGoodsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScenicGoodsPresenterFactory implements Factory<EditScenicGoodsPresenter> {
    private ScenicGoodsModule module;

    public ScenicGoodsPresenterFactory(ScenicGoodsModule module) {
        this.module = module;
    }

    @Override
    public EditScenicGoodsPresenter get() {
        return provideEditScenicGoodsPresenter();
    }

    public EditScenicGoodsPresenter provideEditScenicGoodsPresenter() {
        // checkNotNull raises NullPointerException with this message if the module returns null,
        // so injection fails at that point rather than leaving a null field.
        return Preconditions.checkNotNull(module.provideEditScenicGoodsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EditScenicGoodsPresenter create(ScenicGoodsModule module) {
        return module.provideEditScenicGoodsPresenter();
    }
}
