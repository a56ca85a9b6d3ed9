/*
 * Gives Dagger a MyReceivePresenter built on the MyReceiveFragment held since this module was
 * constructed.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.MyReceiveFragment;
import com.qualator.bizmerchant.ui.union.presenter.MyReceivePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyReceiveFragmentModule {
    private MyReceiveFragment fragment;

    public MyReceiveFragmentModule(MyReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    MyReceivePresenter providePresenter() {
        // Unscoped provider: each injection gets a new presenter over the same fragment.
        return new MyReceivePresenter(fragment);
    }
}
