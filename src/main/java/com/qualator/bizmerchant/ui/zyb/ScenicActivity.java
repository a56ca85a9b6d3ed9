/*
 * Lets the user enter three account fields and either create or modify the account through
 * ScenicPresenter. onCreate injects a presenter bound to this activity and asks it to load any
 * existing account; the presenter then calls fillForm, which fills the fields and switches the
 * confirm button's label. On confirm, that label decides between updateScenic and addScenic, and
 * the presenter reports back through onStringReceived, which shows a toast, or onObjectReceived,
 * which shows a toast and closes the screen.
 */
package com.qualator.bizmerchant.ui.zyb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.zyb.di.component.DaggerScenicComponent;
import com.qualator.bizmerchant.ui.zyb.di.module.ScenicModule;
import com.qualator.bizmerchant.ui.zyb.model.ScenicAccount;
import com.qualator.bizmerchant.ui.zyb.presenter.ScenicPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class ScenicActivity extends BaseActivity {


    @Inject
    ScenicPresenter presenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    private String name;
    private String company;
    private String key;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic);
        tbTvCenter.setText("智游宝");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must come before loadScenic, since presenter stays null until inject runs.
        DaggerScenicComponent.builder()
                .setModule(new ScenicModule(this))
                .build()
                .inject(this);
        presenter.loadScenic();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        name = etName.getText().toString();
        company = etCompany.getText().toString();
        key = etKey.getText().toString();

        // Any empty field makes the click do nothing and show nothing; TextUtils.isEmpty only
        // checks for null or zero length, so text made of spaces passes.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(company) || TextUtils.isEmpty(key))
            return;
        // the button label switches once an existing account was loaded
        if ("确认修改".equals(btnConfirm.getText().toString()))
            presenter.updateScenic(name, company, key);
        else
            presenter.addScenic(name, company, key);
    }

    @Override
    public void onStringReceived(String s) {
        ToastUtils.showShort(ScenicActivity.this, s);
    }

    @Override
    public void onObjectReceived(Object o) {
        ToastUtils.showShort(ScenicActivity.this, o.toString());
        // The presenter sends its success texts here, so the screen closes right after showing
        // them.
        finish();
    }

    public void fillForm(ScenicAccount account) {
        // A null account leaves the form blank and the button label unchanged, so a later confirm
        // adds rather than updates.
        if (account == null)
            return;

        etName.setText(account.getUsername());
        etCompany.setText(account.getCorpCode());
        etKey.setText(account.getSecret());
        btnConfirm.setText("确认修改");
    }
}
