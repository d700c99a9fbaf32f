// Stand-in for Google Play Billing's ProductDetails, read from its JSON (productId). Only tests
// make one; the billing stand-in has no product on sale.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {

    private final String productId;

    public ProductDetails(String json) throws JSONException {
        productId = new JSONObject(json).getString("productId");
    }

    public String getProductId() {
        return productId;
    }
}
