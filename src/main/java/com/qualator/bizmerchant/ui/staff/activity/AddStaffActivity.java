/*
 * Collects a new staff member's name, account, mobile number, department, post and entry date,
 * checks them and passes them to the injected AddStaffPresenter. The department is picked from a
 * drop-down PopupWindow that lists the position string array. The date is picked from a
 * DatePickerDialog whose listener writes a zero-padded year/month/day string into tvData. All
 * three clickable views lead into onViewClicked. The presenter answers through onObjectReceived,
 * which shows a toast and moves on to StaffManageActivity, or through onStringReceived, which only
 * shows a toast.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.staff.di.component.DaggerAddStaffComponent;
import com.qualator.bizmerchant.ui.staff.di.module.AddStaffModule;
import com.qualator.bizmerchant.ui.staff.presenter.AddStaffPresenter;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class AddStaffActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.et_post)
    EditText etPost;
    @BindView(R.id.tv_data)
    TextView tvData;
    /**
     * Holds the date last seeded from today or picked in the dialog; month is zero-based, as
     * Calendar and DatePicker report it.
     */
    private int year;
    private int month;
    private int day;
    private List<String> positions;
    private PopupWindow departmentPopup;
    @Inject
    AddStaffPresenter presenter;
    /**
     * Snapshots of the form taken in submit; they are overwritten on every confirm click and are
     * not read elsewhere.
     */
    private String department;
    private String mobile;
    private String post;
    private String staffName;
    private String account;
    private String entryDate;
    /**
     * Set only when a popup item is chosen, so until then it keeps the int default of 0.
     */
    private int departmentId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff);
        tbTvCenter.setText(R.string.add_new_staff);
        tbIbLeft.setVisibility(View.VISIBLE);

        // The presenter field stays null until this inject call, so nothing earlier in onCreate
        // may use it.
        DaggerAddStaffComponent.builder()
                .addStaffModule(new AddStaffModule(this))
                .build()
                .inject(this);

        loadPositions();
    }

    private void loadPositions() {
        positions = new ArrayList<>();
        // The resulting list is fixed-size and backs both the popup adapter and the lookup from a
        // clicked position back to its text.
        positions = Arrays.asList(getResources().getStringArray(R.array.position));
    }

    @OnClick({R.id.btn_confirm, R.id.ll_department, R.id.tv_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
            case R.id.ll_department:
                showDepartmentPopup();
                break;
            case R.id.tv_data:
                showDatePicker();
                break;
        }
    }

    private void submit() {
        department = tvDepartment.getText().toString();
        mobile = etMobile.getText().toString();
        post = etPost.getText().toString();
        entryDate = tvData.getText().toString();
        account = etAccount.getText().toString();
        staffName = etName.getText().toString();

        // Any blank field stops the submit with a toast asking for the form to be completed;
        // TextUtils.isEmpty only tests length, so a value made only of spaces passes.
        if (TextUtils.isEmpty(department) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(post)
                || TextUtils.isEmpty(entryDate) || TextUtils.isEmpty(account) || TextUtils.isEmpty(staffName)) {
            ToastUtils.showLong(AddStaffActivity.this, "请把信息填写完整");
            return;
        }

        // Only a number accepted by DistanceUtils.isMobileNumber reaches the presenter, which
        // receives the numeric departmentId rather than the department text.
        if (DistanceUtils.isMobileNumber(mobile)) {
            presenter.addStaff(departmentId, mobile, post, entryDate, account, staffName);
        } else {
            ToastUtils.showLong(AddStaffActivity.this, "输入的手机号码格式不正确");
        }
    }

    private void showDepartmentPopup() {
        View view = getLayoutInflater().inflate(R.layout.merchant_type_list, null);
        // The focusable flag and the non-null background let a touch outside the popup, or the
        // back key, close it.
        departmentPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        departmentPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        departmentPopup.setFocusable(true);
        // Each click builds a new popup; the field always points at the newest one so that the
        // item listener below dismisses the right window.
        departmentPopup.showAsDropDown(tvDepartment);

        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(AddStaffActivity.this, R.layout.merchant_type, positions));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String department = positions.get(position);
                tvDepartment.setText(department);
                departmentPopup.dismiss();

                // The id is derived from the row index, so the first row (position 0) gives 2 and
                // the third row gives 4.
                departmentId = position + 2;
            }
        });
    }


    @Override
    public void onObjectReceived(Object obj) {
        ToastUtils.showLong(AddStaffActivity.this, obj.toString());
        navigateToAndFinish(StaffManageActivity.class);
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showLong(AddStaffActivity.this, string);
    }

    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // The dialog always opens on today, because the fields are reset from the Calendar just
        // before it is built.
        new DatePickerDialog(AddStaffActivity.this, dateSetListener, year, month, day).show();
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The parameters shadow the fields, which is why every field reference is qualified
            // with AddStaffActivity.this.
            AddStaffActivity.this.year = year;
            AddStaffActivity.this.month = month;
            AddStaffActivity.this.day = day;
            String date;
            // The month is shifted to 1-based and padded to two digits, as is the day. For
            // example, month index 8 with day 12 gives "09月12日" after the year, and day 3 would
            // become "03".
            if (AddStaffActivity.this.month + 1 < 10) {
                if (AddStaffActivity.this.day < 10) {
                    date = new StringBuffer().append(AddStaffActivity.this.year).append("年").append("0").append(AddStaffActivity.this.month + 1).append("月").append("0").append(AddStaffActivity.this.day).append("日").toString();
                } else {
                    date = new StringBuffer().append(AddStaffActivity.this.year).append("年").append("0").append(AddStaffActivity.this.month + 1).append("月").append(AddStaffActivity.this.day).append("日").toString();
                }
            } else {
                if (AddStaffActivity.this.day < 10) {
                    date = new StringBuffer().append(AddStaffActivity.this.year).append("年").append(AddStaffActivity.this.month + 1).append("月").append("0").append(AddStaffActivity.this.day).append("日").toString();
                } else {
                    date = new StringBuffer().append(AddStaffActivity.this.year).append("年").append(AddStaffActivity.this.month + 1).append("月").append(AddStaffActivity.this.day).append("日").toString();
                }
            }
            tvData.setText(date);
            Logger.d(tvData.getText().toString());
        }
    };
}
