/*
 * Lists subcategories by name. A tap opens ShoppingActivity with "sub_category" and
 * "sub_category_id", the two extras that ShoppingActivity reads for its title and its request.
 */
package com.ixvilor.crackgpsc.adapter.more;

import android.content.Context;
import android.content.Intent;

import com.ixvilor.crackgpsc.activity.ShoppingActivity;
import com.ixvilor.crackgpsc.model.More.SubCategoryData;

import java.util.ArrayList;

public class ShopSubCategoryListAdapter extends ShopListAdapter<SubCategoryData> {

    public ShopSubCategoryListAdapter(Context context, ArrayList<SubCategoryData> arrayList) {
        super(context, arrayList);
    }

    @Override
    String name(SubCategoryData data) {
        return data.sub_category;
    }

    @Override
    Intent intent(SubCategoryData data) {
        return new Intent(context, ShoppingActivity.class)
                .putExtra("sub_category", data.sub_category)
                .putExtra("sub_category_id", data.sub_category_id);
    }
}
