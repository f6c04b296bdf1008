/*
 * Categories answer: resultCode, message and the list of categories.
 */
package com.ixvilor.crackgpsc.model.More;

import java.util.ArrayList;

public class CategoryModel {
    public Integer resultCode;
    public String message;
    public ArrayList<CategoryData> categories;
}
