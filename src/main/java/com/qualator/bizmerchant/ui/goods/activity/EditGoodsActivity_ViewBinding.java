/*
 * Connects EditGoodsActivity to its views, after BaseActivity_ViewBinding has bound the shared
 * ones. It fills four fields and attaches listeners to ibn_add, ll_type and btn_confirm, each
 * calling onViewClicked. unbind nulls the fields, removes the three listeners and then calls the
 * base unbind.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class EditGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditGoodsActivity target;

  private View viewIbnAdd;

  private View viewLlType;

  private View viewBtnConfirm;

  @UiThread
  public EditGoodsActivity_ViewBinding(EditGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ibn_add is both a field and a click target, so one untyped lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ibn_add, "field 'ibnAdd' and method 'onViewClicked'");
    target.ibnAdd = Utils.castView(view, R.id.ibn_add, "field 'ibnAdd'", ImageButton.class);
    viewIbnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // ll_type and btn_confirm are looked up only to attach listeners. The activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    viewLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditGoodsActivity target = this.target;
    // A repeated unbind is rejected, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibnAdd = null;
    target.etName = null;
    target.etPrice = null;
    target.tvType = null;

    // Each listener captures target, so it is removed to stop the views from keeping the activity
    // reachable.
    viewIbnAdd.setOnClickListener(null);
    viewIbnAdd = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    // The base class unbinds last, mirroring the order in which the constructor bound things.
    super.unbind();
  }
}
