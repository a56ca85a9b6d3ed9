/*
 * Drives the all-tables fragment: it loads table data for a given id and runs two table actions,
 * each as an asynchronous Retrofit call on the inherited service. Every callback routes errors to
 * onStringReceived. Successes go to onObjectReceived for a plain load, to showRefreshedInfo for an
 * edit-time load, and to reloadWithMessage after an action. The only state is the fragment
 * reference set in the constructor, which every callback shares.
 */
package com.qualator.bizmerchant.ui.table.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.table.fragment.TableAllFragment;
import com.qualator.bizmerchant.ui.table.model.TableInfo;

public class TableAllPresenter extends BaseApi {
    /**
     * The fragment that receives every result. It is set once in the constructor and used from
     * each callback.
     */
    private TableAllFragment view;
    public TableAllPresenter(TableAllFragment view) {
        this.view = view;
    }

    /**
     * Fetches through listAllTables and hands the whole TableInfo, not just its list, to
     * onObjectReceived.
     */
    public void loadTable(int tableId) {
        // enqueue returns immediately and the callbacks run later, so the fragment has not been
        // updated yet when loadTable returns.
        service.listAllTables(tableId)
                .enqueue(new Callback<BaseResponse<TableInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<TableInfo>> call, Response<BaseResponse<TableInfo>> response) {
                        // A non-200 HTTP status is reported with its HTTP reason text, and so is a
                        // 200 with a null body. Only a body whose code is 200 counts as success;
                        // any other code shows the server's message.
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    TableInfo info = response.body().getData();
                                    view.onObjectReceived(info);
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

                    // Network or conversion failures arrive here instead of onResponse, and the
                    // throwable's message is shown.
                    @Override
                    public void onFailure(Call<BaseResponse<TableInfo>> call, Throwable throwable) {
                        view.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * Same request and error handling as loadTable. Only the success target differs:
     * showRefreshedInfo instead of onObjectReceived.
     */
    public void loadTableForEdit(int tableId) {
        service.listAllTables(tableId)
                .enqueue(new Callback<BaseResponse<TableInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<TableInfo>> call, Response<BaseResponse<TableInfo>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    TableInfo info = response.body().getData();
                                    view.showRefreshedInfo(info);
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

                    @Override
                    public void onFailure(Call<BaseResponse<TableInfo>> call, Throwable throwable) {
                        view.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends tableId to beginTable. When the server code is 200, the fragment gets
     * reloadWithMessage with a fixed success text; otherwise the same error routing as the loads
     * applies.
     */
    public void removeTable(String tableId) {
        service.beginTable(tableId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    view.reloadWithMessage("操作成功");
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

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        view.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends tableId to finishDishes and reacts like removeTable: reloadWithMessage on success,
     * onStringReceived when any check layer fails.
     */
    public void updateTableStatus(String tableId) {
        service.finishDishes(tableId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    view.reloadWithMessage("操作成功");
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

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        view.onStringReceived(throwable.getMessage());
                    }
                });
    }
}
