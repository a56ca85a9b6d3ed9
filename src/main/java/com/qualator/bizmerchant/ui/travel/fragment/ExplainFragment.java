/*
 * Shows an HTML description stored in preferences, including images fetched over the network.
 * onActivityCreated reads the text and parses it on a new thread, with imageGetter supplying each
 * picture. The resulting Spanned is then posted to the inherited handler to be set on the
 * TextView.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.travel.di.component.DaggerExplainComponent;
import com.qualator.bizmerchant.ui.travel.di.ExplainModule;
import com.qualator.bizmerchant.ui.travel.presenter.ExplainPresenter;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;

public class ExplainFragment extends BaseFragment {

    @Inject
    ExplainPresenter explainPresenter;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    private String description;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component with a module that holds this fragment, and injects
        // explainPresenter.
        DaggerExplainComponent
                .builder()
                .explainModule(new ExplainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        description = PreferenceUtils.getString(getContext(), "specDetailDescription", "");
        com.orhanobut.logger.Logger.d("description  :" + description);
        // Parsing runs on a separate thread because imageGetter opens network streams, which
        // Android does not allow on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // imageGetter is a field initializer, so it is already set when the fragment is
                // constructed, before this thread runs.
                final Spanned spanned = Html.fromHtml(description, imageGetter, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The binding may have nulled the field by the time parsing ends, so the
                        // text is set only if the view still exists.
                        if(tvDescription != null){
                            tvDescription.setText(spanned);
                        }
                    }
                });
            }
        }).start();
    }

    // Loads images from their URLs and scales them to the screen width
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {

        // Html.fromHtml calls this on the parsing thread for each image source. Any failure to
        // open or decode the image returns null.
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            InputStream is = null;
            try {
                url = new URL(source);
                is = url.openStream();
                drawable = Drawable.createFromStream(is, "img");
            } catch (Exception e) {
                return null;
            } finally {
                // The stream is closed whether or not decoding worked, and any error from close is
                // ignored.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            if (drawable == null) {
                return null;
            }
            // Width is set to screenWidth while height stays intrinsic, so a 200 by 100 image is
            // drawn screenWidth wide and 100 tall.
            drawable.setBounds(0, 0, screenWidth, drawable.getIntrinsicHeight());

            return drawable;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explain;
    }
}
