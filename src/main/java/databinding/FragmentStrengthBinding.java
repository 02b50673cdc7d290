/*
 * Holds the strength screen's root and ten child views: the ad container, ad parent and loading
 * text, the channel, frequency, IP, speed, strength and network-name texts, and a circular
 * progress indicator. All fields are final and are set by the constructor in declaration order.
 * There is no inflate or bind, so the caller does the lookup.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * View binding of layout fragment_strength_ (the signal strength screen).
 */
public final class FragmentStrengthBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ConstraintLayout adParent;
    public final TextView channelTv;
    public final TextView frequencyTv;
    public final TextView ipTv;
    public final TextView loadingAdTv;
    public final CircularProgressIndicator progressCircular;
    public final TextView speedTv;
    public final TextView strengthTv;
    public final TextView wifiName;

    /**
     * No argument is checked. Callers must pass the children in this exact order, since seven of
     * them are TextViews and a swap would still compile.
     */
    public FragmentStrengthBinding(ConstraintLayout root, FrameLayout adContainer, ConstraintLayout adParent, TextView channelTv,
                                   TextView frequencyTv, TextView ipTv, TextView loadingAdTv,
                                   CircularProgressIndicator progressCircular, TextView speedTv, TextView strengthTv,
                                   TextView wifiName) {
        this.root = root;
        this.adContainer = adContainer;
        this.adParent = adParent;
        this.channelTv = channelTv;
        this.frequencyTv = frequencyTv;
        this.ipTv = ipTv;
        this.loadingAdTv = loadingAdTv;
        this.progressCircular = progressCircular;
        this.speedTv = speedTv;
        this.strengthTv = strengthTv;
        this.wifiName = wifiName;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
