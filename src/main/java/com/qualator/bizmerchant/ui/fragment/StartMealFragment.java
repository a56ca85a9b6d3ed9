/*
 * Lets the merchant build a meal order with two linked lists: a category list on the left and a
 * grouped goods list on the right that scroll in step. Selected goods go into a cart whose item
 * count and total are shown at the bottom, and each addition plays an animation of the goods image
 * flying to the cart. onViewCreated shows a loading dialog and asks the injected presenter for the
 * goods. onObjectReceived stores the categories, and setupAdapters then wires both lists and the
 * cart list, so the cart callbacks and refreshCart can only work after that. The categories and
 * selectedGoods lists are shared with the adapters, which are notified after each change, and the
 * animation runs on a transparent layer over the whole activity window that onDestroyView removes.
 */
package com.qualator.bizmerchant.ui.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.oss.GoodsCategory;
import com.qualator.bizmerchant.oss.GoodsOrderBean;
import com.qualator.bizmerchant.injection.fragment.StartMealFragmentComponentImpl;
import com.qualator.bizmerchant.di.fragment.StartMealModule;
import com.qualator.bizmerchant.presenter2.StartMealPresenter;
import com.qualator.bizmerchant.ui.adapter.ShopCartAdapter;
import com.qualator.bizmerchant.ui.adapter.StartMealGroupAdapter;
import com.qualator.bizmerchant.ui.adapter.StartMealHeadAdapter;
import com.qualator.bizmerchant.ui.callback.ResultCallback;
import com.qualator.bizmerchant.ui.callback.StatusCallback;
import com.qualator.bizmerchant.ui.views.PinnedHeaderListView;
import com.qualator.bizmerchant.utils.BigDecimalUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StartMealFragment extends BaseFragment implements AbsListView.OnScrollListener,AdapterView.OnItemClickListener,ResultCallback,StatusCallback {

    @BindView(R.id.head_list) ListView headList;
    @BindView(R.id.group_list) PinnedHeaderListView groupList;
    @BindView(R.id.settlement) TextView settlement;
    @BindView(R.id.shopping_cart) ImageView shopping_cart;
    @BindView(R.id.bg_layout) View bg_layout;
    @BindView(R.id.shoppingNum) TextView shoppingNum;
    @BindView(R.id.shoppingPrise) TextView shoppingPrise;
    @BindView(R.id.cardLayout) FrameLayout cardLayout;
    @BindView(R.id.cardShopLayout) LinearLayout cardShopLayout;
    @BindView(R.id.shopproductListView) ListView shoppingListView;
    @BindView(R.id.defaultText) TextView defaultText;
    @BindView(R.id.noData) TextView noData;
    @BindView(R.id.parentLayout) RelativeLayout parentLayout;

    private StartMealHeadAdapter headAdapter;
    private StartMealGroupAdapter groupAdapter;
    private ShopCartAdapter cartAdapter;

    /**
     * Cleared by a category click so the scroll caused by jumping to that group does not
     * re-highlight the left list; onScroll skips one event and then sets it back.
     */
    private boolean  listening=true;

    /**
     * Received from the presenter; its order defines the group indices that both lists use.
     */
    private List<GoodsCategory> categories;
    /**
     * Cart contents, shared with cartAdapter; null until setupAdapters runs.
     */
    private List<GoodsCategory.GoodsItem> selectedGoods;
    private List<String> headNames;
    private List<GoodsCategory.GoodsItem> goodsTemp;

    private BaseActivity baseActivity;

    @Inject
    StartMealPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartMealFragmentComponentImpl
            .builder()
            .module(new StartMealModule(this))
            .build()
            .inject(this);
        // The host activity must be a BaseActivity, or this cast throws; its loading dialog is
        // shown and dismissed around the goods request.
        baseActivity = (BaseActivity) getContext();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        baseActivity.showLoadingDialog();
        presenter.loadMeals();
        // 加入购物车动画所用的覆盖层
        overlayLayer = createOverlayLayer();
    }


    public void  setupAdapters(){
        // Creates fresh lists on each call, so calling this again empties the cart.
        selectedGoods = new ArrayList<>();
        headNames = new ArrayList<>();
        groupAdapter = new StartMealGroupAdapter(getActivity(), categories);
        headAdapter = new StartMealHeadAdapter(getContext(), headNames);
        groupAdapter.setImageAnimationListener(new StartMealGroupAdapter.ImageAnimationListener() {
            @Override public void onAnimate(Drawable drawable, int[] start_location) {
                startFlyAnimation(drawable,start_location);
            }
        });
        // Adds one head name per category in category order, so left row i matches group i of the
        // right list.
        for (GoodsCategory category : categories) {
            headNames.add(category.getName());
        }
        headList.setAdapter(headAdapter);
        groupList.setAdapter(groupAdapter);
        // Both adapters report back to this fragment: the group adapter through
        // setCallBackListener here, and the cart adapter through setResultCallback below.
        groupAdapter.setCallBackListener(this);
        cartAdapter = new ShopCartAdapter(getActivity(), selectedGoods);
        shoppingListView.setAdapter(cartAdapter);
        cartAdapter.setResultCallback(this);
        headList.setOnItemClickListener(this);
        groupList.setOnScrollListener(this);
    }

    /**
     * 左侧菜单内容更新
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

        listening = false;
        // Only rows currently on screen exist as children, so child i is matched to adapter
        // position i plus the first visible position, and the clicked row is highlighted in white.
        for (int i = 0; i < headList.getChildCount(); i++) {
            if (i + headList.getFirstVisiblePosition() == position) {
                headList.getChildAt(i).setBackgroundColor(
                        Color.rgb(255, 255, 255));
            } else {
                headList.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // Each earlier group takes its items plus one header row in the right list. For a click on
        // position 2 with groups of 3 and 4 items, the count is (3+1)+(4+1) = 9, which is the
        // first row of the third group.
        int count = 0;
        for (int i = 0; i < position; i++) {
            count += groupAdapter.getGroupSize(i) + 1;
        }
        groupList.setSelection(count);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
    /**
     * 右侧菜单内容滑动，联动左侧菜单
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Highlights the left row for the group that holds the right list's first visible row;
        // rows scrolled off screen are left unchanged.
        if (listening) {
            for (int i = 0; i < headList.getChildCount(); i++) {
                if (i + headList.getFirstVisiblePosition() == groupAdapter.getGroupIndex(firstVisibleItem)) {
                    headList.getChildAt(i).setBackgroundColor(Color.rgb(255, 255, 255));
                } else {
                    headList.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                }
            }
        } else {
            // Uses up the one scroll event caused by a category click and goes back to following
            // the list.
            listening = true;
        }
    }

    @Override public void onResult(GoodsCategory.GoodsItem goods, String statuss) {
        // Status "1" adds the goods to the cart if it is not already there, and status "2" removes
        // it once its count reaches 0. Any other status leaves the list as it is but still
        // refreshes the cart. statuss must not be null.
        if (statuss.equals("1")) {
            if (!selectedGoods.contains(goods)) {
                selectedGoods.add(goods);
            } else {
                for (GoodsCategory.GoodsItem item : selectedGoods) {
                    if (goods.getId() == item.getId()) {
                        item.setAccount(item.getAccount());
                    }
                }
            }
        } else if (statuss.equals("2")) {
            if (selectedGoods.contains(goods)) {
                if (goods.getAccount() == 0) {
                    selectedGoods.remove(goods);
                } else {
                    for (GoodsCategory.GoodsItem item : selectedGoods) {
                        if (goods.getId() == item.getId()) {
                            item.setAccount(item.getAccount());
                        }
                    }
                }
            }
        }
        cartAdapter.notifyDataSetChanged();
        refreshCart();
    }

    @Override
    public void onStart(GoodsCategory.GoodsItem goods) {
        // Each category item with a matching id removes the goods from the cart. An id found in no
        // category leaves the cart unchanged, though both lists are still redrawn and the totals
        // recomputed.
        for (int i = 0; i < categories.size(); i++) {
            goodsTemp = categories.get(i).getGoods();
            for (GoodsCategory.GoodsItem gg : goodsTemp) {
                if (goods.getId() == gg.getId()) {
                    selectedGoods.remove(goods);
                    cartAdapter.notifyDataSetChanged();
                    gg.setAccount(gg.getAccount());
                }
            }
        }
        groupAdapter.notifyDataSetChanged();
        cartAdapter.notifyDataSetChanged();
        refreshCart();
    }
    @Override public void onFail(GoodsCategory.GoodsItem goods, String statuss) {
        // For status "1" or "2", each category item with the same id takes the count carried by
        // goods, so the right list shows that count again; other statuses only redraw and
        // recompute.
        if (statuss.equals("1")) {
            for (int i = 0; i < categories.size(); i++) {
                goodsTemp = categories.get(i).getGoods();
                for (GoodsCategory.GoodsItem gg : goodsTemp) {
                    if (goods.getId() == gg.getId()) {
                        gg.setAccount(goods.getAccount());
                    }
                }
            }
        } else if (statuss.equals("2")) {
            for (int i = 0; i < categories.size(); i++) {
                goodsTemp = categories.get(i).getGoods();
                for (GoodsCategory.GoodsItem gg : goodsTemp) {
                    if (goods.getId() == gg.getId()) {
                        gg.setAccount(goods.getAccount());
                    }
                }
            }
        }
        groupAdapter.notifyDataSetChanged();
        refreshCart();
    }

    public void  refreshCart(){
        // Totals are count times original price over the cart: two items at 12.5 and one at 3 give
        // num 3 and the text "¥ 28.00". An empty cart gives 0, which hides both badges and shows
        // the default icon. selectedGoods must already exist, so setupAdapters has to have run.
        double price = 0.0;
        int num = 0;
        for (GoodsCategory.GoodsItem item : selectedGoods) {
            price =BigDecimalUtils.sum(price,
                BigDecimalUtils.mul(item.getAccount(),Double.parseDouble(item.getOriginalPrice() + ""))
            );
            num += item.getAccount();
        }

        if (num > 0) {
            shoppingNum.setVisibility(View.VISIBLE);
            shopping_cart.setImageResource(R.drawable.shopping_cart_sel);
        } else {
            shoppingNum.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shopping_cart_default);
        }
        if (price > 0) {
            shoppingPrise.setVisibility(View.VISIBLE);
        } else {
            shoppingPrise.setVisibility(View.GONE);
        }
        shoppingPrise.setText("¥ " + new DecimalFormat("0.00").format(price));
        shoppingNum.setText(String.valueOf(num));
    }

    @OnClick({R.id.bg_layout, R.id.settlement, R.id.shopping_cart})
    public void onViewClick(View view){
        switch (view.getId()){
            // Settlement takes no further action here, whether or not the goods have loaded.
            case R.id.settlement: if(selectedGoods==null)return;
                break;
            case R.id.shopping_cart:
                // selectedGoods stays null until goods have loaded. An empty cart after loading
                // shows the placeholder text.
                if(selectedGoods==null || selectedGoods.isEmpty()){
                    defaultText.setVisibility(View.VISIBLE);
                }else{
                    defaultText.setVisibility(View.GONE);
                }
                // The cart icon toggles the cart panel and its dimmed background, and opening the
                // panel also slides it in from the bottom.
                if (cardLayout.getVisibility()==View.GONE) {
                    cardLayout.setVisibility(View.VISIBLE);
                    Animation  animation1= AnimationUtils.loadAnimation(getActivity(), R.anim.push_bottom_in);
                    cardShopLayout.setVisibility(View.VISIBLE);
                    cardShopLayout.startAnimation(animation1);
                    bg_layout.setVisibility(View.VISIBLE);
                } else {
                    cardLayout.setVisibility(View.GONE);
                    bg_layout.setVisibility(View.GONE);
                    cardShopLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.bg_layout:
                // Tapping the background closes the panel without an animation.
                cardLayout.setVisibility(View.GONE);
                bg_layout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
            default:break;
        }
    }


    /**
     * Transparent layer for the flying images, created in initView on the activity's decor view so
     * an image can move across the whole window above this fragment's layout.
     */
    private FrameLayout overlayLayer;
    private int animDuration = 500;
    /**
     * Counts fly animations that have started and not yet ended; the overlay is cleared only when
     * this returns to 0.
     */
    private int animatingCount = 0;
    /**
     * True while the overlay may still hold flying images, and set back to false after the overlay
     * is cleared.
     */
    private boolean animating = false;

    /**
     * Bound to the thread that creates the fragment. Message 0 clears the overlay and resets
     * animating, and an exception while clearing, such as from a null overlay, is swallowed so the
     * flag is still reset.
     */
    private android.os.Handler handler=new android.os.Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    try{
                        overlayLayer.removeAllViews();
                    }catch (Exception e){
                    }
                    animating=false;
                    break;
            }
        }
    };

    private FrameLayout createOverlayLayer() {
        // Added to the decor view rather than the fragment layout, so it outlives the fragment
        // view and has to be removed in onDestroyView.
        ViewGroup parent = (ViewGroup) getActivity().getWindow().getDecorView();
        FrameLayout layer = new FrameLayout(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        layer.setLayoutParams(params);
        layer.setBackgroundResource(android.R.color.transparent);
        parent.addView(layer);
        return layer;
    }
    /**
     做加入购物车的动画
     *
     * start_location  加入商品图片的坐标
     */
    private void startFlyAnimation(Drawable drawable, int[] start_location) {
        // If earlier images may still be on the overlay, they are cleared before the new run. On
        // that path animating stays true until message 0 resets it.
        if (!animating) {
            runFlyAnimation(drawable,start_location);
        }else {
            try{
                overlayLayer.removeAllViews();
                animating=false;
                runFlyAnimation(drawable,start_location);
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                animating=true;
            }
        }
    }

    @SuppressLint("NewApi")
    private void runFlyAnimation(Drawable drawable, int[] start_location) {
        Animation scaleAnimation = new ScaleAnimation(1.2f,0.6f,1.2f,0.6f,Animation.RELATIVE_TO_SELF,0.5f,
            Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setFillAfter(true);
        // 动画
        ImageView iv = new ImageView(getActivity());
        iv.setImageDrawable(drawable);
        View view = addFlyingView(overlayLayer, iv, start_location);
        view.setAlpha(0.6f);
        int[] end = new int[2];
        settlement.getLocationInWindow(end);
        // Translations are measured from the start point: endX brings the image to 40 px from the
        // window's left edge, and endY brings it to the settlement view's top. Starting at (300,
        // 600) with settlement at y 1800 gives endX -260 and endY 1200.
        int endX = 0- start_location[0] + 40;
        int endY = end[1] - start_location[1];

        //动画位移的关键，根据顺序分别为：开始的x坐标，结束的x坐标，开始的y坐标，结束的y坐标
        TranslateAnimation translateAnimationX = new TranslateAnimation(0,
                endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0,
                0, endY);
        // Linear movement in X with accelerating movement in Y makes the path curve downward.
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        Animation rotateAnimation = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF,
                0.3f);
        rotateAnimation.setFillAfter(true);
        // false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillAfter(false);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimationY);
        animationSet.addAnimation(translateAnimationX);
        animationSet.setDuration(animDuration);// 动画的执行时间
        view.startAnimation(animationSet);
        //动画监听事件
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            // 动画的开始
            @Override
            public void onAnimationStart(Animation animation) {
                animatingCount += 1;
            }

            // 动画的结束
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the last running animation ends, message 0 clears all the flying images at
                // once.
                animatingCount -= 1;
                if (animatingCount == 0) {
                    animating=true;
                    handler.sendEmptyMessage(0);
                }

                // 动画结束后的一些操作

                ObjectAnimator anim = ObjectAnimator.ofFloat(shopping_cart, "translationY", 0, 4, -2, 0).setDuration(400);
                anim.start();

                ObjectAnimator anim1 = ObjectAnimator.ofFloat(shoppingNum, "translationY", 0, 4, -2, 0).setDuration(400);
                anim1.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画的重复
            }
        });
    }

    private View addFlyingView(ViewGroup overlayLayer, View view, int[] location) {
        // Positioned by margins so its top-left sits at the given coordinates within the overlay,
        // which fills the decor view.
        int x = location[0];
        int y = location[1];
        overlayLayer.addView(view);
        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        childParams.leftMargin = x;
        childParams.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(childParams);
        return view;
    }

    @Override
    public void onLowMemory() {
        // Clears any flying images; a failure is printed, and the flag ends false either way.
        animating = true;
        try {
            overlayLayer.removeAllViews();
        }
        catch (Exception e){ e.printStackTrace(); }
        animating = false;
        super.onLowMemory();
    }

    @Override public void onObjectReceived(Object object) {
        baseActivity.dismissLoadingDialog();
        // Unchecked cast: the received object must be a non-null List<GoodsCategory>, because
        // setupAdapters iterates it.
        categories=(List<GoodsCategory>)object;
        ToastUtils.showShort(getContext(),"获取数据成功");
        setupAdapters();
    }

    @Override public void onStringReceived(String response) {
        // On failure the lists get no adapters and selectedGoods stays null.
        ToastUtils.showShort(getContext(),"获取数据失败："+response);
        baseActivity.dismissLoadingDialog();
    }

    @Override public void onResult(GoodsOrderBean goods, String status) {

    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onDestroyView() {
        // The overlay sits on the activity window, so without this it would stay there after the
        // fragment's view is gone.
        if (overlayLayer != null && overlayLayer.getParent() != null) {
            ((ViewGroup) overlayLayer.getParent()).removeView(overlayLayer);
        }
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_classify;
    }
}
