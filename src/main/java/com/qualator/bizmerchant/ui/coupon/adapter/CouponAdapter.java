/*
 * RecyclerView adapter whose first row is an auto-playing image banner and whose remaining rows
 * each show one image from listImages. getItemViewType gives the banner type only to position 0.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either sets up the banner
 * or sets a list image and wires a click that reports the adapter position to the registered
 * listener.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.utils.BannerImageLoader;
import com.youth.banner.Banner;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {

    /**
     * The two view types that getItemViewType returns and onCreateViewHolder tells apart.
     */
    private final int VIEW_TYPE_BANNER = 0;
    private final int VIEW_TYPE_LIST = 1;
    private Context context;
    /**
     * Both lists hold drawable resource ids; bannerImages goes straight to the banner and
     * listImages fills rows 1 onward.
     */
    private List<Integer> bannerImages, listImages;
    private LayoutInflater inflater;

    public CouponAdapter(Context context, List<Integer> bannerImages, List<Integer> listImages) {
        this.context = context;
        this.bannerImages = bannerImages;
        this.listImages = listImages;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BANNER) {
            View view = inflater.inflate(R.layout.coupon_banner, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.coupon_list, parent, false);
            return new ListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            setupBanner(bannerHolder);
        } else {
            ListViewHolder listHolder = (ListViewHolder) holder;
            // position 0 is the banner, so list items are shifted by one
            listHolder.imageView.setBackgroundResource(listImages.get(position - 1));
            listHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported position includes the banner row, so listImages.get(0) reports
                    // position 1; a listener that indexes listImages must subtract one.
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Runs on every bind of the banner row, so each rebind sets the loader and images again and
     * restarts playback.
     */
    private void setupBanner(BannerViewHolder holder) {
        holder.banner.setImageLoader(new BannerImageLoader());
        holder.banner.setImages(bannerImages);
        holder.banner.isAutoPlay(true);
        // Each banner image stays 2000 ms, that is two seconds, before auto-play moves on.
        holder.banner.setDelayTime(2000);
        holder.banner.setIndicatorGravity(6);
        holder.banner.start();
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner; for example, three list images give a count of 4, and an
        // empty list still shows the banner.
        return listImages.size() + 1;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;

        BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add_coupon)
        ImageView imageView;

        ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_BANNER : VIEW_TYPE_LIST;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
