/*
 * Shows the shopping cart as a dialog whose content panel slides up on show and slides down before
 * the dialog really closes. onCreate binds the views, gives the cart to a PopupDishAdapter and
 * registers this dialog as the adapter's item listener, so item clicks and long clicks come back
 * here to refresh the price and count texts. Clearing the cart, a long click that leaves the count
 * at zero, or a tap on the header or bottom bar all close through the same slide-out path, and a
 * DismissListener is told when that slide-out begins.
 */
package com.qualator.bizmerchant.ui.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.ShoppingCart;
import com.qualator.bizmerchant.mvp.ViewItemListener;
import com.qualator.bizmerchant.ui.adapter.PopupDishAdapter;

public class PopupCartDialog extends Dialog implements View.OnClickListener, ViewItemListener {

    private LinearLayout contentLayout;
    private LinearLayout clearLayout;
    private FrameLayout cartLayout;
    private LinearLayout bottomLayout;
    private TextView totalPriceText;
    private TextView totalNumText;
    private RecyclerView recyclerView;

    private ShoppingCart cart;
    private PopupDishAdapter adapter;

    private DismissListener listener;

    /**
     * The cart is only stored here; the views and the adapter exist only after onCreate, which
     * runs on the first show, so updateTotal and clearCart need the dialog to have been shown
     * once.
     */
    public PopupCartDialog(Context context, ShoppingCart cart, int style) {
        super(context, style);
        this.cart = cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_popupview);

        contentLayout = (LinearLayout) findViewById(R.id.linearlayout);
        clearLayout = (LinearLayout) findViewById(R.id.clear_layout);
        cartLayout = (FrameLayout) findViewById(R.id.shopping_cart_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.shopping_cart_bottom);
        totalPriceText = (TextView) findViewById(R.id.shopping_cart_total_tv);
        totalNumText = (TextView) findViewById(R.id.shopping_cart_total_num);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);

        cartLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PopupDishAdapter(getContext(), cart);
        recyclerView.setAdapter(adapter);
        // Registering as the item listener is what makes taps in the list reach onItemClick and
        // onItemLongClick below.
        adapter.setOnItemListener(this);

        // Fills the price and count texts once so they match the cart when the dialog first
        // appears.
        updateTotal();

    }

    @Override
    public void show() {
        super.show();
        slideIn(1000);
    }

    @Override
    public void dismiss() {
        // super.dismiss() is not called here; slideOut closes the dialog only when its animation
        // ends, so dismiss() returns while the dialog is still visible for about a second.
        slideOut(1000);
    }

    private void updateTotal() {
        // A null cart or a total price of zero or below hides both texts; otherwise the price
        // follows the yuan sign and a space, and the count becomes text by appending an empty
        // string, so a count of 3 shows "3".
        if (cart != null && cart.getShoppingTotalPrice() > 0) {
            totalPriceText.setVisibility(View.VISIBLE);
            totalPriceText.setText("￥ " + cart.getShoppingTotalPrice());
            totalNumText.setVisibility(View.VISIBLE);
            totalNumText.setText(cart.getShoppingAccount() + "");
        } else {
            totalPriceText.setVisibility(View.GONE);
            totalNumText.setVisibility(View.GONE);
        }
    }


    /**
     * Animates translationY from 1000 to 0 px over duration ms, so with 1000 the panel starts 1000
     * px below its layout position and rises into place in one second.
     */
    private void slideIn(int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                contentLayout, "translationY",
                1000, 0).setDuration(duration);
        animatorSet.playTogether(animator);
        animatorSet.start();
    }

    private void slideOut(int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                contentLayout, "translationY",
                0, 1000).setDuration(duration);
        animatorSet.playTogether(animator);
        animatorSet.start();
        // The listener hears about the dismiss as soon as the slide-out starts, a full animation
        // length before the dialog is actually closed.
        if (listener != null)
            listener.onDismiss();
        // Attaching the listener after start() still works because the end is reported only after
        // duration ms; onAnimationEnd is where the dialog really goes away.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // the real dismiss happens only after the slide-out animation
                PopupCartDialog.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cart header and the bottom bar both close the dialog; the clear area empties the
            // cart instead.
            case R.id.shopping_cart_bottom:
            case R.id.shopping_cart_layout:
                dismiss();
                break;
            case R.id.clear_layout:
                clearCart();
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        updateTotal();
    }


    /**
     * Unlike a plain click, a long click also closes the dialog once the item count has reached
     * zero.
     */
    @Override
    public void onItemLongClick(View itemView, int position) {
        updateTotal();
        if (cart.getShoppingAccount() == 0)
            dismiss();

    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter is told after clear() so the list redraws empty, updateTotal then hides the
     * totals, and the dialog slides out once the count reads zero.
     */
    public void clearCart() {
        cart.clear();
        adapter.notifyDataSetChanged();
        updateTotal();
        if (cart.getShoppingAccount() == 0)
            dismiss();
    }

    /**
     * Implemented by the owner to learn that the popup has started to close.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
