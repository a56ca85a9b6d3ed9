package com.qualator.bizmerchant.ui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.qualator.bizmerchant.R;

/**
 * The sheet that asks where a photo comes from: its two buttons (btn_take_photo, btn_pick_photo)
 * report to the given listener, which dismisses the sheet. A touch outside closes it.
 */
public class BottomDialog extends PopupWindow {

    public BottomDialog(Activity context, View.OnClickListener listener) {
        super(context);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_bottom_photo, null);
        view.findViewById(R.id.btn_take_photo).setOnClickListener(listener);
        view.findViewById(R.id.btn_pick_photo).setOnClickListener(listener);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
