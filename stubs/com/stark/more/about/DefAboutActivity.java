/* Stand-in for the maker's about screen (com.stark.more, not served): this app shows no about screen. */
package com.stark.more.about;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefAboutActivity extends AppCompatActivity {

    /** An about item tapped; the about items (privacy, terms, feedback) are the maker's web pages, not rebuilt. */
    public static void handleItemClick(DefAboutActivity activity, DefAboutItemAdapter itemAdapter,
                                       BaseQuickAdapter adapter, View view, int position) {
    }
}
