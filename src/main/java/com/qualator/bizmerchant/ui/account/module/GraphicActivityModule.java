/*
 * Dagger module that keeps the GraphicActivity it was built with and returns a new
 * GraphicPresenter wrapping that activity on every provide call.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.GraphicActivity;
import com.qualator.bizmerchant.ui.account.helper.GraphicPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GraphicActivityModule {
    private GraphicActivity activity;

    public GraphicActivityModule(GraphicActivity graphicActivity){
        this.activity = graphicActivity;
    }

    @Provides
    GraphicPresenter provideGraphicHelper() {
        return new GraphicPresenter(this.activity);
    }
}
