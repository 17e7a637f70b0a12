/*
 * Fetches a campaign's text from a URL on a background thread, keeps it trimmed as a link, reports
 * the outcome to a listener, and can open that link in a viewer.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import java.io.InputStream;
import java.net.URL;

// A campaign is the plain-text link of what is promoted, or blank.
public class Promotion {
  public interface Listener {
    void onPromotionLoaded(Promotion promotion);

    void onPromotionFailedToLoad(Promotion promotion, int reason);
  }

  Activity _activity;
  Listener _listener;
  String _link;

  public Promotion(Activity activity) {
    _activity = activity;
  }

  public void setListener(Listener listener) {
    _listener = listener;
  }

  /**
   * Both callbacks run on the new worker thread, not the UI thread, so the listener must be set
   * first; any fetch or decode error reports reason 0.
   */
  public void loadCampaign(String url) {
    new Thread(() -> {
      try (InputStream in = new URL(url).openStream()) {
        _link = new String(in.readAllBytes(), "UTF-8").trim();
      } catch (Exception e) {
        Log.w("Promotion", url, e);
        _listener.onPromotionFailedToLoad(this, 0);
        return;
      }
      _listener.onPromotionLoaded(this);
    }).start();
  }

  /**
   * Meaningful only after onPromotionLoaded; whitespace-only text trims to empty, so " \n" gives
   * false.
   */
  public boolean hasPromotion() {
    return !_link.isEmpty();
  }

  public void show() {
    _activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(_link)));
  }
}
