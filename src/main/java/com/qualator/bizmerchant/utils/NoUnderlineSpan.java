package com.qualator.bizmerchant.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Removes the underline from the text it covers (e.g. an auto-linked phone number).
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
