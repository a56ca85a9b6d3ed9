package com.qualator.bizmerchant.ui.goods.presenter;

import c.d_2;
import c.b_2;
import c.m;

import com.c.a.f;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.activity.NewGoodsActivity;

/**
 * Handles creating, loading, saving, publishing and updating goods and scenic entries. Every call
 * ends in one activity callback, and all failures share onStringReceived.
 */
public class NewGoodsPresenter extends BaseApi {
    private NewGoodsActivity activity;

    public NewGoodsPresenter(NewGoodsActivity activity) {
        this.activity = activity;
    }


    /**
     * Fetches storage credentials. The activity's storage client is set up only when the reply is
     * fully successful and carries a key id.
     */
    public void loadOssInfo() {
        b_2<BaseResponse<OssCredentials>> call = api.getOssInfo();
        call.a(new d_2<BaseResponse<OssCredentials>>() {
            @Override
            public void a(b_2<BaseResponse<OssCredentials>> call, m<BaseResponse<OssCredentials>> response) {
                // a(): HTTP status, d(): body, c(): success flag, b(): status message
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            f.a("ossInfo:"+response.toString());
                            // A reply without a key id counts as a failure even though every
                            // status check passed. initOssClient is then not called, and the user
                            // sees a fixed upload-failure text.
                            if (response.d().getData().getAccessKeyId() == null) {
                                activity.onStringReceived("上传图片失败");
                            } else {
                                String accessKeyId =
                                        response.d().getData().getAccessKeyId();
                                String accessKeySecret =
                                        response.d().getData().getAccessKeySecret();
                                String securityToken =
                                        response.d().getData().getSecurityToken();
                                String endPoint = response.d().getData().getEndpoint();
                                // The arguments are key id, secret, token, endpoint. All four are
                                // Strings, so a reordering would compile and the mix-up would only
                                // show at run time.
                                activity.initOssClient(accessKeyId, accessKeySecret,
                                        securityToken, endPoint);
                            }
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
            public void a(b_2<BaseResponse<OssCredentials>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * This is the seven-argument overload. The other one adds bigImgName, and both report success
     * through onPublishSuccess with the same text.
     */
    public void addScenic(String name, String remark, double locationX, double locationY,
                          String address, String startTime, String endTime) {
        b_2<BaseResponse> call = api.addScenic(name,
                remark, locationX, locationY, address, startTime, endTime);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onPublishSuccess("添加成功");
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
     * Loads a single entry by id and hands it to fillGoodsInfo.
     */
    public void loadScenicDetail(String goodsId){
        b_2<BaseResponse<GoodsItem>> call = api.getScenicDetail(goodsId);
        call.a(new d_2<BaseResponse<GoodsItem>>() {
            @Override
            public void a(b_2<BaseResponse<GoodsItem>> call, m<BaseResponse<GoodsItem>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            GoodsItem goodsItem=response.d().getData();
                            activity.fillGoodsInfo(goodsItem);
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
            public void a(b_2<BaseResponse<GoodsItem>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }


    /**
     * Loads a goods record. The activity receives it only through setTypeName.
     */
    public void loadGoodsDetail(String goodsId){
        b_2<BaseResponse<Goods>> call = api.getGoodsDetail(goodsId);
        call.a(new d_2<BaseResponse<Goods>>() {
            @Override
            public void a(b_2<BaseResponse<Goods>> call, m<BaseResponse<Goods>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            Goods goods=response.d().getData();
                    activity.setTypeName(goods);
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
            public void a(b_2<BaseResponse<Goods>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }


    /**
     * Same as the seven-argument addScenic, plus bigImgName as the last argument.
     */
    public void addScenic(String name, String remark, double locationX, double locationY,
                          String address, String startTime, String endTime, String bigImgName) {
        b_2<BaseResponse> call = api.addScenic(name,
                remark, locationX, locationY, address, startTime, endTime, bigImgName);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onPublishSuccess("添加成功");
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
     * With goodsType, success goes to onPublishSuccess. The overload without it reports through
     * onScenicSaved, so the two lead to different activity callbacks.
     */
    public void addGoods(String goodsName, String remark, double locationX, double locationY,
                         String address, String startTime, String endTime, int goodsType) {
        b_2<BaseResponse> call = api.addGoods(goodsName,
                remark, locationX, locationY, address, startTime, endTime, goodsType);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onPublishSuccess("添加成功");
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
     * Without a type, success is reported through onScenicSaved rather than onPublishSuccess.
     */
    public void addGoods(String goodsName, String remark, double locationX, double locationY,
                         String address, String startTime, String endTime) {
        b_2<BaseResponse> call = api.addGoods(goodsName,
                remark, locationX, locationY, address, startTime, endTime);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onScenicSaved("添加成功");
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
     * saveScenic and publishScenic take identical arguments and both end in navigateAfterSave with
     * the same text. Only the API method they call differs.
     */
    public void saveScenic(String name, String remark, double locationX, double locationY,
                           String address, String startTime, String endTime, String imgUrl) {
        b_2<BaseResponse> call = api.saveScenic(name,
                remark, locationX, locationY, address, startTime, endTime, imgUrl);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.navigateAfterSave("发布成功");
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

    public void publishScenic(String name, String remark, double locationX, double locationY,
                              String address, String startTime, String endTime, String imgUrl) {
        b_2<BaseResponse> call = api.publishScenic(name,
                remark, locationX, locationY, address, startTime, endTime, imgUrl);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.navigateAfterSave("发布成功");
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
     * The overload is picked by the eighth argument: an int typeId selects this one, and a String
     * selects the quantity version below. Note that imgUrl is ninth here but eighth there.
     */
    public void publishGoods(String goodsName, String remark, double locationX, double locationY,
                             String address, String startTime, String endTime, int typeId, String imgUrl) {
        b_2<BaseResponse> call = api.publishGoods(goodsName,
                remark, locationX, locationY, address, startTime, endTime, typeId, imgUrl);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onPublishSuccess("发布成功");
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
     * quantity is passed as a String in the last position, and success shows a different text from
     * the typed overload.
     */
    public void publishGoods(String goodsName, String remark, double locationX, double locationY,
                             String address, String startTime, String endTime, String imgUrl, String quantity) {
        b_2<BaseResponse> call = api.publishGoods(goodsName,
                remark, locationX, locationY, address, startTime, endTime, imgUrl, quantity);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onPublishSuccess("操作成功");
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
     * Here the remark comes last, after imgUrl, whereas the add calls take it second. Every
     * argument in between is a String or double, so a misordered call still compiles.
     */
    public void updateScenic(String scenicID, String name, double locationX, double locationY,
                              String address, String startTime, String endTime, String imgUrl, String remark) {
        b_2<BaseResponse> call = api.updateScenic(scenicID,
                name, locationX, locationY, address, startTime, endTime, imgUrl, remark);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onPublishSuccess("操作成功");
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
     * id comes first, then the same order as updateScenic, with quantity appended at the end.
     */
    public void updateGoods(String id,String goodsName, double locationX, double locationY,
                            String address, String startTime, String endTime, String imgUrl, String remark, String quantity) {
        b_2<BaseResponse> call = api.updateGoods(id,goodsName,locationX, locationY,
                address, startTime, endTime, imgUrl, remark, quantity);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onPublishSuccess("操作成功");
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
