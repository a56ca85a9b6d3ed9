/*
 * Collects a card holder name, card number, mobile number and bank, then hands them to the
 * injected presenter. When the bank field gains focus, a card number of 16 to 19 characters is
 * sent to a lookup URL on an OkHttp background thread. A validated reply stores the bank code and
 * card type, and posts the mapped bank name through updateHandler into the bank field. Submitting
 * goes ahead only if the last lookup validated exactly the number now typed, so the lookup has to
 * happen before the submit button is pressed.
 */
package com.qualator.bizmerchant.ui.activity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.AddBankCardActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.AddBankCardModule;
import com.qualator.bizmerchant.presenter.AddBankCardPresenter;
import com.qualator.bizmerchant.utils.BankNameMap;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankCardActivity extends BaseActivity {
    @Inject
    AddBankCardPresenter addBankCardPresenter;

    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_bank)
    TextView etBank;
    @BindView(R.id.et_bank_mobile)
    EditText etBankMobile;


    /**
     * Snapshots of the form, re-read from the views on every submit; cardNumber is also
     * overwritten each time the bank field gains focus.
     */
    private String holderName;
    private String cardNumber;
    private String bankName;
    private String mobile;
    private String cardType;
    /**
     * Set by every lookup reply that parses. Together with validatedCardNumber, it records which
     * number the last successful lookup covered, so a card edited after its lookup is rejected at
     * submit.
     */
    private boolean cardValidated;

    private String validatedCardNumber;

    /**
     * Bank code from the lookup reply; this, not the displayed bank name, is what addBankCard
     * receives.
     */
    private String bankCode;

    /**
     * Built during activity construction, so handleMessage runs on that thread's looper and may
     * touch etBank; a message with what=1 carries the mapped bank name in obj.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                bankName = (String) msg.obj;
                etBank.setText(bankName);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        tbTvCenter.setText("添加银行卡");

        // Injection has to finish before any submit, since onViewClicked calls
        // addBankCardPresenter.
        AddBankCardActivityComponentImpl.builder()
                .module(new AddBankCardModule(this))
                .build()
                .inject(this);

        bindFocusListener();
    }

    private void bindFocusListener() {
        //银行名称获得焦点时，按卡号查询银行信息
        etBank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cardNumber = etBankNum.getText().toString();
                    // Numbers outside 16..19 characters never trigger a lookup and leave
                    // cardValidated as it was; for example, a 15-digit entry sends no request.
                    if (cardNumber.length() < 16 || cardNumber.length() > 19)
                        return;
                    queryCardInfo(cardNumber);

                }
            }
        });
    }

    private void queryCardInfo(final String cardNumber) {
        OkHttpClient httpClient = new OkHttpClient();
        // The base URL comes from system property bizmerchant.cardbin.url when it is set,
        // otherwise from the built-in default; the card number and a fixed query suffix are
        // appended.
        String url = System.getProperty("bizmerchant.cardbin.url",
                "https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8&cardNo=") + cardNumber + "&cardBinCheck=true";
        Request request = new Request.Builder().url(url).get().build();
        Call call = httpClient.newCall(request);
        // enqueue runs the request asynchronously, so onResponse executes off the main thread and
        // the bank field is updated only through updateHandler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null && response.isSuccessful()) {
                    String jsonStr = DistanceUtils.readStream(response.body().byteStream());
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // getBoolean throws JSONException when the key is absent; that is caught
                        // below and leaves every lookup field unchanged.
                        cardValidated = jsonObject.getBoolean("validated");
                        if (cardValidated) {
                            bankCode = jsonObject.getString("bank");
                            cardType = jsonObject.getString("cardType");
                            // Taken from the queried argument rather than the field, so the stored
                            // number is the one that was actually looked up.
                            validatedCardNumber = cardNumber;
                            String responseBankName = BankNameMap.getInstance().getBankName(bankCode);
                            com.orhanobut.logger.Logger.d(responseBankName);
                            Message message = Message.obtain();
                            message.obj = responseBankName;
                            message.what = 1;
                            updateHandler.sendMessage(message);
                        } else
                            ToastUtils.showShort(AddBankCardActivity.this, "银行卡输入错误");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else
                    ToastUtils.showShort(AddBankCardActivity.this, "网络异常");
            }
        });
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        holderName = etBankName.getText().toString();
        cardNumber = etBankNum.getText().toString();
        mobile = etBankMobile.getText().toString();
        bankName = etBank.getText().toString();
        // Example: a lookup validated 6222000011112222 and the user then changed one digit; equals
        // fails, the card input error toast shows, and the presenter is not called.
        if (cardValidated && cardNumber.equals(validatedCardNumber)) {
            if (TextUtils.isEmpty(holderName) || TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(bankName)
                    || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(cardType)) {
                ToastUtils.showShort(this, "信息未填写完整");
            } else {
                if (DistanceUtils.isValidMobile(mobile)) {
                    // The lookup accepts 16 to 19 characters, but only 16 or 19 pass here, so a
                    // validated 17-digit number still ends in the else branch's toast.
                    if (cardNumber.length() == 19 || cardNumber.length() == 16) {
                        addBankCardPresenter.addBankCard(cardNumber, bankCode, holderName, mobile, cardType);
                    } else {
                        ToastUtils.showShort(this, "银行卡错误");
                    }
                } else {
                    ToastUtils.showShort(this, "手机号码输入错误");
                }
            }
        } else {
            ToastUtils.showShort(this, "银行卡输入错误");
        }
    }

    /**
     * Overrides the base result callback: the result object is ignored, a success toast is shown
     * and the screen closes.
     */
    @Override
    public void onObjectReceived(Object result) {
        ToastUtils.showShort(this, "银行卡添加成功");
        finish();
    }
}
