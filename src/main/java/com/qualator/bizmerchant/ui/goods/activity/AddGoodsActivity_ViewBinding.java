/*
 * Connects AddGoodsActivity to its views, on top of the bindings made by BaseActivity_ViewBinding.
 * The super constructor runs first, then this class binds the two input fields, the two buttons
 * and the grid. btn_delete, btn_add and tb_tv_right all get click listeners that call the one
 * onViewClicked. unbind clears this class's fields and listeners before letting the base class
 * clear its own.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AddGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddGoodsActivity target;

  private View viewBtnDelete;

  private View viewBtnAdd;

  private View viewTbTvRight;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target, View source) {
    // The base class binds its shared views first. This class adds only the views that belong to
    // this screen.
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", EditText.class);
    // One untyped lookup feeds both the btnDelete field and the click listener on that view.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tb_tv_right gets a listener but no field here, since the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClicked'");
    viewTbTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A repeated unbind is rejected because target was nulled by the earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etStatus = null;
    target.btnDelete = null;
    target.btnAdd = null;
    target.recyclerView = null;

    // Each listener captures target, so it is removed to stop the views from keeping the activity
    // reachable.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewTbTvRight.setOnClickListener(null);
    viewTbTvRight = null;

    // The base bindings are released last, in the reverse order of how the constructor set them
    // up.
    super.unbind();
  }
}
