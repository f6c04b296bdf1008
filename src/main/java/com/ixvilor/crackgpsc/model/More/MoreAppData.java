/*
 * One more-apps item: its name and its link.
 */
package com.ixvilor.crackgpsc.model.More;

public class MoreAppData {
    public String app_name;
    public String app_link;
}
