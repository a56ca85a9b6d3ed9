/*
 * Collects a printer's name, number, key and card value, and passes them to the injected
 * AddPrinterPresenter when the printer button is pressed. The presenter is injected in onCreate,
 * so clicks work only after creation, and nothing is sent unless every field is filled.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.AddPrinterActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.AddPrinterModule;
import com.qualator.bizmerchant.presenter.AddPrinterPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class AddPrinterActivity extends BaseActivity {
    @Inject
    AddPrinterPresenter addPrinterPresenter;

    @BindView(R.id.et_printer_name)
    EditText etPrinterName;
    @BindView(R.id.et_printer_number)
    EditText etPrinterNumber;
    @BindView(R.id.et_printer_key)
    EditText etPrinterKey;
    @BindView(R.id.et_printer_card)
    EditText etPrinterCard;

    /**
     * Snapshots of the four inputs, overwritten from the views on each click.
     */
    private String printerName;
    private String printerNumber;
    private String printerKey;
    private String printerCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_printer);
        tbTvCenter.setText("添加打印机");
        tbIbLeft.setVisibility(View.VISIBLE);

        AddPrinterActivityComponentImpl.builder()
                .module(new AddPrinterModule(this))
                .build()
                .inject(this);
    }


    /**
     * Reads all four fields fresh on each click; if any one is empty, the incomplete-data toast
     * shows and the presenter is skipped.
     */
    @OnClick(R.id.btn_printer)
    public void onViewClicked() {
        printerName = etPrinterName.getText().toString();
        printerNumber = etPrinterNumber.getText().toString();
        printerKey = etPrinterKey.getText().toString();
        printerCard = etPrinterCard.getText().toString();
        if (TextUtils.isEmpty(printerName) || TextUtils.isEmpty(printerNumber)
                || TextUtils.isEmpty(printerKey) || TextUtils.isEmpty(printerCard)) {
            ToastUtils.showShort(this, "资料未填写完整");
        } else {
            // The argument order differs from the field order: number, key, name, then card.
            addPrinterPresenter.addPrinter(printerNumber, printerKey, printerName, printerCard);
        }
    }
}
