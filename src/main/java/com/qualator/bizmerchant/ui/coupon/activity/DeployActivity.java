/*
 * Collects the settings for one coupon and passes them on to PutCouponActivity. onCreate reads the
 * label and index sent by CouponTypeActivity and hides rows that do not apply: index 1 hides the
 * ratio row, 2 hides the amount row, and 3 hides the ratio and threshold rows and the hint. The
 * time view opens a date picker whose listener writes a formatted date back into it. The next
 * button runs submit, which parses the number fields, checks them by coupon label, and starts
 * PutCouponActivity with the values as extras before finishing.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.Calendar;

//配置
public class DeployActivity extends BaseActivity {

  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.tv_coupon_mode)
  TextView tvCouponMode;
  @BindView(R.id.tv_text)
  TextView tvText;
  @BindView(R.id.ll_ratio)
  LinearLayout llRatio;
  @BindView(R.id.et_ratio)
  EditText etRatio;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.et_number)
  EditText etNumber;
  @BindView(R.id.et_sill)
  EditText etSill;
  @BindView(R.id.ll_sill)
  LinearLayout llSill;
  @BindView(R.id.et_money)
  EditText etMoney;
  @BindView(R.id.ll_money)
  LinearLayout llMoney;
  /**
   * Picker date; month is zero-based, as Calendar and DatePicker give it, so one is added when it
   * is shown.
   */
  private int year;
  private int month;
  private int day;
  private String couponType;
  private int couponIndex;
  /**
   * Stays 0.0 if the ratio field is left empty, which the discount check in submit rejects.
   */
  private double ratio = 0.0;
  /**
   * Boxed, so number and sill stay null while their fields are left empty.
   */
  private Integer number;
  private Integer sill;
  private String couponName;
  private String couponDate;
  private double money;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deploy);
    tbTvCenter.setText("配置");
    tbIbLeft.setVisibility(View.VISIBLE);
    couponType = getIntent().getStringExtra("couponType");
    // Falls back to 0 when the extra is missing, and then none of the rows below is hidden.
    couponIndex = getIntent().getIntExtra("couponIndex", 0);
    Logger.d("couponIndex" + couponIndex);
    tvCouponMode.setText(couponType);
    // Only the threshold coupon gets the hint that the spending amount cannot be 0.
    if ("满减券".equals(couponType)){
      tvText.setText("消费金额不可设置为 0");
    }
    if(couponIndex == 1){
      llRatio.setVisibility(View.GONE);
    }else if (couponIndex == 2){
      llMoney.setVisibility(View.GONE);
    }else if (couponIndex == 3){
      llRatio.setVisibility(View.GONE);
      llSill.setVisibility(View.GONE);
      tvText.setVisibility(View.GONE);
    }

  }

  @OnClick({R.id.tv_time, R.id.btn_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_time:
        showDatePicker();
        break;
      case R.id.btn_next:
        submit();
        break;
    }
  }

  //DatePickerDialog的事件监听
  private DatePickerDialog.OnDateSetListener dateSetListener = new  DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker view,int years, int month, int day) {
      year=years;
      DeployActivity.this.month = month;
      DeployActivity.this.day=day;
      Logger.d("mYear :" + year);
      Logger.d("mMonth :" + DeployActivity.this.month);
      Logger.d("mDay :" + DeployActivity.this.day);
      String datetime;
      // Each branch pads the month or the day with a leading zero when it is below 10. For
      // example, month value 2 with day 5 shows as 03月05日, and month value 10 with day 12 shows as
      // 11月12日 without padding.
      if ((DeployActivity.this.month+1 < 10) && (DeployActivity.this.day < 10)){
        datetime = new StringBuffer().append(DeployActivity.this.year).append("年").append("0").append(DeployActivity.this.month+1).append("月").append("0").append(DeployActivity.this.day).append("日").toString();
      }else if (DeployActivity.this.month+1 < 10){
        datetime = new StringBuffer().append(DeployActivity.this.year).append("年").append("0").append(DeployActivity.this.month+1).append("月").append(DeployActivity.this.day).append("日").toString();
      }else if (DeployActivity.this.day < 10){
        datetime = new StringBuffer().append(DeployActivity.this.year).append("年").append(DeployActivity.this.month+1).append("月").append("0").append(DeployActivity.this.day).append("日").toString();
      }else {
        datetime = new StringBuffer().append(DeployActivity.this.year).append("年").append(DeployActivity.this.month+1).append("月").append(DeployActivity.this.day).append("日").toString();
      }

      //将修改后的值显示在文本框中
      tvTime.setText(datetime);
    }
  };

  private void showDatePicker() {
    //创建Calendar对象（用于将历史日期显示为今天）
    Calendar calendar=Calendar.getInstance();
    //从Calendar对象中分离出年、月、日
    year=calendar.get(Calendar.YEAR);
    // These seed the dialog with today and overwrite any earlier picked values; tvTime keeps its
    // earlier text until a new date is set.
    month=calendar.get(Calendar.MONTH);
    day=calendar.get(Calendar.DAY_OF_MONTH);


    //创建日期控件
    DatePickerDialog datePicker=new DatePickerDialog(this,dateSetListener,year,month,day);

    datePicker.show();
  }

  private void submit(){
    couponName = etName.getText().toString();
    couponDate = tvTime.getText().toString();
    // Empty fields are not parsed and keep their earlier value. Text that is not a number shows a
    // toast and nothing is submitted.
    try {
      if (!TextUtils.isEmpty(etMoney.getText().toString())){
        money = Double.parseDouble(etMoney.getText().toString());
      }
      if (!TextUtils.isEmpty(etNumber.getText().toString())){
        number = Integer.valueOf(etNumber.getText().toString());
      }
      if (!TextUtils.isEmpty(etSill.getText().toString())){
        sill = Integer.valueOf(etSill.getText().toString());
      }
      if (!TextUtils.isEmpty(etRatio.getText().toString())){
        ratio = Double.parseDouble(etRatio.getText().toString());
      }
    } catch (NumberFormatException e) {
      ToastUtils.showShort(this, "输入格式错误");
      return;
    }

    //折扣比例须不小于1.0且小于10.0
    if (TextUtils.isEmpty(couponName) || TextUtils.isEmpty(couponDate)){
      // A missing name or date only shows a toast; nothing is sent and the screen stays open.
      ToastUtils.showShort(this,"资料未填写完整");
    }else {
      // The label is read back from tvCouponMode, which onCreate filled from the couponType extra.
      if ("折扣券".equals(tvCouponMode.getText().toString())){
        // For example, 9.5 passes, while 10 and 0.5 are rejected.
        if (ratio < 1 || ratio >= 10){
          ToastUtils.showLong(DeployActivity.this, "折扣比例在1.0-9.9之间");
          return;
        }
      }else if ("满减券".equals(tvCouponMode.getText().toString())){
        // The field is read again, so a blank threshold fails here even if sill still holds a
        // value from an earlier submit. If the text were not a number, parsing above would already
        // have returned, so valueOf cannot throw here.
        if (TextUtils.isEmpty(etSill.getText().toString()) || Integer.valueOf(etSill.getText().toString()) < 1){
          ToastUtils.showLong(this,"请设置使用门槛");
          return;
        }
      }
      // The voucher matches neither label and is sent without a label-specific check.
      Intent intent = new Intent(this,PutCouponActivity.class);
      intent.putExtra("couponName",couponName);
      intent.putExtra("couponIndex",couponIndex);
      // Ratio and money go as strings, so 8.5 becomes "8.5" and an unset money becomes "0.0";
      // number and sill go as boxed values that may be null.
      intent.putExtra("couponRatio",ratio + "");
      intent.putExtra("couponData",couponDate);
      intent.putExtra("couponNumber",number);
      intent.putExtra("couponSill",sill);
      intent.putExtra("money",money + "");
      Logger.d("couponData : " + couponDate);
      startActivity(intent);
      // Finishing removes the form, so going back from PutCouponActivity skips it.
      finish();
    }
  }

}
