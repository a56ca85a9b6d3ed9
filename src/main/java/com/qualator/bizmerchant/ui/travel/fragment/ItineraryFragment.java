/*
 * Shows the custom itinerary introduction in one TextView. The text is an HTML string stored in
 * preferences under CustomIntro, and its images are fetched from their URLs. The HTML is parsed on
 * a worker thread through imageGetter, which downloads each image synchronously, and the styled
 * text is applied to the view once parsing ends.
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
import com.qualator.bizmerchant.ui.travel.component.ItineraryComponentImpl;
import com.qualator.bizmerchant.ui.travel.di.ItineraryModule;
import com.qualator.bizmerchant.ui.travel.presenter.ItineraryPresenter;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;

public class ItineraryFragment extends BaseFragment {
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @Inject
    ItineraryPresenter itineraryPresenter;
    /**
     * Empty when no intro is stored, which produces empty text.
     */
    private String introHtml;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_itinerary;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItineraryComponentImpl.builder()
                .itineraryModule(new ItineraryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        introHtml = PreferenceUtils.getString(getContext(), "CustomIntro", "");
        com.orhanobut.logger.Logger.d("intro  :" + introHtml);
        // The image getter opens network streams, so parsing runs off the main thread. The result
        // is posted back through handler to set the text.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Spanned spanned = Html.fromHtml(introHtml, imageGetter, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        com.orhanobut.logger.Logger.d("spanned : " + spanned);
                        com.orhanobut.logger.Logger.d("tvIntro : " + tvIntro);
                        // The view may be unbound while parsing and downloads run, leaving tvIntro
                        // null, so the text is set only if the view is still bound.
                        if (tvIntro != null) {
                            tvIntro.setText(spanned);
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * Html.fromHtml calls this once per img tag, on the worker thread; a null return means no
     * drawable for that source.
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable;
            try {
                URL url = new URL(source);
                InputStream is = url.openStream();
                try {
                    drawable = Drawable.createFromStream(is, "img");
                } finally {
                    // Closing the stream in finally releases it even when decoding throws.
                    is.close();
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URL or a network error, drops only that image.
                return null;
            }
            if (drawable == null) {
                return null;
            }
            // The width is forced to screenWidth while the height stays intrinsic. For example,
            // with screenWidth 1080 a 200 by 100 image gets bounds of 1080 by 100.
            drawable.setBounds(0, 0, screenWidth, drawable.getIntrinsicHeight());
            return drawable;
        }
    };

}
