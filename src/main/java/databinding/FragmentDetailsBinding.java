package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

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

    public static FragmentDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDetailsBinding bind(View rootView) {
        int[] ids = {R.id.ad_container, R.id.ad_parent, R.id.chanels, R.id.encryption, R.id.img, R.id.loadingAdTv,
                R.id.text_bss_id, R.id.text_signals_strength, R.id.text_ssid};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentDetailsBinding((ConstraintLayout) rootView, (FrameLayout) views[0], (ConstraintLayout) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[5], (TextView) views[6], (TextView) views[7],
                (TextView) views[8]);
    }
}
