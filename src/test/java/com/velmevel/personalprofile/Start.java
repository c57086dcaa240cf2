/*
 * Runnable driver that replays user actions against HomeActivity and prints what is on screen.
 * main hands its arguments to the single JUnit test through a system property, since the runner
 * takes none. run starts the app, prints the start screen, then reads words off a queue: each
 * action consumes its own arguments, runs, waits two seconds of looper time and prints again; at
 * the end the decor view is drawn to a PNG. print and printViews walk only views that are shown
 * and on screen.
 */
package com.velmevel.personalprofile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: HomeActivity under Robolectric, the user's actions from the command line, the screen
 * printed after the start and after each action, and a PNG of the last screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        System.setProperty("actions", String.join(" ", args));
        Result result = new JUnitCore().run(Start.class);
        // Failures are printed as stack traces, and the exit code is 0 on success and 1 otherwise.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        HomeActivity activity = Host.start().get();
        View root = activity.getWindow().getDecorView();
        print("start", activity);
        // Splitting an empty string yields one empty word, which the next line drops so that no
        // actions run.
        Deque<String> words = new ArrayDeque<>(Arrays.asList(System.getProperty("actions", "").trim().split("\\s+")));
        words.remove("");
        while (!words.isEmpty()) {
            String action = words.poll();
            switch (action) {
                case "tap":
                    String id = words.poll();
                    // The index is optional: "tap skills_button back" taps the first match and
                    // leaves back as the next action, while "tap x 2" taps the third shown view
                    // with that id name.
                    int index = words.isEmpty() || !words.peek().matches("\\d+") ? 0 : Integer.parseInt(words.poll());
                    action += " " + id + " " + index;
                    Host.shown(root, id).get(index).performClick();
                    break;
                case "item":
                case "swipe":
                    // "item 3" taps the centre of list row 3; "swipe 3 left" drags it 200 px left,
                    // and any other direction word drags right.
                    int row = Integer.parseInt(words.poll());
                    String direction = action.equals("item") ? "" : words.poll();
                    action += " " + row + " " + direction;
                    ListView list = (ListView) Host.shown(root, "friends").get(0);
                    // Row numbers are adapter positions; subtracting the first visible position
                    // gives the child index, and a row off screen gives null, which fails inside
                    // touch.
                    View rowView = list.getChildAt(row - list.getFirstVisiblePosition());
                    Host.touch(rowView, direction.isEmpty() ? 0 : direction.equals("left") ? -200 : 200);
                    break;
                case "back":
                    activity.onBackPressed();
                    break;
                default:
                    throw new IllegalArgumentException("unknown action: " + action);
            }
            Host.idle(2000);
            print(action, activity);
        }
        // Native graphics mode makes this drawing produce real pixels; the target directory must
        // already exist or the stream cannot be opened.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(String action, HomeActivity activity) {
        System.out.println("== after " + action + (activity.isFinishing() ? " (activity finished)" : ""));
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.toolbar_text_view)).getText());
        printViews(activity.getWindow().getDecorView());
        // Each started intent is taken off the shadow's queue, so it is printed only once, after
        // the action that caused it.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + intent.getAction() + " " + intent.getData());
        }
    }

    private static void printViews(View view) {
        // A view that is hidden, or has no part on screen, is skipped with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // TextView is checked first, so buttons with text print as text; empty TextViews print
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof DonutProgress) {
            System.out.println("donut: " + ((DonutProgress) view).getProgress());
        } else if (view instanceof SliderLayout) {
            SliderAdapter slides = Host.slides((SliderLayout) view);
            for (int i = 0; i < slides.getCount(); i++) {
                System.out.println("slide: " + slides.getSliderView(i).getDescription() + " " + slides.getSliderView(i).getUrl());
            }
            // Returns without walking the slider's children, since its pages would repeat the
            // slides already listed.
            return;
        }
        if (view instanceof ViewGroup) {
            // Robolectric ends view animations without the frame that drops a removed page's view.
            ((ViewGroup) view).clearDisappearingChildren();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
