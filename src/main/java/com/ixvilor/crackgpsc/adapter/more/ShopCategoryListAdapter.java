/*
 * Lists categories by name. A tap opens ShopSubCategoryActivity with the name under "category" and
 * the id under "categoty_id", the same spelling ShopTest passes to that screen, so both sides must
 * keep it.
 */
package com.ixvilor.crackgpsc.adapter.more;

import android.content.Context;
import android.content.Intent;

import com.ixvilor.crackgpsc.activity.ShopSubCategoryActivity;
import com.ixvilor.crackgpsc.model.More.CategoryData;

import java.util.ArrayList;

public class ShopCategoryListAdapter extends ShopListAdapter<CategoryData> {

    public ShopCategoryListAdapter(Context context, ArrayList<CategoryData> arrayList) {
        super(context, arrayList);
    }

    @Override
    String name(CategoryData data) {
        return data.category;
    }

    @Override
    Intent intent(CategoryData data) {
        return new Intent(context, ShopSubCategoryActivity.class)
                .putExtra("category", data.category)
                .putExtra("categoty_id", data.category_id);
    }
}
