/*
 * Shows the registration agreement as a web page: onCreate sets the layout, titles the bar,
 * reveals the left toolbar button and loads a fixed page into the WebView.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

/**
 * The merchant registration agreement, opened from the register screen, shown in a WebView.
 */
public class ProtocolsActivity extends BaseActivity {

    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocols);
        tbTvCenter.setText("商家入驻协议");
        tbIbLeft.setVisibility(View.VISIBLE);
        // The text is not bundled with the app; it is fetched from this fixed address each time
        // the screen is created.
        webView.loadUrl("http://static.merchant.example/protocal.html");
    }
}
