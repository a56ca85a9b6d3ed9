/*
 * Lists bank cards and lets the user delete one or open the add-card screen. A presenter injected
 * in onCreate loads the cards on every onResume, so the list reloads after the user returns from
 * the add screen. onObjectReceived then rebuilds the adapter from the response data. A delete asks
 * for confirmation, calls the presenter with the card id, and on success removes the row at the
 * position remembered in selectedPosition.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.BankCard;
import com.qualator.bizmerchant.injection.activity.BankCardActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.BankCardModule;
import com.qualator.bizmerchant.presenter.BankCardPresenter;
import com.qualator.bizmerchant.ui.activity.AddBankCardActivity;
import com.qualator.bizmerchant.ui.adapter.BankAdapter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class BankCardActivity extends BaseActivity implements BankAdapter.OnBankDeleteListener {

    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @Inject BankCardPresenter presenter;
    private BankAdapter adapter;
    List<BankCard> bankCards;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        tbTvCenter.setText("银行卡");
        tbIbRight.setVisibility(View.VISIBLE);
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection happens after setContentView and before onResume, where presenter is first
        // used.
        BankCardActivityComponentImpl.builder().bankCardModule(new BankCardModule(this)).build().inject(this);
    }

    @OnClick(R.id.tb_ib_right)
    public void onViewClick(View view) {
        navigateTo(AddBankCardActivity.class);
    }

    @Override
    public void onObjectReceived(Object response) {
        BaseResponse rsp = (BaseResponse) response;
        // Unchecked cast: the response data is taken to be a List<BankCard>.
        bankCards = (List<BankCard>) rsp.getData();
        com.orhanobut.logger.Logger.d(rsp.toString());
        // A new adapter is built for each response and replaces any earlier one.
        setupRecycler();
    }

    private void setupRecycler() {
        rvBank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BankAdapter(this, bankCards);
        rvBank.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }
    
    /**
     * Set by onBankDelete and read by onDeleteSuccess; a later delete request overwrites it.
     */
    private int selectedPosition;

    @Override
    public void onBankDelete(int position, final String bankId) {
        selectedPosition = position;
        // The title is "Notice" and the message is "Delete the bank card?". Only the confirm
        // button calls the presenter; cancel just closes the dialog.
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("是否删除银行卡")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.unbindBankCard(bankId);
                    }
                }).setNegativeButton("取消", null).show();
    }

    public void onDeleteSuccess() {
        ToastUtils.showShort(this, "银行卡删除成功");
        // Removes the row remembered from the last onBankDelete call.
        adapter.removeItem(selectedPosition);
    }

    public void onDeleteFailed() {
        ToastUtils.showShort(this, "银行卡删除失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadBankCards();
    }
}
