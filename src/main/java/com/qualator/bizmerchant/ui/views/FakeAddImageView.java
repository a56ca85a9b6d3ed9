package com.qualator.bizmerchant.ui.views;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.AppCompatImageView;

/**
 * The circle that flies into the cart. Its "mPointF" property (animated by ObjectAnimator) moves
 * the view to that point.
 */
public class FakeAddImageView extends AppCompatImageView {

    public FakeAddImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
