package com.ixvilor.crackgpsc.adapter.more;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvilor.crackgpsc.R;
import com.ixvilor.crackgpsc.activity.ShoppingActivity;
import com.ixvilor.crackgpsc.model.More.SubCategoryData;

import java.util.ArrayList;

public class ShopSubCategoryListAdapter extends RecyclerView.Adapter<ShopSubCategoryListAdapter.ViewHolder> {

    Context context;
    ArrayList<SubCategoryData> arrayList;

    public ShopSubCategoryListAdapter(Context context, ArrayList<SubCategoryData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SubCategoryData data = arrayList.get(position);
        holder.txt_name.setText(data.sub_category);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShoppingActivity.class);
                intent.putExtra("sub_category", data.sub_category);
                intent.putExtra("sub_category_id", data.sub_category_id);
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
