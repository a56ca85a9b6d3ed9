/*
 * Backs the goods-management screen: it lists categories, adds and renames them, lists the items
 * of one category and takes an item off the shelf, all through the inherited api client. Every
 * method builds a Retrofit call, enqueues it so it runs asynchronously, and returns at once; the
 * reply arrives later in an anonymous Callback. Each callback applies the same three checks, HTTP
 * status 200, a non-null body and a body code of 200, and only when all pass does the activity get
 * data or a fixed success text. Every other outcome sends a message to onStringReceived.
 */
package com.qualator.bizmerchant.ui.goods.presenter;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;

import java.util.List;

public class GoodsManagePresenter extends BaseApi {
    /**
     * Receiver for every result and error text; set once in the constructor and called from each
     * callback without a null check.
     */
    private GoodsManageActivity activity;

    public GoodsManagePresenter(GoodsManageActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for all categories and, on success, passes the body's data list to showTypes unchanged;
     * an empty list is still a success and still reaches showTypes.
     */
    public void loadGoodsList() {
        Call<BaseResponse<List<Goods>>> call = api.listProductCategories();
        call.enqueue(new Callback<BaseResponse<List<Goods>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Goods>>> call, Response<BaseResponse<List<Goods>>> response) {
                // code(): HTTP status, message(): its reason phrase, body(): the parsed reply
                if (response.code() == 200) {
                    // The null test has to come before the read of code on the next line. Because
                    // && short-circuits, a missing body never reaches response.body().code.
                    if (response.body() != null && response.isSuccessful()) {
                        // A 200 from code() is not enough on its own. The body carries its own code,
                        // and any value other than 200 shows the body's message instead.
                        if (response.body().code == 200) {
                            List<Goods> ans = response.body().getData();
                            activity.showTypes(ans);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        // Reached with status 200 but no parsed body. Since code() is 200 in this
                        // branch, isSuccessful() also holds, so the null body alone decides it,
                        // and the HTTP reason phrase is shown.
                        activity.onStringReceived(response.message());
                    }
                } else {
                    // Every status other than 200 ends here, other 2xx codes included: a 204, for
                    // example, counts as successful for isSuccessful() but still shows the reason
                    // phrase instead of success.
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Goods>>> call, Throwable t) {
                // Transport or conversion failures arrive here instead of onResponse; getMessage()
                // may be null and is passed to the activity as it is.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Adds a category by name. Success sends a fixed text to onSuccess and no data, so the screen
     * gets no updated list from this call; loadGoodsList has to run again to fetch one.
     */
    public void addGoods(String goodsName) {
        Call<BaseResponse> call = api.addProductCategory(goodsName);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onSuccess("添加成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Lists the items of the category whose id is given, through listProductsByCategory; the data
     * list goes to showGoodsList, not to showTypes as with loadGoodsList.
     */
    public void loadScenicList(String goodsTypeId) {
        Call<BaseResponse<List<GoodsItem>>> call = api.listProductsByCategory(goodsTypeId);
        call.enqueue(new Callback<BaseResponse<List<GoodsItem>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<GoodsItem>>> call, Response<BaseResponse<List<GoodsItem>>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            List<GoodsItem> ans = response.body().getData();
                            activity.showGoodsList(ans);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<GoodsItem>>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Takes one item off the shelf by its id. Success calls onObjectReceived with a fixed text,
     * not with an object, and the item list is not reloaded here.
     */
    public void takeOffShelf(String itemId) {
        Call<BaseResponse> call = api.putProductOff(itemId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onObjectReceived("下架成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Renames a category. Like addGoods it reports success through onSuccess, with its own fixed
     * text, and returns no data.
     */
    public void updateGoods(String typeId, String newName) {
        // The category id and the new name are sent. They are two Strings, so swapping them still
        // compiles.
        Call<BaseResponse> call = api.editProductCategory(typeId, newName);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onSuccess("修改成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
