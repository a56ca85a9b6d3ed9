/*
 * Declares the merchant app's server endpoints as a Retrofit service interface. Each method names
 * one server path and turns its arguments into query parameters (GET with @Query) or a
 * form-encoded body (POST with @FormUrlEncoded and @Field). A Retrofit instance generates the
 * implementation, and calling a method only builds a Call: nothing goes out until the caller runs
 * execute() or enqueue(). All responses but one are wrapped in BaseResponse, typed with a payload
 * model where the method declares one and raw otherwise. Several methods share a path and differ
 * only in which parameters they send, so the fields present are all that tells those variants
 * apart on the wire.
 */
package com.qualator.bizmerchant.data.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.AuthData;
import com.qualator.bizmerchant.oss.AuthInfo;
import com.qualator.bizmerchant.oss.BankCard;
import com.qualator.bizmerchant.oss.DeviceCheckInfo;
import com.qualator.bizmerchant.oss.HomeItem;
import com.qualator.bizmerchant.oss.LoginInfo;
import com.qualator.bizmerchant.oss.MerchantType;
import com.qualator.bizmerchant.common.net.model.OrderDetail;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.oss.Printer;
import com.qualator.bizmerchant.common.net.model.ShopInfo;
import com.qualator.bizmerchant.oss.UserInfo;
import com.qualator.bizmerchant.ui.account.model.GraphicInfo;
import com.qualator.bizmerchant.ui.account.model.PicList;
import com.qualator.bizmerchant.ui.account.model.TextInfo;
import com.qualator.bizmerchant.ui.center.model.CenterMessage2;
import com.qualator.bizmerchant.ui.center.model.ShopStatus;
import com.qualator.bizmerchant.ui.center.model.StoreQrCode;
import com.qualator.bizmerchant.ui.coupon.model.CouponDetail;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;
import com.qualator.bizmerchant.ui.coupon.model.CouponStatistics;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.model.CommentTotal;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.order.model.Account;
import com.qualator.bizmerchant.ui.order.model.AccountBill;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderStatistics;
import com.qualator.bizmerchant.ui.order.model.RefundDetail;
import com.qualator.bizmerchant.ui.order.model.WithdrawAmountInfo;
import com.qualator.bizmerchant.ui.receipt.statement.PaymentDetail;
import com.qualator.bizmerchant.ui.receipt.statement.StatisticOrderList;
import com.qualator.bizmerchant.ui.receipt.statement.WithdrawRecord;
import com.qualator.bizmerchant.ui.staff.model.PermissionInfo;
import com.qualator.bizmerchant.ui.staff.model.StaffData;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;
import com.qualator.bizmerchant.ui.statistics.model.BillData;
import com.qualator.bizmerchant.ui.table.model.TableInfo;
import com.qualator.bizmerchant.ui.travel.data.CustomDetail;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.data.TravelOrderDetail;
import com.qualator.bizmerchant.ui.travel.data.TravelProduct;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.model.UnionDetail;
import com.qualator.bizmerchant.ui.union.model.UnionListDetails;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.model.UnionRebate;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import com.qualator.bizmerchant.ui.zyb.model.ScenicAccount;

import java.util.List;

public interface MerchantApi {

    /**
     * 商品上架列表
     * @return
     */
    @GET("/mobile/product")
    Call<BaseResponse<List<GoodsItem>>> listProducts();
    /**
     * 按分类查询上架商品
     * @return
     */
    @GET("/mobile/product")
    Call<BaseResponse<List<GoodsItem>>> listProductsByCategory(@Query("productCategoryId") String productCategoryId);
    /**
     * 商品下架列表
     * @return
     */
    @GET("/mobile/product/off")
    Call<BaseResponse<List<GoodsItem>>> listOffShelfGoods();
    /**
     * 查询商品
     * @param id
     * @return
     */
    @GET("/mobile/product/get")
    Call<BaseResponse<GoodsItem>> getProduct(@Query("id") String id);
    /**
     * 商品下架
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/put/off")
    Call<BaseResponse> putProductOff(@Field("id") String id);
    /**
     * 商品上架
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/put/on")
    Call<BaseResponse> putProductOn(@Field("id") String id);
    /**
     * 商品删除
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/delete")
    Call<BaseResponse> deleteProduct(@Field("id") String id);
    /**
     * 新增“基本信息”商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param productCategoryId 分类ID
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/add")
    Call<BaseResponse> addProduct(@Field("url") String url,
                                  @Field("name") String name,
                                  @Field("marketPrice") double marketPrice,
                                  @Field("fixPrice") double fixPrice,
                                  @Field("brief") String brief,
                                  @Field("buyingIntro") String buyingIntro,
                                  @Field("productCategoryId") String productCategoryId);
    /**
     * 新增“库存模式”商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param productCategoryId 分类ID
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/add")
    Call<BaseResponse> addProductWithInventory(@Field("url") String url,
                                               @Field("name") String name,
                                               @Field("marketPrice") double marketPrice,
                                               @Field("fixPrice") double fixPrice,
                                               @Field("brief") String brief,
                                               @Field("buyingIntro") String buyingIntro,
                                               @Field("productCategoryId") String productCategoryId,
                                               @Field("inventory") int inventory);
    /**
     * 新增“时间模式”商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param productCategoryId 分类ID
     * @param startTime 开始日期
     * @param endTime 结束日期
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/add")
    Call<BaseResponse> addProductWithTime(@Field("url") String url,
                                          @Field("name") String name,
                                          @Field("marketPrice") double marketPrice,
                                          @Field("fixPrice") double fixPrice,
                                          @Field("brief") String brief,
                                          @Field("buyingIntro") String buyingIntro,
                                          @Field("productCategoryId") String productCategoryId,
                                          @Field("startTime") String startTime,
                                          @Field("endTime") String endTime);
    /**
     * 新增“标签模式”商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param productCategoryId 分类ID
     * @param tagJson 标签信息
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/add")
    Call<BaseResponse> addProductWithTags(@Field("url") String url,
                                          @Field("name") String name,
                                          @Field("marketPrice") double marketPrice,
                                          @Field("fixPrice") double fixPrice,
                                          @Field("brief") String brief,
                                          @Field("buyingIntro") String buyingIntro,
                                          @Field("productCategoryId") String productCategoryId,
                                          @Field("tagJson") String tagJson);
    /**
     * 新增“凭票模式”商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param ticketCode 商品兑换码
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/add")
    Call<BaseResponse> addTicketProduct(@Field("url") String url,
                                        @Field("name") String name,
                                        @Field("marketPrice") double marketPrice,
                                        @Field("fixPrice") double fixPrice,
                                        @Field("brief") String brief,
                                        @Field("buyingIntro") String buyingIntro,
                                        @Field("ticketCode") String ticketCode);
    /**
     * 编辑“基本信息”商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param productCategoryId 分类ID
     * @param id 商品ID
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/edit")
    Call<BaseResponse> editProductBasic(@Field("url") String url,
                                        @Field("name") String name,
                                        @Field("marketPrice") double marketPrice,
                                        @Field("fixPrice") double fixPrice,
                                        @Field("brief") String brief,
                                        @Field("buyingIntro") String buyingIntro,
                                        @Field("productCategoryId") String productCategoryId,
                                        @Field("id") String id);
    /**
     * 编辑“库存模式”商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param productCategoryId 分类ID
     * @param inventory 库存
     * @param id 商品ID
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/edit")
    Call<BaseResponse> editProductWithInventory(@Field("url") String url,
                                                @Field("name") String name,
                                                @Field("marketPrice") double marketPrice,
                                                @Field("fixPrice") double fixPrice,
                                                @Field("brief") String brief,
                                                @Field("buyingIntro") String buyingIntro,
                                                @Field("productCategoryId") String productCategoryId,
                                                @Field("inventory") int inventory,
                                                @Field("id") String id);

    /**
     * 编辑时间模式商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param productCategoryId 分类ID
     * @param id 商品ID
     * @param startTime 开始日期
     * @param endTime 结束日期
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/edit")
    Call<BaseResponse> editProductWithTime(@Field("url") String url,
                                           @Field("name") String name,
                                           @Field("marketPrice") double marketPrice,
                                           @Field("fixPrice") double fixPrice,
                                           @Field("brief") String brief,
                                           @Field("buyingIntro") String buyingIntro,
                                           @Field("productCategoryId") String productCategoryId,
                                           @Field("id") String id,
                                           @Field("startTime") String startTime,
                                           @Field("endTime") String endTime);
    /**
     * 编辑标签模式商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param productCategoryId 分类ID
     * @param id 商品ID
     * @param tagJson 标签信息
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/edit")
    Call<BaseResponse> editProductWithTags(@Field("url") String url,
                                           @Field("name") String name,
                                           @Field("marketPrice") double marketPrice,
                                           @Field("fixPrice") double fixPrice,
                                           @Field("brief") String brief,
                                           @Field("buyingIntro") String buyingIntro,
                                           @Field("productCategoryId") String productCategoryId,
                                           @Field("tagJson") String tagJson,
                                           @Field("id") String id);
    /**
     * 编辑“凭票模式”商品
     * @param url 封面地址
     * @param name 商品标题
     * @param marketPrice 市场价
     * @param fixPrice 销售价
     * @param brief 商品简介
     * @param buyingIntro 购买须知
     * @param ticketCode 商品兑换码
     * @param id 商品ID
     * @return
     */
    @FormUrlEncoded
    @POST("/mobile/product/edit")
    Call<BaseResponse> editTicketProduct(@Field("url") String url,
                                         @Field("name") String name,
                                         @Field("marketPrice") double marketPrice,
                                         @Field("fixPrice") double fixPrice,
                                         @Field("brief") String brief,
                                         @Field("buyingIntro") String buyingIntro,
                                         @Field("ticketCode") String ticketCode,
                                         @Field("id") String id);

    /*********************************** store ***********************************/
    /**
     * 获取门店信息
     * @return
     */
    @GET("merchant/store")
    Call<BaseResponse<ShopInfo>> getStore();
    /**
     * Sends no parameters and returns BaseResponse without a type argument, so any payload is not
     * bound to a model here. getStoreCheck below targets /merchant/store/check instead and decodes
     * a ShopStatus.
     */
    @GET("/merchant/store/check/status")
    Call<BaseResponse> getStoreCheckStatus();
    /**
     * 获取店内美图
     * @return
     */
    @GET("merchant/store/images")
    Call<BaseResponse> getStoreImages();
    /**
     * Sent as a GET with no parameters and no store id. The only outcome the caller gets is the
     * untyped BaseResponse.
     */
    @GET("/merchant/store/close")
    Call<BaseResponse> closeStore();
    /**
     * Same shape as closeStore, on the open path. The two differ only in the last path segment.
     */
    @GET("/merchant/store/open")
    Call<BaseResponse> openStore();
    /**
     * Typed counterpart to getStoreCheckStatus. The payload is decoded into ShopStatus, so fields
     * missing from the JSON stay at that class's defaults under the usual converters.
     */
    @GET("/merchant/store/check")
    Call<BaseResponse<ShopStatus>> getStoreCheck();
    /**
     * No parameters. The store QR data comes back as a StoreQrCode payload.
     */
    @GET("/merchant/store/qr")
    Call<BaseResponse<StoreQrCode>> getStoreQrCode();
    /**
     * Lives under /module rather than /merchant. merchantId goes in the query string, and a null
     * merchantId is dropped from the URL rather than sent as the text "null".
     */
    @GET("/module/store/get")
    Call<BaseResponse<List<PermissionInfo>>> listStaffStores(@Query("merchantId") String merchantId);

    /**
     * The only method whose body is decoded straight into ShopInfo rather than a BaseResponse
     * wrapper, so it sees no wrapper fields. The path has no leading slash, so it resolves under
     * the base URL's path. latitude and longitude are boxed Double: a null one is left out of the
     * form, while a set one is sent via toString, e.g. 31.2304 becomes "31.2304". The other nine
     * fields are Strings and are likewise omitted when null.
     */
    @FormUrlEncoded
    @POST("merchant/store/edit")
    Call<ShopInfo> editStore(@Field("id") String id,
                             @Field("name") String name,
                             @Field("beginTime") String beginTime,
                             @Field("endTime") String endTime,
                             @Field("receptionTel") String receptionTel,
                             @Field("email") String email,
                             @Field("postCode") String postCode,
                             @Field("intro") String intro,
                             @Field("address") String address,
                             @Field("latitude") Double latitude,
                             @Field("longitude") Double longitude);

    /**
     * 编辑店内美图
     * @param images 添加图片地址字符串
     * @return
     */
    @FormUrlEncoded
    @POST("merchant/store/images")
    Call<BaseResponse> updateStoreImages(@Field("images") String images);

    /*********************************** union ***********************************/
    /**
     * 获取联盟商家详情
     * @return
     */
    @GET("/union/merchant/get")
    Call<BaseResponse<MerchantUnion>> getUnionMerchant();
    /**
     * Takes no arguments. Any result is read from the untyped BaseResponse, the same as
     * checkUnionRebate.
     */
    @GET("/union/merchant/check/coupon")
    Call<BaseResponse> checkUnionCoupon();
    /**
     * Rebate counterpart of checkUnionCoupon, with the same untyped response.
     */
    @GET("/union/merchant/check/rebate")
    Call<BaseResponse> checkUnionRebate();
    /**
     * Reads the rebate setting as a typed UnionRebate. The writes go through createUnionMerchant
     * and modifyUnionRebate as plain int fields.
     */
    @GET("/union/merchant/get/rebate")
    Call<BaseResponse<UnionRebate>> getUnionRebate();
    /**
     * No parameters, untyped response.
     */
    @GET("/union/merchant/get/charge")
    Call<BaseResponse> getUnionMerchantCharge();
    /**
     * priority, type and pageNo are primitive ints, so all three are always in the form. A caller
     * cannot leave a filter out, only pick a value for it.
     */
    @FormUrlEncoded
    @POST("/union/merchant/list")
    Call<BaseResponse<UnionListResponse>> listUnionMerchants(@Field("priority") int priority,
                                                             @Field("type") int type,
                                                             @Field("pageNo") int pageNo);
    /**
     * 商家申领联盟
     * @param rebate
     * @return
     */
    @FormUrlEncoded
    @POST("/union/merchant/create")
    Call<BaseResponse> createUnionMerchant(@Field("rebate") int rebate);
    /**
     * 修改联盟返点比例
     * @param unionRebate
     * @return
     */
    @FormUrlEncoded
    @POST("/union/merchant/modify/rebate")
    Call<BaseResponse> modifyUnionRebate(@Field("rebate") int unionRebate);
    /**
     * 联盟-我的联盟
     * @param pageNo
     * @return
     */
    @GET("/union/my/union")
    Call<BaseResponse<UnionListResponse>> listMyUnions(@Query("pageNo") int pageNo);
    /**
     * 联盟-发出的审批
     * @param pageNo
     * @return
     */
    @GET("/union/send")
    Call<BaseResponse<UnionListResponse>> listSentUnions(@Query("pageNo") int pageNo);
    /**
     * 联盟-收到的邀请
     * @param pageNo
     * @return
     */
    @GET("/union/receive")
    Call<BaseResponse<UnionListResponse>> listReceivedUnionInvites(@Query("pageNo") int pageNo);
    /**
     * 退出联盟
     * @return
     */
    @GET("/union/exit")
    Call<BaseResponse> exitUnion();

    /*********************************** resource ***********************************/
    /**
     * 修改商家头像
     * @param avatar
     * @return
     */
    @FormUrlEncoded
    @POST("/merchant/avatar")
    Call<BaseResponse<UserInfo>> uploadAvatar(@Field("avatar") String avatar);
    /**
     * 修改商家昵称
     * @param username 新昵称
     * @return
     */
    @FormUrlEncoded
    @POST("/merchant/nickname")
    Call<BaseResponse> updateNickname(@Field("username") String username);
    /*********************************** category ***********************************/
    /**
     * 获取商品分类列表
     * @return
     */
    @GET("/mobile/product/category")
    Call<BaseResponse<List<Goods>>> listProductCategories();
    /**
     * Looks up one category by id in the query string and decodes it as Goods, the same model
     * listProductCategories returns in a list.
     */
    @GET("/mobile/product/category/get")
    Call<BaseResponse<Goods>> getProductCategory(@Query("id") String id);
    /**
     * Only the name is sent. This method gives the caller no new id, because the response is
     * untyped.
     */
    @FormUrlEncoded
    @POST("/mobile/product/category/add")
    Call<BaseResponse> addProductCategory(@Field("name") String name);
    /**
     * Both id and name are form fields. A null name is omitted from the body, not sent empty.
     */
    @FormUrlEncoded
    @POST("/mobile/product/category/edit")
    Call<BaseResponse> editProductCategory(@Field("id") String id,
                                           @Field("name") String name);
    /*********************************** stats ***********************************/
    @GET("/coupon/statistics")
    Call<BaseResponse<CouponStatistics>> getCouponStatistics();
    /**
     * The weekly, monthly and daily list calls share one shape: an int pageNo query parameter and
     * an untyped response. They differ only in the path segment.
     */
    @GET("/statistic/week/list")
    Call<BaseResponse> listWeeklyStatistics(@Query("pageNo") int pageNo);
    /**
     * Monthly variant of the paged statistic lists.
     */
    @GET("/statistic/month/list")
    Call<BaseResponse> listMonthlyStatistics(@Query("pageNo") int pageNo);
    /**
     * Daily variant of the paged statistic lists.
     */
    @GET("/statistic/day/list")
    Call<BaseResponse> listDailyStatistics(@Query("pageNo") int pageNo);
    /**
     * The date string is passed through untouched, URL-encoded by Retrofit, so its format is
     * whatever the caller builds.
     */
    @GET("/statistic/day/detail")
    Call<BaseResponse> getDailyStatisticDetail(@Query("date") String date);
    /**
     * Weekly detail, keyed by the same kind of date string as the daily one.
     */
    @GET("/statistic/week/detail")
    Call<BaseResponse> getWeeklyStatisticDetail(@Query("date") String date);
    /**
     * Monthly detail, keyed by the same kind of date string as the daily one.
     */
    @GET("/statistic/month/detail")
    Call<BaseResponse> getMonthlyStatisticDetail(@Query("date") String date);
    /**
     * The first of five methods on /statistic/order/list, all decoding StatisticOrderList. This
     * one pages by pageNo. The date and merchant variants further down send no pageNo at all.
     */
    @GET("/statistic/order/list")
    Call<BaseResponse<StatisticOrderList>> listOrderStatistics(@Query("pageNo") int pageNo);

    /*********************************** union ***********************************/
    /**
     * 申请加入联盟
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/union/apply")
    Call<BaseResponse> applyUnion(@Field("id") String id);
    /**
     * 删除联盟
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/union/delete")
    Call<BaseResponse> deleteUnion(@Field("id") String id);
    /**
     * 不予审批
     * @param unionNo
     * @return
     */
    @FormUrlEncoded
    @POST("/union/reject")
    Call<BaseResponse> rejectUnion(@Field("unionNo") String unionNo);
    /**
     * status is a primitive int and always sent. The meaning of each status value is not defined
     * in this interface.
     */
    @FormUrlEncoded
    @POST("/union/action")
    Call<BaseResponse> updateUnionStatus(@Field("id") String id,
                                         @Field("status") int status);
    /**
     * Totals for the caller's own side, decoded as UnionStatistics. getOtherUnionStatistics uses
     * the same model for the other side.
     */
    @GET("/union/statistics/my")
    Call<BaseResponse<UnionStatistics>> getMyUnionStatistics();
    /**
     * Mirror of getMyUnionStatistics on the /other path.
     */
    @GET("/union/statistics/other")
    Call<BaseResponse<UnionStatistics>> getOtherUnionStatistics();
    /**
     * Paged list behind the "my" totals, decoded as UnionListInfo.
     */
    @GET("/union/statistics/my/list")
    Call<BaseResponse<UnionListInfo>> listMyUnionStatistics(@Query("pageNo") int pageNo);
    /**
     * Paged list behind the "other" totals, with the same model as the "my" list.
     */
    @GET("/union/statistics/other/list")
    Call<BaseResponse<UnionListInfo>> listOtherUnionStatistics(@Query("pageNo") int pageNo);

    /*********************************** payment ***********************************/
    @GET("/statistic/withdraw/list")
    Call<BaseResponse<WithdrawRecord>> listWithdrawRecords(@Query("pageNo") int pageNo);
    /**
     * Looks up a single order statistic by id, and the result is decoded as PaymentDetail.
     */
    @GET("/statistic/order/detail")
    Call<BaseResponse<PaymentDetail>> getStatisticOrderDetail(@Query("id") String id);
    /**
     * Filters by createDate only. Because no pageNo is sent, paging is left to the server's
     * default.
     */
    @GET("/statistic/order/list")
    Call<BaseResponse<StatisticOrderList>> listOrderStatisticsByDate(@Query("createDate") String createDate);
    /**
     * Filters by merchantId only, with no page number, on the shared path.
     */
    @GET("/statistic/order/list")
    Call<BaseResponse<StatisticOrderList>> listOrderStatisticsByMerchant(@Query("merchantId") String merchantId);
    /**
     * Sends both filters. Either one that is null is dropped from the query, which makes the
     * request identical to the single-filter variant above.
     */
    @GET("/statistic/order/list")
    Call<BaseResponse<StatisticOrderList>> listOrderStatisticsByDateAndMerchant(@Query("createDate") String createDate,
                                                                                @Query("merchantId") String merchantId);

    /*********************************** bill ***********************************/
    @GET("/account/bill")
    Call<BaseResponse<AccountBill>> listAccountBills(@Query("pageNo") int pageNo);
    /**
     * A POST form carrying a time range, an int type and a page number. type and pageNo are always
     * sent, while null start or end strings are omitted.
     */
    @FormUrlEncoded
    @POST("/account/bill/section")
    Call<BaseResponse<BillData>> getBillSection(@Field("startTime") String startTime,
                                                @Field("endTime") String endTime,
                                                @Field("type") int type,
                                                @Field("pageNo") int pageNo);

    /*********************************** coupon ***********************************/
    @FormUrlEncoded
    @POST("/coupon/detail")
    Call<BaseResponse<CouponDetail>> getCouponDetail(@Field("id") String id);
    /**
     * GET on /coupon/list with only a page number. listCoupons below uses the same path as a form
     * POST that also carries a status.
     */
    @GET("/coupon/list")
    Call<BaseResponse<CouponPage>> listCouponsByPage(@Query("pageNo") int pageNo);
    /**
     * 创建优惠券
     * @param name 卡券名称
     * @param type 卡券类型
     * @param value 卡券金额
     * @param condition 使用条件
     * @param object 适用商品
     * @param unionIds 联盟ID
     * @param expiresTime 优惠券过期时间
     * @param count 发行张数
     * @return
     */
    @FormUrlEncoded
    @POST("/coupon")
    Call<BaseResponse> createCoupon(@Field("name") String name,
                                    @Field("type") Integer type,
                                    @Field("value") String value,
                                    @Field("condition") String condition,
                                    @Field("object") String object,
                                    @Field("unionIds") String unionIds,
                                    @Field("expiresTime") String expiresTime,
                                    @Field("count") Integer count);
    /**
     * 查询卡券列表
     * @param status 卡券状态
     * @param pageNo 当前页码
     * @return
     */
    @FormUrlEncoded
    @POST("/coupon/list")
    Call<BaseResponse<CouponPage>> listCoupons(@Field("status") Integer status,
                                               @Field("pageNo") int pageNo);
    /**
     * 修改卡券状态
     * @param id
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("/coupon/action")
    Call<BaseResponse> updateCouponStatus(@Field("id") String id,
                                          @Field("status") int status);
    /**
     * 发行优惠券
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/coupon/launch")
    Call<BaseResponse> launchCoupon(@Field("id") String id,
                                    @Field("count") int count);
    /**
     * 删除优惠券
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/coupon/delete")
    Call<BaseResponse> deleteCoupon(@Field("id") String id);

    /*********************************** auth ***********************************/
    @GET("/logout")
    Call<BaseResponse> logout();
    /**
     * No parameters. The result is decoded as AuthData.
     */
    @GET("/authorization")
    Call<BaseResponse<AuthData>> getAuthorization();
    /**
     * All four fields are Strings, including type, which is an int in most other methods here. A
     * null registrationId is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/login")
    Call<BaseResponse<LoginInfo>> login(@Field("loginName") String loginName,
                                           @Field("password") String password,
                                           @Field("registrationId") String registrationId,
                                           @Field("type") String type);
    /**
     * Fetches OssCredentials with no parameters. They are the credentials the app uses for uploads
     * to OSS.
     */
    @GET("/upload/oss/sts")
    Call<BaseResponse<OssCredentials>> getOssSts();
    /**
     * The payload is typed as Object, so its JSON is decoded into whatever generic structure the
     * converter produces, with no model class. type is a primitive int and always present.
     */
    @FormUrlEncoded
    @POST("/send/code")
    Call<BaseResponse<Object>> sendVerificationCode(@Field("mobile") String mobile,
                                                    @Field("type") int type);
    /**
     * Sends mobile, code and password as form fields. The response is untyped, so success has to
     * be read from the BaseResponse wrapper itself.
     */
    @FormUrlEncoded
    @POST("/register")
    Call<BaseResponse> register(@Field("mobile") String mobile,
                                @Field("code") String code,
                                @Field("password") String password);
    /**
     * type and sex are primitive ints and always sent; the six String fields are omitted when
     * null. The reply is decoded as a list of MerchantType, the same shape getMerchantTypes
     * returns.
     */
    @FormUrlEncoded
    @POST("/register/info")
    Call<BaseResponse<List<MerchantType>>> submitRegisterInfo(@Field("type") int type,
                                                            @Field("sex") int sex,
                                                            @Field("storeName") String storeName,
                                                            @Field("name") String name,
                                                            @Field("idCard") String idCard,
                                                            @Field("idCardNegative") String idCardNegative,
                                                            @Field("businessLicense") String businessLicense,
                                                            @Field("storeImage") String storeImage);
    /**
     * No parameters. It returns the same List<MerchantType> shape as submitRegisterInfo.
     */
    @GET("/merchant/type")
    Call<BaseResponse<List<MerchantType>>> getMerchantTypes();
    /**
     * 校验用户名
     * @param mobile 用户手机号
     */
    @FormUrlEncoded
    @POST("/merchant/username")
    Call<BaseResponse> checkUsername(@Field("username") String mobile);
    /**
     * 重设密码
     * @param mobile 手机号
     * @param password 新密码
     * @param code 短信验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/merchant/password/reset")
    Call<BaseResponse> resetPassword(@Field("mobile") String mobile,
                                     @Field("password") String password,
                                     @Field("code") String code);
    /**
     * 修改密码
     * @param oldPassword 旧密码
     * @param password 新密码
     * @return
     */
    @FormUrlEncoded
    @POST("/merchant/password")
    Call<BaseResponse> changePassword(@Field("oldPassword") String oldPassword,
                                      @Field("password") String password);

    /**
     * The path has no leading slash, so it is resolved under the base URL's path rather than from
     * the host root.
     */
    @GET("version/info")
    Call<BaseResponse<DeviceCheckInfo>> getVersionInfo();

    /*********************************** user ***********************************/
    /**
     * 获取商家用户信息
     * @return
     */
    @GET("/merchant/userinfo")
    Call<BaseResponse<UserInfo>> getUserInfo();
    /**
     * No parameters. The result is decoded as AuthInfo, separate from the UserInfo that
     * getUserInfo returns.
     */
    @GET("/merchant/auth/info")
    Call<BaseResponse<AuthInfo>> getAuthInfo();
    /**
     * Shares /union/owner/list with listUnionsByType but sends no type field, so the server sees
     * the request without a type filter.
     */
    @FormUrlEncoded
    @POST("/union/owner/list")
    Call<BaseResponse<UnionPage>> listOwnedUnions(@Field("pageNo") int pageNo);
    /**
     * Same path as listOwnedUnions plus an int type, which is always sent.
     */
    @FormUrlEncoded
    @POST("/union/owner/list")
    Call<BaseResponse<UnionPage>> listUnionsByType(@Field("type") int type,
                                                   @Field("pageNo") int pageNo);
    /**
     * 发放联盟信息
     * @param unionName
     * @param rebate
     * @param unionMemberNumber
     * @param unionType
     * @return
     */
    @FormUrlEncoded
    @POST("/union/owner/issue")
    Call<BaseResponse> issueUnion(@Field("unionName") String unionName,
                                  @Field("rebate") Integer rebate,
                                  @Field("unionMemberNumber") String unionMemberNumber,
                                  @Field("unionType") Integer unionType);

    /**
     * Paged by a form field, not a query parameter, like the other /union/owner and /union/member
     * lists.
     */
    @FormUrlEncoded
    @POST("/union/owner/participator")
    Call<BaseResponse<UnionPage>> listParticipatingUnions(@Field("pageNo") int pageNo);

    /**
     * Also used by setMemberAttitude further down. This variant adds merchantUnionOwnerId, and a
     * null owner id makes the body identical to that shorter call.
     */
    @FormUrlEncoded
    @POST("/union/member/attitude")
    Call<BaseResponse> updateMemberAttitude(@Field("merchantUnionMemberId") String memberId,
                                            @Field("status") int status,
                                            @Field("merchantUnionOwnerId") String ownerId);

    /**
     * Only merchantUnionOwnerId is sent, under the Java name id.
     */
    @FormUrlEncoded
    @POST("/union/owner/finish/issue")
    Call<BaseResponse> finishUnionIssue(@Field("merchantUnionOwnerId") String id);
    /**
     * 联盟详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/union/owner/detail")
    Call<BaseResponse<UnionListDetails>> getUnionOwnerDetail(@Field("merchantUnionOwnerId") String id);

    /**
     * Same single-field body as finishUnionIssue, on the dissolve path.
     */
    @FormUrlEncoded
    @POST("/union/owner/dissolve")
    Call<BaseResponse> dissolveUnion(@Field("merchantUnionOwnerId") String id);

    /**
     * Paged list decoded as UnionPage, the model shared by every owner and member list.
     */
    @FormUrlEncoded
    @POST("/union/member/apply")
    Call<BaseResponse<UnionPage>> listMemberApplications(@Field("pageNo") int pageNo);

    /**
     * Same shape as listMemberApplications, on the receive path.
     */
    @FormUrlEncoded
    @POST("/union/member/receive")
    Call<BaseResponse<UnionPage>> listReceivedUnions(@Field("pageNo") int pageNo);

    /**
     * Joining is keyed by merchantUnionOwnerId, while the member-side attitude calls use
     * merchantUnionMemberId.
     */
    @FormUrlEncoded
    @POST("/union/member/join")
    Call<BaseResponse> joinUnion(@Field("merchantUnionOwnerId") String id);

    /**
     * Two-field form of /union/member/attitude, with no owner id; compare updateMemberAttitude.
     */
    @FormUrlEncoded
    @POST("/union/member/attitude")
    Call<BaseResponse> setMemberAttitude(@Field("merchantUnionMemberId") String id,
                                         @Field("status") int status);
    /**
     * Keyed by the owner id plus an int status that is always sent.
     */
    @FormUrlEncoded
    @POST("/union/member/exit")
    Call<BaseResponse> exitUnionMember(@Field("merchantUnionOwnerId") String id,
                                       @Field("status") int status);
    /**
     * 联盟合作商家详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/union/member/detail")
    Call<BaseResponse<UnionDetail>> getUnionMemberDetail(@Field("merchantUnionMemberId") String id);
    /**
     * A POST form with only pageNo, decoded as UnionPage.
     */
    @FormUrlEncoded
    @POST("/union/owner/create")
    Call<BaseResponse<UnionPage>> listCreatedUnions(@Field("pageNo") int pageNo);
    /**
     * Same shape as listCreatedUnions, on the my/issue path.
     */
    @FormUrlEncoded
    @POST("/union/owner/my/issue")
    Call<BaseResponse<UnionPage>> listMyIssuedUnions(@Field("pageNo") int pageNo);
    /**
     * 评论接口
     * @param pageNo
     * @return
     */
    @FormUrlEncoded
    @POST("/comment/merchant/list")
    Call<BaseResponse<CommentList>> listAllComments(@Field("pageNo") int pageNo);
    /**
     * Shares /comment/merchant/list with listAllComments. It adds isReply, which Retrofit sends as
     * the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("/comment/merchant/list")
    Call<BaseResponse<CommentList>> listMerchantComments(@Field("isReply") boolean isReply,
                                                         @Field("pageNo") int pageNo);
    /**
     * The third variant on the comment list path. It filters by an attitude string instead of
     * isReply, and a null attitude leaves a body equal to listAllComments.
     */
    @FormUrlEncoded
    @POST("/comment/merchant/list")
    Call<BaseResponse<CommentList>> listCommentsByAttitude(@Field("attitude") String attitude,
                                                           @Field("pageNo") int pageNo);
    /**
     * No parameters. The totals are decoded as CommentTotal.
     */
    @GET("/comment/merchant/total")
    Call<BaseResponse<CommentTotal>> getCommentTotal();
    /**
     * Sends the comment id and the reply text. Retrofit form-encodes the text, so spaces and
     * non-ASCII characters are escaped in the body.
     */
    @FormUrlEncoded
    @POST("/comment/merchant/reply")
    Call<BaseResponse> replyComment(@Field("id") String id,
                                    @Field("reply") String reply);

    /**
     * Paged UnionPage list on the history path.
     */
    @FormUrlEncoded
    @POST("/union/owner/history")
    Call<BaseResponse<UnionPage>> listHistoryUnions(@Field("pageNo") int pageNo);

    /*********************************** order ***********************************/
    @FormUrlEncoded
    @POST("/order/list")
    Call<BaseResponse<Order>> listOrders(@Field("pageNo") int pageNo,
                                         @Field("type") int type);
    /**
     * 查询订单详情
     * @param orderNo 订单号
     * @return
     */
    @GET("/order/detail")
    Call<BaseResponse<OrderDetail>> getOrderDetail(@Query("orderNo") String orderNo);
    /**
     * Sent as a GET with orderNo and an int status in the query string; status is always present.
     */
    @GET("/order/delete")
    Call<BaseResponse> deleteOrder(@Query("orderNo") String orderNo,
                                             @Query("status") int status);
    /**
     * The scanned qrCode string goes into the query unchanged apart from URL-encoding.
     */
    @GET("/order/charge")
    Call<BaseResponse> chargeOrder(@Query("qrCode") String qrCode);
    /**
     * 订单退款
     * @param orderNo
     * @return
     */
    @GET("/order/refund")
    Call<BaseResponse> requestRefund(@Query("orderNo") String orderNo);

    /**
     * Same orderNo key as requestRefund. The result is decoded as RefundDetail.
     */
    @GET("/order/refund/detail")
    Call<BaseResponse<RefundDetail>> getRefundDetail(@Query("orderNo") String orderNo);

    /**
     * A POST form with the order number and a free-text reason. A null reason is omitted from the
     * body.
     */
    @FormUrlEncoded
    @POST("/order/reject/refund")
    Call<BaseResponse> rejectRefund(@Field("orderNo") String orderNo,
                                    @Field("rejectReason") String rejectReason);

    /**
     * 商家拒绝订单
     * @param orderNo 订单号
     * @return
     */
    @GET("/order/merchant/reject")
    Call<BaseResponse> rejectMerchantOrder(@Query("orderNo") String orderNo);
    /**
     * Sends three String fields, and any of them that is null is left out of the form.
     */
    @FormUrlEncoded
    @POST("/order/consignment")
    Call<BaseResponse> consignOrder(@Field("orderNo") String orderNo,
                                    @Field("logisticsName") String logisticsName,
                                    @Field("logisticsNumber") String logisticsNumber);
    /**
     * A time range in, OrderStatistics out. Both bounds are Strings, so their format is set by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/business/statistics/section")
    Call<BaseResponse<OrderStatistics>> getBusinessStatistics(@Field("startTime") String startTime,
                                                              @Field("endTime") String endTime);

    /*********************************** account ***********************************/
    /**
     * 支付账户列表
     * @return
     */
    @GET("/account/list")
    Call<BaseResponse<List<BankCard>>> getAccountList();
    /**
     * 查询所支持的账户
     * @return
     */
    @GET("/account/list")
    Call<BaseResponse<List<Account>>> getAccountOptions();
    /**
     * All five fields are Strings, including type. bindAlipay below sends its type as an int.
     */
    @FormUrlEncoded
    @POST("/account/add")
    Call<BaseResponse> addAccount(@Field("account") String account,
                                  @Field("accountName") String accountName,
                                  @Field("name") String name,
                                  @Field("mobile") String mobile,
                                  @Field("type") String type);
    /**
     * Sends only the code field.
     */
    @FormUrlEncoded
    @POST("/account/bind/weixin")
    Call<BaseResponse> bindWeixin(@Field("code") String code);
    /**
     * name and account are Strings, and type is a primitive int, so type is always sent.
     */
    @FormUrlEncoded
    @POST("/account/bind/alipay")
    Call<BaseResponse> bindAlipay(@Field("name") String name,
                                  @Field("account") String account,
                                  @Field("type") int type);
    /**
     * applyAmount is a String and goes out exactly as formatted, e.g. "100.00" stays "100.00".
     * accountId picks which account the figure is for.
     */
    @FormUrlEncoded
    @POST("/account/withdraw/amount/info")
    Call<BaseResponse<WithdrawAmountInfo>> getWithdrawAmountInfo(@Field("accountId") String accountId,
                                                          @Field("applyAmount") String applyAmount);
    /**
     * Deletes by id through a form body.
     */
    @FormUrlEncoded
    @POST("/account/delete")
    Call<BaseResponse> deleteAccount(@Field("id") String id);
    /**
     * The path has no leading slash, unlike /account/delete above it, so it resolves under the
     * base URL's path.
     */
    @FormUrlEncoded
    @POST("account/set/default")
    Call<BaseResponse> setDefaultAccount(@Field("id") String id);

    /*********************************** print ***********************************/
    /**
     * 绑定打印机
     * @param sn 终端号
     * @param key 终端密钥
     * @param name 打印机名称
     * @param number
     * @return
     */
    @FormUrlEncoded
    @POST("/printer/add")
    Call<BaseResponse<Printer>> addPrinter(@Field("sn") String sn,
                                           @Field("key") String key,
                                           @Field("name") String name,
                                           @Field("number") String number);
    /*********************************** wechat ***********************************/
    /**
     * 获取文本消息列表
     * @param pageNo
     * @return
     */
    @GET("/mp/msg/text/list")
    Call<BaseResponse<TextInfo>> listMpTexts(@Query("pageNo") int pageNo);
    /**
     * Same paging as listMpTexts, decoded as GraphicInfo.
     */
    @GET("/mp/msg/news/list")
    Call<BaseResponse<GraphicInfo>> listMpNews(@Query("pageNo") int pageNo);
    /**
     * Same paging, decoded as PicList.
     */
    @GET("/mp/pic/list")
    Call<BaseResponse<PicList>> listMpPics(@Query("pageNo") int pageNo);
    /**
     * 查询公众号菜单
     * @return
     */
    @GET("/mp/menu/list")
    Call<BaseResponse> listMpMenus();
    /**
     * Looks up a message by msgId in the query string, with an untyped response.
     */
    @GET("/mp/menu/msg")
    Call<BaseResponse> getMpMenuMessage(@Query("msgId") String msgId);
    /**
     * The full form for /mp/menu/add. addMpMenuUrl and addMpMenuMessage post to the same path with
     * subsets of fields, and here a null appId, pagePath or url is simply omitted.
     */
    @FormUrlEncoded
    @POST("/mp/menu/add")
    Call<BaseResponse> addMpMenu(@Field("parentId") String parentId,
                                 @Field("name") String name,
                                 @Field("type") String type,
                                 @Field("appId") String appId,
                                 @Field("pagePath") String pagePath,
                                 @Field("url") String url);
    /**
     * Same fields as addMpMenu plus id, on the edit path.
     */
    @FormUrlEncoded
    @POST("/mp/menu/edit")
    Call<BaseResponse> editMpMenu(@Field("parentId") String parentId,
                                  @Field("name") String name,
                                  @Field("type") String type,
                                  @Field("appId") String appId,
                                  @Field("pagePath") String pagePath,
                                  @Field("url") String url,
                                  @Field("id") String id);
    /**
     * Deletes by id only.
     */
    @FormUrlEncoded
    @POST("/mp/menu/delete")
    Call<BaseResponse> deleteMpMenu(@Field("id") String id);
    /**
     * Third caller of /mp/menu/add. It sends parentId, name, type and url but no appId or
     * pagePath.
     */
    @FormUrlEncoded
    @POST("/mp/menu/add")
    Call<BaseResponse> addMpMenuUrl(@Field("parentId") String parentId,
                                    @Field("name") String name,
                                    @Field("type") String type,
                                    @Field("url") String url);
    /**
     * Fourth caller of /mp/menu/add. It sends msgId and msgType instead of a url.
     */
    @FormUrlEncoded
    @POST("/mp/menu/add")
    Call<BaseResponse> addMpMenuMessage(@Field("parentId") String parentId,
                                        @Field("name") String name,
                                        @Field("type") String type,
                                        @Field("msgId") String msgId,
                                        @Field("msgType") String msgType);
    /**
     * Edit counterpart of addMpMenuUrl, adding id.
     */
    @FormUrlEncoded
    @POST("/mp/menu/edit")
    Call<BaseResponse> editMpMenuUrl(@Field("parentId") String parentId,
                                     @Field("name") String name,
                                     @Field("type") String type,
                                     @Field("url") String url,
                                     @Field("id") String id);
    /**
     * Edit counterpart of addMpMenuMessage. It sends id and msgType but not msgId, unlike the add
     * form.
     */
    @FormUrlEncoded
    @POST("/mp/menu/edit")
    Call<BaseResponse> editMpMenuMessage(@Field("parentId") String parentId,
                                         @Field("name") String name,
                                         @Field("type") String type,
                                         @Field("id") String id,
                                         @Field("msgType") String msgType);
    /*********************************** table ***********************************/
    @FormUrlEncoded
    @POST("/merchant/store/table/create")
    Call<BaseResponse> createTable(@Field("name") String name,
                                   @Field("no") String no,
                                   @Field("minPeople") int minPeople,
                                   @Field("maxPeople") int maxPeople);
    /**
     * The all, unused and using table lists share one shape: an int pageNo query parameter and a
     * TableInfo payload.
     */
    @GET("/merchant/store/table/all")
    Call<BaseResponse<TableInfo>> listAllTables(@Query("pageNo") int pageNo);
    /**
     * Unused-table variant of the paged table lists.
     */
    @GET("/merchant/store/table/unused")
    Call<BaseResponse<TableInfo>> listUnusedTables(@Query("pageNo") int pageNo);
    /**
     * Variant of the paged table lists for tables in use.
     */
    @GET("/merchant/store/table/using")
    Call<BaseResponse<TableInfo>> listUsingTables(@Query("pageNo") int pageNo);
    /**
     * Starts a table by id via a form POST.
     */
    @FormUrlEncoded
    @POST("/merchant/store/table/begin")
    Call<BaseResponse> beginTable(@Field("id") String id);
    /**
     * The path starts with /store/table, not the /merchant/store/table prefix the other table
     * calls use.
     */
    @FormUrlEncoded
    @POST("/store/table/dishes/finish")
    Call<BaseResponse> finishDishes(@Field("id") String id);

    /*********************************** center ***********************************/
    //消息
    @GET("/message/merchant")
    Call<BaseResponse<CenterMessage2>> listMerchantMessages(@Query("pageNo") int pageNo);
    /*********************************** staff ***********************************/
    @GET("/module/staff/index/get")
    Call<BaseResponse<List<HomeItem>>> getStaffModules();
    /**
     * type is a primitive int and always sent; the five String fields are omitted when null.
     */
    @FormUrlEncoded
    @POST("/merchant/manager/add")
    Call<BaseResponse> addManager(@Field("type") int type,
                                  @Field("mobile") String mobile,
                                  @Field("post") String post,
                                  @Field("entryTime") String entryTime,
                                  @Field("jobNumber") String jobNumber,
                                  @Field("name") String name);
    /**
     * Paged by a query parameter, and the result is decoded as StaffData.
     */
    @GET("/merchant/manager/list")
    Call<BaseResponse<StaffData>> listManagers(@Query("pageNo") int pageNo);
    /**
     * A POST form with a single id, and the result is decoded as StaffMember.
     */
    @FormUrlEncoded
    @POST("/merchant/manager/detail")
    Call<BaseResponse<StaffMember>> getManagerDetail(@Field("id") String id);
    /**
     * A GET whose three Strings travel in the query string. allotIds and deleteIds are passed as
     * single strings, so any list inside them is joined by the caller, and a null one is dropped
     * from the URL.
     */
    @GET("/module/staff/action")
    Call<BaseResponse> updateStaffAction(@Query("merchantId") String id,
                                         @Query("allotIds") String allotIds,
                                         @Query("deleteIds") String deleteIds);
    /**
     * Deletes by id via a form POST.
     */
    @FormUrlEncoded
    @POST("/merchant/manager/delete")
    Call<BaseResponse> deleteManager(@Field("id") String id);
    /*********************************** custom order ***********************************/
    @GET("/custom/order/list")
    Call<BaseResponse<DemandPage>> listCustomOrders(@Query("status") int status,
                                                    @Query("pageNo") int pageNo);
    /**
     * Looks up one custom order by id, decoded as CustomDetail.
     */
    @GET("/custom/order/customDetail")
    Call<BaseResponse<CustomDetail>> getCustomOrderDetail(@Query("id") String id);
    /**
     * Cancels by id through a form body.
     */
    @FormUrlEncoded
    @POST("/custom/order/cancel")
    Call<BaseResponse> cancelCustomOrder(@Field("id") String id);
    /**
     * Sends the order id and the customerId as two form fields.
     */
    @FormUrlEncoded
    @POST("/custom/order/distribution")
    Call<BaseResponse> distributeCustomOrder(@Field("id") String id,
                                             @Field("customerId") String customerId);
    /**
     * Same path and key as getOrderDetail, but the body is decoded into TravelOrderDetail instead
     * of OrderDetail.
     */
    @GET("/order/detail")
    Call<BaseResponse<TravelOrderDetail>> getTravelOrderDetail(@Query("orderNo") String orderNo);

    /*********************************** scenic ***********************************/
    @GET("/product/scenic/zyb/get")
    Call<BaseResponse<ScenicAccount>> getScenicProduct();
    /**
     * Sends username, corpCode and secret as form fields, and the response is untyped.
     */
    @FormUrlEncoded
    @POST("/product/scenic/zyb/add")
    Call<BaseResponse> addScenicAccount(@Field("username") String username,
                                        @Field("corpCode") String corpCode,
                                        @Field("secret") String secret);
    /**
     * Same three fields as addScenicAccount, on the modify path.
     */
    @FormUrlEncoded
    @POST("/product/scenic/zyb/modify")
    Call<BaseResponse> modifyScenicAccount(@Field("username") String username,
                                           @Field("corpCode") String corpCode,
                                           @Field("secret") String secret);

    /*********************************** travel ***********************************/
    @FormUrlEncoded
    @POST("/mobile/product/travel/edit")
    Call<BaseResponse> editTravelProduct(@Field("id") String id,
                                         @Field("url") String url,
                                         @Field("name") String name,
                                         @Field("marketPrice") double marketPrice,
                                         @Field("fixPrice") double fixPrice,
                                         @Field("childPrice") double childPrice,
                                         @Field("category") int category,
                                         @Field("type") int type,
                                         @Field("isSupportDeposit") boolean isSupportDeposit,
                                         @Field("deposit") double deposit);
    /**
     * Shares /mobile/product/travel/list with listTravelProductsByCategory. This variant filters
     * by an int type that is always sent.
     */
    @GET("/mobile/product/travel/list")
    Call<BaseResponse<List<TravelProduct>>> listTravelProductsByType(@Query("type") int type);
    /**
     * Same path and result list as listTravelProductsByType, but keyed by category.
     */
    @GET("/mobile/product/travel/list")
    Call<BaseResponse<List<TravelProduct>>> listTravelProductsByCategory(@Query("category") int category);
    /**
     * Same path as listOffShelfGoods, with the reply decoded as TravelProduct instead of
     * GoodsItem.
     */
    @GET("/mobile/product/off")
    Call<BaseResponse<List<TravelProduct>>> listOffShelfTravelProducts();
}
