/*
 * Connects SubMenuActivity's form to its layout with ButterKnife's helpers. The constructor stores
 * each required view, cast to its declared type, in the activity's fields. It also attaches
 * debounced click listeners that all forward to the activity's onViewClicked, which dispatches on
 * view id. Views that only receive clicks, such as the type options and message-kind rows, get no
 * activity field and are held here solely for unbind. unbind may run once: it nulls every activity
 * field, detaches the nine listeners, then lets the base binding clean up.
 */
package com.qualator.bizmerchant.ui.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class SubMenuActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as released.
   */
  private SubMenuActivity target;

  /**
   * There is one field per clickable view, needed only to detach its listener in unbind.
   */
  private View llDownView;
  private View btnSaveView;
  private View btnDeleteView;
  private View tvHtmlView;
  private View tvAppletView;
  private View tvMessageView;
  private View rlGraphicView;
  private View rlTextView;
  private View rlPictureView;

  @UiThread
  public SubMenuActivity_ViewBinding(SubMenuActivity target, View source) {
    // The base binding's views are resolved first.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; a missing id or a view of another class throws
    // at bind time, naming the field in the message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
    // ll_down is both a field and a click source, so it is looked up once and then cast, and the
    // same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_down, "field 'llDown' and method 'onViewClicked'");
    target.llDown = Utils.castView(view, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    llDownView = view;
    // Every listener here debounces, so a tap on any bound view that follows another before the
    // main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llApplet = Utils.findRequiredViewAsType(source, R.id.ll_applet, "field 'llApplet'", LinearLayout.class);
    target.ivGraphic = Utils.findRequiredViewAsType(source, R.id.iv_graphic, "field 'ivGraphic'", ImageView.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    // saveSubMenu later reads btnSave's label to choose add or update; binding only stores the
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etAppid = Utils.findRequiredViewAsType(source, R.id.et_appid, "field 'etAppid'", EditText.class);
    target.etAppidAddress = Utils.findRequiredViewAsType(source, R.id.et_appid_address, "field 'etAppidAddress'", EditText.class);
    target.etAppidHtml = Utils.findRequiredViewAsType(source, R.id.et_appid_html, "field 'etAppidHtml'", EditText.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The three type options have no activity field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_html, "method 'onViewClicked'");
    tvHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applet, "method 'onViewClicked'");
    tvAppletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message-kind rows likewise exist here only as click sources.
    view = Utils.findRequiredView(source, R.id.rl_graphic, "method 'onViewClicked'");
    rlGraphicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_text, "method 'onViewClicked'");
    rlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_picture, "method 'onViewClicked'");
    rlPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubMenuActivity target = this.target;
    // Guards against a second unbind, after which the View fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null instead of a view from the
    // released layout.
    target.etName = null;
    target.etType = null;
    target.llDown = null;
    target.llSelector = null;
    target.llAddress = null;
    target.llApplet = null;
    target.ivGraphic = null;
    target.ivText = null;
    target.ivPicture = null;
    target.llMessage = null;
    target.btnSave = null;
    target.btnDelete = null;
    target.etAddress = null;
    target.etAppid = null;
    target.etAppidAddress = null;
    target.etAppidHtml = null;
    target.ivImage = null;
    target.tvContent = null;
    target.tvTime = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    llDownView.setOnClickListener(null);
    llDownView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tvHtmlView.setOnClickListener(null);
    tvHtmlView = null;
    tvAppletView.setOnClickListener(null);
    tvAppletView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    rlGraphicView.setOnClickListener(null);
    rlGraphicView = null;
    rlTextView.setOnClickListener(null);
    rlTextView = null;
    rlPictureView.setOnClickListener(null);
    rlPictureView = null;

    // The base binding is released last.
    super.unbind();

  }
}
