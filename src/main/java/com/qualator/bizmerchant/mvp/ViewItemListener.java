/*
 * Callback for clicks and long presses on a view inside a list item at a given position.
 */
package com.qualator.bizmerchant.mvp;

import android.view.View;

public interface ViewItemListener {
    /**
     * item 中view的点击事件
     */
    void onItemClick(View view, int position);

    /**
     * item 中view的长按事件
     */
    void onItemLongClick(View view, int position);
}
