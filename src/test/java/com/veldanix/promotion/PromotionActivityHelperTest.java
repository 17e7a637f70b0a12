/*
 * Drives PromotionActivityHelper end to end under Robolectric: the campaign is written to a file
 * and passed by file URI, the helper is launched from the intent the game started, and whatever
 * the helper starts in turn is checked.
 */
package com.veldanix.promotion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PromotionActivityHelperTest {
  // A game calls the helper for a campaign; returns what the helper opened.
  Intent call(String campaign) throws Exception {
    File file = new File("target/campaign");
    Files.writeString(file.toPath(), campaign);
    Activity game = Robolectric.setupActivity(Activity.class);
    PromotionActivityHelper.Call(game, file.toURI().toString());
    PromotionActivityHelper helper = Robolectric.buildActivity(
        PromotionActivityHelper.class, shadowOf(game).getNextStartedActivity()).setup().get();
    // Polls up to 250 times at 20 ms, about five seconds, until the helper clears _promotion;
    // idling the main looper lets work posted there run.
    for (int i = 0; i < 250 && helper._promotion != null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return shadowOf(helper).getNextStartedActivity();
  }

  @Test
  public void opensTheLinkIfAny() throws Exception {
    // The trailing newline must be trimmed before the link becomes the view intent's data.
    Intent shown = call("https://store.example/game\n");
    assertEquals(Intent.ACTION_VIEW, shown.getAction());
    assertEquals("https://store.example/game", shown.getDataString());
    // Blank text means no promotion, so the helper starts nothing.
    assertNull(call(" \n"));
  }
}
