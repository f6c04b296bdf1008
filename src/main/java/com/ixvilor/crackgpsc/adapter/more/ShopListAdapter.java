/*
 * Shared RecyclerView adapter for the three shop lists. Each row inflates item_shop_list and puts
 * the subclass's name(...) into txt_name. A tap starts whatever Intent intent(...) builds for that
 * row's item, through the adapter's context.
 */
package com.ixvilor.crackgpsc.adapter.more;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvilor.crackgpsc.R;

import java.util.ArrayList;

/**
 * The shop lists: each row shows an item's name, and a tap starts the intent that the subclass
 * makes for the item.
 */
public abstract class ShopListAdapter<T> extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference and not copied, so getItemCount reflects the list as it is at each call.
     */
    ArrayList<T> arrayList;

    ShopListAdapter(Context context, ArrayList<T> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    abstract String name(T data);

    /**
     * Called on each tap, not at bind time, so a new Intent is built per click.
     */
    abstract Intent intent(T data);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the click listener captures this row's item; a rebound holder gets a new
        // listener.
        final T data = arrayList.get(position);
        holder.txt_name.setText(name(data));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be able to start activities; the callers pass the hosting
                // activity.
                context.startActivity(intent(data));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
        }
    }
}
