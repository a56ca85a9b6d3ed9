/*
 * Feeds the ordering screen's sectioned goods list. Each GoodsGroup is a section with a header
 * showing its type, and each GoodsOrderBean in the group is a row with its details and
 * add/subtract controls. The overridden count methods and the two view methods supply the data and
 * rows, and both view methods reuse convert views through tags that hold ButterKnife-bound
 * holders. Tapping add or subtract changes the bean's count field in place, updates the row, and
 * reports the bean to the ResultCallback. An add also hands a drawable and the count view's window
 * position to the GroupAddListener.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.GoodsGroup;
import com.qualator.bizmerchant.oss.GoodsOrderBean;
import com.qualator.bizmerchant.ui.adapter.SectionAdapter;
import com.qualator.bizmerchant.ui.callback.ResultCallback;
import com.qualator.bizmerchant.utils.AnimationHelper;

import java.util.List;

/**
 * 类说明：
 * 点菜界面--商品分组adapter
 * 实现SectionAdapter抽象方法
 */
public class GoodsOrderGroupAdapter extends SectionAdapter {

	/**
	 * Held by reference. The counts written by the click handlers land in these same beans, so any
	 * other code holding this list sees them.
	 */
	private List<GoodsGroup> groups;
	
	private LayoutInflater layoutInflater;

	/**
	 * Optional. When it is null, count changes are not reported.
	 */
	private ResultCallback callBackListener;

	/**
	 * Optional. When it is null, the add animation callback is skipped.
	 */
	private GroupAddListener addAnimationListener;

	private Context context;

	public GoodsOrderGroupAdapter(Context context, List<GoodsGroup> groups){
		this.groups = groups;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}

	public void setCallBackListener(ResultCallback listener) {
		this.callBackListener = listener;
	}

	public void setOnAddAnimationListener(GroupAddListener listener) {
		this.addAnimationListener = listener;
	}

	public interface GroupAddListener{
		/**
		 * startLocation holds the count view's position in window coordinates, x at index 0 and y
		 * at index 1, as filled in by getLocationInWindow.
		 */
		void onAddAnimationStart(Drawable drawable, int[] startLocation);
	}
	
	@Override
	public Object getItemData(int section, int position) {
		return groups.get(section).getGoodsOrderBeanList().get(position);
	}

	@Override
	public int computeSectionCount() {
		return groups.size();
	}

	@Override
	public int computeSectionItemCount(int section) {
		return groups.get(section).getGoodsOrderBeanList().size();
	}

	@Override
	public long getItemIdOf(int section, int position) {
		// The id is the position within the section, so rows in different sections share ids. For
		// example, the first row of every section has id 0.
		return position;
	}

	@Override
	public View getItemView(final int section, final int position, View convertView, ViewGroup parent) {
		MyViewHolder holder;
		// The cast in the else branch relies on recycled views reaching this method having come
		// from getItemView, whose tag is a MyViewHolder.
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.goods_order_group, null);
			holder = new MyViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (MyViewHolder)convertView.getTag();
		}

		GoodsGroup goodsGroup = groups.get(section);
		//获取该商品信息
		final GoodsOrderBean goodsOrder = goodsGroup.getGoodsOrderBeanList().get(position);
		//绑定商品明细信息
		holder.bindGoodsOrder(goodsOrder);

		// A final copy lets the anonymous listeners use the holder. Both listeners are replaced on
		// every bind, so they act on the goodsOrder now shown in this row.
		final MyViewHolder holderRef = holder;
		//设置添加按钮事件
		holder.ibGoodsOrderAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//展示点菜数量item加1，并提示添加回调
				int count = goodsOrder.count + 1;
				//加1时，如果之前只有0个菜，则需要调用淡入动画
				if(count==1){
					AnimationSet animationSet = AnimationHelper.createEntranceAnimation();
					holderRef.ibGoodsOrderSubtract.setAnimation(animationSet);
					holderRef.tvGoodsOrderGroupCount.setAnimation(animationSet);
					holderRef.ibGoodsOrderSubtract.setVisibility(View.VISIBLE);
					holderRef.tvGoodsOrderGroupCount.setVisibility(View.VISIBLE);
				}
				//记录改点菜数量 并刷新视图
				goodsOrder.count = count;
				holderRef.tvGoodsOrderGroupCount.setText(""+count);
				//触发回调事件
				if (callBackListener != null) {
					// The bean already holds the new count when the callback runs. "1" marks an
					// add here, and "2" marks a subtract below.
					callBackListener.onResult(goodsOrder, "1");
				}
				//触发动画事件
				if(addAnimationListener != null){
					// A fresh array is made on each tap because it is handed to the listener.
					int[] location= new int[2] ;
					//获取当前数量控件位置
					holderRef.tvGoodsOrderGroupCount.getLocationInWindow(location);
					Drawable drawable = context.getResources().getDrawable(R.drawable.adddetail);
					//触发事件
					addAnimationListener.onAddAnimationStart(drawable, location);
				}
			}
		});

		Logger.d("购买商品数量" + goodsOrder.count);

		//设置减少按钮事件
		holder.ibGoodsOrderSubtract.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//数量减1 并刷新视图
				int count = goodsOrder.count - 1;
				// At the step from 1 to 0, the views are hidden only in onAnimationEnd, so they
				// stay on screen while the exit animation plays.
				if(count==0){
					AnimationSet animationSet = AnimationHelper.createExitAnimation();
					holderRef.ibGoodsOrderSubtract.startAnimation(animationSet);
					holderRef.tvGoodsOrderGroupCount.startAnimation(animationSet);
					//注册动画监听器
					animationSet.setAnimationListener(new AnimationHelper.EmptyAnimationListener(){
						@Override
						public void onAnimationEnd(Animation animation) {
							//动画结束后，隐藏按钮
							holderRef.ibGoodsOrderSubtract.setVisibility(View.GONE);
							holderRef.tvGoodsOrderGroupCount.setVisibility(View.GONE);
						}
					});
				}
				//记录更改的点菜数量 并刷新视图
				goodsOrder.count = count;
				// The count is stored and shown at once, so the text reads 0 while the views fade
				// out.
				holderRef.tvGoodsOrderGroupCount.setText(""+count);
				//触发回调事件
				if (callBackListener != null) {
					callBackListener.onResult(goodsOrder, "2");
				}
			}
		});

		return convertView;
	}

	//每组商品分类 展示视图的复写
	@Override
	public View getGroupView(int section, View convertView, ViewGroup parent) {
		HeadViewHolder holder;
		// Uses the same tag-based reuse as getItemView, with a HeadViewHolder for section headers.
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.goods_order_group_head, null);
			holder = new HeadViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (HeadViewHolder)convertView.getTag();
		}
		//获取点菜商品分类
		GoodsGroup goodsGroup = groups.get(section);
		//设置商品分类名称
		holder.tvHead.setText(goodsGroup.getType());
		return convertView;
	}

	//每个商品分类下 所列具体菜品的ViewHolder 内部类
	class MyViewHolder {

		@BindView(R.id.iv_goods_group)
		ImageView ivGoodsGroup;
		@BindView(R.id.tv_goods_order_group_title)
		TextView tvGoodsOrderGroupTitle;
		@BindView(R.id.tv_goods_order_group_describe)
		TextView tvGoodsOrderGroupDescribe;
		@BindView(R.id.tv_goods_order_group_sales)
		TextView tvGoodsOrderGroupSales;
		@BindView(R.id.tv_goods_order_group_price)
		TextView tvGoodsOrderGroupPrice;
		@BindView(R.id.tv_goods_order_surplus)
		TextView tvGoodsOrderSurplus;
		@BindView(R.id.ib_goods_order_subtract)
		ImageButton ibGoodsOrderSubtract;
		@BindView(R.id.tv_goods_order_group_count)
		TextView tvGoodsOrderGroupCount;
		@BindView(R.id.ib_goods_order_add)
		ImageButton ibGoodsOrderAdd;

		MyViewHolder(View convertView){
			//直接使用的ButterKnife 初始化控件
			ButterKnife.bind(this,convertView);
		}

		//绑定控件数据
		private GoodsOrderBean goodsOrder;
		/**
		 * Resets every text and both visibilities from the bean, so a reused row drops what it
		 * showed for other goods. A count above zero shows the subtract button and count; for
		 * example, 2 gives VISIBLE, while 0 gives GONE.
		 */
		public void bindGoodsOrder(GoodsOrderBean goodsOrder){
			this.goodsOrder = goodsOrder;
			tvGoodsOrderGroupTitle.setText(goodsOrder.getName());
			tvGoodsOrderGroupDescribe.setText(goodsOrder.getDescribe());
			tvGoodsOrderGroupPrice.setText(""+goodsOrder.getPrice());
			tvGoodsOrderGroupSales.setText(""+goodsOrder.getSales());
			tvGoodsOrderSurplus.setText(goodsOrder.getSurplus());
			tvGoodsOrderGroupCount.setText(""+goodsOrder.count);
			int visibility = goodsOrder.count > 0 ? View.VISIBLE : View.GONE;
			ibGoodsOrderSubtract.setVisibility(visibility);
			tvGoodsOrderGroupCount.setVisibility(visibility);
		}
	}

	//每组商品信息标题 head ViewHolder
	class HeadViewHolder {
		@BindView(R.id.tv_group_head)
		TextView tvHead;

		HeadViewHolder(View convertView){
			ButterKnife.bind(this,convertView);
		}
	}
}
