package com.qualator.bizmerchant.ui.goods.presenter;

import c.d_2;
import c.b_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;

import java.util.List;

/**
 * Each request ends in exactly one activity callback: a specific success method, or
 * onStringReceived for every kind of failure.
 */
public class GoodsManagePresenter extends BaseApi {
    private GoodsManageActivity activity;

    public GoodsManagePresenter(GoodsManageActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the same request as GoodsTypePresenter.loadGoodsList and handles the reply the same
     * way.
     */
    public void loadGoodsList() {
        b_2<BaseResponse<List<Goods>>> call = api.getGoodsTypes();
        call.a(new d_2<BaseResponse<List<Goods>>>() {
            @Override
            public void a(b_2<BaseResponse<List<Goods>>> call, m<BaseResponse<List<Goods>>> response) {
                // a(): HTTP status, d(): body, c(): success flag, b(): status message
                if (response.a() == 200) {
                    // The null test has to come before the read of code on the next line. Because
                    // && short-circuits, a missing body never reaches response.d().code.
                    if (response.d() != null && response.c()) {
                        // A 200 from a() is not enough on its own. The body carries its own code,
                        // and any value other than 200 shows the body's message instead.
                        if (response.d().code == 200) {
                            List<Goods> ans = response.d().getData();
                            activity.showTypes(ans);
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<List<Goods>>> call, Throwable t) {
                // Throwable.getMessage() may return null, so the activity can receive null here.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    public void addGoods(String goodsName) {
        // Success reports a fixed text through onSuccess, the same callback that updateGoods uses.
        b_2<BaseResponse> call = api.addGoodsType(goodsName);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onSuccess("添加成功");
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Despite the name, this loads the goods items for one type id and passes them to
     * showGoodsList.
     */
    public void loadScenicList(String goodsTypeId) {
        b_2<BaseResponse<List<GoodsItem>>> call = api.getGoodsByType(goodsTypeId);
        call.a(new d_2<BaseResponse<List<GoodsItem>>>() {
            @Override
            public void a(b_2<BaseResponse<List<GoodsItem>>> call, m<BaseResponse<List<GoodsItem>>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            List<GoodsItem> ans = response.d().getData();
                            activity.showGoodsList(ans);
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<List<GoodsItem>>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    public void takeOffShelf(String itemId) {
        b_2<BaseResponse> call = api.takeOffShelf(itemId);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            // Success goes through onObjectReceived here, unlike add and rename,
                            // which use onSuccess.
                            activity.onObjectReceived("下架成功");
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    public void updateGoods(String oldName, String newName) {
        // Both the current and the new name are sent. They are two Strings, so swapping them still
        // compiles.
        b_2<BaseResponse> call = api.updateGoods(oldName, newName);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onSuccess("修改成功");
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
