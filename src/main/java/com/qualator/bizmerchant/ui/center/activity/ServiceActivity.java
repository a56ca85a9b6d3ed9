/*
 * Customer service screen: onCreate takes the phone number from the text that the layout puts in
 * tv_mobile, strips that text's underline with NoUnderlineSpan, and a tap on it opens the dialer
 * with that number.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.utils.NoUnderlineSpan;

public class ServiceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    private String number;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        tbTvCenter.setText("客服");
        tbIbLeft.setVisibility(View.VISIBLE);
        // The number is read once, right after inflation, so later changes to tvMobile's text do
        // not change the number that gets dialed.
        number = tvMobile.getText().toString();
        NoUnderlineSpan span = new NoUnderlineSpan();
        // A span can only be set in place on Spannable text, so plain text keeps its underline
        // styling as is.
        if (tvMobile.getText() instanceof Spannable) {
            Spannable s = (Spannable) tvMobile.getText();
            // The span covers the whole text from 0 to its length, and INCLUSIVE_EXCLUSIVE extends
            // it over text inserted at the start.
            s.setSpan(span, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    @OnClick(R.id.tv_mobile)
    public void onViewClicked(View view) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
