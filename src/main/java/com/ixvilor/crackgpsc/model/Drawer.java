/*
 * Entries each pairing a display label with a drawable resource id, listed in the order values()
 * returns them.
 */
package com.ixvilor.crackgpsc.model;

import com.ixvilor.crackgpsc.R;

public enum Drawer {
    PROFILE("Profile", R.drawable.ic_login),
    BATTELQUIZ("Battle Quiz", R.drawable.ic_battel),
    LEADERBOARD("Leaderboard", R.drawable.ic_leaderboard),
    BOOKMARK("Bookmark", R.drawable.ic_bookmark),
    INTRODUCTION("Introduction", R.drawable.ic_intruduction),
    PRIVACYPOLICY("Privacy Policy", R.drawable.ic_privacy_policy),
    RATEAPP("Rate App", R.drawable.ic_rateapp),
    SHAREAPP("Share App", R.drawable.ic_share),
    MOREAPP("More App", R.drawable.ic_moreapp),
    SETTING("Setting", R.drawable.ic_setting),
    LOGOUT("Logout", R.drawable.ic_logout);

    /**
     * Display text, which differs from the constant name: PRIVACYPOLICY, for example, shows
     * Privacy Policy.
     */
    public String tag;
    public int iconRes;

    Drawer (String tag,int iconRes){
        this.tag=tag;
        this.iconRes=iconRes;
    }
}
