/*
 * Holds the details layout's root and its eight child views, each public, final and set once in
 * the constructor. There is no inflate or bind here, so the caller must find the views and pass
 * them in the constructor's order.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout fragment_details (one network's details and an ad slot).
 */
public final class FragmentDetailsBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ConstraintLayout adParent;
    public final TextView chanels;
    public final TextView encryption;
    public final TextView loadingAdTv;
    public final TextView textBssId;
    public final TextView textSignalsStrength;
    public final TextView textSsid;

    /**
     * Views are stored as given, with no null check. Several adjacent parameters share the
     * TextView type, so a swapped argument still compiles.
     */
    public FragmentDetailsBinding(ConstraintLayout rootView, FrameLayout adContainer, ConstraintLayout adParent, TextView chanels,
                                  TextView encryption, TextView loadingAdTv, TextView textBssId, TextView textSignalsStrength,
                                  TextView textSsid) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adParent = adParent;
        this.chanels = chanels;
        this.encryption = encryption;
        this.loadingAdTv = loadingAdTv;
        this.textBssId = textBssId;
        this.textSignalsStrength = textSignalsStrength;
        this.textSsid = textSsid;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
