/*
 * Checks the two custom text views. A font named by the customFont attribute is loaded from the
 * app's assets, and a missing asset falls back to the default typeface. The second test shows that
 * TextViewPlusNew justifies wrapped text: the view is measured and laid out at a fixed width, then
 * drawn onto a canvas that records where the text on each baseline ends, and those ends are
 * compared with the width.
 */
package com.mivolia.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.mivolia.hindirecipes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TextViewPlusTest {
    /**
     * This is the exact width in pixels that the view is measured to, and that each justified line
     * must reach.
     */
    private static final int WIDTH = 300;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds attributes as an XML layout would give them, with customFont naming an asset path.
     */
    private static AttributeSet font(String asset) {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.customFont, asset).build();
    }

    @Test
    public void fontComesFromTheNamedAssetAndAMissingOneKeepsTheTypeface() {
        // An ordinary TextView's typeface is the baseline that a loaded font must differ from.
        Typeface plain = new TextView(context).getTypeface();
        assertNotEquals(plain, new TextViewPlus(context, font("fonts/DejaVuSans.ttf")).getTypeface());
        assertNotEquals(plain, new TextViewPlusNew(context, font("fonts/DejaVuSans.ttf")).getTypeface());
        // A missing asset must neither throw from the constructor nor change the typeface.
        assertEquals(plain, new TextViewPlus(context, font("fonts/missing.ttf")).getTypeface());
        assertEquals(plain, new TextViewPlusNew(context, font("fonts/missing.ttf")).getTypeface());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures, so the lines wrap
    public void wrappedLinesAreStretchedToTheFullWidthAndTheLastIsNot() {
        // The first line starts a paragraph with its two-space indent.
        TextViewPlusNew view = new TextViewPlusNew(context);
        view.setText("  Mash the boiled potatoes with the spices and green chilli, then stuff a ball of the filling"
                + " into the dough, roll it out and cook it on a hot tawa with ghee until golden.");
        // The width is exact, while the height is left unspecified so the view grows to fit every
        // wrapped line; the layout then uses that measured height.
        view.measure(MeasureSpec.makeMeasureSpec(WIDTH, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, WIDTH, view.getMeasuredHeight());
        final Map<Float, Float> lineEnds = new TreeMap<>();
        final Map<Float, String> drawn = new TreeMap<>();
        // Only the four-argument String overload of drawText is recorded, so text drawn through
        // any other overload leaves the maps empty and fails the line-count check.
        view.onDraw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // A piece ends at its x plus its width, measured with the same paint that drew it.
                float end = x + StaticLayout.getDesiredWidth(text, (TextPaint) paint);
                // A line may be drawn in several pieces on one baseline, so the rightmost end is
                // kept for each y; the TreeMap keeps the lines in order from top to bottom.
                lineEnds.put(y, Math.max(end, lineEnds.containsKey(y) ? lineEnds.get(y) : 0));
                // The pieces are joined in draw order, so the first entry holds the whole top
                // line, indent included.
                drawn.merge(y, text, String::concat);
            }
        });
        List<Float> ends = new ArrayList<>(lineEnds.values());
        // At least three lines are needed, so that two or more stretched lines come before the
        // last one.
        assertTrue(ends.toString(), ends.size() > 2);
        assertTrue(drawn.toString(), drawn.values().iterator().next().startsWith("  Mash the"));
        for (int i = 0; i < ends.size() - 1; i++) {
            // Each line except the last must end within 1 px of 300.
            assertEquals(ends.toString(), WIDTH, ends.get(i), 1);
        }
        // The last line must end before 295, that is, stay ragged instead of being stretched.
        assertTrue(ends.toString(), ends.get(ends.size() - 1) < WIDTH - 5);
    }
}
