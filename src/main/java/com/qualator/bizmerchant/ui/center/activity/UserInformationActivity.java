/*
 * Shows the user's nickname and avatar and lets the user change both. On create it reads the
 * cached name and avatar path from preferences and either shows them or asks the presenter to load
 * the profile; UserInfo and text replies are handled in onObjectReceived and onStringReceived. A
 * nickname edit goes to presenter.updateNickname, and the public saveUserName stores the name in
 * preferences. An avatar change runs camera or gallery, then a crop, then presenter.loadOssInfo.
 * initOssClient, given temporary STS credentials and an endpoint, builds the OSS client and
 * uploads the cropped file; a code 200 reply from the callback server leads to
 * presenter.uploadAvatar, and onAvatarUpdated shows the new image. cameraUri, cropUri,
 * avatarFilePath and avatarBitmap carry state between these steps, so the steps must run in that
 * order.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qualator.bizmerchant.injection.activity.UserInformationActivityInjector;
import com.qualator.bizmerchant.injection.activity2.UserInformationModule;
import com.qualator.bizmerchant.oss.UserInfo;
import com.qualator.bizmerchant.presenter.UserInformationPresenter;
import com.qualator.bizmerchant.ui.views.BottomDialog;
import com.qualator.bizmerchant.utils.FileUtils;
import com.qualator.bizmerchant.utils.ImageUtils;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInformationActivity extends BaseActivity {

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Holds the last name shown or typed; the OK handler overwrites it before the update request,
     * and saveUserName persists whatever it holds.
     */
    private String userName;
    /**
     * Avatar object path relative to the static image host; the full URL is that host followed by
     * this value.
     */
    private String avatarUrl;
    /**
     * Kept so popupClickListener can dismiss the sheet that showAvatarPopup opened.
     */
    private BottomDialog popupWindow;

    /**
     * Permission request codes handled in onRequestPermissionsResult: OPEN_CAMERA asks for camera
     * plus storage, OPEN_GALLERY for storage alone.
     */
    private static final int OPEN_CAMERA = 3;
    private static final int OPEN_GALLERY = 4;
    /**
     * Result codes for the avatar pipeline; gallery and camera results both lead on to
     * REQUEST_CROP.
     */
    private static final int REQUEST_GALLERY = 160;
    private static final int REQUEST_CAMERA = 161;
    private static final int REQUEST_CROP = 162;
    /**
     * Where the crop app writes its output. The REQUEST_CROP branch reads it back, so it must
     * survive recreation of the activity, which is why onSaveInstanceState stores it.
     */
    private Uri cropUri;
    /**
     * Where the camera writes the photo; the REQUEST_CAMERA branch later uses it as the crop
     * input.
     */
    private Uri cameraUri;
    /**
     * Filesystem path of the cropped image, given to the OSS upload as the file to send.
     */
    private String avatarFilePath;
    /**
     * Decoded crop result. A null decode stops the upload, and onAvatarUpdated displays this
     * bitmap rather than reloading the image from the network.
     */
    private Bitmap avatarBitmap;

    /**
     * Set in initOssClient; uploadAvatar uses it, so it must be built first.
     */
    private OSS ossClient;

    @Inject
    UserInformationPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // The camera or crop app may outlive this screen; their Uris come back with its state.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            cropUri = savedInstanceState.getParcelable("cropUri");
        }
        tbTvCenter.setText("个人信息");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection has to happen before loadUserInfo, which may call the presenter.
        UserInformationActivityInjector.builder()
                .module(new UserInformationModule(UserInformationActivity.this))
                .build()
                .inject(UserInformationActivity.this);

        loadUserInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate, or the Uris are lost when the camera or
        // crop returns to a recreated activity.
        outState.putParcelable("cameraUri", cameraUri);
        outState.putParcelable("cropUri", cropUri);
    }

    private void loadUserInfo() {
        // The empty default counts as no cached value in the check below.
        userName = PreferenceUtils.getString(this, "userName", "");
        avatarUrl = PreferenceUtils.getString(this, "avatar", "");

        // Both cached values are needed to skip the network; if either is empty, the presenter is
        // asked to load the profile.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(avatarUrl)) {
            presenter.loadUserInfo();
        } else {
            tvName.setText(userName);
            // Avatar paths are stored relative to the host, which is prefixed here and again in
            // onObjectReceived.
            Glide.with(this).load("http://static.merchant.example/" + avatarUrl).into(civAvatar);
        }
    }

    @OnClick({R.id.rl_avatar, R.id.rl_name})
    public void onViewClicked(View view) {
        // Both rows share this handler, and the view id picks which dialog opens.
        switch (view.getId()) {
            case R.id.rl_name:
                showEditNameDialog();
                break;
            case R.id.rl_avatar:
                showAvatarPopup();
                break;
        }
    }

    private void showAvatarPopup() {
        popupWindow = new BottomDialog(this, popupClickListener);
        // The sheet is shown at the bottom of the ll_view root, centred horizontally, with no
        // offset.
        popupWindow.showAtLocation((View) findViewById(R.id.ll_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showEditNameDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog, null);
        builder.setView(view);
        final EditText editText = view.findViewById(R.id.et_dialog);
        Button okButton = view.findViewById(R.id.btn_dialog_ok);
        Button cancelButton = view.findViewById(R.id.btn_dialog_cancel);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userName takes the typed text before the check, so an empty entry leaves it
                // empty while the dialog stays open with a hint. Only non-empty text reaches the
                // label and the presenter.
                userName = editText.getText().toString();
                if (!TextUtils.isEmpty(userName)) {
                    tvName.setText(userName);
                    dialog.dismiss();
                    presenter.updateNickname(userName);
                } else {
                    ToastUtils.showShort(UserInformationActivity.this, "请输入编辑信息");
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void saveUserName() {
        // With the name in preferences, loadUserInfo can show it from the cache next time,
        // provided an avatar path is cached too.
        PreferenceUtils.setString(this, "userName", userName);
        ToastUtils.showShort(this, "用户昵称修改成功:" + userName);
    }

    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The sheet closes for any click; only the two photo buttons go on to open a source.
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    openCamera();
                    break;
                case R.id.btn_pick_photo:
                    openGallery();
                    break;
            }
        }
    };

    @Override
    public void onStringReceived(String string) {
        // Any text reply is shown as a long toast, and the avatar's background is reset to the
        // default drawable.
        ToastUtils.showLong(this, string);
        civAvatar.setBackgroundResource(R.drawable.center_avatar);
    }

    @Override
    public void onObjectReceived(Object object) {
        // The cast expects a UserInfo; a null object leaves the screen unchanged.
        UserInfo userInfo = (UserInfo) object;
        if (userInfo != null) {
            tvName.setText(userInfo.getUsername());
            Glide.with(this).load("http://static.merchant.example/" + userInfo.getAvatar()).into(civAvatar);
        }
    }

    private void openCamera() {
        // Camera use needs both the camera and the read-storage grants. If either is missing, both
        // are requested under OPEN_CAMERA, and onRequestPermissionsResult repeats the launch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            if (isSdCardMounted()) {
                // A file Uri comes first. From API 24 a FileProvider content Uri replaces it,
                // because file Uris cannot be handed to another app there, and the authority
                // string must match the app's declared provider.
                cameraUri = Uri.fromFile(photoFile);
                //适配Android 7.0
                if (Build.VERSION.SDK_INT >= 24) {
                    cameraUri = FileProvider.getUriForFile(this, "com.qualator.bizmerchant.fileprovider", photoFile);
                }
                ImageUtils.startCamera(this, cameraUri, REQUEST_CAMERA);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        } else {
            // The rationale check only adds a toast; the request is sent either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, OPEN_CAMERA);
        }
    }

    private void openGallery() {
        // The gallery needs only the read-storage grant; when it is already held, the picker opens
        // at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, OPEN_GALLERY);
        } else {
            ImageUtils.startGallery(this, REQUEST_GALLERY);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case OPEN_CAMERA:
                // Only grantResults[0], the camera grant, decides this branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isSdCardMounted()) {
                        cameraUri = Uri.fromFile(photoFile);
                        //适配Android 7.0
                        if (Build.VERSION.SDK_INT >= 24) {
                            cameraUri = FileProvider.getUriForFile(this, "com.qualator.bizmerchant.fileprovider", photoFile);
                        }
                        ImageUtils.startCamera(this, cameraUri, REQUEST_CAMERA);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;
            case OPEN_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtils.startGallery(this, REQUEST_GALLERY);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from any step are ignored, so the previous avatar stays.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera output at cameraUri becomes the crop input, and the crop writes
                    // to cropPhotoFile.
                    cropUri = Uri.fromFile(cropPhotoFile);
                    ImageUtils.startCrop(this, cameraUri, cropUri, REQUEST_CROP);
                    break;
                case REQUEST_GALLERY:
                    if (isSdCardMounted()) {
                        cropUri = Uri.fromFile(cropPhotoFile);
                        // The picked content Uri is resolved to a filesystem path and parsed back
                        // into a Uri. On API 24 and later that path is wrapped as a FileProvider
                        // Uri before it goes to the crop app.
                        Uri uri = Uri.parse(ImageUtils.getImagePath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri = FileProvider.getUriForFile(UserInformationActivity.this, "com.qualator.bizmerchant.fileprovider", new File(uri.getPath()));
                        }
                        ImageUtils.startCrop(this, uri, cropUri, REQUEST_CROP);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                    break;
                case REQUEST_CROP:
                    // The upload path and the display bitmap both come from the same crop output.
                    // The upload starts only if the bitmap decodes, and the loading dialog stays
                    // up until onAvatarUpdated or a failure path closes it.
                    avatarFilePath = FileUtils.getPath(this, cropUri);
                    avatarBitmap = ImageUtils.decodeUri(cropUri, this);
                    if (avatarBitmap != null) {
                        showLoadingDialog();
                        presenter.loadOssInfo();
                    }
                    break;
            }
        }
    }

    public void onUpdateFailed(String msg) {
        // Closes the dialog opened in the REQUEST_CROP branch before showing the message.
        dismissLoadingDialog();
        ToastUtils.showShort(this, msg.toString());
    }

    public void initOssClient(String accessKeyId, String accessKeySecret, String stsToken, String endpoint) {
        // STS credentials are temporary, and a new client is built on every call, so each upload
        // uses the credentials just passed in.
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, stsToken);
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15 * 1000);
        config.setSocketTimeout(15 * 1000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);
        OSSLog.enableLog();

        ossClient = new OSSClient(this.getApplicationContext(), endpoint, credential, config);

        // The upload starts right away, so avatarFilePath must already hold the crop path when
        // this is called.
        uploadAvatar();
    }

    public void uploadAvatar() {
        // The object key is temp/<millis>.png, taken from the current time, and the local file is
        // the crop output at avatarFilePath.
        PutObjectRequest request = new PutObjectRequest("example-bucket", "temp/" + System.currentTimeMillis() + ".png", avatarFilePath);
        // server-side callback invoked by OSS once the upload completes
        HashMap<String, String> params = new HashMap<String, String>() {
            {
                put("callbackUrl", "http://common.merchant.example/common/file/callback");
                put("callbackBodyType", "application/x-www-form-urlencoded");
                // OSS fills ${object} and ${size} with the uploaded key and size; the ${x:...}
                // entries refer to custom callback variables.
                put("callbackBody", "filename=${object}&size=${size}&photo=${x:photo}&system=${x:system}");
            }
        };
        request.setCallbackParam(params);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // This body is the reply from the callback server. Only code 200 leads to
                // presenter.uploadAvatar with data.url; any other code, or a parse failure, closes
                // the dialog and shows why.
                String responseString = result.getServerCallbackReturnBody();
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    Integer code = jsonObject.getInt("code");
                    if (200 == code) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String url = data.getString("url");
                        com.orhanobut.logger.Logger.d("url:" + url);
                        presenter.uploadAvatar(url);
                    } else {
                        onUpdateFailed(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onUpdateFailed(e.getMessage());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Closes the dialog opened before presenter.loadOssInfo; the causes below are only
                // logged.
                dismissLoadingDialog();
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    com.orhanobut.logger.Logger.d("本地异常如网络异常等:" + clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    com.orhanobut.logger.Logger.d("服务异常");
                }
            }
        });
    }

    public void onAvatarUpdated() {
        dismissLoadingDialog();
        // CENTER_CROP makes the locally decoded bitmap fill the round view without a reload from
        // the uploaded URL.
        civAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(avatarBitmap).into(civAvatar);
        ToastUtils.showShort(this, "修改成功");
    }
}
