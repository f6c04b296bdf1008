/*
 * Runs the real shop screens under Robolectric. ShopServer answers them from shop.json, and the
 * server's start and stop around each test set and clear the proxy that the app's requests go
 * through. Each list test starts a screen with the extras its caller would send, then waits for
 * the answer and lays the list out to read its row names. It then taps a row and checks the Intent
 * that the adapter built. tap relies on rows having run first, since the row views exist only
 * after layout.
 */
package com.ixvilor.crackgpsc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.ixvilor.crackgpsc.activity.ShopCategoryActivity;
import com.ixvilor.crackgpsc.activity.ShopDetailActivity;
import com.ixvilor.crackgpsc.activity.ShopSubCategoryActivity;
import com.ixvilor.crackgpsc.activity.ShoppingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four shop screens, started and tapped through against the stand-in server and its shipped data. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Replaced in each test; its requests count must stay 0 in the offline test.
     */
    ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(new File("stubs/server/shop.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds.
        // Idling runs whatever has been posted to the main thread, and the sleep lets the server
        // and the background work move on.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checks once more, so running out of rounds fails with "timed out".
        assertTrue("timed out", condition.call());
    }

    /** The names that the screen's list shows, once the answer has arrived. */
    static List<String> rows(Activity activity) throws Exception {
        final RecyclerView recyclerview = activity.findViewById(R.id.recyclerview);
        // The adapter is set only after the answer arrives, so this also waits for the request.
        waitFor(() -> recyclerview.getAdapter() != null);
        // A RecyclerView creates view holders only when laid out. The 1080 by 1920 bounds fit the
        // few rows the data gives; a row past them would give a null holder below.
        recyclerview.measure(0, 0);
        recyclerview.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerview.getAdapter().getItemCount(); i++) {
            // Casts the row's root view, so this holds only while the root of item_shop_list is
            // the name TextView.
            names.add(((TextView) recyclerview.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return names;
    }

    /** Taps a row and gives the intent of the screen that it starts. */
    static Intent tap(Activity activity, int position) {
        RecyclerView recyclerview = activity.findViewById(R.id.recyclerview);
        // Runs the adapter's click listener, which calls startActivity; it needs holders that
        // rows() has already created.
        recyclerview.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records started activities instead of launching them, and this takes the
        // next one recorded.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Points the app's proxy at a port where nothing listens; the server's stop() clears it. */
    static void makeServerUnreachable() throws IOException {
        // Port 0 picks a free port, and try-with-resources closes it at once, so connections there
        // are refused. The host stays as start() set it.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvLevel)).getText().toString();
    }

    @Test
    public void launcherWithoutNetworkToastsAndMakesNoRequest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes Constant.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShopCategoryActivity activity = Robolectric.buildActivity(ShopCategoryActivity.class).setup().get();
        // The pause and the idle give any stray request time to reach the server before requests
        // is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("More Option", title(activity));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests);
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void anUnreachableServerHidesEachListsSpinnerAndToasts() throws Exception {
        // Set once for all three screens; stopServer clears it afterwards.
        makeServerUnreachable();
        for (Class<? extends Activity> screen : Arrays.asList(ShopCategoryActivity.class,
                ShopSubCategoryActivity.class, ShoppingActivity.class)) {
            // Cleared for each screen, so the toast checked is this screen's and not the previous
            // one's.
            ShadowToast.reset();
            // Started without extras, so the subcategory and product screens send empty ids, and
            // the request still fails.
            final View progressBar = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.progressBar);
            // The spinner goes GONE only in a callback, so this waits for the failure.
            waitFor(() -> progressBar.getVisibility() == View.GONE);
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void categoriesAreListedAndATapOpensItsSubCategories() throws Exception {
        ShopCategoryActivity activity = Robolectric.buildActivity(ShopCategoryActivity.class).setup().get();
        assertEquals("More Option", title(activity));
        // The banner that AdsMethod adds is the first child of adslayout.
        assertTrue(((ViewGroup) activity.findViewById(R.id.adslayout)).getChildAt(0) instanceof AdView);
        assertEquals(Arrays.asList("Books", "Electronics", "Toys"), rows(activity));
        // Position 1 is Electronics, whose id in the data is "2".
        Intent intent = tap(activity, 1);
        assertEquals(ShopSubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Electronics", intent.getStringExtra("category"));
        assertEquals("2", intent.getStringExtra("categoty_id"));
        // back calls onBackPressed, which finishes the screen.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subCategoriesOfTheChosenCategoryOnly() throws Exception {
        Intent intent = new Intent().putExtra("category", "Books").putExtra("categoty_id", "1");
        ShopSubCategoryActivity activity = Robolectric.buildActivity(ShopSubCategoryActivity.class, intent).setup().get();
        assertEquals("Books", title(activity));
        // ShopServer keeps only the subcategories whose category_id equals the posted "1".
        assertEquals(Arrays.asList("Novels", "Comics"), rows(activity));
        Intent next = tap(activity, 0);
        assertEquals(ShoppingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Novels", next.getStringExtra("sub_category"));
        assertEquals("11", next.getStringExtra("sub_category_id"));

        intent = new Intent().putExtra("category", "Toys").putExtra("categoty_id", "3");
        Robolectric.buildActivity(ShopSubCategoryActivity.class, intent).setup();
        // ShopServer finds no items for id 3 and answers resultCode 0. Its message is "No " + "sub
        // categories" + " found for category_id 3.", and the screen shows it as a toast.
        waitFor(() -> "No sub categories found for category_id 3.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void productsOfTheChosenSubCategoryOnlyAndATapOpensTheDetail() throws Exception {
        Intent intent = new Intent().putExtra("sub_category", "Novels").putExtra("sub_category_id", "11");
        ShoppingActivity activity = Robolectric.buildActivity(ShoppingActivity.class, intent).setup().get();
        assertEquals("Novels", title(activity));
        // Only the products whose sub_category_id is "11" are listed, in the data's order.
        assertEquals(Arrays.asList("The Long Road", "Quiet Sea"), rows(activity));
        Intent next = tap(activity, 0);
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("The Long Road", next.getStringExtra("product_name"));
        // The image URL and the raw HTML description pass through exactly as the server sent them.
        assertEquals("http://api.example/gktext/images/product.png", next.getStringExtra("product_image"));
        assertEquals("<b>A novel</b> of <i>travel</i>", next.getStringExtra("product_description"));
    }

    @Test
    public void detailShowsTheProduct() throws Exception {
        Intent intent = new Intent().putExtra("product_name", "The Long Road")
                .putExtra("product_image", "http://api.example/gktext/images/product.png")
                .putExtra("product_description", "<b>A novel</b> of <i>travel</i>");
        ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        assertEquals("The Long Road", title(activity));
        assertEquals("The Long Road", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        // The markup is rendered, so the tags are gone; trim drops whitespace around the rendered
        // text.
        assertEquals("A novel of travel", ((TextView) activity.findViewById(R.id.txt_description)).getText().toString().trim());
        final ImageView imageView = activity.findViewById(R.id.imageView);
        // The image name ends in .png and lies outside /Api/, so ShopServer serves product.png
        // from beside the data file.
        waitFor(() -> imageView.getDrawable() != null);
    }
}
