/*
 * Adds a table. It reads a name, an account and the minimum and maximum diner counts from four
 * text fields, checks them, and hands valid input to AddTablePresenter. The presenter replies
 * through onObjectReceived, which shows the message and moves to TableActivity, or through
 * onStringReceived, which only shows the message. The presenter field is set only by the injection
 * at the end of onCreate.
 */
package com.qualator.bizmerchant.ui.table;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.table.activity.TableActivity;
import com.qualator.bizmerchant.ui.table.component.AddTableComponentImpl;
import com.qualator.bizmerchant.ui.table.di.AddTableModule;
import com.qualator.bizmerchant.ui.table.presenter.AddTablePresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class AddTableActivity extends BaseActivity {

    @Inject
    AddTablePresenter presenter;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_minPeople)
    EditText etMinPeople;
    @BindView(R.id.et_maxPeople)
    EditText etMaxPeople;

    private String nameText;
    private String accountText;
    private String minPeopleText;
    private String maxPeopleText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_table);
        tbTvCenter.setText("桌台添加");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must finish before any confirm click, because onViewClicked calls the
        // presenter field directly.
        AddTableComponentImpl.newBuilder().module(new AddTableModule(this)).build().inject(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        nameText = etName.getText().toString();
        accountText = etAccount.getText().toString();
        minPeopleText = etMinPeople.getText().toString();
        maxPeopleText = etMaxPeople.getText().toString();

        // All four fields must be non-empty; if any is blank, a long toast is shown and nothing is
        // sent.
        if (!TextUtils.isEmpty(nameText) && !TextUtils.isEmpty(accountText) &&
                !TextUtils.isEmpty(minPeopleText) && !TextUtils.isEmpty(maxPeopleText)) {
            int minPeople, maxPeople;
            // Integer.valueOf rejects spaces, decimals and values outside int range, such as "2.5"
            // or "3000000000"; any of these shows the format-error toast and returns.
            try {
                minPeople = Integer.valueOf(minPeopleText);
                maxPeople = Integer.valueOf(maxPeopleText);
            } catch (NumberFormatException e) {
                ToastUtils.showShort(this, "输入格式错误");
                return;
            }
            // The maximum must be strictly greater than the minimum: min 2 and max 6 is sent,
            // while min 4 and max 4 is rejected with a toast.
            if (maxPeople > minPeople) {
                presenter.addTable(nameText, accountText, minPeople, maxPeople);
            } else {
                ToastUtils.showShort(this, "最少用餐人数不能必须小于最多用餐人数");
            }
        } else {
            ToastUtils.showLong(this, "请把信息填写完整");
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        ToastUtils.showLong(this, object.toString());
        redirectTo(TableActivity.class);
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showLong(this, string);
    }
}
