/*
 * Sends add, edit, delete and detail requests for account menus and reports each outcome to
 * SubMenuActivity. The addMenu overloads are chosen by argument count: four arguments adds a
 * web-page menu, five a click menu, six a mini-program menu, and seven edits a mini-program menu.
 * A write that succeeds passes a fixed status text to onObjectReceived. loadMenuMap instead
 * re-parses the returned data into a map and hands it to bindData. Every other outcome in every
 * method becomes a text for onStringReceived.
 */
package com.qualator.bizmerchant.ui.account.helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.SubMenuActivity;

import java.util.HashMap;

public class SubMenuPresenter extends BaseApi {
    private SubMenuActivity activity;
    public SubMenuPresenter(SubMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * With five arguments it adds a click menu: addMpMenuMessage with the message id (value) and its
     * type (text).
     */
    public void addMenu(String pid, String name, String menuType, String value, String text){
        // Arguments go to the service in the same order they are received.
        Call<BaseResponse> call = apiService.addMpMenuMessage(pid, name, menuType, value, text);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // The same three ordered checks are used by every call here: response.code() is 200,
                // body() is non-null with isSuccessful() true, and body().code is 200. Any other
                // result sends an error string instead.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // No data is read from the response body; success is reported with a
                            // fixed text.
                            activity.onObjectReceived("添加成功");

                        }

                        else{
                            // The body's own message is used when its code is not 200 despite HTTP
                            // 200.
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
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
     * With four arguments it adds a web-page menu: addMpMenuUrl with the url (value).
     */
    public void addMenu(String pid, String name, String menuType, String value){
        // Arguments go to addMpMenuUrl in the order received.
        Call<BaseResponse> call = apiService.addMpMenuUrl(pid, name, menuType, value);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // Only a fixed success text is sent; nothing from the body is used.
                            activity.onObjectReceived("添加成功");

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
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
     * With six arguments it adds a mini-program menu: addMpMenu with appid, pagepath and back_up_url
     * (the page opened where mini programs are not supported).
     */
    public void addMenu(String pid, String name, String menuType, String back_up_url, String appid,String pagepath){
        // The order differs from the parameter list: back_up_url comes fourth here but is sent
        // last, after appid and pagepath. Swapping these at the call site sends the URL as the
        // appid.
        Call<BaseResponse> call = apiService.addMpMenu(pid, name, menuType, appid, pagepath, back_up_url);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // A fixed text is reported on success, as with the other add
                            // overloads.
                            activity.onObjectReceived("添加成功");

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
                    // Any HTTP code other than 200 is reported with the status message.
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network-level failures arrive here; the message may be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }


    @Override
    protected void onFailure(String error) {
        // The error text is forwarded as it is.
        activity.onStringReceived(error);
    }

    /**
     * The id is passed straight to deleteMpMenu. On success, a fixed text is reported rather than
     * any data from the body.
     */
    public void deleteMenu(String id) {
        // Queued asynchronously; the outcome reaches the activity only through the callback.
        Call<BaseResponse> call = apiService.deleteMpMenu(id);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            activity.onObjectReceived("删除成功");

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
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
     * Fetches one menu's stored details with getMpMenuMessage and hands them to bindData as a map
     * of strings to objects.
     */
    public void loadMenuMap(String id) {

        Call<BaseResponse> call = apiService.getMpMenuMessage(id);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // The untyped data is written to JSON text by fastjson, then read back
                            // by Gson into a HashMap. The TypeToken supplies the generic type.
                            String jsonString = JSON.toJSONString(response.body().getData());
                            Gson ge = new Gson();
                            // Gson reads JSON numbers into an untyped map as Double, so an id of 5
                            // comes back as 5.0.
                            HashMap<String, Object> map =  ge.fromJson(jsonString, new TypeToken<HashMap<String, Object>>(){}.getType());
                            // Gson produces null for empty or null JSON text; that is reported as a message.
                            if (map == null) {
                                activity.onStringReceived(response.body().getMessage());
                                return;
                            }
                            // Logs the whole map before it is bound.
                            Logger.d("map : " + map.toString());
                            // bindData runs only when the map is non-null.
                            activity.bindData(map);

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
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
     * updateMenu and updateMessageMenu take the same arguments but send different requests: updateMenu
     * edits a web-page menu (editMpMenuUrl, value is the url), updateMessageMenu a click menu
     * (editMpMenuMessage, value is the message type).
     */
    public void updateMenu(String id, String pid, String name, String menuType, String value) {
        // id is passed last to editMpMenuUrl, after value, even though it is the first parameter
        // here.
        Call<BaseResponse> call = apiService.editMpMenuUrl(pid, name, menuType, value, id);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // Success is reported with a fixed text; nothing from the body is
                            // used.
                            activity.onObjectReceived("修改成功");

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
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
     * Calls editMpMenuMessage and reports the same "修改成功" as updateMenu.
     */
    public void updateMessageMenu(String id, String pid, String name, String menuType, String value) {
        // The order differs from updateMenu: id is sent fourth and value fifth.
        Call<BaseResponse> call = apiService.editMpMenuMessage(pid, name, menuType, id, value);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // The same fixed success text as updateMenu, so the activity cannot
                            // tell the two apart from this value.
                            activity.onObjectReceived("修改成功");

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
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
     * This seven-argument overload edits rather than adds: it sends editMpMenu for the menu id and
     * reports "修改成功". shopId is the mini program's appId.
     */
    public void addMenu(String id, String pid, String name, String menuType, String backupUrl , String shopId ,String pagePath) {
        // shopId and pagePath are sent before backupUrl, and id is sent last. Both orders differ
        // from the parameter list.
        Call<BaseResponse> call = apiService.editMpMenu(pid, name, menuType, shopId, pagePath, backupUrl, id);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // The text reports a change, not an addition, which matches
                            // editMpMenu.
                            activity.onObjectReceived("修改成功");

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The message may be null and is forwarded unchanged.
                activity.onStringReceived(t.getMessage());
            }
        });

    }
}
