/*
 * Five entries pairing a display label with a drawable id. Labels do not follow constant names:
 * MOCKTEST, for example, shows Play Quiz.
 */
package com.ixvilor.crackgpsc.model;

import com.ixvilor.crackgpsc.R;

public enum Home {
    ONELINEAR("Oneliner", R.drawable.one_liner),
    MOCKTEST("Play Quiz", R.drawable.mocktest),
    PLAYQUIZONLINE("Mock Test", R.drawable.mcqs),
    MOREPRODUCT("Tips", R.drawable.tricks),
    MOREAPP("More App", R.drawable.ic_moreapp);

    public String tag;
    public int iconRes;

    Home(String tag, int iconRes){
        this.tag=tag;
        this.iconRes=iconRes;
    }
}
