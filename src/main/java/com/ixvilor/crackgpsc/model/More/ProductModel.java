/*
 * Products answer: products stays null when nothing matched.
 */
package com.ixvilor.crackgpsc.model.More;

import java.util.ArrayList;

public class ProductModel {
    public Integer resultCode;
    public String message;
    public ArrayList<ProductData> products;
}
