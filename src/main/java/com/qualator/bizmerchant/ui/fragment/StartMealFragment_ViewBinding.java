/*
 * Connects a StartMealFragment to its inflated layout. The constructor looks up thirteen views by
 * id and stores each in a field of the fragment. Three of those views, settlement, shopping_cart
 * and bg_layout, also get click listeners that all call the fragment's single onViewClick. unbind
 * reverses this by nulling the fragment's fields, detaching the three listeners and dropping its
 * own references. After that the binding cannot be used again.
 */
package com.qualator.bizmerchant.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.views.PinnedHeaderListView;

public class StartMealFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the flag that marks this binding as already cleared.
   */
  private StartMealFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener without looking it up
   * again.
   */
  private View viewSettlement;

  private View viewShoppingCart;

  private View viewBgLayout;

  @UiThread
  public StartMealFragment_ViewBinding(final StartMealFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has another type. The
    // quoted description names the field in that exception's message.
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    target.shoppingNum = Utils.findRequiredViewAsType(source, R.id.shoppingNum, "field 'shoppingNum'", TextView.class);
    // The view is fetched untyped first so that one lookup serves both the typed field, through
    // castView, and the listener below.
    view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClick'");
    target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
    viewSettlement = view;
    // Each anonymous listener captures target, so the fragment stays reachable from this view
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same handler, so onViewClick must tell them apart by
        // the id of v.
        target.onViewClick(v);
      }
    });
    target.headList = Utils.findRequiredViewAsType(source, R.id.head_list, "field 'headList'", ListView.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", PinnedHeaderListView.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'shopping_cart' and method 'onViewClick'");
    target.shopping_cart = Utils.castView(view, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    viewShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.defaultText, "field 'defaultText'", TextView.class);
    target.shoppingListView = Utils.findRequiredViewAsType(source, R.id.shopproductListView, "field 'shoppingListView'", ListView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", FrameLayout.class);
    target.cardShopLayout = Utils.findRequiredViewAsType(source, R.id.cardShopLayout, "field 'cardShopLayout'", LinearLayout.class);
    // bg_layout is stored as a plain View with no cast, so any view type at that id is accepted.
    view = Utils.findRequiredView(source, R.id.bg_layout, "field 'bg_layout' and method 'onViewClick'");
    target.bg_layout = view;
    viewBgLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartMealFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a binding whose cleanup failed partway still counts
    // as cleared.
    this.target = null;

    target.noData = null;
    target.parentLayout = null;
    target.shoppingPrise = null;
    target.shoppingNum = null;
    target.settlement = null;
    target.headList = null;
    target.groupList = null;
    target.shopping_cart = null;
    target.defaultText = null;
    target.shoppingListView = null;
    target.cardLayout = null;
    target.cardShopLayout = null;
    target.bg_layout = null;

    // Removing the listeners breaks the link from the views to the fragment that each listener
    // holds through target.
    viewSettlement.setOnClickListener(null);
    viewSettlement = null;
    viewShoppingCart.setOnClickListener(null);
    viewShoppingCart = null;
    viewBgLayout.setOnClickListener(null);
    viewBgLayout = null;
  }
}
