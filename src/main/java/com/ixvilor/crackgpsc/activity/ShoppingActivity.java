/*
 * Reads the title and subcategory id from the intent, looks up the views and adds the banner, then
 * asks ShoppingListApi for the products, but only while a network is connected. OnPreExcecute
 * shows the spinner, and each of the three ending callbacks hides it again. Only a resultCode of 1
 * with a non-empty list gets a ShoppingListAdapter, whose rows open ShopDetailActivity.
 */
package com.ixvilor.crackgpsc.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ixvilor.crackgpsc.Constant;
import com.ixvilor.crackgpsc.R;
import com.ixvilor.crackgpsc.adapter.more.ShoppingListAdapter;
import com.ixvilor.crackgpsc.helper.more.OnApiComplete;
import com.ixvilor.crackgpsc.helper.more.ShoppingListApi;
import com.ixvilor.crackgpsc.model.More.ProductData;
import com.ixvilor.crackgpsc.model.More.ProductModel;

import java.util.ArrayList;

/**
 * Lists the products of one subcategory, chosen by the id passed from the previous screen. It
 * shares the subcategory screen's layout.
 */
public class ShoppingActivity extends AppCompatActivity {

    ImageView back;
    TextView tvLevel;
    AdView adViewf;
    LinearLayout adsLayout;
    ProgressBar progressBar;
    RelativeLayout mainLayout;
    RecyclerView recyclerview;
    ShoppingListAdapter adapter;
    /**
     * Starts empty and is replaced, not filled, by the answer's own product list in
     * OnPostExcecute.
     */
    ArrayList<ProductData> arrayList = new ArrayList<>();

    /**
     * Both default to empty. A start without extras therefore shows a blank title and still sends
     * an empty id, as ShopTest does when it starts this screen bare.
     */
    String title = "";
    String sub_category_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_sub_category);

        mainLayout = findViewById(R.id.mainLayout);

        // From API 23 the light status bar flag darkens the status bar icons, so they stay visible
        // on the white bar set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        if (getIntent().getStringExtra("sub_category") != null) {
            title = getIntent().getStringExtra("sub_category");
        }
        if (getIntent().getStringExtra("sub_category_id") != null) {
            sub_category_id = getIntent().getStringExtra("sub_category_id");
        }

        // Must run before the request, because the callbacks use progressBar and recyclerview,
        // which InitView looks up.
        InitView();

        // Offline, only a toast appears: no request is made and the list never gets an adapter.
        if (Constant.isNetworkAvailable(this)) {
            CallShoppingListApi(sub_category_id);
        } else {
            Constant.ShowToast(this, "No Internet Connection");
        }
    }

    public void InitView() {
        recyclerview = findViewById(R.id.recyclerview);
        progressBar = findViewById(R.id.progressBar);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText(title);
        adsLayout = findViewById(R.id.adslayout);
        AdsMethod();

        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    void CallShoppingListApi(String sub_category_id) {
        new ShoppingListApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnPostExcecute(Object result) {
                progressBar.setVisibility(View.GONE);
                ProductModel productModel = (ProductModel) result;
                arrayList = productModel.products;
                // A resultCode of 1 with products sets the adapter, and a 1 with an empty list
                // leaves the list blank with no toast. Any other code toasts the server's message.
                // For an unmatched id 12, ShopServer answers "No products found for
                // sub_category_id 12.".
                if (productModel.resultCode.intValue() == 1) {
                    if (arrayList.size() != 0) {
                        adapter = new ShoppingListAdapter(ShoppingActivity.this, arrayList);
                        recyclerview.setAdapter(adapter);
                    }
                } else {
                    Constant.ShowToast(ShoppingActivity.this, productModel.message);
                }
            }

            @Override
            public void OnFail(String msg) {
                progressBar.setVisibility(View.GONE);
                // The failure text msg is not shown; the same text as the offline path appears
                // instead.
                Constant.ShowToast(ShoppingActivity.this, "No Internet Connection");
            }

            @Override
            public void showErrorMessage(String message) {
                progressBar.setVisibility(View.GONE);
                Constant.ShowToast(ShoppingActivity.this, message);
            }
        }).CallCategoryListApi(sub_category_id);
    }

    public void AdsMethod() {
        // Facebook Ads
        adViewf = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(adViewf);
        adViewf.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner that AdsMethod made, before the activity itself is torn down.
        adViewf.destroy();
        super.onDestroy();
    }
}
