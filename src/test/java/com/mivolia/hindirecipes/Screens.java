package com.mivolia.hindirecipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: waits for the screens' background work and steps from screen to screen.
 */
final class Screens {
    /**
     * Runs the main looper until the condition holds, while AsyncTask and Picasso work off it.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            // Moving the clock on lets the delayed messages of background loopers run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    static void saveName(String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Hindi_Preferences", Context.MODE_PRIVATE)
                .edit().putString("username", name).commit();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts the activity that the given one started last, as the host would.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    static RecyclerView list(Activity activity, int id) throws Exception {
        final RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Binds each position of the list's adapter as the list does and gives the recipe rows, each
     * a row's holder view; ad slots are skipped.
     */
    static List<FrameLayout> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<FrameLayout> rows = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            if (holder.itemView.findViewById(R.id.tv_android) != null) {
                rows.add((FrameLayout) holder.itemView);
            }
        }
        return rows;
    }

    /**
     * Opens the details of the named recipe from the recipe list, as its row's image does.
     */
    static DetailsActivityHindi details(RecipesActivityHindi recipes, String name) throws Exception {
        for (FrameLayout row : rows(list(recipes, R.id.recycle_list))) {
            if (text(row).endsWith(". " + name)) {
                image(row).performClick();
            }
        }
        return follow(recipes, DetailsActivityHindi.class);
    }

    /**
     * The recipe rows that the list shows, once it has laid them out.
     */
    static List<FrameLayout> shownRows(RecyclerView list) throws Exception {
        waitFor(() -> list.getChildCount() > 0 && !list.isLayoutRequested());
        List<FrameLayout> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_android) != null) {
                rows.add((FrameLayout) list.getChildAt(i));
            }
        }
        return rows;
    }

    static String text(FrameLayout row) {
        return ((TextView) row.findViewById(R.id.tv_android)).getText().toString();
    }

    static ImageView image(FrameLayout row) {
        return row.findViewById(R.id.img_android);
    }

    /**
     * The drawable resource that an image view shows at last.
     */
    static int shown(ImageView image) {
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
