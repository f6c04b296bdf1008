/*
 * One subcategory item: its id and name.
 */
package com.ixvilor.crackgpsc.model.More;

public class SubCategoryData {
    public String sub_category_id;
    public String sub_category;
}
