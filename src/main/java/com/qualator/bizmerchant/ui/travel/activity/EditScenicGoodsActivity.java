/*
 * Lets a merchant edit an existing travel product. onCreate injects the presenter, and when the
 * launching intent carries a TravelProduct under "travel", fillForm copies it into the fields and
 * the form. The picker rows open a drop-down PopupWindow that writes the chosen option text back
 * into a TextView, and submitForm later maps those texts to numeric codes before calling
 * presenter.updateGoods. Replacing the picture goes through a permission request, then camera or
 * gallery, then crop, then presenter.fetchUploadCredentials. initOssClient, called with those
 * credentials, builds the OSS client and starts uploadImage, whose callback stores the returned
 * URL in imageUrl for the next submit.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.travel.data.TravelProduct;
import com.qualator.bizmerchant.ui.travel.component.EditScenicGoodsComponentImpl;
import com.qualator.bizmerchant.ui.travel.di.ScenicGoodsModule;
import com.qualator.bizmerchant.ui.travel.presenter.EditScenicGoodsPresenter;
import com.qualator.bizmerchant.ui.views.BottomDialog;
import com.qualator.bizmerchant.utils.FileUtils;
import com.qualator.bizmerchant.utils.ImageUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class EditScenicGoodsActivity extends BaseActivity {
    /**
     * A new dialog is created on each tap of the image button. optionClickListener dismisses it
     * before acting, so it must already be set when that listener runs.
     */
    private BottomDialog actionDialog;

    @BindView(R.id.ibn_add)
    ImageButton ibnAdd;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_market_price)
    EditText etMarketPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_child_price)
    EditText etChildPrice;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.et_deposit)
    EditText etDeposit;

    /**
     * These option texts also serve as values: fillForm writes them, and submitForm compares the
     * TextViews' text against these exact strings. Changing one here without changing the matching
     * comparisons makes that code fall through to its default branch.
     */
    private String[] typeOptions = {"国内游", "境外游"};
    private String[] categoryOptions = {"自由行", "跟团游", "主题游"};
    private String[] payOptions = {"定金", "全款"};

    private ListView optionList;
    private List<String> optionItems;
    private PopupWindow popupWindow;

    /**
     * Filesystem path of the cropped image. It is set by the crop result and read by uploadImage
     * as the file to put.
     */
    private String imagePath;
    /**
     * Output target handed to the camera. When the camera returns with request code 161, it is
     * reused as the crop source.
     */
    private Uri cameraUri;
    private Uri cropUri;
    private OSS ossClient;
    private Bitmap bitmap;
    private String goodsId;
    /**
     * Starts as the product's stored path and is replaced by the URL from a successful upload. If
     * no upload finished, submitForm sends the original value unchanged.
     */
    private String imageUrl;
    private String goodsName;
    private double marketPrice;
    private double fixPrice;
    private double childPrice;
    private double deposit;

    /**
     * 1 and 2 match the two typeOptions entries. 3 marks a product whose type was neither; for
     * such a product, the type and category rows are hidden.
     */
    private int goodsType;
    private int category;
    private boolean supportDeposit;

    @Inject
    EditScenicGoodsPresenter presenter;

    /**
     * The handler is built while the activity is constructed, so showUploadedImage can be called
     * from the upload callback and still have Glide and the toast run on that thread. Only what ==
     * 1 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Glide.with(EditScenicGoodsActivity.this).load(bitmap).into(ibnAdd);
                ToastUtils.showShort(EditScenicGoodsActivity.this, "图片上传成功");
            }
        }
    };
    private TravelProduct scenicGoods;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_scenic_goods);

        EditScenicGoodsComponentImpl.builder()
                .module(new ScenicGoodsModule(this))
                .build().inject(this);

        tbTvCenter.setText(R.string.edit_goods);
        tbIbLeft.setVisibility(View.VISIBLE);

        // Without a "travel" extra, the form stays empty and goodsId stays null, and submitForm
        // still passes that null on.
        scenicGoods = (TravelProduct) getIntent().getSerializableExtra("travel");
        if (scenicGoods != null) {
            fillForm(scenicGoods);
        }
    }

    /**
     * Copies the product into the fields that submitForm later sends, and shows each value in the
     * form. The numeric type and category are turned into option texts here and turned back into
     * codes in submitForm.
     */
    public void fillForm(TravelProduct scenicGoods) {
        goodsId = scenicGoods.getId();
        imageUrl = scenicGoods.getUrl();
        goodsName = scenicGoods.getName();
        marketPrice = scenicGoods.getMarketPrice();
        fixPrice = scenicGoods.getFixPrice();
        childPrice = scenicGoods.getChildPrice();
        deposit = scenicGoods.getDeposit();
        supportDeposit = scenicGoods.isSupportDeposit();
        etName.setText(goodsName);
        // String concatenation shows doubles in Java's default form, e.g. a market price of 12
        // appears as "12.0".
        etMarketPrice.setText(marketPrice + "");
        etPrice.setText(fixPrice + "");
        etChildPrice.setText(childPrice + "");
        etDeposit.setText(deposit + "");

        // The stored value is a path relative to the static host. A URL from a later upload
        // replaces imageUrl but is not joined with this prefix.
        Glide.with(this).load("http://static.shop.example/" + imageUrl).into(ibnAdd);

        // Example: type 2 picks the second option and sets goodsType 2. Type 0 or 7 sets goodsType
        // 3, hides both the type and category rows, and leaves tvType unset.
        if (scenicGoods.getType() == 1) {
            tvType.setText("国内游");
            goodsType = 1;
        } else if (scenicGoods.getType() == 2) {
            tvType.setText("境外游");
            goodsType = 2;
        } else {
            goodsType = 3;
            llClassify.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
        }

        // A category outside 1 to 3 leaves tvClassify and category as they were.
        if (scenicGoods.getCategory() == 1) {
            tvClassify.setText("自由行");
            category = 1;
        } else if (scenicGoods.getCategory() == 2) {
            tvClassify.setText("跟团游");
            category = 2;
        } else if (scenicGoods.getCategory() == 3) {
            tvClassify.setText("主题游");
            category = 3;
        }

        if (supportDeposit) {
            tvPay.setText("定金");
        } else {
            tvPay.setText("全款");
        }
    }

    /**
     * One handler serves all five clickable views wired up in the binding class.
     */
    @OnClick({R.id.ibn_add, R.id.btn_confirm, R.id.ll_classify, R.id.ll_pay, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibn_add:
                // Its buttons reach optionClickListener, which chooses camera or gallery.
                actionDialog = new BottomDialog(this, optionClickListener);
                actionDialog.showAtLocation(ibnAdd, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_type:
                showOptionPopup(tvType, typeOptions);
                break;
            case R.id.ll_classify:
                showOptionPopup(tvClassify, categoryOptions);
                break;
            case R.id.ll_pay:
                showOptionPopup(tvPay, payOptions);
                break;
            case R.id.btn_confirm:
                submitForm();
                break;
        }
    }

    /**
     * Reads the form back into the fields and, if every text field is filled and parses, sends
     * them to the presenter. Any other outcome shows a toast and sends nothing.
     */
    private void submitForm() {
        goodsName = etName.getText().toString();

        // Any text other than the first two category options becomes category 3, including an
        // empty row.
        if ("自由行".equals(tvClassify.getText().toString())){
            category = 1;
        } else if ("跟团游".equals(tvClassify.getText().toString())){
            category = 2;
        } else {
            category = 3;
        }

        // There is no else branch. When the type row shows neither option (as for a type-3 product
        // whose row is hidden), goodsType keeps the value fillForm set.
        if ("国内游".equals(tvType.getText().toString())) {
            goodsType = 1;
        } else if ("境外游".equals(tvType.getText().toString())) {
            goodsType = 2;
        }

        // Only the exact first pay option means deposit support. Anything else, such as an unset
        // row, means full payment.
        if ("定金".equals(tvPay.getText().toString())) {
            supportDeposit = true;
        } else {
            supportDeposit = false;
        }

        // All five text fields must be non-empty before any parsing starts, so a blank price never
        // reaches parseDouble.
        if (TextUtils.isEmpty(goodsName) || TextUtils.isEmpty(etMarketPrice.getText().toString()) || TextUtils.isEmpty(etPrice.getText().toString())
                || TextUtils.isEmpty(etChildPrice.getText().toString()) || TextUtils.isEmpty(etDeposit.getText().toString())) {
            ToastUtils.showShort(EditScenicGoodsActivity.this, "请把资料填写完整");
        } else {
            // Non-empty text is parsed as is. Text that parseDouble cannot read shows a toast
            // and nothing is sent.
            try {
                marketPrice = Double.parseDouble(etMarketPrice.getText().toString());
                fixPrice = Double.parseDouble(etPrice.getText().toString());
                childPrice = Double.parseDouble(etChildPrice.getText().toString());
                deposit = Double.parseDouble(etDeposit.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showShort(EditScenicGoodsActivity.this, "输入格式错误");
                return;
            }
            // Sends the prices parsed above together with goodsId and imageUrl, which come from
            // fillForm or from the latest upload.
            presenter.updateGoods(goodsId, imageUrl, goodsName, marketPrice, fixPrice, childPrice, category, goodsType, supportDeposit, deposit);
        }
    }

    @Override
    public void onObjectReceived(Object o) {
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(this, string);
    }

    /**
     * Builds a new full-width, focusable popup below the child price field on each call. Picking a
     * row writes that option's text into the given TextView. The popupWindow and optionItems
     * fields are overwritten by each call, and the item listener reads them at click time.
     */
    private void showOptionPopup(TextView editText, String[] typeOptions) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_type_list, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(etChildPrice);
        optionList = (ListView) contentView.findViewById(R.id.listView);
        // Arrays.asList wraps the array without copying it, so the list holds the same strings
        // that submitForm compares against.
        optionItems = Arrays.asList(typeOptions);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.dialog_window, optionItems);
        optionList.setAdapter(arrayAdapter);
        optionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editText.setText(optionItems.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Dismisses the bottom dialog first, then routes its two buttons. Any other id only closes the
     * dialog.
     */
    private View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            actionDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    openCamera();
                    break;
                case R.id.btn_pick_photo:
                    openGallery();
                    break;
                default:
                    break;
            }
        }
    };

    private void openCamera() {
        // Both CAMERA and READ_EXTERNAL_STORAGE must be granted. Otherwise both are requested with
        // code 3, and the camera is started later from onRequestPermissionsResult instead.
        if (ContextCompat.checkSelfPermission(EditScenicGoodsActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(EditScenicGoodsActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            // The rationale check only adds a toast when the camera permission was refused before.
            // The request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(EditScenicGoodsActivity.this,
                    Manifest.permission.CAMERA)) {
                ToastUtils.showShort(EditScenicGoodsActivity.this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(EditScenicGoodsActivity.this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
                    3);
        } else {
            //有调起相机拍照。
            if (isSdCardMounted()) {
                cameraUri = Uri.fromFile(photoFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //7.0及以上
                    cameraUri = FileProvider.getUriForFile(EditScenicGoodsActivity.this, "com.qualator.bizmerchant.fileprovider", photoFile);
                }
                ImageUtils.takePicture(EditScenicGoodsActivity.this, cameraUri, 161);
            } else {
                ToastUtils.showShort(EditScenicGoodsActivity.this, "设备没有SD卡！");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 3 and 4 match the requests made in openCamera and openGallery.
        switch (requestCode) {
            case 3:
                // Only the first result, CAMERA, is checked before repeating openCamera's launch
                // steps.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //调起相机拍照
                    if (isSdCardMounted()) {
                        cameraUri = Uri.fromFile(photoFile);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //7.0及以上
                            cameraUri = FileProvider.getUriForFile(EditScenicGoodsActivity.this, "com.qualator.bizmerchant.fileprovider", photoFile);
                        }
                        ImageUtils.takePicture(EditScenicGoodsActivity.this, cameraUri, 161);
                    } else {
                        ToastUtils.showShort(EditScenicGoodsActivity.this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(EditScenicGoodsActivity.this, "请允许打开相机！！");
                }
                break;
            case 4:
                // Code 4 covers a single permission, READ_EXTERNAL_STORAGE. When it is granted,
                // the gallery opens with 160, as openGallery would.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //从相册挑选
                    ImageUtils.openPic(this, 160);
                } else {
                    ToastUtils.showShort(EditScenicGoodsActivity.this, "请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three codes, so the picture chain stops
        // there.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Gallery pick: the chosen item is turned into a file path, wrapped in a
                // file-provider URI on 7.0 and later, and cropped into cropPhotoFile with result
                // code 162.
                case 160:
                    if (isSdCardMounted()) {
                        cropUri = Uri.fromFile(cropPhotoFile);
                        Uri uri = Uri.parse(ImageUtils.getPath(this, data.getData()));
                        ImageUtils.cropImageUri(this,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                        FileProvider.getUriForFile(EditScenicGoodsActivity.this, "com.qualator.bizmerchant.fileprovider", new File(uri.getPath()))
                                        : uri,
                                cropUri, 1, 1, 480, 480, 162);
                    } else {
                        ToastUtils.showShort(EditScenicGoodsActivity.this, "设备没有SD卡！");
                    }
                    break;
                // Camera result: the photo at cameraUri is cropped with the same arguments and
                // result code as the gallery path.
                case 161:
                    cropUri = Uri.fromFile(cropPhotoFile);
                    ImageUtils.cropImageUri(this, cameraUri, cropUri, 1, 1, 480, 480, 162);
                    break;
                // Crop result: both the upload path and the display bitmap come from cropUri. A
                // null bitmap ends the chain without an upload or a loading dialog.
                case 162:
                    imagePath = FileUtils.getRealFilePath(this, cropUri);
                    bitmap = ImageUtils.getBitmapFromUri(cropUri, this);
                    if (bitmap != null) {
                        com.orhanobut.logger.Logger.d("bitmap : " + bitmap);
                        showLoadingDialog();
                        // The loading dialog stays up until uploadImage's success or failure
                        // callback dismisses it.
                        presenter.fetchUploadCredentials();
                    }
                    break;
            }
        }
    }

    private void openGallery() {
        // Needs only READ_EXTERNAL_STORAGE. Request code 4 leads back to the gallery through
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(EditScenicGoodsActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(EditScenicGoodsActivity.this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE},
                    4);
        } else {
            ImageUtils.openPic(EditScenicGoodsActivity.this, 160);
        }
    }

    /**
     * Takes temporary STS credentials and an endpoint, builds a new client on every call and
     * uploads right away, so imagePath must already hold the cropped file.
     */
    public void initOssClient(String accessKeyId, String accessKeySecret, String securityToken, String endPoint) {
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration config = new ClientConfiguration();
        // 10 * 1000 = 10000 ms for both the connect and socket timeouts, with at most 5 concurrent
        // requests and 2 retries on error.
        config.setConnectionTimeout(10 * 1000);
        config.setSocketTimeout(10 * 1000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);

        OSSLog.enableLog();

        ossClient = new OSSClient(getApplicationContext(), endPoint, credential, config);

        uploadImage();
    }

    public void uploadImage() {
        // The object key comes from the current time in milliseconds, e.g. a clock value of 1234
        // gives "temp/1234.png".
        String filename = System.currentTimeMillis() + ".png";
        PutObjectRequest put = new PutObjectRequest("example-online", "temp/" + filename, imagePath);

        // The double-brace initializer is an anonymous HashMap subclass filled in its instance
        // initializer. These parameters ask the storage service to post to the given URL after
        // storing the object, and that server's response body is what onSuccess reads.
        HashMap<String, String> callbackMap = new HashMap<String, String>() {
            {
                put("callbackUrl", "http://common.shop.example/common/file/callback");
                put("callbackBodyType", "application/x-www-form-urlencoded");
                put("callbackBody", "filename=${object}&size=${size}&photo=${x:photo}&system=${x:system}");
            }
        };
        put.setCallbackParam(callbackMap);//设置回调
        // 通过设置上传进度回调查看上传进度。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // Runs asynchronously. Both callbacks dismiss the loading dialog shown in
        // onActivityResult.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                String jsonResult = result.getServerCallbackReturnBody();
                try {
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    Integer code = 0;
                    // Only a body whose code is 200 yields data.url. Any other code, or a body
                    // that fails to parse, leaves imageUrl and the picture unchanged and shows no
                    // message.
                    if (200 == (code = Integer.valueOf(jsonObject.getInt("code")))) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String url = data.getString("url");
                        com.orhanobut.logger.Logger.d("url:" + url);
                        showUploadedImage(url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dismissLoadingDialog();
                // 请求异常。
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    clientException.printStackTrace();
                    com.orhanobut.logger.Logger.d("本地异常如网络异常等:" + clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    com.orhanobut.logger.Logger.d("服务异常");
                }
                ToastUtils.showLong(EditScenicGoodsActivity.this, "服务异常");
            }
        });
    }

    /**
     * Stores the URL for the next submit and hands the image and toast to handler, which draws the
     * bitmap field set by the crop step.
     */
    private void showUploadedImage(String url) {
        imageUrl = url;
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        // Frees the cropped bitmap's pixels when the screen is destroyed, so nothing may draw that
        // bitmap afterwards.
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Shows the given message, then closes the screen.
     */
    public void showErrorAndFinish(String string) {
        ToastUtils.showShort(EditScenicGoodsActivity.this, string);
        finish();
    }
}
