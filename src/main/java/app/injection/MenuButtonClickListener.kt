/*
 * Opens the main binding's drawer from its start edge, which resolves to left or right by layout
 * direction.
 */
package app.injection

import android.view.View
import androidx.core.view.GravityCompat
import app.databinding.ActivityMainBinding

/** The toolbar's menu button: opens the drawer. */
class MenuButtonClickListener(private val binding: ActivityMainBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }
}
