/*
 * Lists the sub-categories of one category, whose title and id arrive as Intent extras. onCreate
 * styles the status bar, reads the extras, and then calls InitView, which shows the title, binds
 * the list and starts the banner. After that it requests the sub-categories for the id if a
 * network is available. Results come back through OnApiComplete in the same pattern as the
 * category screen: the progress bar shows before the call, and the adapter is attached only for
 * result code 1 with a non-empty list. The banner is released in onDestroy.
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
import com.ixvilor.crackgpsc.adapter.more.ShopSubCategoryListAdapter;
import com.ixvilor.crackgpsc.helper.more.OnApiComplete;
import com.ixvilor.crackgpsc.helper.more.ShopSubCategoryListApi;
import com.ixvilor.crackgpsc.model.More.SubCategoryData;
import com.ixvilor.crackgpsc.model.More.SubCategoryModel;

import java.util.ArrayList;

public class ShopSubCategoryActivity extends AppCompatActivity {

    ImageView back;
    TextView tvLevel;
    AdView adViewf;
    LinearLayout adsLayout;
    ProgressBar progressBar;
    RelativeLayout mainLayout;
    RecyclerView recyclerview;
    ShopSubCategoryListAdapter adapter;
    ArrayList<SubCategoryData> arrayList = new ArrayList<>();

    String title = "";
    /**
     * Stays empty when the extra is absent, and that empty id is still sent in the request.
     */
    String category_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_sub_category);

        mainLayout = findViewById(R.id.mainLayout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        // Each extra is copied only when present, so a missing one leaves its field at the
        // empty-string default rather than null.
        if (getIntent().getStringExtra("category") != null) {
            title = getIntent().getStringExtra("category");
        }
        // The key is spelled "categoty_id", and the launching screen must use exactly this key or
        // the id stays empty.
        if (getIntent().getStringExtra("categoty_id") != null) {
            category_id = getIntent().getStringExtra("categoty_id");
        }

        // Runs after the extras are read, because it puts title into tvLevel, and before the
        // request, whose callbacks use the views it binds.
        InitView();

        if (Constant.isNetworkAvailable(this)) {
            // The id is passed explicitly and forwarded unchanged to ShopSubCategoryListApi.
            CallSubCategoryListApi(category_id);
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

    void CallSubCategoryListApi(String category_id) {
        new ShopSubCategoryListApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnPostExcecute(Object result) {
                progressBar.setVisibility(View.GONE);
                // Assumes the API delivers a SubCategoryModel; the list is taken before the result
                // code is checked.
                SubCategoryModel subCategoryModel = (SubCategoryModel) result;
                arrayList = subCategoryModel.sub_categories;
                // Any code other than 1 shows the server's message instead of a list.
                if (subCategoryModel.resultCode.intValue() == 1) {
                    // Code 1 with no sub-categories leaves the list blank, with no toast.
                    if (arrayList.size() != 0) {
                        adapter = new ShopSubCategoryListAdapter(ShopSubCategoryActivity.this, arrayList);
                        recyclerview.setAdapter(adapter);
                    }
                } else {
                    Constant.ShowToast(ShopSubCategoryActivity.this, subCategoryModel.message);
                }
            }

            @Override
            public void OnFail(String msg) {
                progressBar.setVisibility(View.GONE);
                // Ignores msg and always reports a connection problem, whatever the cause.
                Constant.ShowToast(ShopSubCategoryActivity.this, "No Internet Connection");
            }

            @Override
            public void showErrorMessage(String message) {
                progressBar.setVisibility(View.GONE);
                // Shows the message exactly as the API supplies it.
                Constant.ShowToast(ShopSubCategoryActivity.this, message);
            }
        }).CallSubCategoryListApi(category_id);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void AdsMethod() {

        // Facebook Ads
        adViewf = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(adViewf);
        adViewf.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Frees the banner before the activity is destroyed.
        adViewf.destroy();
        super.onDestroy();
    }
}
