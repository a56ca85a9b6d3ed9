/*
 * Drives the create, load and edit requests of NewGoodsActivity and fetches object-storage
 * credentials for it, all through the inherited api client. Each public method builds one Retrofit
 * call, enqueues it and returns at once; its anonymous Callback later checks, in order, HTTP
 * status 200, a non-null body and a body code of 200. Only when all three pass is a success method
 * on the activity called; every other outcome sends a message to onStringReceived. The methods
 * differ mainly in the api method they call and in which activity callback their success ends in.
 * Apart from the activity, no state is kept between calls.
 */
package com.qualator.bizmerchant.ui.goods.presenter;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.activity.NewGoodsActivity;

public class NewGoodsPresenter extends BaseApi {
    /**
     * Receiver for every result and error text; assigned once in the constructor and used by each
     * callback.
     */
    private NewGoodsActivity activity;

    public NewGoodsPresenter(NewGoodsActivity activity) {
        this.activity = activity;
    }


    /**
     * Fetches object-storage credentials and an endpoint. initOssClient is reached only from this
     * callback, and only when the status, body and body code checks pass and a key id is present.
     */
    public void loadOssInfo() {
        // getOssSts takes no arguments, so each call asks for a fresh set of credentials; nothing
        // is cached in this presenter, and a second call before the first reply leads to two
        // initOssClient calls.
        Call<BaseResponse<OssCredentials>> call = api.getOssSts();
        call.enqueue(new Callback<BaseResponse<OssCredentials>>() {
            @Override
            public void onResponse(Call<BaseResponse<OssCredentials>> call, Response<BaseResponse<OssCredentials>> response) {
                // code(): HTTP status, message(): its reason phrase, body(): the parsed reply
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Runs before the key-id check, so a reply without a key id is still
                            // logged; what is logged is the Response object's string form, at
                            // debug level.
                            Logger.d("ossInfo:"+response.toString());
                            // Only the key id is tested. When it is null, a fixed text goes to
                            // onStringReceived and initOssClient is skipped; the secret, token and
                            // endpoint get no check of their own.
                            if (response.body().getData().getAccessKeyId() == null) {
                                activity.onStringReceived("上传图片失败");
                            } else {
                                String accessKeyId =
                                        response.body().getData().getAccessKeyId();
                                String accessKeySecret =
                                        response.body().getData().getAccessKeySecret();
                                String securityToken =
                                        response.body().getData().getSecurityToken();
                                String endPoint = response.body().getData().getEndpoint();
                                // Order is key id, secret, security token, endpoint; all four are
                                // Strings, so a swapped pair would still compile and be passed on.
                                activity.initOssClient(accessKeyId, accessKeySecret,
                                        securityToken, endPoint);
                            }
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        // Status 200 with no parsed body: there is no body message, so the HTTP
                        // reason phrase is shown.
                        activity.onStringReceived(response.message());
                    }
                } else {
                    // Any status other than 200, including other 2xx codes such as 204, ends here
                    // with the reason phrase.
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<OssCredentials>> call, Throwable t) {
                // Transport or conversion failures arrive here; the exception message, which may
                // be null, goes to the activity as it is.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Adds a plain item. Success is reported through onPublishSuccess, the same text as
     * addScenic.
     */
    public void addNormalGoods(String name, String remark, double locationX, double locationY,
                          String address, String startTime, String endTime) {
        // The seven values are forwarded to addProduct in the order received, coordinates as
        // locationX then locationY and the times as the raw Strings given; nothing is parsed or
        // checked before sending.
        Call<BaseResponse> call = api.addProduct(name,
                remark, locationX, locationY, address, startTime, endTime);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The three checks run from broadest to narrowest: HTTP status, then presence of a
                // body, then the server's own code inside it.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onPublishSuccess("添加成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    // For a non-200 status Retrofit leaves body() null, so only the reason phrase
                    // is available here.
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
     * Loads one item by id through getProduct; the data object is passed to fillGoodsInfo as
     * returned, with no check of its own fields.
     */
    public void loadScenicDetail(String goodsId){
        Call<BaseResponse<GoodsItem>> call = api.getProduct(goodsId);
        call.enqueue(new Callback<BaseResponse<GoodsItem>>() {
            @Override
            public void onResponse(Call<BaseResponse<GoodsItem>> call, Response<BaseResponse<GoodsItem>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // A 200 body code with a null data field still reaches fillGoodsInfo,
                        // because only the body's code is tested, not getData().
                        if (response.body().code == 200) {
                            GoodsItem goodsItem=response.body().getData();
                            activity.fillGoodsInfo(goodsItem);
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
            public void onFailure(Call<BaseResponse<GoodsItem>> call, Throwable t) {
                // A failed detail load leaves fillGoodsInfo uncalled; only the message is
                // reported.
                activity.onStringReceived(t.getMessage());
            }
        });
    }


    /**
     * Loads one category by id through getProductCategory and passes the whole Goods object, not
     * only its name, to setTypeName.
     */
    public void loadGoodsDetail(String goodsId){
        Call<BaseResponse<Goods>> call = api.getProductCategory(goodsId);
        call.enqueue(new Callback<BaseResponse<Goods>>() {
            @Override
            public void onResponse(Call<BaseResponse<Goods>> call, Response<BaseResponse<Goods>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // Same three-step check as every other callback here; only a body code of
                        // exactly 200 counts, so a 201 in the body is shown as an error message.
                        if (response.body().code == 200) {
                            Goods goods=response.body().getData();
                    // setTypeName receives the Goods as returned; a null data field is not
                    // filtered out before the call.
                    activity.setTypeName(goods);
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
            public void onFailure(Call<BaseResponse<Goods>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }


    /**
     * Same as addNormalGoods, plus the facility list (tagJson) as the last argument.
     */
    public void addScenic(String name, String remark, double locationX, double locationY,
                          String address, String startTime, String endTime, String bigImgName) {
        // bigImgName is the eighth value sent to addProductWithTags; the first seven match
        // addNormalGoods in order and type, and success shows the same onPublishSuccess text.
        Call<BaseResponse> call = api.addProductWithTags(name,
                remark, locationX, locationY, address, startTime, endTime, bigImgName);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // addNormalGoods, addScenic and addGoods all end in this same text and
                            // callback, so the activity cannot tell which add request succeeded.
                            activity.onPublishSuccess("添加成功");
                        } else {
                            // A body code other than 200 shows the server's message text, which
                            // the activity receives unchanged.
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
     * With a stock count last, success goes to onPublishSuccess. addTicket reports through
     * onScenicSaved, so the two lead to different activity callbacks.
     */
    public void addGoods(String goodsName, String remark, double locationX, double locationY,
                         String address, String startTime, String endTime, int goodsType) {
        // goodsType, an int, goes last to addProductWithInventory; the other seven values match
        // addNormalGoods in order and type.
        Call<BaseResponse> call = api.addProductWithInventory(goodsName,
                remark, locationX, locationY, address, startTime, endTime, goodsType);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onPublishSuccess("添加成功");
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
     * A ticket item (ticket code last): success is reported through onScenicSaved.
     */
    public void addTicket(String goodsName, String remark, double locationX, double locationY,
                         String address, String startTime, String endTime) {
        // Takes the same seven values, in the same order, as addNormalGoods and forwards them
        // unchanged to addTicketProduct; nothing follows endTime in the call.
        Call<BaseResponse> call = api.addTicketProduct(goodsName,
                remark, locationX, locationY, address, startTime, endTime);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The text is the same as in the other add methods; only the callback
                            // differs.
                            activity.onScenicSaved("添加成功");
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
     * updateGoods and publishScenic take identical arguments and both end in navigateAfterSave with
     * the same text. Only the API method they call differs.
     */
    public void updateGoods(String name, String remark, double locationX, double locationY,
                           String address, String startTime, String endTime, String imgUrl) {
        // editProductBasic gets the eight values in parameter order, name first and imgUrl last;
        // no separate id argument is sent.
        Call<BaseResponse> call = api.editProductBasic(name,
                remark, locationX, locationY, address, startTime, endTime, imgUrl);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The failure branches below match the other methods: a body message when the body
                // code is not 200, otherwise the HTTP reason phrase.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.navigateAfterSave("发布成功");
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

    public void publishScenic(String name, String remark, double locationX, double locationY,
                              String address, String startTime, String endTime, String imgUrl) {
        // Because the success text matches updateGoods exactly, navigateAfterSave alone cannot
        // tell the activity which of the two requests finished.
        Call<BaseResponse> call = api.editTicketProduct(name,
                remark, locationX, locationY, address, startTime, endTime, imgUrl);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.navigateAfterSave("发布成功");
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
     * Edits an item with a stock count: the eighth argument is the int stock, the ninth the item
     * id.
     */
    public void updateEntityGoods(String goodsName, String remark, double locationX, double locationY,
                             String address, String startTime, String endTime, int typeId, String imgUrl) {
        // typeId, an int, is sent eighth and imgUrl ninth to editProductWithInventory; unlike the
        // updateGoods and publishScenic pair, success goes to onPublishSuccess rather than
        // navigateAfterSave.
        Call<BaseResponse> call = api.editProductWithInventory(goodsName,
                remark, locationX, locationY, address, startTime, endTime, typeId, imgUrl);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The success text here matches updateGoods and publishScenic, yet
                            // goes to onPublishSuccess, so the same text can reach two different
                            // callbacks.
                            activity.onPublishSuccess("发布成功");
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
     * The facility list (tagJson) is eighth and the item id last; success shows a different text
     * from updateEntityGoods.
     */
    public void publishGoods(String goodsName, String remark, double locationX, double locationY,
                             String address, String startTime, String endTime, String imgUrl, String quantity) {
        // imgUrl goes eighth and quantity ninth to editProductWithTags; quantity stays a String,
        // so it is forwarded as text with no numeric check here.
        Call<BaseResponse> call = api.editProductWithTags(goodsName,
                remark, locationX, locationY, address, startTime, endTime, imgUrl, quantity);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // publishGoods, addCalendarGoods and updateScenic all send this same
                            // fixed text to onPublishSuccess, so the activity cannot tell their
                            // successes apart by it.
                            activity.onPublishSuccess("操作成功");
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
                // Failures show only the exception message; which request failed is not included
                // in the text.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Adds an item with opening times: start and end time are the last two arguments. Every
     * argument in between is a String or double, so a misordered call still compiles.
     */
    public void addCalendarGoods(String scenicID, String name, double locationX, double locationY,
                              String address, String startTime, String endTime, String imgUrl, String remark) {
        // Here scenicID comes first and remark last, unlike the earlier add methods where remark
        // is second; all nine values reach addProductWithTime in exactly the parameter order.
        Call<BaseResponse> call = api.addProductWithTime(scenicID,
                name, locationX, locationY, address, startTime, endTime, imgUrl, remark);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onPublishSuccess("操作成功");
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
     * Edits an item with opening times: the item id is eighth, then start and end time.
     */
    public void updateScenic(String id,String goodsName, double locationX, double locationY,
                            String address, String startTime, String endTime, String imgUrl, String remark, String quantity) {
        // Ten values go to editProductWithTime in parameter order: id, goodsName, the two
        // coordinates, address, startTime, endTime, imgUrl, remark and quantity last.
        Call<BaseResponse> call = api.editProductWithTime(id,goodsName,locationX, locationY,
                address, startTime, endTime, imgUrl, remark, quantity);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onPublishSuccess("操作成功");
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
                // As in every method, a failed call ends only in onStringReceived; no success
                // callback runs and no retry is made.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
