/*
 * Stand-in for the side bar library com.lzj.sidebar (not served): the index letters beside a list. A
 * touched letter is reported to the listener; a(letter) marks the letter of the list's top row.
 */
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SideBarLayout extends LinearLayout {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private a mListener;

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (char c : LETTERS.toCharArray()) {
            TextView letter = new TextView(context);
            letter.setText(String.valueOf(c));
            letter.setGravity(Gravity.CENTER);
            letter.setTextColor(Color.DKGRAY);
            letter.setOnClickListener(v -> {
                a(letter.getText().toString());
                if (mListener != null) {
                    mListener.onLetterTouched(letter.getText().toString());
                }
            });
            addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void setSideBarLayout(a listener) {
        mListener = listener;
    }

    public void a(String letter) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            child.setSelected(child.getText().toString().equals(letter));
            child.setTextColor(child.isSelected() ? Color.RED : Color.DKGRAY);
        }
    }

    public interface a {
        void onLetterTouched(String letter);
    }
}
