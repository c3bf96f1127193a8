/* Stand-in for the maker's confirm dialog (stark.common.basic, not served): the right button confirms. */
package stark.common.basic.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class GeneralEvtDialog {

    private final AlertDialog mDialog;
    private final Builder mBuilder;

    private GeneralEvtDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new AlertDialog.Builder(builder.activity)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void show() {
        mDialog.show();
        Button right = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        right.setTextColor(mBuilder.rightBtnTextColor);
        right.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mBuilder.rightBtnListener != null) {
                mBuilder.rightBtnListener.onClick(v);
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String content;
        private View.OnClickListener rightBtnListener;
        private int rightBtnTextColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            this.rightBtnTextColor = color;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
