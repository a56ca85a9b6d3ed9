/*
 * Collects the fields needed to publish a union (a name, a rebate ratio, a member count and an
 * industry) and hands them to PushUnionPresenter. On creation the screen injects the presenter,
 * shows a loading dialog and asks for the industry list. setIndustryTypes later closes the dialog
 * and turns the returned MerchantType list into the names shown by the dropdown popup. Choosing a
 * row stores its position plus one as industryId, which submitPush sends with the validated
 * fields. A result through onObjectReceived shows its text and closes the screen, while
 * onStringReceived only shows the message and keeps the form open.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.oss.MerchantType;
import com.qualator.bizmerchant.ui.union.injection.PushUnionComponentImpl;
import com.qualator.bizmerchant.ui.union.di.activity.PushUnionActivityModule;
import com.qualator.bizmerchant.ui.union.presenter.PushUnionPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PushUnionActivity extends BaseActivity {
    @Inject
    PushUnionPresenter pushPresenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_ratio)
    EditText etRatio;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    private String shopName;
    /**
     * Boxed, so it stays null until a ratio is typed; submitPush reads it only after confirming
     * the ratio field is not empty.
     */
    private Integer ratio;
    private String memberCount;
    private PopupWindow industryPopup;
    private ListView industryListView;
    private String industry;
    private List<String> industryNames;
    /**
     * Stays 0 until a dropdown row is picked.
     */
    private int industryId;
    private List<MerchantType> industryTypes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_union);
        tbIbLeft.setVisibility(View.VISIBLE);
        tbTvCenter.setText("发布联盟");
        // Injection must finish first, because loadUnionList is called on the injected presenter.
        PushUnionComponentImpl
                .builder()
                .setModule(new PushUnionActivityModule(this))
                .build()
                .inject(this);
        showLoadingDialog();
        pushPresenter.loadUnionList();
    }



    @OnClick({R.id.rl_down, R.id.btn_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_down:
                showIndustryPopup();
                break;
            case R.id.btn_push:
                submitPush();
                break;
        }
    }

    private void submitPush() {
        shopName = etName.getText().toString();
        // Unparseable text, such as letters or a value too large for an int like 99999999999,
        // becomes 0, so the range check below rejects it with the range toast instead of crashing.
        if (!TextUtils.isEmpty(etRatio.getText().toString())) {
            try {
                ratio = Integer.valueOf(etRatio.getText().toString());
            } catch (NumberFormatException e) {
                ratio = 0;
            }
        }
        memberCount = etNumber.getText().toString();
        industry = tvIndustry.getText().toString();
        if (TextUtils.isEmpty(shopName) || TextUtils.isEmpty(memberCount) || TextUtils.isEmpty(etRatio.getText().toString()) || TextUtils.isEmpty(industry)) {
            ToastUtils.showShort(this, "请把资料填写完整");
            return;
        }
        // Reached only when every field is non-empty, so ratio is set here; a bad parse's 0 fails
        // just as 101 does.
        if (ratio<1 || ratio>100) {
            ToastUtils.showShort(this, "返点比例在1-100之间");
            return;
        }
        boolean enoughMembers;
        // The count must parse and exceed 1: "2" passes, while "1" and "abc" both give the
        // member-count toast. The original string is what gets sent.
        try {
            enoughMembers = Integer.valueOf(memberCount)>1;
        } catch (NumberFormatException e) {
            enoughMembers = false;
        }
        if (enoughMembers) {
            showLoadingDialog();
            pushPresenter.publishUnion(shopName, ratio, memberCount,industryId);
        } else {
            ToastUtils.showShort(this, "联盟人数必修大于1");
        }

    }

    /**
     * Always replaces industryNames with a fresh list, so a null result leaves the dropdown empty
     * rather than stale.
     */
    public void setIndustryTypes(List<MerchantType> industryTypes) {
        dismissLoadingDialog();
        this.industryTypes = industryTypes;
        industryNames = new ArrayList<>();
        if (industryTypes == null) return;
        for (MerchantType type: industryTypes) {
            industryNames.add(type.getName());
        }
    }

    private void showIndustryPopup() {
        // A new popup and adapter are built on each tap, so the list reflects the latest
        // industryNames.
        View contentView = getLayoutInflater().inflate(R.layout.merchant_type_list, null);
        industryPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        industryPopup.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        industryPopup.setFocusable(true);
        industryPopup.showAsDropDown(tvIndustry);
        industryListView = (ListView) contentView.findViewById(R.id.listView);
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.merchant_type, industryNames);
        industryListView.setAdapter(adapter);
        industryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvIndustry.setText(industryNames.get(position));
                industryPopup.dismiss();
                // Row 0 maps to industryId 1, row 1 to 2, and so on.
                industryId = position + 1;
            }
        });
    }

    @Override
    public void onObjectReceived(Object object) {
        dismissLoadingDialog();
        ToastUtils.showShort(this, object.toString());
        finish();
    }

    @Override
    public void onStringReceived(String msg) {
        dismissLoadingDialog();
        ToastUtils.showShort(this, msg);
    }
}
