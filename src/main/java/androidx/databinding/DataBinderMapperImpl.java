/*
 * Picks the binding class for a layout: given an inflated root view and its layout resource id,
 * getDataBinder builds the matching Impl, and that Impl's constructor maps the view tree into
 * typed fields. Each of the twelve cases pairs one layout with one Impl, so a new data-bound
 * layout needs its own case here or it gets no binding. Nothing is cached; every call creates a
 * new binding object over the view passed in.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityApkBindingImpl;
import flc.ast.databinding.ActivityFileScanQrBindingImpl;
import flc.ast.databinding.ActivityFileSendShowQrBindingImpl;
import flc.ast.databinding.ActivityFileTransferringBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivitySelectBindingImpl;
import flc.ast.databinding.ActivitySendBindingImpl;
import flc.ast.databinding.ActivityTransferRecordBindingImpl;
import flc.ast.databinding.DialogClearBindingImpl;
import flc.ast.databinding.FragmentApkBindingImpl;
import flc.ast.databinding.FragmentReplaceBindingImpl;
import flc.ast.databinding.FragmentStarterBindingImpl;

import gyjf.hjkl.sjvb.R;

/** The app's layout-to-binding map, as the data-binding compiler writes it. */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A switch needs constant case labels, so this relies on the R.layout fields being
        // compile-time constants, as they are in an application module.
        switch (layoutId) {
            case R.layout.activity_apk:
                return new ActivityApkBindingImpl(component, view);
            case R.layout.activity_file_scan_qr:
                return new ActivityFileScanQrBindingImpl(component, view);
            case R.layout.activity_file_send_show_qr:
                return new ActivityFileSendShowQrBindingImpl(component, view);
            case R.layout.activity_file_transferring:
                return new ActivityFileTransferringBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_select:
                return new ActivitySelectBindingImpl(component, view);
            case R.layout.activity_send:
                return new ActivitySendBindingImpl(component, view);
            case R.layout.activity_transfer_record:
                return new ActivityTransferRecordBindingImpl(component, view);
            case R.layout.dialog_clear:
                return new DialogClearBindingImpl(component, view);
            case R.layout.fragment_apk:
                return new FragmentApkBindingImpl(component, view);
            case R.layout.fragment_replace:
                return new FragmentReplaceBindingImpl(component, view);
            case R.layout.fragment_starter:
                return new FragmentStarterBindingImpl(component, view);
            // Any other layout id yields null, including one with no Impl, so callers must check
            // the result before using it.
            default:
                return null;
        }
    }
}
