/*
 * One product; the description may hold HTML markup.
 */
package com.ixvilor.crackgpsc.model.More;

public class ProductData {
    public String product_name;
    public String product_image;
    public String product_description;
}
