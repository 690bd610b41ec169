/*
 * Checks through Robolectric that the progress bar draws its label with the expected text,
 * position and paint. A shared helper lays out each bar, draws it onto a new canvas and returns
 * the first text event that the canvas shadow recorded. The tests then assert on that event, first
 * for the defaults and then after the setters.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas.TextHistoryEvent;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarTest {
    /**
     * The 200 by 40 layout puts a centred label at (100, 20), and index 0 requires the label to be
     * the first text drawn.
     */
    private static TextHistoryEvent draw(TextProgressBar bar) {
        bar.layout(0, 0, 200, 40);
        Canvas canvas = new Canvas();
        bar.draw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(0);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void builtInCodeOrFromLayoutDrawsDownloadingCentredInWhite() {
        var context = RuntimeEnvironment.getApplication();
        // Covers both the code constructor and the constructor given an empty attribute set, so
        // both must give the same defaults.
        for (var bar : new TextProgressBar[] {new TextProgressBar(context),
                new TextProgressBar(context, Robolectric.buildAttributeSet().build())}) {
            var event = draw(bar);
            assertEquals("Downloading…", event.text);
            assertEquals(100f, event.x, 0f);
            assertEquals(20f, event.y, 0f);
            assertEquals(Color.WHITE, event.paint.getColor());
            // Under the xhdpi qualifier the density is 2, so 34 px is 17 before scaling.
            assertEquals(34f, event.paint.getTextSize(), 0f);
            assertEquals(Typeface.SANS_SERIF, event.paint.getTypeface());
        }
    }

    @Test
    public void settersChangeTheDrawnLabelAndColour() {
        var bar = new TextProgressBar(RuntimeEnvironment.getApplication());
        // Both setters run before the single draw, so that draw must show both changes.
        bar.setText("Installing");
        bar.setTextColor(Color.RED);
        var event = draw(bar);
        assertEquals("Installing", event.text);
        assertEquals(Color.RED, event.paint.getColor());
    }
}
