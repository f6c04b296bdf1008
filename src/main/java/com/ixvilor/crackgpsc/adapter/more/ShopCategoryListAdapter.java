package com.ixvilor.crackgpsc.adapter.more;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvilor.crackgpsc.R;
import com.ixvilor.crackgpsc.activity.ShopSubCategoryActivity;
import com.ixvilor.crackgpsc.model.More.CategoryData;

import java.util.ArrayList;

public class ShopCategoryListAdapter extends RecyclerView.Adapter<ShopCategoryListAdapter.ViewHolder> {

    Context context;
    ArrayList<CategoryData> arrayList;

    public ShopCategoryListAdapter(Context context, ArrayList<CategoryData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CategoryData data = arrayList.get(position);
        holder.txt_name.setText(data.category);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopSubCategoryActivity.class);
                intent.putExtra("category", data.category);
                intent.putExtra("categoty_id", data.category_id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
        }
    }
}
