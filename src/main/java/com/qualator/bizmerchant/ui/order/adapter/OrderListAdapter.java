/*
 * Shows a list of OrderItem records as order rows and turns each order's numeric status into a
 * status label plus a set of cancel, confirm and OK buttons. RecyclerView calls
 * onCreateViewHolder, which inflates the row through inflateViewHolder, and then onBindViewHolder,
 * which hands off to bindOrder to fill the row and attach click handlers. The merchant order type
 * is read from preferences once, in the constructor. That type steers both the buttons shown for
 * status 3 and which detail screen a row tap opens. Button taps are reported through three
 * optional callback interfaces whose listeners are read only when a button is tapped.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity;
import com.qualator.bizmerchant.ui.travel.activity.TravelOrderDetailActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OrderItem> orders;
    private LayoutInflater inflater;
    /**
     * Read once at construction from the preference key "type", with 0 if unset, so a later change
     * to that preference takes effect only in a new adapter. Value 5, values 1 to 3 and all other
     * values pick different buttons for status 3. Value 6 sends row taps to the travel detail
     * screen.
     */
    private int orderType;

    /**
     * Shared by every row's tap handler; each tap overwrites it with a new Intent before filling
     * and starting it, so no extras carry over between taps.
     */
    private Intent clickIntent;

    /**
     * Optional callbacks, each null until its setter runs; the tap handlers check for null, so a
     * tap on a button with no listener does nothing.
     */
    private CancelClickListener cancelListener;
    private ConfirmClickListener confirmListener;
    private OkClickListener okListener;

    public interface CancelClickListener {
        /**
         * Receives the order number, the cancel button's current label and the raw status, so one
         * handler can tell the refund-refusal label set for statuses 5 and 10 from the
         * cancel-order label set for status 3.
         */
        void onCancelClick(String orderNo, String cancel, int status);
    }

    public interface ConfirmClickListener {
        /**
         * Receives the order number and the confirm button's label, which bindOrder sets to a
         * shipping, verification or refund-details action depending on the status.
         */
        void onConfirmClick(String orderNo, String confirm);
    }

    public interface OkClickListener {
        /**
         * Receives only the order number; bindOrder makes the OK button visible only for statuses
         * 5 and 10.
         */
        void onOkClick(String orderNo);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        bindOrder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same row layout, so the view type is passed on but plays no part
        // in the result.
        return inflateViewHolder(parent, viewType);
    }

    public OrderListAdapter(Context context, List<OrderItem> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
        this.orderType = PreferenceUtils.getInt(context, "type", 0);
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself, while the
        // parent still supplies the layout parameters.
        View view = inflater.inflate(R.layout.new_order_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindOrder(ViewHolder holder, int position) {
        // Final so the click handlers created below capture the order shown at bind time; binding
        // the holder to another position installs new handlers.
        final OrderItem item = orders.get(position);
        holder.tvOrderNo.setText(item.getOrderNo());
        holder.tvNewOrderShopName.setText(item.getOrderName());
        // Keeps only the first ten characters of the creation time; a shorter value throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        holder.tvNewOrderData.setText(item.getCreateTime().substring(0, 10));
        holder.tvNewOrderPrice.setText("￥" + item.getPrice());
        // The order's image path is appended to a fixed base address, and Glide loads the result
        // into the shop image view.
        Glide.with(context).load("http://static.merchant.example/" + item.getImage())
                .into(holder.ivShopImg);
        // Statuses -1 to -4 each hide all three buttons and differ only in the status label; the
        // cancel button's text is changed as well, though the button stays hidden.
        if (item.getStatus() == -1) {
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.tvNewOrderPay.setText("用户取消");
            holder.btnCancel.setText("删除订单");
        } else if (item.getStatus() == -2) {
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.tvNewOrderPay.setText("超时未支付取消");
            holder.btnCancel.setText("删除订单");
        } else if (item.getStatus() == -3) {
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.tvNewOrderPay.setText("商家取消");
            holder.btnCancel.setText("删除订单");
        } else if (item.getStatus() == -4) {
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.tvNewOrderPay.setText("超时未接单取消");
            holder.btnCancel.setText("删除订单");
        } else if (item.getStatus() == -5) {
            // Status -5 keeps only the confirm button, relabelled for refund details.
            holder.btnOk.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setVisibility(View.VISIBLE);
            holder.tvNewOrderPay.setText("拒绝退款");
            holder.btnCancel.setText("删除订单");
            holder.btnConfirm.setText("退款详情");
        } else if (item.getStatus() == 1) {
            // Statuses 1 and 2 show a label with no buttons.
            holder.tvNewOrderPay.setText("待付款");
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            holder.tvNewOrderPay.setText("待接单");
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {
            // Status 3 depends on the merchant order type. Type 5 shows a single shipping button.
            // Types 1 to 3 show a red cancel button next to a verification button. Any other type
            // shows the verification button alone, and the OK button is hidden after all three
            // cases.
            if (orderType == 5) {
                holder.tvNewOrderPay.setText("待发货");
                holder.btnConfirm.setText("去发货");
                holder.btnConfirm.setVisibility(View.VISIBLE);
                holder.btnCancel.setVisibility(View.GONE);
            } else if (orderType == 1 || orderType == 2 || orderType == 3) {
                holder.tvNewOrderPay.setText("已付款");
                holder.btnCancel.setVisibility(View.VISIBLE);
                holder.btnCancel.setText("取消订单");
                holder.btnCancel.setBackground(context.getResources().getDrawable(R.drawable.red_button));
                holder.btnConfirm.setVisibility(View.VISIBLE);
                holder.btnConfirm.setText("确认核销");
            } else {
                holder.tvNewOrderPay.setText("待核销");
                holder.btnCancel.setVisibility(View.GONE);
                holder.btnConfirm.setVisibility(View.VISIBLE);
                holder.btnConfirm.setText("确认核销");
            }
            holder.btnOk.setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
            holder.tvNewOrderPay.setText("待评价");
        } else if (item.getStatus() == 5) {
            // Statuses 5 and 10 are handled identically: all three buttons show, with refund
            // details on confirm and refund refusal on a red cancel button.
            holder.tvNewOrderPay.setText("待退款");
            holder.btnConfirm.setText("退款详情");
            holder.btnCancel.setText("拒绝退款");
            holder.btnCancel.setBackground(context.getResources().getDrawable(R.drawable.red_button));
            holder.btnOk.setVisibility(View.VISIBLE);
            holder.btnConfirm.setVisibility(View.VISIBLE);
            holder.btnCancel.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 6) {
            // Status 6 gives the same label and single shipping button as status 3 with order type
            // 5.
            holder.tvNewOrderPay.setText("待发货");
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setText("去发货");
            holder.btnConfirm.setVisibility(View.VISIBLE);
            holder.btnOk.setVisibility(View.GONE);
        } else if (item.getStatus() == 7) {
            holder.tvNewOrderPay.setText("已发货");
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        } else if (item.getStatus() == 8) {
            // Statuses 8 and 11 are handled identically and leave only the refund-details button.
            holder.tvNewOrderPay.setText("已退款");
            holder.btnConfirm.setText("退款详情");
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setVisibility(View.VISIBLE);
            holder.btnOk.setVisibility(View.GONE);
        } else if (item.getStatus() == 9) {
            holder.tvNewOrderPay.setText("已完成");
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
            holder.btnCancel.setText("删除订单");
            holder.btnCancel.setVisibility(View.GONE);
        } else if (item.getStatus() == 10) {
            holder.tvNewOrderPay.setText("待退款");
            holder.btnConfirm.setText("退款详情");
            holder.btnCancel.setText("拒绝退款");
            holder.btnCancel.setBackground(context.getResources().getDrawable(R.drawable.red_button));
            holder.btnOk.setVisibility(View.VISIBLE);
            holder.btnConfirm.setVisibility(View.VISIBLE);
            holder.btnCancel.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 11) {
            holder.tvNewOrderPay.setText("已退款");
            holder.btnConfirm.setText("退款详情");
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnConfirm.setVisibility(View.VISIBLE);
            holder.btnOk.setVisibility(View.GONE);
        } else if (item.getStatus() == 21) {
            // Statuses 21, 31, 51 and 52 show only a label, and 51 and 52 share the same label.
            holder.tvNewOrderPay.setText("已付定金");
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        } else if (item.getStatus() == 31) {
            holder.tvNewOrderPay.setText("出票中");
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        }else if (item.getStatus() == 51) {
            holder.tvNewOrderPay.setText("退票处理中");
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        }else if (item.getStatus() == 52) {
            holder.tvNewOrderPay.setText("退票处理中");
            holder.btnConfirm.setVisibility(View.GONE);
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        }

        // A status not matched above changes none of the label, button texts or visibility, so
        // those keep what the recycled holder last showed. Tapping the row opens the travel detail
        // screen when the order type is 6 and the general order detail screen otherwise. The order
        // number and status are passed as extras.
        holder.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderType == 6) {
                    clickIntent = new Intent(context, TravelOrderDetailActivity.class);
                } else {
                    clickIntent = new Intent(context, OrderDetailsActivity.class);
                }
                clickIntent.putExtra("orderNo", item.getOrderNo());
                clickIntent.putExtra("orderStatus", item.getStatus());
                context.startActivity(clickIntent);
            }
        });
        // The label is read at tap time, so the caller gets the text set by the latest bind;
        // setOnClickListener replaces the handler a previous bind installed.
        holder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancelClick(item.getOrderNo(), holder.btnCancel.getText().toString(),item.getStatus());
                }
            }
        });
        // Reports the confirm label read at tap time, so the callback sees the shipping,
        // verification or refund-details text this status set.
        holder.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirmClick(item.getOrderNo(),
                            holder.btnConfirm.getText().toString());
                }
            }
        });
        // The OK callback gets no label or status, only the order number of the order bound at
        // this position.
        holder.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onOkClick(item.getOrderNo());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so its current size is reported and
        // changes to it show once the adapter is notified.
        return orders.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the item id, so an id follows the list slot rather than the
        // order in it.
        return position;
    }

    /**
     * Can be called before or after rows are bound, since handlers read the field only when
     * tapped.
     */
    public void setCancelOnItemClickListener(CancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmOnItemClickListener(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOkOnItemClickListener(OkClickListener okListener) {
        this.okListener = okListener;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through the matching ViewBinding
     * class, and every annotated id must exist in the inflated row or binding throws.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlView)
        RelativeLayout rlView;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_new_order_pay)
        TextView tvNewOrderPay;
        @BindView(R.id.iv_shop_img)
        ImageView ivShopImg;
        @BindView(R.id.tv_new_order_shop_name)
        TextView tvNewOrderShopName;
        @BindView(R.id.tv_new_order_data)
        TextView tvNewOrderData;
        @BindView(R.id.tv_new_order_time)
        TextView tvNewOrderTime;
        @BindView(R.id.tv_new_order_all)
        TextView tvNewOrderAll;
        @BindView(R.id.tv_new_order_price)
        TextView tvNewOrderPrice;
        @BindView(R.id.btn_confirm)
        Button btnConfirm;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_ok)
        Button btnOk;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
