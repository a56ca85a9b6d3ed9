/*
 * Runs a three-step merchant profile form. Step one takes basic shop details, step two both sides
 * of an ID card, and step three a business license and shop photo; each step is shown by hiding
 * one layout and showing the next. Each image is taken by camera or picked from the gallery,
 * cropped to a fixed file, decoded as a bitmap and uploaded with the Alibaba Cloud OSS SDK. The
 * URL in the server callback reply goes to the slot whose picking flag is set, and a handler then
 * shows the bitmap in that slot's view. Categories fill two index-aligned lists for the industry
 * picker, and the last step sends the collected fields and four URLs through the presenter.
 */
package com.qualator.bizmerchant.ui.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.injection.activity.PerfectInfoActivityInjector;
import com.qualator.bizmerchant.injection.activity2.PerfectInfoModule;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.oss.MerchantType;
import com.qualator.bizmerchant.presenter.PerfectInfoPresenter;
import com.qualator.bizmerchant.ui.views.BottomDialog;
import com.qualator.bizmerchant.utils.FileUtils;
import com.qualator.bizmerchant.utils.ImageUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfectInfoActivity extends BaseActivity {

    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_reverse)
    ImageView ivCardReverse;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.iv_shop_photo)
    ImageView ivShopPhoto;

    @BindView(R.id.layout1)LinearLayout layout1;
    @BindView(R.id.layout2)LinearLayout layout2;
    @BindView(R.id.layout3)LinearLayout layout3;
    @BindView(R.id.rl_down)LinearLayout rlDown;
    @BindView(R.id.industry)TextView tvIndustry;

    @Inject PerfectInfoPresenter presenter;
    private PopupWindow popupWindow;
    private ListView listView;
    private com.alibaba.sdk.android.oss.OSS ossClient;
    private String imagePath;
    private String shopName;
    private String userName;
    private String sex;
    private String industry;
    private List<MerchantType> merchantTypes;
    /** Empty until the categories arrive, so the picker opens empty before then. */
    private List<String> industryNames = new ArrayList<>();
    private List<String> sexNames;
    private BottomDialog photoDialog;
    /**
     * At most one picking flag is true at a time. showPhotoDialog clears all four before the click
     * handler sets one, and onImageUploaded reads them to choose which slot receives the next
     * uploaded URL. A flag stays set until the next dialog opens.
     */
    private boolean pickingFront;
    private boolean pickingReverse;
    private boolean pickingLicense;
    private boolean pickingPhoto;
    private boolean frontUploaded;
    private boolean reverseUploaded;
    private boolean licenseUploaded;
    private boolean photoUploaded;
    private String frontUrl;
    private String reverseUrl;
    private String licenseUrl;
    private String photoUrl;
    /**
     * Server code of the chosen category, copied from merchantTypes at the picked row. It stays 0
     * if no industry row is ever picked.
     */
    private int industryType;
    /**
     * Row index of the chosen sex entry, sent unchanged on submit. It is 0 until a row is picked.
     */
    private int sexIndex;
    /**
     * Holds the most recent crop. The handler displays whatever this field holds when the upload
     * message arrives, not the uploaded file.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_perfect_info);

        tbTvCenter.setText("完善资料");
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection must run before the presenter call below, since the field is null until then.
        PerfectInfoActivityInjector.builder()
                .module(new PerfectInfoModule(this))
                .build()
                .inject(this);
        // Starts the category load; onTypesLoaded fills the industry lists when the data arrives.
        presenter.loadCategories();
        sexNames = Arrays.asList(getResources().getStringArray(R.array.sex));

    }

    @OnClick({R.id.iv_business_license, R.id.iv_card_front, R.id.iv_card_reverse,
            R.id.iv_shop_photo, R.id.rl_down, R.id.ll_sex, R.id.rl_left,
            R.id.btn_next,R.id.btn_next2,R.id.btn_next3
    })
    public void onViewClicked(View view) {
        // Each image tap opens the photo dialog before setting its flag, because showPhotoDialog
        // clears all flags first. In the opposite order no slot would be chosen, so a finished
        // upload would store no URL and show only the toast.
        switch (view.getId()) {
            case R.id.iv_business_license:
                showPhotoDialog();
                pickingLicense = true;
                break;
            case R.id.iv_card_front:
                showPhotoDialog();
                pickingFront = true;
                break;
            case R.id.iv_card_reverse:
                showPhotoDialog();
                pickingReverse = true;
                break;
            case R.id.iv_shop_photo:
                showPhotoDialog();
                pickingPhoto = true;
                break;
            case R.id.rl_down:
                showIndustryPicker();
                break;
            case R.id.ll_sex:
                showSexPicker();
                break;
            case R.id.rl_left:
                goToLogin();
                break;
            // Each next button validates only its own step and advances by one layout, so the
            // steps can only be reached in order.
            case R.id.btn_next:
                checkBasicInfo();
                break;
            case R.id.btn_next2:
                checkIdCardStep();
                break;
            case R.id.btn_next3:
                submitShopInfo();
                break;
            default:
                break;
        }
    }

    private void showSexPicker() {
        View contentView = getLayoutInflater().inflate(R.layout.merchant_type_list, null);
        // A new popup is built on every open and stored in the shared popupWindow field, which the
        // row listener then dismisses.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting a background lets the focusable popup close on touches outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(true);

        popupWindow.showAsDropDown(tvSex);
        listView = (ListView) contentView.findViewById(R.id.listView);
        ArrayAdapter adapter = new ArrayAdapter(this,
                R.layout.merchant_type, sexNames);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //选中某项操作
                tvSex.setText(sexNames.get(i));
                popupWindow.dismiss();
                // sexIndex is the value sent to the server; the label text is only for display.
                sexIndex = i;
                // Rows 0 and 1 overwrite the label just set from the array with fixed texts, so
                // for those rows the shown text does not come from the resource array.
                if (i == 0) {
                    tvSex.setText("女");
                } else if (i == 1) {
                    tvSex.setText("男");
                }
            }
        });
    }

    private void showIndustryPicker() {
        // industryNames is empty until onTypesLoaded runs, so an early tap shows an empty list
        // with no rows to click. This keeps merchantTypes from being read while it is still null.
        Logger.d("StringList : " + industryNames);
        View contentView = getLayoutInflater().inflate(R.layout.merchant_type_list, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlDown);
        listView = (ListView) contentView.findViewById(R.id.listView);
        ArrayAdapter adapter = new ArrayAdapter(this,
                R.layout.merchant_type, industryNames);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //选中某项操作
                tvIndustry.setText(industryNames.get(i));
                popupWindow.dismiss();
                // The picked row's category code is kept for submission; the visible name is only
                // a label.
                industryType = merchantTypes.get(i).getType();
                Logger.d("type : " + industryType);
            }
        });
    }

    public void onTypesLoaded(List<MerchantType> types) {
        this.merchantTypes = new ArrayList<>();
        industryNames = new ArrayList<>();
        // Both lists are replaced before the null check, so a null list leaves an empty picker
        // rather than the old names; row i of the picker is merchantTypes.get(i).
        if (types == null) return;
        // Blank-named categories are skipped in both lists at once. For example, with the names
        // "A", "" and "C" the picker shows two rows, and row 1 maps to the third category.
        for (MerchantType type : types) {
            if (!TextUtils.isEmpty(type.getName())) {
                industryNames.add(type.getName());
                merchantTypes.add(type);
            }
        }
        Logger.d("typeList : " + types);
    }

    /**
     * Copies the four fields into the members that submitShopInfo sends later; they are read only
     * at this point.
     */
    private void checkBasicInfo() {
        shopName = etShopName.getText().toString();
        userName = etUser.getText().toString();
        sex = tvSex.getText().toString();
        industry = tvIndustry.getText().toString();

        // sex and industry are label texts, so this emptiness test depends on what the labels show
        // before anything is picked.
        if (TextUtils.isEmpty(shopName) || TextUtils.isEmpty(userName)
                || TextUtils.isEmpty(industry) || TextUtils.isEmpty(sex)) {

            ToastUtils.showShort(this, "信息未填写完整");

        } else {
            // The literal compared here is treated as the unchosen industry label; any other label
            // text passes.
            if (industry.equals("所属行业")) {
                ToastUtils.showShort(this, "请填写行业类型");
            } else {
                Logger.d("industry : " + industry);
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tests the stored URLs rather than the shown images, so a slot whose upload failed or
     * returned a non-200 code blocks the step.
     */
    private void checkIdCardStep() {
        if (TextUtils.isEmpty(frontUrl)) {
            ToastUtils.showShort(this, "身份证正面上传未成功,请点击图片重新上传");
        } else if (TextUtils.isEmpty(reverseUrl)) {
            ToastUtils.showShort(this, "身份证反面上传未成功,请点击图片重新上传");
        } else {
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called only from showPhotoDialog, before the caller sets the one flag it needs.
     */
    private void resetPickFlags() {
        pickingFront = false;
        pickingReverse = false;
        pickingLicense = false;
        pickingPhoto = false;
    }

    /**
     * Only the last two URLs are checked here. The ID card URLs and text fields were already
     * required by the earlier steps, since layout3 is reached only through them.
     */
    private void submitShopInfo() {
        if (TextUtils.isEmpty(licenseUrl)) {
            ToastUtils.showShort(this, "营业执照上传未成功,请点击图片重新上传");
        } else if (TextUtils.isEmpty(photoUrl)) {
            ToastUtils.showShort(this, "店铺图片上传未成功,请点击图片重新上传");
        } else {
            // Sends the category code and the sex row index rather than the label texts.
            presenter.submitPerfectInfo(industryType, sexIndex,
                    shopName, userName, frontUrl, reverseUrl, licenseUrl, photoUrl);
        }
    }

    private void showPhotoDialog() {
        resetPickFlags();
        // The dialog reports its button taps to photoDialogListener.
        photoDialog = new BottomDialog(this, photoDialogListener);
        // The dialog is anchored to the root view rlView at the bottom centre.
        photoDialog.showAtLocation((View) findViewById(R.id.rlView),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private View.OnClickListener photoDialogListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The dialog is dismissed before dispatching, so any other view id just closes it and
            // leaves the picking flag set.
            photoDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    takePhoto();
                    break;
                case R.id.btn_pick_photo:
                    pickFromGallery();

                    break;
                default:
                    break;
            }
        }

    };

    private void takePhoto() {
        // Both camera and storage permissions must be held. If either is missing, both are
        // requested with code 3, and onRequestPermissionsResult repeats the capture once they are
        // granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //先判断是否被赋予权限,没有则申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                //返回值：
                //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
                //如果用户在过去拒绝了权限请求，并在权限请求系统对话框中选择了 Don't ask again 选项，此方法将返回 false。
                //如果设备规范禁止应用具有该权限，此方法也会返回 false。
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
                    , Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        } else {
            //已经赋予权限则可以直接调用相机
            if (isSdCardMounted()) {
                //判断是否有SD卡
                cameraUri = Uri.fromFile(photoFile);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraUri = FileProvider.getUriForFile(this,
                            "com.qualator.bizmerchant.fileprovider", photoFile);
                }
                // Request code 161 brings the capture result back to onActivityResult, which
                // starts the crop.
                ImageUtils.takePicture(this, cameraUri,
                        161);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only the first result, the camera permission, is tested before repeating the capture
            // steps of takePhoto.
            case 3:
                //拍照的请求标志
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    if (isSdCardMounted()) {
                        //判断是否有SD卡
                        cameraUri = Uri.fromFile(photoFile);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraUri = FileProvider.getUriForFile(this,
                                    "com.qualator.bizmerchant.fileprovider", photoFile);
                        }
                        ImageUtils.takePicture(this, cameraUri,
                                161);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;

            // On grant, the gallery opens with request 160, the same as in pickFromGallery.
            case 4:
                //SD卡的请求标志
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtils.openGallery(this, 160);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * cameraUri holds the capture target between takePhoto and the 161 result; cropUri is the crop
     * destination that is read back at 162.
     */
    private Uri cameraUri, cropUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled steps are ignored, leaving the earlier URIs, bitmap and imagePath as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The chain is camera or gallery, then crop, then upload. Each stage names the
                // next by request code, and both 161 and 160 lead to 162.
                case 161:
                    // The crop reads the camera Uri, which may be a content Uri on 7.0 and later,
                    // and writes to a file Uri of cropPhotoFile.
                    cropUri = Uri.fromFile(cropPhotoFile);
                    ImageUtils.cropImageUri(this, cameraUri,
                            cropUri, 162);
                    break;
                case 160:
                    if (isSdCardMounted()) {
                        cropUri = Uri.fromFile(cropPhotoFile);
                        // The gallery result is resolved to a filesystem path. On 7.0 and later it
                        // is wrapped again through FileProvider so the crop app can read it.
                        Uri source = Uri.parse(ImageUtils.getPath(this, data.getData()));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            source = FileProvider.getUriForFile(this,
                                    "com.qualator.bizmerchant.fileprovider", new File(source.getPath()));
                        }
                        ImageUtils.cropImageUri(this, source, cropUri,
                                162);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                    break;
                case 162:
                    // imagePath is the file that uploadImage sends, and bitmap is what the handler
                    // shows after success.
                    imagePath = FileUtils.getRealPathFromUri(this, cropUri);
                    bitmap = ImageUtils.getBitmapFromUri(cropUri, this);
                    if (bitmap != null) {
                        Logger.d("bitmap : " + bitmap);
                        showLoadingDialog();
                        // OSS info is requested only after a bitmap decodes. The loading dialog
                        // stays up until an upload callback dismisses it.
                        presenter.loadOssInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void pickFromGallery() {
        // 跳转到系统的图库
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,}, 4);
        } else {
            ImageUtils.openGallery(this, 160);
        }
    }

    /**
     * Builds a client from temporary STS credentials and starts uploadImage right away, so
     * imagePath must already be set by the crop step.
     */
    public void initOssClient(String accessKeyId, String accessKeySecret, String securityToken, String ossEndPoint) {
        //1.用accessKeyId,accessKeySecret和Token构造凭证对象
        com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider credential =
                new com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,securityToken);
        //2.构造客户端配置
        com.alibaba.sdk.android.oss.ClientConfiguration config = new com.alibaba.sdk.android.oss.ClientConfiguration();
        // Uses 10-second connect and socket timeouts, up to 5 parallel requests and 2 retries on
        // error.
        config.setConnectionTimeout(10000);
        config.setSocketTimeout(10000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);
        com.alibaba.sdk.android.oss.common.OSSLog.enableLog();
        //3.构造客户端
        ossClient = new com.alibaba.sdk.android.oss.OSSClient(getApplicationContext(),ossEndPoint,credential,config);
        uploadImage();
    }

    public void uploadImage() {
        // The object key is temp/ plus the current time in milliseconds plus ".png", so two
        // uploads started in the same millisecond would share a key.
        String fileName = System.currentTimeMillis() + ".png";
        PutObjectRequest request = new PutObjectRequest("example-online", "temp/" + fileName, imagePath);
        //上传完成后服务端回调的参数
        request.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", "http://callback.example/common/file/callback");
                put("callbackBodyType", "application/x-www-form-urlencoded");
                put("callbackBody", "filename=${object}&size=${size}&photo=${x:photo}&system=${x:system}");
            }
        });
        request.setProgressCallback(new com.alibaba.sdk.android.oss.callback.OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        //异步上传
        ossClient.asyncPutObject(request, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                // The body is parsed as JSON of the form {"code":200,"data":{"url":...}}. Any
                // other code is dropped without a message, leaving the slot's URL empty so its
                // step check fails.
                String json = result.getServerCallbackReturnBody();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(json);
                    Integer code = Integer.valueOf(jsonObject.getInt("code"));
                    if (200 == code) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        String url = dataObject.getString("url");
                        Logger.d("url:" + url);
                        onImageUploaded(url);
                    }
                } catch (JSONException e) {
                    // Malformed JSON only prints a stack trace; the loading dialog is already
                    // closed by then.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException) {
                dismissLoadingDialog();
                // Local failures such as network errors are only logged. Service failures are
                // logged and also shown as a toast, and neither case stores a URL.
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    Logger.d("本地异常如网络异常等:" + clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    Logger.d("服务异常");
                    ToastUtils.showLong(PerfectInfoActivity.this, "服务异常");
                }
            }
        });
    }

    /**
     * Stores the URL in the first flagged slot and tags the message 1 to 4 for that slot. If no
     * flag is set, what stays 0, so the handler shows only the toast.
     */
    private void onImageUploaded(String url) {
        Message msg = Message.obtain();
        if (pickingFront) {
            frontUrl = url;
            frontUploaded = true;
            msg.what = 1;
        } else if (pickingReverse) {
            reverseUrl = url;
            reverseUploaded = true;
            msg.what = 2;
        } else if (pickingLicense) {
            licenseUrl = url;
            licenseUploaded = true;
            msg.what = 3;
        } else if (pickingPhoto) {
            photoUrl = url;
            photoUploaded = true;
            msg.what = 4;
        }
        // Routing through the handler moves the image view update onto the handler's thread.
        imageHandler.sendMessage(msg);
        Logger.d("frontUrl" + frontUrl);
        Logger.d("reverseUrl" + reverseUrl);
        Logger.d("licenseUrl" + licenseUrl);
        Logger.d("photoUrl" + photoUrl);
        Logger.d("imageUrl: " + cameraUri);
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it runs on
     * that thread's looper, normally the main one. It shows the shared bitmap, not the uploaded
     * URL, in the slot view matching msg.what.
     */
    private Handler imageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Glide.with(PerfectInfoActivity.this).load(bitmap).into(ivCardFront);
            }else if (msg.what == 2) {
                Glide.with(PerfectInfoActivity.this).load(bitmap).into(ivCardReverse);
            } else if (msg.what == 3) {
                Glide.with(PerfectInfoActivity.this).load(bitmap).into(ivBusinessLicense);
            } else if (msg.what == 4) {
                Glide.with(PerfectInfoActivity.this).load(bitmap).into(ivShopPhoto);
            }

            ToastUtils.showShort(PerfectInfoActivity.this,"图片上传成功");
        }
    };

    @Override
    public void onObjectReceived(Object o) {
        dismissLoadingDialog();
        ToastUtils.showShort(this, "数据提交成功");
        navigateToAndFinish(MerchantIntoActivity.class);
    }

    @Override
    public void onStringReceived(String s) {
        dismissLoadingDialog();
        ToastUtils.showShort(this, "网络异常，图片提交失败");
    }

    private void goToLogin() {
        // Passes an "index" extra of 100 to LoginActivity. Finishing here keeps this form out of
        // the back stack.
        Intent intent = new Intent(PerfectInfoActivity.this, LoginActivity.class);
        intent.putExtra("index", 100);
        startActivity(intent);
        PerfectInfoActivity.this.finish();
    }
    @Override
    public void onBackPressed() {
        goToLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles only the last decoded bitmap when the screen is destroyed.
        if (bitmap!=null){
            bitmap.recycle();
        }
    }
}
