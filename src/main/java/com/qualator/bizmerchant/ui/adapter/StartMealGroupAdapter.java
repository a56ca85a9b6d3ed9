/*
 * Flattens the categories into a sectioned list for the start-meal menu: each category is a
 * section whose header shows its name and whose items are its goods. Counts live on the GoodsItem
 * objects themselves, so a change made here is what the cart and any other holder of the same
 * items read. Headers are told apart from items by a negative position in getItemData and
 * getItemIdOf.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.GoodsCategory;
import com.qualator.bizmerchant.ui.callback.ResultCallback;

import java.util.List;

/**
 * The start-meal menu: a header per category followed by its goods. "+" raises the item's count,
 * starts the fly-to-cart animation and reports status "1"; "-" lowers a count above zero and
 * reports status "2".
 */
public class StartMealGroupAdapter extends SectionAdapter {
    private Activity activity;
    private List<GoodsCategory> categories;
    private ImageAnimationListener animationListener;
    private ResultCallback callBackListener;

    public StartMealGroupAdapter(Activity activity, List<GoodsCategory> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    public void setImageAnimationListener(ImageAnimationListener listener) {
        this.animationListener = listener;
    }

    public void setCallBackListener(ResultCallback listener) {
        this.callBackListener = listener;
    }

    /**
     * Number of goods in the category.
     */
    public int getGroupSize(int section) {
        // Same count the base class is given for the section, so callers agree with the layout.
        return computeSectionItemCount(section);
    }

    /**
     * The category that a flat list position (header or item) belongs to.
     */
    public int getGroupIndex(int position) {
        // Delegates to the base class's own position-to-section mapping.
        return getSectionForPosition(position);
    }

    @Override
    public int computeSectionCount() {
        // A null category list gives no sections.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int computeSectionItemCount(int section) {
        List<GoodsCategory.GoodsItem> goods = categories.get(section).getGoods();
        // A category whose goods list is null counts as zero goods.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public View getGroupView(int section, View convertView, ViewGroup parent) {
        // Header and item rows use separate layouts, each inflated only when no view is handed in
        // for reuse.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.right_menu_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.right_menu_tv)).setText(categories.get(section).getName());
        return convertView;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.right_dish_item, parent, false);
        }
        final GoodsCategory.GoodsItem item = categories.get(section).getGoods().get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_desc)).setText(item.getDescription());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + item.getOriginalPrice());
        ((TextView) convertView.findViewById(R.id.tv_account)).setText(String.valueOf(item.getAccount()));
        final ImageView ivAdd = (ImageView) convertView.findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is updated before the redraw and the callback, so both see the new
                // value.
                item.setAccount(item.getAccount() + 1);
                notifyDataSetChanged();
                if (animationListener != null) {
                    // getLocationInWindow fills x then y of the button in window coordinates;
                    // these and the button's drawable are the animation's start point and image.
                    int[] location = new int[2];
                    ivAdd.getLocationInWindow(location);
                    animationListener.onAnimate(ivAdd.getDrawable(), location);
                }
                if (callBackListener != null) {
                    callBackListener.onResult(item, "1");
                }
            }
        });
        convertView.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the count from going below zero; at zero a tap changes and
                // reports nothing.
                if (item.getAccount() > 0) {
                    item.setAccount(item.getAccount() - 1);
                    notifyDataSetChanged();
                    if (callBackListener != null) {
                        callBackListener.onResult(item, "2");
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public Object getItemData(int section, int position) {
        // A negative position stands for the section header, whose data is the category itself.
        return position < 0 ? categories.get(section) : categories.get(section).getGoods().get(position);
    }

    @Override
    public long getItemIdOf(int section, int position) {
        // Headers get ids -1 - section, so section 0 is -1 and section 2 is -3, distinct from one
        // another; items use their goods id.
        return position < 0 ? -1 - section : categories.get(section).getGoods().get(position).getId();
    }

    public interface ImageAnimationListener {
        void onAnimate(Drawable drawable, int[] startLocation);
    }
}
