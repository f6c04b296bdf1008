/*
 * Shows a screen titled "Tricks" with a back button, using the same white status bar with dark
 * icons as the shop screens. InitView binds the title, back arrow, list and progress bar views; in
 * this class only the title text and the back button are given any behaviour.
 */
package com.ixvilor.crackgpsc.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvilor.crackgpsc.R;

public class TricksActivity extends AppCompatActivity {

    TextView tvLevel;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    ImageView back;
    RelativeLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks);

        mainLayout = findViewById(R.id.mainLayout);

        // The dark status bar icons need API 23, so older devices keep the theme's default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        InitView();
    }

    private void InitView() {
        back = findViewById(R.id.back);
        tvLevel = findViewById(R.id.tvLevel);
        // The title is fixed text rather than coming from an extra.
        tvLevel.setText("Tricks");
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        // The back arrow behaves exactly like the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
