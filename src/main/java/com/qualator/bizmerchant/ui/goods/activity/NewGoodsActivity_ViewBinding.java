/*
 * The constructor finds the views of the goods form and the facility step and assigns them to
 * NewGoodsActivity's fields. Ten click targets each get a DebouncingOnClickListener, and all ten
 * forward to the single onViewClicked. Five of those targets (ibnAdd, tvConfirm, llType,
 * tvStartTime, tvEndTime) are also stored on the activity, cast to their declared types. Every
 * clickable view is kept in a private field so that unbind can detach its listener. unbind nulls
 * each field set here, removes all ten listeners, then calls super; a second call throws
 * IllegalStateException.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

/**
 * Binds the goods form, the facility step and their click targets to NewGoodsActivity.
 */
public class NewGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewGoodsActivity target;

  /**
   * These ten private views exist only so that unbind can remove their listeners; the activity
   * never sees them.
   */
  private View btnAddView;

  private View btnDeleteView;

  private View tbTvRightView;

  private View ibnAddView;

  private View rlBuyingIntroView;

  private View rlBriefView;

  private View tvConfirmView;

  private View llTypeView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  @UiThread
  public NewGoodsActivity_ViewBinding(final NewGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each click target in turn, so each lookup result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // These sixteen views are fields only, with no click handling; each lookup fails if the id is
    // missing or holds a view of another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_market_price, "field 'etMarketPrice'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvBuyingIntro = Utils.findRequiredViewAsType(source, R.id.tv_buyingIntro, "field 'tvBuyingIntro'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rlView, llViewTwo, llData and llView are all bound as LinearLayout, so a different view type
    // at those ids fails at bind time.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", LinearLayout.class);
    target.llViewTwo = Utils.findRequiredViewAsType(source, R.id.llViewTwo, "field 'llViewTwo'", LinearLayout.class);
    target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    target.etInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'etInventory'", EditText.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    // btn_add, btn_delete and tb_tv_right get listeners but are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClicked'");
    tbTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view is looked up once and then cast, because ibnAdd is both a field and a click target;
    // castView fails if it is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ibn_add, "field 'ibnAdd' and method 'onViewClicked'");
    target.ibnAdd = Utils.castView(view, R.id.ibn_add, "field 'ibnAdd'", ImageButton.class);
    ibnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buyingIntro, "method 'onViewClicked'");
    rlBuyingIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_brief, "method 'onViewClicked'");
    rlBriefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvConfirm is both a TextView field and a click target, like ibnAdd above.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llType is stored as a LinearLayout and also forwards its taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end time texts are both fields and click targets, so their taps and their
    // displayed values share one view each.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's fields before the listeners, so a click that reaches onViewClicked after
   * this point would find those fields null.
   */
  @Override
  public void unbind() {
    NewGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-one activity fields assigned in the constructor, in a different order from
    // the one used there.
    target.etName = null;
    target.etMarketPrice = null;
    target.etPrice = null;
    target.tvBrief = null;
    target.tvBuyingIntro = null;
    target.tvType = null;
    target.etKey = null;
    target.etValue = null;
    target.recyclerView = null;
    target.rlView = null;
    target.llViewTwo = null;
    target.ibnAdd = null;
    target.llInventory = null;
    target.etInventory = null;
    target.tvConfirm = null;
    target.tvTypeName = null;
    target.llData = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llType = null;
    target.llView = null;

    // Removes the listeners of all ten click targets and drops the kept views.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tbTvRightView.setOnClickListener(null);
    tbTvRightView = null;
    ibnAddView.setOnClickListener(null);
    ibnAddView = null;
    rlBuyingIntroView.setOnClickListener(null);
    rlBuyingIntroView = null;
    rlBriefView.setOnClickListener(null);
    rlBriefView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
