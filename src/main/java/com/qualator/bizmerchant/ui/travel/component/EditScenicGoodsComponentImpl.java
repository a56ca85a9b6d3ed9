/*
 * Supplies EditScenicGoodsActivity with a presenter from ScenicGoodsModule, and callers see it
 * typed as EditScenicGoodsActivityComponent. The builder keeps the module and build() checks it
 * and copies it in. inject(activity) then turns it into a presenter through
 * ScenicGoodsPresenterFactory.create and sets it with setPresenter.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.EditScenicGoodsActivity;
import com.qualator.bizmerchant.ui.travel.activity.EditScenicGoodsActivityMembersInjector;
import com.qualator.bizmerchant.ui.travel.di.ScenicGoodsModule;
import com.qualator.bizmerchant.ui.travel.di.ScenicGoodsPresenterFactory;

import dagger.internal.Preconditions;

/**
 * Sets EditScenicGoodsActivity's presenter from ScenicGoodsModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class EditScenicGoodsComponentImpl implements EditScenicGoodsActivityComponent {
  private ScenicGoodsModule module;

  private EditScenicGoodsComponentImpl(EditScenicGoodsComponentBuilder builder) {
    this.module = builder.module;
  }

  public static EditScenicGoodsComponentBuilder builder() {
    return new EditScenicGoodsComponentBuilder();
  }

  @Override
  public void inject(EditScenicGoodsActivity activity) {
    // The order is create, then the null check, then setPresenter. So when the module returns null
    // and the check throws, the activity is left untouched.
    EditScenicGoodsActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(ScenicGoodsPresenterFactory.create(module), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class EditScenicGoodsComponentBuilder {
    private ScenicGoodsModule module;

    private EditScenicGoodsComponentBuilder() {
    }

    public EditScenicGoodsActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ScenicGoodsModule.class.getCanonicalName() + " must be set");
      }
      return new EditScenicGoodsComponentImpl(this);
    }

    public EditScenicGoodsComponentBuilder module(ScenicGoodsModule module) {
      // Null is refused here, so the later missing-module error means module() was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
