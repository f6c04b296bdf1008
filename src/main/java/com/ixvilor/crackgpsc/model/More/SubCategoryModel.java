/*
 * Subcategories answer: resultCode, message and the list.
 */
package com.ixvilor.crackgpsc.model.More;

import java.util.ArrayList;

public class SubCategoryModel {
    public Integer resultCode;
    public String message;
    public ArrayList<SubCategoryData> sub_categories;
}
