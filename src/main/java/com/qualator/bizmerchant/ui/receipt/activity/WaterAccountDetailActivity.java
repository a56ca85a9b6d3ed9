/*
 * Shows the detail of one payment. onCreate sets up the toolbar, injects the presenter through a
 * Dagger component, reads the order id from the intent extra "id" and asks the presenter to load
 * that payment. The result arrives in onObjectReceived, which fills the text views and draws a
 * CODE_128 barcode of the pay number into the image view; messages arrive in onStringReceived and
 * are shown as a toast. The barcode bitmap is kept in a field so onDestroy can recycle it.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.receipt.component.DaggerWaterAccountDetailComponent;
import com.qualator.bizmerchant.ui.receipt.di.activity.WaterAccountDetailActivityModule;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.WaterAccountDetailPresenter;
import com.qualator.bizmerchant.ui.receipt.statement.PaymentDetail;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class WaterAccountDetailActivity extends BaseActivity {


    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;

    @Inject
    WaterAccountDetailPresenter presenter;
    private Bitmap qrBitmap;
    /**
     * Static, so it is shared by every instance; createBarcodeBitmap encodes with this format.
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_account_detail);
        tbTvCenter.setText(R.string.pay_detail);
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must finish before the presenter call at the end of onCreate, which would
        // otherwise find presenter null.
        DaggerWaterAccountDetailComponent.builder().waterAccountDetailActivityModule(new WaterAccountDetailActivityModule(this))
                .build().inject(this);
        // This is null when the intent carries no "id" extra, and it is passed to the presenter
        // without a check.
        orderId = getIntent().getStringExtra("id");
        com.orhanobut.logger.Logger.d("id : "+orderId);
        presenter.loadWaterAccountDetail(orderId);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // The cast assumes the presenter sends a PaymentDetail here; any other type throws
        // ClassCastException.
        PaymentDetail data = (PaymentDetail) obj;
        tvPrice.setText("¥" + data.getAmount());
        tvTime.setText(data.getCreateTime());
        tvPayNumber.setText(data.getThirdAccoutId());
        tvNumber.setText(data.getPayNo());
        tvStatus.setText("收款成功");
        tvNumber2.setText(data.getPayNo());
        // The writer is asked for 500 by 100; on an encoding failure the helper returns null, and
        // setImageBitmap(null) then leaves the image view empty.
        qrBitmap = createBarcodeBitmap(data.getPayNo(), 500, 100);
        ivImage.setImageBitmap(qrBitmap);
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * 生成条形码的Bitmap
     * @param contents 需要生成的内容
     * @param desiredWidth 生成条形码的宽带
     * @param desiredHeight 生成条形码的高度
     * @return 生成好的条形码的Bitmap
     */
    public static Bitmap createBarcodeBitmap(String contents, int desiredWidth, int desiredHeight ) {
        // The writer chooses its encoder from barcodeFormat, which is CODE_128.
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = null;
        try {
            // 组合转换码对象
            matrix = writer.encode(contents, barcodeFormat, desiredWidth, desiredHeight);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            // WriterException and IllegalArgumentException (contents the writer rejects) both end
            // in a null return, so callers must handle null.
            return null;
        }
        // The size is read back from the matrix rather than taken from the arguments, because the
        // writer can make the matrix wider than requested to fit the code.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The array is row-major: pixel (x, y) is at y * width + x; for example, with width 500,
        // pixel (3, 2) is at index 1003.
        int[] pixels = new int[width * height];

        // 循环获取
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set bits become opaque black bars and clear bits become opaque white.
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        //创建图片
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Offset 0 and stride width match the row-major layout built above.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @OnClick(R.id.btn_printer)
    public void onViewClicked() {
        // The print button opens RefundActivity through the base class's navigateTo, which is
        // given only the target class.
        navigateTo(RefundActivity.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // qrBitmap is null if no detail arrived or encoding failed. recycle frees the pixel
        // memory, so the bitmap must not be drawn afterwards.
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
    }
}
