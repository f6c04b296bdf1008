/*
 * Two checks. The Tricks screen shows its title and finishes on back. The icons of the Home and
 * Drawer enums must be 15 distinct resources whose centre pixels are 15 different colours, each
 * opaque and not white.
 */
package com.ixvilor.crackgpsc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.ixvilor.crackgpsc.activity.TricksActivity;
import com.ixvilor.crackgpsc.model.Drawer;
import com.ixvilor.crackgpsc.model.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The Tricks screen and the menu tables' icons. */
@RunWith(RobolectricTestRunner.class)
public class TricksAndMenuTest {

    @Test
    public void tricksShowsItsTitleAndBackFinishes() {
        TricksActivity activity = Robolectric.buildActivity(TricksActivity.class).setup().get();
        assertEquals("Tricks", ((TextView) activity.findViewById(R.id.tvLevel)).getText().toString());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyMenuIconShowsASolidShapeOfItsOwnColour() {
        Map<Integer, Integer> colours = new HashMap<>();
        for (Home home : Home.values()) {
            // Keyed by resource id, so an icon used twice counts once and brings the key count
            // below 15.
            colours.put(home.iconRes, centreColour(home.iconRes));
        }
        for (Drawer drawer : Drawer.values()) {
            colours.put(drawer.iconRes, centreColour(drawer.iconRes));
        }
        assertEquals(15, colours.size());
        // The colour set reaches 15 only if no two icons share a centre colour.
        assertEquals(15, new HashSet<>(colours.values()).size());
    }

    static int centreColour(int iconRes) {
        // The cast requires each icon to be a bitmap drawable; a vector or shape resource throws
        // ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), iconRes)).getBitmap();
        int colour = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Alpha 255 rejects a transparent or hollow centre, and the next check rejects a white
        // one.
        assertEquals(255, Color.alpha(colour));
        assertNotEquals(Color.WHITE, colour);
        return colour;
    }
}
