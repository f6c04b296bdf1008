/*
 * Shows one product's image, name and HTML description, all passed in as Intent extras, under a
 * title bar with a back button and a banner ad. onCreate styles the status bar and reads the three
 * extras before calling InitView, because InitView uses them straight away. The name fills both
 * the title and the name field, Glide loads the image, and the description is rendered from HTML.
 * No data request of its own is made; the banner is released in onDestroy.
 */
package com.ixvilor.crackgpsc.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ixvilor.crackgpsc.R;

public class ShopDetailActivity extends AppCompatActivity {

    ImageView back;
    TextView tvLevel;
    AdView adViewf;
    ImageView imageView;
    RelativeLayout mainLayout;
    LinearLayout adsLayout;
    TextView txt_name, txt_description;
    /**
     * These defaults are overwritten in onCreate by getStringExtra, which returns null for a
     * missing extra.
     */
    String productname = "";
    String product_description = "";
    String ProductImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);

        mainLayout = findViewById(R.id.mainLayout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        // The extras must be read before InitView, because it shows them at once.
        ProductImage = getIntent().getStringExtra("product_image");
        productname = getIntent().getStringExtra("product_name");
        product_description = getIntent().getStringExtra("product_description");
        InitView();
    }

    private void InitView() {

        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvLevel = findViewById(R.id.tvLevel);
        // The product name also serves as the screen title.
        tvLevel.setText(productname);
        adsLayout = findViewById(R.id.adslayout);
        AdsMethod();

        imageView = findViewById(R.id.imageView);
        txt_name = findViewById(R.id.txt_name);
        txt_description = findViewById(R.id.txt_description);

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so the view fills in after layout.
        Glide.with(this).load(ProductImage).into(imageView);
        txt_name.setText(productname);

        // The flags overload of fromHtml exists from API 24 (N); COMPACT mode separates block
        // elements with single line breaks, and older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_description.setText(Html.fromHtml(product_description, Html.FROM_HTML_MODE_COMPACT));
        } else {
            txt_description.setText(Html.fromHtml(product_description));
        }
    }

    public void AdsMethod() {
        // Facebook Ads
        adViewf = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(adViewf);
        adViewf.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in AdsMethod before the activity is torn down.
        adViewf.destroy();
        super.onDestroy();
    }
}
