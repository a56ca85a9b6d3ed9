package com.qualator.bizmerchant.goods;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.GoodsEndpoints;
import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The goods jobs, from the app's screens against the stand-in. */
public class GoodsTest extends AppTest {

    @Before
    public void signIn() {
        loginAs("13800000001");
    }

    @Test
    public void goodsManagementListsCategoriesAddsRenamesAndTakesGoodsOffShelf() {
        GoodsManageActivity screen = start(GoodsManageActivity.class);
        RecyclerView types = screen.findViewById(R.id.rv_type);
        RecyclerView goods = screen.findViewById(R.id.recyclerView);
        assertEquals("客房,餐饮", texts(types, R.id.tv_left_title));
        assertEquals("豪华大床房,标准双床房", texts(goods, R.id.tv_title));

        rows(types).get(1).performClick();
        waitForReplies();
        assertEquals("双人晚餐", texts(goods, R.id.tv_title));

        screen.findViewById(R.id.tv_add_type).performClick();
        answer("早餐");
        assertEquals("客房,餐饮,早餐", texts(types, R.id.tv_left_title));

        rows(types).get(0).performLongClick();
        answer("房间");
        assertEquals("房间,餐饮,早餐", texts(types, R.id.tv_left_title));
        assertEquals("房间", data().categories.get(0).name);
        assertEquals("双人晚餐", texts(goods, R.id.tv_title));

        rows(types).get(0).performClick();
        waitForReplies();
        rows(goods).get(0).findViewById(R.id.ibn_load).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForReplies();
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertFalse(data().products.get(0).onShelf);
        assertEquals("标准双床房", texts(goods, R.id.tv_title));
    }

    /** Types the text into the latest dialog's field and confirms it. */
    static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForReplies();
    }

    static GoodsEndpoints.State data() {
        return server.area(GoodsEndpoints.class).data;
    }

    /** The rows a list shows, laid out on a tall screen. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of one view of every row, comma-separated. */
    static String texts(RecyclerView list, int id) {
        StringBuilder texts = new StringBuilder();
        for (View row : rows(list)) {
            texts.append(texts.length() > 0 ? "," : "").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }
}
