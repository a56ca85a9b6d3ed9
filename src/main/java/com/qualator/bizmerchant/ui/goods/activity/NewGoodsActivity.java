/*
 * Lets a merchant create or edit a goods entry through a form whose visible rows and
 * confirm-button label depend on an integer page type read from preferences. In edit mode it asks
 * the injected presenter to preload the item, and on confirm it validates the form and sends it to
 * the presenter through one of several add or update calls. Images come from the camera or album,
 * are cropped to 480x480 through request codes 160, 161 and 162, and are then uploaded with the
 * OSS SDK by initOssClient and uploadImage. The upload stores the returned URL in imageUrl, and
 * every submit path requires imageUrl to be non-empty. For page type 1 the form continues to a
 * second screen of facility key/value pairs that submitGoods serializes to JSON.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.Manifest;
import android.app.AlertDialog;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.goods.adapter.AddGoodsListAdapter;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.model.GoodsFacility;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.component.DaggerNewGoodsComponent;
import com.qualator.bizmerchant.ui.goods.module.NewGoodsModule;
import com.qualator.bizmerchant.ui.goods.presenter.NewGoodsPresenter;
import com.qualator.bizmerchant.ui.views.BottomDialog;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.FileUtils;
import com.qualator.bizmerchant.utils.ImageUtils;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter results come back through the public methods below and through the onStringReceived
 * and onObjectReceived overrides, so the presenter drives navigation and form filling after each
 * request.
 */
public class NewGoodsActivity extends BaseActivity  {

    /**
     * Filled by the Dagger inject call in onCreate, so it is null until that line runs and no
     * presenter call may come earlier.
     */
    @Inject
    NewGoodsPresenter presenter;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_market_price)
    EditText etMarketPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_buyingIntro)
    TextView tvBuyingIntro;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.et_value)
    EditText etValue;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rlView)
    LinearLayout rlView;

    @BindView(R.id.llViewTwo)
    LinearLayout llViewTwo;
    @BindView(R.id.ibn_add)
    ImageButton ibnAdd;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.llView)
    LinearLayout llView;

    private List<String> tagNames = new ArrayList<>();
    private String facilityKey;
    private String facilityValue;
    /**
     * Facility pairs shown in the two-column grid: btn_add appends, btn_delete drops the last one,
     * and fillGoodsInfo replaces the whole list from the item's tagJson; submitGoods refuses to
     * send while it is empty.
     */
    private List<GoodsFacility> facilities = new ArrayList<>();

    /**
     * Category id set by the GoodsTypeActivity result (request 300) or by fillGoodsInfo; every
     * submit path except the page type 4 publish checks it.
     */
    private String productId;
    private String goodsName;
    private double marketPrice;
    private double price;
    private String brief;
    private String buyingIntro;
    private int inventoryCount;
    /**
     * Set either by a successful upload or by fillGoodsInfo to the loaded item's relative URL;
     * each submit path checks it before sending, so an edit can be saved without uploading a new
     * image.
     */
    private String imageUrl;
    /**
     * Camera output target passed to the capture intent; request 161 crops from this same URI.
     */
    private Uri photoUri;
    /**
     * Crop destination built from cropPhotoFile; request 162 reads the cropped image back from it.
     */
    private Uri cropUri;
    private AddGoodsListAdapter goodsListAdapter;
    private BottomDialog photoPopup;
    private com.alibaba.sdk.android.oss.OSS ossClient;
    /**
     * Local file path of the cropped image, resolved in request 162 and handed to the
     * PutObjectRequest in uploadImage.
     */
    private String imagePath;
    /**
     * Decoded cropped image that uiHandler shows in ibnAdd once the upload has succeeded.
     */
    private Bitmap bitmap;
    private GoodsFacility currentFacility;
    private String typeName;
    /**
     * Intent extra "id"; a non-empty value puts onCreate into edit mode and is required by
     * updateGoods.
     */
    private String goodsId;
    private String ticketCode;
    /**
     * Preference "type", defaulting to 0, which falls into the final else branches of onCreate,
     * updateGoods and publishGoods.
     */
    private int pageType;
    /**
     * Shared by the click handlers and navigateAfterSave; each use overwrites it before starting
     * an activity.
     */
    private Intent intent;
    private String startTime;
    private String endTime;
    /**
     * Intent extra; when present onCreate also loads the goods detail, and navigateAfterSave sends
     * the user to UnShelveActivity.
     */
    private String productCategoryId;
    /**
     * Created once and reused; each picker call gives it a fresh view and creates a new dialog
     * from it.
     */
    private AlertDialog.Builder timeDialogBuilder;

    /**
     * Created during field initialization on the main thread, so its messages run there;
     * onImageUploaded sends what 1 from the upload callback so the image view and toast are
     * touched on that thread, and other what values do nothing.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Glide.with(NewGoodsActivity.this).load(bitmap).into(ibnAdd);
                ToastUtils.showShort(NewGoodsActivity.this, "图片上传成功");

            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_goods);
        tbIbLeft.setVisibility(View.VISIBLE);

        // Must run before any presenter call below, since it is what fills the presenter field.
        DaggerNewGoodsComponent.builder().newGoodsModule(new NewGoodsModule(this)).build().inject(this);
        pageType = PreferenceUtils.getInt(this, "type", 0);
        goodsId = getIntent().getStringExtra("id");
        typeName = getIntent().getStringExtra("typeName");
        productCategoryId = getIntent().getStringExtra("productCategoryId");
        Logger.d("productCategoryId : " + productCategoryId);
        Logger.d("typeName : " + typeName);

        // Each branch sets the add or edit title from goodsId and, in edit mode, loads the goods
        // detail first when productCategoryId is given and then the scenic detail. Example: type 5
        // with no id shows the inventory row and the publish label, so confirm later runs
        // publishGoods.
        if (pageType == 1) {
            // Type 1 always shows the next-step label, so confirm leads to goToSecondStep in both
            // add and edit mode.
            tvConfirm.setText("下一步");
            if (!TextUtils.isEmpty(goodsId)) {
                tbTvCenter.setText("编辑商品");
                if (!TextUtils.isEmpty(productCategoryId)) {
                    presenter.loadGoodsDetail(productCategoryId);
                    presenter.loadScenicDetail(goodsId);
                } else {
                    presenter.loadScenicDetail(goodsId);
                }
            } else {
                tbTvCenter.setText("添加商品");
            }
        } else if (pageType == 3) {
            llData.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsId)) {
                tbTvCenter.setText("编辑商品");
                tvConfirm.setText("再次发布");
                if (!TextUtils.isEmpty(productCategoryId)) {
                    presenter.loadGoodsDetail(productCategoryId);
                    presenter.loadScenicDetail(goodsId);
                } else {
                    presenter.loadScenicDetail(goodsId);
                }
            } else {
                tbTvCenter.setText("添加商品");
                tvConfirm.setText("发布商品");
            }
        } else if (pageType == 5) {
            llInventory.setVisibility(View.VISIBLE);
            tvTypeName.setText("库存");
            etInventory.setHint("请输入库存");
            if (!TextUtils.isEmpty(goodsId)) {
                tbTvCenter.setText("编辑商品");
                tvConfirm.setText("再次发布");
                if (!TextUtils.isEmpty(productCategoryId)) {
                    presenter.loadGoodsDetail(productCategoryId);
                    presenter.loadScenicDetail(goodsId);
                } else {
                    presenter.loadScenicDetail(goodsId);
                }
            } else {
                tbTvCenter.setText("添加商品");
                tvConfirm.setText("发布商品");
            }
        } else if (pageType == 4) {
            llInventory.setVisibility(View.VISIBLE);
            tvTypeName.setText("门票编号");
            etInventory.setHint("请输入门票编号");
            // Type 4 reuses the inventory row for a ticket code and hides the category row, which
            // matches publishGoods not checking productId for this type.
            llType.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(goodsId)) {
                tbTvCenter.setText("编辑商品");
                tvConfirm.setText("再次发布");
                if (!TextUtils.isEmpty(productCategoryId)) {
                    presenter.loadGoodsDetail(productCategoryId);
                    presenter.loadScenicDetail(goodsId);
                } else {
                    presenter.loadScenicDetail(goodsId);
                }
            } else {
                tbTvCenter.setText("添加商品");
                tvConfirm.setText("发布商品");
            }
        } else {
            if (!TextUtils.isEmpty(goodsId)) {
                tbTvCenter.setText("编辑商品");
                tvConfirm.setText("再次发布");
                if (!TextUtils.isEmpty(productCategoryId)) {
                    presenter.loadGoodsDetail(productCategoryId);
                    presenter.loadScenicDetail(goodsId);
                } else {
                    presenter.loadScenicDetail(goodsId);
                }
            } else {
                tbTvCenter.setText("添加商品");
                tvConfirm.setText("发布商品");
            }
        }
    }

    /**
     * Butterknife routes every listed view id to this one method, which dispatches on the clicked
     * id.
     */
    @OnClick({R.id.btn_add, R.id.btn_delete, R.id.tb_tv_right,
            R.id.ibn_add, R.id.rl_buyingIntro, R.id.rl_brief, R.id.tv_confirm,
            R.id.ll_type, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                //添加设施
                if (!TextUtils.isEmpty(etKey.getText().toString())) {
                    if (!TextUtils.isEmpty(etValue.getText().toString())) {
                        facilityKey = etKey.getText().toString();
                        facilityValue = etValue.getText().toString();
                        currentFacility = new GoodsFacility();
                        currentFacility.setKey(facilityKey);
                        currentFacility.setValue(facilityValue);
                        facilities.add(currentFacility);
                        setupFacilityList(facilities);
                        etKey.setText("");
                        etValue.setText("");
                    } else {
                        ToastUtils.showShort(NewGoodsActivity.this, "填写设施状态");
                    }
                } else {
                    ToastUtils.showShort(NewGoodsActivity.this, "填写设施名称");
                }

                break;
            case R.id.btn_delete:
                //删除设施
                if (facilities.size() > 0) {
                    facilities.remove(facilities.get(facilities.size() - 1));
                    setupFacilityList(facilities);
                }
                break;
            case R.id.tb_tv_right:
                //保存商品
                submitGoods();
                break;
            case R.id.ibn_add:
                showPhotoPopup();
                break;
            case R.id.rl_buyingIntro:
                // The editor gets the current text and returns the edited text under request 200,
                // handled in onActivityResult.
                intent = new Intent(this, BuyingIntroActivity.class);
                buyingIntro = tvBuyingIntro.getText().toString();
                intent.putExtra("buyingIntro", buyingIntro);
                startActivityForResult(intent, 200);
                break;
            case R.id.rl_brief:
                intent = new Intent(this, BriefActivity.class);
                brief = tvBrief.getText().toString();
                intent.putExtra("brief", brief);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_type:
                // The chosen category comes back under request 300 as productId plus a display
                // name.
                intent = new Intent(this, GoodsTypeActivity.class);
                startActivityForResult(intent, 300);
                break;

            case R.id.tv_confirm:
                // The action is picked by the button's current text, which only onCreate sets, so
                // the labels there and here must stay identical; a label matching none of the
                // three does nothing.
                if ("发布商品".equals(tvConfirm.getText().toString())) {
                    //发布商品
                    publishGoods();
                } else if ("再次发布".equals(tvConfirm.getText().toString())) {
                    //更新商品
                    updateGoods();
                } else if ("下一步".equals(tvConfirm.getText().toString())) {
                    //提交内容 进行第二个步骤
                    goToSecondStep();
                }

                break;
            case R.id.tv_start_time:
                showTimePicker(tvStartTime);
                break;
            case R.id.tv_end_time:
                showTimePicker(tvEndTime);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a new layout for each call, starts the picker in 24-hour mode at 11:12, and on
     * confirm writes the chosen time into the given TextView and into startTime or endTime, chosen
     * by comparing the view with tvStartTime.
     */
    private void showTimePicker(TextView textView) {
        if (timeDialogBuilder == null) {
            timeDialogBuilder = new AlertDialog.Builder(this);
        }
        View datePickerLayout = getLayoutInflater().inflate(R.layout.time_dialog, null);
        TimePicker timePicker = (TimePicker) datePickerLayout.findViewById(R.id.tp_time);
        Button confirmButton = (Button) datePickerLayout.findViewById(R.id.btn_confirm);
        Button cancelButton = (Button) datePickerLayout.findViewById(R.id.btn_cancel);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(11);
        timePicker.setCurrentMinute(12);
        timeDialogBuilder.setView(datePickerLayout);
        // The dialog is created before the listeners so both anonymous listeners can capture it
        // and dismiss it.
        AlertDialog dialog = timeDialogBuilder.create();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hour = timePicker.getCurrentHour();
                int minute = timePicker.getCurrentMinute();

                // Zero-pads both parts, e.g. hour 9 and minute 5 give "09:05", while hour 14 and
                // minute 30 give "14:30".
                String stepText = hour < 10 ? ("0" + hour) : ("" + hour);
                String minuteStepText = minute < 10 ? ("0" + minute) : ("" + minute);
                String result = stepText + ":" + minuteStepText;
                textView.setText(result);
                if (textView == tvStartTime) {
                    startTime = result;
                } else {
                    endTime = result;
                }

                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Runs from the toolbar action that goToSecondStep reveals and reuses the name, prices, texts
     * and productId that goToSecondStep stored; with a goodsId it calls the presenter's
     * publishGoods, otherwise addScenic, both with the facilities as JSON.
     */
    private void submitGoods() {
        if (facilities.size() > 0) {
            Gson gson = new Gson();
            String facilityJson = gson.toJson(facilities);
            if (!TextUtils.isEmpty(goodsId)) {
                //更新去景区商品
                    presenter.publishGoods(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, productId, facilityJson, goodsId);

            } else {
                //添加门票
                presenter.addScenic(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, productId, facilityJson);
            }
        } else {
            ToastUtils.showShort(this, "请添加设施");
        }

    }

    /**
     * Reads both price fields; text that is not a number shows a toast and returns false.
     */
    private boolean readPrices() {
        // The fields are set in order, so if only the second parse fails marketPrice keeps its new
        // value; e.g. "12.5" and "abc" leave marketPrice at 12.5, show the toast and return false.
        try {
            marketPrice = Double.parseDouble(etMarketPrice.getText().toString());
            price = Double.parseDouble(etPrice.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            ToastUtils.showShort(this, "输入格式错误");
            return false;
        }
    }

    /**
     * Validates the first screen and, without any network call, swaps the visible layout in place
     * to the facility screen and shows the toolbar finish action, which leads to submitGoods.
     */
    private void goToSecondStep() {
        goodsName = etName.getText().toString();
        brief = tvBrief.getText().toString();
        buyingIntro = tvBuyingIntro.getText().toString();
        // Text fields are checked first, then the image, then number parsing, so each failure gets
        // its own toast and the first one found wins.
        if (!TextUtils.isEmpty(goodsName)
                && !TextUtils.isEmpty(etMarketPrice.getText().toString())
                && !TextUtils.isEmpty(etPrice.getText().toString())
                && !TextUtils.isEmpty(brief)
                && !TextUtils.isEmpty(buyingIntro)
                && !TextUtils.isEmpty(productId)
                ) {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (!readPrices()) {
                    return;
                }
                tbTvCenter.setText("添加设施");
                llView.setVisibility(View.GONE);
                llViewTwo.setVisibility(View.VISIBLE);
                tvRight.setText("完成");
                tvRight.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showShort(this, "请上传商品图片");
            }
        } else {
            ToastUtils.showShort(this, "请把资料填写完整");
        }
    }

    /**
     * Edit path for every page type except 1: it shares the checks of publishGoods, additionally
     * requires goodsId, and then chooses a presenter call by pageType.
     */
    private void updateGoods() {
        goodsName = etName.getText().toString();
        brief = tvBrief.getText().toString();
        buyingIntro = tvBuyingIntro.getText().toString();
        if (!TextUtils.isEmpty(goodsName)
                && !TextUtils.isEmpty(etMarketPrice.getText().toString())
                && !TextUtils.isEmpty(etPrice.getText().toString())
                && !TextUtils.isEmpty(brief)
                && !TextUtils.isEmpty(buyingIntro)
                && !TextUtils.isEmpty(goodsId)) {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (!readPrices()) {
                    return;
                }
                if (pageType == 4) {
                    //去景区 更新
                    if (!TextUtils.isEmpty(etInventory.getText().toString())) {
                        ticketCode = etInventory.getText().toString();


                        presenter.publishScenic(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, ticketCode, goodsId);
                    } else {
                        ToastUtils.showShort(this, "请输入门票编号");
                    }
                } else if (pageType == 5) {
                    //实体更新
                    if (!TextUtils.isEmpty(etInventory.getText().toString())) {
                        // Only text that DistanceUtils.isInteger accepts reaches Integer.valueOf;
                        // anything else gets its own integer toast.
                        if (DistanceUtils.isInteger(etInventory.getText().toString())) {
                            inventoryCount = Integer.valueOf(etInventory.getText().toString());


                            presenter.updateEntityGoods(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, productId, inventoryCount, goodsId);
                        } else {
                            ToastUtils.showShort(this, "库存数量必须为整数");
                        }

                    } else {
                        ToastUtils.showShort(this, "请输入库存数量");
                    }
                } else if (pageType == 3) {
                    //更新日历商品
                    if (!TextUtils.isEmpty(tvStartTime.getText().toString())
                            && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        // The times are read back from the TextViews, so values shown by
                        // fillGoodsInfo are sent even if the picker was never opened.
                        startTime = tvStartTime.getText().toString();
                        endTime = tvEndTime.getText().toString();



                        presenter.updateScenic(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, productId, goodsId, startTime, endTime);
                    } else {
                        ToastUtils.showShort(this, "请填写营业时间");
                    }
                } else {
                    //其余更新
                    presenter.updateGoods(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, productId, goodsId);
                }
            } else {
                ToastUtils.showShort(this, "请上传商品图片");
            }
        } else {
            ToastUtils.showShort(this, "请把资料填写完整");
        }
    }

    /**
     * Add path: no goodsId is needed, and productId is required by every branch except type 4.
     */
    private void publishGoods() {
        goodsName = etName.getText().toString();
        brief = tvBrief.getText().toString();
        buyingIntro = tvBuyingIntro.getText().toString();
        if (!TextUtils.isEmpty(goodsName)
                && !TextUtils.isEmpty(etMarketPrice.getText().toString())
                && !TextUtils.isEmpty(etPrice.getText().toString())
                && !TextUtils.isEmpty(brief)
                && !TextUtils.isEmpty(buyingIntro)) {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (!readPrices()) {
                    return;
                }
                if (pageType == 5) {
                    //实体商品
                    if (!TextUtils.isEmpty(etInventory.getText().toString())
                            && !TextUtils.isEmpty(productId)) {
                        if (DistanceUtils.isInteger(etInventory.getText().toString())) {
                            inventoryCount = Integer.valueOf(etInventory.getText().toString());

                            presenter.addGoods(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, productId, inventoryCount);
                        } else {
                            ToastUtils.showShort(this, "输入格式错误");
                        }
                    } else {
                        ToastUtils.showShort(this, "请输入库存数量");
                    }
                } else if (pageType == 4) {
                    //门票商品
                    if (!TextUtils.isEmpty(etInventory.getText().toString())) {
                        ticketCode = etInventory.getText().toString();

                        presenter.addTicket(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, ticketCode);
                    } else {
                        ToastUtils.showShort(this, "请输入门票编号");
                    }
                } else if (pageType == 3) {
                    //日历商品
                    startTime = tvStartTime.getText().toString();
                    endTime = tvEndTime.getText().toString();
                    if (!TextUtils.isEmpty(productId)
                            && !TextUtils.isEmpty(startTime)
                            && !TextUtils.isEmpty(endTime)) {



                        presenter.addCalendarGoods(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, productId, startTime, endTime);
                    } else {
                        ToastUtils.showShort(this, "请把资料填写完整");
                    }
                } else {
                    if (!TextUtils.isEmpty(productId)) {

                        presenter.addNormalGoods(imageUrl, goodsName, marketPrice, price, brief, buyingIntro, productId);
                    } else {
                        ToastUtils.showShort(this, "请把资料填写完整");
                    }

                }
            } else {
                ToastUtils.showShort(this, "请上传商品图片");
            }
        } else {
            ToastUtils.showShort(this, "请把资料填写完整");
        }
    }

    @Override
    public void onStringReceived(String string) {
        // Presenter messages, such as errors, are shown to the user as a short toast.
        ToastUtils.showShort(NewGoodsActivity.this, string);
    }

    @Override
    public void onObjectReceived(Object object) {
        // Assumes the presenter delivers a GoodsItem here; unlike fillGoodsInfo it does not set
        // imageUrl or productId, so it only refreshes the displayed name, prices, inventory and
        // image.
        GoodsItem goodsItem = (GoodsItem) object;
        etName.setText(goodsItem.getName());
        etMarketPrice.setText("" + goodsItem.getMarketPrice());
        etPrice.setText("" + goodsItem.getFixPrice());
        etInventory.setText("" + goodsItem.getInventory());
        // The item's URL is relative and is loaded by prefixing a fixed static host.
        Glide.with(this).load("http://static.shop.example/" + goodsItem.getUrl()).into(ibnAdd);
    }

    private void showPhotoPopup() {
        // A new popup is built on each tap and anchored at the bottom of rlView;
        // popupClickListener dismisses it.
        photoPopup = new BottomDialog(this, popupClickListener);

        photoPopup.showAtLocation(rlView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The popup is dismissed before dispatching, so it is closed for either button and
            // also for any other view id.
            photoPopup.dismiss();
            int viewId = view.getId();
            switch (viewId) {
                case R.id.btn_take_photo:
                    takePhotoWithCamera();
                    break;
                case R.id.btn_pick_photo:
                    pickPhotoFromAlbum();
                    break;
                default:
                    break;

            }
        }
    };

    private void takePhotoWithCamera() {
        // Capture goes ahead only when both CAMERA and READ_EXTERNAL_STORAGE are granted;
        // otherwise both are requested under code 3 and the capture resumes in
        // onRequestPermissionsResult.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // This toast only appears when the system reports that the camera permission was
                // denied before; the request is made either way.
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.CAMERA, Manifest.permission
                            .READ_EXTERNAL_STORAGE}, 3);
        } else {//有权限直接调用系统相机拍照
            if (isSdCardMounted()) {
                //指定照片存储路径
                photoUri = Uri.fromFile(photoFile);
                if (Build.VERSION.SDK_INT >= 24) {
                    photoUri = FileProvider.getUriForFile(this, "com.qualator.bizmerchant.fileprovider", photoFile);
                }
                ImageUtils.takePicture(this, photoUri, 161);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3:
                // Checks grantResults[0], the CAMERA entry given the request order, and then
                // repeats the camera launch from takePhotoWithCamera.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isSdCardMounted()) {
                        //指定照片存储路径
                        photoUri = Uri.fromFile(photoFile);
                        if (Build.VERSION.SDK_INT >= 24) {
                            photoUri = FileProvider.getUriForFile(this, "com.qualator.bizmerchant.fileprovider", photoFile);
                        }

                        ImageUtils.takePicture(this, photoUri, 161);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    // Code 4 comes from pickPhotoFromAlbum; once granted, the album opens with
                    // request 160.
                    ImageUtils.openPic(this, 160);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so closing a picker or editor leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 160:
                    if (isSdCardMounted()) {
                        /**
                         * 获取所选图片的路径，裁剪结果保存到SD卡中指定的存储路径。
                         */
                        cropUri = Uri.fromFile(cropPhotoFile);

                        // The picked content URI is turned into a file path, and on API 24+
                        // wrapped again through FileProvider so the crop activity can read it.
                        Uri newUri = Uri.parse(ImageUtils.getPath(this, data.getData()));

                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(this, "com.qualator.bizmerchant.fileprovider", new File(newUri.getPath()));
                        }
                        // Crops at a 1:1 ratio to 480x480 into cropUri and returns under 162; the
                        // camera path below uses the same settings.
                        ImageUtils.cropImageUri(this, newUri, cropUri, 1.0, 1.0, 480, 480, 162);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                    break;
                case 161:
                    /*
                     *当拍照完成后，因为拍照前，我们已经指定了存放所拍相片的地方，
                     *所以这里不用再做更多的工作
                     */
                    cropUri = Uri.fromFile(cropPhotoFile);
                    ImageUtils.cropImageUri(this, photoUri, cropUri, 1.0, 1.0, 480, 480, 162);
                    break;
                case 162:
                    // The path and the bitmap both come from cropUri; only a non-null bitmap opens
                    // the loading dialog and requests OSS info, and the upload callbacks close
                    // that dialog.
                    imagePath = FileUtils.getRealFilePath(this, cropUri);
                    bitmap = ImageUtils.getBitmapFromUri(cropUri, this);
                    if (bitmap != null) {
                        Logger.d("bitmap : " + bitmap);
                        showLoadingDialog();

                        presenter.loadOssInfo();
                    }
                    break;
                case 100:
                    // A null data intent skips the update, keeping the previous text.
                    if (data != null) {
                        brief = data.getStringExtra("brief");
                        tvBrief.setText(brief);
                    }
                    break;
                case 200:
                    if (data != null) {
                        buyingIntro = data.getStringExtra("buyingIntro");
                        tvBuyingIntro.setText(buyingIntro);
                    }
                    break;
                case 300:
                    if (data != null) {
                        // productId is what the submit paths check; the name is only displayed.
                        productId = data.getStringExtra("productId");
                        String name = data.getStringExtra("name");
                        tvType.setText(name);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void pickPhotoFromAlbum() {
        // Album access needs READ_EXTERNAL_STORAGE only; without it the request goes out under
        // code 4 and the album opens from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
        } else {
            ImageUtils.openPic(this, 160);
        }
    }

    /**
     * 初始化OSS客户端，完成后开始上传图片
     */
    public void initOssClient(String accessKeyId, String accessKeySecret, String securityToken, String host) {
        // 设置鉴权方式
        com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider credentialProvider =
                new com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider(
                accessKeyId,
                accessKeySecret,
                securityToken);

        // 客户端配置信息
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        // Timeouts are in milliseconds, so both are 10000 ms, i.e. 10 seconds.
        conf.setConnectionTimeout(1000 * 10); // 连接超时
        conf.setSocketTimeout(1000 * 10); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数目
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // 开启日志
        com.alibaba.sdk.android.oss.common.OSSLog.enableLog();

        // The client uses the application context and the temporary STS credentials supplied by
        // the caller, and replaces any earlier client on each call.
        ossClient = new com.alibaba.sdk.android.oss.OSSClient(getApplicationContext(), host, credentialProvider, conf);

        // The upload starts at once, so imagePath must already hold the cropped file from request
        // 162 before this method is called.
        uploadImage();
    }

    /**
     * 异步上传裁剪后的图片，并且设置回调参数。
     */
    public void uploadImage() {

        // The object key is temp/ plus the current epoch milliseconds with a .png suffix, so two
        // uploads in the same millisecond would share a key.
        String imageName = System.currentTimeMillis() + ".png";
        PutObjectRequest putRequest = new PutObjectRequest("example-bucket", "temp/" + imageName, imagePath);

        // 设置上传成功后的回调参数
        HashMap<String, String> map = new HashMap<String, String>() {
            {
                put("callbackUrl", "http://common.shop.example/common/file/callback");
                put("callbackBodyType", "application/x-www-form-urlencoded");
                // ${object} and ${size} are filled in by OSS when it calls the callback URL; the
                // server's reply becomes the return body read in onSuccess.
                put("callbackBody", "filename=${object}&size=${size}&photo=${x:photo}&system=${x:system}");
            }
        };
        putRequest.setCallbackParam(map);

        // 文件上传进度方法
        putRequest.setProgressCallback(new com.alibaba.sdk.android.oss.callback.OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // 开始上传
        com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback =
                new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                // The reply must be JSON with an integer code and a data.url; only code 200 stores
                // the URL, and other codes or a JSONException leave imageUrl unchanged with no
                // message, the dialog already closed.
                String body = result.getServerCallbackReturnBody();
                try {
                    JSONObject object = new JSONObject(body);
                    int status = object.getInt("code");
                    // Integer.valueOf only boxes the int, so this is a plain comparison of code
                    // with 200.
                    if (200 == Integer.valueOf(status)) {
                        JSONObject data = object.getJSONObject("data");
                        String url = data.getString("url");
                        Logger.d("url:" + url);
                        onImageUploaded(url);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException) {
                dismissLoadingDialog();
                // 请求异常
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
                }
                // The same long toast is shown for local and service errors alike, after each one
                // is logged.
                ToastUtils.showLong(NewGoodsActivity.this, "服务异常");
            }
        };

        // The call returns at once and the result comes back through the SDK's callback, which is
        // why the success path hands its UI work to uiHandler.
        ossClient.asyncPutObject(putRequest, callback);
    }

    private void onImageUploaded(String url) {
        // Stored before the message is sent, so by the time the success toast shows, the submit
        // paths already see the new URL.
        this.imageUrl = url;
        Message message = Message.obtain();
        message.what = 1;

        uiHandler.sendMessage(message);
    }

    /**
     * 发布商品成功
     */
    public void onPublishSuccess(String url){
        // Shows the presenter's message, opens GoodsManageActivity and finishes, so Back does not
        // return to the filled form.
        ToastUtils.showShort(this, url);
        startActivity(new Intent(this, GoodsManageActivity.class));
        finish();
    }

    /**
     * 加载商品信息
     */
    public void fillGoodsInfo(GoodsItem object) {

        // Fills the form from a loaded item, including productId and imageUrl, so an edit can be
        // submitted without choosing a category or uploading again.
        Logger.d("goods : " + object);

        Glide.with(this)
                .load("http://static.shop.example/" + object.getUrl())
                .into(ibnAdd);
        etName.setText(object.getName());
        etMarketPrice.setText("" + object.getMarketPrice());
        etPrice.setText("" + object.getFixPrice());
        tvBrief.setText(object.getBrief());
        tvBuyingIntro.setText(object.getBuyingIntro());
        productId = object.getProductCategoryId();
        if (pageType == 1) {
            String tagJson = object.getTagJson();
            Gson gson = new Gson();
            // Type 1 replaces the facility list with the pairs parsed from tagJson, and the grid
            // is rebuilt over that new list.
            facilities = gson.fromJson(tagJson, new TypeToken<List<GoodsFacility>>() {
            }.getType());

            Logger.d("addGoodsList : " + facilities);

            Logger.d(tagJson);

            setupFacilityList(facilities);
        } else if (pageType == 3) {
            tvStartTime.setText(object.getStartTime());
            tvEndTime.setText(object.getEndTime());
        } else if (pageType == 5) {
            etInventory.setText("" + object.getInventory());
        } else if (pageType == 4) {
            ticketCode = object.getTicketCode();
            etInventory.setText(ticketCode);

        }
        // A typeName passed in the intent takes precedence for the category label.
        if (!TextUtils.isEmpty(typeName)) {
            tvType.setText(typeName);
        }
        // Keeps the relative URL from the item, which is what submit paths send when no new image
        // is uploaded.
        imageUrl = object.getUrl();
    }

    /**
     * 成功保存商品
     */
    public void navigateAfterSave(String url) {

        // Shows the presenter's message and then picks the destination: the UnShelveActivity
        // screen whenever productCategoryId came in the intent, the scenic list for type 4,
        // otherwise the goods list.
        ToastUtils.showShort(this, url);

        if(!TextUtils.isEmpty(productCategoryId)) {
            intent = new Intent(this, UnShelveActivity.class);
        } else if (pageType == 4) {
            intent = new Intent(this, ScenicManageActivity.class);
        } else {
            intent = new Intent(this, GoodsManageActivity.class);
        }
        startActivity(intent);
        // Finishing removes this form from the back stack after the save.
        finish();
    }

    /**
     * 填充分类名字
     */
    public void setTypeName(Goods goods) {
        // Shows the category name from the presenter's goods detail; productId is not changed
        // here.
        tvType.setText(goods.getName());
        Logger.d(goods.getName());
    }

    private void setupFacilityList(List<GoodsFacility> goodsFacilities) {

        // Sets a two-column grid and a new adapter on each call, so after every change to the list
        // the whole grid is rebuilt from the given list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        goodsListAdapter = new AddGoodsListAdapter(this, goodsFacilities);
        recyclerView.setAdapter(goodsListAdapter);
    }

    public void onScenicSaved(String msg) {
        // Shows the message, opens the scenic list and finishes this form.
        ToastUtils.showShort(this, msg);
        startActivity(new Intent(this, ScenicManageActivity.class));
        finish();
    }
}
