package screens;

import androidx.fragment.app.Fragment;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * The About tab: the app's name and one line on what it does.
 */
public final class AboutFragment extends Fragment {
    public AboutFragment() {
        // The layout id goes to Fragment's constructor, so the default onCreateView inflates it.
        // The no-argument constructor lets the fragment manager recreate the fragment.
        super(R.layout.fragment_about);
    }
}
