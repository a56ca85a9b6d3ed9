package com.qualator.bizmerchant.ui.account.helper;

import c.b_2;
import c.d_2;
import c.m;

import com.alibaba.fastjson.JSON;
import com.c.a.f;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.SubMenuActivity;

import java.util.HashMap;

/**
 * Adds, edits, deletes and loads menus for the SubMenuActivity. The addMenu overloads take only
 * Strings, so the argument count alone picks which request is sent.
 */
public class SubMenuPresenter extends BaseApi {
    private SubMenuActivity activity;
    public SubMenuPresenter(SubMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * With five arguments it sends addMenuWithText, the only add that carries a text.
     */
    public void addMenu(String pid, String name, String menuType, String value, String text){
        b_2<BaseResponse> call = apiService.addMenuWithText(pid, name, menuType, value, text);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                // The same three ordered checks are used by every call here: response.a() is 200,
                // d() is non-null with c() true, and d().code is 200. Any other result sends an
                // error string instead.
                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            // Success passes a fixed string, not server data.
                            activity.onObjectReceived("添加成功");

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                // getMessage() can return null, so this may pass null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }


    /**
     * With four arguments it sends the plain addMenu request.
     */
    public void addMenu(String pid, String name, String menuType, String value){
        b_2<BaseResponse> call = apiService.addMenu(pid, name, menuType, value);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            activity.onObjectReceived("添加成功");

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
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
     * With six arguments it sends addMiniProgramMenu with back_up_url, appid and pagepath.
     */
    public void addMenu(String pid, String name, String menuType, String back_up_url, String appid,String pagepath){
        b_2<BaseResponse> call = apiService.addMiniProgramMenu(pid, name, menuType, back_up_url, appid,pagepath);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            activity.onObjectReceived("添加成功");

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }


    @Override
    protected void onFailure(String error) {
        activity.onStringReceived(error);
    }

    /**
     * Success reports "删除成功". The id is passed through unchecked.
     */
    public void deleteMenu(String id) {
        b_2<BaseResponse> call = apiService.deleteMenu(id);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            activity.onObjectReceived("删除成功");

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    public void loadMenuMap(String id) {

        b_2<BaseResponse> call = apiService.getMenu(id);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            // The untyped data is turned back into JSON and parsed by Gson as a
                            // map. Gson reads JSON numbers into Object values as Double, so an id
                            // of 5 arrives as 5.0 and a string compare against "5" fails.
                            String jsonString = JSON.toJSONString(response.d().getData());
                            Gson ge = new Gson();
                            HashMap<String, Object> map =  ge.fromJson(jsonString, new TypeToken<HashMap<String, Object>>(){}.getType());
                            // Throws if Gson produced null, which it does for empty JSON text.
                            f.a("map : " + map.toString());
                            activity.bindData(map);

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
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
     * updateMenu and updateMenu2 take the same arguments but send different requests: updateMenu
     * here and editMenu there.
     */
    public void updateMenu(String id, String pid, String name, String menuType, String value) {
        b_2<BaseResponse> call = apiService.updateMenu(id, pid, name, menuType, value);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            activity.onObjectReceived("修改成功");

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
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
     * Calls editMenu and reports the same "修改成功" as updateMenu.
     */
    public void updateMenu2(String id, String pid, String name, String menuType, String value) {
        b_2<BaseResponse> call = apiService.editMenu(id, pid, name, menuType, value);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            activity.onObjectReceived("修改成功");

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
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
     * This seven-argument overload edits rather than adds: it sends updateMiniProgramMenu with the
     * menu id first and reports "修改成功". shopId sits in the slot that the six-argument add fills
     * with appid.
     */
    public void addMenu(String id, String pid, String name, String menuType, String backupUrl , String shopId ,String pagePath) {
        b_2<BaseResponse> call = apiService.updateMiniProgramMenu(id, pid, name, menuType, backupUrl, shopId,pagePath);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            activity.onObjectReceived("修改成功");

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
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
