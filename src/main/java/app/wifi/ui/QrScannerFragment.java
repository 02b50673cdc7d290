/*
 * Fragment for the QR scanner screen. It lazily inflates and checks its layout, builds a
 * QrScannerController on the scanner view, wires up the flash, zoom and seek bar controls, and
 * manages camera permission and preview across the lifecycle. onCreateView records whether a flash
 * exists and returns the bound root. onViewCreated registers the permission launcher, creates the
 * controller and attaches listeners and the decode callback. onResume starts preview when camera
 * permission is granted, and otherwise shows a rationale dialog or launches a permission request.
 * onPause and onDestroyView stop preview and close the camera.
 */
package app.wifi.ui;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.ScannerViewCustom;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrDecoder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.navigation.fragment.FragmentKt;
import app.wifi.databinding.QrScannerBinding;
import extensions.ClickExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class QrScannerFragment extends HiltInjectedFragmentBase {

    /**
     * Typed as kotlin Lazy, so every use casts getValue() to QrScannerBinding.
     */
    public final Lazy binding;

    public QrScannerFragment() {
        super();
        // The binding is created lazily on first use and reused after that, so onCreateView and
        // onViewCreated share the same view tree.
        binding =LazyKt.lazy(new ScannerBindingFactory());
        // findNavController runs only when navController is first read, not during construction,
        // when the fragment has no host yet.
        navController=LazyKt.lazy(new ActivityOwnerProvider());
    }

    /**
     * Inflates fragment_qr with no parent and checks each required child in turn. The binding is
     * built only when every lookup succeeds.
     */
    private class ScannerBindingFactory extends Lambda implements Function0 {
        public ScannerBindingFactory(){
            super(0);
        }
        @Override
        public final Object invoke() {
            View view = QrScannerFragment.this.getLayoutInflater().inflate(R.layout.fragment_qr, null, false);
            // missingId always holds the id being checked, so the exception names the first absent
            // view. For example, if batch_switch and flash_btn are found but gallery is not,
            // missingId is gallery when the chain falls through.
            int missingId = R.id.batch_switch;
            // batch_switch, gallery and text_view are only checked for presence; they are not kept
            // in the binding.
            if ((SwitchMaterial) ViewBindings.findChildViewById(view, R.id.batch_switch) != null) {
                missingId = R.id.flash_btn;
                ImageView flashBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.flash_btn);
                if (flashBtn != null) {
                    missingId = R.id.gallery;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.gallery) != null) {
                        missingId = R.id.scanner_view;
                        ScannerViewCustom scannerView = (ScannerViewCustom) ViewBindings.findChildViewById(view, R.id.scanner_view);
                        if (scannerView != null) {
                            missingId = R.id.seek_bar_zoom;
                            SeekBar seekBarZoom = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_bar_zoom);
                            if (seekBarZoom != null) {
                                missingId = R.id.text_view;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view) != null) {
                                    missingId = R.id.zoom_in;
                                    ImageView zoomIn = (ImageView) ViewBindings.findChildViewById(view, R.id.zoom_in);
                                    if (zoomIn != null) {
                                        missingId = R.id.zoom_out;
                                        ImageView zoomOut = (ImageView) ViewBindings.findChildViewById(view, R.id.zoom_out);
                                        if (zoomOut != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root element must be one, or this throws
                                            // ClassCastException.
                                            return new QrScannerBinding((ConstraintLayout) view, flashBtn, scannerView,
                                                    seekBarZoom, zoomIn, zoomOut);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Resolves the NavController for this fragment when navController is first read.
     */
    private class ActivityOwnerProvider extends Lambda implements Function0 {
        public ActivityOwnerProvider(){
            super(0);
        }
        @Override
        public final Object invoke() {
            return FragmentKt.findNavController(QrScannerFragment.this);
        }
    }

    public static final int DEFAULT_VALUE =0;

    /**
     * Read only through getAppContext, which throws while this is null, so it must be set before
     * onViewCreated or onResume runs.
     */
    public Application appContext;

    /**
     * Read by FlashToggleAction and by the lifecycle methods below. Each of them checks it for
     * null before use.
     */
    public QrScannerController scanner;

    public final Lazy navController;

    /**
     * False unless onCreateView found an activity whose package manager reports the camera flash
     * feature. FlashToggleAction uses it to choose between toggling the flash and showing an
     * error.
     */
    public boolean hasFlash;

    /**
     * Registered in onViewCreated. onResume launches it with the single CAMERA permission, and the
     * results go to ScanPermissionCallback.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,"inflater");
        // The feature check needs an activity's package manager, so it is skipped before an
        // activity is present, which leaves hasFlash false.
        Context context=getActivity();
        if(context!=null){
            hasFlash = context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        }
        // The root returned here is the view later passed to onViewCreated, which reads the same
        // binding.
        ConstraintLayout constraintLayout = ((QrScannerBinding) this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout,"binding.root");
        return constraintLayout;
    }

    @Override
    public final void onPause() {
        QrScannerController controller = this.scanner;
        // Only a started controller has an open camera to close.
        if(controller!=null && controller.started){
            // When preview is running, the surface callback is removed and preview is deactivated
            // before closeCamera. When preview is not running, only the camera is closed.
            if(controller.previewing && controller.started && controller.previewing){
                SurfaceHolder surfaceHolder = controller.surfaceHolder;
                SurfaceHolder.Callback surfaceCallback = controller.surfaceCallback;
                surfaceHolder.removeCallback(surfaceCallback);
                controller.setPreviewActive(false);
            }
            controller.closeCamera();
        }
        // super.onPause runs after the camera has been released.
        super.onPause();
    }

    /**
     * Same teardown as onPause, followed by release(true). The controller object is kept but no longer
     * usable until it is created again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        QrScannerController controller = scanner;
        if(controller!=null && controller.started){
            if(controller.previewing && controller.started && controller.previewing){
                SurfaceHolder surfaceHolder = controller.surfaceHolder;
                SurfaceHolder.Callback surfaceCallback = controller.surfaceCallback;
                surfaceHolder.removeCallback(surfaceCallback);
                controller.setPreviewActive(false);
            }
            controller.closeCamera();
        }
        // release(true) runs whether or not the controller was ever started.
        QrScannerController current = scanner;
        if(current!=null ){
            current.release(true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean granted = true;
        QrScannerController controller;
        Context context;
        context = getAppContext();
        // Permission is checked against the application context, and a result of 0 means
        // PERMISSION_GRANTED.
        if(ContextCompat.checkSelfPermission(context,"android.permission.CAMERA")!=0){
            granted = false;
        }
        if(granted) {
            controller = scanner;
            // Skipping startPreview while preview is already running keeps repeated resumes from
            // restarting it.
            if(controller!=null && !controller.previewing){
                controller.startPreview();
            }
        } else{
            context = getAppContext();
            // The permission is checked again before asking, so a grant that arrives between the
            // two checks still starts preview.
            if(ContextCompat.checkSelfPermission(context,"android.permission.CAMERA")==0){
                controller = scanner;
                if(controller!=null && !controller.previewing){
                    controller.startPreview();
                }
            } else{
                FragmentActivity activity = requireActivity();
                // This is true after an earlier denial without the never-ask-again choice. In that
                // case the dialog sends the user to app settings instead of asking again.
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,"android.permission.CAMERA");
                if(showRationale){
                    FragmentActivity currentActivity = getActivity();
                    // getActivity is null once the fragment is detached, and then no dialog is
                    // shown.
                    if(currentActivity!=null){
                        showCameraPermissionDialog(currentActivity);
                    }
                } else{
                    ActivityResultLauncher<String[]> launcher = permissionLauncher;
                    if(launcher!=null){
                        launcher.launch(new String[]{"android.permission.CAMERA"});
                    } else{
                        // Calling onResume before onViewCreated has set up the launcher throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("mPermissionLauncher");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * onViewCreated registers the permission launcher and builds the controller. The controller is left null
     * if creation throws IllegalStateException, and every later use checks for null.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        // registerForActivityResult throws once the fragment has reached STARTED, so registration
        // happens here, before onResume can launch it.
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        ScanPermissionCallback permissionCallback = new ScanPermissionCallback(this);
        permissionLauncher = registerForActivityResult(contract ,permissionCallback );
        QrScannerBinding itemBinding = (QrScannerBinding) binding.getValue();
        try{
            // The controller uses the application context and the binding's scanner view. An
            // IllegalStateException from its constructor leaves scanner unchanged.
            scanner = new QrScannerController(getAppContext(), itemBinding.scannerView);
        }catch (IllegalStateException e){
            // The scanner stays unset when it cannot be created.
        }

        ImageView flashBtn = itemBinding.flashBtn;
        Intrinsics.checkNotNullExpressionValue(flashBtn,"flashBtn");
        // Flash, zoom-in and zoom-out taps go through ClickExtensions.setOnClick with the host
        // activity, while long presses use plain listeners. Each action gets this fragment and the
        // binding.
        ClickExtensions.setOnClick(flashBtn,getActivity(),new FlashToggleAction(this,itemBinding));
        itemBinding.zoomIn.setOnLongClickListener(new ZoomInLongClickListener(this,itemBinding));
        ImageView zoomIn = itemBinding.zoomIn;
        Intrinsics.checkNotNullExpressionValue(zoomIn,"zoomIn");
        ClickExtensions.setOnClick(zoomIn,getActivity(),new IncreaseProgressBy5Action(this,itemBinding));
        itemBinding.zoomOut.setOnLongClickListener(new ZoomOutLongClickListener(this,itemBinding));
        ImageView zoomOut = itemBinding.zoomOut;
        Intrinsics.checkNotNullExpressionValue(zoomOut,"zoomOut");
        ClickExtensions.setOnClick(zoomOut,getActivity(),new DecreaseProgressBy5Action(this,itemBinding));
        // ProgressSeekListener receives this fragment, so seek bar changes can reach the
        // controller through scanner.
        ProgressSeekListener onSeekBarChangeListener = new ProgressSeekListener(this);
        itemBinding.seekBarZoom.setOnSeekBarChangeListener(onSeekBarChangeListener);
        QrScannerController controller = scanner;
        if(controller!=null){
            FragmentHolder resultCallback = new FragmentHolder(this);
            Object lock = controller.lock;
            // The callback is set under the controller's lock. If the controller has already
            // started and has a decoder, that decoder gets the same listener, so results reach
            // FragmentHolder whether decoding began before or after this point.
            synchronized (lock){
                controller.decodeCallback= resultCallback ;
                if(controller.started) {
                    QrDecoder decoder = controller.decoder;
                    if(decoder!=null){
                        decoder.resultListener = resultCallback;
                    }
                }
            }

        }
    }

    public final Application getAppContext() {
        Application context = appContext;
        if(context!=null){
            return context;
        } else{
            // Throws UninitializedPropertyAccessException naming mContext, and the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    public final void showCameraPermissionDialog(FragmentActivity activity) {
        // The dialog is built on the given activity. OK opens settings through
        // OpenAppSettingsListener with that activity and this fragment, and Cancel uses
        // DismissDialogListener.
        new AlertDialog.Builder(activity).setTitle("About Permission").setMessage("You have to allow Camera permission to Scan QR code. Remember you can give Camera permission from App permissions settings").setPositiveButton("OK",new OpenAppSettingsListener(activity,this)).setNegativeButton("Cancel",new DismissDialogListener()).create().show();
    }
}
