package com.qualator.bizmerchant.ui.account.helper;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.TextActivity;
import com.qualator.bizmerchant.ui.account.model.TextInfo;

/**
 * Loads a TextInfo by id for the TextActivity. Unlike the graphic and picture presenters it has no
 * mode field; each method names its own success target.
 */
public class TextPresenter extends BaseApi {
    private TextActivity activity;
    public TextPresenter(TextActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the first load, and success goes to onObjectReceived.
     */
    public void loadText(int id) {

        b_2<BaseResponse<TextInfo>> call = apiService.getText(id);
        call.a(new d_2<BaseResponse<TextInfo>>() {

            @Override
            public void a(b_2<BaseResponse<TextInfo>> call, m<BaseResponse<TextInfo>> response) {

                // The checks run in order, and the d() null test must come before the d().code and
                // d().getMessage() reads.
                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            TextInfo info = response.d().getData();
                            activity.onObjectReceived(info);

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
            public void a(b_2<BaseResponse<TextInfo>> call, Throwable t) {
                // getMessage() can be null, so the activity may receive null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Sends the same getText request as loadText, but success goes to refreshData instead. Callers
     * pick the target by choosing which method to call.
     */
    public void reloadText(int id) {
        b_2<BaseResponse<TextInfo>> call = apiService.getText(id);
        call.a(new d_2<BaseResponse<TextInfo>>() {

            @Override
            public void a(b_2<BaseResponse<TextInfo>> call, m<BaseResponse<TextInfo>> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            TextInfo info = response.d().getData();
                            activity.refreshData(info);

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
            public void a(b_2<BaseResponse<TextInfo>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
