package com.renvara.despacitopianotiles.support;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    /** "despacito guitar" gives "Despacito Guitar". */
    public static String wordFirstCap(String text) {
        StringBuilder builder = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return builder.toString();
    }

    /** The view's height before it is laid out: its content's, at least its minimum height. */
    public static int getViewHeight(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }
}
