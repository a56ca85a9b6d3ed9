/*
 * Applies popup settings to a PopupWindow. The content view comes from either an inflated layout
 * id or a supplied view, and the controller also sets the size, the outside-touch and focus flags,
 * the animation and the alpha of the hosting Activity window. PopupParams holds these settings,
 * and its apply method drives the controller with content first, then size, touch, dimming and
 * animation. The controller keeps the chosen contentView so CustomPopupWindow can measure and
 * adjust it. The context must be an Activity whenever the window alpha is changed.
 */
package com.qualator.bizmerchant.utils.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * description = 控制层
 */

public class PopupController {
    private PopupWindow popupWindow;

    private int layoutResId;
    /**
     * Package-visible so CustomPopupWindow can read the view that was actually placed in the
     * window.
     */
    View contentView;
    private View customView;
    private Context context;
    private Window window;

    PopupController(Context ctx, PopupWindow popupWindow) {
        context = ctx;
        this.popupWindow = popupWindow;
    }

    /**
     * Each content setter clears the other source, so applyContentView sees at most one of them.
     */
    public void setLayoutResource(int layoutResId) {// layout填充
        customView = null;
        this.layoutResId = layoutResId;
        applyContentView();
    }

    public void setCustomView(View customView) {// conentview形式
        this.customView = customView;
        layoutResId = 0;
        applyContentView();
    }

    /**
     * A non-zero layout id wins and is inflated with no parent. With no id and no custom view,
     * contentView keeps its previous value (null on first use), and that value is what gets set on
     * the window.
     */
    private  void applyContentView(){
        if(layoutResId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else if (customView !=null)
            contentView = customView;
        popupWindow.setContentView(contentView);
    }

    private  void applySize(int width, int height) {
        // A zero in either dimension makes both dimensions wrap content, e.g. applySize(400, 0)
        // gives WRAP_CONTENT by WRAP_CONTENT rather than a width of 400.
        if(width == 0 || height == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    void setWindowAlpha(float alpha) {// 设置窗口透明度
        WindowManager.LayoutParams lp;
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here; the alpha affects the entire Activity window behind the popup.
        window = ((Activity)context).getWindow();
        lp = window.getAttributes();
        lp.alpha=alpha;
        window.setAttributes(lp);
    }

    private void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    private  void applyTouchable(boolean touchable) {// 设置背景色
        // Sets a transparent background drawable, and both the outside-touch and focus flags
        // follow the same touchable value, which defaults to true.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(touchable);
        popupWindow.setFocusable(touchable);
    }
    /*
     CustomPopupWindow数据 - 与popupWindow数据相关
     */
    static class PopupParams {

        public boolean dimEnabled;
        public float dimAmount;
        public int width;
        public int height;
        public boolean touchable = true; //popupwindow是否响应窗口外点击事件，默认true

        public int layoutResId;
        public View customView;

        public int animStyle;
        public boolean animEnabled;

        public Context context;

        public PopupParams(Context ctx) {
            context = ctx;
        }

        /**
         * A custom view takes precedence over a layout id; with neither set, apply throws before
         * touching size, touch, alpha or animation.
         */
        public void apply(PopupController controller) {
            if (customView != null) {
                controller.setCustomView(customView);
            } else {
                if (layoutResId == 0)
                    throw new IllegalArgumentException("PopupView's contentView is null");
                controller.setLayoutResource(layoutResId);
            }

            controller.applySize(width, height);

            controller.applyTouchable(touchable);

            // Window alpha changes only after setDimAmount enabled dimming;
            // CustomPopupWindow.dismiss later puts it back to 1.0.
            if (dimEnabled)
                controller.setWindowAlpha(dimAmount);

            if (animEnabled)
                controller.setAnimationStyle(animStyle);
        }
    }
}
