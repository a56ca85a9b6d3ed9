/*
 * Goods ordering screen with a category list and a pinned-header goods list, kept in step by click
 * and scroll callbacks. onCreate injects the presenter, then onViewCreated loads the goods groups
 * and creates a full-window overlay before it builds the two adapters. Quantity changes from the
 * goods adapter arrive through onResult, which updates selectedItems and recomputes the cart badge
 * and the total price. The adapter's add callback starts a flying image animation on the overlay
 * toward the checkout text, and onDestroyView takes the overlay off the window again.
 */
package com.qualator.bizmerchant.ui.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.di.fragment.GoodsOrderModule;
import com.qualator.bizmerchant.injection.fragment.GoodsOrderFragmentComponentImpl;
import com.qualator.bizmerchant.oss.GoodsCategory;
import com.qualator.bizmerchant.oss.GoodsGroup;
import com.qualator.bizmerchant.oss.GoodsOrderBean;
import com.qualator.bizmerchant.presenter2.GoodsOrderPresenter;
import com.qualator.bizmerchant.ui.callback.ResultCallback;
import com.qualator.bizmerchant.ui.order.adapter.GoodsOrderGroupAdapter;
import com.qualator.bizmerchant.ui.order.adapter.GoodsOrderHeadAdapter;
import com.qualator.bizmerchant.ui.views.PinnedHeaderListView;
import com.qualator.bizmerchant.utils.BigDecimalUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品点单
 */
public class GoodsOrderFragment extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, ResultCallback {
    /**
     * These view fields are assigned by GoodsOrderFragment_ViewBinding and nulled on unbind, so
     * they are only valid while the view exists.
     */
    @BindView(R.id.lv_goods)
    ListView lvGoods;
    @BindView(R.id.plv_goods)
    PinnedHeaderListView plvGoods;
    @BindView(R.id.tv_goods_order_clearing)
    TextView tvClearing;
    @BindView(R.id.iv_goods_order_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.rl_cart_num)
    RelativeLayout rlCartNum;

    /**
     * Filled by the inject call in onCreate, so it is available before onViewCreated calls
     * initData.
     */
    @Inject
    GoodsOrderPresenter goodsDataSource;

    private GoodsOrderGroupAdapter groupAdapter;
    private GoodsOrderHeadAdapter headAdapter;

    private List<GoodsGroup> goodsGroups; //数据源
    private List<String> groupNames;
    /**
     * Beans are matched by equals in contains/remove and by id when their counts are copied.
     */
    private List<GoodsOrderBean> selectedItems; //选中的商品（商品货号——商品数量）

    /**
     * onItemClick sets this false, so the scroll event caused by its own setSelection only flips
     * it back to true and leaves the clicked category highlighted; later scrolls then drive the
     * highlight.
     */
    private boolean scrolled; //点击类别后，跳过下一次滑动回调的类别高亮更新

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before the view is created, because initData reads
        // goodsDataSource.
        GoodsOrderFragmentComponentImpl.builder().module(new GoodsOrderModule(this)).build().inject(this);
    }

    @RequiresApi(21)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first: onInitialize iterates goodsGroups and the add animation needs
        // overlayLayout.
        initData();
        onInitialize();
    }

    //初始化数据
    private void initData() {
        goodsGroups = goodsDataSource.buildGoodsTypes(); //数据源
        overlayLayout = createOverlayLayer(); //创建动画图层
    }

    @RequiresApi(21)
    @Override
    protected void onInitialize() {
        selectedItems = new ArrayList<>();
        groupNames = new ArrayList<>();
        // One category name per group, in the same order as goodsGroups, so a category list
        // position equals a section index.
        for (GoodsGroup typeBean : goodsGroups) {
            groupNames.add(typeBean.getType());
        }
        //商品列表
        groupAdapter = new GoodsOrderGroupAdapter(getContext(), goodsGroups);
        // Quantity changes come back through onResult on this fragment.
        groupAdapter.setCallBackListener(this); //商品数量改变时的回调监听器
        groupAdapter.setOnAddAnimationListener(new GoodsOrderGroupAdapter.GroupAddListener() {
            @Override
            public void onAddAnimationStart(Drawable drawable, int[] start_location) {
                //添加按钮的状态改变时启动加入购物车动画
                addToCart(drawable, start_location);
            }
        });

        //商品类别
        headAdapter = new GoodsOrderHeadAdapter(goodsGroups, getContext());
        plvGoods.setAdapter(groupAdapter);
        lvGoods.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.goods_order_type_item, groupNames));
        lvGoods.setAdapter(headAdapter);
        lvGoods.setOnItemClickListener(this); //goodsType的Item的点击监听器
        plvGoods.setOnScrollListener(this);
    }

    /**
     * 加入购物车动画
     *
     * @param drawable       动画视图
     * @param start_location 动画启始位置
     */
    private boolean animating = false; //表示动画是否在执行
    /**
     * Transparent layer attached to the window's decor view, so the flying image can move above
     * the fragment's own views.
     */
    private FrameLayout overlayLayout; //动画执行在此图层上
    private void addToCart(Drawable drawable, int[] start_location) {
        // With no animation running, the flight starts directly; otherwise the overlay is emptied
        // first so the old image vanishes before the new one starts.
        if (!animating) { //执行航模动画
            runFlyAnimation(drawable, start_location);
        } else {          //执行中断动画
            try {
                overlayLayout.removeAllViews();
                animating = false;
                runFlyAnimation(drawable, start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                animating = true;
            }
        }
    }

    /**
     * 执行航模动画
     *
     * @param drawable 动画元素
     * @param start_location   启始位置
     */
    private int animDuration = 500; //动画时长（ms）
    /**
     * Raised in onAnimationStart and lowered in onAnimationEnd; the overlay is cleared only when
     * it returns to 0, so overlapping flights do not cut each other off.
     */
    private int runningAnimations = 0; //动画数目
    /**
     * Created on the thread that constructs the fragment; message 0 empties the overlay and resets
     * animating after the last flight ends.
     */
    private Handler handler = new Handler() { //动画完成后的handler
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    overlayLayout.removeAllViews();
                } catch (Exception ignored) {
                }
                animating = false;
            }
        }
    };
    @SuppressLint("NewApi")
    private void runFlyAnimation(Drawable drawable, int[] start_location) {
        //动画元素的初始变换
        Animation scaleAnimation = new ScaleAnimation(1.2f, 0.6f, 1.2f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f); //比例动画(的初始变换)
        scaleAnimation.setFillAfter(true);
        final ImageView iview = new ImageView(getActivity());
        iview.setImageDrawable(drawable);
        //在指定位置添加iview
        View view = addViewAt(overlayLayout, iview, start_location);
        view.setAlpha(0.6f);
        int[] end_location = new int[2];
        tvClearing.getLocationInWindow(end_location);//获得它在当前窗口的绝对坐标
        // Horizontal offset that brings the image to x = 40; e.g. starting at x 600 gives -560.
        // Vertical offset reaches the checkout text's y; e.g. 300 to 1800 gives 1500.
        int x = 0 - start_location[0] + 40; //动画结束的x
        int y = end_location[1] - start_location[1]; //动画结束的y
        //执行动画
        TranslateAnimation translateX = new TranslateAnimation(0, x, 0, 0); //水平方向的线性运动动画
        translateX.setInterpolator(new LinearInterpolator());
        translateX.setRepeatCount(0);
        translateX.setFillAfter(true);
        TranslateAnimation translateY = new TranslateAnimation(0, 0, 0, y); //垂直方向的加速动画
        translateY.setInterpolator(new AccelerateInterpolator());
        translateY.setRepeatCount(0);
        translateX.setFillAfter(true);
        Animation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f); //旋转动画
        rotateAnimation.setFillAfter(true);
        // false lets each child keep its own interpolator: linear sideways and accelerating
        // downward, which gives a curved drop.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(rotateAnimation);
        set.addAnimation(scaleAnimation);
        set.addAnimation(translateY);
        set.addAnimation(translateX);
        // Applied to every child animation, so all four finish together after 500 ms.
        set.setDuration(animDuration);
        view.startAnimation(set); //动画开始执行
        set.setAnimationListener(new Animation.AnimationListener() { //设置动画监听器，用于处理动画完毕后的状态
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
                runningAnimations += 1; //动画计数++
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                runningAnimations -= 1;
                if (runningAnimations == 0) { //所有动画均已结束
                    animating = true;
                    handler.sendEmptyMessage(0); //关闭动画
                }
                //购物车颤抖动画
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivCart, "translationY", 0, 4, -2, 0).setDuration(400);
                animator1.start();
                //购物车数字颤抖动画
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(tvCartNum, "translationY", 0, 4, -2, 0).setDuration(400);
                animator2.start();
            }
        });
    }

    //在指定位置添加View
    private View addViewAt(ViewGroup parent, View view, int[] position) {
        // position is used as the left and top margins in the FrameLayout, which places the view
        // at those coordinates.
        int x = position[0];
        int y = position[1];
        parent.addView(view); //向parent添加view
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);
        return view;
    }

    //创建动画层
    private FrameLayout createOverlayLayer() {
        // Adding to the decor view covers the whole window; onDestroyView removes it again so
        // recreated views do not stack overlays.
        ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        FrameLayout overlayLayout = new FrameLayout(getActivity());
        overlayLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        overlayLayout.setBackgroundResource(android.R.color.transparent);
        decorView.addView(overlayLayout);
        return overlayLayout;
    }

    @Override
    public void onDestroyView() {
        // The overlay is only detached if it is still attached, so this is harmless when the view
        // was never fully created.
        if (overlayLayout != null && overlayLayout.getParent() != null) {
            ((ViewGroup) overlayLayout.getParent()).removeView(overlayLayout);
        }
        super.onDestroyView();
    }

    //ListView的点击监听器
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Cleared so the next onScroll, triggered by setSelection, does not replace this
        // highlight.
        scrolled = false;
        // Only visible rows exist as children, so i plus the first visible position turns a child
        // index into an adapter position.
        for (int i = 0; i < lvGoods.getChildCount(); i++) {
            if (i + lvGoods.getFirstVisiblePosition() == position) {
                lvGoods.getChildAt(i).setBackgroundColor(Color.rgb(255, 255, 255));
            } else {
                lvGoods.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // Counts every row before the chosen section: its items plus one header row each. E.g.
        // sections of 3 and 5 items with position 2 give 4 + 6 = 10, the header row of the third
        // section.
        int total = 0;
        for (int i = 0; i < position; i++) {
            total += groupAdapter.computeSectionItemCount(i) + 1;
        }
        plvGoods.setSelection(total);
    }

    //PinnedListView的滑动监听器
    /*
     *View view：滑动的list
     *int firstVisibleItem：可见的第一项的索引
     *int visibleItemCount：可见的总的项数
     *int totalItemCount：list的所有项数
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Highlights the category row whose index equals the section that owns the first visible
        // goods row.
        if (scrolled) {
            for (int i = 0; i < lvGoods.getChildCount(); i++) {
                if (i + lvGoods.getFirstVisiblePosition() == groupAdapter.getSectionForPosition(firstVisibleItem)) {
                    lvGoods.getChildAt(i).setBackgroundColor(Color.rgb(255, 255, 255));
                } else {
                    lvGoods.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                }
            }
        } else {
            scrolled = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_order;
    }

    //更新商品数量回调
    @Override
    public void onResult(GoodsOrderBean result, String addOrMinus) {
        // "1" means a quantity increase and "2" a decrease; any other value changes nothing but
        // still refreshes the list and the summary, and a null value would throw on equals.
        if (addOrMinus.equals("1")) { //如果是增加商品
            // A bean not yet selected is added; otherwise the count is copied onto the stored bean
            // with the same id.
            if (!selectedItems.contains(result)) {
                selectedItems.add(result);
            } else {
                for (GoodsOrderBean goosBean : selectedItems) {
                    if (result.id == goosBean.id)
                        goosBean.count = result.count;
                }
            }
        } else if (addOrMinus.equals("2")) { //如果是减少商品
            if (selectedItems.contains(result)) {
                // A count that drops to 0 removes the bean, so selectedItems only holds goods with
                // a positive quantity.
                if (result.count == 0) {
                    selectedItems.remove(result);
                } else {
                    for (GoodsOrderBean goosBean : selectedItems) {
                        if (goosBean.id == result.id) {
                            goosBean.count = result.count;
                        }
                    }
                }
            }
        }
        // Refreshes the goods list so the quantity controls match, then recomputes the cart totals
        // from selectedItems.
        groupAdapter.notifyDataSetChanged();
        updateCartSummary();
    }

    //更新购物车汇总消息
    private void updateCartSummary() {
        // Both totals are rebuilt from scratch on each call rather than adjusted, so they always
        // match selectedItems.
        double totalPrice = 0;
        int totalNum = 0;
        for (GoodsOrderBean bean : selectedItems) {
            // The line price is count times unit price, with the price converted through its
            // string form into a double.
            totalPrice = BigDecimalUtils.sum(totalPrice, BigDecimalUtils.mul(bean.count, Double.parseDouble(String.valueOf(bean.getPrice()))));
            totalNum += bean.count;
        }
        // The count badge and the price text are hidden at zero. E.g. two items at 3.5 each show
        // "2" and "¥ 7.00".
        if (totalNum > 0) {
            rlCartNum.setVisibility(View.VISIBLE);
        } else
            rlCartNum.setVisibility(View.GONE);
        if (totalPrice > 0) {
            tvGoodsMoney.setVisibility(View.VISIBLE);
        } else
            tvGoodsMoney.setVisibility(View.GONE);
        tvGoodsMoney.setText("¥ " + new DecimalFormat("0.00").format(totalPrice));
        tvCartNum.setText(String.valueOf(totalNum));
    }

    /**
     * Category item results are ignored on this screen.
     */
    @Override
    public void onResult(GoodsCategory.GoodsItem result, String addOrMinus) {
    }
}
