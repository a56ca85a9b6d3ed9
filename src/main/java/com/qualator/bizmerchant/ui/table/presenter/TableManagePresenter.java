/*
 * Fills the table-management screen with a list of TableItem from one of three list endpoints,
 * each called asynchronously through Retrofit on the inherited service. The three load methods
 * differ only in the endpoint. Every onResponse goes through handleTableListResponse, which
 * unwraps TableInfo to its list for showTables. Every onFailure sends the throwable's message to
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.table.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.table.TableManageActivity;
import com.qualator.bizmerchant.ui.table.model.TableInfo;
import com.qualator.bizmerchant.ui.table.model.TableItem;

import java.util.List;

public class TableManagePresenter extends BaseApi {
    /**
     * The screen that receives showTables calls and error strings. It is held for the presenter's
     * whole life.
     */
    private TableManageActivity view;

    public TableManagePresenter(TableManageActivity view) {
        this.view = view;
    }

    /**
     * Fetches through listAllTables and passes only the table list to the view.
     */
    public void loadTables(int tableId) {
        service.listAllTables(tableId)
                .enqueue(new Callback<BaseResponse<TableInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<TableInfo>> call, Response<BaseResponse<TableInfo>> response) {
                        // Delegating keeps the success and error rules of all three loads in one
                        // place, so a change in handleTableListResponse applies to every load.
                        handleTableListResponse(response);
                    }

                    // Transport failures bypass handleTableListResponse, so they never reach
                    // showTables.
                    @Override
                    public void onFailure(Call<BaseResponse<TableInfo>> call, Throwable throwable) {
                        view.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches through listUnusedTables, despite the method name, and shares the handling of
     * loadTables.
     */
    public void loadTablesByCategory(int tableId) {
        // Takes the same int argument as loadTables and passes it straight to the endpoint.
        service.listUnusedTables(tableId)
                .enqueue(new Callback<BaseResponse<TableInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<TableInfo>> call, Response<BaseResponse<TableInfo>> response) {
                        handleTableListResponse(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<TableInfo>> call, Throwable throwable) {
                        view.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches through listUsingTables, despite the method name, and shares the handling of
     * loadTables.
     */
    public void loadTablesByState(int tableId) {
        service.listUsingTables(tableId)
                .enqueue(new Callback<BaseResponse<TableInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<TableInfo>> call, Response<BaseResponse<TableInfo>> response) {
                        handleTableListResponse(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<TableInfo>> call, Throwable throwable) {
                        view.onStringReceived(throwable.getMessage());
                    }
                });
    }

    // Checks the HTTP status first, then the server's own result code.
    private void handleTableListResponse(Response<BaseResponse<TableInfo>> response) {
        // A non-200 status or a null body yields the HTTP reason text. A body code other than 200
        // yields the server message.
        if (response.code() == 200) {
            if (response.body() != null && response.isSuccessful()) {
                if (response.body().code == 200) {
                    // Only the list inside TableInfo reaches the screen; any other TableInfo
                    // fields stop here.
                    List<TableItem> tables = response.body().getData().getList();
                    view.showTables(tables);
                } else {
                    view.onStringReceived(response.body().getMessage());
                }
            } else {
                view.onStringReceived(response.message());
            }
        } else {
            view.onStringReceived(response.message());
        }
    }
}
