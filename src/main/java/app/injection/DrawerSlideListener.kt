package app.injection

import android.view.View
import androidx.core.view.GravityCompat
import app.databinding.ActivityMainBinding

/** The toolbar's navigation click: slides the drawer open. */
class DrawerSlideListener(private val binding: ActivityMainBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        // Opens the drawer from the start edge, which is the left in left-to-right layouts.
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }
}
