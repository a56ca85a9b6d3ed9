/*
 * Lets the user set up to six shop pictures in a three-row, two-column grid and save them as one
 * comma-joined list. On start, the presenter loads the existing pictures, and showImages places
 * them into the slots in order. Tapping a slot marks it pending and opens a popup that leads to
 * the gallery or camera, then the system cropper, then a request for storage info. initOss builds
 * an OSS client from temporary credentials, and uploadImage sends the cropped file. A successful
 * upload callback stores the returned URL in the pending slot, the handler draws the cropped
 * bitmap there, and save hands the joined non-empty slot URLs to the presenter.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.ShopImageActivityInjector;
import com.qualator.bizmerchant.injection.activity2.ShopImageModule;
import com.qualator.bizmerchant.presenter.ShopImagePresenter;
import com.qualator.bizmerchant.ui.views.BottomDialog;
import com.qualator.bizmerchant.utils.FileUtils;
import com.qualator.bizmerchant.utils.ImageUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request codes tie the steps together: 160 gallery, 161 camera and 162 crop for onActivityResult,
 * and 3 (camera plus storage) and 4 (storage) for onRequestPermissionsResult.
 */
public class ShopImageActivity extends BaseActivity {

    @BindView(R.id.iv_first_left)
    ImageView ivFirstLeft;
    @BindView(R.id.iv_first_right)
    ImageView ivFirstRight;
    @BindView(R.id.iv_second_left)
    ImageView ivSecondLeft;
    @BindView(R.id.iv_second_right)
    ImageView ivSecondRight;
    @BindView(R.id.iv_third_left)
    ImageView ivThirdLeft;
    @BindView(R.id.iv_third_right)
    ImageView ivThirdRight;

    @BindView(R.id.llView)
    LinearLayout llView;

    /**
     * Set only by the injector in onCreate, which is why loadShopImage is called after inject and
     * not before.
     */
    @Inject
    ShopImagePresenter presenter;

    /**
     * A new popup is built on each slot tap, so popupClickListener always dismisses the latest
     * one.
     */
    private BottomDialog imageSourcePopup;
    /**
     * Where the camera writes its photo; the 161 result crops from this Uri because the camera's
     * result intent is never read.
     */
    private Uri cameraUri;
    private Uri cropUri;
    /**
     * Filesystem path of the cropped file; uploadImage sends the file at this path.
     */
    private String imagePath;
    /**
     * Most recent cropped image; the handler draws this bitmap into a slot, not the uploaded URL,
     * and onDestroy recycles it.
     */
    private Bitmap bitmap;
    /**
     * Replaced on each initOss call, so each upload uses the credentials received just before it.
     */
    private OSS ossClient;

    /**
     * Paths as passed to showImages, kept in the order they fill the slots.
     */
    private List<String> imageList;
    /**
     * Slot URLs hold either the relative paths from showImages or the url returned by an upload; a
     * null or empty value means that slot is left out on save.
     */
    private String firstImageUrl;  //第一张图片的地址

    private String secondImageUrl;  //第二张图片的地址

    private String thirdImageUrl;  //第三张图片的地址

    private String fourthImageUrl;  //第四张图片的地址

    private String fifthImageUrl;  //第五张图片的地址

    private String sixthImageUrl;  //第六张图片的地址

    /**
     * Each flag is set when its slot is tapped and cleared when an upload succeeds or a slot is tapped again.
     * onImageUploaded fills the first set flag in slot order, so these flags decide which slot
     * gets the next uploaded URL.
     */
    private boolean pendingFirstLeft;  //正在上传的第一张图片

    private boolean pendingFirstRight;  //正在上传的第二张图片

    private boolean pendingSecondLeft;  //正在上传的第三张图片

    private boolean pendingSecondRight;  //正在上传的第四张图片

    private boolean pendingThirdLeft;  //正在上传的第五张图片

    private boolean pendingThirdRight;  //正在上传的第六张图片
    /**
     * Reused by save: cleared at the start of each save, then filled in slot order.
     */
    private StringBuffer imageUrls=new StringBuffer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_image);
        // Sets the toolbar title and shows the back button and the right-hand save text, whose
        // clicks reach onViewClicked through the binding.
        tbTvCenter.setText("店铺图片");
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);

        // The presenter is built with this activity as its view; loadShopImage runs only after
        // injection has filled the presenter field.
        ShopImageActivityInjector.builder()
                .module(new ShopImageModule(this))
                .build()
                .inject(this);
        presenter.loadShopImage();
    }

    /**
     * Handles both the six slots and the save text. For a slot tap it clears every pending flag
     * and sets only the tapped slot's flag, so a later upload lands there even if an earlier pick
     * was abandoned.
     */
    @OnClick({R.id.iv_first_left, R.id.iv_first_right, R.id.iv_second_left, R.id.iv_second_right, R.id.tb_tv_right, R.id.iv_third_left, R.id.iv_third_right})
    public void onViewClicked(View view) {
        // Save leaves the flags alone, so an upload still in flight keeps its target slot.
        if (view.getId() != R.id.tb_tv_right) {
            pendingFirstLeft = pendingFirstRight = pendingSecondLeft = false;
            pendingSecondRight = pendingThirdLeft = pendingThirdRight = false;
        }
        switch (view.getId()) {
            case R.id.iv_first_left:
                pendingFirstLeft = true;
                showImageSourcePopup();
                break;
            case R.id.iv_first_right:
                pendingFirstRight = true;
                showImageSourcePopup();
                break;
            case R.id.iv_second_left:
                pendingSecondLeft=true;
                showImageSourcePopup();
                break;
            case R.id.iv_second_right:

                pendingSecondRight=true;
                showImageSourcePopup();
                break;

            case R.id.iv_third_left:
                pendingThirdLeft=true;
                showImageSourcePopup();
                break;
            case R.id.iv_third_right:
                pendingThirdRight=true;
                showImageSourcePopup();
                break;
            case R.id.tb_tv_right:
                // Example: first slot empty, second "a.png", third "b.png" gives ",a.png,b.png"
                // after the appends; the leading comma is then removed to give "a.png,b.png".
                imageUrls.setLength(0);
                if (!TextUtils.isEmpty(firstImageUrl)){
                    imageUrls.append(firstImageUrl);
                }
                if (!TextUtils.isEmpty(secondImageUrl)){
                    imageUrls.append(",").append(secondImageUrl);
                }
                if (!TextUtils.isEmpty(thirdImageUrl)){
                    imageUrls.append(",").append(thirdImageUrl);
                }
                if (!TextUtils.isEmpty(fourthImageUrl)){
                    imageUrls.append(",").append(fourthImageUrl);
                }
                if (!TextUtils.isEmpty(fifthImageUrl)){
                    imageUrls.append(",").append(fifthImageUrl);
                }
                if (!TextUtils.isEmpty(sixthImageUrl)){
                    imageUrls.append(",").append(sixthImageUrl);
                }
                // Only the first slot is appended without a separator, so a leading comma appears
                // exactly when the first slot is empty and a later one is set.
                if (imageUrls.length() > 0 && imageUrls.charAt(0) == ','){
                    imageUrls.deleteCharAt(0);
                }

                // With every slot empty, nothing is submitted and no loading dialog is shown.
                if (!TextUtils.isEmpty(imageUrls)){
                    showLoadingDialog();
                    presenter.submitShopImage(imageUrls.toString());
                }
                break;

        }
    }

    /**
     * Anchors the popup to the bottom of the root layout; its buttons report to
     * popupClickListener.
     */
    private void showImageSourcePopup() {
        imageSourcePopup = new BottomDialog(this, popupClickListener);
        imageSourcePopup.showAtLocation((View) findViewById(R.id.llView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Closes the popup first, then starts the chosen source; a click from any other view only
     * dismisses it.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            imageSourcePopup.dismiss();
            switch (v.getId()) {
                case R.id.btn_pick_photo:
                    pickFromGallery();
                    break;
                case R.id.btn_take_photo:
                    takePhoto();
                    break;
            }
        }
    };


    /**
     * Opens the gallery with request 160 when read-storage access is held; otherwise it asks with
     * code 4, and onRequestPermissionsResult opens the gallery once access is granted.
     */
    private void pickFromGallery() {
        if (ContextCompat.checkSelfPermission(ShopImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请READ_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(ShopImageActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    4);
        } else {
            ImageUtils.openGallery(this, 160);
        }
    }

    /**
     * Needs both the camera and read-storage grants; if either is missing, both are requested
     * together with code 3.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            if (isSdCardMounted()) {
                cameraUri = Uri.fromFile(photoFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraUri = FileProvider.getUriForFile(this,
                            "com.qualator.bizmerchant.fileprovider", photoFile);
                }
                ImageUtils.takePicture(this, cameraUri, 161);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        } else {
            // The rationale check only adds a toast when the camera was denied before; the request
            // is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest
                    .permission.READ_EXTERNAL_STORAGE}, 3);
        }
    }

    /**
     * Repeats the action the user tried once the grant arrives. For code 3 only grantResults[0] is
     * tested, which is the CAMERA result because CAMERA comes first in the request array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isSdCardMounted()) {
                        cameraUri = Uri.fromFile(photoFile);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraUri = FileProvider.getUriForFile(this,
                                    "com.qualator.bizmerchant.fileprovider", photoFile);
                        }
                        ImageUtils.takePicture(this, cameraUri, 161);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;
            // Code 4 asks for read storage alone, so its single result decides whether the gallery
            // opens.
            case 4:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtils.openGallery(this, 160);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
        }
    }

    /**
     * Drives the pick, crop and upload chain. Any result other than RESULT_OK, such as a cancelled
     * picker or cropper, ends the chain and leaves the pending flag set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 160:
                    if (isSdCardMounted()) {
                        cropUri = Uri.fromFile(cropPhotoFile);
                        // The gallery result is turned into a file path and back into a Uri. On N
                        // and later it is re-shared through FileProvider for the cropper; older
                        // versions pass the path Uri directly.
                        Uri uri = Uri.parse(ImageUtils.getImagePath(ShopImageActivity.this, data.getData()));
                        ImageUtils.cropImage(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(ShopImageActivity.this,
                                "com.qualator.bizmerchant.fileprovider", new File(uri.getPath()))
                                : uri, cropUri, 162);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                    break;
                case 161:
                    // The camera intent's data is not read, because the photo is already at
                    // cameraUri.
                    cropUri = Uri.fromFile(cropPhotoFile);
                    ImageUtils.cropImage(this, cameraUri, cropUri, 162);
                    Logger.d("cropImageUri : " + cropUri);
                    break;
                case 162:
                    // Both the path and the bitmap come from the crop output file. A null bitmap
                    // stops the chain here, with no upload and no dialog.
                    imagePath = FileUtils.getRealFilePath(this, cropUri);
                    bitmap = ImageUtils.getBitmapFromUri(cropUri, this);
                    if (bitmap != null) {
                        Logger.d("bitmap : " + bitmap);

                        // The loading dialog opened here stays up through loadOssInfo and is
                        // closed in uploadImage's success and failure callbacks.
                        showLoadingDialog();
                        presenter.loadOssInfo();
                    }
                    break;
            }
        }
    }


    /**
     * Takes temporary STS credentials and an endpoint and builds a fresh client with 10-second
     * connect and socket timeouts, at most 5 concurrent requests and 2 retries. It then starts the
     * upload at once, so it must be called only after a crop has set imagePath.
     */
    public void initOss(String accessKeyID, String accessKeysecret, String securityToken, String endpoint) {
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(accessKeyID, accessKeysecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(10000);
        conf.setSocketTimeout(10000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();

        ossClient = new OSSClient(getApplicationContext(), endpoint, credential, conf);

        uploadImage();
    }

    /**
     * Puts the cropped file under a temp/ key named by the current time in milliseconds, e.g.
     * temp/1234567890123.png.
     */
    public void uploadImage() {

        String fileName = System.currentTimeMillis() + ".png";
        PutObjectRequest put = new PutObjectRequest("qxl-online", "temp/" + fileName, imagePath);

        // These parameters make the storage service post the object name and size to the callback
        // address after the upload; the body that address returns is what onSuccess reads as the
        // server callback body.
        put.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", "http://common.merchant.example/common/file/callback");   //回调地址
                put("callbackBodyType", "application/x-www-form-urlencoded");
                put("callbackBody", "filename=${object}&size=${size}&photo=${x:photo}&system=${x:system}");
            }
        });

        // 设置上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // Runs asynchronously; both callbacks close the loading dialog opened after the crop.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                String respBody = result.getServerCallbackReturnBody();
                try {
                    JSONObject jsonResult = new JSONObject(respBody);
                    // A slot is filled only when the body is JSON with code 200 and a data.url.
                    // Any other code or a parse error leaves the pending flag set and shows the
                    // upload-failed message.
                    if (200 == Integer.valueOf(jsonResult.getInt("code"))) {
                        JSONObject data = jsonResult.getJSONObject("data");
                        String url = data.getString("url");
                        Logger.d("url:" + url);
                        onImageUploaded(url);
                    } else {
                        ToastUtils.showShort(ShopImageActivity.this, "图片上传失败,请点击图片重新上传");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(ShopImageActivity.this, "图片上传失败,请点击图片重新上传");
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                dismissLoadingDialog();
                ToastUtils.showShort(ShopImageActivity.this, "图片上传失败,请点击图片重新上传");

                // Either exception may be null, since a failure is either a client-side error such
                // as a network fault or a service error, so each is checked before logging.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    Logger.d("本地异常如网络异常等:" + clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    Logger.d("服务异常");
                }
            }
        });
    }

    /**
     * Stores the URL in the first pending slot, checked in grid order, clears that flag and posts
     * the slot number 1 to 6 to the handler. If no flag is set, message.what stays 0: no URL is
     * stored and nothing is drawn, but the handler still shows the success toast.
     */
    private void onImageUploaded(String imageUrl) {
        Message message = Message.obtain();

        if (pendingFirstLeft) {
            firstImageUrl = imageUrl;
            pendingFirstLeft=false;
            message.what = 1;
        } else if (pendingFirstRight) {
            pendingFirstRight=false;
            secondImageUrl = imageUrl;
            message.what = 2;
        } else if (pendingSecondLeft) {
            pendingSecondLeft=false;
            thirdImageUrl = imageUrl;
            message.what = 3;
        } else if (pendingSecondRight) {
            pendingSecondRight=false;
            fourthImageUrl = imageUrl;
            message.what = 4;
        } else if (pendingThirdLeft) {
            pendingThirdLeft=false;
            fifthImageUrl = imageUrl;
            message.what = 5;
        } else if (pendingThirdRight) {
            pendingThirdRight=false;
            sixthImageUrl = imageUrl;
            message.what = 6;
        }
        // Drawing goes through the handler rather than touching views here, because this runs
        // inside the upload callback.
        handler.sendMessage(message);

        Logger.d("imageUrl1"+firstImageUrl);
        Logger.d("imageUrl2"+secondImageUrl);
        Logger.d("imageUrl3"+thirdImageUrl);
        Logger.d("imageUrl4"+fourthImageUrl);
        Logger.d("imageUrl5: "+fifthImageUrl);
        Logger.d("imageUrl6: "+sixthImageUrl);

    }


    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that builds the activity. It loads the cached bitmap, not the new URL, into the ImageView
     * that matches message.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Glide.with(ShopImageActivity.this).load(bitmap).into(ivFirstLeft);
            } else if (msg.what == 2) {
                Glide.with(ShopImageActivity.this).load(bitmap).into(ivFirstRight);
            } else if (msg.what == 3) {
                Glide.with(ShopImageActivity.this).load(bitmap).into(ivSecondLeft);
            } else if (msg.what == 4) {
                Glide.with(ShopImageActivity.this).load(bitmap).into(ivSecondRight);
            } else if (msg.what == 5) {
                Glide.with(ShopImageActivity.this).load(bitmap).into(ivThirdLeft);
            } else if (msg.what == 6) {
                Glide.with(ShopImageActivity.this).load(bitmap).into(ivThirdRight);
            }
            // Shown for every message, including one whose what is 0.
            ToastUtils.showShort(ShopImageActivity.this, "图片上传成功");

        }
    };

    /**
     * Closes the loading dialog, shows the returned message and leaves the screen.
     */
    @Override
    public void onObjectReceived(Object data) {
        dismissLoadingDialog();
        ToastUtils.showShort(ShopImageActivity.this, data.toString());
        finish();
    }

    /**
     * Shows the message and closes the dialog but keeps the screen open, so the user can act
     * again.
     */
    @Override
    public void onStringReceived(String data) {
        dismissLoadingDialog();
        ToastUtils.showShort(ShopImageActivity.this, data);
    }

    /**
     * Fills slots from the start of the list: a list of size n sets both the image and the stored
     * URL of the first n slots. Stored URLs keep the relative path, and the static host is
     * prepended only for loading. A null or empty list changes nothing, and a list longer than six
     * fills no slot and is only logged.
     */
    public void showImages(Object data) {
        if (data != null) {
            imageList = (List<String>) data;
            if (imageList.size() < 1)
                return;

            if (imageList.size() == 1) {
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(0)).into(ivFirstLeft);
                firstImageUrl = imageList.get(0);
            } else if (imageList.size() == 2) {
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(0)).into(ivFirstLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(1)).into(ivFirstRight);
                firstImageUrl = imageList.get(0);
                secondImageUrl = imageList.get(1);
            } else if (imageList.size() == 3) {
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(0)).into(ivFirstLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(1)).into(ivFirstRight);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(2)).into(ivSecondLeft);
                firstImageUrl = imageList.get(0);
                secondImageUrl = imageList.get(1);
                thirdImageUrl = imageList.get(2);
            } else if (imageList.size() == 4) {
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(0)).into(ivFirstLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(1)).into(ivFirstRight);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(2)).into(ivSecondLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(3)).into(ivSecondRight);
                firstImageUrl = imageList.get(0);
                secondImageUrl = imageList.get(1);
                thirdImageUrl = imageList.get(2);
                fourthImageUrl = imageList.get(3);
            }else if (imageList.size() == 5) {
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(0)).into(ivFirstLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(1)).into(ivFirstRight);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(2)).into(ivSecondLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(3)).into(ivSecondRight);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(4)).into(ivThirdLeft);
                firstImageUrl = imageList.get(0);
                secondImageUrl = imageList.get(1);
                thirdImageUrl = imageList.get(2);
                fourthImageUrl = imageList.get(3);
                fifthImageUrl=imageList.get(4);
            }
            else if (imageList.size() == 6) {
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(0)).into(ivFirstLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(1)).into(ivFirstRight);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(2)).into(ivSecondLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(3)).into(ivSecondRight);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(4)).into(ivThirdLeft);
                Glide.with(this).load("http://static.merchant.example/" + imageList.get(5)).into(ivThirdRight);
                firstImageUrl = imageList.get(0);
                secondImageUrl = imageList.get(1);
                thirdImageUrl = imageList.get(2);
                fourthImageUrl = imageList.get(3);
                fifthImageUrl=imageList.get(4);
                sixthImageUrl=imageList.get(5);
            }
            Logger.d("imageList:" + imageList);
        }
    }


    /**
     * Shows the given text and closes the screen.
     */
    public void showErrorAndFinish(String text) {
        ToastUtils.showShort(ShopImageActivity.this, text);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pixels of the last cropped image; nothing may draw this bitmap after the
        // activity is gone.
        if (bitmap != null)
            bitmap.recycle();
    }
}
