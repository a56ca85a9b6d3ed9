/*
 * Builds a PopupWindow whose content, size, touch handling, dimming and animation are configured
 * through a PopupController. The nested Builder fills a PopupController.PopupParams, and build
 * creates the window and lets those params configure its controller. build then calls an
 * OnShowListener if one applies and passes the final content view to DistanceUtils.adjustView.
 * Dimming changes the alpha of the whole host Activity window, so dismiss has to reset it.
 */
package com.qualator.bizmerchant.utils.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.qualator.bizmerchant.utils.DistanceUtils;

/**
 * description = Popup 弹窗
 */

public class CustomPopupWindow  extends PopupWindow{
    final PopupController controller;

    public static class Builder {
        private final PopupController.PopupParams params;
        private OnShowListener onShowListener;
        public Builder(Context ctx){
            params = new PopupController.PopupParams(ctx);
        }

        public Builder setCustomView(View contentView){// 自定义填充布局
            params.customView = contentView;
            // Zeroing the layout id keeps the listener check in build from firing for a custom
            // view. Passing null here leaves apply with no content source, so build throws
            // IllegalArgumentException; the same happens if build is called without setCustomView.
            params.layoutResId = 0;
            return this;
        }

        public Builder setOnShowListener(OnShowListener listener) {
            this.onShowListener = listener;
            return this;
        }
        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public Builder setDimAmount(float amount) {// 窗口透明度 0.0-1.0
            params.dimEnabled = true;
            params.dimAmount = amount;
            return this;
        }

        public CustomPopupWindow build(){
            CustomPopupWindow popupWindow = new CustomPopupWindow(params.context);
            params.apply(popupWindow.controller);
            // The listener runs only for content inflated from a layout id, and it receives the
            // inflated view together with that id.
            if (onShowListener != null && params.layoutResId != 0) {
                onShowListener.onShow(popupWindow.controller.contentView, params.layoutResId);
            }
            DistanceUtils.adjustView(popupWindow.controller.contentView);
            return popupWindow;
        }

    }

    public interface OnShowListener {
        void onShow(View contentView, int layoutResId);
    }

    /**
     * This is the measured size of the content view, not the width given to setSize, and it stays
     * 0 until the view has been measured.
     */
    public int getWidth() {
        return controller.contentView.getMeasuredWidth();
    }

    public int getHeight() {
        return controller.contentView.getMeasuredHeight();
    }

    private CustomPopupWindow(Context ctx) {
        super();
        controller = new PopupController(ctx, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity on the Activity window after closing, undoing any alpha set from
        // setDimAmount.
        controller.setWindowAlpha(1.0f);
    }
}
