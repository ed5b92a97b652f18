/*
 * Wraps the Play Billing client for one one-time product, "remove_ads". billingSetup connects and
 * fetches the product's details, makePurchase launches the purchase flow from the held activity,
 * and the purchases listener built in the constructor records the result. A completed purchase is
 * acknowledged and saved as "ispurchased" in the "MyPrefs" file, the flag AppControllerNewAPPG
 * reads at startup to turn ads off. billingSetup must succeed before makePurchase, because the
 * flow needs the queried product details.
 */
package com.la.satellitedirector.dish.pointer.easyset.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;

public class BillingManagerAPPG {
 /**
  * Key shared with AppControllerNewAPPG.getBooleanValue; both use the "MyPrefs" file.
  */
 private final String IN_APP_PURCHASE_KEY = "ispurchased";
    /**
     * Separate from AppControllerNewAPPG.isInAppPurchased; handlePurchase sets this field but not
     * that one.
     */
    public static boolean isInAppPurchased;
    /**
     * Last purchase seen, from either the update listener or the query in billingSetup;
     * consumePurchase uses it.
     */
    private Purchase purchase;
    private static final String TAG = "BillingInit_Main_";
    private SkuDetails productDetailss;
    private BillingClient billingClientt;
    private final Activity context;
    private final SharedPreferences sharedPreferences;

    public BillingManagerAPPG(Activity activity) {
        this.context = activity;
        sharedPreferences = activity.getSharedPreferences("MyPrefs",Context.MODE_PRIVATE);
        billingClientt= BillingClient.newBuilder(activity).setListener((billingResult, list) -> {
            // Only the last purchase in the list is kept. If the list is empty, the previous value
            // stays, and handlePurchase ignores a null.
            if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK && list!=null){
                for (Purchase purchas : list){
                    purchase= purchas;
                }
                if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    showToast("Purchased Succeed!");
                }
                handlePurchase(purchase);
                return;
            }else {
                if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.USER_CANCELED){
                    Log.i(TAG, "onPurchasesUpdated: Purchase Canceled");
                }else if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                    Log.i(TAG, "onPurchasesUpdated: Already Purchased");
                    setBooleanValue(IN_APP_PURCHASE_KEY, true);
                }else {
                Log.i(TAG, "onPurchasesUpdated: Error");
                }
            }
        }).enablePendingPurchases().build();
    }

    public void billingSetup(){
        // This query is issued before startConnection below. When it succeeds, it fills purchase
        // with the last owned item.
        billingClientt.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list!=null){
                for (Purchase purchas : list){
                    purchase= purchas;
                }
            }
        });
        billingClientt.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                switch (billingResult.getResponseCode()) {
                    // Product details are queried only after a successful connection; the other
                    // codes only log.
                    case BillingClient.BillingResponseCode.OK -> {
                        queryProduct();
                        Log.e(TAG, "OnBillingSetupFinish connected = ");
                    }
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                            Log.e(TAG, "OnBillingSetupFinish connected = Already Owned");
                    default -> Log.e(TAG, "OnBillingSetupFinish failed");
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.i(TAG, "OnBillingSetupFinish connection lost");
            }
        });
    }



    private void queryProduct() {

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.ProductType.INAPP)
                .setSkusList(Collections.singletonList("remove_ads"))
                .build();

        billingClientt.querySkuDetailsAsync(params,(billingResult, productDetailsList) -> {

            // Only the first returned detail is kept, since the request asks for one SKU.
            if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK && productDetailsList!=null && !productDetailsList.isEmpty()){
                productDetailss =productDetailsList.get(0);
                Log.d(TAG, "onProductDetailsResponse: Initialized "+productDetailsList.size() + " - "+productDetailsList.get(0));
            }else
                Log.e(TAG, "onProductDetailsResponse: No products");
        });

    }

    public void makePurchase() {
        // Needs a ready client and the details from queryProduct; otherwise only a toast is shown.
        if (billingClientt.isReady() && productDetailss != null) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(productDetailss)
                    .build();

            billingClientt.launchBillingFlow(context,billingFlowParams);
        } else {
            showToast("Failed! Please try again later");
        }
    }
    /**
     * Consumes the stored purchase; the "ispurchased" flag in "MyPrefs" is not changed.
     */
    public void consumePurchase() {
        if (purchase != null) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener consumeResponseListener = (billingResult, purchaseToken) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showToast("Purchase Consumed");
                }
            };

            billingClientt.consumeAsync(consumeParams, consumeResponseListener);
        }
    }
    /**
     * A purchased state sets the flag and acknowledges the purchase if it is not yet acknowledged,
     * without checking the acknowledge result. Any other state, such as pending, clears the stored
     * flag to false.
     */
    private void handlePurchase(Purchase purchas) {
        if (purchas != null) {
            if (purchas.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                isInAppPurchased = true;
                setBooleanValue(IN_APP_PURCHASE_KEY, true);
                if (!purchas.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchas.getPurchaseToken())
                            .build();

                    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {

                    };
                    billingClientt.acknowledgePurchase(params, acknowledgePurchaseResponseListener);
                    showToast("Succeed! Thanks for Purchasing. Enjoy Ads free App");
                }

            } else {
                isInAppPurchased = false;
                setBooleanValue(IN_APP_PURCHASE_KEY, false);
            }
        }
    }
    public void showToast(String txtMsg){
        Toast.makeText(context, txtMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * apply() writes to disk asynchronously, but the new value is visible at once through this
     * SharedPreferences instance.
     */
    private void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

}
