/*
 * Starts a helper activity that loads a promotion campaign from a URL and shows it if the campaign
 * has one. Call stores the URL in a static field and then launches the activity. onCreate builds a
 * Promotion, registers a listener, then starts the load. Both callbacks drop the Promotion
 * reference.
 */
package com.veldanix.promotion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/*
 * Check to see if promotion has been loaded from server, and shows promotion
 */
public class PromotionActivityHelper extends Activity {
  /**
   * Static so Call can set it before the activity instance exists, which means Call must run
   * before onCreate reads it.
   */
  public static String _promotionUrl;
  Promotion _promotion;

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    _promotion = new Promotion(this);

    _promotion.setListener(new Promotion.Listener() {
      public void onPromotionLoaded(final Promotion promotion) {
        Log.d("Game", "onPromotionLoaded");
        // Showing the promotion is moved onto the UI thread.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (promotion.hasPromotion()) {
              Log.d("Game", "Showing promotion...");
              promotion.show();
            } else {
              Log.d("Game", "No promotion to show");
            }
            _promotion = null;
          }
        });
      }

      public void onPromotionFailedToLoad(Promotion promotion, int reason) {
        Log.d("Game", "onPromotionFailedToLoad");
        _promotion = null;
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Log.d("Game", "Failed to load promotion. Check logcat");
          }
        });
      }
    });

    // The listener is registered on the line above, before the load is started here.
    _promotion.loadCampaign(_promotionUrl);
  }

  public static void Call(Activity activity, String promotionUrl) {
    _promotionUrl = promotionUrl;
    activity.startActivity(new Intent(activity, PromotionActivityHelper.class));
  }
}
