/*
 * Shows one union header row followed by one row per union list item in a RecyclerView, all drawn
 * from a single UnionListDetails. getItemViewType maps position 0 to type 1 and every later
 * position to type 2. onCreateViewHolder inflates union_top or union_list by that type, and
 * onBindViewHolder shifts list positions down by one to index details.getList(). getItemCount adds
 * one row for the header, so getList() must not return null. Avatars are loaded with Glide from a
 * fixed URL prefix joined to each avatar path.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.model.UnionDetail;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionListDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnionListAdapter  extends RecyclerView.Adapter {

    /**
     * The context feeds Glide.with on every bind, and the inflater is built from it once in the
     * constructor.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * The header reads getUnion() and the rows read getList(); both come from this one object,
     * which getItemCount also uses for the row count.
     */
    private UnionListDetails details;

    public UnionListAdapter(Context context, UnionListDetails details) {
        this.context = context;
        this.details = details;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 must match getItemViewType; any other type reaches the final return and
        // yields null.
        if (viewType == 1){
            // Passing false for attachToRoot lets RecyclerView attach the row itself while the
            // parent still supplies the layout params.
            View view = inflater.inflate(R.layout.union_top,parent,false);
            return new TopViewHolder(view);
        }else if (viewType == 2){
            View view = inflater.inflate(R.layout.union_list,parent,false);
            return new ListViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch, and the header fills only its name and avatar from
        // details.getUnion().
        if (holder instanceof TopViewHolder){
            TopViewHolder h = (TopViewHolder)holder;
            UnionDetail union = details.getUnion();
            h.tvName.setText(union.getName());
            Glide.with(context)
                    .load("http://static.example/" +union.getAvatar())
                    .into(h.ivAvatar);

        }else if (holder instanceof ListViewHolder){
            ListViewHolder h = (ListViewHolder)holder;
            // Subtracting one skips the header: position 1 reads list index 0, and with three
            // items the last position, 3, reads index 2.
            UnionItem unionItem = details.getList().get(position -1);
            h.tvListName.setText(unionItem.getName());
            Glide.with(context)
                    .load("http://static.example/"+unionItem.getAvatar())
                    .into(h.ivListAvatar);
        }
    }

    @Override
    public int getItemCount() {
        // Example: a list of three items gives four rows, and an empty list gives one row, the
        // header alone.
        return details.getList().size() + 1;
    }

    // Position 0 is the union header, every following position is a list row.
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 1;
        else if (position >= 1 )
            return 2;
        return super.getItemViewType(position);
    }

    /**
     * ButterKnife.bind fills these seven fields from the union_top view through the matching
     * _ViewBinding class.
     */
    class TopViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_data)
        TextView tvData;

        TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holds the five views of one union_list row, which ButterKnife.bind fills in the constructor.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_list_avatar)
        CircleImageView ivListAvatar;
        @BindView(R.id.tv_list_name)
        TextView tvListName;
        @BindView(R.id.tv_list_distance)
        TextView tvListDistance;
        @BindView(R.id.tv_list_rebate)
        TextView tvListRebate;
        @BindView(R.id.tv_list_date)
        TextView tvListDate;

        ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
