/*
 * More-apps answer: ShopServer omits more_apps when resultCode is 0.
 */
package com.ixvilor.crackgpsc.model.More;

import java.util.ArrayList;

public class MoreAppModel {
    public Integer resultCode;
    public String message;
    public ArrayList<MoreAppData> more_apps;
}
