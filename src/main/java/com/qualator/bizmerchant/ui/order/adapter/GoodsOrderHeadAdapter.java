/*
 * Lists goods categories for an AdapterView through BaseAdapter, showing each GoodsGroup's type in
 * a row inflated from goods_order_type_item. Rows reuse convert views through a tagged ViewHolder.
 * The row at selectedPosition gets a white background and the others get light gray.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.GoodsGroup;

import java.util.List;

/**
 * 类说明：
 * 点菜界面--商品分类 左侧列表适配器
 */
public class GoodsOrderHeadAdapter extends BaseAdapter {

	private List<GoodsGroup> groups;

	private Context context;

	/**
	 * This is the row index painted as selected. As an int field it starts at 0, so the first row
	 * is highlighted.
	 */
	private int selectedPosition;

	public GoodsOrderHeadAdapter(List<GoodsGroup> groups, Context context) {
		this.groups = groups;
		this.context = context;
	}
	// 返回item的个数
	@Override
	public int getCount() {
		return groups.size();
	}
	// 返回item的数据
	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}
	// 返回item的id
	@Override
	public long getItemId(int position) {
		// Ids are positions, so a given group's id changes when rows before it are added or
		// removed.
		return position;
	}
	// 返回item的view的对象
	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//获取该分类
		GoodsGroup item = groups.get(position);
		ViewHolder holder;
		// 1. 创建view对象
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(),
					R.layout.goods_order_type_item, null);
			// 2.1 创建item对应的holder
			holder = new ViewHolder(convertView);
			// 2.2 打包item对应的holder
			convertView.setTag(holder);
		} else {
			// 3. 拆包item对应的holder
			holder = (ViewHolder) convertView.getTag();
		}
		holder.bindItem(item);
		//如果该分类被选中，则设置背景颜色
		if (position == selectedPosition) {
			holder.itemView.setBackgroundColor(parent.getResources()
					.getColor(R.color.white));
		} else {
			holder.itemView.setBackgroundColor(parent.getResources()
					.getColor(R.color.lightgray));
		}
		return convertView;
	}

	//ViewHolder 内部类
	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_goods_order_type)
		TextView tvGoodsOrderType;

		/**
		 * This is the group last bound to the row.
		 */
		GoodsGroup item;

		/**
		 * Shadows the inherited itemView inside this class. The constructor sets both to the same
		 * view.
		 */
		private View itemView;

		ViewHolder(View itemView){
			super(itemView);
			this.itemView = itemView;
			ButterKnife.bind(this,itemView);

		}
		public void bindItem(GoodsGroup item){
			this.item = item;
			tvGoodsOrderType.setText(item.getType());
		}
	}
}
