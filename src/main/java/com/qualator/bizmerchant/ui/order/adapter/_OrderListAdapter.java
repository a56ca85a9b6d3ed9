/*
 * Renders order records in a list with per-row action buttons whose labels and visibility depend
 * on the order's status and on an order type read from preferences. convert hands each item to
 * bindOrder, which first resets the action area, buttons and backgrounds to a common state and
 * then applies the branch for the order's status. Click handlers are reattached on each bind, so a
 * recycled row acts on the order it now shows. Button taps go to optional listeners set through
 * the three setters, and a row tap opens the details screen with the order number and status.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import java.util.List;

public class _OrderListAdapter extends BaseQuickAdapter {
    private Context context;
    /**
     * Read once from the preference key "type", with default 0, when the adapter is built; later
     * preference changes don't reach an existing adapter.
     */
    private int orderType;

    public _OrderListAdapter(Context c, List<OrderItem> orderItems) {
        // The base adapter inflates new_order_item for each row and calls convert with the item at
        // that row.
        super(R.layout.new_order_item, orderItems);
        this.context = c;
        orderType = PreferenceUtils.getInt(context, "type", 0);

    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindOrder(holder, (OrderItem) o);
    }

    protected void bindOrder(final BaseViewHolder holder, final OrderItem order) {
        holder.setText(R.id.tv_order_no, order.getOrderNo());
        holder.setText(R.id.tv_new_order_shop_name, order.getOrderName());
        // Takes the first ten characters of the creation time, so a value shorter than ten
        // characters throws.
        holder.setText(R.id.tv_new_order_data, order.getCreateTime().substring(0, 10));
        holder.setText(R.id.tv_new_order_price, "￥" + order.getPrice());

        String imageUrl = "http://static.images.example/" + order.getImage();
        Glide.with(context).load(imageUrl).into((ImageView) holder.getView(R.id.iv_shop_img));
        // Resets the row to a common state before the status branch: action area, cancel and
        // confirm buttons visible, ok button hidden. Rows are recycled, so without this reset a
        // row would keep the visibility set for a previous order.
        holder.getView(R.id.rlView).setVisibility(View.VISIBLE);
        holder.getView(R.id.btn_confirm).setVisibility(View.VISIBLE);
        holder.getView(R.id.btn_cancel).setVisibility(View.VISIBLE);
        holder.getView(R.id.btn_ok).setVisibility(View.GONE);
        View cancelView = holder.getView(R.id.btn_cancel);
        // The first bind stores the button's layout background in a tag keyed by its own id; later
        // binds restore it, undoing the red background that statuses 3 and 5 put on a recycled
        // row.
        if (cancelView.getTag(R.id.btn_cancel) == null) {
            cancelView.setTag(R.id.btn_cancel, cancelView.getBackground());
        }
        cancelView.setBackground((Drawable) cancelView.getTag(R.id.btn_cancel));
        View confirmView = holder.getView(R.id.btn_confirm);
        if (confirmView.getTag(R.id.btn_confirm) == null) {
            confirmView.setTag(R.id.btn_confirm, confirmView.getBackground());
        }
        confirmView.setBackground((Drawable) confirmView.getTag(R.id.btn_confirm));
        // Statuses -1 to -4 hide the confirm button and relabel cancel, while -5 keeps both
        // buttons. Any status not matched keeps the visibility reset above.
        if (order.getStatus() == -1) {
            holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            holder.setText(R.id.tv_new_order_pay, "用户取消");
            holder.setText(R.id.btn_cancel, "删除订单");
        } else if (order.getStatus() == -2) {
            holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            holder.setText(R.id.tv_new_order_pay, "超时未支付取消");
            holder.setText(R.id.btn_cancel, "删除订单");
        } else if (order.getStatus() == -3) {
            holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            holder.setText(R.id.tv_new_order_pay, "商家取消");
            // 点击删除
            holder.setText(R.id.btn_cancel, "删除订单");
        } else if (order.getStatus() == -4) {
            holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            holder.setText(R.id.tv_new_order_pay, "超时未接单取消");
            holder.setText(R.id.btn_cancel, "删除订单");
        } else if (order.getStatus() == -5) {
            holder.setText(R.id.tv_new_order_pay, "拒绝退款");
            holder.setText(R.id.btn_cancel, "删除订单");
            holder.setText(R.id.btn_confirm, "退款详情");
        } else if (order.getStatus() == 1) {
            holder.setText(R.id.tv_new_order_pay, "待付款");
            holder.getView(R.id.rlView).setVisibility(View.GONE);
        } else if (order.getStatus() == 3) {
            // For status 3 the status label, the cancel button and the confirm button all depend
            // on orderType, which never changes for this adapter.
            if (orderType == 5) {
                holder.setText(R.id.tv_new_order_pay, "待发货");
            } else {
                holder.setText(R.id.tv_new_order_pay, "待核销");
            }
            // Only order types 1, 2 and 3 show cancel, drawn red; other types hide it.
            if (orderType == 1 || orderType == 2 || orderType == 3) {
                // these order types may be cancelled
                holder.getView(R.id.btn_cancel).setVisibility(View.VISIBLE);
                holder.setText(R.id.btn_cancel, "取消订单");
                holder.getView(R.id.btn_cancel).setBackground(context.getResources().getDrawable(R.drawable.red_button));
            } else {
                holder.getView(R.id.btn_cancel).setVisibility(View.GONE);
            }
            holder.setText(R.id.btn_confirm, "确认核销");
            // Type 4 hides confirm; type 5 replaces the label set just above.
            if (orderType == 4) {
                // no confirm action for this order type
                holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            } else if (orderType == 5) {
                holder.setText(R.id.btn_confirm, "去发货");
            }

        } else if (order.getStatus() == 4) {
            holder.getView(R.id.rlView).setVisibility(View.GONE);
            holder.setText(R.id.tv_new_order_pay, "待评价");
        } else if (order.getStatus() == 5) {
            holder.setText(R.id.btn_confirm, "退款详情");
            holder.setText(R.id.tv_new_order_pay, "待退款");
            holder.setText(R.id.btn_cancel, "拒绝退款");
            holder.getView(R.id.btn_confirm).setBackground(context.getResources().getDrawable(R.drawable.red_button));
            // Status 5 is the only branch that shows the ok button.
            holder.getView(R.id.btn_ok).setVisibility(View.VISIBLE);
        } else if (order.getStatus() == 6) {
            holder.setText(R.id.tv_new_order_pay, "待发货");
            holder.getView(R.id.btn_cancel).setVisibility(View.GONE);
            holder.setText(R.id.btn_confirm, "去发货");
        } else if (order.getStatus() == 7) {
            holder.setText(R.id.tv_new_order_pay, "已发货");
            holder.getView(R.id.rlView).setVisibility(View.GONE);
        } else if (order.getStatus() == 8) {
            holder.setText(R.id.tv_new_order_pay, "待发货");
            holder.setText(R.id.btn_cancel, "删除订单");
            holder.setText(R.id.btn_confirm, "退款详情");
        } else if (order.getStatus() == 9) {
            holder.setText(R.id.tv_new_order_pay, "待发货");
            holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            holder.setText(R.id.btn_cancel, "删除订单");
        } else if (order.getStatus() == 31) {
            // Statuses 31, 51 and 52 hide both buttons, leaving only the status label.
            holder.setText(R.id.tv_new_order_pay, "出票中");
            holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            holder.getView(R.id.btn_cancel).setVisibility(View.GONE);
        } else if (order.getStatus() == 51) {
            holder.setText(R.id.tv_new_order_pay, "退票处理中");
            holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            holder.getView(R.id.btn_cancel).setVisibility(View.GONE);
        } else if (order.getStatus() == 52) {
            holder.setText(R.id.tv_new_order_pay, "退票处理中");
            holder.getView(R.id.btn_confirm).setVisibility(View.GONE);
            holder.getView(R.id.btn_cancel).setVisibility(View.GONE);
        }

        holder.getView(R.id.ll_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                // The details screen receives the order number and status as extras named orderNo
                // and orderStatus.
                intent.putExtra("orderNo", order.getOrderNo());
                intent.putExtra("orderStatus", order.getStatus());
                context.startActivity(intent);
            }
        });
        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    // The listener receives the cancel button's current label, which the status
                    // branch above sets, so what it gets changes with the order's status and type.
                    cancelListener.onCancelClick(order.getOrderNo(), ((TextView) holder.getView(R.id.btn_cancel)).getText().toString(), order.getStatus());
                }

            }
        });
        holder.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Same pattern as cancel: the confirm label set for this status is passed
                    // along with the order number.
                    confirmListener.onConfirmClick(order.getOrderNo(), ((TextView) holder.getView(R.id.btn_confirm)).getText().toString());
                }
            }
        });
        holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    // Only the order number is passed; the button is visible only for status 5.
                    okListener.onOkClick(order.getOrderNo());
                }
            }
        });
    }

    /**
     * Listener types come from OrderListAdapter; each listener may stay null, and taps on its
     * button then do nothing.
     */
    private OrderListAdapter.CancelClickListener cancelListener;

    public void setCancelOnItemClickListener(OrderListAdapter.CancelClickListener listener) {
        this.cancelListener = listener;
    }

    private OrderListAdapter.ConfirmClickListener confirmListener;

    public void setConfirmOnItemClickListener(OrderListAdapter.ConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    private OrderListAdapter.OkClickListener okListener;

    public void setOkOnItemClickListener(OrderListAdapter.OkClickListener listener) {
        this.okListener = listener;
    }
}
