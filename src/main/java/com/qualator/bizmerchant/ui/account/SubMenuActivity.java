/*
 * Creates or edits one submenu entry of one of three kinds: a web link ("view"), a mini-program
 * link ("miniprogram") or a message sent on click ("click"). onCreate injects the presenter and
 * reads the parent id and an optional existing item; for an item, it fills the form and switches
 * to edit mode. Type options swap the visible input block and set type. Message-kind rows open
 * picker activities whose results set msgType, baseId and the preview. saveSubMenu validates the
 * current type's inputs and calls the presenter's add or update method; the presenter's replies
 * arrive through onObjectReceived and onStringReceived.
 */
package com.qualator.bizmerchant.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.account.model.PublicAccountItem;
import com.qualator.bizmerchant.ui.account.component.SubMenuActivityComponentImpl;
import com.qualator.bizmerchant.ui.account.helper.SubMenuPresenter;
import com.qualator.bizmerchant.ui.account.module.SubMenuActivityModule;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 子菜单
 */
public class SubMenuActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.ll_selector)
    LinearLayout llSelector;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_applet)
    LinearLayout llApplet;
    @BindView(R.id.iv_graphic)
    ImageView ivGraphic;
    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_appid)
    EditText etAppid;
    @BindView(R.id.et_appid_address)
    EditText etAppidAddress;
    @BindView(R.id.et_appid_html)
    EditText etAppidHtml;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Id of the parent menu, passed to each add and update call.
     */
    private String parentId;
    /**
     * Reused for whichever picker activity was started last.
     */
    private Intent intent;
    /**
     * The item being edited, or null when creating; the delete button and bindData read it again.
     */
    private PublicAccountItem subMenu;
    private String name;
    /**
     * One of "view", "miniprogram" or "click". It stays null until fillForm or a type option sets
     * it, and while null, saveSubMenu stops after the name check without calling the presenter.
     */
    private String type;
    /**
     * Server id of the edited item; null when creating.
     */
    private String id;
    private String url;
    private String appId;
    private String pagePath;
    private String picturePath;
    private String content;
    private String time;
    /**
     * Id of the message chosen in a picker; sent by addMenu for new click menus, not by
     * updateMessageMenu.
     */
    private String baseId;
    /**
     * Message id of the edited item, used only to ask the presenter for that message.
     */
    private String msgId;

    @Inject
    SubMenuPresenter presenter;
    /**
     * The bound message's type: copied from the edited menu by fillForm, replaced when a message is
     * picked in onActivityResult.
     */
    private String msgType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu);
        tbTvCenter.setText(R.string.sub_menu_name);
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection has to come before fillForm, because fillForm may call presenter.loadMenuMap.
        SubMenuActivityComponentImpl.builder().module(new SubMenuActivityModule(this)).build().inject(this);
        // The key is read as "parendId", spelled as it stands; a caller using another key leaves
        // parentId null.
        parentId = getIntent().getStringExtra("parendId");
        // Present only when an existing item is being edited.
        subMenu = (PublicAccountItem) getIntent().getSerializableExtra("subMenus");

        Logger.d("parendId : " + parentId);
        Logger.d("subMenus : " + subMenu);

        // A non-null item puts the screen in edit mode: delete becomes visible and the save label
        // changes, and saveSubMenu later reads that label to choose update over add.
        if (subMenu != null) {
            btnDelete.setVisibility(View.VISIBLE);
            btnSave.setText(R.string.edit_and_push);
            fillForm();
        }
    }

    /**
     * 填充表单
     */
    private void fillForm() {
        id = subMenu.getId();
        Logger.d("id : " + id);

        name = subMenu.getName();
        etName.setText(name);

        url = subMenu.getUrl();
        // Only the block for the item's type is made visible; an unrecognised type leaves type
        // null and no input block shown.
        if ("view".equals(subMenu.getType())) {
            type = "view";
            etType.setText(R.string.goto_html);
            llAddress.setVisibility(View.VISIBLE);
            etAddress.setText(subMenu.getUrl());
        } else if ("miniprogram".equals(subMenu.getType())) {
            type = "miniprogram";
            etType.setText(R.string.goto_applet);
            llApplet.setVisibility(View.VISIBLE);
            appId = subMenu.getAppId();
            pagePath = subMenu.getPagePath();
            etAppid.setText(appId);
            etAppidAddress.setText(pagePath);
            // url is read for every type, but only the mini-program branch shows it, in the third
            // mini-program field.
            etAppidHtml.setText(url);
        } else if ("click".equals(subMenu.getType())) {
            type = "click";
            etType.setText(R.string.send_message);
            llMessage.setVisibility(View.VISIBLE);
            // The tick for the stored message kind is shown, matching the ticks the picker rows
            // set in onViewClicked.
            if ("text".equals(subMenu.getMsgType())) {
                ivText.setVisibility(View.VISIBLE);
            } else if ("image".equals(subMenu.getMsgType())) {
                ivPicture.setVisibility(View.VISIBLE);
            } else if ("news".equals(subMenu.getMsgType())) {
                ivGraphic.setVisibility(View.VISIBLE);
            }
            msgType = subMenu.getMsgType();
            msgId = subMenu.getMsgId();
            // The presenter is asked to load the message only when the item carries a message id.
            if (!TextUtils.isEmpty(msgId)) {
                presenter.loadMenuMap(msgId);
            }
        }
    }


    @OnClick({R.id.btn_delete, R.id.btn_save, R.id.ll_down, R.id.rl_graphic,
            R.id.tv_message, R.id.tv_html, R.id.tv_applet, R.id.rl_text, R.id.rl_picture})
    public void onViewClicked(View view) {
        // Every bound click arrives here and is told apart by view id.
        switch (view.getId()) {
            case R.id.btn_delete:
                // Uses subMenu's id, so this branch relies on edit mode, the only mode in which
                // onCreate makes the delete button visible.
                presenter.deleteMenu(subMenu.getId());
                break;

            case R.id.btn_save:
                saveSubMenu();
                break;

            case R.id.ll_down:
                // ll_down toggles the type selector open and closed.
                if (llSelector.getVisibility() == View.GONE) {
                    llSelector.setVisibility(View.VISIBLE);
                } else {
                    llSelector.setVisibility(View.GONE);
                }
                break;
            // Each message-kind row shows only its own tick and then opens its picker; request
            // codes 101 text, 102 graphic and 103 picture are matched in onActivityResult.
            case R.id.rl_graphic:
                ivGraphic.setVisibility(View.VISIBLE);
                ivText.setVisibility(View.GONE);
                ivPicture.setVisibility(View.GONE);
                intent = new Intent(this, GraphicActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.rl_text:
                ivGraphic.setVisibility(View.GONE);
                ivText.setVisibility(View.VISIBLE);
                ivPicture.setVisibility(View.GONE);
                intent = new Intent(this, TextActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.rl_picture:
                ivGraphic.setVisibility(View.GONE);
                ivText.setVisibility(View.GONE);
                ivPicture.setVisibility(View.VISIBLE);
                intent = new Intent(this, PictureActivity.class);
                startActivityForResult(intent, 103);
                break;

            // Choosing a type closes the selector and shows only that type's block; values typed
            // into other blocks stay in their fields, but saveSubMenu reads only the current
            // type's fields.
            case R.id.tv_applet:
                llSelector.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                llMessage.setVisibility(View.GONE);
                llApplet.setVisibility(View.VISIBLE);
                etType.setText(R.string.goto_applet);
                type = "miniprogram";
                break;

            case R.id.tv_html:
                llSelector.setVisibility(View.GONE);
                llApplet.setVisibility(View.GONE);
                llMessage.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                etType.setText(R.string.goto_html);
                type = "view";
                break;

            case R.id.tv_message:
                llSelector.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                llApplet.setVisibility(View.GONE);
                llMessage.setVisibility(View.VISIBLE);
                etType.setText(R.string.send_message);
                type = "click";
                break;
            default:
                break;
        }
    }

    /**
     * 保存子菜单
     */
    private void saveSubMenu() {
        // The name is required for every type and is checked first.
        name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(this, "请填写菜单名称");
            return;
        }
        if ("click".equals(type)) {
            // Within this branch only the msgType test can fail, so saving needs a message kind
            // either loaded by fillForm or picked in onActivityResult.
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(msgType)) {
                ToastUtils.showShort(this, "请填写发送消息内容");
                return;
            }
            // Edit mode is read from the save label, which onCreate sets to R.string.edit_and_push
            // for an existing item; the label is compared to this literal. Updating passes the
            // item id and msgType, while adding passes the picked baseId.
            if ("编辑并发布".equals(btnSave.getText().toString())) {
                presenter.updateMessageMenu(id, parentId, name, type, msgType);
            } else {
                presenter.addMenu(parentId, name, type, baseId, msgType);
            }
        } else if ("view".equals(type)) {
            String address = etAddress.getText().toString();
            // The address must pass DistanceUtils.isValidUrl before either call; an invalid one
            // stops with a toast.
            if (!DistanceUtils.isValidUrl(address)) {
                ToastUtils.showShort(this, "输入的网址不合法");
                return;
            }

            if ("编辑并发布".equals(btnSave.getText().toString())) {
                presenter.updateMenu(id, parentId, name, type, address);
            } else {
                presenter.addMenu(parentId, name, type, address);
            }
        } else if ("miniprogram".equals(type)) {
            appId = etAppid.getText().toString();
            pagePath = etAppidAddress.getText().toString();
            url = etAppidHtml.getText().toString();

            // All three mini-program fields must be non-empty; any blank one stops the save with a
            // toast.
            if (TextUtils.isEmpty(appId)
                    || TextUtils.isEmpty(pagePath)
                    || TextUtils.isEmpty(url)) {
                ToastUtils.showShort(this, "请把资料填写完整");
                return;
            }

            // The edit branch uses the overload that takes the item id first; the create branch
            // omits it.
            if ("编辑并发布".equals(btnSave.getText().toString())) {
                presenter.addMenu(id, parentId, name, type, url, appId, pagePath);
            } else {
                presenter.addMenu(parentId, name, type, url, appId, pagePath);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing, so msgType and baseId keep
        // their earlier values.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Text message: the image is hidden and picturePath is cleared, then the title and
                // time are shown.
                case 101:
                    ivImage.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    picturePath = "";

                    tvContent.setText(data.getStringExtra("title"));
                    time = data.getStringExtra("time");
                    baseId = data.getStringExtra("baseId");
                    tvTime.setText(time);
                    msgType = "text";
                    break;
                // Graphic message: image URL, content and time all come back and are shown
                // together, and msgType becomes "news".
                case 102:
                    picturePath = data.getStringExtra("imageUrl");
                    content = data.getStringExtra("content");
                    baseId = data.getStringExtra("baseId");
                    time = data.getStringExtra("time");

                    ivImage.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvTime.setText(time);
                    tvContent.setText(content);
                    Glide.with(this)
                            .load(picturePath)
                            .into(ivImage);
                    msgType = "news";
                    break;

                // Picture message: the text is made INVISIBLE rather than GONE, so it keeps its
                // space in the layout.
                case 103:
                    tvContent.setVisibility(View.INVISIBLE);
                    ivImage.setVisibility(View.VISIBLE);

                    picturePath = data.getStringExtra("picture");
                    // As in the other cases, baseId is what a new click menu is saved with.
                    baseId = data.getStringExtra("baseId");

                    Logger.d("picture : "+picturePath);
                    Glide.with(this)
                            .load(picturePath)
                            .into(ivImage);
                    msgType = "image";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any object reply is shown as a toast, then navigateToAndFinish is called with
     * PublicAccountActivity.
     */
    @Override
    public void onObjectReceived(Object obj) {
        ToastUtils.showShort(this, obj.toString());
        navigateToAndFinish(PublicAccountActivity.class);
    }

    /**
     * A string reply is only shown; the screen stays open.
     */
    @Override
    public void onStringReceived(String str) {
        ToastUtils.showShort(this, str);
    }

    /**
     * Fills the message preview from a map. Visibility follows the edited item's msgType, and for
     * "news" neither visibility branch runs. Each of createTime, title and picPath is applied only
     * when its key is present, so a missing key leaves that view as it was.
     */
    public void bindData(HashMap<String, Object> data) {
        if ("text".equals(subMenu.getMsgType())) {
            ivImage.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
        } else if ("image".equals(subMenu.getMsgType())) {
            tvContent.setVisibility(View.INVISIBLE);
            ivImage.setVisibility(View.VISIBLE);
        }
        if (data.containsKey("createTime")) {
            tvTime.setText(data.get("createTime").toString());
        }
        if (data.containsKey("title")) {
            tvContent.setText(data.get("title").toString());
        }
        if (data.containsKey("picPath")) {
            Glide.with(this)
                    .load(data.get("picPath").toString())
                    .into(ivImage);
        }
    }
}
