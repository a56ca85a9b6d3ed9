/*
 * Lays out dish categories as one flat scrolling list in which each category's header row is
 * followed by one row per dish. Users add or remove dishes through a shopping cart shared with the
 * caller. The position arithmetic in getItemViewType, getCategoryHeaderAt, getDishAt and
 * getCategoryAt all assumes this layout and must agree with the count built in the constructor.
 * Dish rows read their quantity from the cart's map; the add and remove buttons change the cart,
 * rebind their own row and then notify an optional listener.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.DishCategory;
import com.qualator.bizmerchant.oss.Dish;
import com.qualator.bizmerchant.oss.ShoppingCart;
import com.qualator.bizmerchant.mvp.ViewItemListener;

import java.util.List;

public class RightDishAdapter extends RecyclerView.Adapter {
    /**
     * TYPE_MENU marks a category header row and TYPE_DISH a dish row; these are the values
     * getItemViewType returns and onCreateViewHolder switches on.
     */
    private final int TYPE_MENU = 0;
    private final int TYPE_DISH = 1;
    private final int TYPE_OTHER = 2;

    /**
     * Computed once in the constructor and never recomputed, so the category and dish lists must
     * keep their sizes while this adapter is in use.
     */
    private int itemCount;
    private Context context;
    private List<DishCategory> categories;
    private ShoppingCart shoppingCart;
    private LayoutInflater inflater;
    private ViewItemListener dishListener;

    public RightDishAdapter(Context context, List<DishCategory> categories, ShoppingCart shoppingCart) {
        this.context = context;
        this.categories = categories;
        // Example: one category with 2 dishes and another with 3 give 2 headers plus 5 dishes, so
        // itemCount ends at 7.
        itemCount = categories.size();
        this.shoppingCart = shoppingCart;
        inflater = LayoutInflater.from(context);

        // one header row per category plus one row per dish
        for (DishCategory dc : categories) {
           itemCount += dc.getGoods().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // start is the position of the current category's header, and each category takes its dish
        // count plus one header row. With 2 and 3 dishes the headers sit at 0 and 3, so position 3
        // is a header and positions 1, 2, 4, 5 and 6 fall through to TYPE_DISH.
        int start = 0;
        for (DishCategory dc : categories) {
            if (position == start) {
                return TYPE_MENU;
            }
            start += dc.getGoods().size() + 1;
        }

        return TYPE_DISH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MENU) {
            View view = inflater.inflate(R.layout.right_menu_item, parent, false);
            MenuViewHolder vh = new MenuViewHolder(view);
            return vh;
        } else {
            View view = inflater.inflate(R.layout.right_dish_item, parent, false);
            DishViewHolder vh = new DishViewHolder(view);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_MENU) {
            MenuViewHolder menu = (MenuViewHolder) holder;
            if (menu != null) {
                DishCategory category = getCategoryHeaderAt(position);
                menu.right_menu_title.setText(category.getName());
                // The row's position is stored as text in the layout's content description, where
                // other code can read it from the view.
                menu.right_menu_layout.setContentDescription(position+"");
            }
        } else {
            DishViewHolder dish = (DishViewHolder) holder;
            if (dish != null) {
                // getDishAt returns null for positions past the last dish, so this binding relies
                // on position being below itemCount.
                final Dish d = getDishAt(position);
                dish.tvName.setText(d.getName());
                dish.tvDesc.setText(d.getDesc());
                dish.tvSell.setText("月售" + d.getSell() + "份");
                dish.tvPrice.setText("" + d.getSalePrice());
                dish.right_dish_layout.setContentDescription(position+"");
                int count = 0;
                // Quantity comes from the cart's per-dish map; a dish not in the map counts as
                // zero, which hides the remove button and the count.
                if (shoppingCart.getShoppingSingleMap().containsKey(d)) {
                    count = shoppingCart.getShoppingSingleMap().get(d);
                }
                if (count <= 0) {
                    dish.ivRemove.setVisibility(View.GONE);
                    dish.tvAccount.setVisibility(View.GONE);
                } else {
                    dish.ivRemove.setVisibility(View.VISIBLE);
                    dish.tvAccount.setVisibility(View.VISIBLE);
                    dish.tvAccount.setText("" + count);
                }
                dish.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is rebound and the listener told only when the cart reports that
                        // the add succeeded; position is the one captured at bind time.
                        if (shoppingCart.addShoppingSingle(d)) {
                            notifyItemChanged(position);
                            if (dishListener != null) {
                                dishListener.onItemClick(v, position);
                            }
                        }
                    }
                });
                dish.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shoppingCart.subShoppingSingle(d)) {
                            notifyItemChanged(position);
                            if (dishListener != null) {
                                // A removal is reported through onItemLongClick, so listeners tell
                                // adds from removals by which callback fires.
                                dishListener.onItemLongClick(v, position);
                            }
                        }
                    }
                });
            }
        }
    }

    public DishCategory getCategoryHeaderAt(int position) {
        int start = 0;
        for (DishCategory dc : categories) {
            if (position == start) {
                return dc;
            }
            start += dc.getGoods().size() + 1;
        }
        return null;
    }

    public Dish getDishAt(int position) {
        for (DishCategory dc : categories) {
            // position is shifted so that 0 is the current category's header and 1 up to the dish
            // count are its dishes. Example with 2 and 3 dishes: position 5 misses the first
            // block, becomes 2, and returns the second dish of the second category.
            if (position > 0 && position <= dc.getGoods().size()) {
                return dc.getGoods().get(position - 1);
            }
            position -= (dc.getGoods().size() + 1);
        }
        return null;
    }

    public DishCategory getCategoryAt(int position) {
        for (DishCategory dc : categories) {
            // Unlike getDishAt, a relative position of 0 also counts here, so both a header and
            // its dishes map to their category; out-of-range positions give null.
            if (position == 0) {
                return dc;
            } else if (position > 0 && position <= dc.getGoods().size()) {
                return dc;
            }
            position -= (dc.getGoods().size() + 1);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Optional; null is allowed, because both button handlers check for it.
     */
    public void setDishListener(ViewItemListener dishListener) {
        this.dishListener = dishListener;
    }

    public class DishViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_sell)
        TextView tvSell;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_remove)
        ImageView ivRemove;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.right_dish_item)
        LinearLayout right_dish_layout;

        public DishViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.right_menu_tv)
        TextView right_menu_title;
        @BindView(R.id.right_menu_item)
        LinearLayout right_menu_layout;

        public MenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
