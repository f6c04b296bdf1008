/*
 * Lists products by name. A tap opens ShopDetailActivity with the image URL, the name and the
 * description as received; no product id travels with the intent.
 */
package com.ixvilor.crackgpsc.adapter.more;

import android.content.Context;
import android.content.Intent;

import com.ixvilor.crackgpsc.activity.ShopDetailActivity;
import com.ixvilor.crackgpsc.model.More.ProductData;

import java.util.ArrayList;

public class ShoppingListAdapter extends ShopListAdapter<ProductData> {

    public ShoppingListAdapter(Context context, ArrayList<ProductData> arrayList) {
        super(context, arrayList);
    }

    @Override
    String name(ProductData data) {
        return data.product_name;
    }

    @Override
    Intent intent(ProductData data) {
        return new Intent(context, ShopDetailActivity.class)
                .putExtra("product_image", data.product_image)
                .putExtra("product_name", data.product_name)
                .putExtra("product_description", data.product_description);
    }
}
