/*
 * Lists company names from the R.array.company string resource and returns the tapped one to the
 * caller. A tap puts the name under the "company" extra with RESULT_OK and finishes, so the caller
 * must have started this screen for a result in order to receive it.
 */
package com.qualator.bizmerchant.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.CityListAdapter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityListActivity extends BaseActivity {


    @BindView(R.id.rv_city_list)
    RecyclerView rvCity;
    private List<String> companies;
    private CityListAdapter cityListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        tbTvCenter.setText("物流公司");
        tbIbLeft.setVisibility(View.VISIBLE);

        initCompanies();
        initRecyclerView();


    }

    private void initCompanies() {
        companies = new ArrayList<>();
        // Arrays.asList returns a fixed-size list backed by the resource array, so adding or
        // removing entries throws UnsupportedOperationException.
        companies = Arrays.asList(getResources().getStringArray(R.array.company));
    }

    private void initRecyclerView() {
        rvCity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCity.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.GRAY));
        cityListAdapter = new CityListAdapter(companies, this);
        rvCity.setAdapter(cityListAdapter);
        cityListAdapter.setOnItemClickListener(new CityListAdapter.OnCitySelectListener() {
            @Override
            public void onItemClick(int id, String company) {
                Intent intent = new Intent();
                intent.putExtra("company", company);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
