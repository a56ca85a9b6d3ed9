/*
 * Shows a two-pane ordering screen with categories on the left and dishes on the right, where a
 * pinned header follows the category at the top of the scroll. Scroll events update
 * currentCategory, the header text and offset, and the left selection. Picking a category on the
 * left jumps the right list and sets isScrollingToCategory, so the next scroll event adopts the
 * category under the header. Item clicks from the dish adapter fly a marker along a curve to the
 * cart icon and refresh the totals. Tapping the cart area opens a bottom dialog over the same
 * ShoppingCart.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.oss.Dish;
import com.qualator.bizmerchant.oss.DishCategory;
import com.qualator.bizmerchant.oss.ShoppingCart;
import com.qualator.bizmerchant.mvp.ViewItemListener;
import com.qualator.bizmerchant.ui.order.adapter.LeftMenuAdapter;
import com.qualator.bizmerchant.ui.order.adapter.RightDishAdapter;
import com.qualator.bizmerchant.ui.views.FakeAddImageView;
import com.qualator.bizmerchant.ui.views.PointFEvaluator;
import com.qualator.bizmerchant.ui.views.PopupCartDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements ViewItemListener, LeftMenuAdapter.LeftMenuSelectListener, PopupCartDialog.DismissListener {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;

    @BindView(R.id.left_menu)
    RecyclerView leftMenu;
    private LeftMenuAdapter leftMenuAdapter;


    @BindView(R.id.right_menu)
    RecyclerView rightMenu;
    private RightDishAdapter rightDishAdapter;
    /**
     * Set by onMenuSelected after a jump. While true, onScrolled skips the same-category early
     * return and both header-slide branches, so the first scroll event after the jump settles on
     * the category under the header and clears the flag.
     */
    private boolean isScrollingToCategory = false;
    @BindView(R.id.right_menu_tv)
    TextView headerView;
    @BindView(R.id.right_menu_item)
    LinearLayout headerLayout;

    //购物车相关
    @BindView(R.id.shopping_cart_bottom)
    LinearLayout bottomLayout;
    //购物车view
    @BindView(R.id.shopping_cart)
    ImageView shoppingCartView;
    //购物车区域
    @BindView(R.id.shopping_cart_layout)
    FrameLayout shopingCartLayout;
    //合计金额
    @BindView(R.id.shopping_cart_total_tv)
    TextView totalPriceTextView;
    //合计数量
    @BindView(R.id.shopping_cart_total_num)
    TextView totalPriceNumTextView;
    /**
     * Passed to both adapters; its order defines the left menu positions and the row order of the
     * right list.
     */
    private List<DishCategory> categories;
    /**
     * Category whose name the pinned header shows; onScrolled compares it by name, and the
     * left-menu sync finds it by reference.
     */
    private DishCategory currentCategory;
    /**
     * One cart instance handed to the dish adapter and the popup dialog; updateCartTotal reads its
     * totals.
     */
    private ShoppingCart shoppingCart;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: categories must exist before the adapters receive them, and initHeader,
        // reached from initAdapters, needs the dish adapter.
        initData();
        initListeners();
        initAdapters();
    }

    private void initData() {
        shoppingCart = new ShoppingCart();
        categories = new ArrayList<>();
        // Fills 200 categories of 200 dishes each, 40,000 dishes in all, every one priced 12.5
        // with stock 100.
        for (int i = 0; i < 200; i++) {
            DishCategory category = new DishCategory();

            List<Dish> dishes = new ArrayList<>();
            for (int j = 0; j < 200; j++) {
                Dish dish = new Dish();
                dish.setName("红烧狮子头" + j);
                dish.setDesc("好次的无法形容");
                dish.setSalePrice(12.5);
                dish.setStock(100);
                dishes.add(dish);

            }
            category.setName("精品川菜" + i);
            category.setGoods(dishes);
            categories.add(category);
        }
    }

    private void initListeners() {
        leftMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rightMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rightMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                //不能往下滚了，当成滚动到下一组

                if (!recyclerView.canScrollVertically(1)) {
                    // At the bottom the last groups can no longer scroll up to the header, so the
                    // category after the one at the top is promoted instead.
                    selectNextCategory();
                    return;
                }
                View view;
                // Scrolling up, the probe reads the row just below the header's bottom edge, where
                // the next group's title shows first; scrolling down, it reads the row at the very
                // top.
                if (dy > 0) {
                    //向上滚动
                    view = rightMenu.findChildViewUnder(headerLayout.getX(), headerLayout.getMeasuredHeight() + 1);
                } else {
                    //向下滚动
                    view = rightMenu.findChildViewUnder(headerLayout.getX(), 0);
                }


                // A position can only be read from a row that has a content description, so rows
                // without one are skipped.
                if (view == null || view.getContentDescription() == null) {
                    return;
                }
                // The description holds a position as decimal text, which getCategoryAt maps to
                // its category.
                int position = Integer.parseInt(view.getContentDescription().toString());
                DishCategory category = rightDishAdapter.getCategoryAt(position);

                //当前不是组滚动 并且当前category就是这个
                if (!isScrollingToCategory && category.getName().equals(currentCategory.getName()))
                    return;


                // Push-up case: while the header sits between +1 and -4/5 of its height, it is
                // shifted by the probed row's top minus the header height, so the incoming row
                // seems to push it out. Example: header 100 px, row top 60 gives translation -40.
                if (dy > 0 && headerLayout.getTranslationY() <= 1 && headerLayout.getTranslationY() >= -1 * headerLayout.getMeasuredHeight() * 4 / 5 && !isScrollingToCategory) {
                    //向上滚动
                    int top = view.getTop() - headerLayout.getMeasuredHeight();
                    headerLayout.setTranslationY(top);
                } else if (dy < 0 && headerLayout.getTranslationY() <= 0 && !isScrollingToCategory) {

                    // Pull-down case: the header already shows the top row's category and is moved
                    // so its bottom lines up with that row's bottom, sliding back into place as
                    // the row scrolls away.
                    headerView.setText(category.getName());
                    int top = view.getBottom() - headerLayout.getMeasuredHeight();
                    headerLayout.setTranslationY(top);
                } else {
                    // Settle case: reset the offset, adopt the probed category, and mirror it in
                    // the left menu by finding its index by reference.
                    headerLayout.setTranslationY(0);

                    currentCategory = category;
                    headerView.setText(currentCategory.getName());

                    for (int i = 0; i < categories.size(); i++) {
                        if (categories.get(i) == currentCategory) {
                            leftMenuAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                    // Clearing the flag here ends the jump started by onMenuSelected.
                    if (isScrollingToCategory)
                        isScrollingToCategory = false;
                    Log.e("OrderFragment", "onScrolled: " + category.getName());
                }

            }
        });

        shopingCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseViews(v);
            }
        });

    }

    private void initAdapters() {
        leftMenuAdapter = new LeftMenuAdapter(getContext(), categories);
        rightDishAdapter = new RightDishAdapter(getContext(), categories, shoppingCart);
        rightMenu.setAdapter(rightDishAdapter);
        leftMenu.setAdapter(leftMenuAdapter);

        leftMenuAdapter.addSelectListener(this);
        rightDishAdapter.setDishListener(this);
        initHeader();
    }

    private void initHeader() {
        // The header starts on the category of row 0.
        currentCategory = rightDishAdapter.getCategoryAt(0);
        headerLayout.setContentDescription("0");
        headerView.setText(currentCategory.getName());
    }

    /**
     * Resets the header offset, reads the position of the row at the top, and selects the category
     * at the following position, keeping the left menu in step.
     */
    private void selectNextCategory() {
        headerLayout.setTranslationY(0);

        View view = rightMenu.findChildViewUnder(headerView.getX(), 0);
        if (view == null || view.getContentDescription() == null) {
            return;
        }
        int position = Integer.parseInt(view.getContentDescription().toString());
        currentCategory = rightDishAdapter.getCategoryAt(position + 1);
        headerView.setText(currentCategory.getName());

        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i) == currentCategory) {
                leftMenuAdapter.setSelectedPosition(i);
                break;
            }
        }

    }

    private void releaseViews(View view) {

        // A null cart or a count of zero opens no dialog.
        if (shoppingCart != null && shoppingCart.getShoppingAccount() > 0) {
            PopupCartDialog popupCartDialog = new PopupCartDialog(getContext(), shoppingCart, R.style.cartdialog);
            Window mWindow = popupCartDialog.getWindow();
            popupCartDialog.setListener(this);
            popupCartDialog.setCanceledOnTouchOutside(true);
            popupCartDialog.setCancelable(true);
            popupCartDialog.show();
            // The window is adjusted after show(): full width, wrapped height, anchored to the
            // bottom, and dimming the content behind it by half.
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            mWindow.setAttributes(lp);

        }

    }


    @Override
    public void onItemClick(View v, int position) {
        int[] start_location = new int[2];
        int[] end_location = new int[2];
        int[] startLocation = new int[2];//右侧列表在窗口中的坐标，用作纵向坐标的原点
        v.getLocationInWindow(start_location);
        shoppingCartView.getLocationInWindow(end_location);
        rightMenu.getLocationInWindow(startLocation);

        PointF mStartF = new PointF();
        PointF mEndF = new PointF();
        PointF mControlF = new PointF();

        // Y values are taken relative to the right list's top in the window, while x stays in
        // window coordinates. The control point takes the end x and the start y, so the path moves
        // sideways first and then bends toward the cart. Example: start (300, 500) and end (60,
        // 1200) give control (60, 500).
        mStartF.x = start_location[0];
        mStartF.y = start_location[1] - startLocation[1];
        mEndF.x = end_location[0];
        mEndF.y = end_location[1] - startLocation[1];
        mControlF.x = mEndF.x;
        mControlF.y = mStartF.y;

        // A temporary marker is added to mainLayout and removed in onAnimationEnd, so each click
        // adds one child and later drops it.
        FakeAddImageView circleImg = new FakeAddImageView(getContext());
        mainLayout.addView(circleImg);
        circleImg.setImageResource(R.drawable.ic_add_circle_blue_700_36dp);
        circleImg.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        circleImg.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        circleImg.setVisibility(View.VISIBLE);
        //二次贝塞尔 贝塞尔曲线中间调节的过程点
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(circleImg, "mPointF", new PointFEvaluator(mControlF), mStartF, mEndF);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                circleImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                circleImg.setVisibility(View.GONE);
                mainLayout.removeView(circleImg);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        //属性动画 动画执行时间的处理
        ObjectAnimator scaleX = new ObjectAnimator();
        // Cart icon pulse: both axes grow from 0.6 to full size.
        scaleX = ObjectAnimator.ofFloat(shoppingCartView, "scaleX", new float[]{0.6f, 1.0f});
        ObjectAnimator scaleY = new ObjectAnimator();
        scaleY = ObjectAnimator.ofFloat(shoppingCartView, "scaleY", new float[]{0.6f, 1.0f});
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // The pulse starts only after the flight ends. setDuration on the set gives each child 800
        // ms, so the whole sequence lasts about 1.6 s.
        animatorSet.play(scaleX).with(scaleY).after(objectAnimator);
        animatorSet.setDuration(800);
        animatorSet.start();
        // Totals are refreshed right away, not when the animation ends.
        updateCartTotal();

    }

    @Override
    public void onItemLongClick(View v, int position) {
        // A long click only rereads the cart totals here.
        updateCartTotal();
    }

    /**
     * Shows the total price and item count while the total price is above zero; a null cart or a
     * zero total hides both views.
     */
    private void updateCartTotal() {
        if (shoppingCart != null && shoppingCart.getShoppingTotalPrice() > 0) {
            totalPriceTextView.setVisibility(View.VISIBLE);
            totalPriceTextView.setText("￥ " + shoppingCart.getShoppingTotalPrice());
            totalPriceNumTextView.setVisibility(View.VISIBLE);
            totalPriceNumTextView.setText("" + shoppingCart.getShoppingAccount());


        } else {
            totalPriceTextView.setVisibility(View.GONE);
            totalPriceNumTextView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onMenuSelected(int position, DishCategory category) {
        // In the right list each category takes one title row plus one row per dish, so the target
        // row is the sum of goods + 1 over the earlier categories. Example with 200 dishes each:
        // position 2 gives 201 + 201 = 402.
        int sum = 0;
        for (int i = 0; i < position; i++)
            sum += categories.get(i).getGoods().size() + 1;
        ((LinearLayoutManager) rightMenu.getLayoutManager()).scrollToPositionWithOffset(sum, 0);
        // Set after the jump so the next onScrolled call takes the settle branch and syncs the
        // header and the left menu.
        isScrollingToCategory = true;

    }

    @Override
    public void onDismiss() {
        // Once the dialog closes, the totals and the dish rows are redrawn from the cart.
        updateCartTotal();
        rightDishAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addSelectListener call made in initAdapters.
        leftMenuAdapter.removeSelectListener(this);
    }
}
