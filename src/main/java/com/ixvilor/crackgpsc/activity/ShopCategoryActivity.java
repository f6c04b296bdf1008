/*
 * Shows a vertical list of shop categories fetched from the server, under a title bar with a back
 * button and a banner ad strip. onCreate styles the status bar, then InitView binds the views and
 * starts the banner, and only after that is the category request sent, if a network is available.
 * The request reports through OnApiComplete: the progress bar appears before the call and each of
 * the three completion callbacks hides it again. The list adapter is attached only when the
 * response has result code 1 and a non-empty category list, and the banner created in AdsMethod is
 * released in onDestroy.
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
import com.ixvilor.crackgpsc.adapter.more.ShopCategoryListAdapter;
import com.ixvilor.crackgpsc.helper.more.OnApiComplete;
import com.ixvilor.crackgpsc.helper.more.ShopCategoryListApi;
import com.ixvilor.crackgpsc.model.More.CategoryData;
import com.ixvilor.crackgpsc.model.More.CategoryModel;

import java.util.ArrayList;

public class ShopCategoryActivity extends AppCompatActivity {

    ImageView back;
    RecyclerView recyclerview;
    AdView adViewf;
    TextView tvLevel;
    LinearLayout adsLayout;
    ProgressBar progressBar;
    RelativeLayout mainLayout;
    ShopCategoryListAdapter adapter;
    /**
     * Replaced by the response's list in OnPostExcecute, so it holds the empty list only until a
     * reply arrives.
     */
    ArrayList<CategoryData> categoryDataArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_category);

        mainLayout = findViewById(R.id.mainLayout);

        // The dark-icon status bar flag exists from API 23 (M), so the white bar with dark icons
        // is applied only there, and older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = this.getWindow();
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds, so this flag must be added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        // InitView has to run before the request, because the callbacks use progressBar and
        // recyclerview, which it assigns.
        InitView();
        if (Constant.isNetworkAvailable(this)) {
            CallCategoryListApi();
        } else {
            // When offline no request is made, so the progress bar never shows and the list stays
            // empty.
            Constant.ShowToast(this, "No Internet Connection");
        }
    }

    public void InitView() {
        recyclerview = findViewById(R.id.recyclerview);
        progressBar = findViewById(R.id.progressBar);
        back = findViewById(R.id.back);
        adsLayout = findViewById(R.id.adslayout);
        // Needs adsLayout, which is assigned on the line above.
        AdsMethod();


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvLevel = findViewById(R.id.tvLevel);
        tvLevel.setText("More Option");
        // A RecyclerView shows nothing without a layout manager, so one is set here for a
        // top-to-bottom, non-reversed list.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    void CallCategoryListApi() {
        new ShopCategoryListApi(new OnApiComplete() {
            @Override
            public void OnPreExcecute() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnPostExcecute(Object result) {
                progressBar.setVisibility(View.GONE);
                // The API hands back a plain Object, and the cast assumes it is a CategoryModel.
                CategoryModel categoryModel = (CategoryModel) result;
                categoryDataArrayList = categoryModel.categories;
                // Result code 1 means success; any other value, such as 0, shows the server's
                // message as a toast instead.
                if (categoryModel.resultCode.intValue() == 1) {
                    // Code 1 with an empty list leaves recyclerview without an adapter, giving a
                    // blank screen and no toast.
                    if (categoryDataArrayList.size() != 0) {
                        adapter = new ShopCategoryListAdapter(ShopCategoryActivity.this, categoryDataArrayList);
                        recyclerview.setAdapter(adapter);
                    }
                } else {
                    Constant.ShowToast(ShopCategoryActivity.this, categoryModel.message);
                }
            }

            @Override
            public void OnFail(String msg) {
                progressBar.setVisibility(View.GONE);
                // The failure text passed in is ignored, and the same fixed text is shown for
                // every failure.
                Constant.ShowToast(ShopCategoryActivity.this, "No Internet Connection");
            }

            @Override
            public void showErrorMessage(String message) {
                progressBar.setVisibility(View.GONE);
                Constant.ShowToast(ShopCategoryActivity.this, message);
            }
        }).CallCategoryListApi();
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default, which finishes this activity; the back arrow uses the
        // same path.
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
        // The banner is destroyed before super.onDestroy so that its resources are released along
        // with the activity.
        adViewf.destroy();
        super.onDestroy();
    }
}
