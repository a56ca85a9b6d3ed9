package com.qualator.bizmerchant.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualator.bizmerchant.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates getLayoutId(), binds its Butterknife fields, and loads lazily.
 * In a pager, setUserVisibleHint calls lazyLoad() when the page becomes visible while it has a
 * view, and onFragmentInvisible() when it is left; subclasses call lazyLoad() from onViewCreated
 * (the load of a page shown before its view exists) and gate it on isVisibleToUser.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Whether the page is the one shown (true outside a pager).
     */
    protected boolean isVisibleToUser = true;

    /**
     * Main-thread handlers for delayed work (refresh and load-more delays); cleared with the view.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * The screen width in pixels (the travel detail tabs stretch their HTML images to it).
     */
    protected int screenWidth;

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (getView() != null) {
                lazyLoad();
            }
        } else {
            onFragmentInvisible();
        }
    }

    /**
     * Loads the page's data; called when the page becomes visible with its view.
     */
    protected void lazyLoad() {
    }

    /**
     * Called when the page stops being the one shown.
     */
    protected void onFragmentInvisible() {
    }

    /**
     * Sets up the page's views and data; subclasses call it once their data source is ready.
     */
    protected void onInitialize() {
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        dismissProgressDialog();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * A result object from a presenter; fragments that show one override this.
     */
    public void onObjectReceived(Object object) {
    }

    /**
     * A message from a presenter, mostly an error: shown as a toast.
     */
    public void onStringReceived(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(getContext(), message);
        }
    }

    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Today in the form the date pickers use and the statistics requests send, e.g.
     * "2024年03月05日".
     */
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
    }

    public void showProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
