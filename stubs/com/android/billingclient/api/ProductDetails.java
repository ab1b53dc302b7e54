// Stand-in for Play Billing's ProductDetails: every product offers one plain one-time price.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) { this.productId = productId; }

    public String getProductId() { return productId; }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return new OneTimePurchaseOfferDetails(); }

    @Override
    public String toString() { return "ProductDetails{productId=" + productId + "}"; }

    public static final class OneTimePurchaseOfferDetails {
        OneTimePurchaseOfferDetails() {}

        /**
         * Fixed $0.99 here; Play Billing gives each product's own localized price.
         */
        public String getFormattedPrice() { return "$0.99"; }
    }
}
