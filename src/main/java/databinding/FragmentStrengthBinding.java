package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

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

    public static FragmentStrengthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStrengthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_strength_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStrengthBinding bind(View rootView) {
        int[] ids = {R.id.ad_container, R.id.ad_parent, R.id.channel_tv, R.id.frequency_tv, R.id.ip_tv, R.id.loadingAdTv,
                R.id.progress_circular, R.id.speed_tv, R.id.strength_tv, R.id.textView, R.id.textView2, R.id.textView3,
                R.id.textView4, R.id.textView5, R.id.textView6, R.id.wifi_name};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentStrengthBinding((ConstraintLayout) rootView, (FrameLayout) views[0], (ConstraintLayout) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (CircularProgressIndicator) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[15]);
    }
}
