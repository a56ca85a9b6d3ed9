/*
 * Shows the account's menu bar from the list that loadPublicAccounts delivers to onObjectReceived.
 * The first menu button names the home menu. The second and third buttons, when present, each get
 * a title, a stored id and a vertical list of their sub-buttons. The add icons and the list taps
 * open SubMenuActivity with that id as "parendId", and a list tap also passes the chosen
 * sub-button as "subMenus". Leaving through back or the rl_left view opens MainActivity.
 */
package com.qualator.bizmerchant.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.account.adapter.PublicAccountAdapter;
import com.qualator.bizmerchant.ui.account.component.PublicAccountActivityComponentImpl;
import com.qualator.bizmerchant.ui.account.module.PublicAccountActivityModule;
import com.qualator.bizmerchant.ui.account.model.MenuButton;
import com.qualator.bizmerchant.ui.account.model.PublicAccountItem;
import com.qualator.bizmerchant.ui.account.helper.PublicAccountPresenter;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class PublicAccountActivity extends BaseActivity {


    @BindView(R.id.first_menu)
    RecyclerView firstMenu;
    @BindView(R.id.second_menu)
    RecyclerView secondMenu;
    @BindView(R.id.add_first_menu)
    ImageView addFirstMenu;
    @BindView(R.id.add_second_menu)
    ImageView addSecondMenu;
    @BindView(R.id.tv_home_menu)
    TextView tvHomeMenu;
    @BindView(R.id.tv_first_menu)
    TextView tvFirstMenu;
    @BindView(R.id.tv_second_menu)
    TextView tvSecondMenu;

    @Inject
    PublicAccountPresenter presenter;
    /**
     * Holds only the adapter built last. When both menus have sub-buttons it ends up as the second
     * menu's, while each RecyclerView keeps its own adapter.
     */
    private PublicAccountAdapter adapter;
    private List<MenuButton> menuItems;
    private List<PublicAccountItem> firstSubMenus;
    private List<PublicAccountItem> secondSubMenus;
    /**
     * Id of the button at index 1; it stays null until a list with at least two buttons arrives,
     * and openSubMenu passes it on as it is.
     */
    private String firstMenuId;
    private String secondMenuId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_account);
        ButterKnife.bind(this);
        tbTvCenter.setText(R.string.account_menu);
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection fills presenter, so it must come before loadPublicAccounts.
        PublicAccountActivityComponentImpl.builder().module(new PublicAccountActivityModule(this)).build()
                .inject(this);

        presenter.loadPublicAccounts();


    }

    /**
     * The handler switches on view ids; a clicked id not matched below does nothing.
     */
    @OnClick({2131296993, 2131296289, 2131296290, 2131296971, 2131297093, 2131296750})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                navigateToAndFinish(MainActivity.class);
                break;
            case R.id.add_first_menu:
                openSubMenu(firstMenuId);
                break;
            case R.id.add_second_menu:
                openSubMenu(secondMenuId);
                break;
        }
    }

    private void openSubMenu(String id) {

        Intent intent = new Intent(PublicAccountActivity.this, SubMenuActivity.class);
        // The key is spelled "parendId", and the receiving screen has to read that exact key.
        intent.putExtra("parendId", id);
        startActivity(intent);

    }

    @Override
    public void onObjectReceived(Object result) {
        // Unchecked cast to a list of MenuButton; a null or empty list leaves the screen
        // unchanged.
        menuItems = (List<MenuButton>) result;
        if (menuItems != null && menuItems.size() > 0) {
            tvHomeMenu.setText(menuItems.get(0).getName());
            // Index 0 is the home menu, index 1 the first menu and index 2 the second. Example:
            // two buttons fill the home and first titles and leave tvSecondMenu untouched.
            if (menuItems.size() > 1) {
                tvFirstMenu.setVisibility(View.VISIBLE);
                tvFirstMenu.setText(menuItems.get(1).getName());
                firstMenuId = menuItems.get(1).getId();
                Logger.d("firstId : " + firstMenuId);
                if (menuItems.get(1).getSubButton() != null && menuItems.get(1).getSubButton().size() > 0) {
                    firstSubMenus = menuItems.get(1).getSubButton();
                    Logger.d("firstMenuList : " + menuItems.get(1));
                    // Five or more sub-buttons hide the add icon; with fewer, the icon keeps its
                    // current visibility.
                    if (menuItems.get(1).getSubButton().size() >= 5) {
                        addFirstMenu.setVisibility(View.GONE);
                    }
                    firstMenu.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new PublicAccountAdapter(this, firstSubMenus);
                    firstMenu.setAdapter(adapter);
                    adapter.setOnItemCLickListener(new PublicAccountAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                            Intent intent = new Intent(PublicAccountActivity.this, SubMenuActivity.class);
                            // The sub-button is cast to Serializable for the extra, so a
                            // PublicAccountItem that is not Serializable throws ClassCastException
                            // here.
                            intent.putExtra("subMenus", (Serializable) firstSubMenus.get(position));
                            intent.putExtra("parendId", firstMenuId);
                            startActivity(intent);
                        }
                    });
                }
            }

            if (menuItems.size() > 2) {
                tvSecondMenu.setVisibility(View.VISIBLE);
                tvSecondMenu.setText(menuItems.get(2).getName());
                secondMenuId = menuItems.get(2).getId();
                Logger.d("secondId : " + secondMenuId);
                if (menuItems.get(2).getSubButton() != null && menuItems.get(2).getSubButton().size() > 0) {
                    secondSubMenus = menuItems.get(2).getSubButton();
                    Logger.d("secondMenuList : " + menuItems.get(2));
                    if (menuItems.get(2).getSubButton().size() >= 5) {
                        addSecondMenu.setVisibility(View.GONE);
                    }

                    secondMenu.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new PublicAccountAdapter(this, secondSubMenus);
                    secondMenu.setAdapter(adapter);
                    adapter.setOnItemCLickListener(new PublicAccountAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(PublicAccountActivity.this, SubMenuActivity.class);
                            intent.putExtra("subMenus", (Serializable) secondSubMenus.get(position));
                            intent.putExtra("parendId", secondMenuId);
                            startActivity(intent);
                        }
                    });
                }

            }
        }
    }

    @Override
    public void onStringReceived(String result) {

        ToastUtils.showShort(this, result);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, opening MainActivity through navigateToAndFinish.
        navigateToAndFinish(MainActivity.class);
    }

}
