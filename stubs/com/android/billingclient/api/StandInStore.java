package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Play store behind the billing client, which can't be reached here.
 * Its catalogue comes from {@code products.json} in the stand-in data folder (system property
 * {@code dress.stub.data}); without it the catalogue is empty. Nobody owns anything and no
 * purchase can be paid: only a test's own call adds an owned purchase or lets the next
 * purchase go through.
 */
public final class StandInStore {
  static final List<Purchase> owned = new ArrayList<>();
  static final List<String> ownedTypes = new ArrayList<>();
  private static boolean payNext;
  private static int orders;


  /** For tests only: the user owns this product. */
  public static synchronized Purchase addOwnedPurchase(String productId, String type) {
    orders++;
    Purchase purchase = new Purchase(productId, "token-" + orders, "order-" + orders);
    owned.add(purchase);
    ownedTypes.add(type);
    return purchase;
  }

  /** For tests only: the next billing flow ends in a paid purchase. */
  public static synchronized void payNextPurchase() {
    payNext = true;
  }

  /** For tests only: back to a store where nothing is owned or paid. */
  public static synchronized void reset() {
    owned.clear();
    ownedTypes.clear();
    payNext = false;
  }

  static synchronized boolean takePayment() {
    boolean paid = payNext;
    payNext = false;
    return paid;
  }

  static synchronized List<Purchase> owned(String type) {
    List<Purchase> list = new ArrayList<>();
    for (int i = 0; i < owned.size(); i++) {
      if (ownedTypes.get(i).equals(type)) {
        list.add(owned.get(i));
      }
    }
    return list;
  }

  /** The catalogue entry of a product, or null when the store does not sell it. */
  static JSONObject product(String type, String productId) {
    String dir = System.getProperty("dress.stub.data");
    File file = dir == null ? null : new File(dir, "products.json");
    if (file == null || !file.isFile()) {
      return null;
    }
    try {
      JSONObject products = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
      JSONObject ofType = products.optJSONObject(type);
      return ofType == null ? null : ofType.optJSONObject(productId);
    } catch (java.io.IOException | JSONException e) {
      return null;
    }
  }
}
