/*
 * Bundles a target and an argument into one object that can act as several callback types. Each
 * callback method casts the two fields back to the types it needs and forwards them to a static
 * handler. Only onStatOKCb reads kind, so the other methods rely on the delegate having come from
 * the matching constructor.
 */
package app.callback;

import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import flc.ast.activity.TransferRecordActivity;
import flc.ast.dialog.ClearDialog;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class CallbackDelegate implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver, OnItemClickListener, ClearDialog.ClickCallback, IEventStat.IStatEventCallback {
    /**
     * Receiver handed first to the forwarded handler; its concrete type depends on kind.
     */
    public final Object target;
    public final Object argument;
    // Tells which constructor built this delegate; onStatOKCb dispatches on it.
    public final int kind;

    public CallbackDelegate(CaptureRequestOptions.Builder builder, Config config) {
        this.kind = 0;
        this.target = builder;
        this.argument = config;
    }

    public CallbackDelegate(ProcessCameraProvider processCameraProvider, CameraX cameraX) {
        this.kind = 1;
        this.target = processCameraProvider;
        this.argument = cameraX;
    }

    public CallbackDelegate(DefAboutActivity defAboutActivity, DefAboutItemAdapter defAboutItemAdapter) {
        this.kind = 2;
        this.target = defAboutActivity;
        this.argument = defAboutItemAdapter;
    }

    public CallbackDelegate(TransferRecordActivity transferRecordActivity, String[] strings) {
        this.kind = 3;
        this.target = transferRecordActivity;
        this.argument = strings;
    }

    public CallbackDelegate(BaseActivity1 baseActivity1, View view) {
        this.kind = 4;
        this.target = baseActivity1;
        this.argument = view;
    }

    public CallbackDelegate(BaseNoModelFragment baseNoModelFragment, View view) {
        this.kind = 5;
        this.target = baseNoModelFragment;
        this.argument = view;
    }

    /**
     * Requires kind 1, since target and argument are cast to the camera provider and CameraX
     * before being forwarded with the completer.
     */
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ProcessCameraProvider.c((ProcessCameraProvider) this.target, (CameraX) this.argument, completer);
    }

    /**
     * Requires kind 2; the clicked adapter, view and position pass through unchanged along with
     * the activity and its item adapter.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DefAboutActivity.handleItemClick((DefAboutActivity) this.target, (DefAboutItemAdapter) this.argument, adapter, view, position);
    }

    /**
     * Requires kind 0; the boolean from the handler is returned unchanged.
     */
    public boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.target, (Config) this.argument, option);
    }

    public void onStatOKCb() {
        // Kind 4 goes to the activity handler and every other kind goes to the fragment handler,
        // so only delegates built with kind 4 or 5 pass the casts here.
        switch (this.kind) {
            case 4:
                BaseActivity1.handleStatOk((BaseActivity1) this.target, (View) this.argument);
                return;
            default:
                BaseNoModelFragment.handleStatOk((BaseNoModelFragment) this.target, (View) this.argument);
                return;
        }
    }
}
