/*
 * The confirm button trims the typed text and passes it to locate, which refuses an empty address
 * with a toast and otherwise shows the loading dialog and starts one background thread for the
 * lookup. That thread posts its outcome back to the UI thread, which dismisses the dialog, sets
 * RESULT_OK with the three extras and finishes the screen. The coordinates stay 0 when the device
 * has no geocoder, when the lookup throws IOException, or when it finds no match; the typed
 * address is returned in every one of these cases.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Locates the shop for ShopInformationActivity (request 100): the merchant types the address, the
 * platform geocoder looks up its coordinates, and the result carries "address", "latitude" and
 * "longitude". Where no coordinates are found they are returned as 0.
 */
public class ShopAddressActivity extends BaseActivity {

    /**
     * Assigned once in onCreate and read only when the confirm button is clicked.
     */
    private EditText etAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_address);
        tbTvCenter.setText("店铺地址");
        tbIbLeft.setVisibility(View.VISIBLE);
        etAddress = (EditText) findViewById(R.id.et_address);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locate(etAddress.getText().toString().trim());
            }
        });
    }

    /**
     * The address arrives already trimmed, so a field holding only spaces counts as empty here.
     */
    private void locate(final String address) {
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort(this, "请输入店铺地址");
            return;
        }
        showLoadingDialog();
        // The geocoder may block on the network, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both start at 0 so that a failed or empty lookup still yields numbers for the
                // result extras.
                double latitude = 0;
                double longitude = 0;
                if (Geocoder.isPresent()) {
                    try {
                        // Asks for at most one match with Chinese locale settings, so found holds
                        // zero or one address and only the first entry is ever read.
                        List<Address> found = new Geocoder(ShopAddressActivity.this, Locale.CHINA)
                                .getFromLocationName(address, 1);
                        if (found != null && !found.isEmpty()) {
                            latitude = found.get(0).getLatitude();
                            longitude = found.get(0).getLongitude();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The Runnable below may capture only final locals, and latitude and longitude are
                // reassigned above, so their values are copied into finals first.
                final double lat = latitude;
                final double lng = longitude;
                // Dialog, result and finish must be handled on the UI thread, which is why this
                // step is posted back rather than run on the lookup thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        Intent data = new Intent();
                        data.putExtra("address", address);
                        data.putExtra("latitude", lat);
                        data.putExtra("longitude", lng);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }
        }).start();
    }
}
