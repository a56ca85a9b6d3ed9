/*
 * Shows evaluation entries in a RecyclerView, inflating one evaluate_item row per EvaluateItem and
 * filling it through the inner holder. The holder gets its views from ButterKnife and loads images
 * with Glide, including a nine-grid of attached images. Each bind also attaches a click handler to
 * the reply button. That handler hands the item's id to the ReplyListener registered through
 * setOnItemClickListener, if one has been set. The item count and the content come straight from
 * the caller's list.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.evaluate.model.EvaluateItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list instance, held without copying, so later changes to it are what get
     * counted and bound.
     */
    private List<EvaluateItem> evaluates;
    private LayoutInflater inflater;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, reply clicks do
     * nothing.
     */
    private ReplyListener listener;

    public EvaluateAdapter(Context context, List<EvaluateItem> evaluates) {
        this.context = context;
        this.evaluates = evaluates;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.evaluate_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the anonymous handler captures the item bound here. The handler is
        // replaced on every bind, so a recycled row reports the id of the item it now shows.
        final EvaluateItem evaluate = evaluates.get(position);
        holder.bindEvaluate(evaluate);
        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the click happens, so a listener set after the
                // rows were bound still receives clicks.
                if (listener != null){
                    listener.onReplyClick(evaluate.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return evaluates.size();
    }

    public void setOnItemClickListener(ReplyListener listener){
        this.listener = listener;
    }

    public interface ReplyListener{
        void onReplyClick(String id);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rb_grade)
        RatingBar rbGrade;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ngl_images)
        NineGridImageView nglImages;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        /**
         * Tells the nine-grid how to draw one cell: each image string is handed to Glide and
         * loaded into that cell's ImageView.
         */
        private NineGridImageViewAdapter<String> imageLoader = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                Glide.with(context).load(s).into(imageView);
            }
        };

        ViewHolder(View itemView){
            super(itemView);
            // Binding has to come first, because nglImages is null until ButterKnife fills it and
            // setAdapter would fail on it.
            ButterKnife.bind(this, itemView);
            nglImages.setAdapter(imageLoader);
        }

        public void bindEvaluate(EvaluateItem evaluateItem){
            tvName.setText(evaluateItem.getName());
            rbGrade.setRating((float) evaluateItem.getGrade());
            tvContent.setText(evaluateItem.getComment());
            nglImages.setImagesData(evaluateItem.getImages());
            // Shows only the first ten characters of the comment date. A shorter string makes
            // substring throw.
            tvDate.setText(evaluateItem.getCommentDate().substring(0, 10));
            tvReplyContent.setText(evaluateItem.getReply());
            // Uses the adapter's context, which this inner class can reach, rather than the row
            // view's context.
            Glide.with(context).load(evaluateItem.getAvatar()).into(ivAvatar);
            // Exactly one of the two views is visible. A non-empty reply shows the reply block and
            // hides the reply button, while a null or empty reply hides the block and shows the
            // button. Both branches set both views, so a recycled row never keeps the previous
            // item's state.
            if (!TextUtils.isEmpty(evaluateItem.getReply())){
                tvReply.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
            }else {
                llContent.setVisibility(View.GONE);
                tvReply.setVisibility(View.VISIBLE);
            }
        }
    }
}
