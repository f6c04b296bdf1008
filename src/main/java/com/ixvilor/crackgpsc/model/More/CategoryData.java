/*
 * One category item; the fields are named as its JSON keys.
 */
package com.ixvilor.crackgpsc.model.More;

public class CategoryData {
    public String category_id;
    public String category;
}
