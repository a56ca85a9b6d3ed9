/*
 * Puts a GraphicPresenter into a GraphicActivity for Dagger. injectMembers casts the untyped
 * instance and hands it to injectActivity. That method takes one presenter from the provider and
 * passes it to the static injectPresenter, which does the assignment.
 */
package com.qualator.bizmerchant.ui.account;

import com.qualator.bizmerchant.ui.account.helper.GraphicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicActivityMembersInjector implements MembersInjector {
  private Provider<GraphicPresenter> graphicPresenterProvider;

  public GraphicActivityMembersInjector(Provider<GraphicPresenter> graphicPresenterProvider) {
    this.graphicPresenterProvider = graphicPresenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a GraphicActivity fails here with a ClassCastException.
    injectActivity((GraphicActivity) instance);
  }

  public void injectActivity(GraphicActivity instance) {
    injectPresenter(instance, graphicPresenterProvider.get());
  }

  public static void injectPresenter(GraphicActivity instance, GraphicPresenter presenter) {
    // The field written is presenter2, so the activity must keep that exact field name visible to
    // this package.
    instance.presenter2 = presenter;
  }
}
