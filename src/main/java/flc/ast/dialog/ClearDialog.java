/*
 * Shows a bottom-anchored confirmation dialog. Confirm closes it and clears tab data in
 * TransferRecordActivity, and cancel only closes it; the target activity and the data to clear
 * travel inside the callback object.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.callback.CallbackDelegate;

import flc.ast.activity.TransferRecordActivity;
import flc.ast.databinding.DialogClearBinding;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.base.BaseSmartDialog;

public class ClearDialog extends BaseSmartDialog<DialogClearBinding> {

    private ClickCallback mCallBack;

    public ClearDialog(@NonNull Activity context, ClickCallback callback) {
        super(context);
        mCallBack = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
        mDataBinding.tvCancel.setOnClickListener(v -> onDismissClick(v));
    }

    public interface ClickCallback {
    }

    private void onConfirmClick(View v) {
        dismiss();
        if (mCallBack != null) {
            // The callback must be a CallbackDelegate whose target is a TransferRecordActivity and
            // whose argument is a String array, or these casts throw. The dialog is already
            // dismissed before the clear runs.
            TransferRecordActivity.clearTabData((TransferRecordActivity) ((CallbackDelegate) mCallBack).target, (String[]) ((CallbackDelegate) mCallBack).argument);
        }
    }

    private void onDismissClick(View v) {
        dismiss();
    }
}
