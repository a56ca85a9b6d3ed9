/*
 * Binds the fragment's views from an inflated layout and routes their clicks to onViewClicked,
 * then undoes all of it in unbind. The constructor looks up each required id and fails with a
 * message naming the field or method when a view is missing or has the wrong type. It stores views
 * into the fragment's fields and keeps every clickable view in its own fields so unbind can detach
 * the listeners. unbind works once only: it clears target first, so a second call throws.
 */
package com.qualator.bizmerchant.ui.center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  private UserCenterFragment target;

  /**
   * These ten views are held only so unbind can remove their click listeners; eight of them have
   * no field in the fragment.
   */
  private View avatarView;
  private View messageView;
  private View qrCodeView;
  private View storeInformationView;
  private View walletView;
  private View bankCardView;
  private View settingView;
  private View serviceView;
  private View aboutView;
  private View shopImageView;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a failed lookup says
    // which binding broke; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_center_avatar, "field 'ivCenterAvatar' and method 'onViewClicked'");
    target.ivCenterAvatar = Utils.castView(view, R.id.iv_center_avatar, "field 'ivCenterAvatar'", CircleImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, and that state is shared by all such listeners, so a quick double tap opens only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and not kept here, since they
    // have no listener to remove.
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_center_message, "field 'ivCenterMessage' and method 'onViewClicked'");
    target.ivCenterMessage = Utils.castView(view, R.id.iv_center_message, "field 'ivCenterMessage'", ImageButton.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvStatus'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.sch_status, "field 'aSwitch'", Switch.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    // Click-only views from here on: each is found and wired to onViewClicked but never assigned
    // to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "method 'onViewClicked'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_information, "method 'onViewClicked'");
    storeInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "method 'onViewClicked'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_image, "method 'onViewClicked'");
    shopImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // Reading and clearing target before anything else makes a repeated unbind fail at once
    // instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after unbind and
    // touches them would throw NullPointerException.
    target.ivCenterAvatar = null;
    target.tvCenterName = null;
    target.ivCenterMessage = null;
    target.tvBankCard = null;
    target.tvStatus = null;
    target.aSwitch = null;
    target.tvPost = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls into the fragment.
    avatarView.setOnClickListener(null);
    avatarView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    storeInformationView.setOnClickListener(null);
    storeInformationView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    shopImageView.setOnClickListener(null);
    shopImageView = null;
  }
}
